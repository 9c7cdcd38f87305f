/*
 * Looks up the four views of the alarm-by-day screen in the given source by resource id, casts
 * each one to its field type and stores it on the target activity. The text passed with each id
 * names the field in the error ButterKnife raises when a required view is missing or has the wrong
 * type.
 */
package wsr.kp.alarm.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGAViewPager;

import wsr.kp.R;

public class AlarmListByTypeDayActivity$$ViewBinder<T extends AlarmListByTypeDayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (BGAViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Clears exactly the fields that bind assigns, so the activity keeps no references to its views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tabs = null;
    target.appbar = null;
    target.viewpager = null;
  }
}
