/*
 * Binds MyTopicActivity's seven view fields by resource id and routes clicks on the two layouts to
 * uiClick, following ButterKnife's ViewBinder contract. bind runs the lookups in order and fails
 * with the field description when a required id is missing. unbind nulls every field that bind
 * set.
 */
package wsr.kp.topic.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class MyTopicActivity$$ViewBinder<T extends wsr.kp.topic.activity.MyTopicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // One lookup serves both the field and the click binding, which is why its description also
    // names the method. The listener is attached to the same view that was cast into the field.
    view = finder.findRequiredView(source, R.id.layout_response, "field 'layoutResponse' and method 'uiClick'");
    target.layoutResponse = finder.castView(view, R.id.layout_response, "field 'layoutResponse'");
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to uiClick. It
    // passes the clicked view so that uiClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.uiClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_response_num, "field 'tvResponseNum'");
    target.tvResponseNum = finder.castView(view, R.id.tv_response_num, "field 'tvResponseNum'");
    view = finder.findRequiredView(source, R.id.tv_aboutme, "field 'tvAboutMe'");
    target.tvAboutMe = finder.castView(view, R.id.tv_aboutme, "field 'tvAboutMe'");
    view = finder.findRequiredView(source, R.id.layout_send, "field 'layoutSend' and method 'uiClick'");
    target.layoutSend = finder.castView(view, R.id.layout_send, "field 'layoutSend'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.uiClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_send_num, "field 'tvSendNum'");
    target.tvSendNum = finder.castView(view, R.id.tv_send_num, "field 'tvSendNum'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.layoutResponse = null;
    target.tvResponseNum = null;
    target.tvAboutMe = null;
    target.layoutSend = null;
    target.tvSendNum = null;
  }
}
