/*
 * Binds the five views of the risk time-length details screen into the activity's fields and later
 * releases them. bind looks up each view by its resource id in the given source, reporting the
 * quoted field name if the view is missing, and casts it into the matching target field. unbind
 * sets the same five fields back to null so the activity stops holding the views.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class RiskTimeLengthStatisticsDetailsActivity$$ViewBinder<T extends RiskTimeLengthStatisticsDetailsActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
		target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
		view = finder.findRequiredView(source, R.id.lv_risk, "field 'lvRisk'");
		target.lvRisk = finder.castView(view, R.id.lv_risk, "field 'lvRisk'");
		view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
		target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
		view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
		target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
	}

	/**
	 * Must clear exactly the fields that bind assigns; a field added to bind needs a matching null
	 * here.
	 */
	@Override
	public void unbind(T target) {
		target.toolbar = null;
		target.appbar = null;
		target.lvRisk = null;
		target.rlLvRefresh = null;
		target.errorLayout = null;
	}
}
