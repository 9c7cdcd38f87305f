/*
 * Wires ResponseTimeStatisticsFragment's four bound fields (empty image, tab list, pie chart and
 * error layout) to the views of its layout for ButterKnife, failing on any missing id. No click
 * listeners are attached. unbind sets the same four fields back to null.
 */
package wsr.kp.service.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class ResponseTimeStatisticsFragment$$ViewBinder<T extends wsr.kp.service.fragment.ResponseTimeStatisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the id is not found.
    view = (View) finder.findRequiredView(source, wsr.kp.R.id.img_empty, "field 'img_empty'");
    target.img_empty = finder.castView(view, wsr.kp.R.id.img_empty, "field 'img_empty'");
    view = (View) finder.findRequiredView(source, wsr.kp.R.id.tab_list, "field 'tab_list'");
    target.tab_list = finder.castView(view, wsr.kp.R.id.tab_list, "field 'tab_list'");
    view = (View) finder.findRequiredView(source, wsr.kp.R.id.pie_repair_statistics, "field 'pieRepairStatistics'");
    target.pieRepairStatistics = finder.castView(view, wsr.kp.R.id.pie_repair_statistics, "field 'pieRepairStatistics'");
    view = (View) finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.img_empty = null;
    target.tab_list = null;
    target.pieRepairStatistics = null;
    target.errorLayout = null;
  }
}
