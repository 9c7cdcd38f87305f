/*
 * Copies the views of the general repair form into the activity's fields by resource id and gives
 * six of them a debounced click listener that calls onUiClick. bind must run against an inflated
 * view tree, because each lookup searches source for the id. unbind runs afterwards and sets every
 * bound field back to null, so the activity's view fields are only usable between the two calls.
 */
package wsr.kp.service.activity;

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

/**
 * The type parameter accepts GeneralRepairActivity or any subclass, so one binder fills the same
 * fields for all of them.
 */
public class GeneralRepairActivity$$ViewBinder<T extends GeneralRepairActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with an exception naming the description string when the id is
   * absent from source, so a layout that lacks any of these ids stops the whole bind. castView
   * then casts to the field's declared type, so a view of the wrong widget class also fails here
   * instead of later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only matters where a listener is attached right
    // after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.sv_web_name, "field 'sv_web_name'");
    target.sv_web_name = finder.castView(view, R.id.sv_web_name, "field 'sv_web_name'");
    view = finder.findRequiredView(source, R.id.sv_repair_person, "field 'sv_repair_person'");
    target.sv_repair_person = finder.castView(view, R.id.sv_repair_person, "field 'sv_repair_person'");
    view = finder.findRequiredView(source, R.id.layout_repair_contacts, "field 'layout_repair_contacts'");
    target.layout_repair_contacts = finder.castView(view, R.id.layout_repair_contacts, "field 'layout_repair_contacts'");
    view = finder.findRequiredView(source, R.id.tv_bank_contact, "field 'tv_bank_contact'");
    target.tv_bank_contact = finder.castView(view, R.id.tv_bank_contact, "field 'tv_bank_contact'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time'");
    target.tv_order_time = finder.castView(view, R.id.tv_order_time, "field 'tv_order_time'");
    // The description names both the field and onUiClick because this view also receives a click
    // listener below.
    view = finder.findRequiredView(source, R.id.ll_order_time_layout, "field 'll_order_time_layout' and method 'onUiClick'");
    target.ll_order_time_layout = finder.castView(view, R.id.ll_order_time_layout, "field 'll_order_time_layout'");
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run again, so a fast double tap reaches onUiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the clicked view is passed on
        // so onUiClick can switch on its id.
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_fault, "field 'tv_select_fault'");
    target.tv_select_fault = finder.castView(view, R.id.tv_select_fault, "field 'tv_select_fault'");
    view = finder.findRequiredView(source, R.id.select, "field 'select'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
    view = finder.findRequiredView(source, R.id.et_repair_ed_elaborate, "field 'et_repair_ed_elaborate'");
    target.et_repair_ed_elaborate = finder.castView(view, R.id.et_repair_ed_elaborate, "field 'et_repair_ed_elaborate'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    // The submit button is wired to the same handler; onUiClick tells it apart by id.
    view = finder.findRequiredView(source, R.id.btn_repair_submit, "field 'btn_repair_submit' and method 'onUiClick'");
    target.btn_repair_submit = finder.castView(view, R.id.btn_repair_submit, "field 'btn_repair_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    // The transfer button also goes to onUiClick, whether or not initUI later hides it.
    view = finder.findRequiredView(source, R.id.btn_turn_single, "field 'btn_turn_single' and method 'onUiClick'");
    target.btn_turn_single = finder.castView(view, R.id.btn_turn_single, "field 'btn_turn_single'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    // The refresh icon both fills a field and triggers onUiClick, where it spins and reloads the
    // contact.
    view = finder.findRequiredView(source, R.id.img_flush_contact, "field 'img_flush_contact' and method 'onUiClick'");
    target.img_flush_contact = finder.castView(view, R.id.img_flush_contact, "field 'img_flush_contact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tlt_web_name, "field 'tltWebName'");
    target.tltWebName = finder.castView(view, R.id.tlt_web_name, "field 'tltWebName'");
    view = finder.findRequiredView(source, R.id.tlt_repair_person, "field 'tltRepairPerson'");
    target.tltRepairPerson = finder.castView(view, R.id.tlt_repair_person, "field 'tltRepairPerson'");
    view = finder.findRequiredView(source, R.id.tv_occurrence_location_title, "field 'tvOccurrenceLocationTitle'");
    target.tvOccurrenceLocationTitle = finder.castView(view, R.id.tv_occurrence_location_title, "field 'tvOccurrenceLocationTitle'");
    view = finder.findRequiredView(source, R.id.tv_occurrence_location, "field 'tvOccurrenceLocation'");
    target.tvOccurrenceLocation = finder.castView(view, R.id.tv_occurrence_location, "field 'tvOccurrenceLocation'");
    // Tapping the occurrence-location row opens the position picker through onUiClick.
    view = finder.findRequiredView(source, R.id.layout_occurrence_location, "field 'layoutOccurrenceLocation' and method 'onUiClick'");
    target.layoutOccurrenceLocation = finder.castView(view, R.id.layout_occurrence_location, "field 'layoutOccurrenceLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_specific_location_title, "field 'tvSpecificLocationTitle'");
    target.tvSpecificLocationTitle = finder.castView(view, R.id.tv_specific_location_title, "field 'tvSpecificLocationTitle'");
    view = finder.findRequiredView(source, R.id.tv_specific_location, "field 'tvSpecificLocation'");
    target.tvSpecificLocation = finder.castView(view, R.id.tv_specific_location, "field 'tvSpecificLocation'");
    // Tapping the specific-location row goes through onUiClick, which rejects it until an
    // occurrence location is chosen.
    view = finder.findRequiredView(source, R.id.layout_specific_location, "field 'layoutSpecificLocation' and method 'onUiClick'");
    target.layoutSpecificLocation = finder.castView(view, R.id.layout_specific_location, "field 'layoutSpecificLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    // From here on the views are only bound, with no click handling; the activity shows, hides and
    // fills them itself.
    view = finder.findRequiredView(source, R.id.iv_specific_location, "field 'ivSpecificLocation'");
    target.ivSpecificLocation = finder.castView(view, R.id.iv_specific_location, "field 'ivSpecificLocation'");
    view = finder.findRequiredView(source, R.id.tv_equipment_information_title, "field 'tvEquipmentInformationTitle'");
    target.tvEquipmentInformationTitle = finder.castView(view, R.id.tv_equipment_information_title, "field 'tvEquipmentInformationTitle'");
    view = finder.findRequiredView(source, R.id.tv_equipment_information, "field 'tvEquipmentInformation'");
    target.tvEquipmentInformation = finder.castView(view, R.id.tv_equipment_information, "field 'tvEquipmentInformation'");
    // The equipment and model rows are bound here but stay hidden until device details arrive.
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
  }

  /**
   * Nulls the same fields bind filled, which releases the activity's references to the views; the
   * listeners remain set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.sv_web_name = null;
    target.sv_repair_person = null;
    target.layout_repair_contacts = null;
    target.tv_bank_contact = null;
    target.tv_order_time = null;
    target.ll_order_time_layout = null;
    target.tv_select_fault = null;
    target.select = null;
    target.et_repair_ed_elaborate = null;
    target.linearLayout = null;
    target.btn_repair_submit = null;
    target.btn_turn_single = null;
    target.img_flush_contact = null;
    target.tltWebName = null;
    target.tltRepairPerson = null;
    target.tvOccurrenceLocationTitle = null;
    target.tvOccurrenceLocation = null;
    target.layoutOccurrenceLocation = null;
    target.tvSpecificLocationTitle = null;
    target.tvSpecificLocation = null;
    target.layoutSpecificLocation = null;
    target.ivSpecificLocation = null;
    target.tvEquipmentInformationTitle = null;
    target.tvEquipmentInformation = null;
    target.layoutEquipmentInformation = null;
    target.imgEquipmentInformation = null;
    target.tvSpecificationModelTitle = null;
    target.tvSpecificationModel = null;
    target.layoutSpecificationModel = null;
    target.imgSpecificationModel = null;
  }
}
