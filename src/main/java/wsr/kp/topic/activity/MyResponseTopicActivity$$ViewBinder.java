/*
 * Binds the five view fields of MyResponseTopicActivity to the views with matching ids found in
 * the source, and sets them back to null on unbind.
 */
package wsr.kp.topic.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class MyResponseTopicActivity$$ViewBinder<T extends MyResponseTopicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set in two steps: findRequiredView looks the id up in source, and castView
   * converts the result to the field's type. The quoted field description names the field in the
   * failure raised when a view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.list_mytopic, "field 'listMyTopic'");
    target.listMyTopic = finder.castView(view, R.id.list_mytopic, "field 'listMyTopic'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Clears the same five fields that bind sets, so the target keeps no references to its views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.listMyTopic = null;
    target.mRefreshLayout = null;
    target.errorLayout = null;
  }
}
