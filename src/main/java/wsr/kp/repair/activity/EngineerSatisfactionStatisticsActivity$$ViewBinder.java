/*
 * Assigns EngineerSatisfactionStatisticsActivity's ten view fields from its layout and clears them
 * on unbind. The fields are the toolbar, app bar, filter labels and layouts, statistics list,
 * refresh layout and empty-state layout. For each field, bind finds the view by id in source and
 * casts it to the field's declared type. unbind resets exactly the same ten fields to null, so the
 * activity stops referencing these views after unbinding.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class EngineerSatisfactionStatisticsActivity$$ViewBinder<T extends EngineerSatisfactionStatisticsActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent, and castView fails when the view is not of
        // the cast type. Either error quotes the field description. The layout must contain all
        // ten ids.
        View view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = (View) finder.findRequiredView(source, R.id.layout_fault_time, "field 'layoutFaultTime'");
        target.layoutFaultTime = (RelativeLayout) finder.castView(view, R.id.layout_fault_time, "field 'layoutFaultTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.layout_score, "field 'layoutScore'");
        target.layoutScore = (RelativeLayout) finder.castView(view, R.id.layout_score, "field 'layoutScore'");
        view = (View) finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
        target.layoutReportFixSelect = (LinearLayout) finder.castView(view, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
        view = (View) finder.findRequiredView(source, R.id.statistics_list, "field 'statisticsList'");
        target.statisticsList = (ListView) finder.castView(view, R.id.statistics_list, "field 'statisticsList'");
        // The cast checks the concrete class, so rl_lv_refresh must be a BGARefreshLayout and
        // error_layout an EmptyLayout from wsr.kp.common.widget. A plain layout under either id
        // makes bind fail.
        view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    /**
     * Any access to these fields after this point throws a NullPointerException until bind runs
     * again.
     */
    public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.tvType = null;
        target.layoutFaultTime = null;
        target.tvTime = null;
        target.layoutScore = null;
        target.layoutReportFixSelect = null;
        target.statisticsList = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
