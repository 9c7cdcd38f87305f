/*
 * Binds the equipment-replacement screen's views to the fields of an AddEquipmentActivity. bind
 * looks up each view by resource id in the given source, casts it to the type of the matching
 * target field and stores it. It puts a debouncing click listener on three of them, the equipment
 * row, the model row and the complete button, and each listener forwards to target.onUiClick.
 * unbind sets the same twelve fields back to null.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class AddEquipmentActivity$$ViewBinder<T extends wsr.kp.repair.activity.AddEquipmentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener call attaches to the
        // view found just before it.
        View view;
        // The description string only feeds the error message that findRequiredView raises when
        // the id is absent from the inflated layout. It has no effect when the lookup succeeds.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // The cast type is inferred from the field being assigned. A layout element of another
        // class therefore fails here, with the field named, rather than later in the activity.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.tv_replacement_equipment_title, "field 'tvReplacementEquipmentTitle'");
        target.tvReplacementEquipmentTitle = finder.castView(view, R.id.tv_replacement_equipment_title, "field 'tvReplacementEquipmentTitle'");
        view = finder.findRequiredView(source, R.id.tv_replacement_equipment, "field 'tvReplacementEquipment'");
        target.tvReplacementEquipment = finder.castView(view, R.id.tv_replacement_equipment, "field 'tvReplacementEquipment'");
        // The description names both the field and the method because this view also receives a
        // click listener.
        view = finder.findRequiredView(source, R.id.layout_replacement_equipment, "field 'layoutReplacementEquipment' and method 'onUiClick'");
        target.layoutReplacementEquipment = finder.castView(view, R.id.layout_replacement_equipment, "field 'layoutReplacementEquipment'");
        // ButterKnife's DebouncingOnClickListener drops further clicks until it re-enables itself,
        // so a quick double tap opens only one selection screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // Every listener calls the same onUiClick, which picks its action by switching on
                // the clicked view's id.
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_fitting_model_title, "field 'tvFittingModelTitle'");
        target.tvFittingModelTitle = finder.castView(view, R.id.tv_fitting_model_title, "field 'tvFittingModelTitle'");
        view = finder.findRequiredView(source, R.id.tv_fitting_model, "field 'tvFittingModel'");
        target.tvFittingModel = finder.castView(view, R.id.tv_fitting_model, "field 'tvFittingModel'");
        view = finder.findRequiredView(source, R.id.layout_fitting_model_title, "field 'layoutFittingModelTitle' and method 'onUiClick'");
        target.layoutFittingModelTitle = finder.castView(view, R.id.layout_fitting_model_title, "field 'layoutFittingModelTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_equipment_number_title, "field 'tvEquipmentNumberTitle'");
        target.tvEquipmentNumberTitle = finder.castView(view, R.id.tv_equipment_number_title, "field 'tvEquipmentNumberTitle'");
        view = finder.findRequiredView(source, R.id.tv_equipment_number, "field 'tvEquipmentNumber'");
        target.tvEquipmentNumber = finder.castView(view, R.id.tv_equipment_number, "field 'tvEquipmentNumber'");
        // This row gets no listener, because the serial number is typed straight into the EditText
        // bound above.
        view = finder.findRequiredView(source, R.id.layout_equipment_number, "field 'layoutEquipmentNumber'");
        target.layoutEquipmentNumber = finder.castView(view, R.id.layout_equipment_number, "field 'layoutEquipmentNumber'");
        view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onUiClick'");
        target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onUiClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the activity from keeping references to views after unbind. The
        // listeners set in bind stay on the views.
        target.toolbar = null;
        target.appbar = null;
        target.tvReplacementEquipmentTitle = null;
        target.tvReplacementEquipment = null;
        target.layoutReplacementEquipment = null;
        target.tvFittingModelTitle = null;
        target.tvFittingModel = null;
        target.layoutFittingModelTitle = null;
        target.tvEquipmentNumberTitle = null;
        target.tvEquipmentNumber = null;
        target.layoutEquipmentNumber = null;
        target.btnComplete = null;
    }
}
