/*
 * Binds the views of a StandardsActivity to its fields by resource id and sends list item clicks
 * to the activity's click method. bind must run before the fields are used, and unbind sets the
 * fields back to null.
 */
package wsr.kp.inspection.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

public class StandardsActivity$$ViewBinder<T extends StandardsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and its message includes the
    // description string. castView then converts the view to the field's type.
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    // One lookup serves both the field and the click listener, so the description names both.
    view = finder.findRequiredView(source, wsr.kp.R.id.list_check_standards, "field 'listCheckStandards' and method 'itemGuardInChargeClick'");
    target.listCheckStandards = finder.castView(view, wsr.kp.R.id.list_check_standards, "field 'listCheckStandards'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Passes all four listener arguments through to the activity unchanged.
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Only the five fields are nulled. The item click listener set in bind stays on the list view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.listCheckStandards = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
