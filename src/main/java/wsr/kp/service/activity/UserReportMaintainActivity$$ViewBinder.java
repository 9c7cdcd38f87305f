/*
 * Binds the activity's layout field to the view with id layout_ when bind runs, failing if that
 * view is absent. Unbind clears the field so the activity no longer holds the view.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class UserReportMaintainActivity$$ViewBinder<T extends UserReportMaintainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_, "field 'layout'");
  }

  @Override
  public void unbind(T target) {
    target.layout = null;
  }
}
