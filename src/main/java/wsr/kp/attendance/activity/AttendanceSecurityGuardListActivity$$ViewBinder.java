/*
 * Binds the toolbar, the page indicator and the ViewPager of an
 * AttendanceSecurityGuardListActivity layout to its fields, casting each required view to the
 * field's type. unbind sets those three fields back to null.
 */
package wsr.kp.attendance.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class AttendanceSecurityGuardListActivity$$ViewBinder<T extends wsr.kp.attendance.activity.AttendanceSecurityGuardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is what the finder reports if this view is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.indicator = null;
    target.viewpager = null;
  }
}
