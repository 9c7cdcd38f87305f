/*
 * Connects ConvenientRepairActivity's view fields to its layout and routes its clicks, through
 * ButterKnife's ViewBinder contract. bind() runs first, for example right after the content view
 * is set: it looks up each view by resource ID, casts it to the field's declared type and stores
 * it on the target. Five of those views also get a click listener that forwards to the target's
 * onUiClick, which tells them apart by view ID. unbind() later clears the same 30 fields so the
 * target no longer holds references to the view tree.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, since bind and
 * unbind only touch fields and a method declared on ConvenientRepairActivity.
 */
public class ConvenientRepairActivity$$ViewBinder<T extends wsr.kp.repair.activity.ConvenientRepairActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder abstracts where views are searched; source is the activity or root view the lookup
   * runs against. Every lookup below uses findRequiredView, so a layout missing any of these IDs
   * makes binding fail with the quoted field description rather than leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView call must follow its own
    // findRequiredView before the next lookup overwrites it.
    View view;
    // The third argument only labels the error message, naming the field (and method, where a
    // click is bound) that needed this ID.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_organization_name, "field 'tvOrganizationName'");
    target.tvOrganizationName = finder.castView(view, R.id.tv_organization_name, "field 'tvOrganizationName'");
    view = finder.findRequiredView(source, R.id.tv_proposer, "field 'tvProposer'");
    target.tvProposer = finder.castView(view, R.id.tv_proposer, "field 'tvProposer'");
    view = finder.findRequiredView(source, R.id.tv_responsible_person, "field 'tvResponsiblePerson'");
    target.tvResponsiblePerson = finder.castView(view, R.id.tv_responsible_person, "field 'tvResponsiblePerson'");
    view = finder.findRequiredView(source, R.id.layout_repair_contacts, "field 'layoutRepairContacts'");
    target.layoutRepairContacts = finder.castView(view, R.id.layout_repair_contacts, "field 'layoutRepairContacts'");
    view = finder.findRequiredView(source, R.id.tv_selected_fault, "field 'tvSelectedFault'");
    target.tvSelectedFault = finder.castView(view, R.id.tv_selected_fault, "field 'tvSelectedFault'");
    view = finder.findRequiredView(source, R.id.tv_occurrence_location_title, "field 'tvOccurrenceLocationTitle'");
    target.tvOccurrenceLocationTitle = finder.castView(view, R.id.tv_occurrence_location_title, "field 'tvOccurrenceLocationTitle'");
    view = finder.findRequiredView(source, R.id.tv_occurrence_location, "field 'tvOccurrenceLocation'");
    target.tvOccurrenceLocation = finder.castView(view, R.id.tv_occurrence_location, "field 'tvOccurrenceLocation'");
    // The description mentions onUiClick because this view also carries a click binding, set up
    // right after the cast while view still refers to it.
    view = finder.findRequiredView(source, R.id.layout_occurrence_location, "field 'layoutOccurrenceLocation' and method 'onUiClick'");
    target.layoutOccurrenceLocation = finder.castView(view, R.id.layout_occurrence_location, "field 'layoutOccurrenceLocation'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap opens the location
    // picker only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view itself; onUiClick switches on its ID, so all five listeners
          // share that one handler.
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_specific_location_title, "field 'tvSpecificLocationTitle'");
    target.tvSpecificLocationTitle = finder.castView(view, R.id.tv_specific_location_title, "field 'tvSpecificLocationTitle'");
    view = finder.findRequiredView(source, R.id.tv_locationCodeDes, "field 'tvLocationCodeDes'");
    target.tvLocationCodeDes = finder.castView(view, R.id.tv_locationCodeDes, "field 'tvLocationCodeDes'");
    // Forwards clicks to onUiClick like the occurrence-location row; the handler itself refuses to
    // open the picker until a position type is chosen.
    view = finder.findRequiredView(source, R.id.layout_specific_location, "field 'layoutSpecificLocation' and method 'onUiClick'");
    target.layoutSpecificLocation = finder.castView(view, R.id.layout_specific_location, "field 'layoutSpecificLocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_equipment_information_title, "field 'tvEquipmentInformationTitle'");
    target.tvEquipmentInformationTitle = finder.castView(view, R.id.tv_equipment_information_title, "field 'tvEquipmentInformationTitle'");
    view = finder.findRequiredView(source, R.id.tv_equipment_information, "field 'tvEquipmentInformation'");
    target.tvEquipmentInformation = finder.castView(view, R.id.tv_equipment_information, "field 'tvEquipmentInformation'");
    view = finder.findRequiredView(source, R.id.layout_equipment_information, "field 'layoutEquipmentInformation'");
    target.layoutEquipmentInformation = finder.castView(view, R.id.layout_equipment_information, "field 'layoutEquipmentInformation'");
    view = finder.findRequiredView(source, R.id.img_equipment_information, "field 'imgEquipmentInformation'");
    target.imgEquipmentInformation = finder.castView(view, R.id.img_equipment_information, "field 'imgEquipmentInformation'");
    view = finder.findRequiredView(source, R.id.tv_specification_model_title, "field 'tvSpecificationModelTitle'");
    target.tvSpecificationModelTitle = finder.castView(view, R.id.tv_specification_model_title, "field 'tvSpecificationModelTitle'");
    view = finder.findRequiredView(source, R.id.tv_specification_model, "field 'tvSpecificationModel'");
    target.tvSpecificationModel = finder.castView(view, R.id.tv_specification_model, "field 'tvSpecificationModel'");
    view = finder.findRequiredView(source, R.id.layout_specification_model, "field 'layoutSpecificationModel'");
    target.layoutSpecificationModel = finder.castView(view, R.id.layout_specification_model, "field 'layoutSpecificationModel'");
    view = finder.findRequiredView(source, R.id.img_specification_model, "field 'imgSpecificationModel'");
    target.imgSpecificationModel = finder.castView(view, R.id.img_specification_model, "field 'imgSpecificationModel'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.et_repair_elaborate, "field 'etRepairElaborate'");
    target.etRepairElaborate = finder.castView(view, R.id.et_repair_elaborate, "field 'etRepairElaborate'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    // Clicking the order-time row opens the time picker through the same onUiClick dispatch.
    view = finder.findRequiredView(source, R.id.ll_order_time_layout, "field 'llOrderTimeLayout' and method 'onUiClick'");
    target.llOrderTimeLayout = finder.castView(view, R.id.ll_order_time_layout, "field 'llOrderTimeLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.select, "field 'select'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
    view = finder.findRequiredView(source, R.id.grd_repair_pic, "field 'grdRepairPic'");
    target.grdRepairPic = finder.castView(view, R.id.grd_repair_pic, "field 'grdRepairPic'");
    // The submit button's listener must be bound here, because onUiClick is the only path that
    // starts the upload task.
    view = finder.findRequiredView(source, R.id.btn_repair_submit, "field 'btnRepairSubmit' and method 'onUiClick'");
    target.btnRepairSubmit = finder.castView(view, R.id.btn_repair_submit, "field 'btnRepairSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    // Dispatch is bound even when the button is not shown; the activity decides its visibility
    // from the technician type.
    view = finder.findRequiredView(source, R.id.btn_dispatch, "field 'btnDispatch' and method 'onUiClick'");
    target.btnDispatch = finder.castView(view, R.id.btn_dispatch, "field 'btnDispatch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    // Last binding; it is a plain field with no listener, shown or hidden alongside the device
    // rows.
    view = finder.findRequiredView(source, R.id.iv_line_1, "field 'ivLine1'");
    target.ivLine1 = finder.castView(view, R.id.iv_line_1, "field 'ivLine1'");
  }

  /**
   * Nulls every field that bind assigned, in the same order. Listeners stay on the views
   * themselves; only the target's references are dropped.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvOrganizationName = null;
    target.tvProposer = null;
    target.tvResponsiblePerson = null;
    target.layoutRepairContacts = null;
    target.tvSelectedFault = null;
    target.tvOccurrenceLocationTitle = null;
    target.tvOccurrenceLocation = null;
    target.layoutOccurrenceLocation = null;
    target.tvSpecificLocationTitle = null;
    target.tvLocationCodeDes = null;
    target.layoutSpecificLocation = null;
    target.tvEquipmentInformationTitle = null;
    target.tvEquipmentInformation = null;
    target.layoutEquipmentInformation = null;
    target.imgEquipmentInformation = null;
    target.tvSpecificationModelTitle = null;
    target.tvSpecificationModel = null;
    target.layoutSpecificationModel = null;
    target.imgSpecificationModel = null;
    target.linearLayout = null;
    target.etRepairElaborate = null;
    target.tvOrderTime = null;
    target.llOrderTimeLayout = null;
    target.select = null;
    target.grdRepairPic = null;
    target.btnRepairSubmit = null;
    target.btnDispatch = null;
    target.ivLine1 = null;
  }
}
