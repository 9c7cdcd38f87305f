/*
 * Binds the four views of the response-time list screen to its fields and clears them on unbind.
 * Each field is filled in two steps: findRequiredView looks the id up in the source and fails with
 * the quoted field text if the view is absent, then castView converts it to the field's declared
 * type.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ResponseTimeStatisticsListActivity$$ViewBinder<T extends ResponseTimeStatisticsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.lv_response_time, "field 'lvResponseTime'");
        target.lvResponseTime = finder.castView(view, R.id.lv_response_time, "field 'lvResponseTime'");
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the views so they are not held after the
        // screen is unbound.
        target.toolbar = null;
        target.lvResponseTime = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
