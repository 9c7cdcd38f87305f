/*
 * Assigns SelectEventTypeActivity's four @Bind fields from views found by id in source, failing
 * when one is missing, and clears them in unbind. bind has to run before the activity uses these
 * fields.
 */
package wsr.kp.operationManagement.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectEventTypeActivity$$ViewBinder<T extends SelectEventTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_type, "field 'lvType'");
    target.lvType = finder.castView(view, R.id.lv_type, "field 'lvType'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Clears exactly the fields bind set, so none keeps a view referenced afterwards.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvType = null;
    target.errorLayout = null;
  }
}
