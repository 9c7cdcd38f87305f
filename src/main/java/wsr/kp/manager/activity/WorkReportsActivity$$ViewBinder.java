/*
 * Connects a WorkReportsActivity to the views in its layout. bind looks up each required view in
 * the source by id and casts it into the matching target field. It also sends item clicks on the
 * list to the activity's itemGuardInChargeClick. unbind sets the same five fields back to null so
 * the target stops holding the views.
 */
package wsr.kp.manager.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class WorkReportsActivity$$ViewBinder<T extends wsr.kp.manager.activity.WorkReportsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not present in the source, and the description string
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The list's description names both the field and the click method, because this one lookup
    // serves both.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList' and method 'itemGuardInChargeClick'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The listener passes its four arguments through unchanged and in order: parent, clicked
          // view, position and row id.
          target.itemGuardInChargeClick(p0, p1, p2, p3);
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
    target.lvList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
