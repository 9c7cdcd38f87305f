/*
 * Binds the toolbar, the result list and the error layout of a QueryResultOrgActivity layout to
 * its fields, casting each required view to the field's type. unbind sets those three fields back
 * to null.
 */
package wsr.kp.attendance.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class QueryResultOrgActivity$$ViewBinder<T extends wsr.kp.attendance.activity.QueryResultOrgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lst_query_result_list, "field 'lstQueryResultList'");
    target.lstQueryResultList = finder.castView(view, R.id.lst_query_result_list, "field 'lstQueryResultList'");
    // The error layout's id here is R.id.error_layout, not the R.id.errorLayout used by
    // AttendanceManagementActivity, so the two layouts must define it under different names.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.lstQueryResultList = null;
    target.errorLayout = null;
  }
}
