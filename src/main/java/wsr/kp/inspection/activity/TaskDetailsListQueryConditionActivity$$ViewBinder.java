/*
 * Copies the query screen's toolbar, task-name field, executor-name field and query button from
 * the inflated layout into the activity's fields, and nulls them again on unbind.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class TaskDetailsListQueryConditionActivity$$ViewBinder<T extends TaskDetailsListQueryConditionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted field name
    // appears in the message, so a layout missing any of these views fails at bind time rather
    // than later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_task_name, "field 'edtTaskName'");
    target.edtTaskName = finder.castView(view, R.id.edt_task_name, "field 'edtTaskName'");
    view = finder.findRequiredView(source, R.id.edt_executor_name, "field 'edtExecutorName'");
    target.edtExecutorName = finder.castView(view, R.id.edt_executor_name, "field 'edtExecutorName'");
    view = finder.findRequiredView(source, R.id.btn_query_task, "field 'btnQueryTask'");
    target.btnQueryTask = finder.castView(view, R.id.btn_query_task, "field 'btnQueryTask'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.edtTaskName = null;
    target.edtExecutorName = null;
    target.btnQueryTask = null;
  }
}
