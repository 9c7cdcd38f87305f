/*
 * Shows one inspection document and, in editable mode, submits its item results together with the
 * device's current location. The serialized InspectionIntentEntity in the starting intent picks
 * the mode (pageType 1 editable, 2 read-only) and supplies the document id, item list and status.
 * Setup builds the list adapter, reads the intent, then requests the detail; the success callback
 * fills the views and keeps the response, which submitting needs for the customer id. Location
 * events from the location service update the coordinate fields read when the submit payload is
 * built. A submit with any abnormal item goes on to the maintenance screen, otherwise the results
 * are sent directly.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.baidu.location.BDLocation;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.InspectionItemInfo;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.PollingDetailAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.InspectionIntentEntity;
import wsr.kp.service.entity.request._InspectionDetailEntity;
import wsr.kp.service.entity.request._SubmitInspectionListEntity;
import wsr.kp.service.entity.response.InspectionDetailEntity;
import wsr.kp.service.entity.response.ServicePermissionEntity;
import wsr.kp.service.service.BaiduLocaltionService;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * 巡检信息
 */
public class InspectionDetailsActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_title_2)
    TextView tvTitle2;
    @Bind(R.id.tv_base_info)
    TextView tvBaseInfo;
    @Bind(R.id.tv_website_name)
    TextView tvWebsiteName;
    @Bind(R.id.layout_1)
    LinearLayout layout1;
    @Bind(R.id.tv_random_name)
    TextView tvRandomName;
    @Bind(R.id.layout_3)
    LinearLayout layout3;
    @Bind(R.id.tv_polling_starttime)
    TextView tvPollingStarttime;
    @Bind(R.id.layout_4)
    LinearLayout layout4;
    @Bind(R.id.tv_polling_endtime)
    TextView tvPollingEndtime;
    @Bind(R.id.layout_5)
    LinearLayout layout5;
    @Bind(R.id.tv_polling_engineer)
    TextView tvPollingEngineer;
    @Bind(R.id.layout_6)
    LinearLayout layout6;
    @Bind(R.id.tv_fix)
    TextView tvFix;
    @Bind(R.id.list_scroll)
    ListViewForScrollView listScroll;
    @Bind(R.id.layout_cutout)
    LinearLayout layoutCutout;
    @Bind(R.id.layout_scroll)
    ScrollView layoutScroll;
    @Bind(R.id.btn_points_submit)
    Button btnPointsSubmit;
    @Bind(R.id.tv_name_address)
    TextView tvNameAddress;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_started)
    TextView tvStarted;
    @Bind(R.id.layout_address)
    RelativeLayout layoutAddress;
    @Bind(R.id.tv_inspection_no)
    TextView tvInspectionNo;
    @Bind(R.id.layout_7)
    LinearLayout layout7;
    private int inspectionDocumentId;//巡检id
    private List<InspectionItemInfo> inspectionLists;
    private PollingDetailAdapter detailAdapter;
    private String addrdesc;//地址描述
    /**
     * Holds the radius reported by the location fix.
     */
    private double error;//精确度
    private String gps_time;//获取的时间
    private double longt;//经度
    private double lat;//纬度
    /**
     * Document status from the intent; only pageType 2 reads it, with 1, 2, 5 and 6 each showing a
     * message instead of the address and list.
     */
    private int status;//页面状态
    /**
     * 1 shows the submit button and live address; 2 hides submitting and shows stored results;
     * other values keep the layout's defaults.
     */
    private int pageType;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Null until the detail request succeeds; the submit button checks it before building a
     * payload.
     */
    private InspectionDetailEntity inspectionDetailEntity;
    private InspectionIntentEntity inspectionIntentEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_inspection_update_detail;
    }

    @Override
    protected void initParams() {
        // The toolbar has to be installed as the action bar before getSupportActionBar can return
        // it for the up arrow.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.inspection_details));
        // Registration lets the onEvent methods receive location fixes and close requests;
        // _onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The order matters: the adapter must exist before any response arrives, and initData must
        // set inspectionDocumentId before loadPollingDetail sends it.
        initUI();
        initData();
        loadPollingDetail();
    }

    private void initData() {
        // The extra has to be present; the getters below are called on it without a null check.
        inspectionIntentEntity = (InspectionIntentEntity) getIntent().getSerializableExtra("extra");
        pageType = inspectionIntentEntity.getPageType();
        inspectionDocumentId = inspectionIntentEntity.getInspectionDocumentId();
        inspectionLists = inspectionIntentEntity.getList();
        status = inspectionIntentEntity.getStatus();
        // With no stored permission entry the title keeps its layout text.
        ServicePermissionEntity servicePermission = Hawk.get("service_permission", null);
        if (servicePermission != null) {
            tvTitle.setText(servicePermission.getResult().getCorporation());
        }
        if (pageType == 1) {
            btnPointsSubmit.setVisibility(View.VISIBLE);
        } else if (pageType == 2) {
            btnPointsSubmit.setVisibility(View.GONE);
            layoutAddress.setVisibility(View.GONE);
            tvStarted.setVisibility(View.VISIBLE);
            listScroll.setVisibility(View.GONE);
            // Status 1 means not started and 2 not submitted; 5 and 6 show the closed and
            // transferred messages, and any other status restores the address and result list.
            if (status == 1) {//未开始
                tvStarted.setText(getResources().getString(R.string.the_document_not_processed));
            } else if (status == 2) {//未提交
                tvStarted.setText(getResources().getString(R.string.the_document_not_processed_result));
            }else if (status == 5) {
                tvStarted.setText(getResources().getString(R.string.document_closed));
            }else if (status == 6) {
                tvStarted.setText(getResources().getString(R.string.document_transferred));
            } else {
                tvStarted.setVisibility(View.GONE);
                layoutAddress.setVisibility(View.VISIBLE);
                listScroll.setVisibility(View.VISIBLE);
            }

        }
    }

    @OnClick({R.id.btn_points_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_points_submit:
                // A tap before the detail has loaded retries the load instead of submitting,
                // because submitPollingResult reads the customer id from the response.
                if (inspectionDetailEntity == null) {
                    loadPollingDetail();
                    break;
                }
                // Abnormal items lead to a dialog with only a confirm action; confirming hands the
                // built payload and customer name to the maintenance screen and closes this one.
                if (makeMaintail()) {
                    MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                            .title(getString(R.string.reminder))
                            .content(getResources().getString(R.string.new_repair))
                            .positiveText(getString(R.string.ok))
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Intent intent = new Intent(mContext, InspectionMaintainActivity.class);
                                    // The payload is built when confirm is tapped, so it carries
                                    // the latest location fix at that moment.
                                    intent.putExtra("ParamsEntity", submitPollingResult());
                                    intent.putExtra("customname", inspectionDetailEntity.getResult().getCustomname());
                                    startActivity(intent);
                                    finish();
                                }
                            }).build();
                    dialog.show();
                } else {
                    // With no abnormal item the results are posted directly, and success is
                    // handled in onHandleRightData.
                    _SubmitInspectionListEntity entity = ServiceRequestUtil.getSubmitInspectionListEntity(submitPollingResult());
                    normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_SubmitInspectionList, AppConfig._SERVICE);
                }
                break;
        }
    }

    /**
     * 初始化View
     */
    private void initUI() {
        detailAdapter = new PollingDetailAdapter(mContext);
        listScroll.setAdapter(detailAdapter);
    }

    /**
     * 判断是否有巡检巡检异常，如果有则弹出提示框提示进入运维报障
     */
    private boolean makeMaintail() {
        boolean is_exception = false;
        // An item with is_exception 2 makes the result true; an empty list returns false.
        for (InspectionItemInfo info : inspectionLists) {
            if (info.getIs_exception() == 2) {//有异常
                is_exception = true;
                break;
            }
        }
        return is_exception;
    }

    /**
     * 加载巡检详情
     */
    private void loadPollingDetail() {
        _InspectionDetailEntity entity = ServiceRequestUtil.getInspectionDetail(inspectionDocumentId);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_InspectionDetail, AppConfig._SERVICE);
    }

    /**
     * 组织传送参数
     */
    private _SubmitInspectionListEntity.ParamsEntity submitPollingResult() {
        // If no location event has arrived yet, the location fields go out as 0.0 or null.
        _SubmitInspectionListEntity.ParamsEntity paramsEntity = new _SubmitInspectionListEntity.ParamsEntity();
        paramsEntity.setInspectionDocumentId(inspectionDocumentId);
        paramsEntity.setAddrdesc(addrdesc);
        paramsEntity.setError(error);
        paramsEntity.setGps_time(gps_time);
        paramsEntity.setLongt(longt);
        paramsEntity.setLat(lat);
        paramsEntity.setCustomid(inspectionDetailEntity.getResult().getCustomid());
        List<_SubmitInspectionListEntity.ParamsEntity.ListEntity> listEntities = new ArrayList<>();
        for (InspectionItemInfo info : inspectionLists) {
            _SubmitInspectionListEntity.ParamsEntity.ListEntity listEntity = new _SubmitInspectionListEntity.ParamsEntity.ListEntity();
            listEntity.setInspectionItemId(info.getInspection_item_id());
            listEntity.setExceptionDesc(info.getException_desc());
            // Each item maps to an isDispose code: handled (is_dispose 1) gives 1, else
            // is_exception 1 gives 3, else 2; for example is_dispose 0 with is_exception 2 gives
            // 2.
            if (info.getIs_dispose() == 1) {
                listEntity.setIsDispose(1);
            } else if (info.getIs_exception() == 1) {
                listEntity.setIsDispose(3);
            } else {
                listEntity.setIsDispose(2);
            }
            listEntities.add(listEntity);
        }
        paramsEntity.setExceptionList(listEntities);
        paramsEntity.setUserguid(ServiceRequestUtil.getUserUuid());
        // The create flag is 0 here even for the payload passed on to the maintenance screen.
        paramsEntity.setIsCreateBx(0);
        return paramsEntity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Both requests show the same progress text, including a submit; onHandleFinish dismisses
        // it.
        showProgressDialog(getResources().getString(R.string.prompt), getString(R.string.loading_patrol_details));
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        if (taskType == ServiceMethodConfig._KL_Action_SubmitInspectionList) {//提交巡检
            Toast.makeText(mContext, getResources().getString(R.string.submit_inspection_list), Toast.LENGTH_SHORT).show();
            // Other subscribers receive this string to refresh; this activity also gets it through
            // onEvent(String), which ignores it.
            EventBus.getDefault().post("refresh_inspection_");
            finish();
        } else if (taskType == ServiceMethodConfig._KL_Get_InspectionDetail) {//获取巡检详情
            InspectionDetailEntity entity = ServiceJsonUtils.getInspectionDetailEntity(s);
            // Storing the response is what lets a later submit tap go ahead.
            inspectionDetailEntity = entity;
            tvWebsiteName.setText(entity.getResult().getCustomname());
            tvInspectionNo.setText(inspectionIntentEntity.getInspectionNo());
            // The document id is shown as its decimal text.
            tvRandomName.setText(inspectionDocumentId + "");//随机工单编号
            tvPollingEndtime.setText(entity.getResult().getEndInspectionTime());
            tvPollingStarttime.setText(entity.getResult().getStartInspectionTime());
            tvPollingEngineer.setText(entity.getResult().getEngineerName());
            List<InspectionDetailEntity.ResultBean.ExceptionListBean> exceptionList = entity.getResult().getList();
            List<InspectionItemInfo> infos = new ArrayList<>();
            if (pageType == 2) {
                tvAddress.setText(entity.getResult().getEndPos().getAddrdesc());
                for (InspectionDetailEntity.ResultBean.ExceptionListBean listBean : exceptionList) {
                    InspectionItemInfo info = new InspectionItemInfo();
                    info.setInspection_item_desc(listBean.getInspectionItemName());
                    info.setException_desc(listBean.getDesc());
                    // For codes 2 and other, the branches below overwrite this value: 1 keeps
                    // dispose 1 with the exception flag unset, 2 gives dispose 2 with exception 2,
                    // and anything else gives dispose 2 with exception 1.
                    info.setIs_dispose(listBean.getIsDispose());
                    if (listBean.getIsDispose() == 1) {//异常已处理
                        info.setIs_dispose(1);
                    } else if (listBean.getIsDispose() == 2) {
                        info.setIs_dispose(2);
                        info.setIs_exception(2);
                    } else {
                        info.setIs_dispose(2);
                        info.setIs_exception(1);
                    }
                    infos.add(info);
                }
            }else if (pageType == 1) {
                // Editable mode shows the intent's own item list, the same list that makeMaintail
                // and submitPollingResult read.
                infos = inspectionLists;
            }
            // For a pageType other than 1 or 2 the adapter receives an empty list.
            detailAdapter.addNewData(infos);
        }
    }

    @Override
    protected void _onResume() {
        super._onResume();
        // The location service is started on each resume; starting a running service only delivers
        // another start request to it.
        Intent intent = new Intent(mContext, BaiduLocaltionService.class);
        startService(intent);
    }

    @Override
    protected void _onDestroy() {
        // Stopping the service and unregistering here ends both location updates and the close
        // event.
        stopService(new Intent(mContext, BaiduLocaltionService.class));
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Runs after success or failure, so the progress dialog closes either way.
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    /**
     * 百度定位结果
     */
    public void onEvent(BDLocation bdLocation) {
        // Each fix overwrites all five location fields, so a submit uses the most recent one.
        gps_time = bdLocation.getTime();
        longt = bdLocation.getLongitude();
        lat = bdLocation.getLatitude();
        addrdesc = bdLocation.getAddrStr();
        error = bdLocation.getRadius();
        // Only editable mode shows the live address; read-only mode shows the end position from
        // the response.
        if (pageType == 1) {
            tvAddress.setText(addrdesc);
        }
    }

    /**
     * 关闭页面
     */
    public void onEvent(String closeactivity) {
        // Only this exact string closes the page; any other posted string, such as the refresh
        // notice, is ignored.
        if (closeactivity.equals("CLose_InspectionMaintainActivity")) {
            finish();
        }
    }
}
