/*
 * Connects the score fragment's fields to the views of its inflated layout. bind looks up each of
 * five views by resource id, casts it to the field's type and stores it, and unbind clears the
 * same five fields. bind has to run before the fragment touches these fields, and unbind after it
 * stops using them.
 */
package wsr.kp.service.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class IntegratedManagementFragment$$ViewBinder<T extends IntegratedManagementFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, so a layout lacking any of these five ids cannot be bound; castView then checks
        // that the view matches the field's type.
        view = (View) finder.findRequiredView(source, R.id.mean_repair_score, "field 'mean_repair_score'");
        target.mean_repair_score = (TextView) finder.castView(view, R.id.mean_repair_score, "field 'mean_repair_score'");
        view = (View) finder.findRequiredView(source, R.id.average_maintenance_service_score, "field 'average_maintenance_service_score'");
        target.average_maintenance_service_score = (TextView) finder.castView(view, R.id.average_maintenance_service_score, "field 'average_maintenance_service_score'");
        view = (View) finder.findRequiredView(source, R.id.average_service_attitude_score, "field 'average_service_attitude_score'");
        target.average_service_attitude_score = (TextView) finder.castView(view, R.id.average_service_attitude_score, "field 'average_service_attitude_score'");
        view = (View) finder.findRequiredView(source, R.id.total_score, "field 'total_score'");
        target.total_score = (TextView) finder.castView(view, R.id.total_score, "field 'total_score'");
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the fragment's references to the old view hierarchy; touching
        // these fields again before the next bind hits null.
        target.mean_repair_score = null;
        target.average_maintenance_service_score = null;
        target.average_service_attitude_score = null;
        target.total_score = null;
        target.errorLayout = null;
    }
}
