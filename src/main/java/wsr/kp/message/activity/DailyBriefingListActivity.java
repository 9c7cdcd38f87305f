/*
 * Shows the daily briefing list with pull-down refresh and pull-up paging. Each pull sets
 * bPullDown and calls loadingBriefListEntity, which posts a paged request through the base class.
 * Results come back through onHandleRightData, onHandleErrorData or onNetErrorHandle, and
 * onHandleFinish ends the refresh or load-more animation that the flag selects. The page counter,
 * the bPullDown flag and the adapter are shared by these callbacks, so each result is applied
 * according to the flag set by the latest pull.
 */
package wsr.kp.message.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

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
import wsr.kp.message.adapter.DailyBriefingAdapter;
import wsr.kp.message.config.MessageUrlConfig;
import wsr.kp.message.entity.request._BriefListEntity;
import wsr.kp.message.entity.response.BriefListEntity;
import wsr.kp.message.utils.MessageJsonUtils;
import wsr.kp.message.utils.MessageRequestUtils;

/**
 * Desc  : 日常简报列表界面
 *
 */
public class DailyBriefingListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.lv_daily_briefing)
    ListView lvDailyBriefing;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    private DailyBriefingAdapter mAdapter;

    /**
     * Next page to ask for when loading more. A refresh resets it to 1, and every successful
     * response then moves it forward by one.
     */
    private int page = 1;
    private int pageSize = 10;
    //刷新数据
    private List<BriefListEntity.ResultEntity.BriefInfoListEntity> lstEntityRefresh;
    //上拉还是下拉
    private boolean bPullDown = false;
    /**
     * Set after the first successful response. From then on a server error leaves the list visible
     * instead of switching to the error layout.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_aty_daily_briefing_list;
    }

    @Override
    protected void initParams() {
        initUi();
        initRefreshAdapter();
        // Triggers the first load as a pull-down, which needs the delegate and adapter set up in
        // the two calls just before.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.daily_bulletin_lis));
        //设置列表
        lstEntityRefresh = new ArrayList<>();
    }

    private void loadingBriefListEntity(){
        _BriefListEntity entity = MessageRequestUtils.getBriefListEntity(
                bPullDown ? 1 : page,pageSize);
        normalHandleData(entity,MessageUrlConfig.SIGNAlING_URL(),Request.Priority.IMMEDIATE,0);
    }

    private void initRefreshAdapter() {
        //设置刷新和加载的代理类
        rlLvRefresh.setDelegate(this);
        //设置下拉刷新和上拉加载更多的视图样式
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new
                BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new DailyBriefingAdapter(mContext);
        lvDailyBriefing.setAdapter(mAdapter);
        //监听
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // Retries with whatever bPullDown the last pull left, so the retry repeats that
                // kind of request.
                loadingBriefListEntity();
            }
        });
    }

    /**
     * 开始刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadingBriefListEntity();
    }

    /**
     * 开始加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        bPullDown = false;
        loadingBriefListEntity();
        // Returning true lets the layout keep its loading-more state until onHandleFinish calls
        // endLoadingMore.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        bHasGetRightData = true;
        BriefListEntity briefListEntity =
                MessageJsonUtils.getJsonBriefListEntity(response);
        lstEntityRefresh = briefListEntity.getResult().getBriefList();
        if (bPullDown) {
            // A refresh replaces the list: page goes back to 1 and the adapter is cleared before
            // the new items are added.
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page ++;
        // Checked after merging, so an empty load-more page keeps the existing items on screen;
        // only an empty adapter shows the no-data layout.
        if (mAdapter.isEmpty()){
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            //当有数据的时候，显示列表
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Unlike server errors, a network failure switches to the error layout even when data has
        // already been shown.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
