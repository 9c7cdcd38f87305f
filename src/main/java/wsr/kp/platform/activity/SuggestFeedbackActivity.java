/*
 * Collects free-text feedback and sends it as a JSON-RPC 2.0 "App_Action_Suggest" call through
 * BaseActivity.normalHandleData. The submit button reads the text field, rejects empty input and
 * builds the request with getEntity. BaseActivity then calls the on* hooks around the request. A
 * progress dialog opens in onBeforeHandle and closes in onHandleFinish, and each outcome in
 * between gets its own toast. On success the field is also cleared.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.platform.entity.request._SuggestEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * Description:  意见反馈页面
 */
public class SuggestFeedbackActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.et_suggest)
    EditText etSuggest;
    @Bind(R.id.btn_suggest_submit)
    Button btnSuggestSubmit;
    @Bind(R.id.root_suggest)
    RelativeLayout rootSuggest;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_suggest_feedback;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.btn_suggest_submit)
    public void uiClick(View v) {
        // Appending "" turns the Editable into a String. Text of only spaces is not empty, so it
        // still passes the check below.
        String content = etSuggest.getText() + "";
        // For empty input the user only gets a toast and no request is sent.
        if (content.isEmpty()) {
            T.showShort(mContext, getString(R.string.suggest_feedback_no_empty));
        } else {
            _SuggestEntity entity = getEntity(content);
            // The final 0 comes back as the what argument of every handler below. This screen
            // sends only one kind of request, so the handlers ignore it.
            normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
        }
    }

    @Override
    protected void onBeforeHandle(int what, NormalRequest nReq) {
        super.onBeforeHandle(what, nReq);
        showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
    }

    @Override
    protected void onHandleRightData(int what, String jsonData) {
        super.onHandleRightData(what, jsonData);
        //提交成功，清空文本内容
        etSuggest.setText("");
        T.showShort(mContext, getString(R.string.submit_success));
    }

    @Override
    protected void onHandleErrorData(int what, String jsonData) {
        super.onHandleErrorData(what, jsonData);
        // Shows the error message taken from the JSON-RPC error reply rather than a fixed string.
        T.showShort(mContext, JsonUtils.getRpcErrorMessage(jsonData));
    }

    @Override
    protected void onNetErrorHandle(int what) {
        super.onNetErrorHandle(what);
        T.showShort(mContext, getString(R.string.net_error));
    }

    @Override
    protected void onHandleFinish(int what) {
        super.onHandleFinish(what);
        dismissDialog();
    }

    /**
     * Wraps the feedback text and the signed-in user's guid in a JSON-RPC envelope.
     */
    private _SuggestEntity getEntity(String suggest) {
        String userGuid = PlatformUserInfoUtils.getUserUuid();
        _SuggestEntity entity = new _SuggestEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Action_Suggest");
        // The request id is the hash of a random UUID, an int that may be negative.
        entity.setId(UUID.randomUUID().hashCode());

        _SuggestEntity.ParamsEntity params = new _SuggestEntity.ParamsEntity();
        params.setContent(suggest);
        params.setUserGuid(userGuid);

        entity.setParams(params);
        return entity;
    }
}
