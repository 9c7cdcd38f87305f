/*
 * Connects the fields of ReformReviewActivity to the views of its inflated layout. bind looks up
 * each view by id in source, casts it to the field's type and stores it on target. It also puts an
 * item-click listener on the picture grid that hands every tap to target.onPicItemClick. unbind
 * later sets the same eight fields back to null, so the activity no longer holds those views.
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

public class ReformReviewActivity$$ViewBinder<T extends wsr.kp.inspection.activity.ReformReviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: the quoted text names the field in the error ButterKnife raises
    // when the layout lacks that id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    target.tvDescribeTitle = finder.castView(view, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.layout_describe, "field 'layoutDescribe'");
    target.layoutDescribe = finder.castView(view, R.id.layout_describe, "field 'layoutDescribe'");
    view = finder.findRequiredView(source, R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = finder.castView(view, R.id.tv_situation, "field 'tvSituation'");
    // This lookup names both the field and the click method, because the grid carries both
    // bindings.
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
          // All four arguments are passed on unchanged, so position is the grid row that was
          // tapped.
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_situation, "field 'layoutSituation'");
    target.layoutSituation = finder.castView(view, R.id.layout_situation, "field 'layoutSituation'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to the views it got in bind.
    target.toolbar = null;
    target.appbar = null;
    target.tvDescribeTitle = null;
    target.etDescribe = null;
    target.layoutDescribe = null;
    target.tvSituation = null;
    target.gridImg = null;
    target.layoutSituation = null;
  }
}
