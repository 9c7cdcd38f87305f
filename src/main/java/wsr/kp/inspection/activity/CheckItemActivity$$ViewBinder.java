/*
 * Looks up each view that the check-item statistics screen needs by its resource id, stores it in
 * the matching field of the target activity, and clears those fields again on unbind. Bind must
 * run before the activity uses any of these fields, because they stay null until then.
 */
package wsr.kp.inspection.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

public class CheckItemActivity$$ViewBinder<T extends CheckItemActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView, so a layout that lacks any of the seven ids fails
   * here instead of leaving a field null. The quoted text names the field in that failure message,
   * and castView converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_problems_total, "field 'tvProblemsTotal'");
    target.tvProblemsTotal = finder.castView(view, R.id.tv_problems_total, "field 'tvProblemsTotal'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
    view = finder.findRequiredView(source, R.id.tv_growth_rate, "field 'tvGrowthRate'");
    target.tvGrowthRate = finder.castView(view, R.id.tv_growth_rate, "field 'tvGrowthRate'");
    view = finder.findRequiredView(source, R.id.layout_problems_total_number, "field 'layoutProblemsTotalNumber'");
    target.layoutProblemsTotalNumber = finder.castView(view, R.id.layout_problems_total_number, "field 'layoutProblemsTotalNumber'");
    view = finder.findRequiredView(source, R.id.pieChart_org_check_problem_info, "field 'pieChartOrgCheckProblemInfo'");
    target.pieChartOrgCheckProblemInfo = finder.castView(view, R.id.pieChart_org_check_problem_info, "field 'pieChartOrgCheckProblemInfo'");
    view = finder.findRequiredView(source, R.id.lst_org_check_problem_info, "field 'lstOrgCheckProblemInfo'");
    target.lstOrgCheckProblemInfo = finder.castView(view, R.id.lst_org_check_problem_info, "field 'lstOrgCheckProblemInfo'");
  }

  /**
   * Sets each of the seven fields bound above back to null, so the activity no longer holds
   * references to its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvProblemsTotal = null;
    target.textView9 = null;
    target.tvGrowthRate = null;
    target.layoutProblemsTotalNumber = null;
    target.pieChartOrgCheckProblemInfo = null;
    target.lstOrgCheckProblemInfo = null;
  }
}
