/*
 * Binds the toolbar, app bar, operation-person list and error layout of
 * SelectOperationPersonActivity to their layout views and clears those references on unbind.
 */
package wsr.kp.operationManagement.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectOperationPersonActivity$$ViewBinder<T extends wsr.kp.operationManagement.activity.SelectOperationPersonActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and cast to its field's type; the quoted field name
   * appears in the failure if a required view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_operation_list, "field 'lvOperationList'");
    target.lvOperationList = finder.castView(view, R.id.lv_operation_list, "field 'lvOperationList'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Nulls every bound field so the activity stops holding view references.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvOperationList = null;
    target.errorLayout = null;
  }
}
