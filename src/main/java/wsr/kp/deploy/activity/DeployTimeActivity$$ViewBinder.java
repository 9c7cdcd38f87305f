/*
 * Binds the eight views that DeployTimeActivity uses to its fields, and releases them again. bind
 * finds each view by resource id in the given source as a required view and casts it to the
 * field's declared type, so an absent view or a wrong type raises an error during binding rather
 * than leaving a null field for later. unbind sets exactly those eight fields back to null, so the
 * activity no longer holds its views.
 */
package wsr.kp.deploy.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class DeployTimeActivity$$ViewBinder<T extends DeployTimeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name in each call is used only in the error message when that lookup or cast
   * fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.lst_time, "field 'lstTime'");
    target.lstTime = finder.castView(view, R.id.lst_time, "field 'lstTime'");
    view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.iv_all_hour, "field 'ivAllHour'");
    target.ivAllHour = finder.castView(view, R.id.iv_all_hour, "field 'ivAllHour'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.layoutTitle = null;
    target.lstTime = null;
    target.errorLayout = null;
    target.ivAllHour = null;
    target.tvTitle = null;
    target.mRefreshLayout = null;
  }
}
