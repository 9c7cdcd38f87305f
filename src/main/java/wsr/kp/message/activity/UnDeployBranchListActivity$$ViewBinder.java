/*
 * Binds the five views of the branch list screen into an UnDeployBranchListActivity's fields and
 * clears them again. bind finds each view by id in the source and casts it to its field type,
 * including the list view, the refresh layout and the empty layout. unbind sets all five fields
 * back to null, so the activity must not touch them after that call.
 */
package wsr.kp.message.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class UnDeployBranchListActivity$$ViewBinder<T extends wsr.kp.message.activity.UnDeployBranchListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Each lookup's description string names its target field, so a missing view or one of the
    // wrong type is reported against that field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.lv_un_deploy_branch, "field 'lvUnDeployBranch'");
    target.lvUnDeployBranch = (ListView) finder.castView(view, R.id.lv_un_deploy_branch, "field 'lvUnDeployBranch'");
    view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvUnDeployBranch = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
