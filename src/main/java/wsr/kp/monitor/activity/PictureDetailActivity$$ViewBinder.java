/*
 * Binds the views of a PictureDetailActivity by looking each one up by id in the given source and
 * casting it into the matching field of the target. The previous and next arrow images also get
 * click listeners that forward to the target's onClick, which tells them apart by view id. unbind
 * clears the same nine fields afterwards.
 */
package wsr.kp.monitor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.monitor.widget.CenterShowHorizontalScrollView;

public class PictureDetailActivity$$ViewBinder<T extends wsr.kp.monitor.activity.PictureDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target and finder are final because the two anonymous click listeners below capture target and
   * call its onClick long after bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout has no view
    // with this id, and castView fails in the same way when the found view is not of the field's
    // type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_page, "field 'tv_page'");
    target.tv_page = finder.castView(view, R.id.tv_page, "field 'tv_page'");
    view = finder.findRequiredView(source, R.id.rly_pic, "field 'rly_pic'");
    target.rly_pic = finder.castView(view, R.id.rly_pic, "field 'rly_pic'");
    view = finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'");
    target.iv_pic = finder.castView(view, R.id.iv_pic, "field 'iv_pic'");
    // The description mentions both the field and the method because this one view feeds the
    // iv_before field and the onClick handler.
    view = finder.findRequiredView(source, R.id.iv_before, "field 'iv_before' and method 'onClick'");
    target.iv_before = finder.castView(view, R.id.iv_before, "field 'iv_before'");
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a rapid
    // double tap on an arrow moves the picture only one step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same handler as the previous arrow; PictureDetailActivity.onClick switches on the view id to
    // decide the direction.
    view = finder.findRequiredView(source, R.id.iv_after, "field 'iv_after' and method 'onClick'");
    target.iv_after = finder.castView(view, R.id.iv_after, "field 'iv_after'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.hsv_thumbnail, "field 'hsv_thumbnail'");
    target.hsv_thumbnail = finder.castView(view, R.id.hsv_thumbnail, "field 'hsv_thumbnail'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tv_page = null;
    target.rly_pic = null;
    target.iv_pic = null;
    target.iv_before = null;
    target.iv_after = null;
    target.tv_address = null;
    target.tv_time = null;
    target.hsv_thumbnail = null;
  }
}
