/*
 * Connects each view field of a MaintainListFragment to its view in the layout by resource id, and
 * clears those fields again. bind looks up each id through the ButterKnife Finder, casts the view
 * to the field's declared type and stores it on the target. The select row also gets a debounced
 * click listener that forwards to onUiClick. unbind nulls the same sixteen fields, so the fragment
 * no longer holds views once it is unbound. bind has to run after the layout is inflated and
 * before any of these fields is read.
 */
package wsr.kp.service.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class MaintainListFragment$$ViewBinder<T extends MaintainListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is not present under source. The description string names
   * the field, and the method where there is one, for that failure message. Every id listed here
   * must therefore exist in the fragment's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layoutReportFixSelect' and method 'onUiClick'");
    target.layoutReportFixSelect = finder.castView(view, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    // A debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onUiClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.lv_start_inspection, "field 'myReportListview'");
    target.myReportListview = finder.castView(view, R.id.lv_start_inspection, "field 'myReportListview'");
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
    view = finder.findRequiredView(source, R.id.tv_report_fix_bills_status, "field 'tv_statusname'");
    target.tv_statusname = finder.castView(view, R.id.tv_report_fix_bills_status, "field 'tv_statusname'");
    // viewLine is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.arrow_status, "field 'arrowStatus'");
    target.arrowStatus = finder.castView(view, R.id.arrow_status, "field 'arrowStatus'");
    view = finder.findRequiredView(source, R.id.tv_last_time, "field 'tvLastTime'");
    target.tvLastTime = finder.castView(view, R.id.tv_last_time, "field 'tvLastTime'");
    view = finder.findRequiredView(source, R.id.layout_statistics, "field 'layoutStatistics'");
    target.layoutStatistics = finder.castView(view, R.id.layout_statistics, "field 'layoutStatistics'");
  }

  /**
   * Only the field references are dropped here; the click listener attached in bind is not removed
   * from the view.
   */
  @Override public void unbind(T target) {
    target.layoutReportFixSelect = null;
    target.rlLvRefresh = null;
    target.myReportListview = null;
    target.layout_numbers = null;
    target.tv_all = null;
    target.tv_complete = null;
    target.tv_not = null;
    target.tv_percent = null;
    target.tv_statusname = null;
    target.viewLine = null;
    target.toolbar = null;
    target.appbar = null;
    target.errorLayout = null;
    target.arrowStatus = null;
    target.tvLastTime = null;
    target.layoutStatistics = null;
  }
}
