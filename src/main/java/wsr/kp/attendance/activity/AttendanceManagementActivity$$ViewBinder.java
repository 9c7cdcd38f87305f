/*
 * Binds the views of an AttendanceManagementActivity layout to its fields and releases them again.
 * bind looks up each of the six ids as a required view and casts it to the type of the matching
 * field. unbind sets those same six fields back to null.
 */
package wsr.kp.attendance.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class AttendanceManagementActivity$$ViewBinder<T extends wsr.kp.attendance.activity.AttendanceManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the text the finder puts in its failure message if this id is
    // missing from the source or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_work_person_number, "field 'tvWorkPersonNumber'");
    target.tvWorkPersonNumber = finder.castView(view, R.id.tv_work_person_number, "field 'tvWorkPersonNumber'");
    view = finder.findRequiredView(source, R.id.tv_no_work_person_number, "field 'tvNoWorkPersonNumber'");
    target.tvNoWorkPersonNumber = finder.castView(view, R.id.tv_no_work_person_number, "field 'tvNoWorkPersonNumber'");
    view = finder.findRequiredView(source, R.id.layout_attendance_statistics, "field 'layoutAttendanceStatistics'");
    target.layoutAttendanceStatistics = finder.castView(view, R.id.layout_attendance_statistics, "field 'layoutAttendanceStatistics'");
    view = finder.findRequiredView(source, R.id.lst_attendance, "field 'lstAttendance'");
    target.lstAttendance = finder.castView(view, R.id.lst_attendance, "field 'lstAttendance'");
    view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // This clears exactly the fields that bind assigns, so the activity no longer holds on to the
    // layout's views after unbinding.
    target.toolbar = null;
    target.tvWorkPersonNumber = null;
    target.tvNoWorkPersonNumber = null;
    target.layoutAttendanceStatistics = null;
    target.lstAttendance = null;
    target.errorLayout = null;
  }
}
