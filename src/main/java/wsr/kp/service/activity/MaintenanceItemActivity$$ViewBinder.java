/*
 * Binds MaintenanceItemActivity's toolbar and maintenance list view in bind, failing if either id
 * is missing, and nulls both in unbind so the activity stops referencing the views.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class MaintenanceItemActivity$$ViewBinder<T extends MaintenanceItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // castView checks the found view against the field's type, here ListView, and names
    // lvMaintenanceList if the check fails.
    view = finder.findRequiredView(source, R.id.lv_maintenance_list, "field 'lvMaintenanceList'");
    target.lvMaintenanceList = finder.castView(view, R.id.lv_maintenance_list, "field 'lvMaintenanceList'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lvMaintenanceList = null;
  }
}
