/*
 * Connects AddEquipmentActivity's fields to the views in its layout and routes two views' clicks
 * into onUiClick. bind looks up each id with findRequiredView, which throws if the view is absent,
 * then casts it to the field's type. It gives the replacement-equipment row and the complete
 * button a DebouncingOnClickListener that forwards the clicked view to target.onUiClick. unbind
 * sets every field back to null so the activity stops referencing the view tree; it leaves the
 * click listeners on the views.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class AddEquipmentActivity$$ViewBinder<T extends AddEquipmentActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each field takes two steps, lookup and then cast; the quoted description names the
		// field, so a missing id or a mismatched view type produces an error that identifies it.
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
		target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
		view = finder.findRequiredView(source, R.id.tv_replacement_equipment_title, "field 'tvReplacementEquipmentTitle'");
		target.tvReplacementEquipmentTitle = finder.castView(view, R.id.tv_replacement_equipment_title, "field 'tvReplacementEquipmentTitle'");
		view = finder.findRequiredView(source, R.id.tv_replacement_equipment, "field 'tvReplacementEquipment'");
		target.tvReplacementEquipment = finder.castView(view, R.id.tv_replacement_equipment, "field 'tvReplacementEquipment'");
		// The description names both the field and onUiClick because this one view backs both, so
		// a lookup failure reports both uses.
		view = finder.findRequiredView(source, R.id.layout_replacement_equipment, "field 'layoutReplacementEquipment' and method 'onUiClick'");
		target.layoutReplacementEquipment = finder.castView(view, R.id.layout_replacement_equipment, "field 'layoutReplacementEquipment'");
		// The debouncing listener drops clicks that follow too closely on an accepted one before
		// calling doClick, so a quick double tap starts the brand picker once; the view is passed
		// on so onUiClick can switch on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onUiClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.layout_fitting_model_title, "field 'layoutFittingModelTitle'");
		target.layoutFittingModelTitle = finder.castView(view, R.id.layout_fitting_model_title, "field 'layoutFittingModelTitle'");
		view = finder.findRequiredView(source, R.id.edt_fitting_model, "field 'edtFittingModel'");
		target.edtFittingModel = finder.castView(view, R.id.edt_fitting_model, "field 'edtFittingModel'");
		view = finder.findRequiredView(source, R.id.layout_fitting_model, "field 'layoutFittingModel'");
		target.layoutFittingModel = finder.castView(view, R.id.layout_fitting_model, "field 'layoutFittingModel'");
		// Same pattern for the complete button; both listeners lead into the single onUiClick
		// method.
		view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onUiClick'");
		target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onUiClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_equipment_number_title, "field 'tvEquipmentNumberTitle'");
		target.tvEquipmentNumberTitle = finder.castView(view, R.id.tv_equipment_number_title, "field 'tvEquipmentNumberTitle'");
		view = finder.findRequiredView(source, R.id.tv_equipment_number, "field 'tvEquipmentNumber'");
		target.tvEquipmentNumber = finder.castView(view, R.id.tv_equipment_number, "field 'tvEquipmentNumber'");
		view = finder.findRequiredView(source, R.id.layout_equipment_number, "field 'layoutEquipmentNumber'");
		target.layoutEquipmentNumber = finder.castView(view, R.id.layout_equipment_number, "field 'layoutEquipmentNumber'");
	}

	/**
	 * Clears exactly the twelve fields that bind assigns; a field added to bind must also be
	 * nulled here, or the activity keeps holding that view.
	 */
	@Override public void unbind(T target) {
		target.toolbar = null;
		target.appbar = null;
		target.tvReplacementEquipmentTitle = null;
		target.tvReplacementEquipment = null;
		target.layoutReplacementEquipment = null;
		target.layoutFittingModelTitle = null;
		target.edtFittingModel = null;
		target.layoutFittingModel = null;
		target.btnComplete = null;
		target.tvEquipmentNumberTitle = null;
		target.tvEquipmentNumber = null;
		target.layoutEquipmentNumber = null;
	}
}
