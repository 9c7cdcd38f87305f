/*
 * Binds RepairDetailActivity's view fields to views found by id, and clears them again, through
 * ButterKnife's ViewBinder contract. bind looks up each id in the source with the Finder, casts
 * the view to the field's type and stores it on the target. Five of the views also get a click
 * listener that forwards to the activity's single onClick(View), which branches on the view id.
 * unbind clears the same fields, so bind must run before any of them is read, and the activity
 * must not touch them after unbind.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The type bound lets this binder serve RepairDetailActivity or any subclass, which inherits the
 * same package-visible fields.
 */
public class RepairDetailActivity$$ViewBinder<T extends wsr.kp.repair.activity.RepairDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener closes over the final target, not over
    // view, so reassigning view later does not change which activity receives the clicks.
    View view;
    // findRequiredView throws if the id is not in the source, and the description string is what
    // appears in that error. A layout missing any of these ids therefore fails at bind time rather
    // than later with a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks the found view against the field's declared type, Toolbar here, and reports
    // a mismatch using the same description.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description names both the field and onClick because this one view serves both. It is
    // looked up once and used for the field and the listener.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap calls onClick once. doClick passes the clicked view on,
    // letting onClick tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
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
    view = finder.findRequiredView(source, R.id.tv_fixer_reporter_phone, "field 'tvFixerReporterPhone'");
    target.tvFixerReporterPhone = finder.castView(view, R.id.tv_fixer_reporter_phone, "field 'tvFixerReporterPhone'");
    // This follows the same pattern as the menu icon. Clicks on the reporter image reach onClick,
    // which dials the number shown in tvFixerReporterPhone.
    view = finder.findRequiredView(source, R.id.iv_fixer_reporter, "field 'ivFixerReporter' and method 'onClick'");
    target.ivFixerReporter = finder.castView(view, R.id.iv_fixer_reporter, "field 'ivFixerReporter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fixer_relation_name, "field 'tvFixerRelationName'");
    target.tvFixerRelationName = finder.castView(view, R.id.tv_fixer_relation_name, "field 'tvFixerRelationName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_relation_content, "field 'tvFixerRelationContent'");
    target.tvFixerRelationContent = finder.castView(view, R.id.tv_fixer_relation_content, "field 'tvFixerRelationContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_relation_phone, "field 'tvFixerRelationPhone'");
    target.tvFixerRelationPhone = finder.castView(view, R.id.tv_fixer_relation_phone, "field 'tvFixerRelationPhone'");
    // The contact image is wired the same way. onClick dials the number in tvFixerRelationPhone.
    view = finder.findRequiredView(source, R.id.iv_fixer_relation, "field 'ivFixerRelation' and method 'onClick'");
    target.ivFixerRelation = finder.castView(view, R.id.iv_fixer_relation, "field 'ivFixerRelation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as a plain View, so it is stored directly with no cast.
    target.lineBottom = view;
    // This TextView is clickable as well, and its click is forwarded to onClick like the image
    // views.
    view = finder.findRequiredView(source, R.id.tv_current_address_name, "field 'tvCurrentAddressName' and method 'onClick'");
    target.tvCurrentAddressName = finder.castView(view, R.id.tv_current_address_name, "field 'tvCurrentAddressName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The accept button's click is the one that moves the order to its next step through onClick
    // and actionStep.
    view = finder.findRequiredView(source, R.id.btn_fixer_accept, "field 'btnFixerAccept' and method 'onClick'");
    target.btnFixerAccept = finder.castView(view, R.id.btn_fixer_accept, "field 'btnFixerAccept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_click, "field 'layoutClick'");
    target.layoutClick = finder.castView(view, R.id.layout_click, "field 'layoutClick'");
    // Nothing here depends on the order of the lookups, since each one only reads the source and
    // writes one field.
    view = finder.findRequiredView(source, R.id.lst_repair_step, "field 'lstRepairStep'");
    target.lstRepairStep = finder.castView(view, R.id.lst_repair_step, "field 'lstRepairStep'");
  }

  /**
   * This sets all 29 fields that bind assigned back to null, so the target no longer holds the
   * views. Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.ivMenu = null;
    target.appbar = null;
    target.tvFixerBxcodeName = null;
    target.tvFixerBxcodeContent = null;
    target.tvFixerWxcodeName = null;
    target.tvFixerWxcodeContent = null;
    target.tvFixerWebsiteName = null;
    target.tvFixerWebsiteContent = null;
    target.tvAddress = null;
    target.tvFixerTimeName = null;
    target.tvFixerTimeContent = null;
    target.tvFixerReasonName = null;
    target.tvFixerReasonContent = null;
    target.tvFixerDetailName = null;
    target.tvFixerDetailContent = null;
    target.tvFixerReporterName = null;
    target.tvFixerReporterContent = null;
    target.tvFixerReporterPhone = null;
    target.ivFixerReporter = null;
    target.tvFixerRelationName = null;
    target.tvFixerRelationContent = null;
    target.tvFixerRelationPhone = null;
    target.ivFixerRelation = null;
    target.lineBottom = null;
    target.tvCurrentAddressName = null;
    target.btnFixerAccept = null;
    target.layoutClick = null;
    target.lstRepairStep = null;
  }
}
