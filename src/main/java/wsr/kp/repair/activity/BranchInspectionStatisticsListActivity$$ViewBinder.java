/*
 * Wires the activity's view fields to its layout: bind looks up each of five views by resource id
 * in source and casts it into the matching field of target, and unbind sets the same five fields
 * back to null so the activity holds no view references afterwards. The quoted string passed with
 * each id names the field for the error message; findRequiredView throws if the id is absent, and
 * castView throws if the view is not of the field's type.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class BranchInspectionStatisticsListActivity$$ViewBinder<T extends BranchInspectionStatisticsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_branch_inspection_statistics, "field 'lvBranchInspectionStatistics'");
    target.lvBranchInspectionStatistics = finder.castView(view, R.id.lv_branch_inspection_statistics, "field 'lvBranchInspectionStatistics'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvBranchInspectionStatistics = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
