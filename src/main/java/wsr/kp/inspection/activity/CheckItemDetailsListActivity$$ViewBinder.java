/*
 * Finds the toolbar, detail list, empty layout and refresh layout of the problem-type details
 * screen by id and stores them in the target activity's fields, then clears them again on unbind.
 */
package wsr.kp.inspection.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class CheckItemDetailsListActivity$$ViewBinder<T extends CheckItemDetailsListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name if the layout lacks one of these ids, so
   * after bind returns all four fields are set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lst_check_problem_org_list, "field 'lstCheckProblemOrgList'");
    target.lstCheckProblemOrgList = finder.castView(view, R.id.lst_check_problem_org_list, "field 'lstCheckProblemOrgList'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
  }

  /**
   * Drops the activity's references to the four bound views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lstCheckProblemOrgList = null;
    target.errorLayout = null;
    target.rlLvRefresh = null;
  }
}
