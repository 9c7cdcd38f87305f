/*
 * ButterKnife binder that sets the activity's toolbar, listview_security and tv_refresh_loading
 * fields from views found by resource ID, and clears all three in unbind.
 */
package wsr.kp.security.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.RefreshableListView;

public class SecurityInfoListActivity$$ViewBinder<T extends SecurityInfoListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails, quoting the field description, if its ID is missing from the layout;
   * castView converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.listview_security, "field 'listview_security'");
    target.listview_security = finder.castView(view, R.id.listview_security, "field 'listview_security'");
    view = finder.findRequiredView(source, R.id.tv_refresh_loading, "field 'tv_refresh_loading'");
    target.tv_refresh_loading = finder.castView(view, R.id.tv_refresh_loading, "field 'tv_refresh_loading'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listview_security = null;
    target.tv_refresh_loading = null;
  }
}
