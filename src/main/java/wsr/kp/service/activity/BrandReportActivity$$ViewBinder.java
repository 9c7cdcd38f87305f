/*
 * Connects BrandReportActivity's annotated fields to the views in its inflated layout and sends
 * clicks on four filter and tab rows to its onUiClick method. bind looks up every view by id from
 * the source, casts it to the field's type and stores it on the target. unbind sets the same
 * fields back to null. The field list and click wiring follow the @Bind and @OnClick annotations
 * on the activity, so any change to those annotations needs a matching change here.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class BrandReportActivity$$ViewBinder<T extends BrandReportActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in a fixed order and reuses one local View for all of them, so each
     * listener is attached right after its own view is found and before that local is overwritten.
     * Twenty fields are assigned. Four of them, the fault type row, the time row and the two tab
     * headers, also get click listeners.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView fails if the id is missing from the layout. The
        // description string is used only in that failure message, so a layout without this id
        // stops binding here.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        // The description names both the field and onUiClick because this view is also a click
        // target. It is reported this way if the view cannot be found.
        view = finder.findRequiredView(source, R.id.layout_fault_type, "field 'layout_fault_type' and method 'onUiClick'");
        target.layout_fault_type = finder.castView(view, R.id.layout_fault_type, "field 'layout_fault_type'");
        // The debouncing listener passes a click on only after the previous one has finished, so a
        // fast double tap on the row does not open two dropdowns. The tapped view is forwarded so
        // onUiClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
              target.onUiClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.layout_fault_time, "field 'layout_fault_time' and method 'onUiClick'");
        target.layout_fault_time = finder.castView(view, R.id.layout_fault_time, "field 'layout_fault_time'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
              target.onUiClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layout_report_fix_select'");
        target.layout_report_fix_select = finder.castView(view, R.id.layout_report_fix_select, "field 'layout_report_fix_select'");
        view = finder.findRequiredView(source, R.id.tv_brand_statistics, "field 'tv_brand_statistics'");
        target.tv_brand_statistics = finder.castView(view, R.id.tv_brand_statistics, "field 'tv_brand_statistics'");
        // The target field is declared as a plain View, so the found view is stored directly
        // without castView.
        view = finder.findRequiredView(source, R.id.view_red_left, "field 'view_red_left'");
        target.view_red_left = view;
        view = finder.findRequiredView(source, R.id.layout_brand_type_statistics, "field 'layout_brand_type_statistics' and method 'onUiClick'");
        target.layout_brand_type_statistics = finder.castView(view, R.id.layout_brand_type_statistics, "field 'layout_brand_type_statistics'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
              target.onUiClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.tv_type_fault, "field 'tv_type_fault'");
        target.tv_type_fault = finder.castView(view, R.id.tv_type_fault, "field 'tv_type_fault'");
        view = finder.findRequiredView(source, R.id.view_red_right, "field 'view_red_right'");
        target.view_red_right = view;
        view = finder.findRequiredView(source, R.id.layout_type_fault, "field 'layout_type_fault' and method 'onUiClick'");
        target.layout_type_fault = finder.castView(view, R.id.layout_type_fault, "field 'layout_type_fault'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View p0
            ) {
              target.onUiClick(p0);
            }
          });
        view = finder.findRequiredView(source, R.id.barChart_brand, "field 'barChart_brand'");
        target.barChart_brand = finder.castView(view, R.id.barChart_brand, "field 'barChart_brand'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = finder.findRequiredView(source, R.id.brand_list, "field 'brand_list_view'");
        target.brand_list_view = finder.castView(view, R.id.brand_list, "field 'brand_list_view'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.scrollView_fault, "field 'scrollView_fault'");
        target.scrollView_fault = finder.castView(view, R.id.scrollView_fault, "field 'scrollView_fault'");
        view = finder.findRequiredView(source, R.id.barChart_fault, "field 'barChart_fault'");
        target.barChart_fault = finder.castView(view, R.id.barChart_fault, "field 'barChart_fault'");
        view = finder.findRequiredView(source, R.id.brand_fault_list, "field 'brand_fault_list'");
        target.brand_fault_list = finder.castView(view, R.id.brand_fault_list, "field 'brand_fault_list'");
        view = finder.findRequiredView(source, R.id.img_top, "field 'img_top'");
        target.img_top = finder.castView(view, R.id.img_top, "field 'img_top'");
    }

    /**
     * Clears each reference that bind set, so the target no longer holds its views after
     * unbinding. Click listeners set in bind stay on the views themselves.
     */
    @Override public void unbind(T target) {
      target.toolbar = null;
      target.tv_type = null;
      target.layout_fault_type = null;
      target.tv_time = null;
      target.layout_fault_time = null;
      target.layout_report_fix_select = null;
      target.tv_brand_statistics = null;
      target.view_red_left = null;
      target.layout_brand_type_statistics = null;
      target.tv_type_fault = null;
      target.view_red_right = null;
      target.layout_type_fault = null;
      target.barChart_brand = null;
      target.errorLayout = null;
      target.brand_list_view = null;
      target.scrollView = null;
      target.scrollView_fault = null;
      target.barChart_fault = null;
      target.brand_fault_list = null;
      target.img_top = null;
    }
  }
