/*
 * Finds the toolbar, the video view and the two text views by id in source and casts each one into
 * the matching VideoDetailActivity field. No listeners are attached. unbind sets those four fields
 * back to null.
 */
package wsr.kp.monitor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class VideoDetailActivity$$ViewBinder<T extends wsr.kp.monitor.activity.VideoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The field is named videoPlay while the id is video_play, so the quoted description names the
    // field for any lookup or cast error.
    view = finder.findRequiredView(source, R.id.video_play, "field 'videoPlay'");
    target.videoPlay = finder.castView(view, R.id.video_play, "field 'videoPlay'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.videoPlay = null;
    target.tv_address = null;
    target.tv_time = null;
  }
}
