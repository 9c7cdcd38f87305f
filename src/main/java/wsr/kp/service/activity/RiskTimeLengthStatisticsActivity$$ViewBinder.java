/*
 * Connects a RiskTimeLengthStatisticsActivity to the views of its layout through ButterKnife's
 * ViewBinder interface. bind looks up each view by resource id in the given source, casts it to
 * the declared field type and stores it on the target. unbind sets the same fields back to null.
 * bind has to run after the layout exists in the source, and unbind only once the activity is done
 * with its views, because the activity's chart, list and popup code reads every field cleared
 * here.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The type parameter lets this binder fill fields on RiskTimeLengthStatisticsActivity or any
 * subclass of it. The target's fields are package-visible rather than private, so this class in
 * the same package can assign them directly.
 */
public class RiskTimeLengthStatisticsActivity$$ViewBinder<T extends wsr.kp.service.activity.RiskTimeLengthStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds one view and assigns it to the target. The string passed with each id
   * names the target field, so an error raised for a missing view or a wrong view type points at
   * that field. Because every view is looked up as required, a layout that lacks any of these ids
   * fails here instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.layout_fault_time, "field 'layoutFaultTime'");
    target.layoutFaultTime = (RelativeLayout) finder.castView(view, R.id.layout_fault_time, "field 'layoutFaultTime'");
    // The view field is declared as a plain View, so it is assigned without a cast. The activity
    // uses it only as the anchor the period popup drops down from.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.line_risk_time_length_statistics, "field 'lineRiskTimeLengthStatistics'");
    target.lineRiskTimeLengthStatistics = (BarChart) finder.castView(view, R.id.line_risk_time_length_statistics, "field 'lineRiskTimeLengthStatistics'");
    view = finder.findRequiredView(source, R.id.barChart_repair_fix_statistics, "field 'barChartRepairFixStatistics'");
    target.barChartRepairFixStatistics = (BarChart) finder.castView(view, R.id.barChart_repair_fix_statistics, "field 'barChartRepairFixStatistics'");
    view = finder.findRequiredView(source, R.id.lst_repair_statistics_details, "field 'lstRepairStatisticsDetails'");
    target.lstRepairStatisticsDetails = (ListViewForScrollView) finder.castView(view, R.id.lst_repair_statistics_details, "field 'lstRepairStatisticsDetails'");
    view = finder.findRequiredView(source, R.id.barChart_fix_average_time_length_statistics, "field 'barChartFixAverageTimeLengthStatistics'");
    target.barChartFixAverageTimeLengthStatistics = (BarChart) finder.castView(view, R.id.barChart_fix_average_time_length_statistics, "field 'barChartFixAverageTimeLengthStatistics'");
    view = finder.findRequiredView(source, R.id.pie_engineer_fix_time_length_statistics, "field 'pieEngineerFixTimeLengthStatistics'");
    target.pieEngineerFixTimeLengthStatistics = (PieChart) finder.castView(view, R.id.pie_engineer_fix_time_length_statistics, "field 'pieEngineerFixTimeLengthStatistics'");
    view = finder.findRequiredView(source, R.id.lst_fix_time_length_details, "field 'lstFixTimeLengthDetails'");
    target.lstFixTimeLengthDetails = (ListViewForScrollView) finder.castView(view, R.id.lst_fix_time_length_details, "field 'lstFixTimeLengthDetails'");
    view = finder.findRequiredView(source, R.id.arrow_status, "field 'arrowStatus'");
    target.arrowStatus = (ImageView) finder.castView(view, R.id.arrow_status, "field 'arrowStatus'");
    view = finder.findRequiredView(source, R.id.tv_engineer_name, "field 'tvEngineerName'");
    target.tvEngineerName = (TextView) finder.castView(view, R.id.tv_engineer_name, "field 'tvEngineerName'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = (ScrollView) finder.castView(view, R.id.scroll, "field 'scroll'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target no longer holds references
   * to the layout's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvType = null;
    target.layoutFaultTime = null;
    target.view = null;
    target.lineRiskTimeLengthStatistics = null;
    target.barChartRepairFixStatistics = null;
    target.lstRepairStatisticsDetails = null;
    target.barChartFixAverageTimeLengthStatistics = null;
    target.pieEngineerFixTimeLengthStatistics = null;
    target.lstFixTimeLengthDetails = null;
    target.arrowStatus = null;
    target.tvEngineerName = null;
    target.scroll = null;
  }
}
