/*
 * Connects the branch list layout to the fields of DelayDeployBranchListActivity and routes taps
 * on the list to its click handler. bind looks up each required view by id, casts it to the
 * field's type and stores it on the target. unbind clears the five fields.
 */
package wsr.kp.deploy.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class DelayDeployBranchListActivity$$ViewBinder<T extends wsr.kp.deploy.activity.DelayDeployBranchListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.list_deploy, "field 'listDeploy' and method 'itemGuardInChargeClick'");
        target.listDeploy = finder.castView(view, R.id.list_deploy, "field 'listDeploy'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        target.itemGuardInChargeClick(p0, p1, p2, p3);
                    }
                });
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        // The item listener stays set on the ListView after unbind; only the field references are
        // dropped.
        target.toolbar = null;
        target.appbar = null;
        target.listDeploy = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
