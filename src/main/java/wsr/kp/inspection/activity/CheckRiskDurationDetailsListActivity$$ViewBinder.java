/*
 * Binds five views of the risk-duration detail screen, namely the toolbar, day label, list,
 * pull-to-refresh layout and error layout, to fields of a CheckRiskDurationDetailsListActivity,
 * and clears them in unbind. Each view is found by id as a required view, which throws if it is
 * absent, then cast to the field's type; the quoted field name labels any failure.
 */
package wsr.kp.inspection.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class CheckRiskDurationDetailsListActivity$$ViewBinder<T extends wsr.kp.inspection.activity.CheckRiskDurationDetailsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = (TextView) finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.lst_risk_duration_org_List, "field 'lstRiskDurationOrgList'");
    target.lstRiskDurationOrgList = (ListView) finder.castView(view, R.id.lst_risk_duration_org_List, "field 'lstRiskDurationOrgList'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same five fields that bind set, releasing the activity's references to the views.
    target.toolbar = null;
    target.tvDay = null;
    target.lstRiskDurationOrgList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
