/*
 * Connects the repair detail screen's layout to its activity. bind looks up each required view by
 * resource id in the given source, stores it in the matching field of the target, and attaches
 * click handlers that all forward to the target's single onClick method, which tells the views
 * apart by id. unbind later clears the same fields, so the fields are only valid between a bind
 * and the following unbind. Finder hides where views come from, so the same lookups serve any
 * source it supports.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class RepairOperateDetailActivity$$ViewBinder<T extends RepairOperateDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are fetched and cast one at a time. The text passed with each lookup names the field,
   * and the method if there is one, so a failure points at the exact binding that could not be
   * satisfied. Every lookup uses findRequiredView, so a layout missing any of these ids stops
   * binding with an exception rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local variable view is reused for every lookup and always holds the view just found,
    // which is why each setOnClickListener call has to come directly after its own lookup and
    // cast.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description names both a field and a method because this view also gets a click handler
    // just below.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    // DebouncingOnClickListener passes a click on to doClick only when no other click is already
    // being handled, so a quick double tap calls onClick once. doClick hands over the clicked view
    // so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_fixer_bxcode_name, "field 'tvFixerBxcodeName'");
    target.tvFixerBxcodeName = finder.castView(view, R.id.tv_fixer_bxcode_name, "field 'tvFixerBxcodeName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_bxcode_content, "field 'tvFixerBxcodeContent'");
    target.tvFixerBxcodeContent = finder.castView(view, R.id.tv_fixer_bxcode_content, "field 'tvFixerBxcodeContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_wxcode_name, "field 'tvFixerWxcodeName'");
    target.tvFixerWxcodeName = finder.castView(view, R.id.tv_fixer_wxcode_name, "field 'tvFixerWxcodeName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_wxcode_content, "field 'tvFixerWxcodeContent'");
    target.tvFixerWxcodeContent = finder.castView(view, R.id.tv_fixer_wxcode_content, "field 'tvFixerWxcodeContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_website_name, "field 'tvFixerWebsiteName'");
    target.tvFixerWebsiteName = finder.castView(view, R.id.tv_fixer_website_name, "field 'tvFixerWebsiteName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_website_content, "field 'tvFixerWebsiteContent'");
    target.tvFixerWebsiteContent = finder.castView(view, R.id.tv_fixer_website_content, "field 'tvFixerWebsiteContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_time_name, "field 'tvFixerTimeName'");
    target.tvFixerTimeName = finder.castView(view, R.id.tv_fixer_time_name, "field 'tvFixerTimeName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_time_content, "field 'tvFixerTimeContent'");
    target.tvFixerTimeContent = finder.castView(view, R.id.tv_fixer_time_content, "field 'tvFixerTimeContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_reason_name, "field 'tvFixerReasonName'");
    target.tvFixerReasonName = finder.castView(view, R.id.tv_fixer_reason_name, "field 'tvFixerReasonName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_reason_content, "field 'tvFixerReasonContent'");
    target.tvFixerReasonContent = finder.castView(view, R.id.tv_fixer_reason_content, "field 'tvFixerReasonContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_detail_name, "field 'tvFixerDetailName'");
    target.tvFixerDetailName = finder.castView(view, R.id.tv_fixer_detail_name, "field 'tvFixerDetailName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_detail_content, "field 'tvFixerDetailContent'");
    target.tvFixerDetailContent = finder.castView(view, R.id.tv_fixer_detail_content, "field 'tvFixerDetailContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_reporter_name, "field 'tvFixerReporterName'");
    target.tvFixerReporterName = finder.castView(view, R.id.tv_fixer_reporter_name, "field 'tvFixerReporterName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_reporter_content, "field 'tvFixerReporterContent'");
    target.tvFixerReporterContent = finder.castView(view, R.id.tv_fixer_reporter_content, "field 'tvFixerReporterContent'");
    // This is one of six views whose clicks go to onClick. The others are iv_menu,
    // tv_fixer_relation_phone, tv_current_address_name, btn_fixer_accept and tv_engineer_phone,
    // the same set listed in the activity's @OnClick annotation.
    view = finder.findRequiredView(source, R.id.tv_fixer_reporter_phone, "field 'tvFixerReporterPhone' and method 'onClick'");
    target.tvFixerReporterPhone = finder.castView(view, R.id.tv_fixer_reporter_phone, "field 'tvFixerReporterPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fixer_relation_name, "field 'tvFixerRelationName'");
    target.tvFixerRelationName = finder.castView(view, R.id.tv_fixer_relation_name, "field 'tvFixerRelationName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_relation_content, "field 'tvFixerRelationContent'");
    target.tvFixerRelationContent = finder.castView(view, R.id.tv_fixer_relation_content, "field 'tvFixerRelationContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_relation_phone, "field 'tvFixerRelationPhone' and method 'onClick'");
    target.tvFixerRelationPhone = finder.castView(view, R.id.tv_fixer_relation_phone, "field 'tvFixerRelationPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // No cast is needed because the field is declared as a plain View. ivBottom at the end is
    // handled the same way.
    target.lineBottom = view;
    view = finder.findRequiredView(source, R.id.tv_current_address_name, "field 'tvCurrentAddressName' and method 'onClick'");
    target.tvCurrentAddressName = finder.castView(view, R.id.tv_current_address_name, "field 'tvCurrentAddressName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_fixer_accept, "field 'btnFixerAccept' and method 'onClick'");
    target.btnFixerAccept = finder.castView(view, R.id.btn_fixer_accept, "field 'btnFixerAccept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_click, "field 'layoutClick'");
    target.layoutClick = finder.castView(view, R.id.layout_click, "field 'layoutClick'");
    view = finder.findRequiredView(source, R.id.lst_repair_step, "field 'lstRepairStep'");
    target.lstRepairStep = finder.castView(view, R.id.lst_repair_step, "field 'lstRepairStep'");
    view = finder.findRequiredView(source, R.id.tv_engineer_name, "field 'tvEngineerName'");
    target.tvEngineerName = finder.castView(view, R.id.tv_engineer_name, "field 'tvEngineerName'");
    // The engineer phone view shares the one onClick handler, which reads this view's text to
    // build a dial intent.
    view = finder.findRequiredView(source, R.id.tv_engineer_phone, "field 'tvEngineerPhone' and method 'onClick'");
    target.tvEngineerPhone = finder.castView(view, R.id.tv_engineer_phone, "field 'tvEngineerPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a click handler here; the activity installs its own listener on this view in
    // controlOnClick.
    view = finder.findRequiredView(source, R.id.tv_inspection_number, "field 'tvInspectionNumber'");
    target.tvInspectionNumber = finder.castView(view, R.id.tv_inspection_number, "field 'tvInspectionNumber'");
    view = finder.findRequiredView(source, R.id.layout_inspection_number, "field 'layoutInspectionNumber'");
    target.layoutInspectionNumber = finder.castView(view, R.id.layout_inspection_number, "field 'layoutInspectionNumber'");
    view = finder.findRequiredView(source, R.id.layout_enginner, "field 'layoutEnginner'");
    target.layoutEnginner = finder.castView(view, R.id.layout_enginner, "field 'layoutEnginner'");
    view = finder.findRequiredView(source, R.id.lst_merge_fault_list, "field 'lstMergeFaultList'");
    target.lstMergeFaultList = finder.castView(view, R.id.lst_merge_fault_list, "field 'lstMergeFaultList'");
    view = finder.findRequiredView(source, R.id.iv_bottom, "field 'ivBottom'");
    target.ivBottom = view;
  }

  /**
   * Sets every field bound above back to null, dropping the activity's references to the views.
   * The click listeners installed in bind stay on the views; nothing here removes them.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivMenu = null;
    target.appbar = null;
    target.tvFixerBxcodeName = null;
    target.tvFixerBxcodeContent = null;
    target.tvFixerWxcodeName = null;
    target.tvFixerWxcodeContent = null;
    target.tvFixerWebsiteName = null;
    target.tvFixerWebsiteContent = null;
    target.tvFixerTimeName = null;
    target.tvFixerTimeContent = null;
    target.tvFixerReasonName = null;
    target.tvFixerReasonContent = null;
    target.tvFixerDetailName = null;
    target.tvFixerDetailContent = null;
    target.tvFixerReporterName = null;
    target.tvFixerReporterContent = null;
    target.tvFixerReporterPhone = null;
    target.tvFixerRelationName = null;
    target.tvFixerRelationContent = null;
    target.tvFixerRelationPhone = null;
    target.lineBottom = null;
    target.tvCurrentAddressName = null;
    target.btnFixerAccept = null;
    target.layoutClick = null;
    target.lstRepairStep = null;
    target.tvEngineerName = null;
    target.tvEngineerPhone = null;
    target.tvInspectionNumber = null;
    target.layoutInspectionNumber = null;
    target.layoutEnginner = null;
    target.lstMergeFaultList = null;
    target.ivBottom = null;
  }
}
