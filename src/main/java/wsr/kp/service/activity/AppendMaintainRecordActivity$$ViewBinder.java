/*
 * Connects each widget field and click handler of AppendMaintainRecordActivity to views in the
 * inflated hierarchy, and releases those references again. bind looks up every view through the
 * ButterKnife Finder by resource id, casts it to the field's declared type and assigns it on the
 * target. Six of those views also get a DebouncingOnClickListener that forwards to
 * target.onUiClick. unbind nulls every field that bind set, so the two methods must stay in step:
 * a field added to one needs a matching line in the other. The target's fields are assigned
 * directly, so they must not be private.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The type bound lets one binder serve AppendMaintainRecordActivity or any subclass of it, because
 * every access goes through target.
 */
public class AppendMaintainRecordActivity$$ViewBinder<T extends wsr.kp.service.activity.AppendMaintainRecordActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * bind must run after the activity's layout is in place, because every lookup below is
     * required and none is optional.
     */
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is scratch space reused for each lookup; only the cast result is kept on the
        // target, and the raw reference is used again only where a click listener is attached to
        // the same view.
        View view;
        // findRequiredView fails when the id is absent from source, so a layout missing any of
        // these ids stops binding instead of leaving a null field. The quoted description only
        // feeds that error message and the one from castView.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView fails when the widget in the layout is not the declared type, so changing a
        // widget class in the layout needs the same change in the field type here and in the
        // activity.
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_bug_type_name, "field 'tvBugTypeName'");
        target.tvBugTypeName = (TextView) finder.castView(view, R.id.tv_bug_type_name, "field 'tvBugTypeName'");
        view = (View) finder.findRequiredView(source, R.id.layout_bug_type, "field 'layout_bug_type'");
        target.layout_bug_type = (LinearLayout) finder.castView(view, R.id.layout_bug_type, "field 'layout_bug_type'");
        view = (View) finder.findRequiredView(source, R.id.tv_brand_name, "field 'tv_brand_name'");
        target.tv_brand_name = (TextView) finder.castView(view, R.id.tv_brand_name, "field 'tv_brand_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_pinpai_content, "field 'tv_pinpai_content'");
        target.tv_pinpai_content = (TextView) finder.castView(view, R.id.tv_pinpai_content, "field 'tv_pinpai_content'");
        view = (View) finder.findRequiredView(source, R.id.tv_device_name, "field 'tv_device_name'");
        target.tv_device_name = (TextView) finder.castView(view, R.id.tv_device_name, "field 'tv_device_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_device_content, "field 'tv_device_content'");
        target.tv_device_content = (TextView) finder.castView(view, R.id.tv_device_content, "field 'tv_device_content'");
        view = (View) finder.findRequiredView(source, R.id.tv_describe_name, "field 'tv_describe_name'");
        target.tv_describe_name = (TextView) finder.castView(view, R.id.tv_describe_name, "field 'tv_describe_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_describe_content, "field 'tv_describe_content'");
        // Cast to EditText rather than TextView, despite the tv_ prefix, because the activity
        // reads text the user types into it when the record is confirmed.
        target.tv_describe_content = (EditText) finder.castView(view, R.id.tv_describe_content, "field 'tv_describe_content'");
        view = (View) finder.findRequiredView(source, R.id.tv_isfix_name, "field 'tv_isfix_name'");
        target.tv_isfix_name = (TextView) finder.castView(view, R.id.tv_isfix_name, "field 'tv_isfix_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_is_fix, "field 'tv_is_fix'");
        target.tv_is_fix = (TextView) finder.castView(view, R.id.tv_is_fix, "field 'tv_is_fix'");
        view = (View) finder.findRequiredView(source, R.id.fault_desc, "field 'fault_desc'");
        target.fault_desc = (TextView) finder.castView(view, R.id.fault_desc, "field 'fault_desc'");
        view = (View) finder.findRequiredView(source, R.id.fault_dev, "field 'fault_dev'");
        target.fault_dev = (TextView) finder.castView(view, R.id.fault_dev, "field 'fault_dev'");
        view = (View) finder.findRequiredView(source, R.id.fult_des, "field 'fult_des'");
        target.fult_des = (TextView) finder.castView(view, R.id.fult_des, "field 'fult_des'");
        view = (View) finder.findRequiredView(source, R.id.fault_reason, "field 'fault_reason'");
        target.fault_reason = (TextView) finder.castView(view, R.id.fault_reason, "field 'fault_reason'");
        view = (View) finder.findRequiredView(source, R.id.list_scroll, "field 'list_scroll'");
        // The cast must match the custom widget class used in the layout; the activity gives this
        // list its adapter and a long-press handler.
        target.list_scroll = (ListViewForScrollView) finder.castView(view, R.id.list_scroll, "field 'list_scroll'");
        view = (View) finder.findRequiredView(source, R.id.line7, "field 'line7'");
        target.line7 = (ImageView) finder.castView(view, R.id.line7, "field 'line7'");
        view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
        // The description names both the field and onUiClick, so a missing view is reported as
        // breaking both bindings at once.
        view = (View) finder.findRequiredView(source, R.id.layout_first, "field 'layoutFirst' and method 'onUiClick'");
        target.layoutFirst = (RelativeLayout) finder.castView(view, R.id.layout_first, "field 'layoutFirst'");
        // DebouncingOnClickListener ignores a click that arrives before it is re-enabled after the
        // previous one. A quick double tap therefore reaches onUiClick once instead of starting
        // the same child screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // The listener captures the final target and passes the clicked view along, so
                // onUiClick can switch on its id to choose the action.
                target.onUiClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tlt_fult_des, "field 'tltFultDes'");
        target.tltFultDes = (TextView) finder.castView(view, R.id.tlt_fult_des, "field 'tltFultDes'");
        view = (View) finder.findRequiredView(source, R.id.tlt_fault_reason, "field 'tltFaultReason'");
        target.tltFaultReason = (TextView) finder.castView(view, R.id.tlt_fault_reason, "field 'tltFaultReason'");
        view = (View) finder.findRequiredView(source, R.id.tlt_fault_desc, "field 'tltFaultDesc'");
        target.tltFaultDesc = (TextView) finder.castView(view, R.id.tlt_fault_desc, "field 'tltFaultDesc'");
        view = (View) finder.findRequiredView(source, R.id.tlt_fault_dev, "field 'tltFaultDev'");
        target.tltFaultDev = (TextView) finder.castView(view, R.id.tlt_fault_dev, "field 'tltFaultDev'");
        view = (View) finder.findRequiredView(source, R.id.line10, "field 'line10'");
        target.line10 = (ImageView) finder.castView(view, R.id.line10, "field 'line10'");
        // Brand row: its click goes to the same onUiClick and opens the brand picker there.
        view = (View) finder.findRequiredView(source, R.id.layout_brand, "field 'layoutBrand' and method 'onUiClick'");
        target.layoutBrand = (RelativeLayout) finder.castView(view, R.id.layout_brand, "field 'layoutBrand'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.line9, "field 'line9'");
        target.line9 = (ImageView) finder.castView(view, R.id.line9, "field 'line9'");
        view = (View) finder.findRequiredView(source, R.id.line5, "field 'line5'");
        target.line5 = (ImageView) finder.castView(view, R.id.line5, "field 'line5'");
        view = (View) finder.findRequiredView(source, R.id.line6, "field 'line6'");
        target.line6 = (ImageView) finder.castView(view, R.id.line6, "field 'line6'");
        view = (View) finder.findRequiredView(source, R.id.line12, "field 'line12'");
        target.line12 = (ImageView) finder.castView(view, R.id.line12, "field 'line12'");
        view = (View) finder.findRequiredView(source, R.id.radio_yes, "field 'radioYes'");
        target.radioYes = (RadioButton) finder.castView(view, R.id.radio_yes, "field 'radioYes'");
        view = (View) finder.findRequiredView(source, R.id.radio_no, "field 'radioNo'");
        target.radioNo = (RadioButton) finder.castView(view, R.id.radio_no, "field 'radioNo'");
        view = (View) finder.findRequiredView(source, R.id.line11, "field 'line11'");
        target.line11 = (ImageView) finder.castView(view, R.id.line11, "field 'line11'");
        // Only the group and its two buttons are bound; the activity reads radioYes and radioNo
        // directly when it builds the record and sets no listener on the group.
        view = (View) finder.findRequiredView(source, R.id.radiogroup_fixing, "field 'radiogroupFixing'");
        target.radiogroupFixing = (RadioGroup) finder.castView(view, R.id.radiogroup_fixing, "field 'radiogroupFixing'");
        view = (View) finder.findRequiredView(source, R.id.img_arrow, "field 'img_arrow'");
        target.img_arrow = (ImageView) finder.castView(view, R.id.img_arrow, "field 'img_arrow'");
        view = (View) finder.findRequiredView(source, R.id.line4, "field 'line4'");
        target.line4 = (ImageView) finder.castView(view, R.id.line4, "field 'line4'");
        // Occurrence-location row, routed to onUiClick like the other clickable rows.
        view = (View) finder.findRequiredView(source, R.id.layout_location_info, "field 'layoutLocationInfo' and method 'onUiClick'");
        target.layoutLocationInfo = (RelativeLayout) finder.castView(view, R.id.layout_location_info, "field 'layoutLocationInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_specific_location, "field 'tvSpecificLocation'");
        target.tvSpecificLocation = (TextView) finder.castView(view, R.id.tv_specific_location, "field 'tvSpecificLocation'");
        // The specific-location row needs its own listener because onUiClick starts a network
        // query from it, but only once an occurrence location exists.
        view = (View) finder.findRequiredView(source, R.id.layout_specific_location, "field 'layoutSpecificLocation' and method 'onUiClick'");
        target.layoutSpecificLocation = (RelativeLayout) finder.castView(view, R.id.layout_specific_location, "field 'layoutSpecificLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_equipment_info, "field 'tvEquipmentInfo'");
        target.tvEquipmentInfo = (TextView) finder.castView(view, R.id.tv_equipment_info, "field 'tvEquipmentInfo'");
        // Bound without a listener, unlike the location rows above; the activity only fills its
        // text and toggles its visibility from query results.
        view = (View) finder.findRequiredView(source, R.id.layout_equipment_info, "field 'layoutEquipmentInfo'");
        target.layoutEquipmentInfo = (RelativeLayout) finder.castView(view, R.id.layout_equipment_info, "field 'layoutEquipmentInfo'");
        view = (View) finder.findRequiredView(source, R.id.tv_specification_model, "field 'tvSpecificationModel'");
        target.tvSpecificationModel = (TextView) finder.castView(view, R.id.tv_specification_model, "field 'tvSpecificationModel'");
        view = (View) finder.findRequiredView(source, R.id.layout_specification_model, "field 'layoutSpecificationModel'");
        target.layoutSpecificationModel = (RelativeLayout) finder.castView(view, R.id.layout_specification_model, "field 'layoutSpecificationModel'");
        view = (View) finder.findRequiredView(source, R.id.tv_specific_location_title, "field 'tvSpecificLocationTitle'");
        target.tvSpecificLocationTitle = (TextView) finder.castView(view, R.id.tv_specific_location_title, "field 'tvSpecificLocationTitle'");
        view = (View) finder.findRequiredView(source, R.id.img_equipment_info, "field 'imgEquipmentInfo'");
        target.imgEquipmentInfo = (ImageView) finder.castView(view, R.id.img_equipment_info, "field 'imgEquipmentInfo'");
        view = (View) finder.findRequiredView(source, R.id.tv_equipment_info_title, "field 'tvEquipmentInfoTitle'");
        target.tvEquipmentInfoTitle = (TextView) finder.castView(view, R.id.tv_equipment_info_title, "field 'tvEquipmentInfoTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_specification_model_title, "field 'tvSpecificationModelTitle'");
        target.tvSpecificationModelTitle = (TextView) finder.castView(view, R.id.tv_specification_model_title, "field 'tvSpecificationModelTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_change_type_title, "field 'tvChangeTypeTitle'");
        target.tvChangeTypeTitle = (TextView) finder.castView(view, R.id.tv_change_type_title, "field 'tvChangeTypeTitle'");
        view = (View) finder.findRequiredView(source, R.id.img_change, "field 'imgChange'");
        target.imgChange = (ImageView) finder.castView(view, R.id.img_change, "field 'imgChange'");
        view = (View) finder.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType'");
        target.tvChangeType = (TextView) finder.castView(view, R.id.tv_change_type, "field 'tvChangeType'");
        view = (View) finder.findRequiredView(source, R.id.img_change_more, "field 'imgChangeMore'");
        target.imgChangeMore = (ImageView) finder.castView(view, R.id.img_change_more, "field 'imgChangeMore'");
        // Change-type row: onUiClick picks the device screen, the parts screen or a choice dialog
        // depending on what is already selected.
        view = (View) finder.findRequiredView(source, R.id.layout_change_type, "field 'layoutChangeType' and method 'onUiClick'");
        target.layoutChangeType = (RelativeLayout) finder.castView(view, R.id.layout_change_type, "field 'layoutChangeType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_replace_content, "field 'tvReplaceContent'");
        target.tvReplaceContent = (TextView) finder.castView(view, R.id.tv_replace_content, "field 'tvReplaceContent'");
        view = (View) finder.findRequiredView(source, R.id.layout_replace_content, "field 'layoutReplaceContent'");
        target.layoutReplaceContent = (RelativeLayout) finder.castView(view, R.id.layout_replace_content, "field 'layoutReplaceContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_specification_model_new, "field 'tvSpecificationModelNew'");
        target.tvSpecificationModelNew = (TextView) finder.castView(view, R.id.tv_specification_model_new, "field 'tvSpecificationModelNew'");
        view = (View) finder.findRequiredView(source, R.id.layout_specification_model_new, "field 'layoutSpecificationModelNew'");
        // A LinearLayout here, unlike the RelativeLayout replace-content row above, so the two
        // casts differ even though both rows are shown and hidden together.
        target.layoutSpecificationModelNew = (LinearLayout) finder.castView(view, R.id.layout_specification_model_new, "field 'layoutSpecificationModelNew'");
        // The delete button clears the chosen replacement device through onUiClick.
        view = (View) finder.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onUiClick'");
        target.btnDel = (Button) finder.castView(view, R.id.btn_del, "field 'btnDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.line13, "field 'line13'");
        target.line13 = (ImageView) finder.castView(view, R.id.line13, "field 'line13'");
    }

    /**
     * Drops every view reference bind assigned, so these fields no longer hold the view tree once
     * the screen is torn down. Any field read after this point is null, so code that runs late,
     * such as a reply arriving after the screen closed, must not touch these widgets.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.tvBugTypeName = null;
        target.layout_bug_type = null;
        target.tv_brand_name = null;
        target.tv_pinpai_content = null;
        target.tv_device_name = null;
        target.tv_device_content = null;
        target.tv_describe_name = null;
        target.tv_describe_content = null;
        target.tv_isfix_name = null;
        target.tv_is_fix = null;
        target.fault_desc = null;
        target.fault_dev = null;
        target.fult_des = null;
        target.fault_reason = null;
        target.list_scroll = null;
        target.line7 = null;
        target.appbar = null;
        target.layoutFirst = null;
        target.tltFultDes = null;
        target.tltFaultReason = null;
        target.tltFaultDesc = null;
        target.tltFaultDev = null;
        target.line10 = null;
        target.layoutBrand = null;
        target.line9 = null;
        target.line5 = null;
        target.line6 = null;
        target.line12 = null;
        target.radioYes = null;
        target.radioNo = null;
        target.line11 = null;
        target.radiogroupFixing = null;
        target.img_arrow = null;
        target.line4 = null;
        target.layoutLocationInfo = null;
        target.tvSpecificLocation = null;
        target.layoutSpecificLocation = null;
        target.tvEquipmentInfo = null;
        target.layoutEquipmentInfo = null;
        target.tvSpecificationModel = null;
        target.layoutSpecificationModel = null;
        target.tvSpecificLocationTitle = null;
        target.imgEquipmentInfo = null;
        target.tvEquipmentInfoTitle = null;
        target.tvSpecificationModelTitle = null;
        target.tvChangeTypeTitle = null;
        target.imgChange = null;
        target.tvChangeType = null;
        target.imgChangeMore = null;
        target.layoutChangeType = null;
        target.tvReplaceContent = null;
        target.layoutReplaceContent = null;
        target.tvSpecificationModelNew = null;
        target.layoutSpecificationModelNew = null;
        target.btnDel = null;
        // The listeners set in bind are not removed here; they stay attached to their views and
        // are released with them.
        target.line13 = null;
    }
}
