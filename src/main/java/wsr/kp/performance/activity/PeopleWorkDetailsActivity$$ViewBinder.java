/*
 * Attaches the layout's views to the details activity's fields. bind looks up each required id in
 * the source, casts it to the field's declared type and stores it on the target. ButterKnife's
 * findRequiredView throws an exception naming the field when an id is absent, so the layout must
 * contain all ten. The task list also gets an item-click listener that forwards to the activity's
 * click handler. unbind nulls exactly the fields that bind set, releasing the views.
 */
package wsr.kp.performance.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class PeopleWorkDetailsActivity$$ViewBinder<T extends PeopleWorkDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_check_result_title, "field 'tvCheckResultTitle'");
    target.tvCheckResultTitle = finder.castView(view, R.id.tv_check_result_title, "field 'tvCheckResultTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.layout_check_result, "field 'layoutCheckResult'");
    target.layoutCheckResult = finder.castView(view, R.id.layout_check_result, "field 'layoutCheckResult'");
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    // The field is a plain View, so the found view is assigned without a cast.
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.list_check_task, "field 'listCheckTask' and method 'itemGuardInChargeClick'");
    target.listCheckTask = finder.castView(view, R.id.list_check_task, "field 'listCheckTask'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(final AdapterView<?> p0, final View p1, final int p2, final long p3) {
        // All four listener arguments pass through unchanged; the activity uses the position to
        // pick the adapter row.
        target.itemGuardInChargeClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Only the field references are cleared; the list's click listener set in bind stays on the
   * view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvCheckResultTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.layoutCheckResult = null;
    target.viewLine1 = null;
    target.listCheckTask = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
