/*
 * Binds the toolbar, the search edit field, the container layout and the query button of
 * QueryLockOrgActivity by id, casting each to its field type. bind throws through ButterKnife if
 * any of these views is missing. unbind nulls all four fields, so click handlers that run after
 * unbinding would find null views.
 */
package wsr.kp.lock.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import wsr.kp.R;

public class QueryLockOrgActivity$$ViewBinder<T extends wsr.kp.lock.activity.QueryLockOrgActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_queryCondition, "field 'edtQueryCondition'");
    target.edtQueryCondition = finder.castView(view, R.id.edt_queryCondition, "field 'edtQueryCondition'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.btn_query, "field 'btnQuery'");
    target.btnQuery = finder.castView(view, R.id.btn_query, "field 'btnQuery'");
  }

  /**
   * Clears every field that bind filled, releasing the views together with the activity's layout.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.edtQueryCondition = null;
    target.layout = null;
    target.btnQuery = null;
  }
}
