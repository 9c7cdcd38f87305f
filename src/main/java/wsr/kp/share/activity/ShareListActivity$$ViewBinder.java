/*
 * Connects ShareListActivity's eight annotated view fields to the views of its inflated layout,
 * and clears them again. bind looks up each view by resource id in the given source, casts it to
 * the field's type and assigns it. If a view is missing or has the wrong type, it fails with the
 * quoted field description. unbind sets the same fields back to null, so the fields are usable
 * only between the two calls.
 */
package wsr.kp.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ShareListActivity$$ViewBinder<T extends wsr.kp.share.activity.ShareListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is used only in the failure message when a required view is absent. Each
    // lookup-then-cast pair below follows the same pattern.
    view = finder.findRequiredView(source, R.id.lv_share, "field 'lvShare'");
    target.lvShare = finder.castView(view, R.id.lv_share, "field 'lvShare'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.menu_my_authorization, "field 'menuMyAuthorization'");
    target.menuMyAuthorization = finder.castView(view, R.id.menu_my_authorization, "field 'menuMyAuthorization'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    view = finder.findRequiredView(source, R.id.img_new, "field 'imgNew'");
    target.imgNew = finder.castView(view, R.id.img_new, "field 'imgNew'");
  }

  /**
   * Drops every view reference that bind set, so any later use of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.lvShare = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.menuMyAuthorization = null;
    target.layoutReportFixTitle = null;
    target.imgNew = null;
  }
}
