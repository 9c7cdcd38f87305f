/*
 * Shows one maintenance order as a detail page. The list row handed in by the Intent supplies
 * codes, people and the evaluation state, while a single request fetched by wxcode supplies the
 * report info and the progress timeline. initParams reads the extras and picks the server URL,
 * sets up the toolbar and chooses between the normal and closed layouts, sets up the evaluation
 * button, then sends the request. When the response arrives, onHandleRightData stores it in
 * singleWxInfoEntity, fills the header fields and marks the timeline steps up to the returned
 * status. Taps on the detail links and phone icons go to onUiClick, and onActivityResult redraws
 * the evaluation button after a submit.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._SingleWxInfoEntity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.response.SingleWxInfoEntity;
import wsr.kp.service.utils.ServiceRequestUtil;

public class UserReportDetailActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_reportNumber)
    TextView tvReportNumber;
    @Bind(R.id.tv_fixNumber)
    TextView tvFixNumber;
    @Bind(R.id.tv_organizationName)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_time_name)
    TextView tvOrderTimeName;
    @Bind(R.id.tv_addressName)
    TextView tvAddressName;
    @Bind(R.id.tv_fixReason)
    TextView tvFixReason;
    @Bind(R.id.tv_fixDetails)
    TextView tvFixDetails;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.btn_evatulate)
    Button btnEvatulate;
    @Bind(R.id.layout_step_1)
    RelativeLayout layoutClose;
    @Bind(R.id.layout_step_2)
    RelativeLayout layoutFinish;
    @Bind(R.id.layout_step_3)
    RelativeLayout layoutArrive;
    @Bind(R.id.layout_step_4)
    RelativeLayout layoutStart;
    @Bind(R.id.layout_step_5)
    RelativeLayout layoutAccept;
    @Bind(R.id.tv_engineer_deal_step_address_1)
    TextView tvAddressClose;
    @Bind(R.id.tv_engineer_deal_step_address_2)
    TextView tvAddressFinish;
    @Bind(R.id.tv_engineer_deal_step_address_3)
    TextView tvAddressArrive;
    @Bind(R.id.tv_engineer_deal_step_address_4)
    TextView tvAddressStart;
    @Bind(R.id.tv_engineer_deal_step_address_5)
    TextView tvAddressAccept;
    @Bind(R.id.tv_engineer_deal_step_time_1)
    TextView tvTimeClose;
    @Bind(R.id.tv_engineer_deal_step_time_2)
    TextView tvTimeFinish;
    @Bind(R.id.tv_engineer_deal_step_time_3)
    TextView tvTimeArrive;
    @Bind(R.id.tv_engineer_deal_step_time_4)
    TextView tvTimeStart;
    @Bind(R.id.tv_engineer_deal_step_time_5)
    TextView tvTimeAccept;
    @Bind(R.id.tv_detail_close)
    TextView tvDetailClose;
    @Bind(R.id.tv_detail_finish)
    TextView tvDetailFinish;
    @Bind(R.id.tv_engineer_circle_step_1)
    TextView tvTitleImageClose;
    @Bind(R.id.tv_engineer_circle_step_2)
    TextView tvTitleImageFinish;
    @Bind(R.id.tv_engineer_circle_step_3)
    TextView tvTitleImageArrive;
    @Bind(R.id.tv_engineer_circle_step_4)
    TextView tvTitleImageStart;
    @Bind(R.id.tv_engineer_circle_step_5)
    TextView tvTitleImageAccept;
    @Bind(R.id.tv_exception_reason)
    TextView tvException;
    @Bind(R.id.layout_exception)
    LinearLayout layoutException;
    @Bind(R.id.layout_scroll)
    ScrollView layoutScroll;
    @Bind(R.id.tv_reportNumber_name)
    TextView tvReportNumberName;
    @Bind(R.id.tv_fixNumber_name)
    TextView tvFixNumberName;
    @Bind(R.id.tv_addressName_name)
    TextView tvAddressNameName;
    @Bind(R.id.tv_fixReason_name)
    TextView tvFixReasonName;
    @Bind(R.id.tv_fixDetails_name)
    TextView tvFixDetailsName;
    @Bind(R.id.layout_reporter)
    LinearLayout layoutReporter;
    @Bind(R.id.tv_proposer)
    TextView tvReporterName;
    @Bind(R.id.tv_reporter_phone)
    TextView tvReporterPhone;
    @Bind(R.id.iv_reporter_phone)
    ImageView ivReporterPhone;
    @Bind(R.id.layout_enginner)
    LinearLayout layoutEnginner;
    @Bind(R.id.tv_engineer_name)
    TextView tvEngineerName;
    @Bind(R.id.tv_engineer_phone)
    TextView tvEngineerPhone;
    @Bind(R.id.iv_engineer_phone)
    ImageView ivEngineerPhone;
    @Bind(R.id.layout_duty)
    LinearLayout layoutDuty;
    @Bind(R.id.tv_duty_name)
    TextView tvDutyName;
    @Bind(R.id.tv_duty_phone)
    TextView tvDutyPhone;
    @Bind(R.id.iv_duty_phone)
    ImageView ivDutyPhone;
    /**
     * Request code for the evaluation screen; onActivityResult acts only when the returning
     * request code equals this value.
     */
    private int REQUEST_CODE = 2012;
    /**
     * Read from the user_type extra, default 0. Value 1 hides the engineer block and the publish
     * button, and 0 shows the engineer block; any other value leaves the engineer block at its
     * layout default.
     */
    private int userType = 0;
    /**
     * The list row passed under the key GetMaintainHistoryListEntity. The Intent must carry it,
     * because initUI, initEvaluate and the request all dereference it without a null check.
     */
    private GetMaintainHistoryListV2Entity.ResultEntity.ListEntity entity;
    /**
     * Null until the single-order response is parsed; fillBaseData and the two detail links in
     * onUiClick read it.
     */
    private SingleWxInfoEntity singleWxInfoEntity;
    /**
     * Set once in initData to one of two service base URLs and used as the target of the request
     * in loadSingleWxInfoEntity.
     */
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_report_detail;
    }

    /**
     * The order matters. initUI and initEvaluate read entity, and loadSingleWxInfoEntity needs
     * both its wxcode and url, so initData must come first. The request goes last so that its
     * response finds the views already set up.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initEvaluate();
        loadSingleWxInfoEntity();
    }

    private void initData() {
        entity = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity) getIntent().getSerializableExtra("GetMaintainHistoryListEntity");
        userType = getIntent().getIntExtra("user_type", 0);

        // When PlatformUserInfoUtils.isHasService() is true the SIGNAlING_URL base is used;
        // otherwise the FIXED_URL base is used.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }

    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 设置返回键可用
        }
        // onMenuItemClick is set by a field initializer, so it already holds its listener when
        // initUI runs, even though it is declared at the end of the class.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        toolbar.setTitle(R.string.document_details);

        // Status 9 on the list row swaps the scrolling detail for the exception block; tvException
        // is filled later only when the response's own status is also 9.
        if (entity.getStatus() == 9) {
            layoutScroll.setVisibility(View.GONE);
            layoutException.setVisibility(View.VISIBLE);
        } else {
            layoutScroll.setVisibility(View.VISIBLE);
            layoutException.setVisibility(View.GONE);
        }


    }

    /**
     * The two detail links read singleWxInfoEntity, so they depend on the response having arrived.
     * The three phone icons read whatever text fillBaseData put into the matching phone view.
     */
    @OnClick({R.id.tv_detail_close, R.id.tv_detail_finish, R.id.iv_reporter_phone, R.id.iv_duty_phone,
            R.id.iv_engineer_phone
    })
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_close:
                Intent intent1 = new Intent(this, ServiceOrderDetailsActivity.class);
                // Passes the wximg value from the response's finish_info to the order details
                // screen under img_msg.
                intent1.putExtra("img_msg",singleWxInfoEntity.getResult().getFinish_info().getWximg());
                startActivity(intent1);
                break;
            case R.id.tv_detail_finish:
                Intent intent = new Intent(this, MaintenanceItemActivity.class);
                intent.putExtra("fix_info", singleWxInfoEntity.getResult().getFix_info());
                // Concatenating with an empty string turns wxcode into its text form, whatever its
                // declared type.
                intent.putExtra("wxcode",""+entity.getWxcode());
                startActivity(intent);
                break;
            case R.id.iv_reporter_phone:
                // The number is read back from the TextView that fillBaseData filled, so it is
                // empty before the response. The tap opens the dialer; the user places the call.
                String phoneNum1 = tvReporterPhone.getText().toString().trim();
                Intent localIntent1 = new Intent(
                        "android.intent.action.DIAL", Uri.parse("tel:"
                        + phoneNum1));
                mContext.startActivity(localIntent1);
                break;
            case R.id.iv_duty_phone:
                // The duty number comes from the response's bx_info request contact, while the
                // reporter and engineer numbers come from the list row.
                String phoneNum2 = tvDutyPhone.getText().toString().trim();
                Intent localIntent2 = new Intent(
                        "android.intent.action.DIAL", Uri.parse("tel:"
                        + phoneNum2));
                mContext.startActivity(localIntent2);
                break;
            case R.id.iv_engineer_phone:
                String phoneNum3 = tvEngineerPhone.getText().toString().trim();
                Intent localIntent3 = new Intent(
                        "android.intent.action.DIAL", Uri.parse("tel:"
                        + phoneNum3));
                mContext.startActivity(localIntent3);
                break;
        }
    }

    /**
     * The parameter entity is the response and shadows the field, so this.entity means the list
     * row. The page mixes both sources: for example, the report number comes from bx_info but the
     * fix number comes from the row. Nothing is filled when the response is null.
     */
    private void fillBaseData(SingleWxInfoEntity entity) {
        if (entity != null) {
            tvReportNumber.setText(entity.getResult().getBx_info().getBxcode());
            tvFixNumber.setText(this.entity.getWxcode());
            // A scheduledtype of 0 shows the generate time under the repair-time label, and any
            // positive value shows the scheduled time under the order-time label. A negative value
            // leaves both views unchanged.
            if (this.entity.getScheduledtype() == 0) {
                tvOrderTime.setText(this.entity.getGeneratetime());
                tvOrderTimeName.setText(getResources().getString(R.string.fixer_repair_time));
            } else if (this.entity.getScheduledtype() > 0) {
                tvOrderTime.setText(this.entity.getScheduledtime());
                tvOrderTimeName.setText(getResources().getString(R.string.order_time));
            }
            tvAddressName.setText(entity.getResult().getBx_info().getCustomname());

            tvReporterName.setText(this.entity.getBxmanname());
            tvReporterPhone.setText(this.entity.getBxmanTel());
            tvEngineerName.setText(this.entity.getImplementationEngineer());
            tvEngineerPhone.setText(this.entity.getImplementationEngineerTel());
            tvDutyName.setText(entity.getResult().getBx_info().getRequestname());
            tvDutyPhone.setText(entity.getResult().getBx_info().getRequestcontact());
            if (userType == 1) {
                layoutEnginner.setVisibility(View.GONE);
            } else if (userType == 0) {
                layoutEnginner.setVisibility(View.VISIBLE);
            }

            // Fault texts are appended with no separator, so faults "A" and "B" show as "AB"; an
            // empty fault list leaves the reason view empty.
            StringBuffer detail = new StringBuffer();
            List<SingleWxInfoEntity.ResultEntity.BxInfoEntity.FaultListEntity> faultList = entity.getResult().getBx_info().getFault_list();
            for (SingleWxInfoEntity.ResultEntity.BxInfoEntity.FaultListEntity faultListEntity : faultList) {
                detail.append(faultListEntity.getFault());

            }
            tvFixReason.setText(detail);
            // Reads the field rather than the parameter. When called from onHandleRightData, the
            // field was assigned the same object just before, so both give the same fault
            // description.
            tvFixDetails.setText(singleWxInfoEntity.getResult().getBx_info().getFaultdesc());
        }
    }

    //判断评价的四种状态
    private void initEvaluate() {
        // Only a row with status 8 can show the button. Evaluation 0 shows a publish button in
        // white text unless userType is 1, and a positive evaluation shows an orange
        // view-evaluation button for every user type. A negative evaluation, or any other status,
        // hides the button.
        if (entity.getStatus() == 8) {
            if (entity.getEvaluation() == 0) {
                //待评价
                if (userType == 1) {
                    btnEvatulate.setVisibility(View.GONE);
                } else {
                    btnEvatulate.setVisibility(View.VISIBLE);
                    btnEvatulate.setText(getResources().getString(R.string.published_evaluation));
                    btnEvatulate.setTextColor(getResources().getColor(R.color.white));
                    btnEvatulate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, MakeEvaLuateActivity.class);
                            intent.putExtra("name", entity);
                            // The result comes back to onActivityResult under REQUEST_CODE, where
                            // a submit switches the row to evaluated.
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                    });
                }


            } else if (entity.getEvaluation() > 0) {
                //已经评价
                btnEvatulate.setVisibility(View.VISIBLE);
                btnEvatulate.setText(getResources().getString(R.string.check_evaluate));
                btnEvatulate.setTextColor(getResources().getColor(R.color.orange));
                btnEvatulate.setBackgroundResource(R.drawable.shape_chart_background7);
                btnEvatulate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CheckEvaLuateActivity.class);
                        intent.putExtra("name", entity);
                        startActivity(intent);
                    }
                });
            } else {
                btnEvatulate.setVisibility(View.GONE);
            }

        } else {
            btnEvatulate.setVisibility(View.GONE);
        }
    }

    /**
     * The request body is built from the row's wxcode and sent to url at IMMEDIATE priority. The
     * task type passed here is the key that onBeforeHandle, onHandleFinish and onHandleRightData
     * switch on.
     */
    private void loadSingleWxInfoEntity() {
        _SingleWxInfoEntity entity = ServiceRequestUtil.getSingleWxInfoEntity(this.entity.getWxcode());
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_SingleWxInfo, AppConfig._SERVICE);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_SingleWxInfo:
                // The progress dialog is shown only for this task type. It is dismissed in
                // onHandleFinish or in either error callback.
                showProgressDialog(getResources().getString(R.string.reminder), getResources().getString(R.string.please_wait));
                break;
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_SingleWxInfo:
                dismissDialog();
                break;
        }
    }


    @Override
    protected void onHandleRightData(int taskType, String response) {
        switch (taskType) {
            case 24:
                AlarmJsonUtils.getTrackMaintainInfoEntity(response);
                break;
            case ServiceMethodConfig._KL_Get_SingleWxInfo:
                singleWxInfoEntity = AlarmJsonUtils.getSingleWxInfoEntity(response);
                fillBaseData(singleWxInfoEntity);
                // Steps add up with each status: 2 marks accept, 3 adds start, 4 adds arrive, 5
                // adds finish and shows the finish detail link, and 8 adds close and shows both
                // links. For example, status 4 fills layout steps 5, 4 and 3. Status 9 only sets
                // the exception reason, and any other value marks nothing.
                SingleWxInfoEntity.ResultEntity model = singleWxInfoEntity.getResult();
                int status = model.getStatus();
                if (status == 2) {
                    resultReceive(model);
                } else if (status == 3) {
                    resultReceive(model);
                    resultStart(model);
                } else if (status == 4) {
                    resultReceive(model);
                    resultStart(model);
                    resultArrive(model);
                } else if (status == 5) {
                    resultReceive(model);
                    resultStart(model);
                    resultArrive(model);
                    resultFinish(model);
                    tvDetailFinish.setVisibility(View.VISIBLE);
                } else if (status == 8) {
                    resultReceive(model);
                    resultStart(model);
                    resultArrive(model);
                    resultFinish(model);
                    resultException(model);
                    tvDetailFinish.setVisibility(View.VISIBLE);
                    tvDetailClose.setVisibility(View.VISIBLE);
                } else if (status == 9) {
                    tvException.setText(model.getException_info().getClosetreason());
                }

                break;
        }
    }

    //已关闭
    private void resultException(SingleWxInfoEntity.ResultEntity model) {
        // Each result method marks its step circle first, so the circle is filled even when the
        // step's info object is null. The time and address are filled only when that object is
        // present.
        tvTitleImageClose.setBackgroundResource(R.drawable.shape_chart_background4);
        if (model.getFinish_info() != null) {

            tvTimeClose.setText(model.getFinish_info().getFinishtime());
            // The close step shows the finish time from finish_info, with a fixed closed label in
            // place of an address.
            tvAddressClose.setText(getResources().getString(R.string.already_closed));
        }
    }

    //已完工
    private void resultFinish(SingleWxInfoEntity.ResultEntity model) {
        tvTitleImageFinish.setBackgroundResource(R.drawable.shape_chart_background4);
        if (model.getFix_info() != null) {
            tvTimeFinish.setText(model.getFix_info().getFinishtime());
            tvAddressFinish.setText(model.getFix_info().getAddrdesc());
        }
    }

    //已到达
    private void resultArrive(SingleWxInfoEntity.ResultEntity model) {
        tvTitleImageArrive.setBackgroundResource(R.drawable.shape_chart_background4);
        if (model.getArrive_info() != null) {
            tvTimeArrive.setText(model.getArrive_info().getGps_time());
            tvAddressArrive.setText(model.getArrive_info().getAddrdesc());
        }

    }

    //已出发
    private void resultStart(SingleWxInfoEntity.ResultEntity model) {
        tvTitleImageStart.setBackgroundResource(R.drawable.shape_chart_background4);
        if (model.getStart_info() != null) {
            tvTimeStart.setText(model.getStart_info().getGps_time());
            tvAddressStart.setText(model.getStart_info().getAddrdesc());
        }
    }

    //已接单
    private void resultReceive(SingleWxInfoEntity.ResultEntity model) {
        tvTitleImageAccept.setBackgroundResource(R.drawable.shape_chart_background4);
        if (model.getReceive_info() != null) {
            tvTimeAccept.setText(model.getReceive_info().getReceive_time());
            tvAddressAccept.setText(model.getReceive_info().getAddrdesc());
        }
    }


    /**
     * On a server error or a network failure the dialog is closed and singleWxInfoEntity stays
     * null, so the header and timeline keep their layout defaults.
     */
    @Override
    protected void onHandleErrorData(int taskType, String result) {
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        dismissDialog();
    }

    /**
     * Only action_back_home closes the screen. Every item, handled or not, returns true, so the
     * click counts as consumed.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.action_back_home:
                    UserReportDetailActivity.this.finish();
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1, which the evaluation screen sets only after a successful submit, marks the
        // row evaluated and redraws the button locally.
        if (requestCode == REQUEST_CODE && resultCode == 1) {
            //评价
            entity.setEvaluation(1);
            // With evaluation now 1, initEvaluate takes the positive branch: the button becomes
            // the orange view-evaluation button, and its listener now opens CheckEvaLuateActivity.
            initEvaluate();
        }
    }
}
