/*
 * Binds SearchContactPersonActivity's toolbar, app bar, result list and refresh layout to their
 * views by id, failing with the quoted field name when one is absent, and unbind nulls those four
 * fields. No listeners are attached here; the activity sets its own item-click and refresh
 * callbacks.
 */
package wsr.kp.topic.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;

public class SearchContactPersonActivity$$ViewBinder<T extends SearchContactPersonActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_search_result, "field 'lvSearchResult'");
    target.lvSearchResult = finder.castView(view, R.id.lv_search_result, "field 'lvSearchResult'");
    view = finder.findRequiredView(source, R.id.rlRefresh, "field 'rlRefresh'");
    target.rlRefresh = finder.castView(view, R.id.rlRefresh, "field 'rlRefresh'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvSearchResult = null;
    target.rlRefresh = null;
  }
}
