/*
 * Lets a technician file an inspection-maintenance record for one customer branch, either by
 * submitting it or by handing it to a reassignment screen. The launching intent supplies a
 * parameter entity and a customer name; the screen then requests a technician-branch contact list
 * and keeps the contact whose customer id matches. The user picks faults on a separate screen,
 * types details and may set an appointment time, and these values are copied into the shared
 * parameter entity just before it is sent or passed on. Request start, finish and success arrive
 * through BaseActivity callbacks keyed by task type, and location updates arrive as EventBus
 * events while a location service runs between resume and destroy.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.TimePopupWindow;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._SubmitInspectionListEntity;
import wsr.kp.service.entity.request._TechnicianBranchListEntity;
import wsr.kp.service.entity.response.TechnicianBranchListEntity;
import wsr.kp.service.service.BaiduLocaltionService;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.utils.TimeUtil;

public class InspectionMaintainActivity extends BaseActivity {
    /**
     * Time picker for the appointment; created in initUI, so the order-time click handler depends
     * on initUI having run.
     */
    private NormalTimePopupWindow order_time;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tlt_web_name)
    TextView tltWebName;
    @Bind(R.id.sv_web_name)
    TextView svWebName;
    @Bind(R.id.tlt_repair_person)
    TextView tltRepairPerson;
    @Bind(R.id.sv_repair_person)
    TextView svRepairPerson;
    @Bind(R.id.tv_bank_contact)
    TextView tvBankContact;
    @Bind(R.id.layout_repair_contacts)
    LinearLayout layoutRepairContacts;
    @Bind(R.id.img_flush_contact)
    ImageView imgFlushContact;
    @Bind(R.id.tv_select_fault)
    TextView tvSelectFault;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.et_repair_ed_elaborate)
    EditText etRepairEdElaborate;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.ll_order_time_layout)
    LinearLayout llOrderTimeLayout;
    @Bind(R.id.select)
    LinearLayout select;
    @Bind(R.id.btn_repair_submit)
    Button btnRepairSubmit;
    @Bind(R.id.btn_turn_single)
    Button btnTurnSingle;
    /**
     * Request code for the fault-list screen; onActivityResult compares against it to read the
     * chosen faults.
     */
    private int REQUEST_CODE_1 = 2016;
    /**
     * Shared request parameters, received from the launching intent and filled in by
     * getParamEntity before each submit or hand-off.
     */
    private _SubmitInspectionListEntity.ParamsEntity paramsEntity;
    private String customName;
    /**
     * Fault value returned by the fault-list screen; it is sent back to that screen on reopening
     * and copied into the request, while a separate display text goes to tvSelectFault.
     */
    private String faults;
    /**
     * Stays 0 until a contact list response contains an entry for this customer; 0 triggers the
     * no-contact toast.
     */
    private int contactid;
    private int customid;
    /**
     * Null or empty means no appointment; set by the picker and cleared by its cancel, and it
     * decides the isschedule flag.
     */
    private String scheduletime;
    private String gps_time;
    private double longt;
    private double lat;
    private String addrdesc;
    private double error;
    /**
     * Request code for the reassignment screen; a result code of 1 from it closes this screen.
     */
    private int REQUEST_CODE_2 = 2017;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_inspection_maintain;
    }

    @Override
    protected void initParams() {

        // Registering makes onEvent receive BDLocation posts; _onDestroy unregisters the same
        // object.
        EventBus.getDefault().register(mContext);
        // initData must run first because initUI reads customName, and initData's paramsEntity
        // must exist before any click handler uses it.
        initData();
        initUI();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(customName + getString(R.string.inspection));
        svWebName.setText(customName);
        // The signed-in user's name comes from the Hawk-stored entity, followed by four spaces and
        // the stored account id; if the entity is absent the repair-person field is left as the
        // layout set it.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        if (singleSignOnEntity != null) {
            svRepairPerson.setText(singleSignOnEntity.getResult().getUserName() + "    " + Hawk.get("account_id", ""));
        }

        tvBankContact.setText("");

        // The picker opens on the current time; selecting a time fills both the label and
        // scheduletime with the same formatted string.
        order_time = new NormalTimePopupWindow(this, TimePopupWindow.Type.ALL);
        order_time.setTime(new Date());
        order_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                tvOrderTime.setText(getTime(date));
                scheduletime = getTime(date);
            }
        });
        order_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
            @Override
            public void doCancel() {
                // Cancelling clears both together, so isEmpty skips its time check and
                // getParamEntity marks the request as unscheduled.
                tvOrderTime.setText("");
                scheduletime = null;
            }
        });

    }

    /**
     * Formats to minute precision without seconds, e.g. five past nine in the evening shows as
     * 21:05 after the date; a new formatter per call avoids sharing one between threads.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * All five clickable views route here and are told apart by id; the fault and time branches
     * need no validation, while submit and hand-off run isEmpty first.
     */
    @OnClick({R.id.btn_repair_submit, R.id.ll_order_time_layout, R.id.img_flush_contact, R.id.btn_turn_single, R.id.layout_select_fault})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.ll_order_time_layout:
                order_time.showAtLocation(llOrderTimeLayout, Gravity.BOTTOM, 0, 0, new Date());
                break;
            case R.id.img_flush_contact:
                loadingContactListByCustomID();
                break;
            case R.id.layout_select_fault:
                Intent intent2 = new Intent(mContext, InspectionFaultListActivity.class);
                // The customer id comes from paramsEntity, and the current faults value lets the
                // list screen start from the earlier choice.
                intent2.putExtra("customid", paramsEntity.getCustomid());
                intent2.putExtra("faults", faults);
                startActivityForResult(intent2, REQUEST_CODE_1);
                break;
            case R.id.btn_repair_submit:
                // Submission happens only after a confirm dialog; the negative button just
                // dismisses, so nothing is sent.
                if (!isEmpty()) {
                    MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                            .title(getString(R.string.reminder))
                            .content(getResources().getString(R.string.confirm_submission))
                            .negativeText(android.R.string.cancel)
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).positiveText(getString(R.string.ok))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // The entity is refreshed from the current inputs only on
                                    // confirmation, so edits made while the dialog was open are
                                    // still included.
                                    getParamEntity();
                                    _SubmitInspectionListEntity entity = ServiceRequestUtil.getSubmitInspectionListEntity(paramsEntity);
                                    normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_SubmitInspectionList, AppConfig._SERVICE);


                                }
                            })
                            .build();
                    dialog.show();
                }

                break;
            case R.id.btn_turn_single:
                if (!isEmpty()) {
                    // The same filled entity travels to the reassignment screen, with type 1 and
                    // the customer id alongside it.
                    getParamEntity();
                    Intent intent = new Intent(mContext, ChangePollingActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("customid", paramsEntity.getCustomid());
                    intent.putExtra("paramsEntity", paramsEntity);
                    startActivityForResult(intent, REQUEST_CODE_2);
                }
                break;

        }
    }

    /**
     * Returns true when a check fails, showing a toast for the first failure only: faults first,
     * then details, then the appointment time.
     */
    private boolean isEmpty() {
        if (StringUtils.isEmpty(tvSelectFault.getText().toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.please_select_fault_t), Toast.LENGTH_SHORT).show();
            return true;
        }
        if (StringUtils.isEmpty(etRepairEdElaborate.getText().toString())) {
            Toast.makeText(mContext, getResources().getString(R.string.please_fill_fault_details), Toast.LENGTH_SHORT).show();
            return true;
        }

        // An empty time means no appointment and passes; a set time is rejected when
        // TimeUtil.compare_date returns -1, the case whose message says the time is earlier than
        // now.
        if (!StringUtils.isEmpty(tvOrderTime.getText().toString())) {
            if ((TimeUtil.compare_date(tvOrderTime.getText().toString()) == -1)) {
                Toast.makeText(mContext, getResources().getString(R.string.appointment_time_should_not_earlier_current_time), Toast.LENGTH_SHORT).show();
                return true;

            }

        }
        return false;
    }

    /**
     * Writes the screen's state into paramsEntity in place, so the same object reflects the last
     * submit or hand-off attempt.
     */
    private void getParamEntity() {
        paramsEntity.setFaultdesc(etRepairEdElaborate.getText().toString());
        paramsEntity.setContactid(contactid);
        // For example, a picked time gives isschedule 1 with that time string, while a cancelled
        // picker gives isschedule 0 and a null scheduletime.
        if (StringUtils.isEmpty(scheduletime)) {
            paramsEntity.setIsschedule(0);
        } else {
            paramsEntity.setIsschedule(1);
        }
        paramsEntity.setTransfer(-1);
        paramsEntity.setScheduletime(scheduletime);
        paramsEntity.setFaults(faults);
        paramsEntity.setIsCreateBx(1);
    }


    private void initData() {
        // The launching intent must carry this extra, since its customer id is read on the next
        // line and is used by later clicks.
        paramsEntity = (_SubmitInspectionListEntity.ParamsEntity) getIntent().getSerializableExtra("ParamsEntity");
        customName = getIntent().getStringExtra("customname");
        customid = paramsEntity.getCustomid();

        loadingContactListByCustomID();  //加载分行联系人

    }

    /**
     * 分行维修人员
     */
    private void loadingContactListByCustomID() {

        // The request uses fixed arguments rather than the customer id; matching to this customer
        // happens when the response is handled.
        _TechnicianBranchListEntity entity =
                ServiceRequestUtil.getTechnicianBranchListEntity(2, 1);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_TechnicianCustomerBranchList, AppConfig._SERVICE);


    }

    @Override
    protected void _onResume() {
        super._onResume();
        // Started on every resume and stopped in _onDestroy, so location events can arrive while
        // the screen is alive.
        startService(new Intent(mContext, BaiduLocaltionService.class));
    }

    /**
     * 百度定位
     *
     * @param location
     */
    public void onEvent(BDLocation location) {

        // EventBus calls this for each posted BDLocation; the latest time, coordinates, address
        // and radius overwrite the earlier values.
        gps_time = location.getTime();
        longt = location.getLongitude();
        lat = location.getLatitude();
        addrdesc = location.getAddrStr();
        error = location.getRadius();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result from the fault list leaves both the stored faults and the shown text
        // unchanged.
        if (requestCode == REQUEST_CODE_1) {
            if (data != null) {
                faults = data.getStringExtra("faults");
                tvSelectFault.setText(data.getStringExtra("faults_show"));
            }
        } else if (requestCode == REQUEST_CODE_2) {
            if (resultCode == 1) {//从改派界面返回
                finish();
            }

        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Shown for every request, including the contact lookup, and dismissed in onHandleFinish.
        showProgressDialog(getResources().getString(R.string.prompt), getString(R.string.submitting_inspection_results));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String content) {
        super.onHandleRightData(taskType, content);
        if (taskType == ServiceMethodConfig._KL_Action_SubmitInspectionList) {
            // Posts a plain string event so that registered subscribers can refresh, then closes
            // this screen.
            EventBus.getDefault().post("refresh_inspection_");
            Toast.makeText(mContext, getResources().getString(R.string.submit_success), Toast.LENGTH_SHORT).show();
            finish();

        } else if (taskType == ServiceMethodConfig._KL_Get_TechnicianCustomerBranchList) {
            TechnicianBranchListEntity entity = ServiceJsonUtils.getTechnicianBranchListEntity(content);
            List<TechnicianBranchListEntity.ResultEntity.ListEntity> contacts = entity.getResult().getList();
            // Every entry whose customer id matches overwrites the label and contactid, so with
            // several matches the last one is kept.
            for (TechnicianBranchListEntity.ResultEntity.ListEntity listEntity : contacts) {
                if (listEntity.getCustomid() == customid) {
                    tvBankContact.setText(listEntity.getName() + "    " + listEntity.getTel());
                    contactid = listEntity.getContactid();
                }
            }
            // Because contactid is only ever set to matched values here, a 0 after the loop means
            // no match has been recorded.
            if (contactid == 0) {
                Toast.makeText(mContext, getResources().getString(R.string.no_corresponding_responsibility), Toast.LENGTH_SHORT).show();

            }
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);

    }

    @Override
    protected void onHandleErrorData(int taskType, String content) {
        super.onHandleErrorData(taskType, content);
    }

    @Override
    protected void _onDestroy() {
        // Stops the location service started in _onResume and unregisters from EventBus so no
        // further location events arrive.
        stopService(new Intent(mContext, BaiduLocaltionService.class));
        EventBus.getDefault().unregister(mContext);
    }

}
