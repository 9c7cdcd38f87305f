/*
 * Shows one repair order's details and its progress timeline, starting from the order object
 * passed in the launching Intent. initParams reads that order and fills the header and evaluation
 * button from it. It then sends two JSON-RPC requests: KL_Get_SingleWxInfo, whose answer rewrites
 * the fault texts and marks the timeline steps up to the order's status, and
 * KL_Action_TrackMaintainInfo, whose answer supplies the engineer's phone for the call button.
 * Both answers come back through onHandleRightData, keyed by the task type given to
 * normalHandleData.
 */
package wsr.kp.service.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._SingleWxInfoEntity;
import wsr.kp.service.entity.request._TrackMaintainInfoEntity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.response.SingleWxInfoEntity;
import wsr.kp.service.entity.response.TrackMaintainInfoEntity;

/**
 * 用户跟踪维修服务界面
 */

public class UserTrackMaintainDetailActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_reportNumber)
    TextView tvReportNumber;
    @Bind(R.id.tv_fixNumber)
    TextView tvFixNumber;
    @Bind(R.id.tv_organizationName)
    TextView tvOrderTime; //派单时间
    @Bind(R.id.tv_order_time_name)
    TextView tvOrderTimeName; //派单和预约维修区分
    @Bind(R.id.tv_addressName)
    TextView tvAddressName;
    /**
     * Bound to tv_reporter_phone but filled with the engineer's name, plus trailing spaces, in
     * initUI.
     */
    @Bind(R.id.tv_reporter_phone)
    TextView tvEngineerName;
    @Bind(R.id.tv_fixReason)
    TextView tvFixReason;
    @Bind(R.id.tv_fixDetails)
    TextView tvFixDetails;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    //订单状态View
    @Bind(R.id.tv_engineer_circle_step_1)
    TextView tvTitleImageClose;
    @Bind(R.id.tv_engineer_deal_step_time_1)
    TextView tvTimeClose;
    @Bind(R.id.tv_engineer_deal_step_address_1)
    TextView tvAddressClose;
    @Bind(R.id.tv_detail_close)
    TextView tvDetailClose;
    /**
     * The five timeline groups run from close (step_1) back to accept (step_5). Each circle gets a
     * new background once its step is reached; see resultReceive and the methods after it.
     */
    @Bind(R.id.layout_step_1)
    RelativeLayout layoutClose;

    @Bind(R.id.tv_engineer_circle_step_2)
    TextView tvTitleImageFinish;
    @Bind(R.id.tv_engineer_deal_step_time_2)
    TextView tvTimeFinish;
    @Bind(R.id.tv_engineer_deal_step_address_2)
    TextView tvAddressFinish;
    @Bind(R.id.tv_detail_finish)
    TextView tvDetailFinish;
    @Bind(R.id.layout_step_2)
    RelativeLayout layoutFinish;

    @Bind(R.id.tv_engineer_circle_step_3)
    TextView tvTitleImageArrive;
    @Bind(R.id.tv_engineer_deal_step_time_3)
    TextView tvTimeArrive;
    @Bind(R.id.tv_engineer_deal_step_address_3)
    TextView tvAddressArrive;
    @Bind(R.id.layout_step_3)
    RelativeLayout layoutArrive;

    @Bind(R.id.tv_engineer_circle_step_4)
    TextView tvTitleImageStart;
    @Bind(R.id.tv_engineer_deal_step_time_4)
    TextView tvTimeStart;
    @Bind(R.id.tv_engineer_deal_step_address_4)
    TextView tvAddressStart;
    @Bind(R.id.layout_step_4)
    RelativeLayout layoutStart;

    @Bind(R.id.tv_engineer_circle_step_5)
    TextView tvTitleImageAccept;
    @Bind(R.id.tv_engineer_deal_step_time_5)
    TextView tvTimeAccept;
    @Bind(R.id.tv_engineer_deal_step_address_5)
    TextView tvAddressAccept;
    @Bind(R.id.layout_step_5)
    RelativeLayout layoutAccept;

    //评价按钮的处理

    @Bind(R.id.btn_evatulate)
    Button btnEvatulate;

    /**
     * Holds the order passed by the caller under "GetMaintainHistoryListEntity". Its status,
     * evaluation flag and two codes drive the screen and both requests, and onActivityResult
     * changes its evaluation flag.
     */
    private GetMaintainHistoryListV2Entity.ResultEntity.ListEntity entity;

    @Bind(R.id.tv_engineerPhone)
    TextView tvEngineerPhone;
    @Bind(R.id.btn_reporter_phone)
    Button btnTrackPhone;

    @Bind(R.id.tv_exception_reason)
    TextView tvException;
    @Bind(R.id.layout_exception)
    LinearLayout layoutException;
    @Bind(R.id.layout_scroll)
    ScrollView layoutScroll;

    /**
     * Lets onActivityResult match the evaluate screen's result to the request started from the
     * publish button.
     */
    private int REQUEST_CODE = 2012;

    /**
     * Null until the KL_Get_SingleWxInfo answer arrives; the two detail texts read it when tapped.
     */
    private SingleWxInfoEntity singleWxInfoEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_track_bills;
    }

    /**
     * The order of these calls matters. initData must run first because every later step reads
     * entity, and the two requests go out last, after the views and listeners they update are set
     * up.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initEvaluate();
        loadSingleWxInfoEntity();
        loadTrackMaintainInfoEntity();
    }

    private void initData() {
        // Casts the Serializable extra back to the list entry; the key must match the one the
        // caller uses.
        entity = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity) getIntent().getSerializableExtra("GetMaintainHistoryListEntity");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Menu taps go to onMenuItemClick, which finishes the activity for action_back_home.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        toolbar.setTitle(getString(R.string.document_details));
        // Status 9 hides the scroll view and shows the exception panel; every other status does
        // the reverse. The exception text itself is filled later by the KL_Get_SingleWxInfo
        // answer.
        if (entity.getStatus() == 9) {
            layoutScroll.setVisibility(View.GONE);
            layoutException.setVisibility(View.VISIBLE);
        } else {
            layoutScroll.setVisibility(View.VISIBLE);
            layoutException.setVisibility(View.GONE);
        }

        // Opens the service-order screen with the finish info's wximg value, read from
        // singleWxInfoEntity.
        tvDetailClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserTrackMaintainDetailActivity.this, ServiceOrderDetailsActivity.class);
                intent.putExtra("img_msg", singleWxInfoEntity.getResult().getFinish_info().getWximg());
                startActivity(intent);
            }
        });
        // Opens the maintenance-item screen with the fix_info object from the same answer.
        tvDetailFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserTrackMaintainDetailActivity.this, MaintenanceItemActivity.class);
                intent.putExtra("fix_info", singleWxInfoEntity.getResult().getFix_info());
                startActivity(intent);
            }
        });
        // When no phone number is shown yet, a tap re-sends KL_Action_TrackMaintainInfo instead of
        // dialing. Once that answer fills tvEngineerPhone, the next tap places the call. Example:
        // the text is empty, so tap 1 refetches and tap 2 dials "tel:" plus the number.
        btnTrackPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = tvEngineerPhone.getText().toString().trim();
                if (StringUtils.isEmpty(tel)) {
                    loadTrackMaintainInfoEntity();
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
                    // ACTION_CALL needs the CALL_PHONE permission; without it the tap returns with
                    // no call and no prompt.
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    mContext.startActivity(intent);
                }
            }
        });
        if (entity != null) {
            tvReportNumber.setText(entity.getBxcode());
            tvFixNumber.setText(entity.getWxcode());
            // A scheduledtype of 0 shows the generation time under the report-fault-time label.
            // Any positive value shows the scheduled time under the order-time label. A negative
            // value sets neither, leaving the layout's own text.
            if (entity.getScheduledtype() == 0) {
                tvOrderTime.setText(entity.getGeneratetime());
                tvOrderTimeName.setText(getResources().getString(R.string.report_fault_time) + ":");
            } else if (entity.getScheduledtype() > 0) {
                tvOrderTime.setText(entity.getScheduledtime());
                tvOrderTimeName.setText(getResources().getString(R.string.order_a_time) + ":");
            }

            tvAddressName.setText(entity.getCustomname());
            tvEngineerName.setText(entity.getImplementationEngineer() + "     ");
            // These two texts show the evaluation flag and scheduledtype until the
            // KL_Get_SingleWxInfo answer overwrites them with the fault description and the fault
            // list.
            tvFixReason.setText("" + entity.getEvaluation());
            tvFixDetails.setText("" + entity.getScheduledtype());
        }
    }

    /**
     * Shows the button only for status 5 or 8. With evaluation 0 it offers publishing and starts
     * MakeEvaLuateActivity for a result. Any other value switches to checking the evaluation, with
     * orange text on a different background, and opens CheckEvaLuateActivity. The method can run
     * again from onActivityResult, and each run replaces the click listener.
     */
    private void initEvaluate() {
        if (entity.getStatus() == 5 || entity.getStatus() == 8) {
            btnEvatulate.setVisibility(View.VISIBLE);
            if (entity.getEvaluation() == 0) {
                btnEvatulate.setText(getResources().getString(R.string.published_evaluation));
                btnEvatulate.setTextColor(getResources().getColor(R.color.white));
                btnEvatulate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MakeEvaLuateActivity.class);
                        intent.putExtra("name", entity);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                });
            } else {
                btnEvatulate.setText(getResources().getString(R.string.check_evaluate));
                btnEvatulate.setTextColor(getResources().getColor(R.color.orange));
                btnEvatulate.setBackgroundResource(R.drawable.shape_chart_backgroud3);
                btnEvatulate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CheckEvaLuateActivity.class);
                        intent.putExtra("name", entity);
                        startActivity(intent);
                    }
                });
            }
        } else {
            btnEvatulate.setVisibility(View.GONE);
        }
    }

    /**
     * Sends KL_Get_SingleWxInfo for this order's wxcode with IMMEDIATE priority. The task type
     * _KL_Get_SingleWxInfo routes both the answer and the progress dialog.
     */
    private void loadSingleWxInfoEntity() {
        _SingleWxInfoEntity paramsEntity = get_SingleWxInfoEntity(entity.getWxcode());
        normalHandleData(paramsEntity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_SingleWxInfo, AppConfig._SERVICE);
    }

    /**
     * Sends KL_Action_TrackMaintainInfo with both wxcode and bxcode. It runs at start-up and again
     * from the call button when no phone is shown.
     */
    private void loadTrackMaintainInfoEntity() {
        _TrackMaintainInfoEntity entityParams = getTrackMaintainInfoEntity(entity.getWxcode(), entity.getBxcode());
        normalHandleData(entityParams, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_TrackMaintainInfo, AppConfig._SERVICE);
    }

    /**
     * 内部方法，获取参数
     */
    private _SingleWxInfoEntity get_SingleWxInfoEntity(String wxcode) {
        // Builds a JSON-RPC 2.0 envelope: a fixed method name, a random int id and params holding
        // wxcode and the user guid.
        _SingleWxInfoEntity singleWxInfoEntity = new _SingleWxInfoEntity();
        singleWxInfoEntity.setJsonrpc("2.0");
        singleWxInfoEntity.setMethod("KL_Get_SingleWxInfo");
        // The id is the hash of a fresh random UUID, so it can be negative and two requests can
        // share one.
        singleWxInfoEntity.setId(UUID.randomUUID().hashCode());
        _SingleWxInfoEntity.ParamsEntity paramsEntity = new _SingleWxInfoEntity.ParamsEntity();
        // The user guid comes from the sign-on record stored with Hawk under
        // single_sign_on_permission; with no record stored, userguid is sent as an empty string.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setWxcode(wxcode);
        paramsEntity.setUserguid(userGuid);
        singleWxInfoEntity.setParams(paramsEntity);
        return singleWxInfoEntity;
    }

    /**
     * Builds the same envelope as get_SingleWxInfoEntity, adds bxcode to the params, and uses the
     * same fallback when no sign-on record is stored.
     */
    private _TrackMaintainInfoEntity getTrackMaintainInfoEntity(String wxcode, String bxcode) {
        _TrackMaintainInfoEntity entityParams = new _TrackMaintainInfoEntity();
        entityParams.setJsonrpc("2.0");
        entityParams.setMethod("KL_Action_TrackMaintainInfo");
        entityParams.setId(UUID.randomUUID().hashCode());
        _TrackMaintainInfoEntity.ParamsBean paramsEntity = new _TrackMaintainInfoEntity.ParamsBean();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setWxcode(wxcode);
        paramsEntity.setBxcode(bxcode);
        paramsEntity.setUserguid(userGuid);
        entityParams.setParams(paramsEntity);
        return entityParams;
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Only the KL_Get_SingleWxInfo request shows a progress dialog; the track request runs
        // without one.
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_SingleWxInfo:
                showProgressDialog(getResources().getString(R.string.reminder), getResources().getString(R.string.please_wait));
                break;
        }

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Closes the dialog when KL_Get_SingleWxInfo completes; the error callbacks below close it
        // for any task type.
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_SingleWxInfo:
                dismissDialog();
                break;
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String result) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Action_TrackMaintainInfo:
                // The track answer only sets the phone text that the call button reads.
                TrackMaintainInfoEntity trackMaintainInfoEntity = AlarmJsonUtils.getTrackMaintainInfoEntity(result);
                tvEngineerPhone.setText(trackMaintainInfoEntity.getResult().getContact());
                break;
            case ServiceMethodConfig._KL_Get_SingleWxInfo:
                singleWxInfoEntity = AlarmJsonUtils.getSingleWxInfoEntity(result);
                // The fault description replaces the evaluation flag shown by initUI.
                tvFixReason.setText(singleWxInfoEntity.getResult().getBx_info().getFaultdesc());
                List<SingleWxInfoEntity.ResultEntity.BxInfoEntity.FaultListEntity> faultList = singleWxInfoEntity.getResult().getBx_info().getFault_list();
                StringBuffer detail = new StringBuffer();
                // Fault entries are joined with no separator, so faults "A" and "B" show as "AB";
                // an empty list clears the text.
                for (SingleWxInfoEntity.ResultEntity.BxInfoEntity.FaultListEntity faultListEntity : faultList) {
                    detail.append(faultListEntity.getFault());
                }
                tvFixDetails.setText(detail);
                SingleWxInfoEntity.ResultEntity model = singleWxInfoEntity.getResult();
                // Each status marks every step up to it, in the order accept, start, arrive,
                // finish, close. Example: status 4 runs resultReceive, resultStart and
                // resultArrive, leaving finish and close untouched. Status 5 also shows the finish
                // detail text, and status 8 adds the close step and both detail texts. Any other
                // status, such as 1 or 6, changes no step.
                switch (model.getStatus()) {
                    case 2:
                        //已接受
                        resultReceive(model);
                        break;
                    case 3:
                        //已出发
                        resultReceive(model);
                        resultStart(model);
                        break;
                    case 4:
                        //已到达
                        resultReceive(model);
                        resultStart(model);
                        resultArrive(model);
                        break;
                    case 5:
                        //已回单
                        resultReceive(model);
                        resultStart(model);
                        resultArrive(model);
                        resultFinish(model);
                        tvDetailFinish.setVisibility(View.VISIBLE);

                        break;
                    case 8:
                        //已结算
                        resultReceive(model);
                        resultStart(model);
                        resultArrive(model);
                        resultFinish(model);
                        resultException(model);
                        tvDetailFinish.setVisibility(View.VISIBLE);
                        tvDetailClose.setVisibility(View.VISIBLE);
                        break;
                    // Status 9 fills only the exception reason; initUI already swapped the scroll
                    // view for the exception panel for this status.
                    case 9:
                        //异常
                        tvException.setText(model.getException_info().getClosetreason());
                        break;
                }

                break;
        }
    }

    /**
     * The circle background changes even when receive_info is null; the time and the fixed
     * accepted text are set only when it exists.
     */
    private void resultReceive(SingleWxInfoEntity.ResultEntity model) {
        tvTitleImageAccept.setBackgroundResource(R.drawable.shape_chart_background1);
        if ((model.getReceive_info() != null)) {
            tvTimeAccept.setText(model.getReceive_info().getReceive_time());
            tvAddressAccept.setText(getResources().getString(R.string.accepted_repair));
        }
    }

    /**
     * Start and arrive show the GPS time and address description from their own info block, and
     * skip the texts if that block is null.
     */
    private void resultStart(SingleWxInfoEntity.ResultEntity model) {
        tvTitleImageStart.setBackgroundResource(R.drawable.shape_chart_background1);
        if ((model.getStart_info() != null)) {
            tvTimeStart.setText(model.getStart_info().getGps_time());
            tvAddressStart.setText(model.getStart_info().getAddrdesc());
        }
    }

    private void resultArrive(SingleWxInfoEntity.ResultEntity model) {
        tvTitleImageArrive.setBackgroundResource(R.drawable.shape_chart_background1);
        if ((model.getArrive_info() != null)) {
            tvTimeArrive.setText(model.getArrive_info().getGps_time());
            tvAddressArrive.setText(model.getArrive_info().getAddrdesc());
        }
    }

    /**
     * Finish shows finishtime and a fixed repaired text when finish_info exists.
     */
    private void resultFinish(SingleWxInfoEntity.ResultEntity model) {
        tvTitleImageFinish.setBackgroundResource(R.drawable.shape_chart_background1);
        if ((model.getFinish_info() != null)) {
            tvTimeFinish.setText(model.getFinish_info().getFinishtime());
            tvAddressFinish.setText(getResources().getString(R.string.fault_repaired));
        }
    }

    private void resultException(SingleWxInfoEntity.ResultEntity model) {
        // Close uses a different circle background from the other four steps, and shows the close
        // time and close reason as its texts.
        tvTitleImageClose.setBackgroundResource(R.drawable.shape_chart_background2);
        if ((model.getException_info() != null)) {
            tvTimeClose.setText(model.getException_info().getClosetime());
            tvAddressClose.setText(model.getException_info().getClosetreason());
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String result) {
        // Both failure paths only close the dialog; the views keep whatever initUI set.
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        dismissDialog();
    }

    /**
     * Consumes every menu item by returning true; only action_back_home has an effect.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_back_home:
                    finish();
                    break;
            }
            return true;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1, which MakeEvaLuateActivity sets only after a successful submit, marks the
        // order as evaluated and rebuilds the button locally, with no reload from the server.
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            entity.setEvaluation(1);  //评价返回后，评价值置为 1
            initEvaluate();
        }
    }

}
