/*
 * Lists the engineers linked to a branch and returns the tapped engineer's user id to the caller.
 * initParams reads the intent, sets up the toolbar and adapter, and wires a retry tap on the
 * empty/error layout before requesting the list. A progress dialog covers each request from
 * onBeforeHandle to onHandleFinish. The response replaces the adapter contents, and
 * InspectionEmptyLayout then shows no-data, error or hidden depending on the outcome. Tapping an
 * item ends the screen with RESULT_OK and a "userId" extra.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._RelateBranchTechInfoListEntity;
import wsr.kp.repair.entity.response.RelateBranchTechInfoListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.routingInspection.adapter.SelectEngineerAdapter;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

/**
 * 选择责任人
 */

public class SelectEnginnerActivity extends BaseActivity {

    private SelectEngineerAdapter adapter;
    private int organizationId;
    private int userId;
    private int type;
    @Bind(R.id.lv_tech_list)
    ListView lvTechList;
    @Bind(R.id.error_layout)
    InspectionEmptyLayout errorLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_select_engineer;
    }

    @Override
    protected void initParams() {
        // initData must run first so type and organizationId are set when loadEngineerList builds
        // its request; initUI must come before the load so the adapter exists when data arrives.
        initData();
        initUI();
        initEmptyLayout();
        loadEngineerList();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getText(R.string.select_tech));
        adapter = new SelectEngineerAdapter(mContext);
        lvTechList.setAdapter(adapter);
    }

    private void initData() {
        // type defaults to 1 and organizationId to 0 when the launching intent omits them.
        type = getIntent().getIntExtra("type", 1);
        userId = getIntent().getIntExtra("userId",0);
        organizationId = getIntent().getIntExtra("organizationId",0);
    }


    private void initEmptyLayout() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_LOADING);
                loadEngineerList();
            }
        });
    }


    /**
     * 工程师列表
     */
    private void loadEngineerList() {
        // The requesting user's id comes from the stored repair-permission entity, not from the
        // userId extra.
        _RelateBranchTechInfoListEntity entity = RepairRequestUtil.getRelateBranchTechInfoListEntity(UserAccountUtils.getRepairPermissionEntity().getResult().getUserId(), type, organizationId);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_RelateBranchTechInfoList, AppConfig._REPAIR);
    }


    @OnItemClick(R.id.lv_tech_list)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        RelateBranchTechInfoListEntity.ResultEntity.ListEntity entity = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("userId", entity.getUserId());
        // The result intent carries only the chosen engineer's userId, which the caller receives
        // in onActivityResult.
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.prompt), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String message) {
        super.onHandleRightData(taskType, message);
        RelateBranchTechInfoListEntity entity = RepairJsonUtils.getJsonRelateBranchTechInfoListEntity(message);
        // Clearing first makes a retry replace rows instead of appending them; the empty check
        // then shows NODATA for an empty list and otherwise hides the overlay.
        adapter.clear();
        adapter.addNewData(entity.getResult().getList());
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(InspectionEmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(InspectionEmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String message) {
        super.onHandleErrorData(taskType, message);
        // Puts the server's RPC error text into the layout, then switches it to the error state so
        // a tap can retry.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(message));
        errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
    }

}
