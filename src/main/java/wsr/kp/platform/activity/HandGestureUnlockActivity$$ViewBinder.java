/*
 * Attaches the unlock screen's four text views, its lock pattern view and its forget-gesture
 * button to a HandGestureUnlockActivity. Only the button gets a click listener, which calls
 * onUiClick. The pattern listener is attached by the activity itself. unbind clears all six
 * fields.
 */
package wsr.kp.platform.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.star.lockpattern.widget.LockPatternView;

import wsr.kp.R;

public class HandGestureUnlockActivity$$ViewBinder<T extends HandGestureUnlockActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.messageTv, "field 'messageTv'");
    target.messageTv = finder.castView(view, R.id.messageTv, "field 'messageTv'");
    view = finder.findRequiredView(source, R.id.lockPatternView, "field 'lockPatternView'");
    target.lockPatternView = finder.castView(view, R.id.lockPatternView, "field 'lockPatternView'");
    // The forget button is the only bound view with a click handler. Pattern input is handled
    // separately through the listener set in onResume.
    view = finder.findRequiredView(source, R.id.forgetGestureBtn, "field 'forgetGestureBtn' and method 'onUiClick'");
    target.forgetGestureBtn = finder.castView(view, R.id.forgetGestureBtn, "field 'forgetGestureBtn'");
    // Debouncing stops a double tap from opening two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUiClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Once these are null, code such as the posted pattern-clear runnable or the dialog callbacks
    // must not reach these fields.
    target.tvTime = null;
    target.tvUser = null;
    target.tvContent = null;
    target.messageTv = null;
    target.lockPatternView = null;
    target.forgetGestureBtn = null;
  }
}
