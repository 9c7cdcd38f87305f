/*
 * Wires StandardListActivity's four annotated view fields to its layout. bind looks up each view
 * by resource id in source and casts it into the matching field of target. unbind sets the same
 * four fields back to null.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class StandardListActivity$$ViewBinder<T extends wsr.kp.inspection.activity.StandardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, and the quoted field name goes
    // into that error message, so a layout missing any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lst_specification, "field 'lstSpecification'");
    target.lstSpecification = finder.castView(view, R.id.lst_specification, "field 'lstSpecification'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to the view hierarchy, so bind
    // must run again before the fields are used.
    target.toolbar = null;
    target.lstSpecification = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
