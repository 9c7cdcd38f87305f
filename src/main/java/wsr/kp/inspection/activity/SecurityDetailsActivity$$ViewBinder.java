/*
 * Binds SecurityDetailsActivity's toolbar and detail text view from the layout by id through
 * findRequiredView, so a missing id fails during bind; unbind nulls both fields.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SecurityDetailsActivity$$ViewBinder<T extends SecurityDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_security_details, "field 'tvSecurityDetails'");
    target.tvSecurityDetails = finder.castView(view, R.id.tv_security_details, "field 'tvSecurityDetails'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvSecurityDetails = null;
  }
}
