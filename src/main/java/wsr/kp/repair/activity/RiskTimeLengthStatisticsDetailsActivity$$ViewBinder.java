package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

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

    @Override
    public void unbind(T target) {
        // Drops all view references so the activity does not keep views from a torn-down layout.
        target.toolbar = null;
        target.appbar = null;
        target.lvRisk = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
