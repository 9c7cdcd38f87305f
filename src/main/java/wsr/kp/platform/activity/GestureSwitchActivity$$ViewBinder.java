/*
 * Attaches the gesture-switch screen's toolbar, app bar, switch icon and change-password text to a
 * GestureSwitchActivity. The icon and the text both send clicks to onUiClick, and unbind sets all
 * four fields back to null. Every id must be present in the inflated layout, because a missing one
 * fails bind.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class GestureSwitchActivity$$ViewBinder<T extends GestureSwitchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The switch icon and the change-password link share the onUiClick handler, which switches on
    // the view id.
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onUiClick'");
    target.ivSwitch = finder.castView(view, R.id.iv_switch, "field 'ivSwitch'");
    // Debouncing keeps a fast double tap from toggling the switch twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUiClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onUiClick'");
    target.tvChangePassword = finder.castView(view, R.id.tv_change_password, "field 'tvChangePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUiClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this the fields are null, so no handler may touch them once the activity has unbound.
    target.toolbar = null;
    target.appbar = null;
    target.ivSwitch = null;
    target.tvChangePassword = null;
  }
}
