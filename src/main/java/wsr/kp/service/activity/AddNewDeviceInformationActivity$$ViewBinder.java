/*
 * Connects an AddNewDeviceInformationActivity instance to its layout. bind looks up each view by
 * resource id in source, casts it to the type of the matching target field and stores it there. It
 * also gives three of those views click listeners that all forward to target.onClick. unbind sets
 * the same fields back to null. bind has to run before the activity reads any of these fields, and
 * they must not be read after unbind.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * Because the type parameter only has to extend the activity, the same binder also serves
 * subclasses; it touches only fields and the onClick method declared on
 * AddNewDeviceInformationActivity.
 */
public class AddNewDeviceInformationActivity$$ViewBinder<T extends AddNewDeviceInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is missing from source, and
    // castView throws when the view is not of the field's type. So every id here must exist in the
    // layout with a matching widget class.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_part_t, "field 'tvPartT'");
    target.tvPartT = finder.castView(view, R.id.tv_part_t, "field 'tvPartT'");
    view = finder.findRequiredView(source, R.id.tv_part, "field 'tvPart'");
    target.tvPart = finder.castView(view, R.id.tv_part, "field 'tvPart'");
    view = finder.findRequiredView(source, R.id.tv_position_info, "field 'tvPositionInfo'");
    target.tvPositionInfo = finder.castView(view, R.id.tv_position_info, "field 'tvPositionInfo'");
    view = finder.findRequiredView(source, R.id.edt_position_code, "field 'edtPositionCode'");
    target.edtPositionCode = finder.castView(view, R.id.edt_position_code, "field 'edtPositionCode'");
    view = finder.findRequiredView(source, R.id.brand_name, "field 'brandName'");
    target.brandName = finder.castView(view, R.id.brand_name, "field 'brandName'");
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brand_name, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.tv_device_type, "field 'tvDeviceType'");
    target.tvDeviceType = finder.castView(view, R.id.tv_device_type, "field 'tvDeviceType'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    // The description also names onClick because this view both fills btnAddDeviceSubmit and gets
    // a click listener. The same pattern repeats for layoutPart and layoutBrandType.
    view = finder.findRequiredView(source, R.id.btn_add_device_submit, "field 'btnAddDeviceSubmit' and method 'onClick'");
    target.btnAddDeviceSubmit = finder.castView(view, R.id.btn_add_device_submit, "field 'btnAddDeviceSubmit'");
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so a
    // burst of taps reaches onClick once. The clicked view is passed on so onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_part, "field 'layoutPart' and method 'onClick'");
    target.layoutPart = finder.castView(view, R.id.layout_part, "field 'layoutPart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_brand_type, "field 'layoutBrandType' and method 'onClick'");
    target.layoutBrandType = finder.castView(view, R.id.layout_brand_type, "field 'layoutBrandType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_network_name, "field 'tvNetworkName'");
    target.tvNetworkName = finder.castView(view, R.id.tv_network_name, "field 'tvNetworkName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.edt_specification_model, "field 'edtSpecificationModel'");
    target.edtSpecificationModel = finder.castView(view, R.id.edt_specification_model, "field 'edtSpecificationModel'");
    view = finder.findRequiredView(source, R.id.layout_position, "field 'layoutPosition'");
    target.layoutPosition = finder.castView(view, R.id.layout_position, "field 'layoutPosition'");
    view = finder.findRequiredView(source, R.id.img_line_position, "field 'imgLinePosition'");
    target.imgLinePosition = finder.castView(view, R.id.img_line_position, "field 'imgLinePosition'");
    view = finder.findRequiredView(source, R.id.layout_device_type, "field 'layoutDeviceType'");
    target.layoutDeviceType = finder.castView(view, R.id.layout_device_type, "field 'layoutDeviceType'");
    view = finder.findRequiredView(source, R.id.img_line_device, "field 'imgLineDevice'");
    target.imgLineDevice = finder.castView(view, R.id.img_line_device, "field 'imgLineDevice'");
    view = finder.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.line3 = finder.castView(view, R.id.line_3, "field 'line3'");
    // The cast goes to the field's declared type, which in the activity is an EditText despite the
    // tv prefix.
    view = finder.findRequiredView(source, R.id.tv_serialNumber, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serialNumber, "field 'tvSerialNumber'");
  }

  /**
   * Clears every field that bind filled, including the three with click listeners; the listeners
   * themselves stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvPartT = null;
    target.tvPart = null;
    target.tvPositionInfo = null;
    target.edtPositionCode = null;
    target.brandName = null;
    target.tvBrandName = null;
    target.tvDeviceType = null;
    target.layout = null;
    target.btnAddDeviceSubmit = null;
    target.layoutPart = null;
    target.layoutBrandType = null;
    target.tvNetworkName = null;
    target.tvNumber = null;
    target.edtSpecificationModel = null;
    target.layoutPosition = null;
    target.imgLinePosition = null;
    target.layoutDeviceType = null;
    target.imgLineDevice = null;
    target.line3 = null;
    target.tvSerialNumber = null;
  }
}
