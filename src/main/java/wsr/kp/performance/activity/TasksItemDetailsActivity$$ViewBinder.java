/*
 * Attaches the task item detail screen's views to the fields of a TasksItemDetailsActivity target
 * by resource id, casting each to the field's declared type, with no click handlers. bind must run
 * before the activity uses these fields, and a required id missing from the source fails the bind.
 * unbind sets every bound field back to null.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;

public class TasksItemDetailsActivity$$ViewBinder<T extends TasksItemDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_qualified, "field 'tvQualified'");
    target.tvQualified = finder.castView(view, R.id.tv_qualified, "field 'tvQualified'");
    view = finder.findRequiredView(source, R.id.tv_unqualified, "field 'tvUnqualified'");
    target.tvUnqualified = finder.castView(view, R.id.tv_unqualified, "field 'tvUnqualified'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    // gridTaskImg is cast to GridViewForScrollView, so the layout must declare that widget type
    // under this id.
    view = finder.findRequiredView(source, R.id.grid_task_img, "field 'gridTaskImg'");
    target.gridTaskImg = finder.castView(view, R.id.grid_task_img, "field 'gridTaskImg'");
    view = finder.findRequiredView(source, R.id.tv_itemDesc, "field 'tvItemDesc'");
    target.tvItemDesc = finder.castView(view, R.id.tv_itemDesc, "field 'tvItemDesc'");
  }

  /**
   * Clears the same fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvQualified = null;
    target.tvUnqualified = null;
    target.etDescribe = null;
    target.gridTaskImg = null;
    target.tvItemDesc = null;
  }
}
