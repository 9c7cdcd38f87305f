/*
 * Wires the views of an EngineeringSatisfactionActivity layout into that activity's fields, and
 * clears them again. bind looks up each id under the given source through the Finder, which
 * requires the view to exist, and casts it to the field's type. unbind sets the same seven fields
 * to null. bind has to run before the activity touches any of these fields, and after unbind they
 * are all null.
 */
package wsr.kp.service.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.service.widget.TitlePageIndicator;

public class EngineeringSatisfactionActivity$$ViewBinder<T extends wsr.kp.service.activity.EngineeringSatisfactionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // tv_time is filled from the view with id tv_type, and layout_time from layout_fault_time. The
    // quoted text only names the field in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_type, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.layout_fault_time, "field 'layout_time'");
    target.layout_time = finder.castView(view, R.id.layout_fault_time, "field 'layout_time'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The view field is declared as a plain View, so it is stored without a cast.
    target.view = view;
    view = finder.findRequiredView(source, R.id.title_page, "field 'titlePage'");
    target.titlePage = finder.castView(view, R.id.title_page, "field 'titlePage'");
    view = finder.findRequiredView(source, R.id.img_line, "field 'img_line'");
    target.img_line = finder.castView(view, R.id.img_line, "field 'img_line'");
    view = finder.findRequiredView(source, R.id.mPager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.mPager, "field 'mPager'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tv_time = null;
    target.layout_time = null;
    target.view = null;
    target.titlePage = null;
    target.img_line = null;
    target.mPager = null;
  }
}
