/*
 * Binds the device to the signed-in account. Tapping the start row reads the IMEI, builds a
 * JSON-RPC request carrying it and the user GUID stored under single_sign_on_permission, and sends
 * it through BaseActivity's normalHandleData. The overridden hooks show a progress dialog before
 * the request and record success, with a binding_status of 1 in preferences, on a correct reply.
 * On finish they close the dialog, then either show a success toast and close the screen or show a
 * failure toast.
 */
package wsr.kp.platform.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.sp.SpUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.TDevice;
import wsr.kp.platform.entity.request._AccountBindEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class AccountBindingActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rvBindingStart)
    RippleView rvBindingStart;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_account_binding;
    }

    /**
     * Set only in onHandleRightData and never reset, so onHandleFinish reports success only when
     * that hook ran first.
     */
    private boolean success = false;


    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }


    /**
     * Codes for the encryptType parameter; getEntity always sends ACCOUNT_BIND_OTHER.
     */
    private static final int ACCOUNT_BIND_PLAINT = 0;//平文
    private static final int ACCOUNT_BIND_MD5 = 1;//md5
    private static final int ACCOUNT_BIND_SHA1 = 2;//sha1
    private static final int ACCOUNT_BIND_OTHER = 3;//其他

    /**
     * Sent as the type parameter alongside the IMEI read in uiClick.
     */
    private static final int IMEI = 1;

    @OnClick(R.id.rvBindingStart)
    public void uiClick(View view) {
      String  sequenceNumber=TDevice.getIMEI();
        submitAccountBinding(sequenceNumber, IMEI);
    }

    private _AccountBindEntity getEntity(String serialNumber, int type) {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        // Falls back to an empty user GUID when no single sign-on entity is stored.
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _AccountBindEntity entity = new _AccountBindEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Action_Account_Binding");
        // The request id is the hash of a random UUID, so it can be any int, negative values
        // included.
        entity.setId(UUID.randomUUID().hashCode());
        _AccountBindEntity.ParamsEntity paramsEntity = new _AccountBindEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);
        paramsEntity.setSerialNumber(serialNumber);
        paramsEntity.setType(type);
        paramsEntity.setEncryptType(ACCOUNT_BIND_OTHER);
        entity.setParams(paramsEntity);
        return entity;
    }

    private void submitAccountBinding(String enAmei, int encryptType) {
        _AccountBindEntity accountBindEntity = getEntity(enAmei, encryptType);
        // Task type 0 identifies this request; the hooks below don't branch on it.
        normalHandleData(accountBindEntity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        success = true;
        SpUtils.put(mContext, "binding_status", 1);
    }


    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        if (success) {
            T.showShort(mContext, getString(R.string.binding_success));
            finish();
        } else {
            T.showShort(mContext, getString(R.string.binding_failure));
        }
    }
}
