/*
 * Binds the fragment's list view and error layout to their views through ButterKnife's finder.
 * findRequiredView fails if either id is missing from the inflated layout. unbind sets both fields
 * back to null so the fragment stops holding views once its layout is gone.
 */
package wsr.kp.attendance.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class NoAttendanceSecurityGuardListFragment$$ViewBinder<T extends NoAttendanceSecurityGuardListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lst_attendance_security_guard_list, "field 'lstAttendanceSecurityGuardList'");
    target.lstAttendanceSecurityGuardList = finder.castView(view, R.id.lst_attendance_security_guard_list, "field 'lstAttendanceSecurityGuardList'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.lstAttendanceSecurityGuardList = null;
    target.errorLayout = null;
  }
}
