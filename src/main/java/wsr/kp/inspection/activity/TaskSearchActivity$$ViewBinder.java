/*
 * Binds the search screen's views to a TaskSearchActivity. bind finds each view by resource id in
 * the given source, casts it to the field's type and stores it on the target. It also gives the
 * search button and the start and end date rows debounced click listeners, each forwarding to the
 * activity's onUiClick. unbind clears the same fields, so bind must run before the activity
 * touches any of them.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class TaskSearchActivity$$ViewBinder<T extends wsr.kp.inspection.activity.TaskSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source, so every listed view must exist in
   * the layout; the quoted string names the field or method for that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onUiClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    // ButterKnife's debouncing listener drops rapid repeat clicks; the surviving click goes to
    // onUiClick, which tells the three clickable views apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.layout_start, "field 'layoutStart' and method 'onUiClick'");
    target.layoutStart = finder.castView(view, R.id.layout_start, "field 'layoutStart'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.layout_end, "field 'layoutEnd' and method 'onUiClick'");
    target.layoutEnd = finder.castView(view, R.id.layout_end, "field 'layoutEnd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.et_location_search, "field 'etLocationSearch'");
    target.etLocationSearch = finder.castView(view, R.id.et_location_search, "field 'etLocationSearch'");
  }

  /**
   * Nulls the same ten fields bind set; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.tvStartTime = null;
    target.layoutStart = null;
    target.tvEndTime = null;
    target.layoutEnd = null;
    target.textView6 = null;
    target.etLocationSearch = null;
  }
}
