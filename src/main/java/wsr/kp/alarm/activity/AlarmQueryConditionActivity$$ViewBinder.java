/*
 * Wires the activity's annotated view fields and its click handler to the inflated layout, then
 * releases those field references again. bind looks up each required view by its resource ID in
 * the given source, casts it to the field's declared type and stores it on the target. The four
 * selection layouts and the query button also get a listener that forwards to the activity's
 * onUiClick. unbind clears the same twelve fields, so bind must run before the fields are read,
 * and unbind after the views are no longer needed.
 */
package wsr.kp.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type parameter lets this binder serve the activity or any subclass of it, since every field
 * it touches is declared on AlarmQueryConditionActivity.
 */
public class AlarmQueryConditionActivity$$ViewBinder<T extends AlarmQueryConditionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views. The description string passed with each ID
   * only appears in the error findRequiredView raises when a view with that ID is missing, so a
   * layout lacking any of these IDs fails here rather than later through a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls repeats one pattern: find the view, then cast it to the field's type. A
    // layout element of the wrong class therefore fails at the cast.
    view = finder.findRequiredView(source, R.id.tv_alarm_query_select_branch, "field 'tv_alarm_query_select_branch'");
    target.tv_alarm_query_select_branch = finder.castView(view, R.id.tv_alarm_query_select_branch, "field 'tv_alarm_query_select_branch'");
    view = finder.findRequiredView(source, R.id.img_alarm_query_select_branch_arrow, "field 'img_alarm_query_select_branch_arrow'");
    target.img_alarm_query_select_branch_arrow = finder.castView(view, R.id.img_alarm_query_select_branch_arrow, "field 'img_alarm_query_select_branch_arrow'");
    view = finder.findRequiredView(source, R.id.layout_alarm_query_select_branch, "field 'layout_alarm_query_select_branch' and method 'onUiClick'");
    target.layout_alarm_query_select_branch = finder.castView(view, R.id.layout_alarm_query_select_branch, "field 'layout_alarm_query_select_branch'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled.
    // doClick passes the clicked view on, so onUiClick can switch on its ID; the same shape
    // repeats for the other four clickable views below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alarm_query_alarm_type, "field 'tv_alarm_query_alarm_type'");
    target.tv_alarm_query_alarm_type = finder.castView(view, R.id.tv_alarm_query_alarm_type, "field 'tv_alarm_query_alarm_type'");
    view = finder.findRequiredView(source, R.id.layout_alarm_query_select_alarm_type, "field 'layout_alarm_query_select_alarm_type' and method 'onUiClick'");
    target.layout_alarm_query_select_alarm_type = finder.castView(view, R.id.layout_alarm_query_select_alarm_type, "field 'layout_alarm_query_select_alarm_type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alarm_query_begin_time, "field 'tv_alarm_query_begin_time'");
    target.tv_alarm_query_begin_time = finder.castView(view, R.id.tv_alarm_query_begin_time, "field 'tv_alarm_query_begin_time'");
    view = finder.findRequiredView(source, R.id.layout_alarm_query_select_begin_time, "field 'layout_alarm_query_select_begin_time' and method 'onUiClick'");
    target.layout_alarm_query_select_begin_time = finder.castView(view, R.id.layout_alarm_query_select_begin_time, "field 'layout_alarm_query_select_begin_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alarm_query_end_time, "field 'tv_alarm_query_end_time'");
    target.tv_alarm_query_end_time = finder.castView(view, R.id.tv_alarm_query_end_time, "field 'tv_alarm_query_end_time'");
    view = finder.findRequiredView(source, R.id.layout_alarm_query_select_end_time, "field 'layout_alarm_query_select_end_time' and method 'onUiClick'");
    target.layout_alarm_query_select_end_time = finder.castView(view, R.id.layout_alarm_query_select_end_time, "field 'layout_alarm_query_select_end_time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query_alarm, "field 'btn_query_alarm' and method 'onUiClick'");
    target.btn_query_alarm = finder.castView(view, R.id.btn_query_alarm, "field 'btn_query_alarm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    // The root layout and the toolbar are bound as fields only, with no listener.
    view = finder.findRequiredView(source, R.id.root_query_alarm_condition, "field 'root_query_alarm_condition'");
    target.root_query_alarm_condition = finder.castView(view, R.id.root_query_alarm_condition, "field 'root_query_alarm_condition'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tv_alarm_query_select_branch = null;
    target.img_alarm_query_select_branch_arrow = null;
    target.layout_alarm_query_select_branch = null;
    target.tv_alarm_query_alarm_type = null;
    target.layout_alarm_query_select_alarm_type = null;
    target.tv_alarm_query_begin_time = null;
    target.layout_alarm_query_select_begin_time = null;
    target.tv_alarm_query_end_time = null;
    target.layout_alarm_query_select_end_time = null;
    target.btn_query_alarm = null;
    target.root_query_alarm_condition = null;
    target.toolbar = null;
  }
}
