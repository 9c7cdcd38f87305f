/*
 * Binds the statistics screen's widgets into the activity's fields and releases them again, in the
 * form the ButterKnife library uses for one target class. bind looks up each view by its resource
 * id in the given source, checks that it is present, casts it to the field's declared type and
 * stores it directly on the target. unbind sets every one of those same fields back to null so the
 * widgets are no longer held by the target. bind has to run before the activity touches any of
 * these fields, and unbind comes after the last such use.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

/**
 * ButterKnife finds this binder by appending "$$ViewBinder" to the target's class name, so the
 * class name must match the activity exactly. The type bound lets the same binder serve subclasses
 * of the activity.
 */
public class OrganizationCheckStatisticsResultActivity$$ViewBinder<T extends OrganizationCheckStatisticsResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view only until its cast. Each description string such
    // as "field 'toolbar'" only names the field in the error message if the lookup or cast fails.
    View view;
    // findRequiredView fails at once when the id is absent from the inflated layout rather than
    // leaving a null field. Every id listed here must therefore exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found View to the field's declared type, here Toolbar, and fails with
    // the field description if the layout holds a different widget type under that id.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tvCurrentTime'");
    target.tvCurrentTime = finder.castView(view, R.id.tv_current_time, "field 'tvCurrentTime'");
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch'");
    target.ivSwitch = finder.castView(view, R.id.iv_switch, "field 'ivSwitch'");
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
    view = finder.findRequiredView(source, R.id.iv_first_page, "field 'ivFirstPage'");
    target.ivFirstPage = finder.castView(view, R.id.iv_first_page, "field 'ivFirstPage'");
    view = finder.findRequiredView(source, R.id.iv_second_page, "field 'ivSecondPage'");
    target.ivSecondPage = finder.castView(view, R.id.iv_second_page, "field 'ivSecondPage'");
    view = finder.findRequiredView(source, R.id.prg_task, "field 'prgTask'");
    target.prgTask = finder.castView(view, R.id.prg_task, "field 'prgTask'");
    view = finder.findRequiredView(source, R.id.tv_completion_rate, "field 'tvCompletionRate'");
    target.tvCompletionRate = finder.castView(view, R.id.tv_completion_rate, "field 'tvCompletionRate'");
    view = finder.findRequiredView(source, R.id.layout_task, "field 'layoutTask'");
    target.layoutTask = finder.castView(view, R.id.layout_task, "field 'layoutTask'");
    view = finder.findRequiredView(source, R.id.tv_total_problem, "field 'tvTotalProblem'");
    target.tvTotalProblem = finder.castView(view, R.id.tv_total_problem, "field 'tvTotalProblem'");
    view = finder.findRequiredView(source, R.id.tv_no_rectification, "field 'tvNoRectification'");
    target.tvNoRectification = finder.castView(view, R.id.tv_no_rectification, "field 'tvNoRectification'");
    view = finder.findRequiredView(source, R.id.tv_wait_update, "field 'tvWaitUpdate'");
    target.tvWaitUpdate = finder.castView(view, R.id.tv_wait_update, "field 'tvWaitUpdate'");
    view = finder.findRequiredView(source, R.id.tv_average_rectification_cycle, "field 'tvAverageRectificationCycle'");
    target.tvAverageRectificationCycle = finder.castView(view, R.id.tv_average_rectification_cycle, "field 'tvAverageRectificationCycle'");
    view = finder.findRequiredView(source, R.id.tv_average_rectification_number, "field 'tvAverageRectificationNumber'");
    target.tvAverageRectificationNumber = finder.castView(view, R.id.tv_average_rectification_number, "field 'tvAverageRectificationNumber'");
    // The scroll container is bound last, but order does not matter because each lookup is
    // independent of the others.
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
  }

  /**
   * Clears exactly the fields assigned in bind, one for one. A field added to bind without a
   * matching line here would keep its view referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    // After this point any access to these fields from the activity gets null, so callbacks must
    // not run after unbind.
    target.toolbar = null;
    target.tvCurrentTime = null;
    target.ivSwitch = null;
    target.tvCompositeScore = null;
    target.tvAddReduce = null;
    target.tvRankingNumber = null;
    target.layoutGradeBg = null;
    target.layoutAlarmPercent = null;
    target.pieChartApprovalType = null;
    target.layoutStatistics = null;
    target.ivFirstPage = null;
    target.ivSecondPage = null;
    target.prgTask = null;
    target.tvCompletionRate = null;
    target.layoutTask = null;
    target.tvTotalProblem = null;
    target.tvNoRectification = null;
    target.tvWaitUpdate = null;
    target.tvAverageRectificationCycle = null;
    target.tvAverageRectificationNumber = null;
    target.scroll = null;
  }
}
