/*
 * Binds the five views of a CheckManListActivity (toolbar, app bar, list, refresh layout and
 * empty-state layout) to its fields using findRequiredView and castView. unbind nulls the same
 * five fields. None of these views gets a listener here.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class CheckManListActivity$$ViewBinder<T extends CheckManListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_check_man, "field 'lvCheckMan'");
    target.lvCheckMan = finder.castView(view, R.id.lv_check_man, "field 'lvCheckMan'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Only the view fields are cleared. The target's other state, such as its adapter and paging
   * fields, is left as it was.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvCheckMan = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
