/*
 * Copies four views from a ReportsListActivity's layout into its fields, and clears them later.
 * bind looks up each id through the finder as a required view, then casts it to the field's
 * declared type, so a missing id or a wrong view type fails at bind time rather than later. unbind
 * sets the same four fields to null so the activity keeps no view references after teardown.
 */
package wsr.kp.manager.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.approval.view.AppViewPagerIndicator;

public class ReportsListActivity$$ViewBinder<T extends ReportsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.Indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.Indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
