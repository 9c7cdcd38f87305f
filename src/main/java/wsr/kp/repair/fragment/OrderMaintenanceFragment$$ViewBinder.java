/*
 * Binds the ten view fields of OrderMaintenanceFragment and routes taps on both tab layouts to its
 * onUiClick. bind looks up and casts each required view; the two tab layouts also get a click
 * listener. unbind nulls the fields in the same set.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class OrderMaintenanceFragment$$ViewBinder<T extends OrderMaintenanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.report_fix_title_add, "field 'reportFixTitleAdd'");
    target.reportFixTitleAdd = finder.castView(view, R.id.report_fix_title_add, "field 'reportFixTitleAdd'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_my_order, "field 'tvMyOrder'");
    target.tvMyOrder = finder.castView(view, R.id.tv_my_order, "field 'tvMyOrder'");
    // The field is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.view_red_left, "field 'viewRedLeft'");
    target.viewRedLeft = view;
    // One required lookup serves both the field and the click method, which is why the description
    // names both. If the view is missing, the error covers the binding and the handler together.
    view = finder.findRequiredView(source, R.id.layout_my_order, "field 'layoutMyOrder' and method 'onUiClick'");
    target.layoutMyOrder = finder.castView(view, R.id.layout_my_order, "field 'layoutMyOrder'");
    // DebouncingOnClickListener ignores further clicks until its reset is posted back to the main
    // thread. A fast double tap therefore runs onUiClick once instead of swapping the tab fragment
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my_repair, "field 'tvMyRepair'");
    target.tvMyRepair = finder.castView(view, R.id.tv_my_repair, "field 'tvMyRepair'");
    view = finder.findRequiredView(source, R.id.view_red_right, "field 'viewRedRight'");
    target.viewRedRight = view;
    view = finder.findRequiredView(source, R.id.layout_my_repair, "field 'layoutMyRepair' and method 'onUiClick'");
    target.layoutMyRepair = finder.castView(view, R.id.layout_my_repair, "field 'layoutMyRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.reportFixTitleAdd = null;
    target.appbar = null;
    target.tvMyOrder = null;
    target.viewRedLeft = null;
    target.layoutMyOrder = null;
    target.tvMyRepair = null;
    target.viewRedRight = null;
    target.layoutMyRepair = null;
    target.layout = null;
  }
}
