/*
 * Wires the activity's views and click handlers to their layout ids through Butter Knife. bind
 * looks up each view by id in source, casts it to the field's type and stores it on target. The
 * fault-time and score layouts also get a debouncing click listener that forwards to
 * target.onUiClick. unbind sets the same ten fields back to null, so it belongs after bind, and
 * the activity must not touch those views afterwards.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class EngineerSatisfactionStatisticsListActivity$$ViewBinder<T extends EngineerSatisfactionStatisticsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. findRequiredView fails with the quoted
    // field description when an id is absent from source, so a layout missing any of these ids
    // stops binding at that point.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.layout_fault_time, "field 'layoutFaultTime' and method 'onUiClick'");
    target.layoutFaultTime = finder.castView(view, R.id.layout_fault_time, "field 'layoutFaultTime'");
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back,
    // so a quick double tap calls onUiClick once; the clicked view is passed through so onUiClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // Same pattern as the fault-time layout: both layouts share one handler and are told apart
    // only by view id.
    view = finder.findRequiredView(source, R.id.layout_score, "field 'layoutScore' and method 'onUiClick'");
    target.layoutScore = finder.castView(view, R.id.layout_score, "field 'layoutScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    target.layoutReportFixSelect = finder.castView(view, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    view = finder.findRequiredView(source, R.id.statistics_list, "field 'statisticsList'");
    target.statisticsList = finder.castView(view, R.id.statistics_list, "field 'statisticsList'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references stops the binder from holding views past unbind; any later access to
    // these fields gets null.
    target.toolbar = null;
    target.appbar = null;
    target.tvType = null;
    target.layoutFaultTime = null;
    target.tvTime = null;
    target.layoutScore = null;
    target.layoutReportFixSelect = null;
    target.statisticsList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
