/*
 * Binds the toolbar, app bar, message text and lock pattern view of SetGestureActivity. bind looks
 * each id up as a required view and casts it into the matching field. unbind sets all four fields
 * to null again, after which the activity must not touch them.
 */
package wsr.kp.platform.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SetGestureActivity$$ViewBinder<T extends SetGestureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.messageTv, "field 'messageTv'");
    target.messageTv = finder.castView(view, R.id.messageTv, "field 'messageTv'");
    view = finder.findRequiredView(source, R.id.lockPatternView, "field 'lockPatternView'");
    target.lockPatternView = finder.castView(view, R.id.lockPatternView, "field 'lockPatternView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.messageTv = null;
    target.lockPatternView = null;
  }
}
