/*
 * Binds the branch office screen's layout views into the matching fields of a BranchOfficeActivity
 * and wires its click handlers. bind looks up each id in source through the Finder, which throws
 * if a view is missing, and casts it to the field's type. The two back icons, the time title and
 * the time row also get a DebouncingOnClickListener that forwards to uiClick or onViewClicked.
 * unbind nulls every field that bind set but leaves the listeners on the views.
 */
package wsr.kp.performance.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.approval.view.AppViewPagerIndicator;

public class BranchOfficeActivity$$ViewBinder<T extends BranchOfficeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener set just after a cast attaches to the
    // view found by the lookup just before it.
    View view;
    // The description string names the field and method, so a missing or wrongly typed view
    // produces an error message that names them.
    view = finder.findRequiredView(source, R.id.iv_time_back, "field 'ivTimeBack' and method 'uiClick'");
    target.ivTimeBack = finder.castView(view, R.id.iv_time_back, "field 'ivTimeBack'");
    // DebouncingOnClickListener ignores repeat clicks until the main thread has run again, so a
    // quick double tap on back reaches uiClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    // The tappable date title and the time row both go to onViewClicked, which opens the date
    // picker.
    view = finder.findRequiredView(source, R.id.tv_time_title, "field 'tvTimeTitle' and method 'onViewClicked'");
    target.tvTimeTitle = finder.castView(view, R.id.tv_time_title, "field 'tvTimeTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_title_time, "field 'layoutTitleTime'");
    target.layoutTitleTime = finder.castView(view, R.id.layout_title_time, "field 'layoutTitleTime'");
    view = finder.findRequiredView(source, R.id.iv_name_back, "field 'ivNameBack' and method 'uiClick'");
    target.ivNameBack = finder.castView(view, R.id.iv_name_back, "field 'ivNameBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name_title, "field 'tvNameTitle'");
    target.tvNameTitle = finder.castView(view, R.id.tv_name_title, "field 'tvNameTitle'");
    view = finder.findRequiredView(source, R.id.layout_title_name, "field 'layoutTitleName'");
    target.layoutTitleName = finder.castView(view, R.id.layout_title_name, "field 'layoutTitleName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // layoutTime and tvTimeTitle share one handler because only one of them is visible at a time,
    // depending on whether an organization name was passed.
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layoutTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Indicator, "field 'Indicator'");
    target.Indicator = finder.castView(view, R.id.Indicator, "field 'Indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Clearing the fields drops the activity's references to the views; the views keep their click
   * listeners.
   */
  @Override
  public void unbind(T target) {
    target.ivTimeBack = null;
    target.tvTimeTitle = null;
    target.layoutTitleTime = null;
    target.ivNameBack = null;
    target.tvNameTitle = null;
    target.layoutTitleName = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.Indicator = null;
    target.viewpager = null;
  }
}
