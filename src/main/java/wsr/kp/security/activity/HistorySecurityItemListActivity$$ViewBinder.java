/*
 * ButterKnife binder that sets the activity's toolbar and list_history_security fields from views
 * found by resource ID, and clears them again in unbind.
 */
package wsr.kp.security.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.RefreshableListView;

public class HistorySecurityItemListActivity$$ViewBinder<T extends HistorySecurityItemListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, quoting the given field description, when the ID is not in the layout;
   * castView converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.list_history_security, "field 'list_history_security'");
    target.list_history_security = finder.castView(view, R.id.list_history_security, "field 'list_history_security'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.list_history_security = null;
  }
}
