/*
 * Binds ReportItemsActivity's toolbar, app bar, report list, refresh layout and empty-state layout
 * by id through ButterKnife, throwing with the quoted field name when a view is missing. The list
 * also gets an item-click listener that forwards to itemGuardInChargeClick, and unbind() nulls all
 * five fields.
 */
package wsr.kp.manager.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

public class ReportItemsActivity$$ViewBinder<T extends ReportItemsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    // This lookup's description names both the field and the click method, because the list serves
    // both.
    view = finder.findRequiredView(source, wsr.kp.R.id.lv_list, "field 'lvList' and method 'itemGuardInChargeClick'");
    target.lvList = finder.castView(view, wsr.kp.R.id.lv_list, "field 'lvList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3
        ) {
          // All four click arguments pass through unchanged; the activity uses the position to
          // pick the row.
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
