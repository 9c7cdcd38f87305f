/*
 * Shows the partner contacts for the signed-in user, with an EmptyLayout covering the loading,
 * empty and error states. initParams creates the list, sets up the toolbar, hooks a retry tap on
 * the state view and sends the request. The request carries the user guid read from Hawk under
 * "single_sign_on_permission". A non-empty response list feeds a new PhoneRepairAdapter; otherwise
 * the no-data state is shown. bHasGetRightData records whether a good response has ever arrived,
 * so that a later error does not cover a list already shown.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.adapter.PhoneRepairAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._SimpleProjectPartnerInfoEntity;
import wsr.kp.service.entity.response.SimpleProjectPartnerInfoEntity;
import wsr.kp.service.utils.ServiceJsonUtils;

public class ProviderPhoneListActivity extends BaseActivity {
    @Bind(R.id.lv_phone_repair_list)
    ListView lv_phone_repair_list;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    private List<SimpleProjectPartnerInfoEntity.ResultEntity.ListEntity> list;

    private int customid = 0;

    /**
     * Set to true by the first good response and never reset, so later errors leave the shown list
     * in place.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_phone_repair;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        onClick();
        loadingContactListByCustomID();
    }

    private void initData() {
        list = new ArrayList<>();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_traders));
    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the state view to loading before resending. Each retry rebuilds the
                // request with a fresh id.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingContactListByCustomID();
            }
        });
    }

    /***
     * 加载联系人列表
     */
    private void loadingContactListByCustomID() {
        _SimpleProjectPartnerInfoEntity simpleProjectPartnerInfo = getEntity();
        normalHandleData(simpleProjectPartnerInfo, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    /**
     * 获取请求实体
     *
     * @return
     */
    private _SimpleProjectPartnerInfoEntity getEntity() {
        //从hawk中拿用户的基本信息
        SingleSignOnEntity singleSignOn = Hawk.get("single_sign_on_permission",null);
        // With no stored sign-on entry the guid stays empty, and the request is still sent.
        String guid = "";
        if (singleSignOn != null){
            guid = singleSignOn.getResult().getUserGuid();
        }
        _SimpleProjectPartnerInfoEntity simpleProjectPartnerInfo = new _SimpleProjectPartnerInfoEntity();
        simpleProjectPartnerInfo.setJsonrpc("2.0");
        simpleProjectPartnerInfo.setMethod("KL_Get_SimpleProjectPartnerInfo");
        // The JSON-RPC id is the hash of a random UUID. It can be any int, negative included, and
        // is not checked against the response.
        simpleProjectPartnerInfo.setId(UUID.randomUUID().hashCode());
        _SimpleProjectPartnerInfoEntity.ParamsEntity paramsEntity = new _SimpleProjectPartnerInfoEntity.ParamsEntity();
        paramsEntity.setUserguid(guid);
        simpleProjectPartnerInfo.setParams(paramsEntity);
        return simpleProjectPartnerInfo;
    }

    /**
     * Both hooks are empty and do not call super, so nothing in this class runs around a request;
     * progress shows only through the EmptyLayout.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        // Set before parsing, so even a response whose list turns out empty stops later errors
        // from replacing the no-data state.
        bHasGetRightData = true;
        SimpleProjectPartnerInfoEntity simpleProjectPartnerInfo = ServiceJsonUtils.getSimpleProjectPartnerInfoEntity(response);
        simpleProjectPartnerInfo.getResult().getList();
        list = simpleProjectPartnerInfo.getResult().getList();
        // A null or empty list shows the no-data state and keeps any adapter that was set before.
        if (list != null && list.size() != 0) {
            PhoneRepairAdapter phoneRepairAdapter = new PhoneRepairAdapter(mContext, list);
            lv_phone_repair_list.setAdapter(phoneRepairAdapter);
            // Checks the adapter as well as the list, in case the adapter reports no rows for a
            // non-empty list.
            if (phoneRepairAdapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        } else {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        // Only before any good response does an RPC error replace the screen with the error state
        // and the message taken from the response.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
