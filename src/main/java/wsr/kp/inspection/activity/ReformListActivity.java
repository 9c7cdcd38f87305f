/*
 * Lists reform tasks and opens the detail screen for a tapped row. On every resume it starts a
 * pull-down refresh, and the refresh layout's delegate callback sends the request. The
 * BaseActivity callbacks overridden here then fill the adapter, switch the empty or error layout,
 * and stop the refresh indicator. bHasGetRightData keeps a later failure from covering a list that
 * has already loaded. Tapping the error layout retries the request directly.
 */
package wsr.kp.inspection.activity;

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

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.CheckReformAdapter;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._ReformTaskListEntity;
import wsr.kp.inspection.entity.response.ReformTaskListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class ReformListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.list_check_reform)
    ListView listCheckReform;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Holds the rows. Each successful reply replaces them wholesale, and a tapped row is read back
     * by position.
     */
    private CheckReformAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.su_check_reform_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefresh();
        // Only registers the retry listener on the error layout; nothing is loaded here.
        onEmptyClick();
        initListView();
    }

    private void initListView() {
        adapter = new CheckReformAdapter(mContext);
        listCheckReform.setAdapter(adapter);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("整改列表");
    }

    private void initData() {

    }

    @Override
    protected void _onResume() {
        super._onResume();
        // Starts the refresh programmatically every time the screen comes back. BGARefreshLayout
        // then calls onBGARefreshLayoutBeginRefreshing, which sends the request, so returning from
        // a detail screen shows current data.
        rlLvRefresh.beginRefreshing();
    }

    private void loadTaskReportList(){
        // Fetches the whole task list in one request with no paging, which is why loading more is
        // disabled.
        _ReformTaskListEntity request = InspectionRequestUtil.getReformTaskListEntity(2);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ReformTaskList, AppConfig._INSPECTION);
    }


    @OnItemClick(R.id.list_check_reform)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent  = new Intent(mContext, ReformDetailActivity.class);
        // The row's reform id becomes the ITEMID extra, which ReformDetailActivity reads as a long
        // with 0 as the default.
        intent.putExtra(IntentConfig.ITEMID, adapter.getItem(position).getReformId());
        startActivity(intent);
    }


    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Hides the load-more footer, because onBGARefreshLayoutBeginLoadingMore never starts a
        // load.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    /**
     * 重新启动一下获取数据
     */
    private void onEmptyClick() {
        // Retry from the empty or error view: it shows the loading state and calls
        // loadTaskReportList directly, without starting the pull-down refresh.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loading state
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadTaskReportList();
            }
        });
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Stops whichever indicator is running. After a pull-down refresh bPullDown is true, so
        // endRefreshing hides the header; otherwise endLoadingMore is called.
        if(bPullDown){
            rlLvRefresh.endRefreshing();
        }else {
            rlLvRefresh.endLoadingMore();
        }
    }


    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // Set before parsing, so from the first successful reply onward the error handlers no
        // longer cover the list with an error view.
        bHasGetRightData = true;
        ReformTaskListEntity response = InspectionJsonUtil.getReformTaskListEntity(s);
        // Calling clear and then setData swaps in the new rows instead of adding them to the old
        // ones.
        adapter.clear();
        adapter.setData(response.getResult().getTaskList());
        if (adapter.getData().isEmpty()) {
            // no data
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            // hide the layout
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Acts only before any data has loaded; once rows are shown, a failed refresh leaves them
        // visible instead of the network error view.
        if (!bHasGetRightData) {
            // network error
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // Shows on the error view the message that JsonUtils.getRpcErrorMessage extracts from
            // the error reply.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    /**
     * Set by the pull-down callback and read in onHandleFinish to choose which indicator to stop.
     */
    private boolean bPullDown = false;
    /**
     * Becomes true on the first successful list reply and is never reset here; it gates both error
     * handlers.
     */
    private boolean bHasGetRightData = false;
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadTaskReportList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout there is nothing more to load, so pulling up
        // never starts a request.
        return false;
    }
}
