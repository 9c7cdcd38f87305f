/*
 * Binds the task list screen's toolbar, tab indicator and pager to the activity's fields by view
 * id, and clears them on unbind. Each lookup uses findRequiredView, so a layout lacking any of the
 * three ids fails at bind time instead of leaving a null field.
 */
package wsr.kp.inspection.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.approval.view.AppViewPagerIndicator;

public class CheckManTaskListActivity$$ViewBinder<T extends CheckManTaskListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds these view references.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
