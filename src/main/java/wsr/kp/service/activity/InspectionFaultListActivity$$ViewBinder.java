/*
 * Binds the fault-list screen's views into its activity. bind looks up the toolbar, list and
 * floating button by resource id and stores each in the matching activity field, and unbind clears
 * those same three fields.
 */
package wsr.kp.service.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class InspectionFaultListActivity$$ViewBinder<T extends InspectionFaultListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses findRequiredView, so a layout without one of these ids makes binding
        // fail instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.lv_fault_list, "field 'lvFaultList'");
        target.lvFaultList = finder.castView(view, R.id.lv_fault_list, "field 'lvFaultList'");
        view = finder.findRequiredView(source, R.id.fab_fault, "field 'fab_fault'");
        target.fab_fault = finder.castView(view, R.id.fab_fault, "field 'fab_fault'");
    }

    /**
     * Sets to null exactly the fields that bind assigned, so the activity stops holding references
     * to the views.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.lvFaultList = null;
        target.fab_fault = null;
    }
}
