/*
 * Binds the expandable task list and the error layout of the task-executed fragment to its fields
 * by id, and clears both on unbind so no view outlives the layout.
 */
package wsr.kp.inspection.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class TaskExecutedListFragment$$ViewBinder<T extends wsr.kp.inspection.fragment.TaskExecutedListFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails, naming the field, when the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.task_list, "field 'taskList'");
        target.taskList = finder.castView(view, R.id.task_list, "field 'taskList'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        target.taskList = null;
        target.errorLayout = null;
    }
}
