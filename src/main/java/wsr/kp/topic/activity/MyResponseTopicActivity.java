/*
 * Shows a paged list of topics queried for the current user, driven by a pull-to-refresh layout.
 * Pull-down and load-more callbacks set bPullDown and call loadMyTopicList, which builds a
 * JSON-RPC request and passes it to normalHandleData. The onHandle* overrides react to the
 * outcome. Correct data replaces or extends the adapter's contents and advances pageNum, while
 * errors show the error layout only if no data has ever arrived. The first load starts from
 * initParams through beginRefreshing, so the bound views must exist before it runs.
 */
package wsr.kp.topic.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.topic.adapter.MyTopicListAdapter;
import wsr.kp.topic.config.TopicUrlConfig;
import wsr.kp.topic.entity.request._QueryTopicEntity;
import wsr.kp.topic.entity.response.VariousTopicListEntity;
import wsr.kp.topic.utils.TopicJsonUtils;

public class MyResponseTopicActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.list_mytopic)
    ListView listMyTopic;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Sent as the request's count. A response shorter than this is treated as the last page.
     */
    private static final int pageSize = 12;
    /**
     * Page requested by load-more. It is advanced only after a correct response, so a failed
     * load-more asks for the same page again.
     */
    private int pageNum = 1;

    /**
     * Once any correct response has arrived, later errors leave the current list visible instead
     * of replacing it with the error layout.
     */
    private boolean bHasGetRightData = false;
    /**
     * Chooses the page requested, whether the adapter is cleared first, and which animation
     * onHandleFinish ends.
     */
    private boolean bPullDown = false;
    /**
     * Only causes a toast in onBGARefreshLayoutBeginLoadingMore; the request is still sent.
     */
    private boolean noMoreData = false;

    private MyTopicListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.t_aty_mtopic_list_layout;
    }

    @Override
    protected void initParams() {
        //初始化toolbar
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle("@" + getString(R.string.my));

        initRefreshAdapter();

        // Triggers onBGARefreshLayoutBeginRefreshing, which performs the first load of page 1.
        mRefreshLayout.beginRefreshing();
    }

    private void initRefreshAdapter() {
        mRefreshLayout.setDelegate(this);

        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);

        mRefreshLayout.setRefreshViewHolder(mStyleRefreshViewHolder);
        //设置正在加载的更多显示
        mRefreshLayout.setIsShowLoadingMoreView(true);

        adapter = new MyTopicListAdapter(mContext);
        listMyTopic.setAdapter(adapter);
        listMyTopic.setOnItemClickListener(this);

        // Retry from the error layout shows the loading state and reloads using whatever bPullDown
        // currently holds.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadMyTopicList();
            }
        });
    }

    private void loadMyTopicList() {
        // A refresh always asks for page 1, and load-more asks for pageNum. For example, after a
        // successful refresh pageNum is 2, so the next load-more requests page 2.
        _QueryTopicEntity entity = getTopicQueryEntity(bPullDown ? 1 : pageNum, pageSize);

        normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._TOPIC);
    }

    /**
     * The user guid comes from the cached sign-on entry and the user id from the cached alarm
     * permission. If either cache entry is absent, the request carries an empty guid or user id 0.
     * The time and title filters are always sent empty.
     */
    private _QueryTopicEntity getTopicQueryEntity(int pageNum, int pageSize) {
        String userGuidStr = "";
        SingleSignOnEntity entity = Hawk.get("single_sign_on_permission", null);
        if (entity != null) {
            userGuidStr = entity.getResult().getUserGuid();
        }

        String querystartTimeStr = "";
        String queryendTimeStr = "";
        String queryTitleConditionsStr = "";

        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        int userID = 0;
        if (alarmPermissionEntity != null) {
            userID = alarmPermissionEntity.getResult().getUserId();
        }

        _QueryTopicEntity entity2 = new _QueryTopicEntity();
        entity2.setJsonrpc("2.0");
        entity2.setMethod("App_Get_TopicByQuery");
        // The request id is the hash of a random UUID, so it may be negative and is not guaranteed
        // unique.
        entity2.setId(UUID.randomUUID().hashCode());
        _QueryTopicEntity.ParamsEntity paramsEntity = new _QueryTopicEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuidStr);
        paramsEntity.setPage(pageNum);
        paramsEntity.setCount(pageSize);
        paramsEntity.setQuerystartTime(querystartTimeStr);
        paramsEntity.setQueryendTime(queryendTimeStr);
        paramsEntity.setQueryPersonConditions(userID);
        paramsEntity.setQueryTitleConditions(queryTitleConditionsStr);
        entity2.setParams(paramsEntity);
        return entity2;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) {
            //错误页面展示
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String result) {
        super.onHandleErrorData(taskType, result);

        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // Shows the error message extracted from the RPC response body alongside the error
            // state.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(result));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String result) {
        super.onHandleRightData(taskType, result);

        bHasGetRightData = true;
        VariousTopicListEntity queryTopicEntity = TopicJsonUtils.getVariousTopicListEntity(result);
        // The info list may be null, and it is passed to the adapter unchecked; only the
        // end-of-data test below guards against null.
        List<VariousTopicListEntity.ResultEntity.InfoListEntity> lstEntityRefresh = queryTopicEntity.getResult().getInfoList();

        // A refresh resets pageNum to 1 and replaces the contents. The increment below then makes
        // it 2, ready for the first load-more.
        if (bPullDown) {
            pageNum = 1;
            adapter.clear();
            adapter.addNewData(lstEntityRefresh);
        } else {
            adapter.addMoreData(lstEntityRefresh);
        }

        // Example: 12 items leaves noMoreData false, while 5 items sets it. A final page of
        // exactly 12 items keeps the flag false until a later, shorter page arrives.
        if (lstEntityRefresh == null || lstEntityRefresh.size() < pageSize) {
            noMoreData = true;
        }

        //每次获得正确的值后 翻页自增
        pageNum++;

        //展示结果页面
        if (adapter.isEmpty()) {
            // An empty adapter shows the no-data state, including after a refresh that returned
            // nothing.
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);

        // Ends the animation matching the request just finished. bPullDown is only changed by the
        // two layout callbacks.
        if (bPullDown) {
            mRefreshLayout.endRefreshing();
        } else {
            mRefreshLayout.endLoadingMore();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The refreshed list starts again from page 1; pageNum is reset only once the refresh succeeds.
        bPullDown = true;
        // A refresh restarts paging, so a previously reached end of data no longer applies.
        noMoreData = false;

        loadMyTopicList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;

        // When the end has been reached, a toast is shown, yet the request still goes out.
        // Returning true keeps the layout loading until onHandleFinish calls endLoadingMore.
        if (noMoreData) {
            T.showShort(mContext, getString(R.string.no_more_data));
        }
        loadMyTopicList();
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
