/*
 * Connects CenterDealAlarmFragment's list view, refresh layout and empty layout fields to the
 * views with matching ids in source, and clears them on unbind. Each lookup is required: a missing
 * id makes findRequiredView fail with the quoted field name, and castView converts the view to the
 * field's type.
 */
package wsr.kp.alarm.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class CenterDealAlarmFragment$$ViewBinder<T extends CenterDealAlarmFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragemnt_sc_deal_alarm_list, "field 'fragemntScDealAlarmList'");
        target.fragemntScDealAlarmList = finder.castView(view, R.id.fragemnt_sc_deal_alarm_list, "field 'fragemntScDealAlarmList'");
        view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    /**
     * After this the three fields are null, so the fragment must not use them.
     */
    @Override
    public void unbind(T target) {
        target.fragemntScDealAlarmList = null;
        target.rlLvRefresh = null;
        target.errorLayout = null;
    }
}
