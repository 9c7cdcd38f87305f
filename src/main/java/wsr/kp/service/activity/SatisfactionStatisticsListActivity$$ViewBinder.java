/*
 * Connects a SatisfactionStatisticsListActivity to its views. bind looks up each view by id in
 * source, requires it to exist, casts it to the field's type and stores it on the target. It also
 * hooks the two filter layouts' clicks to the target's onUiClick. unbind clears the same nine
 * fields, so bind must run first and the fields are null after unbind.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class SatisfactionStatisticsListActivity$$ViewBinder<T extends wsr.kp.service.activity.SatisfactionStatisticsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The tv_time field is filled from the view with id tv_type, which is the same pairing the
    // activity's @Bind annotation declares.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_type, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.layout_fault_time, "field 'layout_time' and method 'onUiClick'");
    target.layout_time = finder.castView(view, R.id.layout_fault_time, "field 'layout_time'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // being dispatched, so a quick double tap reaches onUiClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    // tv_score is read from the view with id tv_time, matching the activity's declaration.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_score'");
    target.tv_score = finder.castView(view, R.id.tv_time, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.layout_score, "field 'layout_score' and method 'onUiClick'");
    target.layout_score = finder.castView(view, R.id.layout_score, "field 'layout_score'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layout_report_fix_select'");
    target.layout_report_fix_select = finder.castView(view, R.id.layout_report_fix_select, "field 'layout_report_fix_select'");
    view = finder.findRequiredView(source, R.id.statistics_list, "field 'statistics_list'");
    target.statistics_list = finder.castView(view, R.id.statistics_list, "field 'statistics_list'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views.
    target.toolbar = null;
    target.tv_time = null;
    target.layout_time = null;
    target.tv_score = null;
    target.layout_score = null;
    target.layout_report_fix_select = null;
    target.statistics_list = null;
    target.errorLayout = null;
    target.rlLvRefresh = null;
  }
}
