/*
 * Lets the user pick an engineer from a list fetched from the server, and returns the choice to
 * the calling screen. initParams chooses the server URL, sends one list request and attaches the
 * click handlers. A successful response stores the list and shows it through a new adapter.
 * Tapping a row returns its id and name with result code 12008 and closes the screen. The error
 * layout covers failures until the first success, and tapping it retries the request.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.RelateBranchTechInfoListAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._RelateBranchTechInfoListEntity;
import wsr.kp.service.entity.response.RelateBranchTechInfoEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 *  工程师列表
 */

public class RelateBranchTechInfoListActivity extends BaseActivity {
    @Bind(R.id.lv_tech_list) ListView lvTechList;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.error_layout) EmptyLayout errorLayout;
    @Bind(R.id.appbar) AppBarLayout appbar;

    /**
     * Holds the last successful response list; row clicks index into it, which works because the
     * adapter is built from this same list in the same order.
     */
    private List<RelateBranchTechInfoEntity.ResultBean.ListBean> list;

    /**
     * Set on the first successful list response; later errors then keep the shown list instead of
     * switching to the error view.
     */
    private boolean bHasGetRightData = false;
    private String url = "";

    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_tech_list;
    }

    /**
     * initData must run before loadTechList, because the request uses url, which stays empty until
     * initData sets it.
     */
    @Override
    protected void initParams() {
        initUI();
        initData();
        loadTechList();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getText(R.string.select_tech));
    }

    /**
     * Uses SIGNAlING_URL when PlatformUserInfoUtils.isHasService() is true, otherwise FIXED_URL.
     */
    private void initData() {
        if (PlatformUserInfoUtils.isHasService()){
            url =ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url =ServiceUrlConfig.FIXED_URL();
        }
    }

    private void loadTechList() {
        _RelateBranchTechInfoListEntity e=ServiceRequestUtil.getRelateBranchTechInfoListEntity(0);
        normalHandleData(e,url, Request.Priority.IMMEDIATE,ServiceMethodConfig._KL_Get_RelateBranchTechInfoList,AppConfig._SERVICE);
    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadTechList();
            }
        });
        lvTechList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The caller reads the result through these exact keys, "enginner_id" and
                // "enginner_name", so their spelling must match on both sides.
                intent.putExtra("enginner_id", list.get(position).getId());
                intent.putExtra("enginner_name", list.get(position).getName());
                // 12008 is the result code the caller sees; finish() then returns straight to it.
                setResult(12008, intent);
                finish();
            }
        });
    }

    /**
     * Only the engineer-list request shows the progress dialog, and onHandleFinish dismisses it
     * for the same task type.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_RelateBranchTechInfoList:
                showProgressDialog(getResources().getString(R.string.reminder), getResources().getString(R.string.please_wait));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_RelateBranchTechInfoList:
                dismissDialog();
                break;
            default:
                break;
        }
    }

    /**
     * A null or empty list shows NODATA without creating an adapter. Otherwise each success builds
     * a new adapter, so a retry replaces the rows rather than adding to them.
     */
    @Override
    protected void onHandleRightData(int taskType, String s) {
        switch (taskType){
            case ServiceMethodConfig._KL_Get_RelateBranchTechInfoList:
                bHasGetRightData = true;
                RelateBranchTechInfoEntity entity = ServiceJsonUtils.getRelateBranchTechInfoEntity(s);
                list = entity.getResult().getList();
                if (list == null || list.size() == 0) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    RelateBranchTechInfoListAdapter adapter = new RelateBranchTechInfoListAdapter(mContext);
                    adapter.addNewData(list);
                    lvTechList.setAdapter(adapter);

                    if (adapter.isEmpty()) {
                        errorLayout.setErrorType(EmptyLayout.NODATA);
                    } else {
                        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the server's error message only while no list has loaded yet.
     */
    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    /**
     * Shows the network error view only before the first successful load.
     */
    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
