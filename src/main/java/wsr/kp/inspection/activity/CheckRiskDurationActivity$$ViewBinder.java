/*
 * Binds the nine views of the risk-duration statistics screen to the matching fields of a
 * CheckRiskDurationActivity, and clears them again. bind looks up each view by resource id in the
 * source through the ButterKnife Finder, casts it to the field's declared type and stores it on
 * the target. unbind sets the same nine fields to null. The quoted field name passed with each id
 * labels the error raised when a view is missing or has the wrong type.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

public class CheckRiskDurationActivity$$ViewBinder<T extends wsr.kp.inspection.activity.CheckRiskDurationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn, between the lookup and the cast.
    View view;
    // findRequiredView throws rather than returning null when the id is absent from the source, so
    // after bind returns every field holds a view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks the found view against Toolbar, so a layout that uses a different widget
    // type under this id fails here and names the field.
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_average_time, "field 'tvAverageTime'");
    target.tvAverageTime = (TextView) finder.castView(view, R.id.tv_average_time, "field 'tvAverageTime'");
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = (TextView) finder.castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.tv_longest_time, "field 'tvLongestTime'");
    target.tvLongestTime = (TextView) finder.castView(view, R.id.tv_longest_time, "field 'tvLongestTime'");
    view = finder.findRequiredView(source, R.id.tv_minimum_time, "field 'tvMinimumTime'");
    target.tvMinimumTime = (TextView) finder.castView(view, R.id.tv_minimum_time, "field 'tvMinimumTime'");
    view = finder.findRequiredView(source, R.id.layout_problems_total_number, "field 'layoutProblemsTotalNumber'");
    target.layoutProblemsTotalNumber = (LinearLayout) finder.castView(view, R.id.layout_problems_total_number, "field 'layoutProblemsTotalNumber'");
    view = finder.findRequiredView(source, R.id.pieChart_org_risk_duration, "field 'pieChartOrgRiskDuration'");
    target.pieChartOrgRiskDuration = (PieChart) finder.castView(view, R.id.pieChart_org_risk_duration, "field 'pieChartOrgRiskDuration'");
    view = finder.findRequiredView(source, R.id.lst_org_risk_duration, "field 'lstOrgRiskDuration'");
    target.lstOrgRiskDuration = (ListViewForScrollView) finder.castView(view, R.id.lst_org_risk_duration, "field 'lstOrgRiskDuration'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, which releases the view references; a field added to
    // bind needs a matching line here.
    target.toolbar = null;
    target.appbar = null;
    target.tvAverageTime = null;
    target.textView10 = null;
    target.tvLongestTime = null;
    target.tvMinimumTime = null;
    target.layoutProblemsTotalNumber = null;
    target.pieChartOrgRiskDuration = null;
    target.lstOrgRiskDuration = null;
  }
}
