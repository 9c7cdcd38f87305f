/*
 * Connects the problem-history screen's views to the activity: bind finds the toolbar, app bar,
 * history list, refresh layout and empty-state layout by resource id and assigns them to the
 * target's fields, and unbind sets all five back to null.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import wsr.kp.R;

public class ProblemHistoryActivity$$ViewBinder<T extends wsr.kp.inspection.activity.ProblemHistoryActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        // The history list also gets an item click listener that forwards all four arguments
        // unchanged to itemGuardInChargeClick, so the position it receives still counts any header
        // view.
        view = finder.findRequiredView(source, R.id.list_check_list, "field 'listCheckList' and method 'itemGuardInChargeClick'");
        target.listCheckList = finder.castView(view, R.id.list_check_list, "field 'listCheckList'");
        ((android.widget.AdapterView<?>) view).setOnItemClickListener(
                new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            android.widget.AdapterView<?> p0,
                            android.view.View p1,
                            int p2,
                            long p3
                    ) {
                        target.itemGuardInChargeClick(p0, p1, p2, p3);
                    }
                });
        // findRequiredView fails with the given description when a view is absent, so the layout
        // must contain every id bound here.
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.listCheckList = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
