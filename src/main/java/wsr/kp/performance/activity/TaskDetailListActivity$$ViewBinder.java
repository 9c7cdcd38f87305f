/*
 * Wires the six view fields of a TaskDetailListActivity to views from its layout and releases them
 * again. bind looks up each view by resource id with findRequiredView, which fails with the quoted
 * field name if the id is absent, then casts it to the field's declared type. unbind sets the same
 * six fields to null. bind has to run before the activity touches any of these fields, and after
 * unbind every one of them is null.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

public class TaskDetailListActivity$$ViewBinder<T extends TaskDetailListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_check_man, "field 'tvCheckMan'");
    target.tvCheckMan = finder.castView(view, R.id.tv_check_man, "field 'tvCheckMan'");
    view = finder.findRequiredView(source, R.id.tv_check_task_time, "field 'tvCheckTaskTime'");
    target.tvCheckTaskTime = finder.castView(view, R.id.tv_check_task_time, "field 'tvCheckTaskTime'");
    view = finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'");
    target.tvFinishTime = finder.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'");
    view = finder.findRequiredView(source, R.id.lst_daily_check, "field 'lstDailyCheck'");
    target.lstDailyCheck = finder.castView(view, R.id.lst_daily_check, "field 'lstDailyCheck'");
  }

  /**
   * Drops the six references so the activity no longer holds its views once unbinding has run.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvCheckMan = null;
    target.tvCheckTaskTime = null;
    target.tvFinishTime = null;
    target.lstDailyCheck = null;
  }
}
