/*
 * Attaches the completion screen's views to the activity's fields. bind finds each of the eight
 * required ids in the source, casts it to the field type and stores it on the target, and unbind
 * nulls the same eight fields. No listeners are set here; the activity wires its own clicks.
 */
package wsr.kp.performance.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class PerformanceCompletionInfoActivity$$ViewBinder<T extends PerformanceCompletionInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field if the id is not in the source, so
    // bind must run after the layout is set.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layoutTime'");
    view = finder.findRequiredView(source, R.id.pie_dot_completion, "field 'pieDotCompletion'");
    target.pieDotCompletion = finder.castView(view, R.id.pie_dot_completion, "field 'pieDotCompletion'");
    view = finder.findRequiredView(source, R.id.tv_result_percent, "field 'tvResultPercent'");
    target.tvResultPercent = finder.castView(view, R.id.tv_result_percent, "field 'tvResultPercent'");
    view = finder.findRequiredView(source, R.id.lst_tab_dot_completion, "field 'lstTabDotCompletion'");
    target.lstTabDotCompletion = finder.castView(view, R.id.lst_tab_dot_completion, "field 'lstTabDotCompletion'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
  }

  /**
   * After this, any use of these fields before the next bind reads null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.pieDotCompletion = null;
    target.tvResultPercent = null;
    target.lstTabDotCompletion = null;
    target.tvTotal = null;
  }
}
