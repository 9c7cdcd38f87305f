/*
 * Connects InspctionRepairActivity's view fields to the views of its layout and sends their clicks
 * back to it. bind looks up each view by resource id inside source through the Finder, casts it to
 * the field's declared type and stores it on target. Six of the views also get a debouncing click
 * listener that forwards to target.onUiClick or target.onViewClicked, which then switch on the
 * view id. unbind sets back to null the same 28 fields that bind assigned. bind has to run once
 * the layout is set and before any bound field is read, and unbind only after the activity's last
 * use of them.
 */
package wsr.kp.routingInspection.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * T is bounded by the activity type, so one binder serves the activity and any subclass of it.
 * Fields are assigned directly on target, so they cannot be private in the activity.
 */
public class InspctionRepairActivity$$ViewBinder<T extends wsr.kp.routingInspection.activity.InspctionRepairActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which throws an exception carrying the quoted
   * description when the id is absent. Removing or renaming any of these ids in the layout
   * therefore stops the screen at bind time instead of leaving a null field. castView likewise
   * throws when the view is not of the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after its lookup,
    // before the next assignment replaces view.
    View view;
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
    view = finder.findRequiredView(source, R.id.tv_fault_title, "field 'tvFaultTitle'");
    target.tvFaultTitle = finder.castView(view, R.id.tv_fault_title, "field 'tvFaultTitle'");
    view = finder.findRequiredView(source, R.id.tv_selected_fault, "field 'tvSelectedFault'");
    target.tvSelectedFault = finder.castView(view, R.id.tv_selected_fault, "field 'tvSelectedFault'");
    // The description names both the field and the handler because this one view is bound to
    // layoutFirst and also routes its clicks to onUiClick.
    view = finder.findRequiredView(source, R.id.layout_first, "field 'layoutFirst' and method 'onUiClick'");
    target.layoutFirst = finder.castView(view, R.id.layout_first, "field 'layoutFirst'");
    // DebouncingOnClickListener ignores a click that arrives too soon after a previous one, so a
    // quick double tap opens the fault picker once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_occurrence_location_title, "field 'tvOccurrenceLocationTitle'");
    target.tvOccurrenceLocationTitle = finder.castView(view, R.id.tv_occurrence_location_title, "field 'tvOccurrenceLocationTitle'");
    view = finder.findRequiredView(source, R.id.tv_occurrence_location, "field 'tvOccurrenceLocation'");
    target.tvOccurrenceLocation = finder.castView(view, R.id.tv_occurrence_location, "field 'tvOccurrenceLocation'");
    view = finder.findRequiredView(source, R.id.layout_location_info, "field 'layoutLocationInfo' and method 'onUiClick'");
    target.layoutLocationInfo = finder.castView(view, R.id.layout_location_info, "field 'layoutLocationInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_specific_location_title, "field 'tvSpecificLocationTitle'");
    target.tvSpecificLocationTitle = finder.castView(view, R.id.tv_specific_location_title, "field 'tvSpecificLocationTitle'");
    view = finder.findRequiredView(source, R.id.tv_locationCodeDes, "field 'tvLocationCodeDes'");
    target.tvLocationCodeDes = finder.castView(view, R.id.tv_locationCodeDes, "field 'tvLocationCodeDes'");
    view = finder.findRequiredView(source, R.id.layout_specific_location, "field 'layoutSpecificLocation' and method 'onUiClick'");
    target.layoutSpecificLocation = finder.castView(view, R.id.layout_specific_location, "field 'layoutSpecificLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // layoutTime and btnRepairSubmit go to onViewClicked, while layoutFirst, layoutLocationInfo,
    // layoutSpecificLocation and btnChangeEnginner go to onUiClick. Each handler switches on the
    // id, so moving a view from one handler to the other needs its case moved as well.
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layoutTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.grd_repair_pic, "field 'grdRepairPic'");
    target.grdRepairPic = finder.castView(view, R.id.grd_repair_pic, "field 'grdRepairPic'");
    view = finder.findRequiredView(source, R.id.btn_change_enginner, "field 'btnChangeEnginner' and method 'onUiClick'");
    target.btnChangeEnginner = finder.castView(view, R.id.btn_change_enginner, "field 'btnChangeEnginner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_repair_submit, "field 'btnRepairSubmit' and method 'onViewClicked'");
    target.btnRepairSubmit = finder.castView(view, R.id.btn_repair_submit, "field 'btnRepairSubmit'");
    // Debouncing here keeps a rapid double tap from stacking two submit confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnDispatch is only bound as a field. No listener is set on it here, so its clicks reach
    // neither handler through this binder.
    view = finder.findRequiredView(source, R.id.btn_dispatch, "field 'btnDispatch'");
    target.btnDispatch = finder.castView(view, R.id.btn_dispatch, "field 'btnDispatch'");
  }

  /**
   * Clears the same fields that bind set, which releases the activity's references to its views.
   * Any later read of one of them in the activity yields null, so this must follow the last UI
   * access.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvOrganizationName = null;
    target.tvProposer = null;
    target.tvResponsiblePerson = null;
    target.layoutRepairContacts = null;
    target.tvFaultTitle = null;
    target.tvSelectedFault = null;
    target.layoutFirst = null;
    target.tvOccurrenceLocationTitle = null;
    target.tvOccurrenceLocation = null;
    target.layoutLocationInfo = null;
    target.tvSpecificLocationTitle = null;
    target.tvLocationCodeDes = null;
    target.layoutSpecificLocation = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.imgEquipmentInformation = null;
    target.tvSpecificationModelTitle = null;
    target.tvSpecificationModel = null;
    target.layoutSpecificationModel = null;
    target.imgSpecificationModel = null;
    target.linearLayout = null;
    target.etRepairElaborate = null;
    target.grdRepairPic = null;
    target.btnChangeEnginner = null;
    target.btnRepairSubmit = null;
    target.btnDispatch = null;
  }
}
