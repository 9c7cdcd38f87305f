/*
 * Implements ButterKnife's ViewBinder for DevicesListActivity. bind looks up each required view by
 * resource id in the given source and assigns it to the matching field on the target. unbind sets
 * those same three fields back to null.
 */
package wsr.kp.monitor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class DevicesListActivity$$ViewBinder<T extends DevicesListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is absent from the layout,
    // so a missing view is reported at bind time.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_devices, "field 'lv_devices'");
    target.lv_devices = finder.castView(view, R.id.lv_devices, "field 'lv_devices'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Clearing the references keeps the activity from holding views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lv_devices = null;
    target.errorLayout = null;
  }
}
