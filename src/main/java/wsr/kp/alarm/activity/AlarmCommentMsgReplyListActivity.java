/*
 * Shows a paged list of replies to the user's alarm comments, with pull-to-refresh and load-more.
 * The refresh layout's two delegate callbacks set mIsPullDown and send a JSON-RPC paging request.
 * The base class's result callbacks then replace or extend the adapter's rows, advance pageNum,
 * choose the empty-layout state and stop the matching animation. mIsPullDown is set before each
 * request and read again when its result is handled. Tapping a row opens the alarm detail screen.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.adapter.AlarmCommentReplyAdapter;
import wsr.kp.alarm.config.AlarmConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmCommentReplyEntity;
import wsr.kp.alarm.entity.response.AlarmCommentReplyEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * @category 报警评论回复我的消息列表
 */
public class AlarmCommentMsgReplyListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.lvAlarmComment)
    ListView lvAlarmComment;
    @Bind(R.id.rlListRefresh)
    BGARefreshLayout rlListRefresh;

    /**
     * Next page for load-more. It starts at 1 and goes up after each good response, so once a
     * refresh returns page 1 it holds 2.
     */
    private int pageNum = 1;//当前请求的页码
    private static final int pageSize = 10;//10条数据

    private AlarmCommentReplyAdapter adapter;

    /**
     * It is never set back to false, so after one page has loaded, later errors leave the rows on
     * screen instead of the error layout.
     */
    private boolean bHasGetRightData = false;//是否获取到正确数据并且正确显示了,避免刷新错误页面时无法显示数据
    /**
     * Read by the request builder, the success handler and the finish handler to tell the two
     * request kinds apart.
     */
    private boolean mIsPullDown = false;//是否是下拉刷新，下拉刷新和加载更多的业务逻辑是不一样的


    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_alarm_commentreply_list;
    }

    @Override
    protected void initParams() {

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {//显示返回键
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //设置标题
        toolbar.setTitle(getString(R.string.alarm_msg_reply_list_title));

        rlListRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlListRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Turns on the footer, so reaching the end of the list calls
        // onBGARefreshLayoutBeginLoadingMore.
        rlListRefresh.setIsShowLoadingMoreView(true);

        //初始化Adapter
        adapter = new AlarmCommentReplyAdapter(mContext);
        lvAlarmComment.setAdapter(adapter);
        lvAlarmComment.setOnItemClickListener(this);

        // Starts the first load through the delegate's refresh callback, which requests page 1.
        rlListRefresh.beginRefreshing();

        // Tapping the error or empty layout shows the loading state and runs a full refresh from
        // page 1 again.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                rlListRefresh.beginRefreshing();
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    /**
     * 处理成功获取到的数据
     *
     * @param taskType 业务DI
     * @param json     返回来的json
     */
    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);

        bHasGetRightData = true;//获取到正确的数据

        AlarmCommentReplyEntity alarmCommentReplyEntity = AlarmJsonUtils.getAlarmCommentReplyEntity(json);
        List<AlarmCommentReplyEntity.ResultEntity.CommentListEntity> lst = alarmCommentReplyEntity.getResult().getCommentList();

        // A refresh resets to page 1 and replaces all rows; load-more appends. Either way pageNum
        // then goes up, so a refresh leaves 2, and the next load-more asks for 2 and leaves 3. An
        // empty page still advances pageNum.
        if (mIsPullDown) {//下拉刷新
            pageNum = 1;
            adapter.clear();
            adapter.addNewData(lst);
        } else {//加载更多
            adapter.addMoreData(lst);
        }

        pageNum++;

        // Checks every row in the adapter, not just this page, so an empty load-more page keeps
        // the existing rows visible.
        if (adapter.isEmpty()) {//没有数据了
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }

    @Override
    protected void onHandleFinish(final int taskType) {
        super.onHandleFinish(taskType);
        // Uses the same flag as the request to stop whichever animation the triggering callback
        // started.
        if (mIsPullDown) {
            rlListRefresh.endRefreshing();
        } else {
            rlListRefresh.endLoadingMore();
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // The network error layout only appears while no page has loaded yet.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);//注意，这里首先要执行父类的动作
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // Shows the RPC error text taken from the response body instead of a generic message.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    private void loadingCommentMsgReplyJsonData() {
        _AlarmCommentReplyEntity entity = getAlarmCommentReplyEntity();
        // Task type 0 is the only request this screen sends, so the callbacks ignore taskType.
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }

    /**
     * 获取获取报警评论回复的Entity
     */
    private _AlarmCommentReplyEntity getAlarmCommentReplyEntity() {

        String uuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmCommentReplyEntity entity = new _AlarmCommentReplyEntity();
        // Builds a JSON-RPC 2.0 call for the signed-in user. The id is the hash of a random UUID,
        // so it changes per request and may be negative.
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_AlarmComment_PagingList");
        entity.setId(UUID.randomUUID().hashCode());
        _AlarmCommentReplyEntity.ParamsEntity paramsEntity = new _AlarmCommentReplyEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        // A refresh always asks for page 1 whatever pageNum holds; load-more asks for pageNum, for
        // example 3 after two good loads.
        paramsEntity.setPage(mIsPullDown ? 1 : pageNum);
        paramsEntity.setPageSize(pageSize);
        entity.setParams(paramsEntity);

        return entity;
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mIsPullDown = true;
        loadingCommentMsgReplyJsonData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        mIsPullDown = false;
        loadingCommentMsgReplyJsonData();
        // Returning true keeps the load-more footer showing until onHandleFinish calls
        // endLoadingMore.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Position indexes the adapter directly, as no header views are added to this list.
        AlarmCommentReplyEntity.ResultEntity.CommentListEntity info = adapter.getItem(position);
        if (info != null) {
            String alarmId = info.getAlarm_id();
            Intent intent = new Intent(this, AlarmDisposeDetailActivity.class);
            // The detail screen gets alarmId as an int parsed from the row's string id, and a
            // marker saying it was opened from the reply list.
            intent.putExtra("alarmId", Integer.parseInt(alarmId));
            //这里标记是从回复进来的
            intent.putExtra("paramFrom", AlarmConfig._ALARM_MSG_REPLY_TO_ALARM_DETAIL);
            startActivity(intent);
        }
    }
}
