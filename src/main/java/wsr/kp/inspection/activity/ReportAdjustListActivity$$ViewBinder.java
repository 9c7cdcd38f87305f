/*
 * Binds the five view fields of ReportAdjustListActivity. bind finds each required view by id in
 * source, casts it and assigns it to target, and unbind sets the same fields back to null. No
 * listeners are attached here; the activity itself sets the callbacks for the refresh layout and
 * error layout.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class ReportAdjustListActivity$$ViewBinder<T extends wsr.kp.inspection.activity.ReportAdjustListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field when the layout lacks that id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.list_task_report, "field 'listTaskReport'");
    target.listTaskReport = finder.castView(view, R.id.list_task_report, "field 'listTaskReport'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each field lets the activity drop its view references once it is unbound.
    target.toolbar = null;
    target.appbar = null;
    target.listTaskReport = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
