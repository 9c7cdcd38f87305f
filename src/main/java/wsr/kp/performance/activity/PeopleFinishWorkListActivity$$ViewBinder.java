/*
 * Binds the five views of the finished-work list screen to the activity's fields by id and nulls
 * them in unbind. Item taps on the task list are forwarded with all four arguments unchanged to
 * itemGuardInChargeClick, which uses the position to read the tapped row from the adapter.
 */
package wsr.kp.performance.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class PeopleFinishWorkListActivity$$ViewBinder<T extends PeopleFinishWorkListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.list_check_task, "field 'listCheckTask' and method 'itemGuardInChargeClick'");
    target.listCheckTask = finder.castView(view, R.id.list_check_task, "field 'listCheckTask'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          android.widget.AdapterView<?> p0,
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

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.listCheckTask = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
