/*
 * Binds the toolbar, app bar, task list, refresh layout and empty/error layout of the task list
 * screen into the fields of a BranchOfficeFinishListActivity. It also routes list item clicks to
 * itemGuardInChargeClick, passing along all four arguments. unbind nulls the five fields that bind
 * set.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class BranchOfficeFinishListActivity$$ViewBinder<T extends BranchOfficeFinishListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.list_check_task, "field 'listCheckTask' and method 'itemGuardInChargeClick'");
    target.listCheckTask = finder.castView(view, R.id.list_check_task, "field 'listCheckTask'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.itemGuardInChargeClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Only the field references are dropped; the item click listener stays on the list.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.listCheckTask = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
