/*
 * Connects the views of an inspection-maintenance screen to the fields of an
 * InspectionMaintainActivity and later releases them. bind looks up each view by resource id in
 * the given source, casts it to the field's declared type and stores it on the target. Five of
 * those views also get a click listener that forwards to the target's single onUiClick method,
 * which tells them apart by view id. unbind clears the same 17 fields so the target no longer
 * holds the views; it must only run after bind.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The bound type may be InspectionMaintainActivity or any subclass, so a subclass reuses these
 * bindings for the inherited fields.
 */
public class InspectionMaintainActivity$$ViewBinder<T extends InspectionMaintainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field's pair of calls uses the same id, so the lookup and the cast always refer to one
   * view; the description string is only used in the error text when that view is absent or of the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every id bound here must exist in the
    // layout inflated for the target, or binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tlt_web_name, "field 'tltWebName'");
    target.tltWebName = finder.castView(view, R.id.tlt_web_name, "field 'tltWebName'");
    view = finder.findRequiredView(source, R.id.sv_web_name, "field 'svWebName'");
    target.svWebName = finder.castView(view, R.id.sv_web_name, "field 'svWebName'");
    view = finder.findRequiredView(source, R.id.tlt_repair_person, "field 'tltRepairPerson'");
    target.tltRepairPerson = finder.castView(view, R.id.tlt_repair_person, "field 'tltRepairPerson'");
    view = finder.findRequiredView(source, R.id.sv_repair_person, "field 'svRepairPerson'");
    target.svRepairPerson = finder.castView(view, R.id.sv_repair_person, "field 'svRepairPerson'");
    view = finder.findRequiredView(source, R.id.tv_bank_contact, "field 'tvBankContact'");
    target.tvBankContact = finder.castView(view, R.id.tv_bank_contact, "field 'tvBankContact'");
    view = finder.findRequiredView(source, R.id.layout_repair_contacts, "field 'layoutRepairContacts'");
    target.layoutRepairContacts = finder.castView(view, R.id.layout_repair_contacts, "field 'layoutRepairContacts'");
    // The description names both the field and the method because this view feeds a field and also
    // receives a click handler.
    view = finder.findRequiredView(source, R.id.img_flush_contact, "field 'imgFlushContact' and method 'onUiClick'");
    target.imgFlushContact = finder.castView(view, R.id.img_flush_contact, "field 'imgFlushContact'");
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a quick double tap reaches onUiClick only once; the view passed through is the clicked view,
    // whose id selects the branch in onUiClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_select_fault, "field 'tvSelectFault'");
    target.tvSelectFault = finder.castView(view, R.id.tv_select_fault, "field 'tvSelectFault'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.et_repair_ed_elaborate, "field 'etRepairEdElaborate'");
    target.etRepairEdElaborate = finder.castView(view, R.id.et_repair_ed_elaborate, "field 'etRepairEdElaborate'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.ll_order_time_layout, "field 'llOrderTimeLayout' and method 'onUiClick'");
    target.llOrderTimeLayout = finder.castView(view, R.id.ll_order_time_layout, "field 'llOrderTimeLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.select, "field 'select'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
    view = finder.findRequiredView(source, R.id.btn_repair_submit, "field 'btnRepairSubmit' and method 'onUiClick'");
    target.btnRepairSubmit = finder.castView(view, R.id.btn_repair_submit, "field 'btnRepairSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_turn_single, "field 'btnTurnSingle' and method 'onUiClick'");
    target.btnTurnSingle = finder.castView(view, R.id.btn_turn_single, "field 'btnTurnSingle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    // Only a listener is attached for this id, since the activity declares no field for it, which
    // is also why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_select_fault, "method 'onUiClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
  }

  /**
   * Listeners set in bind stay on the views; only the target's references are cleared, so any code
   * that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tltWebName = null;
    target.svWebName = null;
    target.tltRepairPerson = null;
    target.svRepairPerson = null;
    target.tvBankContact = null;
    target.layoutRepairContacts = null;
    target.imgFlushContact = null;
    target.tvSelectFault = null;
    target.linearLayout = null;
    target.etRepairEdElaborate = null;
    target.tvOrderTime = null;
    target.llOrderTimeLayout = null;
    target.select = null;
    target.btnRepairSubmit = null;
    target.btnTurnSingle = null;
  }
}
