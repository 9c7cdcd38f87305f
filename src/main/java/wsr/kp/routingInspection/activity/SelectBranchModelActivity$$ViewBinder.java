/*
 * Connects the five view fields of a SelectBranchModelActivity to the views in its layout by
 * resource id, and clears them again on unbind. bind must run before the activity touches any of
 * these fields. ButterKnife's findRequiredView fails with an error if the id is absent, and the
 * description string names the field in that error.
 */
package wsr.kp.routingInspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;

public class SelectBranchModelActivity$$ViewBinder<T extends SelectBranchModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id, then casts it to the field's declared type before
    // assigning it.
    view = finder.findRequiredView(source, R.id.tv_branch_name, "field 'tvBranchName'");
    target.tvBranchName = finder.castView(view, R.id.tv_branch_name, "field 'tvBranchName'");
    view = finder.findRequiredView(source, R.id.lv_model, "field 'lvModel'");
    target.lvModel = finder.castView(view, R.id.lv_model, "field 'lvModel'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  /**
   * After this every bound field is null, so code that runs later must not dereference them.
   */
  @Override public void unbind(T target) {
    target.tvBranchName = null;
    target.lvModel = null;
    target.mRefreshLayout = null;
    target.toolbar = null;
    target.appbar = null;
  }
}
