/*
 * Links each widget field of InspectionQualityStatisticsActivity to the view with its resource id,
 * and later drops those links. bind finds each id with findRequiredView, casts it to the field's
 * declared type and stores it on the target. unbind sets the same thirteen fields back to null.
 * bind must run before the activity touches any of these fields, and after unbind they stay null
 * until bind runs again.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class InspectionQualityStatisticsActivity$$ViewBinder<T extends InspectionQualityStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a label such as "field 'toolbar'", which the finder puts in its error when
   * a required view is missing. A layout without any one of these ids therefore fails here, not
   * later on first use. The single local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_time_consuming, "field 'tvTimeConsuming'");
    target.tvTimeConsuming = finder.castView(view, R.id.tv_time_consuming, "field 'tvTimeConsuming'");
    view = finder.findRequiredView(source, R.id.arrow_status, "field 'arrowStatus'");
    target.arrowStatus = finder.castView(view, R.id.arrow_status, "field 'arrowStatus'");
    view = finder.findRequiredView(source, R.id.layout_time_consuming, "field 'layoutTimeConsuming'");
    target.layoutTimeConsuming = finder.castView(view, R.id.layout_time_consuming, "field 'layoutTimeConsuming'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The view field is declared as a plain View, so the found view is stored directly with no
    // castView step.
    target.view = view;
    view = finder.findRequiredView(source, R.id.barChart_inspection_status, "field 'barChartInspectionStatus'");
    target.barChartInspectionStatus = finder.castView(view, R.id.barChart_inspection_status, "field 'barChartInspectionStatus'");
    view = finder.findRequiredView(source, R.id.lst_inspection_status, "field 'lstInspectionStatus'");
    target.lstInspectionStatus = finder.castView(view, R.id.lst_inspection_status, "field 'lstInspectionStatus'");
    view = finder.findRequiredView(source, R.id.pieChart_single_inspection_results, "field 'pieChartSingleInspectionResults'");
    target.pieChartSingleInspectionResults = finder.castView(view, R.id.pieChart_single_inspection_results, "field 'pieChartSingleInspectionResults'");
    view = finder.findRequiredView(source, R.id.lst_single_inspection_results, "field 'lstSingleInspectionResults'");
    target.lstSingleInspectionResults = finder.castView(view, R.id.lst_single_inspection_results, "field 'lstSingleInspectionResults'");
    view = finder.findRequiredView(source, R.id.barChart_abnormal_inspection_project_statistics, "field 'barChartAbnormalInspectionProjectStatistics'");
    target.barChartAbnormalInspectionProjectStatistics = finder.castView(view, R.id.barChart_abnormal_inspection_project_statistics, "field 'barChartAbnormalInspectionProjectStatistics'");
    view = finder.findRequiredView(source, R.id.lst_abnormal_inspection_project_statistics, "field 'lstAbnormalInspectionProjectStatistics'");
    target.lstAbnormalInspectionProjectStatistics = finder.castView(view, R.id.lst_abnormal_inspection_project_statistics, "field 'lstAbnormalInspectionProjectStatistics'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
  }

  /**
   * Nulls exactly the fields that bind set, so the target keeps no references into the old view
   * tree after the screen's views are released.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvTimeConsuming = null;
    target.arrowStatus = null;
    target.layoutTimeConsuming = null;
    target.view = null;
    target.barChartInspectionStatus = null;
    target.lstInspectionStatus = null;
    target.pieChartSingleInspectionResults = null;
    target.lstSingleInspectionResults = null;
    target.barChartAbnormalInspectionProjectStatistics = null;
    target.lstAbnormalInspectionProjectStatistics = null;
    target.scroll = null;
  }
}
