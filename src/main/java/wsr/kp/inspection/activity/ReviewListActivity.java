/*
 * Lists rectification tasks waiting for review and opens ReviewDetailActivity for the tapped one.
 * Every resume starts the pull-down refresh, whose delegate callback sets bPullDown and sends a
 * PROBLEM_WAIT_REVIEW request; the reply replaces the whole list, and onHandleFinish stops the
 * refresh indicator. EmptyLayout shows no-data or error states, and tapping it retries the load.
 * Error states appear only until the first successful reply; after that, failures leave the last
 * list on screen.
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
import wsr.kp.inspection.adapter.CheckReviewAdapter;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._ReformTaskListEntity;
import wsr.kp.inspection.entity.response.ReformTaskListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class ReviewListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{
    private CheckReviewAdapter adapter;
    /**
     * Set when a pull-down refresh begins and never reset in this class, so from then on
     * onHandleFinish ends the refresh instead of loading-more.
     */
    private boolean bPullDown = false;
    /**
     * Becomes true on the first successful reply and stays true, which stops later errors from
     * covering the list with an error layout.
     */
    private boolean bHasGetRightData = false;

    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.list_check_review)
    ListView listCheckReview;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.su_check_review_list;
    }

    /**
     * initRefresh registers this activity as the refresh delegate here, before _onResume calls
     * beginRefreshing; initListView creates the adapter before any reply can arrive.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        initListView();
    }

    /**
     * Runs on every resume, so coming back from a detail screen reloads the list and drops tasks
     * that are no longer waiting for review.
     */
    @Override
    protected void _onResume() {
        super._onResume();
        rlLvRefresh.beginRefreshing();
    }

    private void initListView() {
        adapter = new CheckReviewAdapter(mContext);
        listCheckReview.setAdapter(adapter);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is a fixed literal, not a string resource as on the other screens.
        toolbar.setTitle("复查列表");
    }

    private void initData() {

    }

    private void loadTaskReportList() {
        // The only filter sent is the PROBLEM_WAIT_REVIEW status; there is no paging, and each
        // reply is the full list.
        _ReformTaskListEntity _ReformTaskListEntity = InspectionRequestUtil.getReformTaskListEntity(InspectionConfig.PROBLEM_WAIT_REVIEW);
        normalHandleData(_ReformTaskListEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ReformTaskList, AppConfig._INSPECTION);
    }

    @OnItemClick(R.id.list_check_review)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, ReviewDetailActivity.class);
        // The position indexes the adapter directly; no header views are added to this list here,
        // so list position and adapter index match.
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
        // Hiding the loading-more view, together with onBGARefreshLayoutBeginLoadingMore returning
        // false, leaves pull-down as the only way to reload.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state before re-sending the request; the reply or error hook
                // then replaces it.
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
        // Ends whichever indicator is assumed active: the refresh after any pull-down has begun,
        // otherwise loading-more.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        bHasGetRightData = true;
        ReformTaskListEntity response = InspectionJsonUtil.getReformTaskListEntity(json);
        // The list is cleared before the new data is set, so a reply replaces rather than appends;
        // an empty task list shows NODATA, anything else hides the layout.
        adapter.clear();
        adapter.setData(response.getResult().getTaskList());
        if (adapter.getData().isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // A network failure shows the error state only while no reply has ever succeeded.
        if (!bHasGetRightData)
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);

    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        if (!bHasGetRightData) {
            // The error text comes from the RPC error in the reply JSON and is shown only before
            // the first successful load.
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadTaskReportList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines loading more, so no further pages are requested.
        return false;
    }
}
