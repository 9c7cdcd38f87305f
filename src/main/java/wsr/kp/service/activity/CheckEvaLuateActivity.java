/*
 * Shows a read-only view of the evaluation left for one maintenance record. initData takes the
 * record from the intent extra "name" and picks the server address based on whether the user has
 * the service. loadEvaluateData then sends one review request built from the record's codes and
 * the stored user guid. When the reply arrives, its three ratings fill the rating bars and its
 * suggestion text fills the result view. The progress dialog opens before the request and closes
 * in onHandleFinish.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._CheckUserEvaluateEntity;
import wsr.kp.service.entity.response.CheckUserEvaluateEntity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;

public class CheckEvaLuateActivity extends BaseActivity {
    /**
     * Stays empty until initData runs, so loadEvaluateData must be called after it.
     */
    private String url = "";

    private GetMaintainHistoryListV2Entity.ResultEntity.ListEntity listEntity;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.rat_speed)
    RatingBar ratSpeed;
    @Bind(R.id.rat_fix)
    RatingBar ratFix;
    @Bind(R.id.rat_service)
    RatingBar ratService;
    @Bind(R.id.tv_fixresult)
    TextView tvFixresult;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_check_evaluate_layout;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        loadEvaluateData();
    }

    private void initUI() {
        //设置toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.evaluate));

    }

    private void initData() {
        // If the caller omits the "name" extra this is null, and building the request fails when
        // it reads getWxcode.
        listEntity = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity)
                getIntent().getSerializableExtra("name");
        // Users with the service send to the signalling address; everyone else uses the fixed
        // address.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }
    }

    private void loadEvaluateData() {

        _CheckUserEvaluateEntity inI = getCheckUserEvaluateEntity();
        normalHandleData(inI, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_ReviewMaintain, AppConfig._SERVICE);

    }

    /**
     * 请求参数
     */
    private _CheckUserEvaluateEntity getCheckUserEvaluateEntity() {
        _CheckUserEvaluateEntity in = new _CheckUserEvaluateEntity();
        // The JSON-RPC envelope is filled by hand, and the method string must match the task type
        // used in loadEvaluateData for the reply to be routed.
        in.setJsonrpc("2.0");
        in.setMethod("KL_Get_ReviewMaintain");
        // The request id is the hash of a random UUID, so it can be any int, negative included.
        in.setId(UUID.randomUUID().hashCode());
        _CheckUserEvaluateEntity.ParamsBean paramsBean = new _CheckUserEvaluateEntity.ParamsBean();

        // The guid comes from the single sign-on result stored under this Hawk key; with nothing
        // stored, an empty guid is sent.
        SingleSignOnEntity singleSignOnPermission = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (null != singleSignOnPermission) {
            userGuid = singleSignOnPermission.getResult().getUserGuid();
        }
        paramsBean.setUserguid(userGuid);
        // The record's wxcode and bxcode identify which maintenance record's evaluation is
        // fetched.
        paramsBean.setWxcode(listEntity.getWxcode());
        paramsBean.setBxcode(listEntity.getBxcode());
        paramsBean.setType(1);

        in.setParams(paramsBean);
        return in;

    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getResources().getString(R.string.loading), getResources().getString(R.string.please_wait_a_moment));
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        if (taskType == ServiceMethodConfig._KL_Get_ReviewMaintain) {
            CheckUserEvaluateEntity response = PlatformJsonUtils.getCheckUserEvaluateEntity(json);
            ratSpeed.setRating(response.getResult().getRate1()); // 速度
            ratFix.setRating(response.getResult().getRate2()); // 技能
            ratService.setRating(response.getResult().getRate3()); // 态度
            // A null or empty suggestion shows the no-evaluation text, so the view never stays
            // blank.
            if (StringUtils.isEmpty(response.getResult().getSuggest())) {
                tvFixresult.setText(getResources().getString(R.string.no_evaluation));
            } else {
                tvFixresult.setText(response.getResult().getSuggest());

            }
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // The progress dialog opened in onBeforeHandle is closed here whatever the task type.
        dismissDialog();
    }

    /**
     * Only defers to the base class; this screen adds nothing of its own on an error reply.
     */
    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
    }

    /**
     * Also defers to the base class, so any network-failure message comes from BaseActivity.
     */
    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }


}
