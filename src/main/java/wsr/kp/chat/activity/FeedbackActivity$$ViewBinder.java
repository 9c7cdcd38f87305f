/*
 * Wires FeedbackActivity's four layout views into its fields and sends taps on the complete button
 * to uiClick. unbind nulls those same four fields.
 */
package wsr.kp.chat.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong class makes the lookup throw, naming the quoted field.
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, wsr.kp.R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, wsr.kp.R.id.btn_complete, "field 'btnComplete' and method 'uiClick'");
    target.btnComplete = finder.castView(view, wsr.kp.R.id.btn_complete, "field 'btnComplete'");
    // The debouncing listener filters quick repeat taps, so a rapid double tap opens one
    // confirmation dialog rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.etDescribe = null;
    target.btnComplete = null;
  }
}
