/*
 * Connects the toolbar, tab indicator and pager from TaskDetailsListActivity's layout to its
 * fields. bind looks up, casts and stores each view, failing when an id is missing. unbind sets
 * all three fields back to null.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class TaskDetailsListActivity$$ViewBinder<T extends TaskDetailsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Clears the same three fields that bind set, so the activity drops its view references.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
