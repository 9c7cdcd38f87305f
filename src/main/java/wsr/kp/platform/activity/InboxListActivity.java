/*
 * Shows the user's inbox as a paged list, ten entries per page, with pull-down refresh and
 * load-more at the bottom. Both gestures go through loadingQuestionResponseList, and bPullDown
 * records which one is pending. The base class's callbacks use that flag to either replace or
 * append the adapter's rows and to end the matching animation. page holds the next page for
 * load-more, while a refresh always asks for page 1. The error overlay shows the empty, error or
 * loading state, and tapping it repeats the last kind of load.
 */
package wsr.kp.platform.activity;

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
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.adapter.InboxListAdapter;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.request._QuestionResponseListEntity;
import wsr.kp.platform.entity.response.QuestionResponseListEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformRequestUtils;

public class InboxListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Page size sent with every request.
     */
    private static final int pageCount = 10;
    /**
     * Next page number for load-more. After a successful refresh it becomes 2.
     */
    private int page = 1;
    @Bind(R.id.lv_inbox_list)
    ListView lvInboxList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * True while a refresh is pending, false while loading more. It is read when the response
     * arrives, so it must be set before each request.
     */
    private boolean bPullDown=false;
    /**
     * Set by the first good response and never cleared. Once true, later failures leave the shown
     * list in place instead of covering it with the error overlay.
     */
    private boolean bHasGetRightData = false;
    private InboxListAdapter mAdapter;

    @Override
    protected int getLayoutId() { return R.layout.pf_aty_inbox; }

    @Override
    protected void initParams() {
        initUI();
        initRefreshAdapter();
        // Starts the first load as a refresh, so it asks for page 1 and fills the still-empty
        // adapter.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.inbox));
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);

        mAdapter = new InboxListAdapter(mContext);
        lvInboxList.setAdapter(mAdapter);

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show loading state and retry
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // Retries with whatever bPullDown was last set to. After a failed first load that
                // is a refresh of page 1.
                loadingQuestionResponseList();
            }
        });
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh requests page 1 and sets the mode that later clears the adapter. page itself
        // is reset only once the refresh succeeds.
        bPullDown = true;
        loadingQuestionResponseList();
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more keeps the current page counter. Returning true means a request was started,
        // and onHandleFinish later ends the loading-more state.
        bPullDown = false;
        loadingQuestionResponseList();
        return true;
    }

    private void loadingQuestionResponseList() {
        // For example, after the first page has loaded, page is 2, so load-more requests page 2
        // with 10 entries. A refresh requests page 1 whatever page holds.
        _QuestionResponseListEntity entity= PlatformRequestUtils.getQuestionResponseListEntity(pageCount,bPullDown ? 1 : page);
        // Task type 0 comes back in each callback below. This screen sends only one kind of
        // request, so the callbacks ignore it.
        normalHandleData(entity, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,0);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Ends only the animation that matches the pending request, so bPullDown must not change
        // between request and finish.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        bHasGetRightData = true;
        QuestionResponseListEntity questionResponseListEntity = PlatformJsonUtils.getQuestionResponseListEntity(json);
        List<QuestionResponseListEntity.ResultEntity.ResponseListEntity> lstEntityRefresh = questionResponseListEntity.getResult().getResponseList();
        // A refresh clears the adapter so the first page replaces the old rows, while load-more
        // appends. page then advances either way: a refresh sets it to 1 then 2, and the next
        // load-more asks for page 2 and leaves it at 3.
        if (bPullDown) {
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page++;
        // empty state when nothing to show, otherwise hide the overlay
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }else{
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // Once data has been shown, a server error does not cover the list. Otherwise the overlay
        // shows the RPC error message taken from the error JSON.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Same rule for network failures, with no message to show.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

}
