/*
 * Looks up each of the fourteen views of the inspection-item detail screen by resource id, casts
 * it to the field's declared type and stores it on the activity. The image grid also gets an
 * item-click listener that forwards to the activity's onPicItemClick. Every lookup is required, so
 * a layout lacking any of these ids fails while bind runs. unbind sets all fourteen fields back to
 * null.
 */
package wsr.kp.routingInspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;

public class ShowDetailActivity$$ViewBinder<T extends wsr.kp.routingInspection.activity.ShowDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listener below captures it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = (View) finder.findRequiredView(source, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    target.tvDescribeTitle = (TextView) finder.castView(view, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = (TextView) finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = (View) finder.findRequiredView(source, R.id.layout_describe, "field 'layoutDescribe'");
    target.layoutDescribe = (LinearLayout) finder.castView(view, R.id.layout_describe, "field 'layoutDescribe'");
    view = (View) finder.findRequiredView(source, R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = (TextView) finder.castView(view, R.id.tv_situation, "field 'tvSituation'");
    // The lookup message names both the field and the click method, since the grid supplies both.
    view = (View) finder.findRequiredView(source, R.id.grid_img, "field 'gridImg' and method 'onPicItemClick'");
    target.gridImg = (GridViewForScrollView) finder.castView(view, R.id.grid_img, "field 'gridImg'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The grid itself is passed on as the parent, which the activity's handler uses to check
          // which view was tapped.
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.layout_situation, "field 'layoutSituation'");
    target.layoutSituation = (LinearLayout) finder.castView(view, R.id.layout_situation, "field 'layoutSituation'");
    view = (View) finder.findRequiredView(source, R.id.tv_isdispose, "field 'tvIsdispose'");
    target.tvIsdispose = (TextView) finder.castView(view, R.id.tv_isdispose, "field 'tvIsdispose'");
    view = (View) finder.findRequiredView(source, R.id.layout_isdispose, "field 'layoutIsdispose'");
    target.layoutIsdispose = (LinearLayout) finder.castView(view, R.id.layout_isdispose, "field 'layoutIsdispose'");
    view = (View) finder.findRequiredView(source, R.id.lst_inspection_standard, "field 'lstInspectionStandard'");
    target.lstInspectionStandard = (ListViewForScrollView) finder.castView(view, R.id.lst_inspection_standard, "field 'lstInspectionStandard'");
    view = (View) finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivLine = (ImageView) finder.castView(view, R.id.iv_line, "field 'ivLine'");
  }

  /**
   * Each field that bind assigned is reset to null, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvDescribeTitle = null;
    target.tvDescribe = null;
    target.layoutDescribe = null;
    target.tvSituation = null;
    target.gridImg = null;
    target.layoutSituation = null;
    target.tvIsdispose = null;
    target.layoutIsdispose = null;
    target.lstInspectionStandard = null;
    target.ivLine = null;
  }
}
