/*
 * Connects a ReviewListActivity to its layout: bind finds the required toolbar, app bar, list,
 * refresh layout and empty layout by id and stores each into the target's field, and unbind clears
 * those five fields. A missing id makes findRequiredView fail during bind rather than leaving a
 * field null.
 */
package wsr.kp.inspection.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ReviewListActivity$$ViewBinder<T extends ReviewListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The list's lookup also names itemGuardInChargeClick, because an item listener is attached
    // right after the field is assigned.
    view = finder.findRequiredView(source, R.id.list_check_review, "field 'listCheckReview' and method 'itemGuardInChargeClick'");
    target.listCheckReview = finder.castView(view, R.id.list_check_review, "field 'listCheckReview'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Forwards the parent, row view, position and row id unchanged; the activity uses only
          // the position.
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Nulls each field bind set so the activity drops its view references; the item listener stays
   * on the list.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.listCheckReview = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
