/*
 * Looks up three required views in the source by id and casts each one into the target fragment's
 * list, refresh layout and empty-layout fields. unbind nulls the same three fields, so the
 * fragment stops holding the views.
 */
package wsr.kp.alarm.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class AllAlarmFragment$$ViewBinder<T extends AllAlarmFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description goes into the error that ButterKnife raises when a required
        // view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.lv_alarm_data, "field 'lvAlarmData'");
        target.lvAlarmData = finder.castView(view, R.id.lv_alarm_data, "field 'lvAlarmData'");
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.rl_lv_refresh, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        target.lvAlarmData = null;
        target.mRefreshLayout = null;
        target.errorLayout = null;
    }

}
