/*
 * Binds the toolbar, the details list, its pull-to-refresh container and the empty-state layout to
 * the rating-details activity's fields by view id. Each lookup uses findRequiredView, so a layout
 * missing any of these ids fails during binding with the quoted field name rather than leaving a
 * null field.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class StarSatisfiedDetailsListActivity$$ViewBinder<T extends StarSatisfiedDetailsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_satisfied_details, "field 'lv_satisfied_details'");
    target.lv_satisfied_details = finder.castView(view, R.id.lv_satisfied_details, "field 'lv_satisfied_details'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * All four fields are nulled so the target keeps no views after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lv_satisfied_details = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
