/*
 * Connects the activity's view fields to views looked up by resource id. Clicks on the back image
 * and the title text go to the activity's onUiClick handler. bind must run before the activity
 * touches any of these fields, and unbind clears them afterwards so the activity stops holding the
 * views.
 */
package wsr.kp.service.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.service.widget.KaolaSpinner;
import wsr.kp.service.widget.SimpleBxSummaryLineLayout;

public class CheckOtherEngineerMaintainListActivity$$ViewBinder<T extends wsr.kp.service.activity.CheckOtherEngineerMaintainListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. Every lookup is required, so a missing id fails at bind
    // time with the quoted description instead of leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'reportFixTitleBack' and method 'onUiClick'");
    target.reportFixTitleBack = (ImageView) finder.castView(view, R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    // The debouncing wrapper ignores a click that follows too closely on an earlier one, so a
    // quick double tap does not run onUiClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvBankList' and method 'onUiClick'");
    target.tvBankList = (TextView) finder.castView(view, R.id.tv_title, "field 'tvBankList'");
    // This uses the same handler as the back image, and onUiClick tells the two apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_start_inspection, "field 'checkOtherListview'");
    target.checkOtherListview = (ListView) finder.castView(view, R.id.lv_start_inspection, "field 'checkOtherListview'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = (KaolaSpinner) finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = (RelativeLayout) finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    // viewLine is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.simple_bx_layout, "field 'simpleBxLayout'");
    target.simpleBxLayout = (SimpleBxSummaryLineLayout) finder.castView(view, R.id.simple_bx_layout, "field 'simpleBxLayout'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Nulls every field bound above so the views can be released; the activity must not use them
   * after this.
   */
  @Override
  public void unbind(T target) {
    target.reportFixTitleBack = null;
    target.tvBankList = null;
    target.checkOtherListview = null;
    target.rlLvRefresh = null;
    target.spinner = null;
    target.layoutReportFixTitle = null;
    target.viewLine = null;
    target.simpleBxLayout = null;
    target.errorLayout = null;
  }
}
