/*
 * Wires a ReviewDetailActivity to its inflated layout. bind looks up each view by resource id,
 * casts it into the matching field on the target and attaches listeners that forward to the
 * activity's handlers. unbind clears the same fields afterwards. Every lookup goes through
 * findRequiredView, so a layout lacking any of these ids makes bind throw instead of leaving a
 * field null. The text passed with each lookup names the field, and the method where there is one,
 * only for that error message.
 */
package wsr.kp.inspection.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class ReviewDetailActivity$$ViewBinder<T extends ReviewDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so each listener must be attached right
   * after its field is assigned, while view still refers to that widget.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_check_man, "field 'tvCheckMan'");
    target.tvCheckMan = finder.castView(view, R.id.tv_check_man, "field 'tvCheckMan'");
    view = finder.findRequiredView(source, R.id.btn_review, "field 'btnReview' and method 'uiClick'");
    target.btnReview = finder.castView(view, R.id.btn_review, "field 'btnReview'");
    // Clicks go through ButterKnife's DebouncingOnClickListener, which ignores repeat clicks
    // arriving before the first has been handled, then passes the clicked view to uiClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.layout_check_result, "field 'layoutCheckResult'");
    target.layoutCheckResult = finder.castView(view, R.id.layout_check_result, "field 'layoutCheckResult'");
    view = finder.findRequiredView(source, R.id.tv_gist_title, "field 'tvGistTitle'");
    target.tvGistTitle = finder.castView(view, R.id.tv_gist_title, "field 'tvGistTitle'");
    view = finder.findRequiredView(source, R.id.tv_check_on_the_basis_of, "field 'tvCheckOnTheBasisOf'");
    target.tvCheckOnTheBasisOf = finder.castView(view, R.id.tv_check_on_the_basis_of, "field 'tvCheckOnTheBasisOf'");
    view = finder.findRequiredView(source, R.id.tv_rectification_instrustions, "field 'tvRectificationInstrustions'");
    target.tvRectificationInstrustions = finder.castView(view, R.id.tv_rectification_instrustions, "field 'tvRectificationInstrustions'");
    view = finder.findRequiredView(source, R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = finder.castView(view, R.id.tv_situation, "field 'tvSituation'");
    view = finder.findRequiredView(source, R.id.grid_img, "field 'gridImg' and method 'onPicItemClick'");
    // grid_img has to be an AdapterView for this cast to succeed; the item listener passes the
    // parent, view, position and id to onPicItemClick unchanged.
    target.gridImg = finder.castView(view, R.id.grid_img, "field 'gridImg'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_situation, "field 'layoutSituation'");
    target.layoutSituation = finder.castView(view, R.id.layout_situation, "field 'layoutSituation'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds references to these views;
   * listeners attached to the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvCheckMan = null;
    target.btnReview = null;
    target.tvTime = null;
    target.layoutCheckResult = null;
    target.tvGistTitle = null;
    target.tvCheckOnTheBasisOf = null;
    target.tvRectificationInstrustions = null;
    target.tvSituation = null;
    target.gridImg = null;
    target.layoutSituation = null;
  }
}
