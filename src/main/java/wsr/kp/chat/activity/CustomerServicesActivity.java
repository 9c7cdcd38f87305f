/*
 * Shows a pull-to-refresh list of customer-service entries loaded by a single network request.
 * initParams creates the adapter, installs the refresh delegate and an error-layout retry handler,
 * then starts a refresh. That refresh calls back into onBGARefreshLayoutBeginRefreshing, which
 * triggers the first load. Each successful load replaces the whole list, and the outcome decides
 * what the EmptyLayout shows. bPullDown records which gesture started the request so that
 * onHandleFinish stops the matching indicator.
 */
package wsr.kp.chat.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.chat.adapter.CustomerServiceAdapter;
import wsr.kp.chat.entity.request._CSADListEntity;
import wsr.kp.chat.entity.result.CSADListEntity;
import wsr.kp.chat.utils.ChatRequestUtils;
import wsr.kp.chat.utils.ChatResultJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.PlatformUrlConfig;

public class CustomerServicesActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.list_sequence)
    ListView listSequence;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    private CustomerServiceAdapter adapter;
    /**
     * True once a pull-down refresh has started a request. Retries from the error layout leave it
     * unchanged.
     */
    private boolean bPullDown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.ch_aty_aritivivial_services;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        // This must come after initRefresh, because beginRefreshing notifies the delegate set
        // there. It must also come after initUI, so the adapter exists before any result arrives.
        rlLvRefresh.beginRefreshing();


    }

    private void initUI() {

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.call_service));
        adapter = new CustomerServiceAdapter(mContext);
        listSequence.setAdapter(adapter);
    }

    private void initData() {
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Load-more is hidden, and onBGARefreshLayoutBeginLoadingMore declines it as well.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    private void onEmptyClick() {

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry from the error layout shows the loading state and repeats the request
                // directly, bypassing the refresh layout.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadArtificial();
            }
        });

    }

    private void loadArtificial() {
        _CSADListEntity request = ChatRequestUtils.getCSADListEntity();
        // Sends the request with immediate priority and task type 0. None of the hooks here looks
        // at the task type, since this is the only request.
        normalHandleData(request, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);

    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Stops the indicator that matches how the request began: the header spinner after a
        // pull-down, otherwise the load-more view.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        CSADListEntity entity = ChatResultJsonUtils.getJsonCSADListEntity(s);
        // Clearing before adding makes each refresh replace the list instead of appending
        // duplicates. An empty result switches the layout to NODATA, and any entries hide it.
        adapter.clear();
        adapter.addNewData(entity.getResult().getCsadList());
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
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        // Shows the RPC error message extracted from the error response text.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadArtificial();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        // Clears bPullDown and returns false to decline loading more; no request is made from
        // here.
        return false;
    }
}
