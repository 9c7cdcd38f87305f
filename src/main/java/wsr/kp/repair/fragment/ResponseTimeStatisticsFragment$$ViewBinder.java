/*
 * Connects the four view fields of ResponseTimeStatisticsFragment to views found in source by id,
 * and clears them again. bind must run before the fragment reads those fields, and unbind sets
 * them back to null.
 */
package wsr.kp.repair.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;

public class ResponseTimeStatisticsFragment$$ViewBinder<T extends ResponseTimeStatisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is absent, and castView fails if the view has another type; the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.img_empty, "field 'img_empty'");
    target.img_empty = (ImageView) finder.castView(view, R.id.img_empty, "field 'img_empty'");
    view = finder.findRequiredView(source, R.id.tab_list, "field 'tab_list'");
    target.tab_list = (ListViewForScrollView) finder.castView(view, R.id.tab_list, "field 'tab_list'");
    view = finder.findRequiredView(source, R.id.pie_repair_statistics, "field 'pieRepairStatistics'");
    target.pieRepairStatistics = (PieChart) finder.castView(view, R.id.pie_repair_statistics, "field 'pieRepairStatistics'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling releases the fragment's hold on the views; the fields cannot be used again until
    // bind runs.
    target.img_empty = null;
    target.tab_list = null;
    target.pieRepairStatistics = null;
    target.errorLayout = null;
  }
}
