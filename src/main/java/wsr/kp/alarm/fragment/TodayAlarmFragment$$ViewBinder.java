/*
 * Binds the three views of the TodayAlarmFragment layout onto its fields and clears them again.
 * bind looks up each required view by id in source, casts it to the field's type, and passes the
 * quoted field name for use in the failure message.
 */
package wsr.kp.alarm.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class TodayAlarmFragment$$ViewBinder<T extends wsr.kp.alarm.fragment.TodayAlarmFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lv_alarm_data, "field 'lvAlarmData'");
    target.lvAlarmData = (ListView) finder.castView(view, R.id.lv_alarm_data, "field 'lvAlarmData'");
    view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind, so the fragment stops holding its views after
    // unbinding.
    target.lvAlarmData = null;
    target.mRefreshLayout = null;
    target.errorLayout = null;
  }
}
