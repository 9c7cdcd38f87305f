/*
 * Wires SiteListActivity's views to its fields through ButterKnife's binder contract. bind finds
 * each of the four required ids in the source, casts each view to its field type and assigns it to
 * the target, and unbind nulls those same four fields.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class SiteListActivity$$ViewBinder<T extends SiteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.lst_site_list, "field 'lstSiteList'");
    target.lstSiteList = (ListView) finder.castView(view, R.id.lst_site_list, "field 'lstSiteList'");
    // errorLayout is the app's EmptyLayout widget, so the cast fails if the view with this id is
    // of another type.
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lstSiteList = null;
    target.errorLayout = null;
  }
}
