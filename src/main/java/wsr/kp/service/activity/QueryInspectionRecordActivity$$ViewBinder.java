/*
 * Binds the seven view fields of the inspection-record screen to views in its layout, and releases
 * them again. bind looks up each view by resource id through the ButterKnife finder and casts it
 * to the field's declared type. The quoted field name is passed along so a failed lookup or cast
 * can name the field it was for. unbind sets every one of those fields back to null, so the
 * activity stops holding references to its views.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.service.widget.KaolaSpinner;
import wsr.kp.service.widget.SimpleBxSummaryLineLayout;

/**
 * The type bound T is limited to QueryInspectionRecordActivity and its subclasses, because the
 * code assigns that class's package-visible fields directly.
 */
public class QueryInspectionRecordActivity$$ViewBinder<T extends QueryInspectionRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; it only carries the found view from findRequiredView to
    // castView.
    View view;
    // findRequiredView treats each id as mandatory, so a layout without one of these ids fails
    // here rather than leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.inspection_record_list, "field 'inspection_record_list'");
    target.inspection_record_list = (ListView) finder.castView(view, R.id.inspection_record_list, "field 'inspection_record_list'");
    view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = (KaolaSpinner) finder.castView(view, R.id.spinner, "field 'spinner'");
    view = (View) finder.findRequiredView(source, R.id.simple_bx_layout, "field 'simpleBxLayout'");
    target.simpleBxLayout = (SimpleBxSummaryLineLayout) finder.castView(view, R.id.simple_bx_layout, "field 'simpleBxLayout'");
  }

  /**
   * Clears exactly the fields that bind set, so views from the old layout are not kept alive
   * through the target.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.inspection_record_list = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.appbar = null;
    target.spinner = null;
    target.simpleBxLayout = null;
  }
}
