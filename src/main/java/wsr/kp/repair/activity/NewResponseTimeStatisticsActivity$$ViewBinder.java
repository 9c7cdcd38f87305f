/*
 * Connects the activity's layout views to its fields and sends clicks on six of those views to the
 * activity's single onUiClick handler. bind looks every view up inside source, so the layout must
 * already be inflated there before it runs. The fields keep their views until unbind sets each one
 * back to null. Every lookup is required, so a layout missing any of these ids fails during bind
 * rather than leaving a null field.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class NewResponseTimeStatisticsActivity$$ViewBinder<T extends wsr.kp.repair.activity.NewResponseTimeStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description that names the field, and for clickable views also the
   * method. findRequiredView uses that text in the exception it throws when the id is missing.
   * castView then assigns the view to the declared field type, and a mismatch fails with the same
   * text.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_statistics_bank, "field 'tvStatisticsBank'");
    target.tvStatisticsBank = finder.castView(view, R.id.tv_statistics_bank, "field 'tvStatisticsBank'");
    // This view is both stored in a field and wired to onUiClick. The listener goes on the uncast
    // view, which is the same object as the field.
    view = finder.findRequiredView(source, R.id.layout_statistics_bank, "field 'layoutStatisticsBank' and method 'onUiClick'");
    target.layoutStatisticsBank = finder.castView(view, R.id.layout_statistics_bank, "field 'layoutStatisticsBank'");
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a quick double tap produces one onUiClick call rather than two popups or two
    // requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // All six clickable views share this handler, and onUiClick tells them apart by view id.
          // Adding a clickable view therefore needs a new case in that switch.
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_statistics_time, "field 'tvStatisticsTime'");
    target.tvStatisticsTime = finder.castView(view, R.id.tv_statistics_time, "field 'tvStatisticsTime'");
    view = finder.findRequiredView(source, R.id.layout_statistics_times, "field 'layoutStatisticsTimes' and method 'onUiClick'");
    target.layoutStatisticsTimes = finder.castView(view, R.id.layout_statistics_times, "field 'layoutStatisticsTimes'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    // Bound as a field only; no click handler is attached to this container.
    view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    target.layoutReportFixSelect = finder.castView(view, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    view = finder.findRequiredView(source, R.id.tv_repair_time_consuming, "field 'tvRepairTimeConsuming' and method 'onUiClick'");
    target.tvRepairTimeConsuming = finder.castView(view, R.id.tv_repair_time_consuming, "field 'tvRepairTimeConsuming'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_set_out_time_consuming, "field 'tvSetOutTimeConsuming' and method 'onUiClick'");
    target.tvSetOutTimeConsuming = finder.castView(view, R.id.tv_set_out_time_consuming, "field 'tvSetOutTimeConsuming'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_arrive_time_consuming, "field 'tvArriveTimeConsuming' and method 'onUiClick'");
    target.tvArriveTimeConsuming = finder.castView(view, R.id.tv_arrive_time_consuming, "field 'tvArriveTimeConsuming'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_repair_complete_time_consuming, "field 'tvRepairCompleteTimeConsuming' and method 'onUiClick'");
    target.tvRepairCompleteTimeConsuming = finder.castView(view, R.id.tv_repair_complete_time_consuming, "field 'tvRepairCompleteTimeConsuming'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    // The remaining views are bound as fields only. The activity uses them for scrolling the tab
    // strip, the chart, the list and the empty and error states.
    view = finder.findRequiredView(source, R.id.layout_time_consuming, "field 'layoutTimeConsuming'");
    target.layoutTimeConsuming = finder.castView(view, R.id.layout_time_consuming, "field 'layoutTimeConsuming'");
    view = finder.findRequiredView(source, R.id.hv_time_consuming, "field 'hvTimeConsuming'");
    target.hvTimeConsuming = finder.castView(view, R.id.hv_time_consuming, "field 'hvTimeConsuming'");
    view = finder.findRequiredView(source, R.id.layout_head, "field 'layoutHead'");
    target.layoutHead = finder.castView(view, R.id.layout_head, "field 'layoutHead'");
    view = finder.findRequiredView(source, R.id.pie_repair_statistics, "field 'pieRepairStatistics'");
    target.pieRepairStatistics = finder.castView(view, R.id.pie_repair_statistics, "field 'pieRepairStatistics'");
    view = finder.findRequiredView(source, R.id.tab_list, "field 'tabList'");
    target.tabList = finder.castView(view, R.id.tab_list, "field 'tabList'");
    view = finder.findRequiredView(source, R.id.layout_fg_pie, "field 'layoutFgPie'");
    target.layoutFgPie = finder.castView(view, R.id.layout_fg_pie, "field 'layoutFgPie'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.img_empty, "field 'imgEmpty'");
    target.imgEmpty = finder.castView(view, R.id.img_empty, "field 'imgEmpty'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Clears every field that bind assigned, in the same order. The click listeners stay attached to
   * the views themselves; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvStatisticsBank = null;
    target.layoutStatisticsBank = null;
    target.tvStatisticsTime = null;
    target.layoutStatisticsTimes = null;
    target.layoutReportFixSelect = null;
    target.tvRepairTimeConsuming = null;
    target.tvSetOutTimeConsuming = null;
    target.tvArriveTimeConsuming = null;
    target.tvRepairCompleteTimeConsuming = null;
    target.layoutTimeConsuming = null;
    target.hvTimeConsuming = null;
    target.layoutHead = null;
    target.pieRepairStatistics = null;
    target.tabList = null;
    target.layoutFgPie = null;
    target.scroll = null;
    target.imgEmpty = null;
    target.errorLayout = null;
  }
}
