/*
 * Binds the task list fragment's three views to its fields by id when the layout is attached, and
 * nulls them again on unbind so the fragment no longer holds the views.
 */
package wsr.kp.inspection.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class CheckManTaskListFragment$$ViewBinder<T extends wsr.kp.inspection.fragment.CheckManTaskListFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails with the quoted field description if the layout lacks the id,
        // so the fragment's layout must contain all three.
        view = finder.findRequiredView(source, R.id.lst_task, "field 'lstTask'");
        target.lstTask = finder.castView(view, R.id.lst_task, "field 'lstTask'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.lstTask = null;
        target.errorLayout = null;
        target.rlLvRefresh = null;
    }
}
