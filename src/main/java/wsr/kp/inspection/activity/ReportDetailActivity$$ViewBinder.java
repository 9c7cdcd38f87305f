/*
 * Binds the report-detail screen's views to its activity and clears them again. bind looks up each
 * view by resource id in the given source and casts it to the field's type before storing it on
 * the target. Four layouts also get click listeners that all forward to the target's uiClick,
 * which switches on the view id. unbind sets every field it assigned back to null, so bind must
 * run before the activity reads any of these fields.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * Works on ReportDetailActivity or any subclass of it, writing straight into its package-visible
 * fields.
 */
public class ReportDetailActivity$$ViewBinder<T extends ReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Uses one reusable local view for every lookup. findRequiredView fails with an error naming the
   * field and method from the description string when the id is absent, so a layout missing any of
   * these ids stops binding at that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts to the field's declared type, here a Toolbar, and reports the field name if
    // the view has a different class.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_current_score, "field 'tvCurrentScore'");
    target.tvCurrentScore = finder.castView(view, R.id.tv_current_score, "field 'tvCurrentScore'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.layout_grade_bg, "field 'layoutGradeBg'");
    target.layoutGradeBg = finder.castView(view, R.id.layout_grade_bg, "field 'layoutGradeBg'");
    view = finder.findRequiredView(source, R.id.layout_head_bg, "field 'layoutHeadBg'");
    target.layoutHeadBg = finder.castView(view, R.id.layout_head_bg, "field 'layoutHeadBg'");
    view = finder.findRequiredView(source, R.id.tv_problem_num, "field 'tvProblemNum'");
    target.tvProblemNum = finder.castView(view, R.id.tv_problem_num, "field 'tvProblemNum'");
    view = finder.findRequiredView(source, R.id.lst_problem, "field 'lstProblem'");
    target.lstProblem = finder.castView(view, R.id.lst_problem, "field 'lstProblem'");
    // The description names both the field and the uiClick method, because this one view fills a
    // field and also takes clicks.
    view = finder.findRequiredView(source, R.id.layout_problem, "field 'layoutProblem' and method 'uiClick'");
    target.layoutProblem = finder.castView(view, R.id.layout_problem, "field 'layoutProblem'");
    // The debouncing listener ignores repeat taps that arrive before the first one has been
    // handled, so a quick double tap cannot open two screens or send a comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_total_num, "field 'tvCheckTotalNum'");
    target.tvCheckTotalNum = finder.castView(view, R.id.tv_check_total_num, "field 'tvCheckTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_pass_inspect_count, "field 'tvPassInspectCount'");
    target.tvPassInspectCount = finder.castView(view, R.id.tv_pass_inspect_count, "field 'tvPassInspectCount'");
    view = finder.findRequiredView(source, R.id.layout_check_result, "field 'layoutCheckResult' and method 'uiClick'");
    target.layoutCheckResult = finder.castView(view, R.id.layout_check_result, "field 'layoutCheckResult'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_adjustment, "field 'tvAdjustment'");
    target.tvAdjustment = finder.castView(view, R.id.tv_adjustment, "field 'tvAdjustment'");
    view = finder.findRequiredView(source, R.id.layout_adjustment_situation, "field 'layoutAdjustmentSituation'");
    target.layoutAdjustmentSituation = finder.castView(view, R.id.layout_adjustment_situation, "field 'layoutAdjustmentSituation'");
    view = finder.findRequiredView(source, R.id.lsv_report_comment, "field 'lsvReportComment'");
    target.lsvReportComment = finder.castView(view, R.id.lsv_report_comment, "field 'lsvReportComment'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = finder.castView(view, R.id.et_comment, "field 'etComment'");
    // Taps on the send layout also reach uiClick, which submits the comment text instead of
    // opening another screen.
    view = finder.findRequiredView(source, R.id.layout_send, "field 'layoutSend' and method 'uiClick'");
    target.layoutSend = finder.castView(view, R.id.layout_send, "field 'layoutSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_adjust, "field 'layoutAdjust' and method 'uiClick'");
    target.layoutAdjust = finder.castView(view, R.id.layout_adjust, "field 'layoutAdjust'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_score_title, "field 'tvScoreTitle'");
    target.tvScoreTitle = finder.castView(view, R.id.tv_score_title, "field 'tvScoreTitle'");
  }

  /**
   * Nulls exactly the nineteen fields bind filled, so views are not kept alive after unbinding.
   * The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvCurrentScore = null;
    target.tvScore = null;
    target.layoutGradeBg = null;
    target.layoutHeadBg = null;
    target.tvProblemNum = null;
    target.lstProblem = null;
    target.layoutProblem = null;
    target.tvCheckTotalNum = null;
    target.tvPassInspectCount = null;
    target.layoutCheckResult = null;
    target.tvAdjustment = null;
    target.layoutAdjustmentSituation = null;
    target.lsvReportComment = null;
    target.etComment = null;
    target.layoutSend = null;
    target.layoutAdjust = null;
    target.tvScoreTitle = null;
  }
}
