/*
 * Attaches a HeaderOfficeResultListActivity's views. For each of five ids, bind finds a required
 * view in source, casts it to the target field's type and stores it. The list view also gets an
 * item-click listener that hands the position and id straight to itemResultClick. unbind sets
 * those fields back to null.
 */
package wsr.kp.performance.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class HeaderOfficeResultListActivity$$ViewBinder<T extends HeaderOfficeResultListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.list_check_task, "field 'listCheckTask' and method 'itemResultClick'");
    target.listCheckTask = finder.castView(view, R.id.list_check_task, "field 'listCheckTask'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The listener holds target, captured as final, so taps reach the activity that was
          // bound.
          target.itemResultClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.listCheckTask = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
