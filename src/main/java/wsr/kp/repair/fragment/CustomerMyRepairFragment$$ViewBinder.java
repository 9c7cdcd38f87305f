/*
 * Binds the repair-list fragment's views and click handlers to its fields, and clears them again.
 * bind() looks up each required view by resource id in the given source, casts it to the field's
 * declared type and stores it on the target; six of the views also get a debouncing click listener
 * that forwards to the target's onUiClick. unbind() sets all the same fields back to null. bind
 * must run after the layout that holds these ids exists, and unbind belongs after the view is torn
 * down so the fragment stops holding views.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * Binder for CustomerMyRepairFragment or any subclass; ButterKnife.bind and ButterKnife.unbind on
 * the fragment reach these two methods, so each field assigned here must stay accessible (not
 * private) in the fragment.
 */
public class CustomerMyRepairFragment$$ViewBinder<T extends CustomerMyRepairFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any one of these ids makes binding
   * fail with the quoted description naming the field, instead of leaving a null field to surface
   * later; the single view variable is reused for each id in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type; if the layout puts a
    // different widget class under this id, binding fails here with the same field description.
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    target.layoutReportFixSelect = finder.castView(view, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.lv_start_inspection, "field 'myReportListview'");
    target.myReportListview = finder.castView(view, R.id.lv_start_inspection, "field 'myReportListview'");
    // The description names both the field and onUiClick because this one view is stored in
    // reportStatus and also gets the click handler registered just below.
    view = finder.findRequiredView(source, R.id.layout_report_fix_bills_status, "field 'reportStatus' and method 'onUiClick'");
    target.reportStatus = finder.castView(view, R.id.layout_report_fix_bills_status, "field 'reportStatus'");
    // DebouncingOnClickListener drops a click that arrives right after another accepted click, so
    // a double tap opens the filter popup or another screen only once; the anonymous listener
    // closes over the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onUiClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_report_fix_times, "field 'reportTimes' and method 'onUiClick'");
    target.reportTimes = finder.castView(view, R.id.layout_report_fix_times, "field 'reportTimes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onUiClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_report_fix_bills_number, "field 'layout_numbers'");
    target.layout_numbers = finder.castView(view, R.id.layout_report_fix_bills_number, "field 'layout_numbers'");
    // The title text, unlike the other text fields, is clickable; onUiClick opens organization
    // selection for it.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvBankList' and method 'onUiClick'");
    target.tvBankList = finder.castView(view, R.id.tv_title, "field 'tvBankList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onUiClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'ivBack' and method 'onUiClick'");
    target.ivBack = finder.castView(view, R.id.report_fix_title_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onUiClick(view);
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
    // No cast is needed because the viewLine field is typed as plain View; it is the anchor the
    // filter popups drop down from.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    // The add icon is clickable and onUiClick opens another screen from it.
    view = finder.findRequiredView(source, R.id.report_fix_title_add, "field 'titleAdd' and method 'onUiClick'");
    target.titleAdd = finder.castView(view, R.id.report_fix_title_add, "field 'titleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onUiClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_report_fix_pserson, "field 'tvReportFixPserson'");
    target.tvReportFixPserson = finder.castView(view, R.id.tv_report_fix_pserson, "field 'tvReportFixPserson'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_person, "field 'layoutReportFixPerson' and method 'onUiClick'");
    target.layoutReportFixPerson = finder.castView(view, R.id.layout_report_fix_person, "field 'layoutReportFixPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onUiClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.arrow_status, "field 'arrowStatus'");
    target.arrowStatus = finder.castView(view, R.id.arrow_status, "field 'arrowStatus'");
    view = finder.findRequiredView(source, R.id.arrow_person, "field 'arrowPerson'");
    target.arrowPerson = finder.castView(view, R.id.arrow_person, "field 'arrowPerson'");
    view = finder.findRequiredView(source, R.id.arrow_time, "field 'arrowTime'");
    target.arrowTime = finder.castView(view, R.id.arrow_time, "field 'arrowTime'");
  }

  /**
   * Nulls each of the 23 fields assigned in bind, including the six clickable ones, so the
   * fragment drops its references to views of a destroyed layout; listeners set on those views are
   * not removed here.
   */
  @Override public void unbind(T target) {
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
  }
}
