/*
 * Connects the layout views of a SupplierConfirmFixActivity to its fields and routes three views'
 * taps to its handlers. bind looks up each view in source by resource id through finder, casts it
 * to the field's declared type and stores it on target. The sign button, the submit button and the
 * error layout also get a DebouncingOnClickListener that calls target.onClick or target.uiClick
 * with the tapped view. unbind sets every field that bind assigned back to null, so bind must run
 * before the activity reads any of these fields.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;

public class SupplierConfirmFixActivity$$ViewBinder<T extends wsr.kp.repair.activity.SupplierConfirmFixActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call takes a description string that ButterKnife puts into the exception
   * it throws when the id is missing from the inflated layout. As a result, a layout without any
   * one of these ids fails at bind time rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // The same View instance is both stored in btnSign and given the listener, which is why view
    // is reassigned before castView.
    view = finder.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onClick'");
    target.btnSign = finder.castView(view, R.id.btnSign, "field 'btnSign'");
    // DebouncingOnClickListener lets one tap through and ignores further taps until the main
    // thread has posted a reset, so a fast double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // onClick is shared with the error layout and tells the two apart by view id.
          target.onClick(p0);
        }
      });
    // The submit button goes to uiClick instead of onClick, matching the separate @OnClick handler
    // on the activity.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'uiClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title_2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_base_info, "field 'tvBaseInfo'");
    target.tvBaseInfo = finder.castView(view, R.id.tv_base_info, "field 'tvBaseInfo'");
    view = finder.findRequiredView(source, R.id.tv_orderNumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_orderNumber, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_orderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_orderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_organizationName, "field 'tvOrganizationName'");
    target.tvOrganizationName = finder.castView(view, R.id.tv_organizationName, "field 'tvOrganizationName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_proposer, "field 'tvProposer'");
    target.tvProposer = finder.castView(view, R.id.tv_proposer, "field 'tvProposer'");
    view = finder.findRequiredView(source, R.id.tv_fault_type, "field 'tvFaultType'");
    target.tvFaultType = finder.castView(view, R.id.tv_fault_type, "field 'tvFaultType'");
    view = finder.findRequiredView(source, R.id.tv_engineer, "field 'tvEngineer'");
    target.tvEngineer = finder.castView(view, R.id.tv_engineer, "field 'tvEngineer'");
    view = finder.findRequiredView(source, R.id.tv_arrived_time, "field 'tvArrivedTime'");
    target.tvArrivedTime = finder.castView(view, R.id.tv_arrived_time, "field 'tvArrivedTime'");
    view = finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'");
    target.tvFinishTime = finder.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'");
    view = finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'");
    target.tvFix = finder.castView(view, R.id.tv_fix, "field 'tvFix'");
    view = finder.findRequiredView(source, R.id.iv_sign, "field 'ivSign'");
    target.ivSign = finder.castView(view, R.id.iv_sign, "field 'ivSign'");
    view = finder.findRequiredView(source, R.id.layout_cutout, "field 'layoutCutout'");
    target.layoutCutout = finder.castView(view, R.id.layout_cutout, "field 'layoutCutout'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
    // Tapping the error layout also reaches onClick, where it starts a reload.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout' and method 'onClick'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four list views are plain field bindings; their adapters are set later in the activity's
    // initUI.
    view = finder.findRequiredView(source, R.id.lst_repair_fixs, "field 'lstRepairFixs'");
    target.lstRepairFixs = finder.castView(view, R.id.lst_repair_fixs, "field 'lstRepairFixs'");
    view = finder.findRequiredView(source, R.id.lst_line_fixs, "field 'lstLineFixs'");
    target.lstLineFixs = finder.castView(view, R.id.lst_line_fixs, "field 'lstLineFixs'");
    view = finder.findRequiredView(source, R.id.lst_other_fixs, "field 'lstOtherFixs'");
    target.lstOtherFixs = finder.castView(view, R.id.lst_other_fixs, "field 'lstOtherFixs'");
    view = finder.findRequiredView(source, R.id.lst_merge_fault_list, "field 'lstMergeFaultList'");
    target.lstMergeFaultList = finder.castView(view, R.id.lst_merge_fault_list, "field 'lstMergeFaultList'");
  }

  /**
   * unbind only clears the field references. The listeners attached in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvSubmit = null;
    target.btnSign = null;
    target.btnSubmit = null;
    target.layoutBottom = null;
    target.tvTitle2 = null;
    target.tvBaseInfo = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvOrganizationName = null;
    target.tvAddress = null;
    target.tvProposer = null;
    target.tvFaultType = null;
    target.tvEngineer = null;
    target.tvArrivedTime = null;
    target.tvFinishTime = null;
    target.tvFix = null;
    target.ivSign = null;
    target.layoutCutout = null;
    target.layoutScroll = null;
    target.errorLayout = null;
    target.lstRepairFixs = null;
    target.lstLineFixs = null;
    target.lstOtherFixs = null;
    target.lstMergeFaultList = null;
  }
}
