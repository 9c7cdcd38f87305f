/*
 * Looks up the five views of the participant screen (grid, swipe-refresh layout, toolbar, app bar
 * and error layout) by resource id, casts each one and assigns it to the matching field of the
 * target activity. Each lookup is required, so a missing id or a wrong view type raises an error
 * naming the field. unbind sets the same five fields back to null so the activity keeps no
 * references to its views.
 */
package wsr.kp.alarm.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class AlarmParticipantActivity$$ViewBinder<T extends AlarmParticipantActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gv_alarm_participant, "field 'gv_alarm_participant'");
    target.gv_alarm_participant = (GridView) finder.castView(view, R.id.gv_alarm_participant, "field 'gv_alarm_participant'");
    view = (View) finder.findRequiredView(source, R.id.srl_loading_alarm_participant, "field 'srl_loading_alarm_participant'");
    target.srl_loading_alarm_participant = (SwipeRefreshLayout) finder.castView(view, R.id.srl_loading_alarm_participant, "field 'srl_loading_alarm_participant'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Must clear exactly the fields bind assigns; a newly bound view has to be added in both
   * methods.
   */
  @Override public void unbind(T target) {
    target.gv_alarm_participant = null;
    target.srl_loading_alarm_participant = null;
    target.toolbar = null;
    target.appbar = null;
    target.errorLayout = null;
  }
}
