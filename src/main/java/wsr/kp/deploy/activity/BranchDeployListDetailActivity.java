/*
 * Shows the deploy detail list for one organization, whose id arrives as an intent extra.
 * initParams sets up the toolbar, pull-to-refresh, the retry click and the adapter, and only then
 * sends the first request. The same request is sent again on a pull-down or a tap of the error
 * layout. Results come back through the base class callbacks: a progress dialog opens before each
 * request and closes along with the refresh animation when it finishes. A good reply replaces the
 * whole list and fills the header row, and a failure switches the error layout to its network
 * error state.
 */
package wsr.kp.deploy.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.deploy.adapter.BranchDeployListDetailAdatper;
import wsr.kp.deploy.config.DeployIntentConfig;
import wsr.kp.deploy.config.DeployMethodConfig;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.deploy.entity.request._BranchDeployListDetailEntity;
import wsr.kp.deploy.entity.response.BranchDeployListDetailEntity;
import wsr.kp.deploy.utils.DeployJsonUtils;
import wsr.kp.deploy.utils.DeployRequestUtils;
import wsr.kp.platform.config.AppConfig;

/**
 * 分公司布控详情列表
 */

public class BranchDeployListDetailActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.list_deploy)
    ListView listDeploy;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.layout_yestday)
    LinearLayout layoutYestday;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_result)
    TextView tvResult;

    private BranchDeployListDetailAdatper adapter;

    private boolean bPullDown = false;
    /**
     * Read once in initData and sent with every load, including refreshes and retries; it stays 0
     * when the starting intent has no such extra.
     */
    private int organizationId;


    @Override
    protected int getLayoutId() {
        return R.layout.d_aty_deploy_branch_detail;
    }

    @Override
    protected void initParams() {
        // initData must run before the first load so the request carries the organization id, and
        // initListview must create the adapter before any reply reaches onHandleRightData.
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        initListview();
        loadBranchDeployListDetail();
    }

    private void initListview() {
        adapter = new BranchDeployListDetailAdatper(mContext);
        listDeploy.setAdapter(adapter);
    }

    private void initData() {
        organizationId = getIntent().getIntExtra(DeployIntentConfig.ORGANIZATIONID,0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.tab_delay_deploy));
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        // The delegate set above routes pull-down gestures to onBGARefreshLayoutBeginRefreshing;
        // the loading-more view is enabled, but its callback sends no request.
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to the loading state first gives feedback until the request's
                // callbacks set the next state.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadBranchDeployListDetail();
            }
        });
    }


    private BranchDeployListDetailEntity getShamData(){
        BranchDeployListDetailEntity entity = new BranchDeployListDetailEntity();
        BranchDeployListDetailEntity.ResultEntity resultEntity = new BranchDeployListDetailEntity.ResultEntity();
        List<BranchDeployListDetailEntity.ResultEntity.ListEntity> mDatas = new ArrayList<>();
        for(int i = 0;i < 12;i ++){
            BranchDeployListDetailEntity.ResultEntity.ListEntity listEntity = new BranchDeployListDetailEntity.ResultEntity.ListEntity();
            listEntity.setOperateName("报警"+i);
            listEntity.setOperateTime("2017-12-23 12:32:02");
            if(i%2 == 0){
                listEntity.setSetTime("2017-15-26 12:25:25");
                listEntity.setReason("该处故障已经修好");
            }
            listEntity.setType(i);
            mDatas.add(listEntity);
        }
        resultEntity.setList(mDatas);
        entity.setResult(resultEntity);
        return entity;
    }
    private void loadBranchDeployListDetail() {
        _BranchDeployListDetailEntity request = DeployRequestUtils.getBranchDeployListDetailEntity(organizationId);
        // The request is posted with IMMEDIATE priority, and its outcome arrives through the
        // onHandle callbacks below rather than as a return value.
        normalHandleData(request, DeployUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, DeployMethodConfig._App_Get_BranchDeployListDetail, AppConfig._DEPLOY);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.prompt), getString(R.string.please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        // Ends the animation started by a pull-down; loads started by initParams or a retry tap
        // also finish here.
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        BranchDeployListDetailEntity response = DeployJsonUtils.getBranchDeployListDetailEntity(json);
        // Every entry with type 0 fills the header row, so the last match wins: for types 1, 0, 2,
        // 0 the fourth entry's name, time and set time are shown. With no type-0 entry the row
        // keeps its earlier visibility and text.
        for(BranchDeployListDetailEntity.ResultEntity.ListEntity listEntity:response.getResult().getList()){
            if(listEntity.getType() == 0){
                layoutYestday.setVisibility(View.VISIBLE);
                tvTitle.setText(listEntity.getOperateName()+"："+listEntity.getOperateTime());
                tvResult.setText("布防："+listEntity.getSetTime());
            }
        }
        // Clearing before adding makes each reply replace the list, so a refresh does not append
        // duplicates.
        adapter.clear();
        adapter.addNewData(response.getResult().getList());
        // An empty reply shows the no-data state; otherwise the overlay is hidden so the list is
        // visible.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        // Unlike onNetErrorHandle, a server error also shows the message extracted from the reply
        // JSON.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        // A pull-down reloads the whole list with the same organization id.
        loadBranchDeployListDetail();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        // No request is sent for load-more; the full list comes from the single load call.
        return false;
    }
}
