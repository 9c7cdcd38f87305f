/*
 * Binds the fault-record screen's views to the activity's fields and routes its clickable views to
 * one click handler. In bind, each view is looked up by id in the source, cast to the field's
 * declared type and stored on the target, in the same order the fields are declared. Six of those
 * views (fault type, location info, specific location, change type, the delete button and brand)
 * also get a DebouncingOnClickListener that calls target.onUiClick. Unbind later sets every bound
 * field back to null, so bind must have run first for the fields to hold views.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * T is the activity type or a subclass of it, so each cast result can be assigned straight to the
 * matching package-visible field. Both methods go through that field list, and a field added there
 * needs a matching lookup here.
 */
public class AddEquipmentFaultRecordActivity$$ViewBinder<T extends wsr.kp.repair.activity.AddEquipmentFaultRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only holds the view between the find step and the
    // cast step, and for clickable views it is also the object that gets the listener.
    View view;
    // findRequiredView fails at once when the id is not in the source's hierarchy, and the quoted
    // description is what the error names. A layout without one of these ids therefore stops
    // binding outright instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the field's type, here Toolbar, and uses the same
    // description if the view is of another type. Changing a widget's type in the layout means
    // changing the field type too.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_repair, "field 'tvRepair'");
    target.tvRepair = finder.castView(view, R.id.tv_repair, "field 'tvRepair'");
    view = finder.findRequiredView(source, R.id.tv_bug_type_name, "field 'tvBugTypeName'");
    target.tvBugTypeName = finder.castView(view, R.id.tv_bug_type_name, "field 'tvBugTypeName'");
    // The description names both the field and onUiClick because this view is used twice: it is
    // stored and it gets a click listener. A lookup failure reports both uses.
    view = finder.findRequiredView(source, R.id.layout_fault_type, "field 'layoutFaultType' and method 'onUiClick'");
    target.layoutFaultType = finder.castView(view, R.id.layout_fault_type, "field 'layoutFaultType'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the six listeners calls the same method with the clicked view. onUiClick tells
        // them apart by v.getId(), for example R.id.btn_del selects its delete branch.
        target.onUiClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line4 = finder.castView(view, R.id.line4, "field 'line4'");
    // This and the three value views below (fultDes, faultDev, faultDesc, faultReason) receive the
    // four names returned from the fault relation screen. faultDev's text is also copied into the
    // submitted record's device name.
    view = finder.findRequiredView(source, R.id.tlt_fult_des, "field 'tltFultDes'");
    target.tltFultDes = finder.castView(view, R.id.tlt_fult_des, "field 'tltFultDes'");
    view = finder.findRequiredView(source, R.id.fult_des, "field 'fultDes'");
    target.fultDes = finder.castView(view, R.id.fult_des, "field 'fultDes'");
    view = finder.findRequiredView(source, R.id.tlt_fault_dev, "field 'tltFaultDev'");
    target.tltFaultDev = finder.castView(view, R.id.tlt_fault_dev, "field 'tltFaultDev'");
    view = finder.findRequiredView(source, R.id.fault_dev, "field 'faultDev'");
    target.faultDev = finder.castView(view, R.id.fault_dev, "field 'faultDev'");
    view = finder.findRequiredView(source, R.id.tlt_fault_desc, "field 'tltFaultDesc'");
    target.tltFaultDesc = finder.castView(view, R.id.tlt_fault_desc, "field 'tltFaultDesc'");
    view = finder.findRequiredView(source, R.id.fault_desc, "field 'faultDesc'");
    target.faultDesc = finder.castView(view, R.id.fault_desc, "field 'faultDesc'");
    view = finder.findRequiredView(source, R.id.tlt_fault_reason, "field 'tltFaultReason'");
    target.tltFaultReason = finder.castView(view, R.id.tlt_fault_reason, "field 'tltFaultReason'");
    view = finder.findRequiredView(source, R.id.fault_reason, "field 'faultReason'");
    target.faultReason = finder.castView(view, R.id.fault_reason, "field 'faultReason'");
    // This container stays hidden until a fault relation result arrives, and the activity then
    // makes it visible. It must exist in the layout even while hidden, because the lookup is
    // required.
    view = finder.findRequiredView(source, R.id.layout_bug_type, "field 'layoutBugType'");
    target.layoutBugType = finder.castView(view, R.id.layout_bug_type, "field 'layoutBugType'");
    view = finder.findRequiredView(source, R.id.line9, "field 'line9'");
    target.line9 = finder.castView(view, R.id.line9, "field 'line9'");
    view = finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'");
    target.tvDeviceName = finder.castView(view, R.id.tv_device_name, "field 'tvDeviceName'");
    view = finder.findRequiredView(source, R.id.tv_device_content, "field 'tvDeviceContent'");
    target.tvDeviceContent = finder.castView(view, R.id.tv_device_content, "field 'tvDeviceContent'");
    // Tapping this row starts the occurrence location selection, and its result sets posTypeId.
    // The specific location row below refuses to open until that value is non-zero.
    view = finder.findRequiredView(source, R.id.layout_location_info, "field 'layoutLocationInfo' and method 'onUiClick'");
    target.layoutLocationInfo = finder.castView(view, R.id.layout_location_info, "field 'layoutLocationInfo'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUiClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_specific_location_title, "field 'tvSpecificLocationTitle'");
    target.tvSpecificLocationTitle = finder.castView(view, R.id.tv_specific_location_title, "field 'tvSpecificLocationTitle'");
    view = finder.findRequiredView(source, R.id.tv_specific_location, "field 'tvSpecificLocation'");
    target.tvSpecificLocation = finder.castView(view, R.id.tv_specific_location, "field 'tvSpecificLocation'");
    // The specific location row is wired to onUiClick like the others, and the posTypeId check
    // happens inside that handler rather than here.
    view = finder.findRequiredView(source, R.id.layout_specific_location, "field 'layoutSpecificLocation' and method 'onUiClick'");
    target.layoutSpecificLocation = finder.castView(view, R.id.layout_specific_location, "field 'layoutSpecificLocation'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUiClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_equipment_info_title, "field 'tvEquipmentInfoTitle'");
    target.tvEquipmentInfoTitle = finder.castView(view, R.id.tv_equipment_info_title, "field 'tvEquipmentInfoTitle'");
    view = finder.findRequiredView(source, R.id.tv_equipment_info, "field 'tvEquipmentInfo'");
    target.tvEquipmentInfo = finder.castView(view, R.id.tv_equipment_info, "field 'tvEquipmentInfo'");
    // The equipment info and specification model rows bound here are filled and shown only after
    // the device info request for the chosen specific location succeeds.
    view = finder.findRequiredView(source, R.id.layout_equipment_info, "field 'layoutEquipmentInfo'");
    target.layoutEquipmentInfo = finder.castView(view, R.id.layout_equipment_info, "field 'layoutEquipmentInfo'");
    view = finder.findRequiredView(source, R.id.img_equipment_info, "field 'imgEquipmentInfo'");
    target.imgEquipmentInfo = finder.castView(view, R.id.img_equipment_info, "field 'imgEquipmentInfo'");
    view = finder.findRequiredView(source, R.id.tv_specification_model_title, "field 'tvSpecificationModelTitle'");
    target.tvSpecificationModelTitle = finder.castView(view, R.id.tv_specification_model_title, "field 'tvSpecificationModelTitle'");
    view = finder.findRequiredView(source, R.id.tv_specification_model, "field 'tvSpecificationModel'");
    target.tvSpecificationModel = finder.castView(view, R.id.tv_specification_model, "field 'tvSpecificationModel'");
    view = finder.findRequiredView(source, R.id.layout_specification_model, "field 'layoutSpecificationModel'");
    target.layoutSpecificationModel = finder.castView(view, R.id.layout_specification_model, "field 'layoutSpecificationModel'");
    view = finder.findRequiredView(source, R.id.line5, "field 'line5'");
    target.line5 = finder.castView(view, R.id.line5, "field 'line5'");
    view = finder.findRequiredView(source, R.id.tv_describe_name, "field 'tvDescribeName'");
    target.tvDescribeName = finder.castView(view, R.id.tv_describe_name, "field 'tvDescribeName'");
    // The field is declared as EditText, so castView requires the tv_describe_content view to be
    // editable text. Submission trims this text and will not go through while it is empty.
    view = finder.findRequiredView(source, R.id.tv_describe_content, "field 'tvDescribeContent'");
    target.tvDescribeContent = finder.castView(view, R.id.tv_describe_content, "field 'tvDescribeContent'");
    view = finder.findRequiredView(source, R.id.line6, "field 'line6'");
    target.line6 = finder.castView(view, R.id.line6, "field 'line6'");
    view = finder.findRequiredView(source, R.id.tv_change_type_title, "field 'tvChangeTypeTitle'");
    target.tvChangeTypeTitle = finder.castView(view, R.id.tv_change_type_title, "field 'tvChangeTypeTitle'");
    view = finder.findRequiredView(source, R.id.img_change, "field 'imgChange'");
    target.imgChange = finder.castView(view, R.id.img_change, "field 'imgChange'");
    view = finder.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType'");
    target.tvChangeType = finder.castView(view, R.id.tv_change_type, "field 'tvChangeType'");
    view = finder.findRequiredView(source, R.id.img_change_more, "field 'imgChangeMore'");
    target.imgChangeMore = finder.castView(view, R.id.img_change_more, "field 'imgChangeMore'");
    // The change type row opens the replacement dialog through onUiClick. The image and text views
    // bound just before it switch between a placeholder and the chosen replacement kind.
    view = finder.findRequiredView(source, R.id.layout_change_type, "field 'layoutChangeType' and method 'onUiClick'");
    target.layoutChangeType = finder.castView(view, R.id.layout_change_type, "field 'layoutChangeType'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUiClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.line7, "field 'line7'");
    target.line7 = finder.castView(view, R.id.line7, "field 'line7'");
    // The parts list is cast to the project's ListViewForScrollView. The activity attaches its
    // adapter and a long-click delete dialog to it.
    view = finder.findRequiredView(source, R.id.list_scroll, "field 'listScroll'");
    target.listScroll = finder.castView(view, R.id.list_scroll, "field 'listScroll'");
    view = finder.findRequiredView(source, R.id.line12, "field 'line12'");
    target.line12 = finder.castView(view, R.id.line12, "field 'line12'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.tv_replace_content, "field 'tvReplaceContent'");
    target.tvReplaceContent = finder.castView(view, R.id.tv_replace_content, "field 'tvReplaceContent'");
    // btn_del is the only Button here with a listener. Its branch in onUiClick clears the
    // replacement device selection and hides the rows bound just after it.
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onUiClick'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUiClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_replace_content, "field 'layoutReplaceContent'");
    target.layoutReplaceContent = finder.castView(view, R.id.layout_replace_content, "field 'layoutReplaceContent'");
    view = finder.findRequiredView(source, R.id.tv_specification_model_new, "field 'tvSpecificationModelNew'");
    target.tvSpecificationModelNew = finder.castView(view, R.id.tv_specification_model_new, "field 'tvSpecificationModelNew'");
    view = finder.findRequiredView(source, R.id.layout_specification_model_new, "field 'layoutSpecificationModelNew'");
    target.layoutSpecificationModelNew = finder.castView(view, R.id.layout_specification_model_new, "field 'layoutSpecificationModelNew'");
    view = finder.findRequiredView(source, R.id.line13, "field 'line13'");
    target.line13 = finder.castView(view, R.id.line13, "field 'line13'");
    view = finder.findRequiredView(source, R.id.tv_isfix_name, "field 'tvIsfixName'");
    target.tvIsfixName = finder.castView(view, R.id.tv_isfix_name, "field 'tvIsfixName'");
    view = finder.findRequiredView(source, R.id.tv_is_fix, "field 'tvIsFix'");
    target.tvIsFix = finder.castView(view, R.id.tv_is_fix, "field 'tvIsFix'");
    // These two radio buttons are read directly at submit time. Neither checked blocks submission,
    // and radioYes checked sends isok 1 while otherwise 0 is sent.
    view = finder.findRequiredView(source, R.id.radio_yes, "field 'radioYes'");
    target.radioYes = finder.castView(view, R.id.radio_yes, "field 'radioYes'");
    view = finder.findRequiredView(source, R.id.radio_no, "field 'radioNo'");
    target.radioNo = finder.castView(view, R.id.radio_no, "field 'radioNo'");
    view = finder.findRequiredView(source, R.id.radiogroup_fixing, "field 'radiogroupFixing'");
    target.radiogroupFixing = finder.castView(view, R.id.radiogroup_fixing, "field 'radiogroupFixing'");
    view = finder.findRequiredView(source, R.id.line11, "field 'line11'");
    target.line11 = finder.castView(view, R.id.line11, "field 'line11'");
    view = finder.findRequiredView(source, R.id.tv_pinpai_content, "field 'tvPinpaiContent'");
    target.tvPinpaiContent = finder.castView(view, R.id.tv_pinpai_content, "field 'tvPinpaiContent'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'");
    target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brand_name, "field 'tvBrandName'");
    // The brand row is the last lookup and the sixth click binding, matching the six ids in the
    // activity's OnClick annotation.
    view = finder.findRequiredView(source, R.id.layout_brand, "field 'layoutBrand' and method 'onUiClick'");
    target.layoutBrand = finder.castView(view, R.id.layout_brand, "field 'layoutBrand'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUiClick(v);
      }
    });
  }

  /**
   * Clears every one of the fields assigned in bind, in the same order. It only drops these
   * references; the views and their listeners are not changed.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvRepair = null;
    target.tvBugTypeName = null;
    target.layoutFaultType = null;
    target.line4 = null;
    target.tltFultDes = null;
    target.fultDes = null;
    target.tltFaultDev = null;
    target.faultDev = null;
    target.tltFaultDesc = null;
    target.faultDesc = null;
    target.tltFaultReason = null;
    target.faultReason = null;
    target.layoutBugType = null;
    target.line9 = null;
    target.tvDeviceName = null;
    target.tvDeviceContent = null;
    target.layoutLocationInfo = null;
    target.tvSpecificLocationTitle = null;
    target.tvSpecificLocation = null;
    target.layoutSpecificLocation = null;
    target.tvEquipmentInfoTitle = null;
    target.tvEquipmentInfo = null;
    target.layoutEquipmentInfo = null;
    target.imgEquipmentInfo = null;
    target.tvSpecificationModelTitle = null;
    target.tvSpecificationModel = null;
    target.layoutSpecificationModel = null;
    target.line5 = null;
    target.tvDescribeName = null;
    target.tvDescribeContent = null;
    target.line6 = null;
    target.tvChangeTypeTitle = null;
    target.imgChange = null;
    target.tvChangeType = null;
    target.imgChangeMore = null;
    target.layoutChangeType = null;
    target.line7 = null;
    target.listScroll = null;
    target.line12 = null;
    target.textView7 = null;
    target.tvReplaceContent = null;
    target.btnDel = null;
    target.layoutReplaceContent = null;
    target.tvSpecificationModelNew = null;
    target.layoutSpecificationModelNew = null;
    target.line13 = null;
    target.tvIsfixName = null;
    target.tvIsFix = null;
    target.radioYes = null;
    target.radioNo = null;
    target.radiogroupFixing = null;
    target.line11 = null;
    target.tvPinpaiContent = null;
    target.imgArrow = null;
    target.tvBrandName = null;
    // Once this runs, any activity code that touches a bound field would see null, so UI updates
    // after unbind cannot rely on these fields.
    target.layoutBrand = null;
  }
}
