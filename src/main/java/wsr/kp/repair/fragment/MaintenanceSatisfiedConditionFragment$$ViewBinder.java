/*
 * Wires the fragment's layout to its fields. bind finds each view by resource id in the given
 * source, casts it to the field's declared type and stores it on the target. For the four rating
 * labels it also installs click listeners that call the target's onUiClick. unbind reverses this
 * by clearing every field that bind set. ButterKnife runs bind when ButterKnife.bind(this,
 * rootView) is called and runs unbind on ButterKnife.unbind(this), so the fields hold views only
 * between those two calls.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class MaintenanceSatisfiedConditionFragment$$ViewBinder<T extends wsr.kp.repair.fragment.MaintenanceSatisfiedConditionFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, and
    // the quoted description names the field in that error, so a layout missing any of these ids
    // fails at bind time rather than later through a null field.
    view = finder.findRequiredView(source, R.id.pie_maintenance_satisfied_condition, "field 'pie_maintenance_satisfied_condition'");
    target.pie_maintenance_satisfied_condition = finder.castView(view, R.id.pie_maintenance_satisfied_condition, "field 'pie_maintenance_satisfied_condition'");
    view = finder.findRequiredView(source, R.id.five_star_check, "field 'five_star_check' and method 'onUiClick'");
    target.five_star_check = finder.castView(view, R.id.five_star_check, "field 'five_star_check'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.four_star_cheek, "field 'four_star_cheek' and method 'onUiClick'");
    target.four_star_cheek = finder.castView(view, R.id.four_star_cheek, "field 'four_star_cheek'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.three_star_check, "field 'three_star_check' and method 'onUiClick'");
    target.three_star_check = finder.castView(view, R.id.three_star_check, "field 'three_star_check'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.not_evaluated_check, "field 'not_evaluated_check' and method 'onUiClick'");
    target.not_evaluated_check = finder.castView(view, R.id.not_evaluated_check, "field 'not_evaluated_check'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onUiClick(p0);
      }
    });
    // The remaining views get no listener; the fragment only fills them with counts, the chart or
    // the empty and error overlay.
    view = finder.findRequiredView(source, R.id.layout_score_tab, "field 'layout_score_tab'");
    target.layout_score_tab = finder.castView(view, R.id.layout_score_tab, "field 'layout_score_tab'");
    view = finder.findRequiredView(source, R.id.layout_fg_pie, "field 'layout_fg_pie'");
    target.layout_fg_pie = finder.castView(view, R.id.layout_fg_pie, "field 'layout_fg_pie'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.tv_five_star_count, "field 'tvFiveStarCount'");
    target.tvFiveStarCount = finder.castView(view, R.id.tv_five_star_count, "field 'tvFiveStarCount'");
    view = finder.findRequiredView(source, R.id.tv_four_star_count, "field 'tvFourStarCount'");
    target.tvFourStarCount = finder.castView(view, R.id.tv_four_star_count, "field 'tvFourStarCount'");
    view = finder.findRequiredView(source, R.id.tv_three_star_count, "field 'tvThreeStarCount'");
    target.tvThreeStarCount = finder.castView(view, R.id.tv_three_star_count, "field 'tvThreeStarCount'");
    view = finder.findRequiredView(source, R.id.tv_not_evaluated_count, "field 'tvNotEvaluatedCount'");
    target.tvNotEvaluatedCount = finder.castView(view, R.id.tv_not_evaluated_count, "field 'tvNotEvaluatedCount'");
  }

  @Override
  public void unbind(T target) {
    target.pie_maintenance_satisfied_condition = null;
    target.five_star_check = null;
    target.four_star_cheek = null;
    target.three_star_check = null;
    target.not_evaluated_check = null;
    target.layout_score_tab = null;
    target.layout_fg_pie = null;
    target.scroll = null;
    target.errorLayout = null;
    target.tvFiveStarCount = null;
    target.tvFourStarCount = null;
    target.tvThreeStarCount = null;
    target.tvNotEvaluatedCount = null;
  }
}
