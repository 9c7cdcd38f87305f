/*
 * Shows the inspection items of one inspection document, lets the user start the inspection at the
 * current location, and passes the items on to the details screen. initParams registers for
 * EventBus, reads the intent extras, then fills the list from the local database. It fetches the
 * item list from the server only when the database has no items for this document and account.
 * Location fixes arrive in onEvent(BDLocation) from the service started in _onResume and supply
 * the start request's fields. Server replies come back through the base-class hooks
 * onBeforeHandle, onHandleRightData and onHandleFinish, keyed by task type, and items are written
 * back to the database on every pause.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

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
import wsr.kp.common.utils.StringUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.StartInspectionAdapter1;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.db.InspectionItemDbHelper;
import wsr.kp.service.entity.InspectionIntentEntity;
import wsr.kp.service.entity.request._InspectionItemListEntity;
import wsr.kp.service.entity.request._StartInspectionEntity;
import wsr.kp.service.entity.response.InspectionItemListEntity;
import wsr.kp.service.service.BaiduLocaltionService;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * desc:巡检项列表，开始巡检
 */


public class StartInspectionActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_start_inspection)
    ListView lvStartImspection;
    @Bind(R.id.btn_points_submit)
    Button btnPointsSubmit;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_name_address)
    TextView tvNameAddress;
    @Bind(R.id.btn_start)
    Button btnStart;

    /**
     * Key for the database lookup and for both server requests. It is 0 when the intent lacks the
     * extra.
     */
    private int inspectionDocumentId;
    /**
     * Value 1 shows the start button and hides the address views; any other value does the
     * reverse.
     */
    private int inspectionStatua = 1;
    private String inspectionNo;
    private boolean isStart = false;
    private StartInspectionAdapter1 adapter;
    private double longt;//经度

    private double lat;//纬度

    /**
     * Stays null until the first location fix arrives; the start button refuses to send while it
     * is empty.
     */
    private String addrdesc;//当前开始巡检的地理位置

    private double error;//当前位置误差范围

    private String gps_time;//百度返回时间

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_start_inspection_layout;
    }

    @Override
    protected void initParams() {
        //注册一个事件总线广播
        EventBus.getDefault().register(this);
        // initData must run first, because initUI reads inspectionStatua and loadData uses
        // inspectionDocumentId.
        initData();
        initUI();
    }

    private void initData() {
        inspectionDocumentId = getIntent().getIntExtra("inspectionDocumentId", 0);
        inspectionStatua = getIntent().getIntExtra("inspectionStatua", 1);
        isStart = getIntent().getBooleanExtra("isStart", false);
        inspectionNo = getIntent().getStringExtra("inspectionNo");

    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getIntent().getStringExtra("customName"));
        // Example: an intent with inspectionStatua 2 opens with the address shown and no start
        // button, as if the inspection were already running.
        if (inspectionStatua == 1) {
            btnStart.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.GONE);
            tvNameAddress.setVisibility(View.GONE);
        } else {
            btnStart.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            tvNameAddress.setVisibility(View.VISIBLE);
        }
        // The adapter starts empty; loadData or, after a fetch, saveInspection fills it.
        adapter = new StartInspectionAdapter1(mContext);
        lvStartImspection.setAdapter(adapter);
        loadData();
    }

    @OnClick({R.id.btn_points_submit, R.id.btn_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_points_submit:
                // Packs the adapter's current items, the number and the id into the extra, then
                // finishes so Back does not return to this screen.
                Intent returnIntent = new Intent(mContext, InspectionDetailsActivity.class);
                InspectionIntentEntity extra = new InspectionIntentEntity();
                extra.setList(adapter.getDatas());
                extra.setInspectionNo(inspectionNo);
                extra.setInspectionDocumentId(inspectionDocumentId);
                extra.setPageType(1);
                returnIntent.putExtra("extra", extra);
                startActivity(returnIntent);
                finish();
                break;
            case R.id.btn_start:

                // An empty address means no usable fix has come through onEvent yet, so the
                // request is not sent.
                if (StringUtils.isEmpty(addrdesc)) {
                    Toast.makeText(mContext, getResources().getString(R.string.location_failed_no_start), Toast.LENGTH_SHORT).show();
                } else {
                    // Uses the last fix that onEvent stored; the reply is handled in
                    // onHandleRightData.
                    _StartInspectionEntity entity = ServiceRequestUtil.getStartInspection(longt, lat, error, addrdesc, gps_time, inspectionDocumentId);
                    // Task type 82 must match the start-inspection branches in onBeforeHandle and
                    // onHandleRightData. Task type 85 is used for the item list.
                    normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_StartInspection, AppConfig._SERVICE);
                }
                break;
        }
    }

    private void loadData() {
        // Items are stored per document and per account, with "" as the account when none is saved
        // in Hawk.
        List<InspectionItemInfo> list = InspectionItemDbHelper.getInstance().getInspectionItemInfoList(inspectionDocumentId, Hawk.get("account_id", ""));
        // Null or empty goes to the server fetch. Otherwise the same query runs again through
        // loadInspectionItemListFromDB to fill the adapter.
        if (list == null || list.size() < 1) {
            loadInspectionItemList();
        } else {
            adapter.clear();
            adapter.addNewDatas(loadInspectionItemListFromDB(inspectionDocumentId));
            adapter.setStart(isStart);
            checkFinished(adapter.getDatas());
        }
    }


    /**
     * 表格巡检项是否全部填写
     */
    public void checkFinished(List<InspectionItemInfo> list) {
        // Walks the items in order and stops at the first one that blocks submitting. An empty
        // list skips the loop and shows the button. Example: dispose states 1, then 2 with a
        // description, then -1 hide the button at the third item.
        for (InspectionItemInfo itemInfo : list) {
            if (itemInfo.getIs_dispose() == -1) {
                //巡检项本地状态未同步，不可提交
                btnPointsSubmit.setVisibility(View.GONE);
                return;
            } else if (itemInfo.getIs_dispose() == 2) {
                //巡检项为异常状态，但是异常项本地状态未同步
                if (itemInfo.getIs_exception() == -1) {
                    return;
                } else if (StringUtils.isEmpty(itemInfo.getException_desc())) {
                    //巡检项为异常状态，但是异常描述为空，不可提交
                    btnPointsSubmit.setVisibility(View.GONE);
                    return;
                }
            }
        }
        //都满足条件
        btnPointsSubmit.setVisibility(View.VISIBLE);
    }

    private void loadInspectionItemList() {
        // The reply reaches onHandleRightData, which parses it and calls saveInspection.
        _InspectionItemListEntity entity = ServiceRequestUtil.getInspectionItemList(inspectionDocumentId);
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_InspectionItemList, AppConfig._SERVICE);
    }

    @Override
    protected void _onResume() {
        super._onResume();
        // 打开location服务
        Intent intent = new Intent(mContext, BaiduLocaltionService.class);
        // Runs on every resume and is stopped only in _onDestroy. Android does not create a second
        // instance of a service that is already running.
        startService(intent);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {
        super.onBeforeHandle(taskType, request);
        // Picks the dialog text by task type; onHandleFinish closes it.
        if (taskType == ServiceMethodConfig._KL_Get_InspectionItemList) {
            showProgressDialog(getResources().getString(R.string.prompt), getString(R.string.pulling_patrol_items));
        } else if (taskType == ServiceMethodConfig._KL_Action_StartInspection) {
            showProgressDialog(getResources().getString(R.string.prompt), getString(R.string.preparing_for_inspection));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);
        if (taskType == ServiceMethodConfig._KL_Get_InspectionItemList) {
            // The parsed items replace whatever the adapter held.
            InspectionItemListEntity inspectionItemListEntity = ServiceJsonUtils.getInspectionItemList(data);
            saveInspection(inspectionItemListEntity);
        } else if (taskType == ServiceMethodConfig._KL_Action_StartInspection) {
            ServiceJsonUtils.getStartInspection(data);
            // Switches to the started layout, the same one initUI shows when inspectionStatua is
            // not 1.
            tvNameAddress.setVisibility(View.VISIBLE);
            tvAddress.setVisibility(View.VISIBLE);
            btnStart.setVisibility(View.GONE);
            adapter.setStart(true);
            adapter.notifyDataSetChanged();
            // 开始巡检成功之后，更新待巡检表单列表显示
            EventBus.getDefault().post("refresh_inspection_");
            Toast.makeText(mContext, getResources().getString(R.string.patrol_start), Toast.LENGTH_SHORT).show();
        }

    }

    private void saveInspection(InspectionItemListEntity entity) {
        // Each server item becomes a new record with dispose and exception state -1 and an empty
        // description. A freshly fetched non-empty list therefore always hides the submit button
        // in checkFinished.
        List<InspectionItemListEntity.ResultBean.ListBean> inspectionItemList = entity.getResult().getList();
        List<InspectionItemInfo> list = new ArrayList<>();
        String account = Hawk.get("account_id", "");
        for (InspectionItemListEntity.ResultBean.ListBean listBean : inspectionItemList) {
            InspectionItemInfo infoinfo = new InspectionItemInfo();
            infoinfo.setUserAccount(account);
            infoinfo.setInspection_document_id(inspectionDocumentId);
            infoinfo.setException_desc("");
            infoinfo.setInspection_item_id(listBean.getInspectionItemId());
            infoinfo.setInspection_item_desc(listBean.getInspectionItemName());
            infoinfo.setIs_dispose(-1);
            infoinfo.setIs_exception(-1);
            list.add(infoinfo);
            // Each record is saved as it is built, under the current account.
            InspectionItemDbHelper.getInstance().saveInspectionItemInfo(infoinfo, Hawk.get("account_id", ""));
        }
        adapter.clear();
        adapter.addNewDatas(list);
        adapter.setStart(isStart);
        checkFinished(adapter.getDatas());
    }


    private List<InspectionItemInfo> loadInspectionItemListFromDB(int id) {
        return InspectionItemDbHelper.getInstance().getInspectionItemInfoList(id, Hawk.get("account_id", ""));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Runs after either task type and after error paths too, so the dialog from onBeforeHandle is
        // always closed.
        dismissDialog();
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        super.onHandleErrorData(taskType, data);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void _onPause() {
        super._onPause();
        // Saves every adapter item on each pause, so edits made in the list survive leaving the
        // screen.
        InspectionItemDbHelper.getInstance().saveAllInspectionItemInfo(adapter.getDatas());
    }

    /**
     * EventBus delivers location events to this method by its onEvent name; each fix overwrites
     * all five location fields.
     */
    public void onEvent(BDLocation bean) {
        gps_time = bean.getTime();
        longt = bean.getLongitude();
        lat = bean.getLatitude();
        addrdesc = bean.getAddrStr();
        error = bean.getRadius();
        tvAddress.setText(addrdesc + "");

    }

    @Override
    protected void _onDestroy() {
        // Pairs with the startService in _onResume and the register in initParams.
        stopService(new Intent(mContext, BaiduLocaltionService.class));

        EventBus.getDefault().unregister(this);
    }

}
