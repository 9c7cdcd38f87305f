/*
 * Attaches DotPerformanceListActivity's toolbar, app bar, error layout and result list fields to
 * the views with those ids, and releases them on unbind.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class DotPerformanceListActivity$$ViewBinder<T extends DotPerformanceListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, naming the field in the quoted description, when an id is missing.
   * castView then assigns the found view to the field's type, such as ListView or EmptyLayout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.lst_performance_result, "field 'lstPerformanceResult'");
    target.lstPerformanceResult = finder.castView(view, R.id.lst_performance_result, "field 'lstPerformanceResult'");
  }

  /**
   * Nulls all four fields, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.errorLayout = null;
    target.lstPerformanceResult = null;
  }
}
