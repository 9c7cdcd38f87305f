/*
 * Binds the activity's toolbar, web view and error layout fields to views found by id in the given
 * source, failing if any is absent, and sends debounced taps on the error layout to the activity's
 * onClick; unbind clears the three fields so the activity no longer holds the views.
 */
package wsr.kp.alarm.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class VideoPlaybackActivity$$ViewBinder<T extends VideoPlaybackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout' and method 'onClick'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so rapid taps don't start several refetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webview = null;
    target.errorLayout = null;
  }
}
