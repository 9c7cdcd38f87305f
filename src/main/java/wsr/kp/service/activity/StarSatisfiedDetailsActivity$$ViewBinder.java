/*
 * Finds four views by resource id in the given source, casts each one and assigns it to the
 * activity field of the same description, including the list field lv_satisfied_details. bind has
 * to run before the activity uses these fields, and unbind sets all four back to null.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class StarSatisfiedDetailsActivity$$ViewBinder<T extends StarSatisfiedDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id or a view of the wrong type makes findRequiredView or castView fail, naming
        // the quoted field.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.lv_satisfied_details, "field 'lv_satisfied_details'");
        target.lv_satisfied_details = (ListView) finder.castView(view, R.id.lv_satisfied_details, "field 'lv_satisfied_details'");
        view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Activity code that runs after unbind sees null in these fields.
        target.toolbar = null;
        target.lv_satisfied_details = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
