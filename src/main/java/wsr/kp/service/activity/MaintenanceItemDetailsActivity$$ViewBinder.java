/*
 * Wires nine views of the maintenance-item details screen into the activity's fields, and clears
 * them again when the screen is done. bind looks up each view by resource id under source, casts
 * it to the field's declared type and stores it on target. unbind nulls the same nine fields so
 * the activity keeps no view references. bind has to run before the activity reads any of these
 * fields.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

public class MaintenanceItemDetailsActivity$$ViewBinder<T extends MaintenanceItemDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description instead of returning null when the id is
    // missing from the layout. After bind returns, each field here is therefore non-null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.device_name, "field 'deviceName'");
    target.deviceName = finder.castView(view, R.id.device_name, "field 'deviceName'");
    view = finder.findRequiredView(source, R.id.failure_equipment, "field 'failureEquipment'");
    target.failureEquipment = finder.castView(view, R.id.failure_equipment, "field 'failureEquipment'");
    view = finder.findRequiredView(source, R.id.failure_type, "field 'failureType'");
    target.failureType = finder.castView(view, R.id.failure_type, "field 'failureType'");
    view = finder.findRequiredView(source, R.id.failure_symptom, "field 'failureSymptom'");
    target.failureSymptom = finder.castView(view, R.id.failure_symptom, "field 'failureSymptom'");
    view = finder.findRequiredView(source, R.id.failure_reason, "field 'failureReason'");
    target.failureReason = finder.castView(view, R.id.failure_reason, "field 'failureReason'");
    view = finder.findRequiredView(source, R.id.maintain_description, "field 'maintainDescription'");
    target.maintainDescription = finder.castView(view, R.id.maintain_description, "field 'maintainDescription'");
    // castView checks the found view against the field type, so the tab_list view in the layout
    // has to be a ListViewForScrollView.
    view = finder.findRequiredView(source, R.id.tab_list, "field 'tab_list'");
    target.tab_list = finder.castView(view, R.id.tab_list, "field 'tab_list'");
    view = finder.findRequiredView(source, R.id.tv_change_parts, "field 'tvChangeParts'");
    target.tvChangeParts = finder.castView(view, R.id.tv_change_parts, "field 'tvChangeParts'");
  }

  @Override public void unbind(T target) {
    // Mirrors bind field for field: any field added to bind must also be cleared here.
    target.toolbar = null;
    target.deviceName = null;
    target.failureEquipment = null;
    target.failureType = null;
    target.failureSymptom = null;
    target.failureReason = null;
    target.maintainDescription = null;
    target.tab_list = null;
    target.tvChangeParts = null;
  }
}
