/*
 * Binds the views of a StandardsItemListActivity to its fields by resource id and connects item
 * clicks on its list to the activity's click method. bind must run before the fields are read, and
 * unbind nulls them again.
 */
package wsr.kp.inspection.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

public class StandardsItemListActivity$$ViewBinder<T extends StandardsItemListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, and castView casts the found
    // view to the field's type.
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    // This lookup only fills the field. The click listener is attached below through a second
    // lookup of the same id.
    view = finder.findRequiredView(source, wsr.kp.R.id.list_check_standards_item, "field 'listCheckStandardsItem'");
    target.listCheckStandardsItem = finder.castView(view, wsr.kp.R.id.list_check_standards_item, "field 'listCheckStandardsItem'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    // This second lookup of the list's id exists only to attach the listener. Its description
    // names the method instead of a field.
    view = finder.findRequiredView(source, wsr.kp.R.id.list_check_standards_item, "method 'itemGuardInChargeClick'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Each item click is passed to the activity with the same four arguments.
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
  }

  /**
   * Only the fields are cleared. The listener on list_check_standards_item stays attached.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.listCheckStandardsItem = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
