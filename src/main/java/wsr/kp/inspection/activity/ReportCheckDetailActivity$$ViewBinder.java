/*
 * Connects the report check detail screen's views to the activity's fields and sends list item
 * taps to its click handler. bind looks up each view by id, failing when one is absent, casts it
 * into the matching field, and hooks the list's item click listener. unbind clears the same five
 * fields, so the activity stops holding the views once the screen is gone.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class ReportCheckDetailActivity$$ViewBinder<T extends ReportCheckDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        // The description names both the field and the method because this one view also receives
        // the item click listener set just below.
        view = finder.findRequiredView(source, R.id.lv_report_check_detail, "field 'lvReportCheckDetail' and method 'itemGuardInChargeClick'");
        target.lvReportCheckDetail = finder.castView(view, R.id.lv_report_check_detail, "field 'lvReportCheckDetail'");
        ((AdapterView<?>) view).setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                        // All four arguments pass through unchanged, so itemGuardInChargeClick can
                        // use position directly as the adapter index.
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
        target.toolbar = null;
        target.appbar = null;
        target.lvReportCheckDetail = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
