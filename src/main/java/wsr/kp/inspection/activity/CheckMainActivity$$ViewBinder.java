/*
 * Wires the views of a CheckMainActivity to its fields and sends clicks on its six entry icons to
 * uiClick. bind works against a source through a ButterKnife Finder. For each id it looks up the
 * view with findRequiredView, casts it to the target field's type with castView and stores it on
 * the target, so the activity must not read these fields before bind has run. All six icons share
 * one click handler, and uiClick tells them apart by view id. unbind nulls the same fifteen fields
 * that bind filled, and they must not be used after that.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CheckMainActivity$$ViewBinder<T extends CheckMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent. A layout
    // missing any of these ids therefore stops binding at that point rather than leaving a null
    // field behind.
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    // The description names both the field and the method because this view also gets a click
    // listener below. The string only affects the error text.
    view = finder.findRequiredView(source, wsr.kp.R.id.iv_task, "field 'ivTask' and method 'uiClick'");
    target.ivTask = finder.castView(view, wsr.kp.R.id.iv_task, "field 'ivTask'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced. A quick double tap therefore starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // Passes the clicked view itself, so uiClick can branch on its id.
        target.uiClick(view);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.iv_report, "field 'ivReport' and method 'uiClick'");
    target.ivReport = finder.castView(view, wsr.kp.R.id.iv_report, "field 'ivReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.uiClick(view);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.iv_reform, "field 'ivReform' and method 'uiClick'");
    target.ivReform = finder.castView(view, wsr.kp.R.id.iv_reform, "field 'ivReform'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.uiClick(view);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.iv_review, "field 'ivReview' and method 'uiClick'");
    target.ivReview = finder.castView(view, wsr.kp.R.id.iv_review, "field 'ivReview'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.uiClick(view);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.iv_standards, "field 'ivStandards' and method 'uiClick'");
    target.ivStandards = finder.castView(view, wsr.kp.R.id.iv_standards, "field 'ivStandards'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.uiClick(view);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.iv_statistics, "field 'ivStatistics' and method 'uiClick'");
    target.ivStatistics = finder.castView(view, wsr.kp.R.id.iv_statistics, "field 'ivStatistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.uiClick(view);
      }
    });
    // The count badges and the date label only get fields. No listener is attached to them.
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_task_num, "field 'tvTaskNum'");
    target.tvTaskNum = finder.castView(view, wsr.kp.R.id.tv_task_num, "field 'tvTaskNum'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_report_num, "field 'tvReportNum'");
    target.tvReportNum = finder.castView(view, wsr.kp.R.id.tv_report_num, "field 'tvReportNum'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_reform_num, "field 'tvReformNum'");
    target.tvReformNum = finder.castView(view, wsr.kp.R.id.tv_reform_num, "field 'tvReformNum'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_review_num, "field 'tvReviewNum'");
    target.tvReviewNum = finder.castView(view, wsr.kp.R.id.tv_review_num, "field 'tvReviewNum'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_standards_num, "field 'tvStandardsNum'");
    target.tvStandardsNum = finder.castView(view, wsr.kp.R.id.tv_standards_num, "field 'tvStandardsNum'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_statistics_num, "field 'tvStatisticsNum'");
    target.tvStatisticsNum = finder.castView(view, wsr.kp.R.id.tv_statistics_num, "field 'tvStatisticsNum'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, wsr.kp.R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Clears exactly the fields set in bind. The click listeners stay attached to the views, and
   * each one still calls target.uiClick.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.ivTask = null;
    target.ivReport = null;
    target.ivReform = null;
    target.ivReview = null;
    target.ivStandards = null;
    target.ivStatistics = null;
    target.tvTaskNum = null;
    target.tvReportNum = null;
    target.tvReformNum = null;
    target.tvReviewNum = null;
    target.tvStandardsNum = null;
    target.tvStatisticsNum = null;
    target.tvTime = null;
  }
}
