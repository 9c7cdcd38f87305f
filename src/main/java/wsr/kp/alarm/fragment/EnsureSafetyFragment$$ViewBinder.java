/*
 * Connects the fragment's three annotated view fields to views looked up by resource id in the
 * given source, and sets them back to null on unbind; bind must run before the fragment uses these
 * fields.
 */
package wsr.kp.alarm.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class EnsureSafetyFragment$$ViewBinder<T extends EnsureSafetyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is resolved in two steps: findRequiredView looks the id up and fails when no view
   * has it, then castView converts the view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fragemnt_sc_deal_alarm_list, "field 'fragemntScDealAlarmList'");
    target.fragemntScDealAlarmList = (ListView) finder.castView(view, R.id.fragemnt_sc_deal_alarm_list, "field 'fragemntScDealAlarmList'");
    view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.fragemntScDealAlarmList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
