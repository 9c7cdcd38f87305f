/*
 * Generated Butter Knife binder for SubmitTaskModelActivity: bind finds five required views by id,
 * casts them into the activity's fields and sends the list's item clicks to
 * itemGuardInChargeClick, while unbind nulls those fields. The quoted strings serve only in the
 * error raised when a view is missing.
 */
package wsr.kp.inspection.activity;

import android.view.View;

public class SubmitTaskModelActivity$$ViewBinder<T extends wsr.kp.inspection.activity.SubmitTaskModelActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.lv_branch_trunk, "field 'lvBranchTrunk' and method 'itemGuardInChargeClick'");
    target.lvBranchTrunk = finder.castView(view, wsr.kp.R.id.lv_branch_trunk, "field 'lvBranchTrunk'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        // Hands all four AdapterView arguments straight through, so the activity receives the
        // tapped position and row id.
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Only the field references are cleared; the click listener stays attached to the list view
   * itself.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvBranchTrunk = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
