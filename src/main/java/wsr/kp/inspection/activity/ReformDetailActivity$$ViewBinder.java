/*
 * Connects ReformDetailActivity to its inflated layout. bind looks up each view by resource id in
 * source, casts it to the type of the matching field and stores it on the activity. It also
 * attaches listeners that forward clicks on two views, and taps on picture-grid items, to the
 * activity's own handler methods. unbind clears the same seventeen fields so the activity drops
 * its view references. bind must run after the layout exists and before any of these fields is
 * read.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;

/**
 * Generic over T so the same binder serves ReformDetailActivity and any subclass. It writes the
 * activity's package-private fields directly, so it has to live in the activity's package.
 */
public class ReformDetailActivity$$ViewBinder<T extends ReformDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView and then castView. In ButterKnife, a missing id or a
   * view of the wrong type raises an error carrying the quoted description, so a layout change
   * fails at bind time rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_check_result_title, "field 'tvCheckResultTitle'");
    target.tvCheckResultTitle = finder.castView(view, R.id.tv_check_result_title, "field 'tvCheckResultTitle'");
    view = finder.findRequiredView(source, R.id.tv_check_result, "field 'tvCheckResult'");
    target.tvCheckResult = finder.castView(view, R.id.tv_check_result, "field 'tvCheckResult'");
    // The info icon is both stored and made clickable, so its description names the field and the
    // method, and a failed lookup reports both uses.
    view = finder.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onClick'");
    target.ivInfo = finder.castView(view, R.id.iv_info, "field 'ivInfo'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run, so near-simultaneous taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_review, "field 'btnReview' and method 'onClick'");
    target.btnReview = finder.castView(view, R.id.btn_review, "field 'btnReview'");
    // Uses the same onClick as the info icon; the activity tells the two apart by view id, so the
    // ids here must match the cases in its switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_man, "field 'tvCheckMan'");
    target.tvCheckMan = finder.castView(view, R.id.tv_check_man, "field 'tvCheckMan'");
    view = finder.findRequiredView(source, R.id.tv_real_checkman, "field 'tvRealCheckman'");
    target.tvRealCheckman = finder.castView(view, R.id.tv_real_checkman, "field 'tvRealCheckman'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.layout_check_result, "field 'layoutCheckResult'");
    target.layoutCheckResult = finder.castView(view, R.id.layout_check_result, "field 'layoutCheckResult'");
    view = finder.findRequiredView(source, R.id.tv_check_on_the_basis_of, "field 'tvCheckOnTheBasisOf'");
    target.tvCheckOnTheBasisOf = finder.castView(view, R.id.tv_check_on_the_basis_of, "field 'tvCheckOnTheBasisOf'");
    view = finder.findRequiredView(source, R.id.layout_check_on_the_basis_of, "field 'layoutCheckOnTheBasisOf'");
    target.layoutCheckOnTheBasisOf = finder.castView(view, R.id.layout_check_on_the_basis_of, "field 'layoutCheckOnTheBasisOf'");
    view = finder.findRequiredView(source, R.id.tv_additional_remark, "field 'tvAdditionalRemark'");
    target.tvAdditionalRemark = finder.castView(view, R.id.tv_additional_remark, "field 'tvAdditionalRemark'");
    view = finder.findRequiredView(source, R.id.layout_additional_remark, "field 'layoutAdditionalRemark'");
    target.layoutAdditionalRemark = finder.castView(view, R.id.layout_additional_remark, "field 'layoutAdditionalRemark'");
    view = finder.findRequiredView(source, R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = finder.castView(view, R.id.tv_situation, "field 'tvSituation'");
    // The picture grid gets an item listener rather than a click listener, so it is not debounced
    // like the two views above.
    view = finder.findRequiredView(source, R.id.grid_img, "field 'gridImg' and method 'onPicItemClick'");
    target.gridImg = finder.castView(view, R.id.grid_img, "field 'gridImg'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Forwards parent, tapped view, position and row id unchanged to onPicItemClick.
      @Override public void onItemClick(
        android.widget.AdapterView<?> p0,
        android.view.View p1,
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
   * Nulls each of the seventeen fields that bind assigned; the listeners attached in bind stay on
   * the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvCheckResultTitle = null;
    target.tvCheckResult = null;
    target.ivInfo = null;
    target.btnReview = null;
    target.tvCheckMan = null;
    target.tvRealCheckman = null;
    target.tvTime = null;
    target.layoutCheckResult = null;
    target.tvCheckOnTheBasisOf = null;
    target.layoutCheckOnTheBasisOf = null;
    target.tvAdditionalRemark = null;
    target.layoutAdditionalRemark = null;
    target.tvSituation = null;
    target.gridImg = null;
    target.layoutSituation = null;
  }
}
