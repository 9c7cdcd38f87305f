/*
 * Shows one repair order with its operation history and lets the user move it to the next step.
 * The launching Intent supplies the order number, display names, the step name and the button
 * label. initParams then requests the order record, and onHandleRightData fills the text views and
 * the operation list from the reply. Location fixes arrive as AMapLocation events while
 * LocationService runs between resume and destroy; they are kept in shared fields that the accept
 * button needs before it acts. Each request carries a task type, and the BaseActivity callbacks
 * branch on it to show or close a progress dialog and to finish the screen after a receive or
 * depart step.
 */
package wsr.kp.repair.activity;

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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.adapter.OperateAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._CancelDocumentEntity;
import wsr.kp.repair.entity.request._DepartEntity;
import wsr.kp.repair.entity.request._ReceiveBxEntity;
import wsr.kp.repair.entity.request._RescheduleDocumentEntity;
import wsr.kp.repair.entity.request._SingleRepairRecordEntity;
import wsr.kp.repair.entity.response.SingleRepairRecordEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * It implements BGAOnItemChildClickListener so that child views inside the operation list rows can
 * report clicks by position.
 */
public class RepairDetailActivity extends BaseActivity implements BGAOnItemChildClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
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
    @Bind(R.id.tv_address)
    TextView tvAddress;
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
    @Bind(R.id.iv_fixer_reporter)
    ImageView ivFixerReporter;
    @Bind(R.id.tv_fixer_relation_name)
    TextView tvFixerRelationName;
    @Bind(R.id.tv_fixer_relation_content)
    TextView tvFixerRelationContent;
    @Bind(R.id.tv_fixer_relation_phone)
    TextView tvFixerRelationPhone;
    @Bind(R.id.iv_fixer_relation)
    ImageView ivFixerRelation;
    @Bind(R.id.line_bottom)
    View lineBottom;
    @Bind(R.id.tv_current_address_name)
    TextView tvCurrentAddressName;
    @Bind(R.id.btn_fixer_accept)
    Button btnFixerAccept;
    @Bind(R.id.layout_click)
    RelativeLayout layoutClick;
    @Bind(R.id.lst_repair_step)
    ListViewForScrollView lstRepairStep;
    /**
     * reason starts as an empty string and scheduleTime as null. Both are read by closeRepair and
     * rescheduleDocument when those build their requests.
     */
    private String reason = "", scheduleTime;
    private PopupWindow popupWindow;
    private EditText passwordInput;
    /**
     * This is the last fix taken in onEvent. It is null until an event with a non-empty address
     * arrives, and it is always set together with addrdesc.
     */
    private AMapLocation location=null;
    private long gps_time;
    private double    longt;
    private double    lat;
    private double    error;
    /**
     * This is the address text of the latest fix. The accept button checks whether it is empty to
     * tell whether a location has arrived yet.
     */
    private String addrdesc;
    /**
     * orderNumber, organizationName and proposer are overwritten in initData from the launching
     * Intent.
     */
    private String orderNumber="";
    private String organizationName="";
    private List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> operateList;
    private String proposer="";
    private OperateAdapter adapter;
    /**
     * This selects what the accept button does in actionStep. It is compared with case-sensitive
     * equals, so only the exact strings RECEIVE, DEPART, ARRIVE, REPAIR or CONFIRM have an effect.
     */
    private String action="";
    private String stepDes="";
    private int organizationId=0;
    private Boolean isOperate=false;

    //activitycode
    private final int ARRIVE_CONFIRM=110;


    /**
     * This layout holds every id the view binder looks up; if one of them is removed, binding
     * fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_repair_detail;
    }

    /**
     * The order of these calls matters. EventBus registration comes first so location events are
     * received, initData must fill stepDes before initUI writes it to the button, and
     * initPopuWindow must create popupWindow before the menu icon can show it. The record request
     * goes out last, once the adapter exists to take its data.
     */
    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();
        initUI();
        initPopuWindow();
        loadSingleWxInfo();
    }

    /**
     * LocationService is started on each resume. Android keeps one instance of a started service,
     * so repeated calls only deliver another start command. Fixes reach this screen through
     * onEvent.
     */
    @Override
    public void _onResume() {
        //定位
        Intent intent = new Intent(mContext,LocationService.class);
        startService(intent);
    }

    /**
     * This undoes what _onResume and initParams set up. The service is stopped and the EventBus
     * registration is removed, so no further event reaches this activity.
     */
    @Override
    public void _onDestroy() {
        stopService(new Intent(mContext, LocationService.class));
        EventBus.getDefault().unregister(this);
    }

    /**
     * getStringExtra returns null for a missing extra, which replaces the empty-string defaults.
     * action in particular must be present, because actionStep calls equals on it.
     */
    private void initData() {
        orderNumber=getIntent().getStringExtra("orderNumber");
        organizationName=getIntent().getStringExtra("organizationName");
        proposer=getIntent().getStringExtra("proposer");
        action=getIntent().getStringExtra("action");
        stepDes=getIntent().getStringExtra("stepDes");

        // The list starts empty and is replaced by the server's list once the record loads.
        operateList = new ArrayList<>();
        }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.repair_details));


        // The adapter is attached empty here and filled in onHandleRightData.
        adapter=new OperateAdapter(mContext,isOperate);
        lstRepairStep.setAdapter(adapter);
        // The button label is the step description passed by the caller; it is not derived from
        // action.
        btnFixerAccept.setText(stepDes);


    }

    /**
     * One handler serves all five clickable views wired by the binder, and the view id picks the
     * branch.
     */
    @OnClick({R.id.iv_menu, R.id.tv_current_address_name, R.id.btn_fixer_accept, R.id.iv_fixer_reporter, R.id.iv_fixer_relation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                // The menu popup appears below the icon. popupWindow already exists because
                // initParams builds it before any click can arrive.
                popupWindow.showAsDropDown(ivMenu);
                break;

            case R.id.tv_current_address_name:
                //点击一下当前位置刷新一个旋转动画
                RotateAnimation r2 = new RotateAnimation(0f, +360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//顺时针旋转360°
                r2.setDuration(1000);
                tvCurrentAddressName.setAnimation(r2);
                T.showShort(mContext,"位置信息刷新了");
                break;

            case R.id.btn_fixer_accept:
                //说明定位服务还没有返回地址信息
                if(StringUtils.isEmpty(addrdesc)){
                    T.showShort(mContext,getResources().getString(R.string.report_did_not_get_your_location_information));
                    return;
                }
                actionStep();
                break;

            case R.id.iv_fixer_reporter:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. The number is whatever fillRepairInfo wrote into the phone text, trimmed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tvFixerReporterPhone.getText().toString().trim()));
                mContext.startActivity(intent);
                break;
            case R.id.iv_fixer_relation:
                // The contact phone works the same way, using the text fillRepairInfo fills from
                // getBranchLeaderTel.
                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tvFixerRelationPhone.getText().toString().trim()));
                mContext.startActivity(intent2);
                break;

        }
    }
    //Handling Operation
    private void actionStep(){
        // This dispatches on the step name. RECEIVE and DEPART send a request with the stored
        // location, ARRIVE opens the arrival confirmation for a result, REPAIR and CONFIRM open
        // FixActivity, and any other value does nothing.
        if(action.equals("RECEIVE")){
            //接单
            if (!location.getAddress().equals("")) {
                stepAcceptMaintain();
            } else {
                T.showShort(mContext, "正在定位请稍等...");
            }
        }else if(action.equals( "DEPART")){
            //出发
            if (!location.getAddress().equals("")) {
                stepStartMaintain();
            } else {
                T.showShort(mContext, "正在定位请稍等...");
            }
        }else if(action.equals("ARRIVE")){
            //到达
            if (!location.getAddress().equals("")) {
                // The activity is started for a result with ARRIVE_CONFIRM so that
                // onActivityResult can close this screen once arrival is confirmed.
                Intent intent_arrive = new Intent(mContext, ArrivalConfirmActivity.class);
                intent_arrive.putExtra("orderNumber",orderNumber);
                startActivityForResult(intent_arrive, ARRIVE_CONFIRM);
            } else {
                T.showShort(mContext, "正在定位请稍等...");
            }

        }else if(action.equals("REPAIR")){
            //维修
            Intent fixIntent = new Intent(mContext,FixActivity.class);
            // REPAIR passes organizationid along with the order number. The CONFIRM branch below
            // opens the same activity with the order number only.
            fixIntent.putExtra("organizationid",organizationId);
            fixIntent.putExtra("orderNumber",orderNumber);
            startActivity(fixIntent);
        }else if(action.equals("CONFIRM")){
            //确认
            Intent confirmIntent = new Intent(mContext,FixActivity.class);
            confirmIntent.putExtra("orderNumber",orderNumber);
            startActivity(confirmIntent);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the arrival request closes the screen; a cancelled arrival or any
        // other request code leaves it open.
        super.onActivityResult(requestCode, resultCode, data);
        //关闭自己
        if (resultCode == RESULT_OK && requestCode == ARRIVE_CONFIRM) {
            finish();
        }
    }
/**************************接口相关*****************************/
    //获取单个工单链接
    public void loadSingleWxInfo(){
        // This builds the request body for this order and sends it at Volley's IMMEDIATE priority.
        // The task-type constant routes the reply to the matching branch of onHandleRightData.
        _SingleRepairRecordEntity entity=RepairRequestUtil.getSingleRepairRecordEntity(orderNumber);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,RepairMethodConfig._KL_R_Get_Single_RepairRecord, AppConfig._REPAIR);
    }

    //接单
    public void stepAcceptMaintain(){
        // The request uses the stored location, so this may only be reached after a fix has
        // arrived, which the check in onClick ensures.
        _ReceiveBxEntity entity=RepairRequestUtil.getReceiveBxEntity(orderNumber,location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,RepairMethodConfig._KL_R_Action_ReceiveBx, AppConfig._REPAIR);
    }

    //出发
    public void stepStartMaintain(){
        _DepartEntity entity=RepairRequestUtil.getDepartEntity(orderNumber,location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,RepairMethodConfig._KL_R_Action_Depart, AppConfig._REPAIR);
    }

    //关闭工单
    private void closeRepair(){
        // Unlike the step requests, this and rescheduleDocument are sent with AppConfig._SERVICE.
        // No handler below has a branch for their task types, so their replies only reach the
        // shared dialog-dismiss paths.
        _CancelDocumentEntity entity=RepairRequestUtil.getCancelDocumentEntity(orderNumber,reason,location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,RepairMethodConfig._KL_R_Action_CancelDocument, AppConfig._SERVICE);
    }

    //重新调度工单
    private void rescheduleDocument(){
        _RescheduleDocumentEntity entity=RepairRequestUtil.getRescheduleDocumentEntity(orderNumber,scheduleTime,reason,location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,RepairMethodConfig._KL_R_Action_RescheduleDocument, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // A progress dialog is shown only for the receive and depart actions; loading the record
        // shows none. The finish and error handlers below call dismissDialog to close it.
        super.onBeforeHandle(taskType, stringRequest);
        if(taskType==RepairMethodConfig._KL_R_Action_ReceiveBx){
            showProgressDialog(getString(R.string.receiving_orders),getString(R.string.please_wait));
        }else if(taskType==RepairMethodConfig._KL_R_Action_Depart){
            showProgressDialog("正在出发",getString(R.string.please_wait));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String content) {
        super.onHandleRightData(taskType, content);

        // The whole list is replaced: clearing before addNewData keeps a repeated load from
        // appending duplicates.
        if(taskType==RepairMethodConfig._KL_R_Get_Single_RepairRecord){
            SingleRepairRecordEntity singleRepairRecordEntity=RepairJsonUtils.getJsonSingleRepairRecordEntity(content);
            SingleRepairRecordEntity.ResultEntity.OrderEntity orderEntity=singleRepairRecordEntity.getResult().getOrder();
             fillRepairInfo(orderEntity);
            operateList=singleRepairRecordEntity.getResult().getOperateList();
            adapter.clear();
            adapter.addNewData(operateList);
        }else if(taskType==RepairMethodConfig._KL_R_Action_ReceiveBx){
            // A successful receive or depart ends this screen. onHandleFinish also calls finish
            // for the same two task types.
            finish();
        }else if(taskType==RepairMethodConfig._KL_R_Action_Depart){
            finish();
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // finish only schedules the activity to close, so dismissDialog below still runs for these
        // task types.
        if(taskType==RepairMethodConfig._KL_R_Action_ReceiveBx){
            finish();
        }else if(taskType==RepairMethodConfig._KL_R_Action_Depart){
            finish();
        }
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Network and server errors only close the progress dialog, and the screen stays open.
        super.onNetErrorHandle(taskType);
        dismissDialog();
    }
    @Override
    protected void onHandleErrorData(int taskType, String content) {
        super.onHandleErrorData(taskType, content);
        dismissDialog();
    }

    private void initPopuWindow() {
        //初始化PopuWindow并加载布局
        View  view = View.inflate(mContext, R.layout.popuwindow_fixer_receiver_layout, null);
        Button btn_close = (Button) view.findViewById(R.id.btn_close);
        Button btn_update = (Button) view.findViewById(R.id.btn_update);
        Button btn_repair = (Button) view.findViewById(R.id.btn_repair);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's custom view holds the reason field, and the positive button only
                // checks that the field is not empty.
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
                                // This local shadows the reason field, which is left unchanged
                                // here.
                                String reason = passwordInput.getText().toString().trim();
                                if (StringUtils.isEmpty(reason)) {
                                    Toast.makeText(mContext, getString(R.string.must_input_close_reason), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }).build();

                // passwordInput is looked up after build and before show, so it always points at
                // the field of the dialog just built. It is replaced on every click.
                passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
                dialog.show();
            }
        });
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type.ALL asks the picker for date and time together.
                final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.ALL);
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // The chosen date is formatted with date2yyyyMMddHHmmss and appended to
                        // the confirmation message.
                        String select = DateUtils.date2yyyyMMddHHmmss(date);

                        DateUtils.date2yyyyMMddHHmm(new Date());
                        new AlertDialogWrapper.Builder(mContext).setTitle(getString(R.string.reminder))
                                .setMessage(getString(R.string.confirm_sign_in) + select)
                                .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();

                    }
                });
                pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
                    @Override
                    public void doCancel() {
                        // isShowing is checked first, so a cancel on a picker that is already
                        // closed does not dismiss it again.
                        if (pwTime.isShowing()) {
                            pwTime.dismiss();
                        }
                    }
                });
                // ivMenu is passed only as the anchor for its window. Gravity.BOTTOM places the
                // picker at the bottom, and it starts from the current date.
                pwTime.showAtLocation(ivMenu, Gravity.BOTTOM, 0, 0, new Date());
            }

        });

        btn_repair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //生成PopuWindow对象
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so that, together with setOutsideTouchable, a touch outside
        // the popup dismisses it. Passing true for focusable in the constructor lets it take key
        // events such as Back.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //刷新PopuWindow状态
        popupWindow.update();
    }

    private void fillRepairInfo(SingleRepairRecordEntity.ResultEntity.OrderEntity orderEntity) {
        // detail stays null when the order is null. In that case the method changes nothing, and
        // the views keep their earlier text.
        StringBuffer detail = null;
        if (orderEntity != null) {
            // The order number, organization and reporter name come from the launching Intent, not
            // from the response.
            tvFixerBxcodeContent.setText(orderNumber);
            tvFixerWebsiteContent.setText(organizationName);
            tvAddress.setText(orderEntity.getAreaDesc());

            // The raw order time is written first and then replaced by the labelled text in the
            // branches below. It stays as written only if both times are empty.
            this.tvFixerTimeContent.setText(orderEntity.getOrderTime());
            /**
             * 报修 工单时间
             * 故障时间：如果 scheduleTime 为空 就显示 故障时间：orderTime
             *            如果 scheduleTime 不为空 就 显示 工单时间：scheduleTime
             */
            String scheduleTime = orderEntity.getScheduleTime();
            // Both branches cut the time to its first 19 characters. A 23-character value keeps
            // characters 0 to 18, while a 16-character value is shown whole.
            if (StringUtils.isEmpty(scheduleTime)) {
                String generateTime = orderEntity.getOrderTime();
                if (!StringUtils.isEmpty(generateTime)) {
                    tvFixerTimeContent.setText(getResources().getString(R.string.report_fault_time) + (generateTime.length() > 19 ? generateTime.substring(0, 19) : generateTime));
                    tvFixerTimeContent.setTextColor(Color.GRAY);
                }
            } else {
                // This reads the same schedule time again, which is known to be non-empty in this
                // branch.
                String scheduledTime = orderEntity.getScheduleTime();
                if (!StringUtils.isEmpty(scheduledTime)) {
                    tvFixerTimeContent.setText(getResources().getString(R.string.order_time) + (scheduledTime.length() > 19 ? scheduledTime.substring(0, 19) : scheduledTime));
                    tvFixerTimeContent.setTextColor(getResources().getColor(R.color.circle_clor1));
                }
            }

            //故障条目
            detail = new StringBuffer();
            // Each fault is followed by a comma, so faults A and B become "A,B," with a trailing
            // comma and no space.
            for (SingleRepairRecordEntity.ResultEntity.OrderEntity.FaultListEntity faultListEntity : orderEntity.getFaultList()) {
                detail.append(faultListEntity.getFault() + ",");
            }
            tvFixerReasonContent.setText(detail.toString());

            
            tvFixerDetailContent.setText(orderEntity.getFaultDesc());
            tvFixerReporterContent.setText(proposer);
            tvFixerReporterPhone.setText(orderEntity.getProposerTel());
            tvFixerRelationPhone.setText(orderEntity.getBranchLeaderTel());



        }
    }
    /**
     * EventBus 2 calls methods named onEvent for each posted event of the parameter type, on the
     * posting thread, so this view update relies on the event being posted from the main thread. A
     * fix with an empty address is ignored, and the previous one is kept.
     */
    public void onEvent(AMapLocation location) {

        if (!location.getAddress().equals("")) {
            this.location=location;
            // Time, longitude and latitude are copied out, but the requests are built from the
            // whole location object.
            gps_time = location.getTime();
            longt = location.getLongitude();
            lat = location.getLatitude();
            addrdesc = location.getAddress();
            tvCurrentAddressName.setText(getResources().getString(R.string.current_location) + addrdesc);


        }
    }
    @Override
    public void onItemChildClick(ViewGroup viewGroup, View childView, int position) {
        // Only clicks on tv_operate_detail are handled, and the action of the entry at the clicked
        // position picks the branch.
        if (childView.getId()==R.id.tv_operate_detail) {
            if(adapter.getItem(position).getAction().equals("ARRIVE")){

            }else if(adapter.getItem(position).getAction().equals("REPAIR")){

            }else if(adapter.getItem(position).getAction().equals("CONFIRM")){

            }
        }
    }
}
