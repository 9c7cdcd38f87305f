/*
 * Finds each view that RecordActivity needs by id inside the source, casts it to the field's type
 * and stores it on the target, then attaches click and item-click listeners that forward to the
 * activity's handlers. bind has to run before the activity touches any of these fields, and unbind
 * later nulls exactly the same fields.
 */
package wsr.kp.routingInspection.activity;

import android.view.View;

public class RecordActivity$$ViewBinder<T extends RecordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted description names
    // the field in that failure message, so a missing id surfaces here at bind time rather than
    // later as a null field.
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, wsr.kp.R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_status, "field 'layoutStatus' and method 'onUiClick'");
    target.layoutStatus = finder.castView(view, wsr.kp.R.id.layout_status, "field 'layoutStatus'");
    // Both status and time layouts forward to the same onUiClick, which tells them apart by view
    // id; the debouncing listener keeps rapid repeated taps from running the handler more than
    // once for one tap.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, wsr.kp.R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_time, "field 'layoutTime' and method 'onUiClick'");
    target.layoutTime = finder.castView(view, wsr.kp.R.id.layout_time, "field 'layoutTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_select, "field 'layoutSelect'");
    target.layoutSelect = finder.castView(view, wsr.kp.R.id.layout_select, "field 'layoutSelect'");
    // The list is cast to AdapterView so an item-click listener can be set; all four arguments
    // pass straight through to onPicItemClick.
    view = finder.findRequiredView(source, wsr.kp.R.id.list, "field 'list' and method 'onPicItemClick'");
    target.list = finder.castView(view, wsr.kp.R.id.list, "field 'list'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so no cast is needed.
    target.viewLine = view;
    view = finder.findRequiredView(source, wsr.kp.R.id.smp_layout, "field 'smpLayout'");
    target.smpLayout = finder.castView(view, wsr.kp.R.id.smp_layout, "field 'smpLayout'");
  }

  /**
   * Nulls every field that bind assigned, dropping the activity's view references; the listeners
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.layoutStatus = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.layoutSelect = null;
    target.list = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.toolbar = null;
    target.appbar = null;
    target.viewLine = null;
    target.smpLayout = null;
  }
}
