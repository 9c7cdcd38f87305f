/*
 * Looks up each of eleven views by resource id in the given source and stores it, cast to the
 * declared type, into the matching field of the activity; unbind later sets the same eleven fields
 * back to null. ButterKnife.bind on the activity reaches bind through this class, so a field given
 * a binding annotation in the activity needs both a lookup pair here and a reset in unbind.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ReportListForWebsiteActivity$$ViewBinder<T extends wsr.kp.service.activity.ReportListForWebsiteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched and then cast in two steps. The quoted description names the target
    // field, so a missing view or one of the wrong type fails with a message pointing at that
    // field instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.lv_start_inspection, "field 'mSampleListView'");
    target.mSampleListView = finder.castView(view, R.id.lv_start_inspection, "field 'mSampleListView'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_bills_number, "field 'layout_numbers'");
    target.layout_numbers = finder.castView(view, R.id.layout_report_fix_bills_number, "field 'layout_numbers'");
    view = finder.findRequiredView(source, R.id.tv_report_fix_bills_all, "field 'tv_all'");
    target.tv_all = finder.castView(view, R.id.tv_report_fix_bills_all, "field 'tv_all'");
    view = finder.findRequiredView(source, R.id.tv_report_fix_bills_complete, "field 'tv_complete'");
    target.tv_complete = finder.castView(view, R.id.tv_report_fix_bills_complete, "field 'tv_complete'");
    view = finder.findRequiredView(source, R.id.tv_report_fix_bills_not, "field 'tv_not'");
    target.tv_not = finder.castView(view, R.id.tv_report_fix_bills_not, "field 'tv_not'");
    view = finder.findRequiredView(source, R.id.tv_report_fix_bills_percent, "field 'tv_percent'");
    target.tv_percent = finder.castView(view, R.id.tv_report_fix_bills_percent, "field 'tv_percent'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    view = finder.findRequiredView(source, R.id.tv_last_time, "field 'tvLastTime'");
    target.tvLastTime = finder.castView(view, R.id.tv_last_time, "field 'tvLastTime'");
    view = finder.findRequiredView(source, R.id.layout_statistics, "field 'layoutStatistics'");
    target.layoutStatistics = finder.castView(view, R.id.layout_statistics, "field 'layoutStatistics'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind sets, so the activity holds no views after unbinding; a field
    // added to bind should be cleared here as well.
    target.rlLvRefresh = null;
    target.mSampleListView = null;
    target.layout_numbers = null;
    target.tv_all = null;
    target.tv_complete = null;
    target.tv_not = null;
    target.tv_percent = null;
    target.toolbar = null;
    target.layoutReportFixTitle = null;
    target.tvLastTime = null;
    target.layoutStatistics = null;
  }
}
