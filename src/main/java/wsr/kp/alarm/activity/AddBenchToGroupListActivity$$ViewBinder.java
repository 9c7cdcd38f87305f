/*
 * Binds the bench-list activity's list view, toolbar and error layout to their layout views by ID,
 * and clears all three fields again on unbind so the activity no longer holds them.
 */
package wsr.kp.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;

public class AddBenchToGroupListActivity$$ViewBinder<T extends wsr.kp.alarm.activity.AddBenchToGroupListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the ID is absent, and castView
    // converts the found view to the field's type.
    view = finder.findRequiredView(source, wsr.kp.R.id.select_bench_list, "field 'select_bench_list'");
    target.select_bench_list = finder.castView(view, wsr.kp.R.id.select_bench_list, "field 'select_bench_list'");
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.select_bench_list = null;
    target.toolbar = null;
    target.errorLayout = null;
  }
}
