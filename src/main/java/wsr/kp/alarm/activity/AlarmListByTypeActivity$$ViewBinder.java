/*
 * Binds the four views that AlarmListByTypeActivity uses to its fields, and clears them again.
 * bind finds each view by resource id inside source, casts it to the field's type and assigns it.
 * unbind sets the same four fields back to null, so the activity no longer holds the views.
 */
package wsr.kp.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class AlarmListByTypeActivity$$ViewBinder<T extends wsr.kp.alarm.activity.AlarmListByTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent, so every id here
    // must exist in the layout that is bound.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_alarm_data, "field 'lvAlarmData'");
    target.lvAlarmData = finder.castView(view, R.id.lv_alarm_data, "field 'lvAlarmData'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Only these four fields are cleared, matching the ones bind assigned.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lvAlarmData = null;
    target.mRefreshLayout = null;
    target.errorLayout = null;
  }
}
