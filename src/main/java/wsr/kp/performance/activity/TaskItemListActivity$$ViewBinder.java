/*
 * Wires the five view fields of a TaskItemListActivity to views from its layout: the toolbar, the
 * app bar, the item list, the empty/error layout and the activation icon. bind fetches each view
 * by resource id with findRequiredView, failing with the quoted field name when the id is missing,
 * and casts it to the field's type. unbind nulls the same fields. The activity's adapter setup and
 * click listeners rely on bind having run first.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class TaskItemListActivity$$ViewBinder<T extends TaskItemListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lst_task_item_list, "field 'lstTaskItemList'");
    target.lstTaskItemList = finder.castView(view, R.id.lst_task_item_list, "field 'lstTaskItemList'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.iv_active_site, "field 'ivActiveSite'");
    target.ivActiveSite = finder.castView(view, R.id.iv_active_site, "field 'ivActiveSite'");
  }

  /**
   * Clears every bound reference so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lstTaskItemList = null;
    target.errorLayout = null;
    target.ivActiveSite = null;
  }
}
