/*
 * Binds and releases the five view fields of CollectActivity by resource id. bind looks up each
 * required view in the source and casts it into the target's field. unbind sets the same fields to
 * null so the activity stops holding the views.
 */
package wsr.kp.collection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class CollectActivity$$ViewBinder<T extends CollectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if the id is absent from the source,
   * so every id here must exist in the bound layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lvCollect, "field 'lvCollect'");
    target.lvCollect = finder.castView(view, R.id.lvCollect, "field 'lvCollect'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvCollect = null;
    target.errorLayout = null;
    target.mRefreshLayout = null;
  }
}
