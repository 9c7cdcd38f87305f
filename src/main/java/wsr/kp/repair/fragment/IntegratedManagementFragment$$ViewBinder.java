/*
 * Binds the five views that IntegratedManagementFragment uses to its fields, and clears them
 * again. bind looks up each view by id in the given source through the finder and casts it to the
 * field's type. unbind sets the same five fields back to null, so the fragment can only use them
 * between a bind and the matching unbind.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class IntegratedManagementFragment$$ViewBinder<T extends IntegratedManagementFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the source, and
    // the quoted text names the field in ButterKnife's error message.
    view = finder.findRequiredView(source, R.id.mean_repair_score, "field 'mean_repair_score'");
    // castView takes its target type from the field being assigned, so here it yields a TextView.
    target.mean_repair_score = finder.castView(view, R.id.mean_repair_score, "field 'mean_repair_score'");
    view = finder.findRequiredView(source, R.id.average_maintenance_service_score, "field 'average_maintenance_service_score'");
    target.average_maintenance_service_score = finder.castView(view, R.id.average_maintenance_service_score, "field 'average_maintenance_service_score'");
    view = finder.findRequiredView(source, R.id.average_service_attitude_score, "field 'average_service_attitude_score'");
    target.average_service_attitude_score = finder.castView(view, R.id.average_service_attitude_score, "field 'average_service_attitude_score'");
    view = finder.findRequiredView(source, R.id.total_score, "field 'total_score'");
    target.total_score = finder.castView(view, R.id.total_score, "field 'total_score'");
    // The field name differs from the id name, so the message quotes errorLayout, not
    // error_layout.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Dropping these references means the fragment keeps no views after its view is torn down.
   */
  @Override public void unbind(T target) {
    target.mean_repair_score = null;
    target.average_maintenance_service_score = null;
    target.average_service_attitude_score = null;
    target.total_score = null;
    target.errorLayout = null;
  }
}
