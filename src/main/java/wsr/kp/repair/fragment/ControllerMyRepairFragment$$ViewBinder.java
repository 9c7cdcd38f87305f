/*
 * Copies the fragment's layout views into its fields and clears them again. bind looks up each id
 * in source through the finder, casts the view to the field's type and stores it on target. unbind
 * nulls the same twelve fields, so the fragment keeps no views once its layout is released.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import wsr.kp.R;

public class ControllerMyRepairFragment$$ViewBinder<T extends wsr.kp.repair.fragment.ControllerMyRepairFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field in the error findRequiredView raises when an id is
   * absent. A missing view therefore stops binding at that field instead of leaving it null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_report_fix_bills_status, "field 'tvReportFixBillsStatus'");
    // castView converts the found View to the declared type of the field. The id and description
    // are passed again so that a type mismatch is reported against this field.
    target.tvReportFixBillsStatus = finder.castView(view, R.id.tv_report_fix_bills_status, "field 'tvReportFixBillsStatus'");
    view = finder.findRequiredView(source, R.id.arrow_status, "field 'arrowStatus'");
    target.arrowStatus = finder.castView(view, R.id.arrow_status, "field 'arrowStatus'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    target.layoutReportFixSelect = finder.castView(view, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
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
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.lv_repair_list, "field 'lvRepairList'");
    target.lvRepairList = finder.castView(view, R.id.lv_repair_list, "field 'lvRepairList'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    // viewLine is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  /**
   * Nulls every field that bind set. After this, any fragment code that reads these fields gets
   * null.
   */
  @Override public void unbind(T target) {
    target.tvReportFixBillsStatus = null;
    target.arrowStatus = null;
    target.layoutReportFixSelect = null;
    target.tvReportFixBillsAll = null;
    target.tvReportFixBillsComplete = null;
    target.tvReportFixBillsNot = null;
    target.tvReportFixBillsPercent = null;
    target.layoutReportFixBillsNumber = null;
    target.errorLayout = null;
    target.lvRepairList = null;
    target.rlLvRefresh = null;
    target.viewLine = null;
  }
}
