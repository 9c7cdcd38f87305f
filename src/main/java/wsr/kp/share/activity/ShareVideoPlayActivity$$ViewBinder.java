/*
 * Connects ShareVideoPlayActivity's video view and back button to its layout by id, failing with
 * the quoted field description if either is missing. unbind nulls both fields, so they are usable
 * only while bound.
 */
package wsr.kp.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ShareVideoPlayActivity$$ViewBinder<T extends wsr.kp.share.activity.ShareVideoPlayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
    target.videoPlay = finder.castView(view, R.id.video_play, "field 'videoPlay'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
  }

  @Override public void unbind(T target) {
    target.videoPlay = null;
    target.imgBack = null;
  }
}
