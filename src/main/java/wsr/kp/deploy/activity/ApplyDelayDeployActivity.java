/*
 * Screen where the user applies to delay deployment for one organization. A radio group sets the
 * delay type and reason, with free text typed for "other", and a picker sets the time. The submit
 * button sends a JSON-RPC request built by getEntity through BaseActivity's normalHandleData. The
 * radio listener keeps delayDeployType and delayReason in step with the selection, the picker
 * callback fills tvSelectTime only with a later time on the same day, and uiClick checks both
 * before sending. A successful reply sets RESULT_OK and closes the screen.
 */
package wsr.kp.deploy.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;
import com.orhanobut.hawk.Hawk;

import java.util.Date;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.deploy.entity.request._DelayDeployEntity;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

public class ApplyDelayDeployActivity extends BaseActivity {
    private int organizationId = 0;
    /**
     * 0 means no reason chosen yet; 1 is meeting, 2 is overtime and 3 is "other", whose text is
     * read from etDelayReason at submit time.
     */
    private int delayDeployType = 0;
    private String delayReason = "";
    /**
     * Filled only in uiClick, from the picker text with ":00" appended.
     */
    private String delayTime = "";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ll_select_time)
    RippleView llSelectTime;
    @Bind(R.id.radioOverTime)
    RadioButton radioOverTime;
    @Bind(R.id.radioMeeting)
    RadioButton radioMeeting;
    @Bind(R.id.radioOther)
    RadioButton radioOther;
    @Bind(R.id.tvSelectTime)
    TextView tvSelectTime;
    @Bind(R.id.tvSelectTimeTitle)
    TextView tvSelectTimeTitle;
    @Bind(R.id.fab_submit)
    FloatingActionButton fabSubmit;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.etDelayReason)
    EditText etDelayReason;

    private NormalTimePopupWindow pwTime;

    @Override
    protected int getLayoutId() {
        return R.layout.d_aty_delay_deploy;
    }

    @Override
    protected void initParams() {

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//是否显示返回箭头
        }

        // The picker is created before the organization check, so it exists even when the screen
        // is about to close.
        setTimePop();

        // getIntExtra yields -1 when the extra is absent; only an explicit 0 leads to finish(),
        // which does not return early, so the listener below is still set.
        organizationId = getIntent().getIntExtra("organizationId", -1);
        if (organizationId == 0) {
            finish();
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//用户选中特定的button的监听事件
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                int radioButtonId = arg0.getCheckedRadioButtonId();
                if (radioButtonId == R.id.radioMeeting) {
                    delayDeployType = 1;
                    etDelayReason.setVisibility(View.INVISIBLE);
                    delayReason = getText(R.string.meeting) + "";
                } else if (radioButtonId == R.id.radioOverTime) {
                    delayDeployType = 2;
                    delayReason = getText(R.string.over_time) + "";
                    etDelayReason.setVisibility(View.INVISIBLE);
                } else if (radioButtonId == R.id.radioOther) {
                    etDelayReason.setVisibility(View.VISIBLE);
                    delayDeployType = 3;
                }
            }
        });

    }

    private void setTimePop() {

        pwTime = new NormalTimePopupWindow(this, TimePopupWindow.Type.ALL);
        //时间选择后回调
        pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                String select = DateUtils.date2yyyyMMddHHmm(date);
                String now = DateUtils.date2yyyyMMddHHmm(new Date());
                // Plain string comparison orders these times correctly only because the year-first
                // format is zero-padded and fixed width.
                if (select.compareTo(now) > 0) { //选择的时间大于当前时间
                    // Compares the first ten characters of the formatted strings; a later time on
                    // another day is refused and the field keeps its previous value.
                    if (select.substring(0, 10).compareTo(now.substring(0, 10)) != 0) {
                        T.showShort(mContext, getText(R.string.delay_date_err));
                    } else {
                        tvSelectTime.setText(DateUtils.date2yyyyMMddHHmm(date));
                    }
                } else {
                    // A time equal to or before now clears the field, so a stale valid choice
                    // cannot be submitted.
                    tvSelectTime.setText("");
                    T.showShort(mContext, getText(R.string.not_select_past_time));
                }
            }
        });

        //弹出时间选择器的取消需要特殊实现
        pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                // Clearing the text means a submit after cancel fails the length check in uiClick.
                tvSelectTime.setText("");
            }
        });

    }

    @OnClick({R.id.ll_select_time, R.id.fab_submit})
    public void uiClick(View view) {

        if (view.getId() == R.id.ll_select_time) {

            // The picker opens preset to the current time, anchored to the bottom of the screen.
            pwTime.showAtLocation(tvSelectTime, Gravity.BOTTOM, 0, 0, new Date());

        } else if (view.getId() == R.id.fab_submit) {

            // Example: a 16-character picker text becomes 19 characters and passes the check
            // below; an empty field gives ":00", length 3, and is refused.
            delayTime = tvSelectTime.getText() + ":00";
            if (delayDeployType == 3) delayReason = etDelayReason.getText() + "";
            // The time is checked first, then whether a type was chosen, then whether the "other"
            // text is empty; only the first failing check is shown.
            if (delayTime.length() < 19) {

                T.showShort(mContext, getText(R.string.select_correct_delay_time));

            } else if (delayDeployType == 0) {

                T.showShort(mContext, getText(R.string.no_delay_reason));

            } else if (delayDeployType == 3 && delayReason.isEmpty()) {

                T.showShort(mContext, getText(R.string.no_delay_reason));

            } else {

                _DelayDeployEntity entity = getEntity(organizationId, delayDeployType, delayReason, delayTime);


                // Task type 0 is passed back to the handler callbacks below, which do not look at
                // it.
                normalHandleData(entity, DeployUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._DEPLOY);
            }


        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);

        // This dialog stays up until onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);

        // RESULT_OK lets the calling screen know the request succeeded before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);

        // Runs after the request ends, so the progress dialog is dismissed on both the success
        // path and the failure path.
        dismissDialog();
    }

    private _DelayDeployEntity getEntity(int organizationId, int delayDeployType, String delayReason, String delayTime) {
        // A missing stored sign-on entry leaves the user GUID as an empty string in the request.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }

        _DelayDeployEntity entity = new _DelayDeployEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Action_DelayDeploy");
        // The request id is the hash of a random UUID, so it is a fresh int for each submit and
        // may be negative.
        entity.setId(UUID.randomUUID().hashCode());

        _DelayDeployEntity.ParamsEntity paramsEntity = new _DelayDeployEntity.ParamsEntity();
        paramsEntity.setOrganizationId(organizationId);
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setDelayDeployType(delayDeployType);
        paramsEntity.setDelayDeployReason(delayReason);
        paramsEntity.setDelayDeployTime(delayTime);

        entity.setParams(paramsEntity);

        return entity;
    }

}
