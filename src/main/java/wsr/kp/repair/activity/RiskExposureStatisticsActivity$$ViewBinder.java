/*
 * Connects the views of the risk exposure statistics layout to the matching fields of the
 * activity, and later clears them. bind looks up each id in the given source, casts the view to
 * the field's type and stores it on the target; unbind sets those same fields back to null. bind
 * must run before the activity reads any of these fields, and both methods must cover the same
 * fields so that none keeps a view after unbinding.
 */
package wsr.kp.repair.activity;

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
 * The type parameter is bounded by the activity, so the binder can write the package-visible
 * fields of that activity or of any subclass of it.
 */
public class RiskExposureStatisticsActivity$$ViewBinder<T extends wsr.kp.repair.activity.RiskExposureStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.arrow_status, "field 'arrowStatus'");
    target.arrowStatus = finder.castView(view, R.id.arrow_status, "field 'arrowStatus'");
    view = finder.findRequiredView(source, R.id.layout_fault_time, "field 'layoutFaultTime'");
    target.layoutFaultTime = finder.castView(view, R.id.layout_fault_time, "field 'layoutFaultTime'");
    // This field is declared as a plain View, so the found view is stored without castView. The
    // activity uses it as the anchor for its date popup.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.line_risk_time_length_statistics, "field 'lineRiskTimeLengthStatistics'");
    target.lineRiskTimeLengthStatistics = finder.castView(view, R.id.line_risk_time_length_statistics, "field 'lineRiskTimeLengthStatistics'");
    view = finder.findRequiredView(source, R.id.barChart_repair_fix_statistics, "field 'barChartRepairFixStatistics'");
    target.barChartRepairFixStatistics = finder.castView(view, R.id.barChart_repair_fix_statistics, "field 'barChartRepairFixStatistics'");
    view = finder.findRequiredView(source, R.id.lst_repair_statistics_details, "field 'lstRepairStatisticsDetails'");
    target.lstRepairStatisticsDetails = finder.castView(view, R.id.lst_repair_statistics_details, "field 'lstRepairStatisticsDetails'");
    view = finder.findRequiredView(source, R.id.barChart_fix_average_time_length_statistics, "field 'barChartFixAverageTimeLengthStatistics'");
    target.barChartFixAverageTimeLengthStatistics = finder.castView(view, R.id.barChart_fix_average_time_length_statistics, "field 'barChartFixAverageTimeLengthStatistics'");
    view = finder.findRequiredView(source, R.id.tv_engineer_name, "field 'tvEngineerName'");
    target.tvEngineerName = finder.castView(view, R.id.tv_engineer_name, "field 'tvEngineerName'");
    view = finder.findRequiredView(source, R.id.pie_engineer_fix_time_length_statistics, "field 'pieEngineerFixTimeLengthStatistics'");
    target.pieEngineerFixTimeLengthStatistics = finder.castView(view, R.id.pie_engineer_fix_time_length_statistics, "field 'pieEngineerFixTimeLengthStatistics'");
    view = finder.findRequiredView(source, R.id.lst_fix_time_length_details, "field 'lstFixTimeLengthDetails'");
    target.lstFixTimeLengthDetails = finder.castView(view, R.id.lst_fix_time_length_details, "field 'lstFixTimeLengthDetails'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvType = null;
    target.arrowStatus = null;
    target.layoutFaultTime = null;
    target.view = null;
    target.lineRiskTimeLengthStatistics = null;
    target.barChartRepairFixStatistics = null;
    target.lstRepairStatisticsDetails = null;
    target.barChartFixAverageTimeLengthStatistics = null;
    target.tvEngineerName = null;
    target.pieEngineerFixTimeLengthStatistics = null;
    target.lstFixTimeLengthDetails = null;
    target.scroll = null;
  }
}
