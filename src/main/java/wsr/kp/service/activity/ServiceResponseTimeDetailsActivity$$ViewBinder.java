/*
 * Looks up four views by resource id in the given source, casts each to its declared type and
 * stores it in the matching package-visible field of the activity. bind must run before the
 * activity touches any of these fields, and unbind clears the same four fields.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class ServiceResponseTimeDetailsActivity$$ViewBinder<T extends ServiceResponseTimeDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and castView fails when the view has the
        // wrong type; both report the quoted field description.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.lv_response_time, "field 'lvResponseTime'");
        target.lvResponseTime = (ListView) finder.castView(view, R.id.lv_response_time, "field 'lvResponseTime'");
        view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        // After this, any activity code that still reads these fields gets null.
        target.toolbar = null;
        target.lvResponseTime = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
