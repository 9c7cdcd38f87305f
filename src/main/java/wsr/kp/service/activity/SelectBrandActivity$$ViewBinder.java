/*
 * Wires SelectBrandActivity's annotated view fields to the views in its layout and hooks up the
 * custom-brand click. bind looks up each id through the Finder, casts the view to the field's type
 * and assigns it. It then gives the custom-brand text a debouncing listener that forwards to
 * onUiClick, and unbind clears the same fields. bind must run before the activity touches any of
 * these fields.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class SelectBrandActivity$$ViewBinder<T extends SelectBrandActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is absent from source; the quoted text names the
   * field, or the field and method, in that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.sortlist_listview, "field 'sortlistListview'");
    target.sortlistListview = finder.castView(view, R.id.sortlist_listview, "field 'sortlistListview'");
    view = finder.findRequiredView(source, R.id.sortlist_dialog, "field 'sortlistDialog'");
    target.sortlistDialog = finder.castView(view, R.id.sortlist_dialog, "field 'sortlistDialog'");
    view = finder.findRequiredView(source, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    target.sortlistSidrbar = finder.castView(view, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    view = finder.findRequiredView(source, R.id.list_framelayout, "field 'listFramelayout'");
    target.listFramelayout = finder.castView(view, R.id.list_framelayout, "field 'listFramelayout'");
    view = finder.findRequiredView(source, R.id.tv_loading_sort, "field 'tvLoadingSort'");
    target.tvLoadingSort = finder.castView(view, R.id.tv_loading_sort, "field 'tvLoadingSort'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.tv_custom_brand, "field 'tvCustomBrand' and method 'onUiClick'");
    target.tvCustomBrand = finder.castView(view, R.id.tv_custom_brand, "field 'tvCustomBrand'");
    // DebouncingOnClickListener ignores taps that arrive while an earlier one is still pending, so
    // a quick double tap starts one server reload, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.grid_brand, "field 'gridBrand'");
    target.gridBrand = finder.castView(view, R.id.grid_brand, "field 'gridBrand'");
  }

  /**
   * Clearing every bound field lets the views be released; any use of these fields after unbind
   * finds null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.sortlistListview = null;
    target.sortlistDialog = null;
    target.sortlistSidrbar = null;
    target.listFramelayout = null;
    target.tvLoadingSort = null;
    target.errorLayout = null;
    target.tvCustomBrand = null;
    target.gridBrand = null;
  }
}
