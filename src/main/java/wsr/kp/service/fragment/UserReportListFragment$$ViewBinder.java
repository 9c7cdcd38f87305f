/*
 * Wires the views of a UserReportListFragment to its fields and click handler, and releases them
 * again. bind runs once per inflated view tree: for each id it asks the finder for the view in
 * source, casts it to the field's type, and stores it on the target. Six of the views also get a
 * click listener that forwards to target.onUiClick, so all their taps share one dispatch method
 * keyed by view id. unbind sets every field that bind filled back to null, so it belongs after the
 * view tree is gone.
 */
package wsr.kp.service.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type parameter lets the same binder serve UserReportListFragment or any subclass, because
 * all writes go through fields the fragment declares.
 */
public class UserReportListFragment$$ViewBinder<T extends UserReportListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, and each lookup overwrites it, so the
        // listener set just after a lookup always belongs to that lookup's view.
        View view;
        // findRequiredView fails with an exception that quotes the description text when the id is
        // absent from the layout, so a missing id stops binding early instead of leaving a null
        // field.
        view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
        target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
        view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
        target.layoutReportFixSelect = finder.castView(view, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = finder.findRequiredView(source, R.id.lv_start_inspection, "field 'myReportListview'");
        target.myReportListview = finder.castView(view, R.id.lv_start_inspection, "field 'myReportListview'");
        // The description names both the field and onUiClick because this view serves as a field
        // and as a click source; the click wiring below depends on view still holding this
        // lookup's result.
        view = finder.findRequiredView(source, R.id.layout_report_fix_bills_status, "field 'reportStatus' and method 'onUiClick'");
        target.reportStatus = finder.castView(view, R.id.layout_report_fix_bills_status, "field 'reportStatus'");
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap opens a dropdown or a screen only once; doClick hands the tapped view to onUiClick,
        // which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_report_fix_times, "field 'reportTimes' and method 'onUiClick'");
        target.reportTimes = finder.castView(view, R.id.layout_report_fix_times, "field 'reportTimes'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_report_fix_bills_number, "field 'layout_numbers'");
        target.layout_numbers = finder.castView(view, R.id.layout_report_fix_bills_number, "field 'layout_numbers'");
        // The tv_title view becomes tvBankList, and its clicks also go through onUiClick, where
        // this id opens the bank picker.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvBankList' and method 'onUiClick'");
        target.tvBankList = finder.castView(view, R.id.tv_title, "field 'tvBankList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'ivBack' and method 'onUiClick'");
        target.ivBack = finder.castView(view, R.id.report_fix_title_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_report_fix_bills_all, "field 'tv_all'");
        target.tv_all = finder.castView(view, R.id.tv_report_fix_bills_all, "field 'tv_all'");
        view = finder.findRequiredView(source, R.id.tv_report_fix_bills_complete, "field 'tv_complete'");
        target.tv_complete = finder.castView(view, R.id.tv_report_fix_bills_complete, "field 'tv_complete'");
        view = finder.findRequiredView(source, R.id.tv_report_fix_bills_not, "field 'tv_not'");
        target.tv_not = finder.castView(view, R.id.tv_report_fix_bills_not, "field 'tv_not'");
        view = finder.findRequiredView(source, R.id.tv_report_fix_bills_percent, "field 'tv_percent'");
        target.tv_percent = finder.castView(view, R.id.tv_report_fix_bills_percent, "field 'tv_percent'");
        view = finder.findRequiredView(source, R.id.tv_report_fix_bills_status, "field 'tv_statusname'");
        target.tv_statusname = finder.castView(view, R.id.tv_report_fix_bills_status, "field 'tv_statusname'");
        view = finder.findRequiredView(source, R.id.tv_report_fix_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_report_fix_time, "field 'tv_time'");
        // viewLine is declared as a plain View, so it is stored without castView.
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = finder.findRequiredView(source, R.id.report_fix_title_add, "field 'titleAdd' and method 'onUiClick'");
        target.titleAdd = finder.castView(view, R.id.report_fix_title_add, "field 'titleAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_report_fix_pserson, "field 'tvReportFixPserson'");
        target.tvReportFixPserson = finder.castView(view, R.id.tv_report_fix_pserson, "field 'tvReportFixPserson'");
        view = finder.findRequiredView(source, R.id.layout_report_fix_person, "field 'layoutReportFixPerson' and method 'onUiClick'");
        target.layoutReportFixPerson = finder.castView(view, R.id.layout_report_fix_person, "field 'layoutReportFixPerson'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.arrow_status, "field 'arrowStatus'");
        target.arrowStatus = finder.castView(view, R.id.arrow_status, "field 'arrowStatus'");
        view = finder.findRequiredView(source, R.id.arrow_person, "field 'arrowPerson'");
        target.arrowPerson = finder.castView(view, R.id.arrow_person, "field 'arrowPerson'");
        view = finder.findRequiredView(source, R.id.arrow_time, "field 'arrowTime'");
        target.arrowTime = finder.castView(view, R.id.arrow_time, "field 'arrowTime'");
        view = finder.findRequiredView(source, R.id.tv_last_time, "field 'tvLastTime'");
        target.tvLastTime = finder.castView(view, R.id.tv_last_time, "field 'tvLastTime'");
        view = finder.findRequiredView(source, R.id.layout_statistics, "field 'layoutStatistics'");
        target.layoutStatistics = finder.castView(view, R.id.layout_statistics, "field 'layoutStatistics'");
    }

    /**
     * Clears the same fields that bind set, so the fragment holds no view references after its
     * view tree is destroyed; it needs no finder because nothing is looked up.
     */
    @Override
    public void unbind(T target) {
        target.layoutReportFixTitle = null;
        target.layoutReportFixSelect = null;
        target.rlLvRefresh = null;
        target.myReportListview = null;
        target.reportStatus = null;
        target.reportTimes = null;
        target.layout_numbers = null;
        target.tvBankList = null;
        target.ivBack = null;
        target.tv_all = null;
        target.tv_complete = null;
        target.tv_not = null;
        target.tv_percent = null;
        target.tv_statusname = null;
        target.tv_time = null;
        target.viewLine = null;
        target.errorLayout = null;
        target.titleAdd = null;
        target.tvReportFixPserson = null;
        target.layoutReportFixPerson = null;
        target.arrowStatus = null;
        target.arrowPerson = null;
        target.arrowTime = null;
        target.tvLastTime = null;
        target.layoutStatistics = null;
    }
}
