/*
 * Connects views in OrganizationCheckStatisticsActivity's layout to its fields and its click
 * handler through ButterKnife. bind looks up each id under source with findRequiredView, casts the
 * view to the matching field's type and stores it on the target. The eight views whose description
 * also names method 'onUiClick' get a debouncing listener that passes the clicked view to
 * target.onUiClick. unbind clears the same twenty-one fields, so the activity may use them only
 * between bind and unbind.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class OrganizationCheckStatisticsActivity$$ViewBinder<T extends wsr.kp.inspection.activity.OrganizationCheckStatisticsActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. Each cast uses the view from the lookup just
    // before it, so the lookup-and-cast pairs can be reordered as long as each pair stays
    // together.
    View view;
    // findRequiredView throws an exception naming the quoted description when the id is absent
    // from source, so every id here must exist in the inflated layout; none of these fields is
    // optional.
    view = finder.findRequiredView(source, R.id.check_statistics_title_back, "field 'checkStatisticsTitleBack'");
    // castView returns the view typed as the target field, here an ImageView, and reports the same
    // description if the layout element has a different class.
    target.checkStatisticsTitleBack = finder.castView(view, R.id.check_statistics_title_back, "field 'checkStatisticsTitleBack'");
    // The description names the method as well, because this view is both stored on the target and
    // wired to onUiClick.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onUiClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // DebouncingOnClickListener ignores further clicks until a re-enable step posted with the
    // first click has run on the main thread, which filters out rapid repeated taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener calls the same method with the clicked view, so onUiClick tells the
          // sources apart by view.getId().
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    view = finder.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onUiClick'");
    target.btnMonth = finder.castView(view, R.id.btn_month, "field 'btnMonth'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_quarter, "field 'btnQuarter' and method 'onUiClick'");
    target.btnQuarter = finder.castView(view, R.id.btn_quarter, "field 'btnQuarter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_year, "field 'btnYear' and method 'onUiClick'");
    target.btnYear = finder.castView(view, R.id.btn_year, "field 'btnYear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    // The period label is clickable too; what it opens depends on the activity's current timeType.
    view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tvCurrentTime' and method 'onUiClick'");
    target.tvCurrentTime = finder.castView(view, R.id.tv_current_time, "field 'tvCurrentTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_composite_score, "field 'tvCompositeScore'");
    target.tvCompositeScore = finder.castView(view, R.id.tv_composite_score, "field 'tvCompositeScore'");
    view = finder.findRequiredView(source, R.id.tv_add_reduce, "field 'tvAddReduce'");
    target.tvAddReduce = finder.castView(view, R.id.tv_add_reduce, "field 'tvAddReduce'");
    view = finder.findRequiredView(source, R.id.tv_ranking_number, "field 'tvRankingNumber'");
    target.tvRankingNumber = finder.castView(view, R.id.tv_ranking_number, "field 'tvRankingNumber'");
    view = finder.findRequiredView(source, R.id.layout_grade_bg, "field 'layoutGradeBg'");
    target.layoutGradeBg = finder.castView(view, R.id.layout_grade_bg, "field 'layoutGradeBg'");
    view = finder.findRequiredView(source, R.id.layout_alarm_percent, "field 'layoutAlarmPercent'");
    target.layoutAlarmPercent = finder.castView(view, R.id.layout_alarm_percent, "field 'layoutAlarmPercent'");
    view = finder.findRequiredView(source, R.id.pieChart_approval_type, "field 'pieChartApprovalType'");
    target.pieChartApprovalType = finder.castView(view, R.id.pieChart_approval_type, "field 'pieChartApprovalType'");
    view = finder.findRequiredView(source, R.id.layout_statistics, "field 'layoutStatistics'");
    target.layoutStatistics = finder.castView(view, R.id.layout_statistics, "field 'layoutStatistics'");
    view = finder.findRequiredView(source, R.id.tv_inspect_score, "field 'tvInspectScore'");
    target.tvInspectScore = finder.castView(view, R.id.tv_inspect_score, "field 'tvInspectScore'");
    // The three row containers receive the clicks; the text views inside them are only stored for
    // display.
    view = finder.findRequiredView(source, R.id.rlt_inspect_score, "field 'rltInspectScore' and method 'onUiClick'");
    target.rltInspectScore = finder.castView(view, R.id.rlt_inspect_score, "field 'rltInspectScore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_check_item, "field 'tvCheckItem'");
    target.tvCheckItem = finder.castView(view, R.id.tv_check_item, "field 'tvCheckItem'");
    view = finder.findRequiredView(source, R.id.rlt_check_item, "field 'rltCheckItem' and method 'onUiClick'");
    target.rltCheckItem = finder.castView(view, R.id.rlt_check_item, "field 'rltCheckItem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_rlt_risk_duration, "field 'tvRltRiskDuration'");
    target.tvRltRiskDuration = finder.castView(view, R.id.tv_rlt_risk_duration, "field 'tvRltRiskDuration'");
    view = finder.findRequiredView(source, R.id.rlt_risk_duration, "field 'rltRiskDuration' and method 'onUiClick'");
    target.rltRiskDuration = finder.castView(view, R.id.rlt_risk_duration, "field 'rltRiskDuration'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    // Last lookup; scroll is stored but gets no listener.
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
  }

  /**
   * Sets every bound field back to null so the target no longer holds the views; the listeners
   * attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.checkStatisticsTitleBack = null;
    target.tvTitle = null;
    target.layoutReportFixTitle = null;
    target.btnMonth = null;
    target.btnQuarter = null;
    target.btnYear = null;
    target.tvCurrentTime = null;
    target.tvCompositeScore = null;
    target.tvAddReduce = null;
    target.tvRankingNumber = null;
    target.layoutGradeBg = null;
    target.layoutAlarmPercent = null;
    target.pieChartApprovalType = null;
    target.layoutStatistics = null;
    target.tvInspectScore = null;
    target.rltInspectScore = null;
    target.tvCheckItem = null;
    target.rltCheckItem = null;
    target.tvRltRiskDuration = null;
    target.rltRiskDuration = null;
    target.scroll = null;
  }
}
