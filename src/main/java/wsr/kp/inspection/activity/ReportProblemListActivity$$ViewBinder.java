/*
 * Binds the problem-list screen's toolbar, app bar, list, refresh layout and error layout from the
 * inflated views into the activity's fields, and forwards list item clicks to the activity's click
 * handler. unbind clears the same five fields so the views are not held after the target lets go
 * of them.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class ReportProblemListActivity$$ViewBinder<T extends wsr.kp.inspection.activity.ReportProblemListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is first looked up by id and then cast to the field's type; the string labels what
    // failed if the id is absent or the type does not match.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    // The list view serves two bindings, the field and the item-click method, so one lookup feeds
    // both.
    view = finder.findRequiredView(source, R.id.list_report_problem_list, "field 'listReportProblemList' and method 'itemGuardInChargeClick'");
    target.listReportProblemList = (ListView) finder.castView(view, R.id.list_report_problem_list, "field 'listReportProblemList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The adapter view, row view, position and row id pass through unchanged, so the handler
          // can use position as an adapter index.
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the click listener stays on the list view itself.
    target.toolbar = null;
    target.appbar = null;
    target.listReportProblemList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
