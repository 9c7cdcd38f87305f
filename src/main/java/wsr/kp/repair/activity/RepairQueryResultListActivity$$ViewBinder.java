/*
 * Connects the repair query result screen's views to the activity. bind looks up each of ten view
 * ids in the given source, casts each view to the type of its matching field and stores it in the
 * target. unbind sets those same ten fields back to null. bind has to run before the activity
 * touches any of these fields.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

/**
 * The type bound T lets one binder serve the activity and any subclass of it, since only the
 * fields declared on the activity are touched.
 */
public class RepairQueryResultListActivity$$ViewBinder<T extends RepairQueryResultListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required: if an id is not in the source layout, the finder throws and
    // names the field from the quoted description. A layout change that drops one of these ids
    // therefore fails here, not later as a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_report_fix_bills_all, "field 'tvReportFixBillsAll'");
    target.tvReportFixBillsAll = finder.castView(view, R.id.tv_report_fix_bills_all, "field 'tvReportFixBillsAll'");
    view = finder.findRequiredView(source, R.id.tv_report_fix_bills_complete, "field 'tvReportFixBillsComplete'");
    target.tvReportFixBillsComplete = finder.castView(view, R.id.tv_report_fix_bills_complete, "field 'tvReportFixBillsComplete'");
    view = finder.findRequiredView(source, R.id.tv_report_fix_bills_not, "field 'tvReportFixBillsNot'");
    target.tvReportFixBillsNot = finder.castView(view, R.id.tv_report_fix_bills_not, "field 'tvReportFixBillsNot'");
    view = finder.findRequiredView(source, R.id.tv_report_fix_bills_percent, "field 'tvReportFixBillsPercent'");
    target.tvReportFixBillsPercent = finder.castView(view, R.id.tv_report_fix_bills_percent, "field 'tvReportFixBillsPercent'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_bills_number, "field 'layoutReportFixBillsNumber'");
    target.layoutReportFixBillsNumber = finder.castView(view, R.id.layout_report_fix_bills_number, "field 'layoutReportFixBillsNumber'");
    view = finder.findRequiredView(source, R.id.lv_start_inspection, "field 'lvStartInspection'");
    target.lvStartInspection = finder.castView(view, R.id.lv_start_inspection, "field 'lvStartInspection'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views, so they must not be used
    // again until bind runs.
    target.toolbar = null;
    target.appbar = null;
    target.tvReportFixBillsAll = null;
    target.tvReportFixBillsComplete = null;
    target.tvReportFixBillsNot = null;
    target.tvReportFixBillsPercent = null;
    target.layoutReportFixBillsNumber = null;
    target.lvStartInspection = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
