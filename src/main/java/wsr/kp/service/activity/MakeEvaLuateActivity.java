/*
 * Lets the user score one maintenance record on three rating bars, add a free-text suggestion and
 * submit both as a JSON-RPC request. The record arrives in the Intent. The submit button first
 * checks that all three ratings are non-zero, then loadEvaluateData builds the request and hands
 * it to the base class's normalHandleData. The base class calls back onBeforeHandle,
 * onHandleRightData and onHandleFinish with the same task type. These show and dismiss a progress
 * dialog and, on a zero result, post an event, set the result code and close the screen.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._MakeEvaluateEntity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.response.MakeEvaluateEntity;

public class MakeEvaLuateActivity extends BaseActivity {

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
    @Bind(R.id.et_evaluate)
    EditText etEvaluate;
    @Bind(R.id.btn_evatulate)
    Button btnEvatulate;
    /**
     * Reassigned on every submission in loadEvaluateData before it is used, so the empty initial
     * value is never sent.
     */
    private String url = "";
    private GetMaintainHistoryListV2Entity.ResultEntity.ListEntity listEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_make_evaluate_layout;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }

    private void initUI() {
        btnEvatulate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The float ratings are truncated to int, so 2.5 stars becomes 2 and a half star
                // (0.5) becomes 0, which blocks submission.
                int rate1 = (int) ratSpeed.getRating();
                int rate2 = (int) ratFix.getRating();
                int rate3 = (int) ratService.getRating();
                // All three scores must be at least 1 after truncation; otherwise a toast asks for
                // a rating and nothing is sent.
                if (rate1 != 0 && rate2 != 0 && rate3 != 0) {
                    loadEvaluateData();
                } else {
                    Toast.makeText(mContext, getResources().getString(R.string.Please_comment_on_this_service), Toast.LENGTH_SHORT).show();
                }
            }
        });
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.evaluate));

        ratFix.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratFix.setRating(rating);
            }
        });
        ratSpeed.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratSpeed.setRating(rating);
            }
        });
        ratService.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratService.setRating(rating);
            }
        });


    }

    /**
     * The caller must pass the record under the key "name"; if it is missing, listEntity stays
     * null and getMakeEvaluateEntity throws when it reads wxcode.
     */
    private void initData() {
        listEntity = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity) getIntent().getSerializableExtra("name");
    }

    private void loadEvaluateData() {
        // The endpoint depends on PlatformUserInfoUtils.isHasService(): SIGNAlING_URL when it
        // returns true, FIXED_URL otherwise.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }
        // The ratings are read again here instead of being passed from the click handler; they are
        // truncated the same way, so the values checked are the values sent.
        int rate1 = (int) ratSpeed.getRating();
        int rate2 = (int) ratFix.getRating();
        int rate3 = (int) ratService.getRating();
        String suggest = etEvaluate.getText().toString();
        _MakeEvaluateEntity request = getMakeEvaluateEntity(rate1, rate2, rate3, suggest);
        // The task type passed here is the value onHandleRightData compares against to recognise
        // this response.
        normalHandleData(request, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_ReviewMaintainByCode, AppConfig._SERVICE);
    }

    private _MakeEvaluateEntity getMakeEvaluateEntity(int rate1, int rate2, int rate3, String suggest) {
        _MakeEvaluateEntity entity = new _MakeEvaluateEntity();
        // The request envelope holds JSON-RPC version 2.0, the method name as a string, and an id
        // taken from a random UUID's hashCode, which may be negative.
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_ReviewMaintainByCode");
        entity.setId(UUID.randomUUID().hashCode());
        _MakeEvaluateEntity.ParamsBean paramsEntity = new _MakeEvaluateEntity.ParamsBean();
        // If no sign-on entity is stored under single_sign_on_permission, Hawk returns the given
        // default null and the request goes out with an empty userguid.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setWxcode(listEntity.getWxcode());
        paramsEntity.setBxcode(listEntity.getBxcode());
        paramsEntity.setRate1(rate1);
        paramsEntity.setRate2(rate2);
        paramsEntity.setRate3(rate3);
        paramsEntity.setSuggest(suggest);
        entity.setParams(paramsEntity);
        return entity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The progress dialog stays up while the request runs; onHandleFinish dismisses it.
        showProgressDialog(getResources().getString(R.string.submitting), getResources().getString(R.string.please_wait_a_moment));
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        if (taskType == ServiceMethodConfig._KL_Action_ReviewMaintainByCode) {
            MakeEvaluateEntity response = PlatformJsonUtils.getMakeEvaluateEntity(s);
            // A result of 0 means success: the Integer 1 is posted on the default EventBus, the
            // activity returns result code 1 to its caller and finishes. Any other value shows a
            // failure toast and keeps the screen open so the user can submit again.
            if (response.getResult() == 0) {
                EventBus.getDefault().post(1);
                Toast.makeText(this, getResources().getString(R.string.submit_evaluation_success), Toast.LENGTH_LONG).show();
                setResult(1, new Intent());
                finish();
            } else {
                Toast.makeText(this, getResources().getString(R.string.failed_to_submit_evaluation), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Closes the dialog opened in onBeforeHandle.
        dismissDialog();
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }
}
