/*
 * Fills the view fields of an AddDeviceActivity from a layout and wires four of those views to the
 * activity's single onClick handler. bind looks up each view by resource id in source through the
 * ButterKnife Finder, casts it to the type of the matching field and stores it on target. unbind
 * sets the same 25 fields back to null, so bind must run before the activity touches any of these
 * fields, and the fields must not be used after unbind.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type bound T lets one binder serve AddDeviceActivity and any subclass, since it only touches
 * fields and onClick declared there.
 */
public class AddDeviceActivity$$ViewBinder<T extends AddDeviceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks any of these ids makes bind fail partway
   * through rather than leave a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it only has to stay valid long enough to cast the
    // view and, for clickable ones, attach the listener.
    View view;
    // The description string only appears in the error ButterKnife raises when the id is missing,
    // and it names the field so the failing binding can be found.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts to the declared type of the field being assigned, so a view of another class
    // under this id fails here with the same description.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The description names both the field and onClick because this view is stored and also gets a
    // click listener.
    view = finder.findRequiredView(source, R.id.btn_add_device_submit, "field 'btnAddDeviceSubmit' and method 'onClick'");
    target.btnAddDeviceSubmit = finder.castView(view, R.id.btn_add_device_submit, "field 'btnAddDeviceSubmit'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap on submit does not
    // send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through so onClick can tell the four sources apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_network_name, "field 'tvNetworkName'");
    target.tvNetworkName = finder.castView(view, R.id.tv_network_name, "field 'tvNetworkName'");
    view = finder.findRequiredView(source, R.id.tv_part_t, "field 'tvPartT'");
    target.tvPartT = finder.castView(view, R.id.tv_part_t, "field 'tvPartT'");
    view = finder.findRequiredView(source, R.id.tv_part, "field 'tvPart'");
    target.tvPart = finder.castView(view, R.id.tv_part, "field 'tvPart'");
    // The location row is stored and made clickable like the submit button.
    view = finder.findRequiredView(source, R.id.layout_part, "field 'layoutPart' and method 'onClick'");
    target.layoutPart = finder.castView(view, R.id.layout_part, "field 'layoutPart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.line3 = finder.castView(view, R.id.line_3, "field 'line3'");
    view = finder.findRequiredView(source, R.id.tv_position_info, "field 'tvPositionInfo'");
    target.tvPositionInfo = finder.castView(view, R.id.tv_position_info, "field 'tvPositionInfo'");
    view = finder.findRequiredView(source, R.id.layout_position, "field 'layoutPosition'");
    target.layoutPosition = finder.castView(view, R.id.layout_position, "field 'layoutPosition'");
    view = finder.findRequiredView(source, R.id.img_line_position, "field 'imgLinePosition'");
    target.imgLinePosition = finder.castView(view, R.id.img_line_position, "field 'imgLinePosition'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.edt_position_code, "field 'edtPositionCode'");
    target.edtPositionCode = finder.castView(view, R.id.edt_position_code, "field 'edtPositionCode'");
    view = finder.findRequiredView(source, R.id.layout_position_code, "field 'layoutPositionCode'");
    target.layoutPositionCode = finder.castView(view, R.id.layout_position_code, "field 'layoutPositionCode'");
    view = finder.findRequiredView(source, R.id.brand_name, "field 'brandName'");
    target.brandName = finder.castView(view, R.id.brand_name, "field 'brandName'");
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brand_name, "field 'tvBrandName'");
    // The brand row also forwards to onClick.
    view = finder.findRequiredView(source, R.id.layout_brand_type, "field 'layoutBrandType' and method 'onClick'");
    target.layoutBrandType = finder.castView(view, R.id.layout_brand_type, "field 'layoutBrandType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_device_type, "field 'tvDeviceType'");
    target.tvDeviceType = finder.castView(view, R.id.tv_device_type, "field 'tvDeviceType'");
    view = finder.findRequiredView(source, R.id.layout_device_type, "field 'layoutDeviceType'");
    target.layoutDeviceType = finder.castView(view, R.id.layout_device_type, "field 'layoutDeviceType'");
    view = finder.findRequiredView(source, R.id.img_line_device, "field 'imgLineDevice'");
    target.imgLineDevice = finder.castView(view, R.id.img_line_device, "field 'imgLineDevice'");
    view = finder.findRequiredView(source, R.id.tv_fitting_model_title, "field 'tvFittingModelTitle'");
    target.tvFittingModelTitle = finder.castView(view, R.id.tv_fitting_model_title, "field 'tvFittingModelTitle'");
    view = finder.findRequiredView(source, R.id.tv_fitting_model, "field 'tvFittingModel'");
    target.tvFittingModel = finder.castView(view, R.id.tv_fitting_model, "field 'tvFittingModel'");
    // The model row forwards to onClick as well; the activity decides there whether it may open.
    view = finder.findRequiredView(source, R.id.layout_fitting_model_title, "field 'layoutFittingModelTitle' and method 'onClick'");
    target.layoutFittingModelTitle = finder.castView(view, R.id.layout_fitting_model_title, "field 'layoutFittingModelTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSerialNumber is declared as an EditText in the activity, so the cast targets EditText even
    // though the id and name start with tv.
    view = finder.findRequiredView(source, R.id.tv_serialNumber, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serialNumber, "field 'tvSerialNumber'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  /**
   * Only the field references are cleared; the listeners stay attached to the views, which are no
   * longer reachable from the activity.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.btnAddDeviceSubmit = null;
    target.tvNetworkName = null;
    target.tvPartT = null;
    target.tvPart = null;
    target.layoutPart = null;
    target.line3 = null;
    target.tvPositionInfo = null;
    target.layoutPosition = null;
    target.imgLinePosition = null;
    target.tvNumber = null;
    target.edtPositionCode = null;
    target.layoutPositionCode = null;
    target.brandName = null;
    target.tvBrandName = null;
    target.layoutBrandType = null;
    target.tvDeviceType = null;
    target.layoutDeviceType = null;
    target.imgLineDevice = null;
    target.tvFittingModelTitle = null;
    target.tvFittingModel = null;
    target.layoutFittingModelTitle = null;
    target.tvSerialNumber = null;
    target.layout = null;
  }
}
