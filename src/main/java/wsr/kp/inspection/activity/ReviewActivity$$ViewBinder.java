/*
 * Connects ReviewActivity's view fields to its layout: bind looks up each of seven ids in the
 * source, casts the found view to the field's declared type and stores it on the target, and
 * unbind clears the same seven fields. The image grid also gets an item-click listener that
 * forwards every tap to the activity's onPicItemClick, so that handler can only fire after bind
 * has run.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;

public class ReviewActivity$$ViewBinder<T extends ReviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each find overwrites it right before its
    // cast, so each pair of lines stands on its own.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_review, "field 'lvReview'");
    target.lvReview = finder.castView(view, R.id.lv_review, "field 'lvReview'");
    view = finder.findRequiredView(source, R.id.et_additional_remark, "field 'etAdditionalRemark'");
    target.etAdditionalRemark = finder.castView(view, R.id.et_additional_remark, "field 'etAdditionalRemark'");
    view = finder.findRequiredView(source, R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = finder.castView(view, R.id.tv_situation, "field 'tvSituation'");
    // The grid view is fetched once and used twice: cast into the gridImg field, and cast to
    // AdapterView to receive the click listener below.
    view = finder.findRequiredView(source, R.id.grid_img, "field 'gridImg' and method 'onPicItemClick'");
    target.gridImg = finder.castView(view, R.id.grid_img, "field 'gridImg'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // All four arguments pass through unchanged; onPicItemClick switches on parent.getId(),
          // which is R.id.grid_img here.
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_situation, "field 'layoutSituation'");
    target.layoutSituation = finder.castView(view, R.id.layout_situation, "field 'layoutSituation'");
  }

  @Override
  public void unbind(T target) {
    // After this the activity holds no view references, so any later use of these fields throws
    // NullPointerException until bind runs again.
    target.toolbar = null;
    target.appbar = null;
    target.lvReview = null;
    target.etAdditionalRemark = null;
    target.tvSituation = null;
    target.gridImg = null;
    target.layoutSituation = null;
  }
}
