/*
 * Connects SelectAlarmTypeActivity's list, swipe-refresh layout and toolbar fields to their layout
 * views through the ButterKnife finder, which fails when an id is missing or a view has another
 * type. unbind nulls the same three fields, and bind must run before the activity uses them.
 */
package wsr.kp.alarm.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectAlarmTypeActivity$$ViewBinder<T extends wsr.kp.alarm.activity.SelectAlarmTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alarm_type_listView, "field 'alarm_type_listView'");
    target.alarm_type_listView = (ListView) finder.castView(view, R.id.alarm_type_listView, "field 'alarm_type_listView'");
    view = finder.findRequiredView(source, R.id.srl_select_alarm_type, "field 'srl_select_alarm_type'");
    target.srl_select_alarm_type = (SwipeRefreshLayout) finder.castView(view, R.id.srl_select_alarm_type, "field 'srl_select_alarm_type'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    // Clears each field that bind sets, so the two methods must list the same fields.
    target.alarm_type_listView = null;
    target.srl_select_alarm_type = null;
    target.toolbar = null;
  }
}
