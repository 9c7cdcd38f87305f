/*
 * Collects a free-text feedback description for one FAQ and posts it once the user confirms.
 * initData reads the FAQ id from the starting intent. The complete button opens a confirmation
 * dialog, and confirming builds a request from that id and the typed text, then hands it to
 * normalHandleData. The overridden hooks show a progress dialog before the request, dismiss it
 * when handling ends, and close the screen once a good response arrives. The two error hooks only
 * call their super methods.
 */
package wsr.kp.chat.activity;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.chat.config.ChatIntentConfig;
import wsr.kp.chat.entity.request._FaqFeedbackEntity;
import wsr.kp.chat.utils.ChatRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.PlatformUrlConfig;

public class FeedbackActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.et_describe)
    EditText etDescribe;
    @Bind(R.id.btn_complete)
    Button btnComplete;
    private int faqId;

    @Override
    protected int getLayoutId() {
        return R.layout.ch_aty_feedback;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @OnClick(R.id.btn_complete)
    public void uiClick(View view) {
        // Nothing is sent until the positive button is pressed; the negative button only dismisses
        // the dialog.
        new MaterialDialog.Builder(mContext)
                .title(getResources().getString(R.string.confirm_to_submit))
                .positiveText(getResources().getString(R.string.ok))
                .negativeText(getResources().getString(R.string.cancel))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        submitFeedBack();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                    }
                })
                .build().show();
    }

    private void initData() {
        // An intent without Faq_Id leaves faqId at 0, and that 0 is sent as is.
        faqId = getIntent().getIntExtra(ChatIntentConfig.Faq_Id, 0);
    }

    private void submitFeedBack() {
        // The description is sent untrimmed and unchecked, so an empty box still submits an empty
        // string.
        _FaqFeedbackEntity requestEntity = ChatRequestUtils.getFeedbackSituationEntity(faqId, etDescribe.getText().toString());
        // Task type 0 is passed; the hooks below receive it but never branch on it.
        normalHandleData(requestEntity, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // The activity closes only on a good response, so after a failure the typed text stays on
        // screen and the user can submit again.
        finish();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }
}
