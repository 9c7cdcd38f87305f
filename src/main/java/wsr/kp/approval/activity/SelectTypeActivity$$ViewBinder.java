/*
 * Binds the five view fields of SelectTypeActivity to views looked up by resource id, and clears
 * them again on unbind. Each field is fetched with findRequiredView, whose message names the
 * field, then cast to the field's declared type.
 */
package wsr.kp.approval.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectTypeActivity$$ViewBinder<T extends wsr.kp.approval.activity.SelectTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.list_ap_type, "field 'listApType'");
    target.listApType = finder.castView(view, R.id.list_ap_type, "field 'listApType'");
    view = finder.findRequiredView(source, R.id.list_ap_project, "field 'listApProject'");
    target.listApProject = finder.castView(view, R.id.list_ap_project, "field 'listApProject'");
    view = finder.findRequiredView(source, R.id.layout_handle_select_ap_top, "field 'layoutHandleSelectApTop'");
    target.layoutHandleSelectApTop = finder.castView(view, R.id.layout_handle_select_ap_top, "field 'layoutHandleSelectApTop'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to its views after unbinding, so any
    // later use of these fields before a new bind would hit null.
    target.toolbar = null;
    target.appbar = null;
    target.listApType = null;
    target.listApProject = null;
    target.layoutHandleSelectApTop = null;
  }
}
