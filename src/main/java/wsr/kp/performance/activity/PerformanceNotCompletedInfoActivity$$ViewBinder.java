/*
 * Copies the five views that PerformanceNotCompletedInfoActivity declares out of its inflated
 * layout into the activity's fields, and clears them again on unbind. For each view, bind looks it
 * up by resource id as a required view, casts it to the field's declared type, and stores it on
 * the target. The quoted field name passed with each id is used only in the error that ButterKnife
 * throws when the view is missing or has the wrong type.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

public class PerformanceNotCompletedInfoActivity$$ViewBinder<T extends wsr.kp.performance.activity.PerformanceNotCompletedInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single local view variable is reused for each lookup, and each view is cast straight
        // after it is found.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = (TextView) finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        view = (View) finder.findRequiredView(source, R.id.lst_tab_not_completion, "field 'lstTabNotCompletion'");
        target.lstTabNotCompletion = (ListViewForScrollView) finder.castView(view, R.id.lst_tab_not_completion, "field 'lstTabNotCompletion'");
        view = (View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = (TextView) finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is set to null here, so the activity stops holding these view
        // objects once it is unbound.
        target.toolbar = null;
        target.appbar = null;
        target.tvDesc = null;
        target.lstTabNotCompletion = null;
        target.tvTotal = null;
    }
}
