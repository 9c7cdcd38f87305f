/*
 * Connects the toolbar and the two switches of the notification-settings screen to a
 * NoticeSetActivity's fields, and unbind clears them again. Each lookup throws if its id is
 * missing from the source view.
 */
package wsr.kp.platform.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class NoticeSetActivity$$ViewBinder<T extends wsr.kp.platform.activity.NoticeSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.swSoundNotice, "field 'swSoundNotice'");
    target.swSoundNotice = finder.castView(view, R.id.swSoundNotice, "field 'swSoundNotice'");
    view = finder.findRequiredView(source, R.id.swVibrate, "field 'swVibrate'");
    target.swVibrate = finder.castView(view, R.id.swVibrate, "field 'swVibrate'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same three fields that bind set.
    target.toolbar = null;
    target.swSoundNotice = null;
    target.swVibrate = null;
  }
}
