/*
 * Shows one repair order, looked up by its order number, and lets the user close it, move its
 * appointment, hand it to another engineer, call the people named on it or open its evaluation.
 * Intent extras supply the order number, organization name, operation flag and organization id.
 * Each resume reloads the record through normalHandleData, and onHandleRightData routes the reply
 * by task type into the header fields, the step list and the merged-fault list. Close and
 * reschedule are reached from the popup behind ivMenu; they need a location received by onEvent,
 * and they finish the screen on success. initParams must run initData before initUI and initUI
 * before initPopuWindow, because each one reads state the one before it sets.
 */
package wsr.kp.repair.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.adapter.MergeFaultListAdapter;
import wsr.kp.repair.adapter.OperateAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._CancelDocumentEntity;
import wsr.kp.repair.entity.request._RescheduleDocumentEntity;
import wsr.kp.repair.entity.request._SingleRepairRecordEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.entity.response.SingleRepairRecordEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.routingInspection.activity.DetailsActivity;

/**
 *功能：维修查看
 */

public class RepairShowDetailActivity extends BaseActivity implements BGAOnItemChildClickListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_fixer_bxcode_name)
    TextView tvFixerBxcodeName;
    @Bind(R.id.tv_fixer_bxcode_content)
    TextView tvFixerBxcodeContent;
    @Bind(R.id.tv_fixer_wxcode_name)
    TextView tvFixerWxcodeName;
    @Bind(R.id.tv_fixer_wxcode_content)
    TextView tvFixerWxcodeContent;
    @Bind(R.id.tv_fixer_website_name)
    TextView tvFixerWebsiteName;
    @Bind(R.id.tv_fixer_website_content)
    TextView tvFixerWebsiteContent;
    @Bind(R.id.tv_fixer_time_name)
    TextView tvFixerTimeName;
    @Bind(R.id.tv_fixer_time_content)
    TextView tvFixerTimeContent;
    @Bind(R.id.tv_fixer_reason_name)
    TextView tvFixerReasonName;
    @Bind(R.id.tv_fixer_reason_content)
    TextView tvFixerReasonContent;
    @Bind(R.id.tv_fixer_detail_name)
    TextView tvFixerDetailName;
    @Bind(R.id.tv_fixer_detail_content)
    TextView tvFixerDetailContent;
    @Bind(R.id.tv_fixer_reporter_name)
    TextView tvFixerReporterName;
    @Bind(R.id.tv_fixer_reporter_content)
    TextView tvFixerReporterContent;
    @Bind(R.id.tv_fixer_reporter_phone)
    TextView tvFixerReporterPhone;
    @Bind(R.id.tv_fixer_relation_name)
    TextView tvFixerRelationName;
    @Bind(R.id.tv_fixer_relation_content)
    TextView tvFixerRelationContent;
    @Bind(R.id.tv_fixer_relation_phone)
    TextView tvFixerRelationPhone;
    @Bind(R.id.tv_engineer_name)
    TextView tvEngineerName;
    @Bind(R.id.tv_engineer_phone)
    TextView tvEngineerPhone;
    @Bind(R.id.layout_enginner)
    LinearLayout layoutEnginner;
    @Bind(R.id.btn_submit_evaluation)
    Button btnSubmitEvaluation;
    @Bind(R.id.btn_see_evaluation)
    Button btnSeeEvaluation;
    @Bind(R.id.lst_repair_step)
    ListViewForScrollView lstRepairStep;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.tv_inspection_number)
    TextView tvInspectionNumber;
    @Bind(R.id.layout_inspection_number)
    LinearLayout layoutInspectionNumber;
    @Bind(R.id.lst_merge_fault_list)
    ListViewForScrollView lstMergeFaultList;
    @Bind(R.id.iv_bottom)
    View ivBottom;
    /**
     * adapter feeds lstRepairStep and reports taps on a row's child views to onItemChildClick.
     * mergeFaultListAdapter feeds lstMergeFaultList.
     */
    private OperateAdapter adapter;
    private MergeFaultListAdapter mergeFaultListAdapter;
    /**
     * orderNumber is set from the launching intent and is used as the key for every request and
     * for every screen opened from here. organizationName may arrive empty or null; in that case
     * fillRepairInfo replaces it with a name from the loaded order.
     */
    private String orderNumber="";
    private String organizationName="";
    /**
     * operateList holds the steps already recorded for the order. It is replaced on every
     * successful load.
     */
    private List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> operateList;
    /**
     * scheduleTime is set only by the time picker, when the chosen time passes both comparisons.
     * reason is set only by the close dialog. rescheduleDocument and the dispatch intent both send
     * the current reason, which stays empty until the close dialog has stored one.
     */
    private String scheduleTime="";
    private String reason="";
    /**
     * location stays null until onEvent receives a fix with a non-empty address. Close and
     * reschedule are refused while it is null.
     */
    private AMapLocation location=null;
    private PopupWindow popupWindow;
    /**
     * operation and organizationId come from intent extras and default to 0. When userType is 1,
     * an operation of 0 hides the menu.
     */
    private int operation=0;
    private int organizationId;
    /**
     * DISPATCH is the request code used when starting SelectEngineerActivity. onActivityResult
     * finishes this screen when that request returns RESULT_OK.
     */
    public  static  final int DISPATCH = 104;

    /**
     * passwordInput is reassigned each time the close dialog is built. It is read only by that
     * dialog's positive button.
     */
    private EditText passwordInput;
    /**
     * userType is read from the stored repair permission in initUI. initPopuWindow reads it
     * afterwards, so initUI must run first.
     */
    private int userType;
    /**
     * inspectionDocumentId is 0 until the first load. fillRepairInfo then sets it, and the
     * inspection number's tap handler passes it to DetailsActivity.
     */
    private long inspectionDocumentId;
    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_repair_show_detail;
    }

    /**
     * EventBus registration comes first so that location events are received once the service
     * starts. The init steps run in this order because initUI reads operation from initData, and
     * initPopuWindow reads userType from initUI.
     */
    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();
        initUI();
        initPopuWindow();
        controlOnClick();
    }

    /**
     * The record is reloaded on every resume, so returning from another screen refreshes the steps
     * and buttons. The location service is started on each resume but stopped only in _onDestroy.
     */
    @Override
    protected void _onResume() {
        loadSingleWxInfo();
        Intent intent=new Intent(mContext, LocationService.class);
        startService(intent);
    }

    /**
     * The inspection number gets a plain listener instead of a bound one. It opens DetailsActivity
     * with the linked document id and the fixed status value 4.
     */
    private void controlOnClick() {
        tvInspectionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, DetailsActivity.class);
                intent.putExtra("inspectionDocumentId",inspectionDocumentId);
                intent.putExtra("status",4);
                startActivity(intent);
            }
        });
    }

    /**
     * Undoes initParams and _onResume. It stops the location service started on resume and removes
     * the EventBus registration so the bus no longer holds this activity.
     */
    @Override
    public void _onDestroy() {
        Intent intent=new Intent(mContext, LocationService.class);
        stopService(intent);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each posted AMapLocation. A fix with an empty address is ignored, so
     * the last fix that had an address is kept, and a null field means no such fix has arrived
     * yet.
     */
    public void onEvent(AMapLocation location){
        if (!location.getAddress().equals("")){
            this.location=location;
        }

    }

    /**
     * Missing extras leave orderNumber and organizationName null, and operation and organizationId
     * 0. operateList starts as an empty list, so it is not null before the first load.
     */
    private void initData() {
        orderNumber=getIntent().getStringExtra("orderNumber");
        organizationName=getIntent().getStringExtra("organizationName");
        operation=getIntent().getIntExtra("operation",0);
        organizationId=getIntent().getIntExtra("organizationid",0);
        operateList=new ArrayList<>();

    }



    /**
     * The title is set on the toolbar after it is installed as the action bar. adapter's child-tap
     * listener is this activity, so step rows route their detail taps to onItemChildClick.
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.repair_details));
        adapter=new OperateAdapter(mContext,true);
        lstRepairStep.setAdapter(adapter);
        mergeFaultListAdapter=new MergeFaultListAdapter(mContext);
        lstMergeFaultList.setAdapter(mergeFaultListAdapter);
        adapter.setOnItemChildClickListener(this);
        lstRepairStep.setFocusable(false);
        // The menu is visible only when the stored user type is 1 and the intent passed a non-zero
        // operation; every other combination hides it. Hiding the menu also removes access to
        // close, reschedule and dispatch, because they live in its popup.
        RepairPermissionEntity repairPermissionEntity=UserAccountUtils.getRepairPermissionEntity();
        userType=repairPermissionEntity.getResult().getUserType();
        if (userType==1){
            if (operation==0){
                ivMenu.setVisibility(View.GONE);
            }else {
                ivMenu.setVisibility(View.VISIBLE);
            }
        }else {
            ivMenu.setVisibility(View.GONE);
        }
    }
    /**
     * Builds the menu popup once. Its buttons open the close dialog, the time picker and the
     * engineer selection.
     */
    private void initPopuWindow() {
        View view=View.inflate(mContext, R.layout.popuwindow_fixer_receiver_layout,null);
        Button btnClose= (Button) view.findViewById(R.id.btn_close);
        Button btnUpdate= (Button) view.findViewById(R.id.btn_update);
        Button btnRepair= (Button) view.findViewById(R.id.btn_repair);
        // Users of type 1 keep close and reschedule but lose dispatch.
        if (userType==1){
            btnRepair.setVisibility(View.GONE);
        }
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap. Its custom layout holds the text field where
                // the reason is typed.
                MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                        .title(getString(R.string.reminder))
                        .customView(R.layout.dialog_customview, true)
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The trimmed text is stored in reason before it is checked, so
                                // even an empty entry overwrites an earlier reason. The cancel
                                // request is sent only when the reason is non-empty and a location
                                // with an address is known.
                                reason = passwordInput.getText().toString().trim();
                                if (StringUtils.isEmpty(reason)) {
                                    Toast.makeText(mContext, getString(R.string.must_input_close_reason), Toast.LENGTH_SHORT).show();
                                } else {
                                    if (location!=null&&!location.getAddress().equals("")){
                                      closeRepair();  //关闭维修
                                    }else {
                                        T.showShort(mContext,getResources().getString(R.string.report_did_not_get_your_location_information));
                                    }

                                }
                            }
                        }).build();

                // The text field is looked up after build() and before show(). By the time the
                // positive button can be pressed, passwordInput therefore refers to this dialog's
                // field.
                passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
                dialog.show();
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//预约时间改签
                // A fresh picker is created on every tap. It is shown at the bottom, anchored on
                // ivMenu, starting from the current date.
                NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.ALL);
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        // select is the formatted text that gets sent and shown in the
                        // confirmation. The comparisons instead use DateUtils.getTimeSecond(date),
                        // checked against the bounds from DateUtils.getMinuteAfter(30) and
                        // DateUtils.getFutureDate(60).
                        String select=DateUtils.date2yyyyMMddHHmmss(date);
                        String minutes_later = DateUtils.getMinuteAfter(30);
                        String futureDate = DateUtils.getFutureDate(60);
                        int i = DateUtils.compare_date(DateUtils.getTimeSecond(date), minutes_later);
                        int j = DateUtils.compare_date(DateUtils.getTimeSecond(date), futureDate);
                        // The choice is accepted only when i is 1 and j is not 1. When i and j are
                        // both -1, or both 1, scheduleTime is cleared and the reservation_time
                        // message is shown.
                        if (i==-1&&j==-1){
                            scheduleTime="";
                            T.showShort(mContext,getString(R.string.reservation_time));
                        } else if (i==1&&j!=1){
                            scheduleTime=select;
                        }else if (i==1&&j==1){
                            scheduleTime="";
                            T.showShort(mContext,getString(R.string.reservation_time));
                        }
                        // The confirmation dialog appears only for an accepted time. Confirming
                        // still requires a location with an address before rescheduleDocument
                        // runs.
                        if (!StringUtils.isEmpty(scheduleTime)){
                            new AlertDialogWrapper.Builder(mContext)
                                    .setTitle(getString(R.string.reminder))
                                    .setMessage(getString(R.string.confirm_sign_in)+select)
                                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (location!=null&&!location.getAddress().equals("")){
                                                rescheduleDocument();
                                            }else {
                                                T.showShort(mContext,getResources().getString(R.string.report_did_not_get_your_location_information));
                                            }
                                        }

                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();

                                        }
                                    }).show();
                        }
                    }
                });
                // Cancel dismisses the picker only while it is showing, so a repeated cancel has
                // no effect.
                pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
                    @Override
                    public void doCancel() {
                        if(pwTime.isShowing()){
                            pwTime.dismiss();
                        }
                    }
                });
                pwTime.showAtLocation(ivMenu, Gravity.BOTTOM, 0, 0, new Date());
            }
        });

        // Dispatch starts SelectEngineerActivity for a result, passing objective 2, the order
        // number, the current reason and the organization id.
        btnRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//去到单
                Intent intent=new Intent(mContext,SelectEngineerActivity.class);
                intent.putExtra("objective",2);
                intent.putExtra("orderNumber",orderNumber);
                intent.putExtra("reason",reason);
                intent.putExtra("organizationid",organizationId);
                startActivityForResult(intent,DISPATCH);
            }
        });
        // The popup is created focusable and with outside touch enabled. Together with the
        // transparent background, this lets a touch outside the popup dismiss it. onClick shows it
        // below ivMenu.
        popupWindow= new PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
    }
    /**
     * Sends the cancel request, built from the order number, the reason typed in the close dialog
     * and the current location. On success, onHandleRightData shows a message and finishes the
     * screen.
     */
    private void closeRepair() {
        _CancelDocumentEntity  entity= RepairRequestUtil.getCancelDocumentEntity(orderNumber,reason,location);
        normalHandleData(entity,RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,RepairMethodConfig._KL_R_Action_CancelDocument,AppConfig._REPAIR);

    }

    /**
     * Follows the same path as closeRepair, adding the accepted scheduleTime. The reason sent is
     * whatever the close dialog last stored, and is empty if that dialog was never confirmed.
     */
    private void rescheduleDocument() {
        _RescheduleDocumentEntity  entity= RepairRequestUtil.getRescheduleDocumentEntity(orderNumber,scheduleTime,reason,location);
        normalHandleData(entity,RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,RepairMethodConfig._KL_R_Action_RescheduleDocument,AppConfig._REPAIR);

    }


    /**
     * Each phone tap opens the dialer with the number shown; the user still places the call.
     */
    @OnClick({R.id.iv_menu,R.id.tv_fixer_reporter_phone,R.id.tv_fixer_relation_phone, R.id.tv_engineer_phone, R.id.btn_submit_evaluation, R.id.btn_see_evaluation})
    public void onClick(View view) {
        // Each phone case dials the text currently shown in its view, which onHandleRightData
        // fills from the loaded order. A tap before the first load dials whatever the view already
        // shows.
        switch (view.getId()){
            case R.id.iv_menu:
                popupWindow.showAsDropDown(ivMenu);
                break;
            case R.id.tv_fixer_reporter_phone:
                Intent intent1=new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+tvFixerReporterPhone.getText().toString().trim()));
                mContext.startActivity(intent1);
                break;
            case R.id.tv_fixer_relation_phone:
                Intent intent2=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tvFixerRelationPhone.getText().toString().trim()));
                mContext.startActivity(intent2);
                break;
            case R.id.tv_engineer_phone:
                Intent intent3=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tvEngineerPhone.getText().toString().trim()));
                mContext.startActivity(intent3);
                break;
            // Both evaluation screens receive only the order number. fillRepairInfo decides which
            // of the two buttons is visible.
            case R.id.btn_submit_evaluation:
                Intent intent4=new Intent(mContext,SubmitEvaluateActivity.class);
                intent4.putExtra("orderNumber",orderNumber);
                startActivity(intent4);
                break;
            case R.id.btn_see_evaluation:
                Intent intent5=new Intent(mContext,SeeEvaluateActivity.class);
                intent5.putExtra("orderNumber",orderNumber);
                startActivity(intent5);
                break;
        }
    }

    /**
     * Only a RESULT_OK reply to DISPATCH finishes the screen. A cancelled selection or any other
     * request code leaves it open, and _onResume then reloads the record.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode== Activity.RESULT_OK){
            if (requestCode==DISPATCH){
                finish();
            }
        }
    }

    /**
     * Builds the single-record request for orderNumber. The reply comes back through
     * onHandleRightData under _KL_R_Get_Single_RepairRecord.
     */
    public void loadSingleWxInfo() {
        _SingleRepairRecordEntity entity=RepairRequestUtil.getSingleRepairRecordEntity(orderNumber);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_Single_RepairRecord,AppConfig._REPAIR);
    }

    /**
     * The progress dialog is shown only for close and reschedule, not for the reload on each
     * resume. onHandleFinish dismisses it under the same test, so the two checks must stay
     * matched.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        if (taskType!=RepairMethodConfig._KL_R_Get_Single_RepairRecord){
            showProgressDialog(getString(R.string.reminder),getString(R.string.submitting));
        }
    }

    /**
     * A record load refreshes every view. A successful cancel or reschedule finishes the screen
     * instead.
     */
    @Override
    protected void onHandleRightData(int taskType, String objData) {
        super.onHandleRightData(taskType, objData);
        if (taskType==RepairMethodConfig._KL_R_Get_Single_RepairRecord){
            SingleRepairRecordEntity singleRepairRecordEntity=RepairJsonUtils.getJsonSingleRepairRecordEntity(objData);
            SingleRepairRecordEntity.ResultEntity.OrderEntity orderEntity=singleRepairRecordEntity.getResult().getOrder();
            operateList=singleRepairRecordEntity.getResult().getOperateList();   //以存在的状态
            // The engineer's name and phone come from the result itself, not from the order
            // entity, and are set before the order fields are filled.
            tvEngineerName.setText(singleRepairRecordEntity.getResult().getRepairEngineer());
            tvEngineerPhone.setText(singleRepairRecordEntity.getResult().getRepairEngineerTel());
            fillRepairInfo(orderEntity,singleRepairRecordEntity.getResult().getEvaluate());
            // The step adapter is cleared before new rows are added, so repeated resumes do not
            // pile up duplicate rows.
            adapter.clear();
            adapter.setRepairEngineer(singleRepairRecordEntity.getResult().getRepairEngineer());
            // noList turns each template step from the model list into a placeholder row that is
            // marked as not yet operated.
            List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> noList= getOperateList(singleRepairRecordEntity.getResult().getModelList());  //原始状态
            // For a normal flow, the template steps whose action matches no recorded step come
            // first, followed by all recorded steps. For example, templates ARRIVE, REPAIR and
            // CONFIRM with only ARRIVE recorded give REPAIR, CONFIRM, ARRIVE. If any recorded
            // action is one of the literals checked in isNormal, only the recorded steps are
            // shown.
            if (isNormal(operateList)){  //是否是正常状态
                List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> operateListEntityList=new ArrayList<>();
                // Matching uses the action string in a nested scan, comparing each template
                // against every recorded step. Each unmatched template row is kept, even when its
                // action appears more than once.
                for (int i = 0; i <noList.size() ; i++) {
                    Boolean b=false;
                    for (int x = 0; x <operateList.size() ; x++) {
                        if (noList.get(i).getAction().equals(operateList.get(x).getAction())){
                            b=true;
                            break;
                        }
                    }
                    if (!b){
                        operateListEntityList.add(noList.get(i));
                    }
                }
                operateListEntityList.addAll(operateList);
                adapter.addNewData(operateListEntityList);
            }else {
                adapter.addNewData(operateList);
            }
            // A null or empty merged-fault list hides ivBottom but leaves mergeFaultListAdapter
            // holding its earlier rows. Only a non-empty list replaces those rows.
            if (orderEntity.getMergeFaultList()!=null&&orderEntity.getMergeFaultList().size()!=0){//有合并故障
                mergeFaultListAdapter.clear();
                mergeFaultListAdapter.addNewData(orderEntity.getMergeFaultList());
                ivBottom.setVisibility(View.VISIBLE);
            }else {
                ivBottom.setVisibility(View.GONE);
            }
        }else if (taskType==RepairMethodConfig._KL_R_Action_CancelDocument){
            T.showShort(mContext,getString(R.string.cancel_successfully));
            finish();
        }else if (taskType==RepairMethodConfig._KL_R_Action_RescheduleDocument){
            T.showShort(mContext,getString(R.string.make_successful_appointment));
            finish();
        }
    }

    /**
     * Paired with onBeforeHandle: the dialog is dismissed only for the task types that showed it.
     */
    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        if (taskType!=RepairMethodConfig._KL_R_Get_Single_RepairRecord){
            dismissDialog();
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String objData) {
        super.onHandleErrorData(taskType, objData);
    }

    /**
     * 根据模板构建尚未开始的步骤操作
     * @param listEntities
     * @return
     */
    private List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> getOperateList(List<SingleRepairRecordEntity.ResultEntity.ModelListEntity> listEntities){
        // Returns an empty list, not null, for a null or empty model list, so the merge loop can
        // iterate it directly. Each row copies the action and action name, fills time and address
        // with the same fixed placeholder text, and sets isOperate to 0.
        List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> list=new ArrayList<>();
        if (listEntities!=null&&listEntities.size()!=0){
            for (int i = 0; i <listEntities.size() ; i++) {
                SingleRepairRecordEntity.ResultEntity.OperateListEntity entity=new SingleRepairRecordEntity.ResultEntity.OperateListEntity();
                entity.setAction(listEntities.get(i).getAction());
                entity.setActionName(listEntities.get(i).getActionName());
                entity.setOperateTime("尚未开始");
                entity.setAddress("尚未开始");
                entity.setIsOperate(0);
                list.add(entity);
            }
        }
        return list;
    }
    /**
     * 是否是正常的流程
     * @param list
     * @return
     */
    private Boolean isNormal(List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> list){
        // An empty list yields true. The first recorded action equal to any of the five literals
        // below makes the result false and ends the scan.
        Boolean b=true;
        for (int i = 0; i <list.size() ; i++) {
            String action=list.get(i).getAction();
           if (action.equals("REPAIRFAILED")||action.equals("CONFIRMFAILED")||action.equals("RESCHEDULE")||action.equals("CANCEL")||action.equals("TRANSFER")){
               b=false;
               break;
           }
        }
        return  b;
    }
    /**
     * A null order leaves every view untouched. A non-empty organization name from the intent is
     * kept; an empty or null one becomes the short name for userType 1 and the full name for every
     * other user type.
     */
    private void fillRepairInfo(SingleRepairRecordEntity.ResultEntity.OrderEntity orderEntity,int evaluate) {
        if (orderEntity != null) {
            tvFixerBxcodeContent.setText(orderNumber);
            if (organizationName==null||organizationName.equals("")){
                organizationName=orderEntity.getOrganizationFullName();
                RepairPermissionEntity repairPermissionEntity=UserAccountUtils.getRepairPermissionEntity();
                int userType=repairPermissionEntity.getResult().getUserType();
                if (userType==1){
                    organizationName=orderEntity.getOrganizationShortName();
                }else if (userType==2){
                    int technicianType=repairPermissionEntity.getResult().getTechnician().getTechnicianType();
                    if (technicianType==1){
                        organizationName=orderEntity.getOrganizationFullName();
                    }else if (technicianType==2){
                        organizationName=orderEntity.getOrganizationFullName();
                    }else if (technicianType==3){
                        organizationName=orderEntity.getOrganizationFullName();
                    }
                }
            }
            tvFixerWebsiteContent.setText(organizationName);
            tvFixerTimeContent.setText(orderEntity.getOrderTime());
            // An inspection document id of 0 hides the inspection row. Any other id shows the
            // inspection number, and tapping it opens DetailsActivity with this id.
            inspectionDocumentId=orderEntity.getInspectionDocumentId();
            if (orderEntity.getInspectionDocumentId()!=0){
                layoutInspectionNumber.setVisibility(View.VISIBLE);
                tvInspectionNumber.setText(""+orderEntity.getInspectionNo());
            }else {
                layoutInspectionNumber.setVisibility(View.GONE);
            }
            // With no schedule time, the label becomes the report time and the order time is shown
            // in gray. With a schedule time, the label becomes the order time and the schedule
            // time is shown in circle_clor1. Either value is cut to its first 19 characters, so a
            // 21-character value loses its last 2.
            String scheduleTime = orderEntity.getScheduleTime();
            if (StringUtils.isEmpty(scheduleTime)) {
                String generateTime = orderEntity.getOrderTime();
                if (!StringUtils.isEmpty(generateTime)) {
                    tvFixerTimeName.setText(getResources().getString(R.string.report_fault_time));
                    tvFixerTimeContent.setText(generateTime.length() > 19 ? generateTime.substring(0, 19) : generateTime);
                    tvFixerTimeContent.setTextColor(Color.GRAY);
                }
            } else {
                String scheduledTime = orderEntity.getScheduleTime();
                if (!StringUtils.isEmpty(scheduledTime)) {
                    tvFixerTimeName.setText( getResources().getString(R.string.order_time));
                    tvFixerTimeContent.setText(scheduledTime.length() > 19 ? scheduledTime.substring(0, 19) : scheduledTime);
                    tvFixerTimeContent.setTextColor(getResources().getColor(R.color.circle_clor1));
                }
            }
            // Fault names are joined with a comma after each one, so faults A and B build A,B,
            // before the last comma is dropped. An empty fault list gives an empty string.
            StringBuffer detail=new StringBuffer();
            for (SingleRepairRecordEntity.ResultEntity.OrderEntity.FaultListEntity faultListEntity:orderEntity.getFaultList()){
               detail.append(faultListEntity.getFault()+",");
            }
            // drop the trailing comma
            tvFixerReasonContent.setText(detail.length()>0?detail.substring(0,detail.length()-1):"");
            tvFixerDetailContent.setText(orderEntity.getFaultDesc());
            tvFixerReporterContent.setText(orderEntity.getProposer());
            tvFixerReporterPhone.setText(orderEntity.getProposerTel());
            tvFixerRelationContent.setText(orderEntity.getBranchLeader());
            tvFixerRelationPhone.setText(orderEntity.getBranchLeaderTel());
            RepairPermissionEntity repairPermissionEntity=UserAccountUtils.getRepairPermissionEntity();
            int userType=repairPermissionEntity.getResult().getUserType();
            // Evaluate 0 hides both buttons, 1 shows submit only to userType 1, and 2 shows the
            // see button to everyone. Any other value leaves both buttons as they were.
            if (evaluate==0){//未评价且不可评价
                btnSubmitEvaluation.setVisibility(View.GONE);
                btnSeeEvaluation.setVisibility(View.GONE);
            }else  if (evaluate==1){//可评价
                if (userType==1){
                    btnSubmitEvaluation.setVisibility(View.VISIBLE);
                    btnSeeEvaluation.setVisibility(View.GONE);
                }else {
                    btnSubmitEvaluation.setVisibility(View.GONE);
                    btnSeeEvaluation.setVisibility(View.GONE);
                }

            }else  if (evaluate==2){//已评价
                btnSubmitEvaluation.setVisibility(View.GONE);
                btnSeeEvaluation.setVisibility(View.VISIBLE);
            }

        }

    }


    /**
     * Only taps on tv_operate_detail are handled. ARRIVE and CONFIRM open ArrivalDetailsActivity
     * with type 1 or 2 and the first attached file's URL, so those steps need at least one file.
     * REPAIR and REPAIRFAILED open FixDetailsActivity with the step's maintenance id and the order
     * number. Any other action does nothing.
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId()==R.id.tv_operate_detail){
          if (adapter.getItem(position).getAction().equals("ARRIVE")){//到达
              Intent intent=new Intent(mContext,ArrivalDetailsActivity.class);
              intent.putExtra("type",1);
              intent.putExtra("img_arrival_url",adapter.getItem(position).getFileList().get(0).getUrl());
              startActivity(intent);
          }else if (adapter.getItem(position).getAction().equals("REPAIR")){
              Intent intent=new Intent(mContext,FixDetailsActivity.class);
              intent.putExtra("maintenanceId",adapter.getItem(position).getMaintenanceId());
              intent.putExtra("orderNumber",orderNumber);
              startActivity(intent);
          }else if (adapter.getItem(position).getAction().equals("CONFIRM")){//确认
              Intent intent=new Intent(mContext,ArrivalDetailsActivity.class);
              intent.putExtra("type",2);
              intent.putExtra("img_arrival_url",adapter.getItem(position).getFileList().get(0).getUrl());
              startActivity(intent);
          }else if (adapter.getItem(position).getAction().equals("REPAIRFAILED")){
              Intent intent=new Intent(mContext,FixDetailsActivity.class);
              intent.putExtra("maintenanceId",adapter.getItem(position).getMaintenanceId());
              intent.putExtra("orderNumber",orderNumber);
              startActivity(intent);
          }
        }
    }
}
