/*
 * Shows four rating scores for one project partner over a time range, fetched over the network,
 * with an EmptyLayout reporting loading, empty and error states. initParams picks the endpoint
 * from the user's service flag and wires a retry click on the error layout. reRefresh stores the
 * partner id and time range and calls loadTotalScore, which builds the request and hands it to the
 * base class's normalHandleData. The base class answers through onHandleRightData,
 * onHandleErrorData or onNetErrorHandle. url is empty until initParams sets it, so initParams must
 * run before any load.
 */
package wsr.kp.service.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._SingleProjectPartnerRateInfoEntity;
import wsr.kp.service.entity.response.SingleProjectPartnerRateInfoEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

public class IntegratedManagementFragment extends BaseFragment {

    /**
     * Empty until reRefresh supplies a range; the retry click reuses whatever was stored last.
     */
    private String timeCoverage = "";
    private int projectPartnerId;
    private String url = "";
    @Bind(R.id.mean_repair_score)
    TextView mean_repair_score;
    @Bind(R.id.average_maintenance_service_score)
    TextView average_maintenance_service_score;
    @Bind(R.id.average_service_attitude_score)
    TextView average_service_attitude_score;
    @Bind(R.id.total_score)
    TextView total_score;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;


    public static IntegratedManagementFragment newInstance() {
        return new IntegratedManagementFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.sv_fg_integrated_management;
    }

    @Override
    protected void initParams() {
        // The endpoint chosen here is kept for every later request, retries included.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }
        onClick();
    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Shows the loading state first, then refetches with the last stored partner id
                // and time range.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadTotalScore();
            }
        });
    }

    public void loadTotalScore() {
        _SingleProjectPartnerRateInfoEntity entity = ServiceRequestUtil.getSingleProjectPartnerRateInfoEntity(timeCoverage, projectPartnerId);
        // No task type is passed here, and none of the callbacks below read taskType.
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }


    public void reRefresh(int projectPartnerId, String timeCoverage) {
        this.projectPartnerId = projectPartnerId;
        this.timeCoverage = timeCoverage;
        // An id of 0 stores the values but sends no request, so the display keeps its previous
        // state.
        if (projectPartnerId != 0) {
            loadTotalScore();
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String response) {

        SingleProjectPartnerRateInfoEntity entity = ServiceJsonUtils.getSingleProjectPartnerRateInfoEntity(response);
        SingleProjectPartnerRateInfoEntity.ResultEntity bean = entity.getResult();
        // A null result leaves the error layout and all four scores as they were.
        if (bean != null) {
            // Only when all four rates are null is the result treated as no data. If, say, rate0
            // is 4.5 and rate1 is null, the total shows "4.5" and the repair score shows the text
            // "null", because the concatenation turns null into that string.
            if (bean.getRate0() == null && bean.getRate1() == null && bean.getRate2() == null && bean.getRate3() == null) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                // rate1 to rate3 fill the three component scores and rate0 fills the total.
                mean_repair_score.setText(bean.getRate1() + "");
                average_maintenance_service_score.setText(bean.getRate2() + "");
                average_service_attitude_score.setText(bean.getRate3() + "");
                total_score.setText(bean.getRate0() + "");
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        // The message shown is the one JsonUtils extracts from the RPC error response.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
