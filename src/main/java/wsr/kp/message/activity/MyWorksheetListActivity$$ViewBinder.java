/*
 * Wires the work sheet list screen's five view fields to views in its layout, and releases them
 * again. bind finds each id through the finder as a required view and casts it to the field's
 * declared type. unbind nulls the same five fields so the activity no longer holds its views.
 */
package wsr.kp.message.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MyWorksheetListActivity$$ViewBinder<T extends wsr.kp.message.activity.MyWorksheetListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    // The quoted field name only labels the field in the error raised when the id is missing or
    // the cast fails.
    view = finder.findRequiredView(source, wsr.kp.R.id.lv_worksheet, "field 'lvWorksheet'");
    target.lvWorksheet = finder.castView(view, wsr.kp.R.id.lv_worksheet, "field 'lvWorksheet'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvWorksheet = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
