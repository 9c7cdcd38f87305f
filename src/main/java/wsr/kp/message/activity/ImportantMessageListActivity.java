/*
 * Shows a paged list of system public messages with pull-down refresh and pull-up load more.
 * initParams sets up the toolbar and list, then starts a refresh at once. Both gestures build a
 * request through loadingSysPubMsgList, and the inherited callbacks put the response into the
 * adapter, stop the matching animation and switch the empty/error view. The bPullDown flag, set by
 * whichever gesture started last, decides the page requested, whether the list is replaced or
 * extended, and which animation ends.
 */
package wsr.kp.message.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.message.adapter.ImportantMessageAdapter;
import wsr.kp.message.config.MessageUrlConfig;
import wsr.kp.message.entity.request._SysPubMsgListEntity;
import wsr.kp.message.entity.response.SysPubMsgListEntity;
import wsr.kp.message.utils.MessageJsonUtils;
import wsr.kp.message.utils.MessageRequestUtils;

public class ImportantMessageListActivity extends BaseActivity
        implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_daily_briefing)
    ListView lvDailyBriefing;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private ImportantMessageAdapter mAdapter;
    /**
     * Holds only the last page received; the adapter keeps the full list.
     */
    private List<SysPubMsgListEntity.ResultEntity.MsgListEntity> lstEntityRefresh;
    /**
     * Reset to 1 when a pull-down succeeds and advanced only after a successful response.
     */
    private int page = 1;
    private int pageSize = 10;// 每页获取的信息数量
    private boolean bPullDown = false;// 默认为上拉加载
    /**
     * Becomes true after the first successful response and is never reset, so later failures leave
     * the shown list in place instead of covering it with the error view.
     */
    private boolean bHasGetRightData = false;
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.msg_aty_daily_briefing_list;
    }

    @Override
    protected void initParams() {
        initUi();
        initRefreshAdapter();
        // Calling the delegate method directly makes the first load a page-1 refresh without any
        // pull gesture.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 初始化控件
     */
    private void initUi() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.list_of_important_messages));
    }

    /**
     * 加载系统公共消息列表
     */
    private void loadingSysPubMsgList() {
        // A pull-down always asks for page 1; load more asks for the current page, for example 2
        // right after the first successful refresh.
        _SysPubMsgListEntity _entity = MessageRequestUtils.getSysPubMsgListEntity(type, bPullDown ? 1 : page, pageSize);
        // Task type 0 is the only one this activity sends, so the callbacks below ignore taskType.
        normalHandleData(_entity, MessageUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    /**
     * 初始化列表数据
     */
    private void initRefreshAdapter() {
        // 为BGARefreshLayout 设置代理
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // 设置正在加载更多时显示加载更多控件
        rlLvRefresh.setIsShowLoadingMoreView(true);
        // 初始化数据
        mAdapter = new ImportantMessageAdapter(mContext);
        lvDailyBriefing.setAdapter(mAdapter);
        // 重新加载数据
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry reuses the current bPullDown, so after a failed first load it asks for
                // page 1 again.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingSysPubMsgList();
            }
        });
    }

    //---------------------------------下拉刷新，上拉加载---------------------------------------------

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 在这里加载最新数据
        bPullDown = true;
        loadingSysPubMsgList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 在这里加载更多数据
        bPullDown = false;
        loadingSysPubMsgList();
        // Returning true tells the layout the load is under way; endLoadingMore in onHandleFinish
        // closes it.
        return true;
    }

    //---------------------------------请求返回数据-------------------------------------------------

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest normalRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Ends whichever animation the last started gesture opened.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        bHasGetRightData = true;
        SysPubMsgListEntity sysPubMsgListEntity = MessageJsonUtils.getJsonSysPubMsgListEntity(response);
        lstEntityRefresh = sysPubMsgListEntity.getResult().getMsgList();
        if (bPullDown) {
            // Trace: a refresh sets page to 1 and the increment below makes it 2, so the next load
            // more requests page 2 and leaves page at 3. A failed request never reaches this
            // method, so page stays put and the same page is requested again.
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page++;
        // 显示请求成功后的视图
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // Server errors show the message parsed from the response, but only before any good data
        // has arrived.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // The same rule applies to network failures, which have no message to show.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

}
