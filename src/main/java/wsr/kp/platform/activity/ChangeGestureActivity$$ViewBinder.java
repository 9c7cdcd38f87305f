/*
 * Binds ChangeGestureActivity's toolbar, app bar, message text, lock pattern view and forget
 * button from the layout, and routes forget-button clicks to onUiClick. The click goes through
 * ButterKnife's DebouncingOnClickListener, which drops further clicks posted before the first one
 * has been handled. findRequiredView throws an exception naming the field when an id is missing
 * from the layout. unbind sets all five fields back to null so the activity no longer holds those
 * views.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.star.lockpattern.widget.LockPatternView;

import wsr.kp.R;

public class ChangeGestureActivity$$ViewBinder<T extends ChangeGestureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.messageTv, "field 'messageTv'");
    target.messageTv = finder.castView(view, R.id.messageTv, "field 'messageTv'");
    view = finder.findRequiredView(source, R.id.lockPatternView, "field 'lockPatternView'");
    target.lockPatternView = finder.castView(view, R.id.lockPatternView, "field 'lockPatternView'");
    view = finder.findRequiredView(source, R.id.forgetGestureBtn, "field 'forgetGestureBtn' and method 'onUiClick'");
    target.forgetGestureBtn = finder.castView(view, R.id.forgetGestureBtn, "field 'forgetGestureBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.messageTv = null;
    target.lockPatternView = null;
    target.forgetGestureBtn = null;
  }
}
