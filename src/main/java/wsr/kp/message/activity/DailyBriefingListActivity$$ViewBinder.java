/*
 * Connects the views of the daily briefing screen to the activity's fields and releases them
 * again. bind looks up each view by resource id in the given source and casts it to the field's
 * declared type. unbind sets the same five fields to null so the activity stops holding the views.
 */
package wsr.kp.message.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class DailyBriefingListActivity$$ViewBinder<T extends DailyBriefingListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field when the id is missing from the
    // layout, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.lv_daily_briefing, "field 'lvDailyBriefing'");
    target.lvDailyBriefing = (ListView) finder.castView(view, R.id.lv_daily_briefing, "field 'lvDailyBriefing'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  @Override public void unbind(T target) {
    target.lvDailyBriefing = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.toolbar = null;
    target.appbar = null;
  }
}
