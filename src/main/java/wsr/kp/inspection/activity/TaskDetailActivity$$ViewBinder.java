/*
 * Connects the views in TaskDetailActivity's layout to its fields and sends taps on the info icon
 * to uiClick. bind looks up each id in the source, casts the view to the field's declared type and
 * stores it on the target. unbind later sets the same twenty fields back to null. bind must run
 * after the layout exists, because ButterKnife's findRequiredView throws when an id is not found
 * in the source.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class TaskDetailActivity$$ViewBinder<T extends TaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills every bound field of the activity in one pass. The description string passed with each
   * id appears in the exception message when that view is missing or has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so the click listener below attaches to whichever view
    // was found just before it, the iv_info view.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_check_result_title, "field 'tvCheckResultTitle'");
    target.tvCheckResultTitle = finder.castView(view, R.id.tv_check_result_title, "field 'tvCheckResultTitle'");
    // The description names both the field and the method because this single view backs the
    // ivInfo field and also triggers uiClick, so a missing iv_info breaks both.
    view = finder.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'uiClick'");
    target.ivInfo = finder.castView(view, R.id.iv_info, "field 'ivInfo'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap does not fire two scoring-standard requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through to uiClick, which ignores it and simply starts the
        // scoring-standard request.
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
    view = finder.findRequiredView(source, R.id.tv_basic_title, "field 'tvBasicTitle'");
    target.tvBasicTitle = finder.castView(view, R.id.tv_basic_title, "field 'tvBasicTitle'");
    view = finder.findRequiredView(source, R.id.inspcetion_tv_check_basic, "field 'inspcetionTvCheckBasic'");
    target.inspcetionTvCheckBasic = finder.castView(view, R.id.inspcetion_tv_check_basic, "field 'inspcetionTvCheckBasic'");
    view = finder.findRequiredView(source, R.id.layout_basic, "field 'layoutBasic'");
    target.layoutBasic = finder.castView(view, R.id.layout_basic, "field 'layoutBasic'");
    view = finder.findRequiredView(source, R.id.tv_additional, "field 'tvAdditional'");
    target.tvAdditional = finder.castView(view, R.id.tv_additional, "field 'tvAdditional'");
    view = finder.findRequiredView(source, R.id.layout_additional, "field 'layoutAdditional'");
    target.layoutAdditional = finder.castView(view, R.id.layout_additional, "field 'layoutAdditional'");
    view = finder.findRequiredView(source, R.id.tv_adjusting_instruction, "field 'tvAdjustingInstruction'");
    target.tvAdjustingInstruction = finder.castView(view, R.id.tv_adjusting_instruction, "field 'tvAdjustingInstruction'");
    view = finder.findRequiredView(source, R.id.layout_adjust, "field 'layoutAdjust'");
    target.layoutAdjust = finder.castView(view, R.id.layout_adjust, "field 'layoutAdjust'");
    view = finder.findRequiredView(source, R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = finder.castView(view, R.id.tv_situation, "field 'tvSituation'");
    view = finder.findRequiredView(source, R.id.grid_img, "field 'gridImg'");
    target.gridImg = finder.castView(view, R.id.grid_img, "field 'gridImg'");
    view = finder.findRequiredView(source, R.id.layout_situation, "field 'layoutSituation'");
    target.layoutSituation = finder.castView(view, R.id.layout_situation, "field 'layoutSituation'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears exactly the fields that bind set, so the activity no longer refers to its views. The
   * click listener stays attached to the iv_info view itself.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvCheckResultTitle = null;
    target.ivInfo = null;
    target.tvCheckResult = null;
    target.tvCheckMan = null;
    target.tvRealCheckman = null;
    target.tvTime = null;
    target.layoutCheckResult = null;
    target.tvBasicTitle = null;
    target.inspcetionTvCheckBasic = null;
    target.layoutBasic = null;
    target.tvAdditional = null;
    target.layoutAdditional = null;
    target.tvAdjustingInstruction = null;
    target.layoutAdjust = null;
    target.tvSituation = null;
    target.gridImg = null;
    target.layoutSituation = null;
    target.scrollView = null;
  }
}
