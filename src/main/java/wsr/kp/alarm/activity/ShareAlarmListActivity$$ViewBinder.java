/*
 * Binds the five views that ShareAlarmListActivity's fields name (toolbar, app bar, alarm list,
 * refresh layout and error layout) by looking each one up in source by id and assigning it to
 * target, and clears those fields again on unbind.
 */
package wsr.kp.alarm.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

/**
 * <p>Title:ShareAlarmListActivity$$ViewBinder.java </p>
 *
 */
public class ShareAlarmListActivity$$ViewBinder<T extends ShareAlarmListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception quoting the field description when the id is
        // absent, so each of these ids must exist in the inflated layout. castView then converts
        // the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.lv_alarm_data, "field 'lvAlarmData'");
        target.lvAlarmData = finder.castView(view, R.id.lv_alarm_data, "field 'lvAlarmData'");
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the view references, so the activity no longer points at its
        // views after unbinding.
        target.toolbar = null;
        target.appbar = null;
        target.lvAlarmData = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
