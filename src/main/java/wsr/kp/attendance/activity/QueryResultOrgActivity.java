/*
 * Runs a search for responsible organizations using the text passed in by
 * QueryResponsibleOrgActivity and lists the matches. initParams reads the condition, shows it as
 * the title, sets the list adapter, attaches a retry handler to the error layout, and then sends
 * the request through the base class's normalHandleData. The base class's callbacks fill the list
 * or set the error layout's state. onBeforeHandle, onHandleFinish and onHandleRightData here do
 * not call super.
 */
package wsr.kp.attendance.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.attendance.adapter.QueryResponsibleOrgAdapter;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.manager.config.ManagerUrlConfig;
import wsr.kp.manager.entity.request._QueryResponsibleOrgEntity;
import wsr.kp.manager.entity.response.QueryResponsibleOrgEntity;
import wsr.kp.manager.utils.ManagerJsonUtils;
import wsr.kp.manager.utils.ManagerRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * Description: 查询责任单位结果图层
 */
public class QueryResultOrgActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;                                                     // toolbar 控件
    @Bind(R.id.lst_query_result_list)
    ListView lstQueryResultList;                             //  搜索结果列表
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private QueryResponsibleOrgAdapter mAdapter;    // 搜索结果适配器
    private String queryCondition = "";                        // 搜索条件

    @Override
    protected int getLayoutId() {
        return R.layout.am_query_result_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        onClick();
        loadingQueryResponsibleOrgInfo();
    }

    /**
     * 接收上个图层传来的数据
     */
    private void initData() {
        // getStringExtra returns null when the extra is absent. queryCondition then becomes null,
        // and that value goes into both the title and the request.
        queryCondition = getIntent().getStringExtra("queryCondition");
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar())
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar title is the search text itself, and nothing replaces it with a fixed
        // string.
        toolbar.setTitle(queryCondition);
        mAdapter = new QueryResponsibleOrgAdapter(mContext);
        lstQueryResultList.setAdapter(mAdapter);

    }

    /**
     * 点击事件
     */
    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Retrying shows the loading state and then resends the same query.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingQueryResponsibleOrgInfo();
            }
        });
    }

    /**
     * 加载 搜索结果(责任单位)数据
     */
    private void loadingQueryResponsibleOrgInfo() {
        _QueryResponsibleOrgEntity entity = ManagerRequestUtil.getQueryResponsibleOrgEntity(queryCondition);
        // Uses the same endpoint, priority and module id as the attendance request. The request
        // entity decides which query runs.
        normalHandleData(entity, ManagerUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ON_POSITION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        QueryResponsibleOrgEntity queryResponsibleOrgEntity =
                ManagerJsonUtils.getQueryResponsibleOrgEntity(json);
        // The parsed result's org list goes to the adapter. The error layout then shows NODATA if
        // the adapter is empty and hides itself otherwise.
        List<QueryResponsibleOrgEntity.ResultBean.OrgListBean> lstEntityRefresh =
                queryResponsibleOrgEntity.getResult().getOrgList();
        mAdapter.addNewData(lstEntityRefresh);
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // A server-side error shows the error state with the RPC error message taken from the
        // response JSON.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // On a network failure only the error type is set, and no message is updated.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
