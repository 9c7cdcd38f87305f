/*
 * Binds the toolbar, app bar, tab indicator and view pager of an ApprovalFragment into its fields
 * by id. Each view is required, so a layout lacking one fails at bind time with the quoted field
 * name. unbind nulls all four fields.
 */
package wsr.kp.approval.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.approval.view.AppViewPagerIndicator;

public class ApprovalFragment$$ViewBinder<T extends ApprovalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The id is capitalised in the layout resource, unlike the field it fills.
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
