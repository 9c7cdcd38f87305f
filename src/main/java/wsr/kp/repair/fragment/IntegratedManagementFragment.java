/*
 * Shows one company's four rating scores and switches an EmptyLayout between loading, no-data,
 * error and hidden states. reRefresh stores the partner id and date range, and when the id is
 * non-zero it calls loadTotalScore. That method builds a request from the stored fields and passes
 * it to the base class's normalHandleData, and the outcome comes back through the onHandle
 * callbacks. Tapping the error layout shows loading and sends the same request again with whatever
 * values are stored at that moment.
 */
package wsr.kp.repair.fragment;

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
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._SingleCompanyRateInfoEntity;
import wsr.kp.repair.entity.response.SingleCompanyRateInfoEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class IntegratedManagementFragment extends BaseFragment {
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

    /**
     * Starts at 0, and reRefresh sends no request while the id is 0.
     */
    private int projectPartnerId;
    /**
     * Nothing here changes rateType, so every request carries 0.
     */
    private int rateType =  0;
    private String startDate = "";
    private String endDate = "";
    public static IntegratedManagementFragment newInstance() {
        return new IntegratedManagementFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_integrated_management;
    }

    @Override
    protected void initParams() {
        // Only the retry listener is set up here; no request goes out until reRefresh or a tap on
        // the error layout.
        onClick();
    }
    private void onClick() {

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadTotalScore();
            }
        });
    }

    /**
     * Reads the fields at call time, so before any reRefresh it sends id 0 and empty dates.
     */
    public void loadTotalScore(){
        _SingleCompanyRateInfoEntity requestEntityMain = RepairRequestUtil.getSingleCompanyRateInfoEntity(startDate,endDate,rateType,projectPartnerId);
        normalHandleData(requestEntityMain, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,AppConfig._SERVICE);
    }

    public void reRefresh(int projectPartnerId,String startDate,String endDate){
        this.projectPartnerId=projectPartnerId;
        this.startDate=startDate;
        this.endDate=endDate;
        // With id 0 the dates are still stored but nothing is sent, so the scores shown before
        // stay on screen.
        if (projectPartnerId!=0)
            loadTotalScore();
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {

    }


    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String rightJson) {
        SingleCompanyRateInfoEntity entity = RepairJsonUtils.getJsonSingleCompanyRateInfoEntity(rightJson);
        SingleCompanyRateInfoEntity.ResultEntity bean = entity.getResult();
        // When the result is null nothing is touched, and the layout keeps whatever state it had.
        if (bean != null ){
            // No-data is shown only when all four rates are null; a single non-null rate is enough
            // to show the scores.
            if (bean.getRate0()==null&&bean.getRate1()==null&&bean.getRate2()==null&&bean.getRate3()==null) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                // Appending an empty string turns each rate into its text form. Rates 1 to 3 fill
                // the three average fields in order, and rate0 fills the total.
                mean_repair_score.setText(bean.getRate1() + "");
                average_maintenance_service_score.setText(bean.getRate2() + "");
                average_service_attitude_score.setText(bean.getRate3() + "");
                total_score.setText(bean.getRate0() + "");

            }
        }

    }

    @Override
    protected void onHandleErrorData(int requestType, String json) {
        // A server-side error shows the message extracted from the response JSON.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure sets the error state without setting a message.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
