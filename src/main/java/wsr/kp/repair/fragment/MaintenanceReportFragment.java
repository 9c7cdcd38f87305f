/*
 * Acts as a menu of maintenance report screens: each of five layouts opens its own statistics
 * activity through the base class's startActivity. Clicks arrive through the @OnClick binding, so
 * initParams has nothing to set up.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import butterknife.OnClick;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.utils.T;
import wsr.kp.repair.activity.EngineerSatisfactionStatisticsListActivity;
import wsr.kp.repair.activity.FaultInformationStatisticsActivity;
import wsr.kp.repair.activity.InspectionQualityStatisticsActivity;
import wsr.kp.repair.activity.NewResponseTimeStatisticsActivity;
import wsr.kp.repair.activity.RiskExposureStatisticsActivity;

public class MaintenanceReportFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_maintenance_report;
    }

    @Override
    protected void initParams() {

    }

    /**
     * These ids must match both the layout and the cases below; an id listed here without a case
     * would fall through to the default message.
     */
    @OnClick({R.id.layout_response, R.id.layout_service,R.id.layout_band_report, R.id.layout_risk, R.id.layout_polling})
    public void onUiClick(View v){
        switch (v.getId()){
            case R.id.layout_response :
                startActivity(NewResponseTimeStatisticsActivity.class);
                break;
            case R.id.layout_band_report :
                startActivity(FaultInformationStatisticsActivity.class);
                break;
            case R.id.layout_service :
                startActivity(EngineerSatisfactionStatisticsListActivity.class);
                break;
            case R.id.layout_polling :
                startActivity(InspectionQualityStatisticsActivity.class);
                break;
            case R.id.layout_risk :
                startActivity(RiskExposureStatisticsActivity.class);
                break;
            // All five bound ids have cases, so this message appears only if some other view is
            // routed to this method.
            default:
                T.showShort(getActivity(),getString(R.string.please_waiting));
                break;
        }
    }
}
