/*
 * Connects QueryRepairFragment to its layout. bind looks up twenty views by resource id in the
 * given source, casts each one into the matching fragment field, and gives five of them a click
 * listener that forwards to the fragment's onUiClick. unbind sets those same twenty fields back to
 * null so the fragment no longer holds the views. The ids, field names and target types here must
 * match the fragment's @Bind and @OnClick declarations.
 */
package wsr.kp.repair.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

/**
 * T is bounded by QueryRepairFragment so the binder can write the fragment's package-private view
 * fields directly and call its onUiClick.
 */
public class QueryRepairFragment$$ViewBinder<T extends QueryRepairFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its own view
    // is found and before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'reportFixTitleBack' and method 'onUiClick'");
    target.reportFixTitleBack = finder.castView(view, R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first one has been
    // processed, so a quick double tap reaches onUiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onUiClick, which tells the views apart by their id.
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onUiClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.layout_status, "field 'layoutStatus' and method 'onUiClick'");
    target.layoutStatus = finder.castView(view, R.id.layout_status, "field 'layoutStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_time, "field 'ivTime'");
    target.ivTime = finder.castView(view, R.id.iv_time, "field 'ivTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onUiClick'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layoutTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.lv_query_repair, "field 'lvQueryRepair'");
    target.lvQueryRepair = finder.castView(view, R.id.lv_query_repair, "field 'lvQueryRepair'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    // errorLayout must be an EmptyLayout at this id, otherwise castView throws.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'");
    view = finder.findRequiredView(source, R.id.report_fix_title_add, "field 'reportFixTitleAdd' and method 'onUiClick'");
    target.reportFixTitleAdd = finder.castView(view, R.id.report_fix_title_add, "field 'reportFixTitleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay on the views and still
   * capture the target fragment.
   */
  @Override
  public void unbind(T target) {
    target.reportFixTitleBack = null;
    target.tvTitle = null;
    target.layoutReportFixTitle = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.layoutStatus = null;
    target.tvTime = null;
    target.ivTime = null;
    target.layoutTime = null;
    target.layoutReportFixSelect = null;
    target.tvReportFixBillsAll = null;
    target.tvReportFixBillsComplete = null;
    target.tvReportFixBillsNot = null;
    target.tvReportFixBillsPercent = null;
    target.layoutReportFixBillsNumber = null;
    target.lvQueryRepair = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.ivLine = null;
    target.reportFixTitleAdd = null;
  }
}
