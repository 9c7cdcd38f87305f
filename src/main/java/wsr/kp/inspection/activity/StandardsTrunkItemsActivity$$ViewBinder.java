/*
 * Generated Butter Knife binder that finds the toolbar, list and error layout of
 * StandardsTrunkItemsActivity in the source view and assigns them to its fields. A missing id
 * fails at bind time, and the quoted field name appears in that error.
 */
package wsr.kp.inspection.activity;

import android.view.View;

public class StandardsTrunkItemsActivity$$ViewBinder<T extends wsr.kp.inspection.activity.StandardsTrunkItemsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.lst_standards_trunk, "field 'lstStandardsTrunk'");
    target.lstStandardsTrunk = finder.castView(view, wsr.kp.R.id.lst_standards_trunk, "field 'lstStandardsTrunk'");
    view = finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Clears the three view references once the activity is unbound.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lstStandardsTrunk = null;
    target.errorLayout = null;
  }
}
