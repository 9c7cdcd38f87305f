/*
 * Binds BxMainActivity's toolbar, status text, filter ripple view, app bar, drawer, sliding pane,
 * main content and navigation view to its fields by resource id. Clicks on the status text and the
 * filter view are routed to the activity's onClick.
 */
package wsr.kp.service.activity;

import android.view.View;

import wsr.kp.R;

public class BxMainActivity$$ViewBinder<T extends wsr.kp.service.activity.BxMainActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted description if the id is missing from source, and
   * castView casts the view to the field's type. For the two click-bound views the description
   * names both the field and the method.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. doClick passes
    // the clicked view to target.onClick, so the activity can tell the two sources apart by id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rvFilterBxStatus, "field 'rvFilterBxStatus' and method 'onClick'");
    target.rvFilterBxStatus = finder.castView(view, R.id.rvFilterBxStatus, "field 'rvFilterBxStatus'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
    view = finder.findRequiredView(source, R.id.sliding_pane_content, "field 'slidingPaneContent'");
    target.slidingPaneContent = finder.castView(view, R.id.sliding_pane_content, "field 'slidingPaneContent'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvStatus = null;
    target.rvFilterBxStatus = null;
    target.appbar = null;
    target.mDrawerLayout = null;
    target.slidingPaneContent = null;
    target.mainContent = null;
    target.navigationView = null;
  }
}
