/*
 * Connects the views of the branch deploy detail layout to the fields of
 * BranchDeployListDetailActivity. bind finds each required view by its id, casts it to the field's
 * type and stores it on the target. unbind clears the same eight fields. The quoted field names
 * only label the failure when a view is missing or has the wrong type.
 */
package wsr.kp.deploy.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class BranchDeployListDetailActivity$$ViewBinder<T extends wsr.kp.deploy.activity.BranchDeployListDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time rather than leaving a null field, so every id here must
    // exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.list_deploy, "field 'listDeploy'");
    target.listDeploy = finder.castView(view, R.id.list_deploy, "field 'listDeploy'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.layout_yestday, "field 'layoutYestday'");
    target.layoutYestday = finder.castView(view, R.id.layout_yestday, "field 'layoutYestday'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to the view tree once it is unbound.
    target.toolbar = null;
    target.appbar = null;
    target.listDeploy = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.layoutYestday = null;
    target.tvTitle = null;
    target.tvResult = null;
  }
}
