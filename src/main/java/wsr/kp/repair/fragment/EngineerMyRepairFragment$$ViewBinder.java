/*
 * Connects each view field of the engineer repair-list fragment to its widget in the inflated
 * layout, and clears those fields again. bind looks up each id in source through the Finder, which
 * fails if a required view is missing, then casts the view to the field's declared type. unbind
 * sets the same sixteen fields back to null so the fragment keeps no views after its view is
 * destroyed. ButterKnife reaches this class when the fragment calls ButterKnife.bind in
 * onCreateView and ButterKnife.unbind in onDestroyView.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class EngineerMyRepairFragment$$ViewBinder<T extends wsr.kp.repair.fragment.EngineerMyRepairFragment> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.tv_report_fix_bills_status, "field 'tvReportFixBillsStatus'");
        target.tvReportFixBillsStatus = finder.castView(view, R.id.tv_report_fix_bills_status, "field 'tvReportFixBillsStatus'");
        view = finder.findRequiredView(source, R.id.arrow_status, "field 'arrowStatus'");
        target.arrowStatus = finder.castView(view, R.id.arrow_status, "field 'arrowStatus'");
        view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
        target.layoutReportFixSelect = finder.castView(view, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
        // viewLine is declared as a plain View, so the found view is assigned without a cast; the
        // fragment uses it as the anchor below which the status popup drops down.
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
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
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = finder.findRequiredView(source, R.id.lv_repair_list, "field 'lvRepairList'");
        target.lvRepairList = finder.castView(view, R.id.lv_repair_list, "field 'lvRepairList'");
        view = finder.findRequiredView(source, R.id.report_fix_title_add, "field 'reportFixTitleAdd'");
        target.reportFixTitleAdd = finder.castView(view, R.id.report_fix_title_add, "field 'reportFixTitleAdd'");
        view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
        target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    }

    @Override 
    public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.tvReportFixBillsStatus = null;
        target.arrowStatus = null;
        target.layoutReportFixSelect = null;
        target.viewLine = null;
        target.tvReportFixBillsAll = null;
        target.tvReportFixBillsComplete = null;
        target.tvReportFixBillsNot = null;
        target.tvReportFixBillsPercent = null;
        target.layoutReportFixBillsNumber = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
        target.lvRepairList = null;
        target.reportFixTitleAdd = null;
        target.ivMenu = null;
    }
}
