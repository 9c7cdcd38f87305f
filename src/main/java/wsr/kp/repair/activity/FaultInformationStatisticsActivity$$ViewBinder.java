/*
 * Wires FaultInformationStatisticsActivity's view fields to its inflated layout through
 * ButterKnife's ViewBinder contract. bind looks up each view by resource id in the given source,
 * casts it to the field's declared type and stores it on the target. The four clickable layouts
 * also get a debouncing listener that forwards to the activity's single onUiClick handler, which
 * then switches on the view id. unbind clears every field set here, so the activity no longer
 * holds the views. The id list here has to stay in step with the @Bind fields declared in the
 * activity.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The type bound T lets the same binder serve the activity or any subclass of it, since it only
 * touches fields declared on FaultInformationStatisticsActivity.
 */
public class FaultInformationStatisticsActivity$$ViewBinder<T extends FaultInformationStatisticsActivity> implements
 ButterKnife.ViewBinder<T> {
  /**
   * finder hides where views are looked up and source is the object it searches. Every lookup here
   * is required, so a layout lacking any listed id makes binding fail with the quoted description
   * instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the failure message, so it names the field and, where
    // one is attached, the click method.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // This layout both fills a field and receives a click listener, which is why its description
    // also mentions onUiClick.
    view = finder.findRequiredView(source, R.id.layout_fault_type, "field 'layoutFaultType' and method 'onUiClick'");
    target.layoutFaultType = finder.castView(view, R.id.layout_fault_type, "field 'layoutFaultType'");
    // The debouncing listener suppresses rapid repeated taps, so a quick double tap opens one
    // popup rather than two. Each of the four listeners calls the same target method with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.layout_fault_time, "field 'layoutFaultTime' and method 'onUiClick'");
    target.layoutFaultTime = finder.castView(view, R.id.layout_fault_time, "field 'layoutFaultTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_fault_type_select, "field 'layoutFaultTypeSelect'");
    target.layoutFaultTypeSelect = finder.castView(view, R.id.layout_fault_type_select, "field 'layoutFaultTypeSelect'");
    view = finder.findRequiredView(source, R.id.tv_brand_statistics, "field 'tvBrandStatistics'");
    target.tvBrandStatistics = finder.castView(view, R.id.tv_brand_statistics, "field 'tvBrandStatistics'");
    view = finder.findRequiredView(source, R.id.view_red_left, "field 'viewRedLeft'");
    // There is no cast step because the field is declared as a plain View, which is what
    // findRequiredView already returns.
    target.viewRedLeft = view;
    view = finder.findRequiredView(source, R.id.layout_brand_type_statistics, "field 'layoutBrandTypeStatistics' and method 'onUiClick'");
    target.layoutBrandTypeStatistics = finder.castView(view, R.id.layout_brand_type_statistics, "field 'layoutBrandTypeStatistics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type_fault, "field 'tvTypeFault'");
    target.tvTypeFault = finder.castView(view, R.id.tv_type_fault, "field 'tvTypeFault'");
    view = finder.findRequiredView(source, R.id.view_red_right, "field 'viewRedRight'");
    target.viewRedRight = view;
    view = finder.findRequiredView(source, R.id.layout_type_fault, "field 'layoutTypeFault' and method 'onUiClick'");
    target.layoutTypeFault = finder.castView(view, R.id.layout_type_fault, "field 'layoutTypeFault'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_tab, "field 'layoutTab'");
    target.layoutTab = finder.castView(view, R.id.layout_tab, "field 'layoutTab'");
    view = finder.findRequiredView(source, R.id.barChart_brand, "field 'barChartBrand'");
    target.barChartBrand = finder.castView(view, R.id.barChart_brand, "field 'barChartBrand'");
    view = finder.findRequiredView(source, R.id.brand_list, "field 'brandList'");
    target.brandList = finder.castView(view, R.id.brand_list, "field 'brandList'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.barChart_fault, "field 'barChartFault'");
    target.barChartFault = finder.castView(view, R.id.barChart_fault, "field 'barChartFault'");
    view = finder.findRequiredView(source, R.id.brand_fault_list, "field 'brandFaultList'");
    target.brandFaultList = finder.castView(view, R.id.brand_fault_list, "field 'brandFaultList'");
    view = finder.findRequiredView(source, R.id.scrollView_fault, "field 'scrollViewFault'");
    target.scrollViewFault = finder.castView(view, R.id.scrollView_fault, "field 'scrollViewFault'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.img_top, "field 'imgTop'");
    target.imgTop = finder.castView(view, R.id.img_top, "field 'imgTop'");
    view = finder.findRequiredView(source, R.id.picChart_fault, "field 'picChartFault'");
    target.picChartFault = finder.castView(view, R.id.picChart_fault, "field 'picChartFault'");
    view = finder.findRequiredView(source, R.id.lst_tab_fault, "field 'lstTabFault'");
    target.lstTabFault = finder.castView(view, R.id.lst_tab_fault, "field 'lstTabFault'");
  }

  /**
   * Resets fields in the same order bind set them; only the fields are cleared, and the click
   * listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvType = null;
    target.layoutFaultType = null;
    target.tvTime = null;
    target.layoutFaultTime = null;
    target.layoutFaultTypeSelect = null;
    target.tvBrandStatistics = null;
    target.viewRedLeft = null;
    target.layoutBrandTypeStatistics = null;
    target.tvTypeFault = null;
    target.viewRedRight = null;
    target.layoutTypeFault = null;
    target.layoutTab = null;
    target.barChartBrand = null;
    target.brandList = null;
    target.scrollView = null;
    target.barChartFault = null;
    target.brandFaultList = null;
    target.scrollViewFault = null;
    target.errorLayout = null;
    target.imgTop = null;
    target.picChartFault = null;
    target.lstTabFault = null;
  }
}
