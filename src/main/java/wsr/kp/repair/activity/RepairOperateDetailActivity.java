/*
 * Shows one repair work order and lets the current user carry out the next workflow step on it.
 * initParams reads the order number, current action and step label from the launching intent, plus
 * the cached permission entity. It then sets up the action button, the menu popup and the two list
 * adapters, and starts periodic location updates that fill location and addrdesc. Every resume
 * reloads the order through loadSingleWxInfo. All server calls go through normalHandleData and are
 * answered in onHandleRightData by task type, which either refills the screen or, after a
 * successful action, closes it. Steps handled by child activities also close this screen when the
 * child returns RESULT_OK.
 */
package wsr.kp.repair.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.MergeFaultListAdapter;
import wsr.kp.repair.adapter.OperateAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.dialog.TwoConfirmButtonGreenDialog;
import wsr.kp.repair.dialog.TwoRadioButtonGreenDialog;
import wsr.kp.repair.dialog.interf.CancelListener;
import wsr.kp.repair.dialog.interf.ConfirmListener;
import wsr.kp.repair.entity.request._CancelDocumentEntity;
import wsr.kp.repair.entity.request._ConfirmAuthorityEntity;
import wsr.kp.repair.entity.request._DepartEntity;
import wsr.kp.repair.entity.request._ReceiveBxEntity;
import wsr.kp.repair.entity.request._RescheduleDocumentEntity;
import wsr.kp.repair.entity.request._SingleRepairRecordEntity;
import wsr.kp.repair.entity.request._SubmitCustomConfirmEntity;
import wsr.kp.repair.entity.response.ConfirmAuthorityEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.entity.response.SingleRepairRecordEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.routingInspection.activity.DetailsActivity;

/**
 * 维修订单
 * 进行操作
 */
public class RepairOperateDetailActivity extends BaseActivity implements BGAOnItemChildClickListener, AMapLocationListener {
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
    @Bind(R.id.tv_engineer_name)
    TextView tvEngineerName;
    @Bind(R.id.tv_engineer_phone)
    TextView tvEngineerPhone;
    @Bind(R.id.tv_inspection_number)
    TextView tvInspectionNumber;
    @Bind(R.id.layout_inspection_number)
    LinearLayout layoutInspectionNumber;
    @Bind(R.id.layout_enginner)
    LinearLayout layoutEnginner;
    @Bind(R.id.lst_merge_fault_list)
    ListViewForScrollView lstMergeFaultList;
    @Bind(R.id.iv_bottom)
    View ivBottom;
    /**
     * Holds the order's operation steps shown in lstRepairStep. It is created in initUI and
     * refilled on each order load. Clicks on child views of its rows come back to
     * onItemChildClick.
     */
    private OperateAdapter adapter;
    private MergeFaultListAdapter mergeFaultListAdapter;

    // 页面请求码
    public static final int ARRIVE_CONFIRM = 101;
    /**
     * Together with ARRIVE_CONFIRM, these are request codes for startActivityForResult.
     * onActivityResult finishes this screen for any of the three when the child reports RESULT_OK.
     */
    public static final int DISPATCH = 104;
    public static final int CONFIRM = 105;

    //定位信息
    private double error;
    /**
     * gps_time, longt and lat are copied from each successful location fix that carries a
     * non-empty address, at the same moment location and addrdesc are replaced.
     */
    private long gps_time;
    private double longt;
    private double lat;
    private String addrdesc;
    /**
     * Holds the appointment time picked in the menu's time picker, formatted by
     * DateUtils.date2yyyyMMddHHmmss. rescheduleDocument sends it.
     */
    private String scheduleTime = "";
    /**
     * Holds the close reason typed in the cancel dialog. goSingleTurn and rescheduleDocument also
     * pass it on, so they send an empty string unless a reason was entered earlier.
     */
    private String reason = "";
    //现在定位的地址信息
    private AMapLocation location = null;

    //工单编号
    private String orderNumber = "";
    /**
     * 维修供应商
     */
    private String organizationName = "";
    private String proposer = "";
    /**
     * 操作行为
     */
    private String action = "";
    /**
     * 操作步骤操作类型
     */
    private String stepDes = "";
    /**
     * Built once in initPopuWindow and dropped below ivMenu whenever the menu icon is clicked.
     */
    private PopupWindow popupWindow;
    /**
     * Stays 0 until the first order load sets it from the order entity. It is passed to
     * FixActivity and SelectEngineerActivity.
     */
    private int organizationId = 0;
    /**
     * Ensures the open-GPS toast in onLocationChanged appears at most once for each instance of
     * this activity.
     */
    private boolean isShowToast = false;
    //操作记录列表
    private List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> operateList;
    /**
     * 维修流程ID
     */
    private int maintenanceId;


