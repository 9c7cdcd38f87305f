/*
 * Binds the inbox list screen's toolbar, app bar, list, pull-to-refresh container and error
 * overlay to the target activity's fields. Each view is looked up as required and cast to its
 * field's type, and unbind nulls the same five fields.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class InboxListActivity$$ViewBinder<T extends InboxListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of another type, fails here and names the field. Once bound, the
   * activity can use these fields without null checks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.lv_inbox_list, "field 'lvInboxList'");
    target.lvInboxList = (ListView) finder.castView(view, R.id.lv_inbox_list, "field 'lvInboxList'");
    view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * After this call the activity no longer holds its views, and any later callback touching these
   * fields sees null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvInboxList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
