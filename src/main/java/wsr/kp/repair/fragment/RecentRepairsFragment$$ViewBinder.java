/*
 * Wires the views of a RecentRepairsFragment layout into that fragment's fields by resource id,
 * and clears them again. bind looks up each view in the source, then casts it to the type of the
 * matching field. unbind nulls the same eight fields. bind has to run before the fragment reads
 * any of these fields.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class RecentRepairsFragment$$ViewBinder<T extends RecentRepairsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source, and the quoted field
        // description appears in that error. castView then fails if the view is not of the field's
        // declared type.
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
        view = finder.findRequiredView(source, R.id.lv_repair_list, "field 'lvRepairList'");
        target.lvRepairList = finder.castView(view, R.id.lv_repair_list, "field 'lvRepairList'");
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the view hierarchy. Every field
        // assigned in bind is cleared here, so a new binding needs a line in both methods.
        target.tvReportFixBillsAll = null;
        target.tvReportFixBillsComplete = null;
        target.tvReportFixBillsNot = null;
        target.tvReportFixBillsPercent = null;
        target.layoutReportFixBillsNumber = null;
        target.lvRepairList = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
