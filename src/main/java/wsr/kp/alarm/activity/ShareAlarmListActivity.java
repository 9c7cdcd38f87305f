/*
 * Shows the shared alarm list as a paged ListView inside a pull-to-refresh layout, with an
 * EmptyLayout for the no-data and error states. Setup wires the refresh delegate and the adapter,
 * then starts the first pull-down load itself. Pull-down and load-more both go through
 * loadingAlarmList, and bPullDown records which gesture started the request. The response handlers
 * read that flag to decide whether to replace or append rows, which refresh indicator to stop and
 * how to move page. bHasGetRightData keeps error states from covering a list that has already
 * loaded once.
 */
package wsr.kp.alarm.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.adapter.ShareAlarmAllTypeListAdapter;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmEntity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.alarm.utils.AlarmRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;

/**
 * APP端预警联动分享预警列表
 *
 */
public class ShareAlarmListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_alarm_data)
    ListView lvAlarmData;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    private ShareAlarmAllTypeListAdapter adapter;
    /**
     * Next page to request, starting at 1. A successful pull-down resets it to 1, and every
     * successful response advances it by one.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int count = 10;
    private boolean bPullDown = false; //定义标志-是否是下拉刷新返回数据
    private boolean bHasGetRightData = false;  //定义标识-是否有获取到数据
    /**
     * Rows from the latest successful response, kept only until they are handed to the adapter.
     */
    private List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> lstEntityRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_aty_alarm_list;
    }

    @Override
    protected void initParams() {
        initUI();
        initRefreshAdapter();
        // Calling the delegate method directly sets bPullDown and fetches page 1, so the first
        // load follows the same path as a user pull-down.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initUI() {
        //初始化Toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getText(R.string.str_alarm_list));
    }

    /**
     * 功能：初始化刷新和适配器
     */
    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);

        adapter = new ShareAlarmAllTypeListAdapter(mContext);
        lvAlarmData.setAdapter(adapter);

        //错误布局设置点击事件
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the error layout shows the loading state and reuses the current
                // bPullDown, so it repeats whichever kind of load last ran.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingAlarmList();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    //加载预警列表
    private void loadingAlarmList() {
        // A pull-down always asks for page 1; otherwise the stored page is sent. For example,
        // after one refresh and one load-more have both succeeded, page is 3 and page 3 is
        // requested next.
        _AlarmEntity body = AlarmRequestUtils.getAlarmEntity(count,bPullDown ? 1 : page);
        normalHandleData(body, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                AppConfig._ALARM);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

        // Stops the indicator that matches the gesture that started this request.
        if(bPullDown){
            rlLvRefresh.endRefreshing();
        }else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        bHasGetRightData=true;
        //获取后台返回数据
        AlarmTypeListEntity alarmTypeListEntity =
                AlarmJsonUtils.getAlarmTypeListEntity(response);
        lstEntityRefresh = alarmTypeListEntity.getResult().getAlarmList();  //RPC数据中的 result->alarmList->属性

        if(bPullDown){
            // Resetting to 1 before the increment below leaves page at 2 after any refresh, so the
            // next load-more fetches page 2.
            page=1;
            adapter.clear();
            adapter.addNewData(lstEntityRefresh);
        }else {
            adapter.addMoreData(lstEntityRefresh);
        }
        page++;

        // This is checked after merging, so an empty page appended to existing rows keeps the list
        // visible; only a list with no rows at all shows NODATA.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // Once any data has arrived, server errors leave the current list on screen instead of
        // switching to the error view.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    // 当下拉刷新时被调用
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        bPullDown=true;
        loadingAlarmList();
    }

    //当上拉加载时被调用 return false 表示没有数据加载，终止上拉加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //有数据加载
        bPullDown=false;
        loadingAlarmList();
        // Always returns true, so the loading-more view is shown for every load-more request.
        return true;
    }


}
