/*
 * Copies the six views that PerformanceResultsActivity declares out of its inflated layout into
 * the activity's fields, and clears them on unbind. For each view, bind looks it up by resource id
 * as a required view, which throws if the id is missing, then casts it to the field's declared
 * type and stores it on the target. The quoted field name appears only in that error message.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class PerformanceResultsActivity$$ViewBinder<T extends wsr.kp.performance.activity.PerformanceResultsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime'");
        // layoutTime is the view that the activity uses as the anchor for its date picker popup.
        target.layoutTime = (RelativeLayout) finder.castView(view, R.id.layout_time, "field 'layoutTime'");
        view = (View) finder.findRequiredView(source, R.id.lst_performance_result, "field 'lstPerformanceResult'");
        target.lstPerformanceResult = (ListView) finder.castView(view, R.id.lst_performance_result, "field 'lstPerformanceResult'");
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        // errorLayout is the EmptyLayout that the activity switches between the loading, no-data,
        // network-error and hidden states.
        target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is set to null so the activity no longer keeps references to
        // these views after unbinding.
        target.toolbar = null;
        target.appbar = null;
        target.tvTime = null;
        target.layoutTime = null;
        target.lstPerformanceResult = null;
        target.errorLayout = null;
    }
}
