/*
 * Shows the organizations that match a search text and lets the user retry a failed load.
 * initParams runs the steps in order: initData reads the intent extras, initUI sets the toolbar
 * title and attaches the adapter, onClick installs the retry handler, and then the first request
 * goes out through BaseActivity's normalHandleData. The response comes back to exactly one of
 * onHandleRightData, onHandleErrorData or onNetErrorHandle, and each of them switches the
 * EmptyLayout's state. The request must not be sent before initUI, because onHandleRightData
 * writes into mAdapter.
 */
package wsr.kp.lock.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.lock.adapter.LockResultAdapter;
import wsr.kp.lock.config.LockUrlConfig;
import wsr.kp.lock.entity.request._QueryOrgListEntity;
import wsr.kp.lock.entity.response.QueryOrgListEntity;
import wsr.kp.lock.utils.LockJsonUtils;
import wsr.kp.lock.utils.LockRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 门锁搜索结果
 */

public class LockResultOrgActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lst_result_organization)
    ListView lstResultOrganization;
    @Bind(R.id.errorLayout)
    EmptyLayout errorLayout;

    /**
     * Search text that is both sent to the server and used as the fallback title; initData
     * replaces this default with the extra, which is null when the extra is absent.
     */
    private String queryCondition = "";
    private String organizationName = "";
    private int organizationId;
    private LockResultAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.lk_aty_lock_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        onClick();
        loadingQueryOrgList();
    }

    /**
     * A missing string extra gives null and a missing id gives 0, which is why initUI null-checks
     * organizationName.
     */
    private void initData() {
        queryCondition = getIntent().getStringExtra("queryCondition");
        organizationName = getIntent().getStringExtra("organizationName");
        organizationId = getIntent().getIntExtra("organizationId", 0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The search screen sets only queryCondition, so the title falls back to it.
        if (organizationName != null && !organizationName.equals("")) {
            toolbar.setTitle(organizationName);
        } else {
            toolbar.setTitle(queryCondition);
        }
        // Created once here; every later response is added to this same adapter.
        mAdapter = new LockResultAdapter(mContext);

        lstResultOrganization.setAdapter(mAdapter);
    }

    private void onClick() {
        // Tapping the error layout shows the loading state first and then re-sends the same
        // request, so a retry goes through the normal response handlers.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingQueryOrgList();
            }
        });
    }

    private void loadingQueryOrgList() {
        // Only queryCondition goes into the request. The task type passed below comes back to each
        // handler, but the shown handlers ignore it because this screen sends only this one kind
        // of request.
        _QueryOrgListEntity entity = LockRequestUtil.getQueryOrgListEntity(queryCondition);
        normalHandleData(entity, LockUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._GUARD_LOCK_DOOR_INFO);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String jsonString) {
        super.onHandleRightData(taskType, jsonString);
        QueryOrgListEntity queryOrgListEntity = LockJsonUtils.getJsonQueryOrgListEntity(jsonString);
        List<QueryOrgListEntity.ResultEntity.OrgListEntity> lstEntityRefresh = queryOrgListEntity.getResult().getOrgList();
        mAdapter.addNewData(lstEntityRefresh);

        // Emptiness is read from the adapter after the new data is added, so the NODATA or hidden
        // state reflects what the list actually shows.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String errorString) {
        // The server answered with an error, so the error state is shown with the message
        // extracted by JsonUtils.getRpcErrorMessage; tapping it retries.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(errorString));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure shows the same error state, but no message is set here.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
