/*
 * Binds four views of the picture screen's layout into a ShowPicActivity's fields and releases
 * them again. bind looks up each required view by id in the source and casts it to the field's
 * type. unbind nulls the same four fields, so the activity no longer holds the views.
 */
package wsr.kp.message.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.message.widget.CircleIndicator;

public class ShowPicActivity$$ViewBinder<T extends wsr.kp.message.activity.ShowPicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. Each description string names its field, so a failed
    // lookup or cast reports which binding broke.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = (View) finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (CircleIndicator) finder.castView(view, R.id.indicator, "field 'indicator'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.viewpager = null;
    target.indicator = null;
  }
}
