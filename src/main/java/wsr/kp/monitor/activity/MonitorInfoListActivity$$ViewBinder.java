/*
 * Connects MonitorInfoListActivity's fields to the views of its inflated layout, and clears them
 * again later. bind looks up each id through the Finder, casts the view to the field's type and
 * stores it on the target. Five of the views also get a click listener that forwards to the
 * target's single onClick. unbind sets every field that bind filled back to null, so it is meant
 * to follow a bind on the same target.
 */
package wsr.kp.monitor.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

/**
 * The type bound T accepts the activity or any subclass, so subclasses reuse these bindings.
 */
public class MonitorInfoListActivity$$ViewBinder<T extends MonitorInfoListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence. findRequiredView throws as soon as an id is absent from
   * source, so fields earlier in the sequence may already be set when a later one fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_monitorinfo, "field 'lv_monitorinfo'");
    target.lv_monitorinfo = (ListView) finder.castView(view, R.id.lv_monitorinfo, "field 'lv_monitorinfo'");
    // Here the text also names onClick, because this view both fills a field and receives clicks.
    view = finder.findRequiredView(source, R.id.lly_time, "field 'lly_time' and method 'onClick'");
    target.lly_time = (LinearLayout) finder.castView(view, R.id.lly_time, "field 'lly_time'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener passes a click to doClick only when no other debounced click is
      // still pending, so a fast double tap opens one picker rather than two.
      @Override
      public void doClick(View p0) {
        // All five click views call the same handler, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tv_year'");
    target.tv_year = (TextView) finder.castView(view, R.id.tv_year, "field 'tv_year'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'");
    target.tv_month = (TextView) finder.castView(view, R.id.tv_month, "field 'tv_month'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
    target.tv_day = (TextView) finder.castView(view, R.id.tv_day, "field 'tv_day'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tv_start_time'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tv_end_time'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pic, "field 'tv_pic' and method 'onClick'");
    target.tv_pic = (TextView) finder.castView(view, R.id.tv_pic, "field 'tv_pic'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'onClick'");
    target.tv_video = (TextView) finder.castView(view, R.id.tv_video, "field 'tv_video'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are stored without a cast because their fields are declared as plain View.
    view = finder.findRequiredView(source, R.id.view_pic, "field 'view_pic'");
    target.view_pic = view;
    view = finder.findRequiredView(source, R.id.view_video, "field 'view_video'");
    target.view_video = view;
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = (TextView) finder.castView(view, R.id.tv_num, "field 'tv_num'");
  }

  /**
   * Clears only the fields; the click listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.lv_monitorinfo = null;
    target.lly_time = null;
    target.tv_year = null;
    target.tv_month = null;
    target.tv_day = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_pic = null;
    target.tv_video = null;
    target.view_pic = null;
    target.view_video = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.tv_num = null;
  }
}
