/*
 * Copies the views of RepairFixDetailsActivity's layout into its annotated fields and clears them
 * again. bind must run after the content view exists, because each lookup searches source for an
 * id, and unbind releases every reference that bind set.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;

public class RepairFixDetailsActivity$$ViewBinder<T extends RepairFixDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field label, when the id is absent from the
        // bound layout, so all eight ids must exist there. castView then checks the found view
        // against the field's declared type and uses the same label in its error.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.tv_maintenance_engineer, "field 'tvMaintenanceEngineer'");
        target.tvMaintenanceEngineer = finder.castView(view, R.id.tv_maintenance_engineer, "field 'tvMaintenanceEngineer'");
        view = finder.findRequiredView(source, R.id.tv_maintenance_address, "field 'tvMaintenanceAddress'");
        target.tvMaintenanceAddress = finder.castView(view, R.id.tv_maintenance_address, "field 'tvMaintenanceAddress'");
        view = finder.findRequiredView(source, R.id.tv_maintenance_time, "field 'tvMaintenanceTime'");
        target.tvMaintenanceTime = finder.castView(view, R.id.tv_maintenance_time, "field 'tvMaintenanceTime'");
        view = finder.findRequiredView(source, R.id.tv_assistant_engineer, "field 'tvAssistantEngineer'");
        target.tvAssistantEngineer = finder.castView(view, R.id.tv_assistant_engineer, "field 'tvAssistantEngineer'");
        view = finder.findRequiredView(source, R.id.lst_repair_item, "field 'lstRepairItem'");
        target.lstRepairItem = finder.castView(view, R.id.lst_repair_item, "field 'lstRepairItem'");
        view = finder.findRequiredView(source, R.id.grd_fix_img, "field 'grdFixImg'");
        target.grdFixImg = finder.castView(view, R.id.grd_fix_img, "field 'grdFixImg'");
    }

    @Override
    public void unbind(T target) {
        // Nulling all eight fields lets the views be collected once the screen is gone. Any later
        // access to them through the target will throw a NullPointerException.
        target.toolbar = null;
        target.appbar = null;
        target.tvMaintenanceEngineer = null;
        target.tvMaintenanceAddress = null;
        target.tvMaintenanceTime = null;
        target.tvAssistantEngineer = null;
        target.lstRepairItem = null;
        target.grdFixImg = null;
    }
}