    /**
     * Lists the actions the user is allowed to perform. isSingleTurn and isCancel scan it for
     * TRANSFER and CANCEL to decide what the button and the menu offer.
     */
    private List<RepairPermissionEntity.ResultEntity.ActionListEntity> actionList;
    private RepairPermissionEntity repairPermissionEntity;
    /**
     * Read once in initData. The value 2 switches the main button to transfer or cancel, and hides
     * the transfer item in the menu popup.
     */
    private int technicianType;
    /**
     * The text field inside the cancel dialog's custom view. goCancel reassigns it each time it
     * builds a dialog, and that dialog's positive callback reads it.
     */
    private EditText passwordInput;

    /**
     * Copied from the loaded order in fillRepairInfo. The inspection row click passes it to
     * DetailsActivity.
     */
    private long inspectionDocumentId;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_repair_operate_detail;
    }

    @Override
    protected void initParams() {
        // initData must run first, because initUI and initPopuWindow read action, stepDes,
        // technicianType, actionList and repairPermissionEntity. Location updates start last, once
        // the views they write to are set up.
        initData();
        initUI();
        initPopuWindow();
        controlOnClick();
        getLocation();
    }


    private void controlOnClick() {
        // The inspection number view is not in the @OnClick set, so it gets its own listener. That
        // listener opens DetailsActivity with the stored inspectionDocumentId and status 4.
        tvInspectionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //巡检记录
                Intent inspection_intent = new Intent(mContext, DetailsActivity.class);
                inspection_intent.putExtra("inspectionDocumentId", inspectionDocumentId);
                inspection_intent.putExtra("status", 4);
                startActivity(inspection_intent);
            }
        });
    }

    // -------------------------1、获取定位信息--------------------------------------------
    private AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient mlocationClient = null;

    private void getLocation() {
        // The client is created and started only when none exists. A later call, such as the
        // refresh tap, does nothing while the client is alive, so a refreshed address comes from
        // the ongoing updates every 2 seconds.
        if (mlocationClient == null) {
            //初始化客户端
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            //设置定位参数
            mLocationOption.setNeedAddress(true);
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔时间间隔为2秒），并且在合适时间调用stopLocation()方法来取消定位请求
            mlocationClient.startLocation();
        }
    }

    @Override
    public void _onResume() {
        // Reloads the order each time the screen comes back to the foreground, including after a
        // child activity returns without success, so the step list and button reflect the server's
        // current state.
        loadSingleWxInfo();
    }

    @Override
    public void _onDestroy() {
        //停止定位，并设置为null
        if (mlocationClient.isStarted()) {
            mlocationClient.stopLocation();
        }
        mlocationClient = null;
    }


    private void initData() {
        // orderNumber keys every request this screen sends. action picks what actionStep does and
        // whether the menu icon shows. stepDes becomes the button label for users other than
        // technician type 2.
        orderNumber = getIntent().getStringExtra("orderNumber");
        action = getIntent().getStringExtra("action");
        stepDes = getIntent().getStringExtra("stepDes");
        operateList = new ArrayList<>();
        // The permission entity comes from the stored user account. technicianType and actionList
        // are read from it once here and reused by initUI, initPopuWindow and actionStep.
        repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
        actionList = repairPermissionEntity.getResult().getActionList();
    }

    /**
     * 是否可以自转单
     *
     * @return
     */
    private Boolean isSingleTurn() {
        // Scans actionList in order and stops at the first TRANSFER entry. A null or empty list
        // gives false. For example, with actions RECEIVE then TRANSFER, the loop returns true at
        // the second element.
        Boolean isSingle = false;
        if (actionList == null || actionList.size() == 0) {
            return isSingle;
        } else {
            for (int i = 0; i < actionList.size(); i++) {
                if (actionList.get(i).getAction().equals("TRANSFER")) {
                    isSingle = true;
                    break;
                }
            }
        }
        return isSingle;
    }

    /**
     * 是否可以自取消订单
     *
     * @return
     */
    private Boolean isCancel() {
        // Works like isSingleTurn but looks for CANCEL. A null or empty actionList means
        // cancelling is not offered.
        Boolean isCancel = false;
        if (actionList == null || actionList.size() == 0) {
            return isCancel;
        } else {
            for (int i = 0; i < actionList.size(); i++) {
                if (actionList.get(i).getAction().equals("CANCEL")) {
                    isCancel = true;
                    break;
                }
            }
        }
        return isCancel;
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.repair_details));
        adapter = new OperateAdapter(mContext, true);
        lstRepairStep.setAdapter(adapter);
        mergeFaultListAdapter = new MergeFaultListAdapter(mContext);
        lstMergeFaultList.setAdapter(mergeFaultListAdapter);
        // For technician type 2 the button offers transfer when TRANSFER is permitted. Otherwise
        // it offers cancel when CANCEL is permitted, and otherwise it is hidden. Other users see
        // the stepDes label, and keep the layout's own text when stepDes is null or empty.
        if (technicianType == 2) {
            if (isSingleTurn()) {
                btnFixerAccept.setText(R.string.turn_single);
            } else if (!isSingleTurn() && isCancel()) {
                btnFixerAccept.setText(R.string.cancel);
            } else {
                btnFixerAccept.setVisibility(View.GONE);
            }
        } else if (stepDes != null && !stepDes.equals("")) {
            // When stepDes contains that character, the label drops its first character. For
            // example, a three-character label that starts with it is shown as its last two
            // characters.
            if (stepDes.contains("待")) {
                btnFixerAccept.setText(stepDes.substring(1, stepDes.length()));
            } else {
                btnFixerAccept.setText(stepDes);
            }
        }
        // The menu icon shows only for the five in-progress actions ORDER, RECEIVE, DEPART, ARRIVE
        // and REPAIR. Any other action, such as CONFIRM, hides it.
        if (action.equals("ORDER") || action.equals("RECEIVE") || action.equals("DEPART") || action.equals("ARRIVE") || action.equals("REPAIR")) {
            ivMenu.setVisibility(View.VISIBLE);
        } else {
            ivMenu.setVisibility(View.GONE);
        }
        lstRepairStep.setFocusable(false);
        // Row child clicks in the step list come back to onItemChildClick with the row position.
        adapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.iv_menu, R.id.btn_fixer_accept, R.id.tv_current_address_name, R.id.tv_fixer_reporter_phone, R.id.tv_fixer_relation_phone, R.id.tv_engineer_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu://点击弹出菜单
                popupWindow.showAsDropDown(ivMenu);
                break;
            //点击刷新定位
            case R.id.tv_current_address_name:
                //旋转
                RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1000);
                tvCurrentAddressName.setAnimation(animation);
                T.showShort(mContext, getString(R.string.location_information_refreshed));
                getLocation();
                break;
            case R.id.btn_fixer_accept:
                //接单step
                //先去获取位置先
                if (StringUtils.isEmpty(addrdesc)) {
                    T.showShort(mContext, getResources().getString(R.string.report_did_not_get_your_location_information));
                } else {
                    actionStep();
                }
                break;
            case R.id.tv_fixer_reporter_phone://报修人电话
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. The number is the text that fillRepairInfo put into the view.
                Intent localIntent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvFixerReporterPhone.getText().toString().trim()));
                mContext.startActivity(localIntent1);
                break;
            case R.id.tv_fixer_relation_phone://联系人电话
                Intent localIntent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvFixerRelationPhone.getText().toString().trim()));
                mContext.startActivity(localIntent2);
                break;
            case R.id.tv_engineer_phone://维修员电话
                Intent localIntent3 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvEngineerPhone.getText().toString().trim()));
                mContext.startActivity(localIntent3);
                break;
        }
    }

    /**
     * 按钮点击事件，根据操作行为进行处理
     */
    private void actionStep() {
        //技术员跳转自转列表
        if (technicianType == 2) {
            // For technician type 2, transfer takes priority over cancel, matching the label
            // chosen in initUI. Other users branch on action: RECEIVE and DEPART send a request
            // straight away, ARRIVE and REPAIR open a child screen, and CONFIRM depends on the
            // user type.
            if (isSingleTurn()) {
                goSingleTurn();
            } else if (!isSingleTurn() && isCancel()) {
                btnFixerAccept.setText(R.string.cancel);
                goCancel();
            }
        } else {
            if (action.equals("RECEIVE")) {
                if (!location.getAddress().equals("")) {
                    stepAcceptMaintain();
                } else {
                    T.showShort(mContext, getResources().getString(R.string.report_did_not_get_your_location_information));
                }
            } else if (action.equals("DEPART")) {
                if (!location.getAddress().equals("")) {
                    stepStartMaintain();
                } else {
                    T.showShort(mContext, getResources().getString(R.string.report_did_not_get_your_location_information));
                }
            } else if (action.equals("ARRIVE")) {
                if (!location.getAddress().equals("")) {
                    Intent intent_arrive = new Intent(mContext, ArrivalConfirmActivity.class);
                    intent_arrive.putExtra("orderNumber", orderNumber);
                    startActivityForResult(intent_arrive, ARRIVE_CONFIRM);
                } else {
                    T.showShort(mContext, getResources().getString(R.string.report_did_not_get_your_location_information));
                }
            } else if (action.equals("REPAIR")) {
                Intent intent = new Intent(mContext, FixActivity.class);
                intent.putExtra("organizationid", organizationId);
                intent.putExtra("orderNumber", orderNumber);
                startActivityForResult(intent, CONFIRM);
            } else if (action.equals("CONFIRM")) {
                // User type 1 answers a yes/no dialog. Yes opens SupplierConfirmFixActivity and no
                // opens CustomerNotRepairedConfirmAcitvity, both under the CONFIRM code. User type
                // 2 first asks the server which confirmation applies, and the answer arrives in
                // onHandleRightData. Any other user type does nothing.
                int userType = repairPermissionEntity.getResult().getUserType();
                if (userType == 1) {
                    //客户确认
                    TwoConfirmButtonGreenDialog confirmDialog = new TwoConfirmButtonGreenDialog(mContext);
                    confirmDialog.show();
                    confirmDialog.setTextContent(getString(R.string.has_the_fault_been_repaired));
                    confirmDialog.setConfirmListener(new ConfirmListener() {
                        @Override
                        public void onConfirmListener(View view) {
                            Intent intent = new Intent(mContext, SupplierConfirmFixActivity.class);
                            intent.putExtra("orderNumber", orderNumber);
                            intent.putExtra("maintenanceId", maintenanceId);
                            intent.putExtra("organizationName", organizationName);
                            startActivityForResult(intent, CONFIRM);
                        }
                    });
                    confirmDialog.setCancelListener(new CancelListener() {
                        @Override
                        public void onCancelListener(View view) {
                            Intent intent = new Intent(mContext, CustomerNotRepairedConfirmAcitvity.class);
                            intent.putExtra("maintenanceId", maintenanceId);
                            intent.putExtra("orderNumber", orderNumber);
                            intent.putExtra("organizationName", organizationName);
                            startActivityForResult(intent, CONFIRM);
                        }
                    });
                } else if (userType == 2) {
                    whetherConfirmAuthority();
                }
            }
        }
    }

    /**
     * 跳转转单
     */
    private void goSingleTurn() {
        //跳转至自转单页面
        Intent intent = new Intent(mContext, SelectEngineerActivity.class);
        // Sends objective 2 with the order, the current reason and organizationId. A RESULT_OK
        // under DISPATCH closes this screen.
        intent.putExtra("objective", 2);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("reason", reason);
        intent.putExtra("organizationid", organizationId);
        startActivityForResult(intent, DISPATCH);
    }

    /**
     * 跳转取消
     */
    private void goCancel() {
        // The dialog shows a custom text field for the close reason. The positive action refuses
        // an empty reason and sends closeRepair only when a location with an address is known;
        // otherwise it shows a toast.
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
                        reason = passwordInput.getText().toString().trim();
                        if (StringUtils.isEmpty(reason)) {
                            Toast.makeText(mContext, getString(R.string.must_input_close_reason), Toast.LENGTH_SHORT).show();
                        } else {
                            if (location != null && !location.getAddress().equals("")) {
                                closeRepair();
                            } else {
                                T.showShort(mContext, getResources().getString(R.string.report_did_not_get_your_location_information));
                            }
                        }
                    }
                }).build();
        // The view with id password inside dialog_customview is the reason input. It is looked up
        // after build and before show, so the positive callback can read it.
        passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the screen open, and _onResume reloads the order
        // when it becomes visible again.
        if (resultCode == RESULT_OK) {
            if (requestCode == ARRIVE_CONFIRM) {
                //到达打卡成功
                finish();
            } else if (requestCode == DISPATCH) {
                //转单成功
                finish();
            } else if (requestCode == CONFIRM) {
                //维修确认成功
                finish();
            }
        }
    }


    /**
     * 接口----获取单条工单信息
     */
    public void loadSingleWxInfo() {
        // Builds the request from orderNumber alone. The response is handled under
        // _KL_R_Get_Single_RepairRecord in onHandleRightData.
        _SingleRepairRecordEntity entity = RepairRequestUtil.getSingleRepairRecordEntity(orderNumber);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_Single_RepairRecord, AppConfig._REPAIR);
    }

    /**
     * 接单接口
     */
    public void stepAcceptMaintain() {
        //发送请求
        _ReceiveBxEntity entity = RepairRequestUtil.getReceiveBxEntity(orderNumber, location);
        // Sends the order number and the current location fix, so location must already be set.
        // The success branch in onHandleRightData closes the screen.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_ReceiveBx, AppConfig._REPAIR);
    }

    /**
     * 出发接口
     */
    public void stepStartMaintain() {
        _DepartEntity entity = RepairRequestUtil.getDepartEntity(orderNumber, location);//出发参数
        // Like the accept request, this needs a non-null location. On success the screen shows a
        // toast and closes.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_Depart, AppConfig._REPAIR);
    }

    /**
     * 关闭工单接口
     */
    private void closeRepair() {
        //发送请求
        _CancelDocumentEntity entity = RepairRequestUtil.getCancelDocumentEntity(orderNumber, reason, location);
        // Sends the reason typed in the cancel dialog along with the order and the current
        // location.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_CancelDocument, AppConfig._REPAIR);
    }

    /**
     * 判断是否存在供应商确认的权限
     */
    private void whetherConfirmAuthority() {
        //发送请求
        _ConfirmAuthorityEntity entity = RepairRequestUtil.getConfirmAuthorityEntity(orderNumber);
        // The server's answer, 1, 2 or 3, decides in onHandleRightData between customer
        // confirmation, engineering confirmation and letting the user choose.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._R_Get_ConfirmAuthority, AppConfig._REPAIR);
    }

    /**
     * 改约时间接口
     */
    private void rescheduleDocument() {
        // Uses the time picked in the menu's picker and the current location. reason is an empty
        // string unless a close reason was entered earlier.
        _RescheduleDocumentEntity entity = RepairRequestUtil.getRescheduleDocumentEntity(orderNumber, scheduleTime, reason, location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_RescheduleDocument, AppConfig._REPAIR);
    }

    /**
     * 客户确认接口
     */
    public void submitCustomConfirm() {
        // Called when the authority check answers 1, or when the user picks option 1 in the choice
        // dialog.
        _SubmitCustomConfirmEntity entity = RepairRequestUtil.getSubmitCustomConfirmEntity(orderNumber);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_SubmitCustomConfirm, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Only the accept and depart requests show a progress dialog. The finish and error
        // handlers below call dismissDialog for every task type.
        if (taskType == RepairMethodConfig._KL_R_Action_ReceiveBx) {//接单
            showProgressDialog(getString(R.string.receiving_orders), getString(R.string.please_wait));
        } else if (taskType == RepairMethodConfig._KL_R_Action_Depart) {//出发
            showProgressDialog(getString(R.string.on_the_move), getString(R.string.please_wait));
        }
    }

    /**
     * 判断订单是否为正常完单
     *
     * @param list
     * @return
     */
    private Boolean isNormal(List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> list) {
        // Returns false as soon as any record is one of the five deviation actions REPAIRFAILED,
        // CONFIRMFAILED, RESCHEDULE, CANCEL or TRANSFER. An empty list gives true. For example,
        // records RECEIVE then CANCEL give false at the second element.
        Boolean b = true;
        String action;
        for (int i = 0; i < list.size(); i++) {
            action = list.get(i).getAction();
            if (action.equals("REPAIRFAILED") || action.equals("CONFIRMFAILED") || action.equals("RESCHEDULE") || action.equals("CANCEL") || action.equals("TRANSFER")) {
                b = false;
                break;
            }
        }
        return b;
    }

    /**
     * 转换modelList为OperateList
     *
     * @param listEntities
     * @return
     */
    private List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> getOperateList(List<SingleRepairRecordEntity.ResultEntity.ModelListEntity> listEntities) {
        // Turns each workflow model step into a placeholder operation record. Each placeholder has
        // isOperate 0 and the not-yet-started text as its time and address. A null or empty model
        // list gives an empty list.
        List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> list = new ArrayList<>();
        if (listEntities == null || listEntities.size() == 0) {
            return list;
        } else {
            SingleRepairRecordEntity.ResultEntity.OperateListEntity entity;
            for (int i = 0; i < listEntities.size(); i++) {
                entity = new SingleRepairRecordEntity.ResultEntity.OperateListEntity();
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

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        if (taskType == RepairMethodConfig._KL_R_Get_Single_RepairRecord) {//单条工单信息
            SingleRepairRecordEntity singleRepairRecordEntity = RepairJsonUtils.getJsonSingleRepairRecordEntity(s);
            SingleRepairRecordEntity.ResultEntity.OrderEntity orderEntity = singleRepairRecordEntity.getResult().getOrder();
            organizationId = orderEntity.getOrganizationId();
            operateList = singleRepairRecordEntity.getResult().getOperateList();
            tvEngineerName.setText(singleRepairRecordEntity.getResult().getRepairEngineer());
            tvEngineerPhone.setText(singleRepairRecordEntity.getResult().getRepairEngineerTel());
            fillRepairInfo(orderEntity);
            // Clearing first matters because this runs on every resume; without it, the steps
            // would be appended again each time.
            adapter.clear();
            adapter.setRepairEngineer(singleRepairRecordEntity.getResult().getRepairEngineer());

            // For a normal order, model steps with no matching operation record, matched by action
            // string, come first and the performed records follow. For example, model RECEIVE,
            // DEPART, ARRIVE, REPAIR, CONFIRM with records RECEIVE, DEPART gives ARRIVE, REPAIR,
            // CONFIRM, RECEIVE, DEPART. For an order that is not normal, only the actual records
            // are shown.
            List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> noList = getOperateList(singleRepairRecordEntity.getResult().getModelList());
            if (isNormal(operateList)) {
                //未执行的步骤在前，已执行的操作在后
                List<SingleRepairRecordEntity.ResultEntity.OperateListEntity> operateListEntityList = new ArrayList<>();
                for (int i = 0; i < noList.size(); i++) {
                    Boolean b = false;
                    for (int x = 0; x < operateList.size(); x++) {
                        if (noList.get(i).getAction().equals(operateList.get(x).getAction())) {
                            b = true;
                            break;
                        }
                    }
                    if (!b) {
                        operateListEntityList.add(noList.get(i));
                    }
                }
                operateListEntityList.addAll(operateList);
                adapter.addNewData(operateListEntityList);
            } else {
                adapter.addNewData(operateList);
            }
            // The merged fault list and its bottom marker are shown only when the order has at
            // least one merged fault.
            if (orderEntity.getMergeFaultList() != null && orderEntity.getMergeFaultList().size() != 0) {
                mergeFaultListAdapter.clear();
                mergeFaultListAdapter.addNewData(orderEntity.getMergeFaultList());
                ivBottom.setVisibility(View.VISIBLE);
            } else {
                ivBottom.setVisibility(View.GONE);
            }
            if (adapter != null) {
                // Takes the maintenance id from the first operation record. The confirm screens
                // and engineeringConfirmation send it on.
                maintenanceId = operateList.get(0).getMaintenanceId();
            }
        } else if (taskType == RepairMethodConfig._KL_R_Action_ReceiveBx) {//接单
            // Each successful action response shows its own toast and closes the screen.
            T.showShort(mContext, getResources().getString(R.string.single_successd));
            finish();
        } else if (taskType == RepairMethodConfig._KL_R_Action_Depart) {//出发
            T.showShort(mContext, getString(R.string.departure_success));
            finish();
        } else if (taskType == RepairMethodConfig._KL_R_Action_SubmitCustomConfirm) {
            T.showShort(mContext, getString(R.string.to_be_confirmed));
            finish();
        } else if (taskType == RepairMethodConfig._KL_R_Action_CancelDocument) {
            T.showShort(mContext, getResources().getString(R.string.cancel_successfully));
            finish();
        } else if (taskType == RepairMethodConfig._KL_R_Action_RescheduleDocument) {
            T.showShort(mContext, getString(R.string.make_successful_appointment));
            finish();
        } else if (taskType == RepairMethodConfig._R_Get_ConfirmAuthority) {
            ConfirmAuthorityEntity confirmAuthorityEntity = RepairJsonUtils.getConfirmAuthorityEntity(s);
            if (confirmAuthorityEntity != null) {
                // The answer 1 sends customer confirmation straight away, 2 opens the engineering
                // confirmation screen, and 3 lets the user choose in a dialog. A null entity or
                // any other value does nothing.
                int result = confirmAuthorityEntity.getResult();
                if (result == 1) {//客户确认
                    submitCustomConfirm();
                } else if (result == 2) {//工程确认
                    engineeringConfirmation();
                } else if (result == 3) {
                    final TwoRadioButtonGreenDialog dialog = new TwoRadioButtonGreenDialog(mContext);
                    dialog.show();
                    dialog.setConfirmListener(new ConfirmListener() {
                        @Override
                        public void onConfirmListener(View view) {
                            // The radio dialog reports the user's choice as 1 or 2, which maps to
                            // the same two paths as the server answers 1 and 2.
                            int userType_choice = dialog.getUserType();
                            if (userType_choice == 1) {//客户确认
                                submitCustomConfirm();
                            } else if (userType_choice == 2) {
                                engineeringConfirmation();
                            }
                        }
                    });
                    dialog.setCancelListener(new CancelListener() {
                        @Override
                        public void onCancelListener(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        }
    }

    /**
     * 工程确认
     */
    private void engineeringConfirmation() {
        // Uses the same screen and extras as the customer path in actionStep, and the same CONFIRM
        // request code, so a successful confirmation closes this screen.
        Intent intent = new Intent(mContext, SupplierConfirmFixActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("maintenanceId", maintenanceId);
        intent.putExtra("organizationName", organizationName);
        startActivityForResult(intent, CONFIRM);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // dismissDialog runs here, on network errors and on error data, so the progress dialog
        // shown in onBeforeHandle is closed whatever the outcome.
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        dismissDialog();
    }

    /**
     * The popup is built once from the permissions read in initData. Reschedule is shown only for
     * user type 1, transfer is hidden for technician type 2, and close is hidden when CANCEL is
     * not permitted.
     */
    private void initPopuWindow() {
        View view = View.inflate(mContext, R.layout.popuwindow_fixer_receiver_layout, null);

        Button btnClose = (Button) view.findViewById(R.id.btn_close);

        Button btnUpdate = (Button) view.findViewById(R.id.btn_update);
        int userType = repairPermissionEntity.getResult().getUserType();
        if (userType == 1) {
            btnUpdate.setVisibility(View.VISIBLE);
        } else {
            btnUpdate.setVisibility(View.GONE);
        }
        Button btnRepair = (Button) view.findViewById(R.id.btn_repair);
        if (technicianType == 2) {
            btnRepair.setVisibility(View.GONE);
        }
        if(!isCancel()){
            btnClose.setVisibility(View.GONE);
        }
        //点击关闭
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goCancel();
            }
        });
        //点击修改时间
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择预约时间
                final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.ALL);
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // scheduleTime is stored before the confirmation dialog opens, so choosing
                        // cancel there still leaves the picked time in the field.
                        String select = DateUtils.date2yyyyMMddHHmmss(date);
                        scheduleTime = select;
                        new AlertDialogWrapper.Builder(mContext)
                                .setTitle(getString(R.string.reminder))
                                .setMessage(getString(R.string.confirm_sign_in) + select).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Rescheduling sends the location, so it is refused with a toast
                                // until a fix with an address has arrived.
                                if (location != null && !location.getAddress().equals("")) {
                                    rescheduleDocument();
                                } else {
                                    T.showShort(mContext, getResources().getString(R.string.report_did_not_get_your_location_information));
                                }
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
                        if (pwTime.isShowing()) {
                            pwTime.dismiss();
                        }
                    }
                });
                // The picker opens anchored at the bottom of the window, with the current time
                // selected.
                pwTime.showAtLocation(ivMenu, Gravity.BOTTOM, 0, 0, new Date());
            }
        });
        //点击转单
        btnRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goSingleTurn();
            }
        });
        // The popup takes focus, and a background drawable is set so that touches outside it close
        // it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
    }

    private void fillRepairInfo(SingleRepairRecordEntity.ResultEntity.OrderEntity orderEntity) {
        // Does nothing when the order is null. organizationName is the short name for user type 1
        // and the full name for user type 2 with technician type 1, 2 or 3. For any other
        // combination it keeps its previous value.
        if (orderEntity != null) {
            inspectionDocumentId = orderEntity.getInspectionDocumentId();
            RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
            int userType = repairPermissionEntity.getResult().getUserType();
            if (userType == 1) {
                organizationName = orderEntity.getOrganizationShortName();
            } else if (userType == 2) {
                int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
                if (technicianType == 1) {
                    organizationName = orderEntity.getOrganizationFullName();
                } else if (technicianType == 2) {
                    organizationName = orderEntity.getOrganizationFullName();
                } else if (technicianType == 3) {
                    organizationName = orderEntity.getOrganizationFullName();
                }
            }
            tvFixerBxcodeContent.setText(orderNumber);
            tvFixerWebsiteContent.setText(organizationName);
            tvFixerTimeContent.setText(orderEntity.getOrderTime());
            // An inspection document id of 0 means the order has no linked inspection, so the row
            // is hidden.
            if (orderEntity.getInspectionDocumentId() != 0) {
                layoutInspectionNumber.setVisibility(View.VISIBLE);
                tvInspectionNumber.setText("" + orderEntity.getInspectionNo());
            } else {
                layoutInspectionNumber.setVisibility(View.GONE);
            }
            //预约时间
            String generateTime;
            String scheduleTime = orderEntity.getScheduleTime();
            // With no appointment, the order time is shown under the fault-time label in grey.
            // With an appointment, the appointment time is shown under the order-time label in the
            // accent colour. Values longer than 19 characters keep only their first 19.
            if (StringUtils.isEmpty(scheduleTime)) {
                //生成时间
                generateTime = orderEntity.getOrderTime();
                if (!StringUtils.isEmpty(generateTime)) {
                    tvFixerTimeName.setText(getResources().getString(R.string.report_fault_time));
                    tvFixerTimeContent.setText(generateTime.length() > 19 ? generateTime.substring(0, 19) : generateTime);
                    tvFixerTimeContent.setTextColor(Color.GRAY);
                }
            } else {
                //预约时间
                String scheduledTime = orderEntity.getScheduleTime();
                if (!StringUtils.isEmpty(scheduledTime)) {
                    tvFixerTimeName.setText(getResources().getString(R.string.order_time));
                    tvFixerTimeContent.setText(scheduledTime.length() > 19 ? scheduledTime.substring(0, 19) : scheduledTime);
                    tvFixerTimeContent.setTextColor(getResources().getColor(R.color.circle_clor1));
                }
            }
            // Every fault is followed by a comma, so faults A and B are shown as A,B, with a
            // trailing comma.
            StringBuffer detail = new StringBuffer();
            for (SingleRepairRecordEntity.ResultEntity.OrderEntity.FaultListEntity faultListEntity : orderEntity.getFaultList()) {
                detail.append(faultListEntity.getFault() + ",");
            }
            tvFixerReasonContent.setText(detail.toString());
            tvFixerDetailContent.setText(orderEntity.getFaultDesc());
            proposer = orderEntity.getProposer();
            tvFixerReporterContent.setText(orderEntity.getProposer());
            tvFixerReporterPhone.setText(orderEntity.getProposerTel());
            tvFixerRelationContent.setText(orderEntity.getBranchLeader());
            tvFixerRelationPhone.setText(orderEntity.getBranchLeaderTel());
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only the detail link in a row reacts. ARRIVE and CONFIRM rows open
        // ArrivalDetailsActivity with type 1 or 2 and the URL of the row's first file. REPAIR and
        // REPAIRFAILED rows open FixDetailsActivity with that row's maintenance id. Other actions
        // do nothing.
        if (childView.getId() == R.id.tv_operate_detail) {
            //查看详情
            //判断行为、获取详情
            if (adapter.getItem(position).getAction().equals("ARRIVE")) {
                //查看到达详情
                Intent intent = new Intent(mContext, ArrivalDetailsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("img_arrival_url", adapter.getItem(position).getFileList().get(0).getUrl());
                startActivity(intent);
            } else if (adapter.getItem(position).getAction().equals("REPAIR")) {
                //维修详情
                Intent intent = new Intent(mContext, FixDetailsActivity.class);
                intent.putExtra("maintenanceId", adapter.getItem(position).getMaintenanceId());
                intent.putExtra("orderNumber", orderNumber);
                startActivity(intent);
            } else if (adapter.getItem(position).getAction().equals("CONFIRM")) {
                //客户确认
                Intent intent = new Intent(mContext, ArrivalDetailsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("img_arrival_url", adapter.getItem(position).getFileList().get(0).getUrl());
                startActivity(intent);
            } else if (adapter.getItem(position).getAction().equals("REPAIRFAILED")) {
                //维修失败,跳转维修详情
                Intent intent = new Intent(mContext, FixDetailsActivity.class);
                intent.putExtra("maintenanceId", adapter.getItem(position).getMaintenanceId());
                intent.putExtra("orderNumber", orderNumber);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a successful fix with a non-empty address replaces location and the fields derived
        // from it. Failed or address-less fixes keep the previous values. Error code 12 shows the
        // open-GPS toast just once.
        if (aMapLocation != null) {
            //errorCode为0表示定位成功
            if (aMapLocation.getErrorCode() == 0) {
                if (!aMapLocation.getAddress().equals("")) {
                    location = aMapLocation;
                    gps_time = location.getTime();
                    longt = location.getLongitude();
                    lat = location.getLatitude();
                    addrdesc = location.getAddress();
                    tvCurrentAddressName.setText(getResources().getString(R.string.current_location) + addrdesc);
                }
            } else {
                L.e(aMapLocation.getErrorInfo());
                if (aMapLocation.getErrorCode() == 12 && !isShowToast) {
                    T.showLong(RepairOperateDetailActivity.this.getApplication(), getString(R.string.open_gps));
                    isShowToast = true;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the activity's view hierarchy once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

}
