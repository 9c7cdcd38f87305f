/*
 * Binds the toolbar, the search input and the search button of a QueryResponsibleOrgActivity
 * layout to its fields, casting each required view to the field's type. unbind sets those three
 * fields back to null.
 */
package wsr.kp.attendance.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class QueryResponsibleOrgActivity$$ViewBinder<T extends wsr.kp.attendance.activity.QueryResponsibleOrgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is what the finder reports if this view is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_queryCondition, "field 'edtQueryCondition'");
    target.edtQueryCondition = finder.castView(view, R.id.edt_queryCondition, "field 'edtQueryCondition'");
    view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery'");
    target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.edtQueryCondition = null;
    target.btnQuery = null;
  }
}
