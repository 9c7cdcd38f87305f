/*
 * Binds the problem detail screen's views into the activity's fields and releases them. bind
 * resolves each required view by id in turn, casts it to the field's declared type and stores it.
 * Only the info icon also gets a listener, which passes its clicks on to uiClick. unbind sets all
 * seventeen fields to null, so the activity no longer refers to the views through them.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;

public class ReportProblemDetailActivity$$ViewBinder<T extends ReportProblemDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is absent from source, so a layout missing any of these ids
    // fails at bind time instead of leaving a null field for later. The quoted text names the
    // field in that message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_check_result_title, "field 'tvCheckResultTitle'");
    target.tvCheckResultTitle = finder.castView(view, R.id.tv_check_result_title, "field 'tvCheckResultTitle'");
    // The description names both a field and a method because this one view serves both bindings.
    view = finder.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'uiClick'");
    target.ivInfo = finder.castView(view, R.id.iv_info, "field 'ivInfo'");
    // DebouncingOnClickListener filters out repeated rapid clicks before calling doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_check_result, "field 'tvCheckResult'");
    target.tvCheckResult = finder.castView(view, R.id.tv_check_result, "field 'tvCheckResult'");
    view = finder.findRequiredView(source, R.id.tv_check_man, "field 'tvCheckMan'");
    target.tvCheckMan = finder.castView(view, R.id.tv_check_man, "field 'tvCheckMan'");
    view = finder.findRequiredView(source, R.id.tv_real_checkman, "field 'tvRealCheckman'");
    target.tvRealCheckman = finder.castView(view, R.id.tv_real_checkman, "field 'tvRealCheckman'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.layout_check_result, "field 'layoutCheckResult'");
    target.layoutCheckResult = finder.castView(view, R.id.layout_check_result, "field 'layoutCheckResult'");
    view = finder.findRequiredView(source, R.id.tv_gist_title, "field 'tvGistTitle'");
    target.tvGistTitle = finder.castView(view, R.id.tv_gist_title, "field 'tvGistTitle'");
    view = finder.findRequiredView(source, R.id.tv_check_on_the_basis_of, "field 'tvCheckOnTheBasisOf'");
    target.tvCheckOnTheBasisOf = finder.castView(view, R.id.tv_check_on_the_basis_of, "field 'tvCheckOnTheBasisOf'");
    view = finder.findRequiredView(source, R.id.tv_additional_remark, "field 'tvAdditionalRemark'");
    target.tvAdditionalRemark = finder.castView(view, R.id.tv_additional_remark, "field 'tvAdditionalRemark'");
    view = finder.findRequiredView(source, R.id.tv_adjusting_instruction, "field 'tvAdjustingInstruction'");
    target.tvAdjustingInstruction = finder.castView(view, R.id.tv_adjusting_instruction, "field 'tvAdjustingInstruction'");
    view = finder.findRequiredView(source, R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = finder.castView(view, R.id.tv_situation, "field 'tvSituation'");
    // The grid is cast to the field's GridViewForScrollView type; castView fails if the layout
    // holds a view of another type.
    view = finder.findRequiredView(source, R.id.grid_img, "field 'gridImg'");
    target.gridImg = finder.castView(view, R.id.grid_img, "field 'gridImg'");
    view = finder.findRequiredView(source, R.id.layout_situation, "field 'layoutSituation'");
    target.layoutSituation = finder.castView(view, R.id.layout_situation, "field 'layoutSituation'");
    // Lookups run in order, so if an earlier id is missing, bind throws before reaching this one
    // and the later fields stay unset.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears the fields in the same order bind set them. The views themselves are not touched, so
   * the listener set on the info icon stays attached.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvCheckResultTitle = null;
    target.ivInfo = null;
    target.tvCheckResult = null;
    target.tvCheckMan = null;
    target.tvRealCheckman = null;
    target.tvTime = null;
    target.layoutCheckResult = null;
    target.tvGistTitle = null;
    target.tvCheckOnTheBasisOf = null;
    target.tvAdditionalRemark = null;
    target.tvAdjustingInstruction = null;
    target.tvSituation = null;
    target.gridImg = null;
    target.layoutSituation = null;
    target.scrollView = null;
  }
}
