/*
 * Lists the branches that have deploy entries and opens the detail screen for the one tapped.
 * initParams prepares the toolbar, pull-to-refresh, the retry click and the adapter, then sends
 * one request built without arguments; a pull-down or a tap on the error layout sends it again.
 * Base class callbacks show a progress dialog around each request. On success they replace the
 * adapter contents, and on failure they switch the error layout to its network error state. A
 * tapped row passes its organization id to BranchDeployListDetailActivity.
 */
package wsr.kp.deploy.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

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
import wsr.kp.deploy.adapter.DelayDeployBranchListAdapter;
import wsr.kp.deploy.config.DeployIntentConfig;
import wsr.kp.deploy.config.DeployMethodConfig;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.deploy.entity.request._DelayDeployBranchListEntity;
import wsr.kp.deploy.entity.response.DelayDeployBranchListEntity;
import wsr.kp.deploy.utils.DeployJsonUtils;
import wsr.kp.deploy.utils.DeployRequestUtils;
import wsr.kp.platform.config.AppConfig;

public class DelayDeployBranchListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.list_deploy)
    ListView listDeploy;

    private boolean bPullDown = false;

    /**
     * Created in initListView and then reused; each reply replaces its contents, and item clicks
     * read organization ids from it.
     */
    private DelayDeployBranchListAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.d_aty_deploy_banchlist;
    }

    @Override
    protected void initParams() {

        // initListView must run before the first load so the adapter exists when onHandleRightData
        // fires.
        initUI();
        initRefresh();
        onEmptyClick();
        initListView();

        loadDelayDeployBranchList();
    }

    private void initListView(){
        adapter = new DelayDeployBranchListAdapter(mContext);
        listDeploy.setAdapter(adapter);
    }

    private void initUI(){
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.tab_delay_deploy));
    }

    private DelayDeployBranchListEntity getShamData(){
        DelayDeployBranchListEntity entity = new DelayDeployBranchListEntity();
        DelayDeployBranchListEntity.ResultEntity resultEntity = new DelayDeployBranchListEntity.ResultEntity();
        List<DelayDeployBranchListEntity.ResultEntity.ListEntity> mDatas = new ArrayList<>();
        for(int i = 0;i < 12;i ++){
            DelayDeployBranchListEntity.ResultEntity.ListEntity listEntity = new DelayDeployBranchListEntity.ResultEntity.ListEntity();
            listEntity.setOrganizationId(32);
            listEntity.setOrganizationName("Test Data "+i);
            mDatas.add(listEntity);
        }
        resultEntity.setList(mDatas);
        entity.setResult(resultEntity);
        return entity;
    }
    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        // The delegate set above routes pull-down gestures to onBGARefreshLayoutBeginRefreshing;
        // the loading-more view is enabled, but its callback sends nothing.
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
                loadDelayDeployBranchList();
            }
        });
    }


    private void loadDelayDeployBranchList(){
        _DelayDeployBranchListEntity request = DeployRequestUtils.getDelayDeployBranchListEntity();
        // The outcome arrives through the onHandle callbacks below, not as a return value.
        normalHandleData(request, DeployUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, DeployMethodConfig._App_Get_DelayDeployBranchList, AppConfig._DEPLOY);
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
        // Ends the pull-down animation as well as the dialog, since refreshes and first loads
        // share this path.
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        DelayDeployBranchListEntity response = DeployJsonUtils.getDelayDeployBranchListEntity(json);
        // Clearing first makes each reply replace the list, so pulling down twice does not show
        // each branch twice; an empty list switches to the no-data state.
        adapter.clear();
        adapter.addNewData(response.getResult().getList());
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        // A server error also shows the message parsed from the reply JSON, while onNetErrorHandle
        // shows only the error state.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * 分公司列表点击
     */
    @OnItemClick(R.id.list_deploy)
    public void itemGuardInChargeClick(AdapterView<?> adapterView, View view,
                                  final int position, long id) {
        // The id comes from the adapter row at the tapped position: for a row whose organization
        // id is 32, the detail screen reads 32 from the ORGANIZATIONID extra and requests deploy
        // details for organization 32.
        Intent intent = new Intent(mContext, BranchDeployListDetailActivity.class);
        intent.putExtra(DeployIntentConfig.ORGANIZATIONID,adapter.getItem(position).getOrganizationId());
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        // A pull-down reloads the whole branch list; no paging is used.
        loadDelayDeployBranchList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        // Returning false without sending a request means load-more never fetches extra rows.
        return false;
    }
}
