/*
 * Connects MaintenanceSatisfiedConditionFragment's view fields to the views of an inflated layout,
 * and later removes those links. bind looks up each view by resource id in the given source, casts
 * it to the field's type and stores it on the target. The four star tabs also get click listeners
 * that forward to the target's onUiClick. unbind clears the same ten fields, so bind must run
 * before the fields are used, and unbind after the views are discarded.
 */
package wsr.kp.service.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.PieChart;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class MaintenanceSatisfiedConditionFragment$$ViewBinder<T extends MaintenanceSatisfiedConditionFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text in each lookup names the field, and for the tabs also the method. It appears
   * in the error reported when a view is missing or has the wrong type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pie_maintenance_satisfied_condition, "field 'pie_maintenance_satisfied_condition'");
    target.pie_maintenance_satisfied_condition = finder.castView(view, R.id.pie_maintenance_satisfied_condition, "field 'pie_maintenance_satisfied_condition'");
    view = finder.findRequiredView(source, R.id.five_star_check, "field 'five_star_check' and method 'onUiClick'");
    target.five_star_check = finder.castView(view, R.id.five_star_check, "field 'five_star_check'");
    // The listener is debounced, so a rapid second tap is dropped instead of opening the details
    // screen twice. All four tabs share onUiClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.four_star_cheek, "field 'four_star_cheek' and method 'onUiClick'");
    target.four_star_cheek = finder.castView(view, R.id.four_star_cheek, "field 'four_star_cheek'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.three_star_check, "field 'three_star_check' and method 'onUiClick'");
    target.three_star_check = finder.castView(view, R.id.three_star_check, "field 'three_star_check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.not_evaluated_check, "field 'not_evaluated_check' and method 'onUiClick'");
    target.not_evaluated_check = finder.castView(view, R.id.not_evaluated_check, "field 'not_evaluated_check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.total_score_star, "field 'total_score_star'");
    target.total_score_star = finder.castView(view, R.id.total_score_star, "field 'total_score_star'");
    view = finder.findRequiredView(source, R.id.layout_score_tab, "field 'layout_score_tab'");
    target.layout_score_tab = finder.castView(view, R.id.layout_score_tab, "field 'layout_score_tab'");
    view = finder.findRequiredView(source, R.id.layout_fg_pie, "field 'layout_fg_pie'");
    target.layout_fg_pie = finder.castView(view, R.id.layout_fg_pie, "field 'layout_fg_pie'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // The field name errorLayout differs from the id error_layout, and the message uses the field
    // name.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.pie_maintenance_satisfied_condition = null;
    target.five_star_check = null;
    target.four_star_cheek = null;
    target.three_star_check = null;
    target.not_evaluated_check = null;
    target.total_score_star = null;
    target.layout_score_tab = null;
    target.layout_fg_pie = null;
    target.scroll = null;
    target.errorLayout = null;
  }
}
