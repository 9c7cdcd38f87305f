/*
 * Shows the user's feedback messages as a paged list with pull-down refresh and load-more. Both
 * gestures set bPullDown and call loadingQuestionResponseList, which sends one list request. The
 * base class then answers through onHandleRightData, onHandleErrorData or onNetErrorHandle, and
 * onHandleFinish stops whichever indicator bPullDown names. bPullDown, page and bHasGetRightData
 * are shared by these callbacks, so a new gesture made while a request is pending changes how that
 * request's reply is handled.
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
import wsr.kp.platform.adapter.InboxListAdapter;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.request._QuestionResponseListEntity;
import wsr.kp.platform.entity.response.QuestionResponseListEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformRequestUtils;

/**
 * Desc 反馈消息列表
 */
public class MyFeedbackMessageActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_inbox_list)
    ListView lvInboxList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Page size sent with every request.
     */
    private static final int pageCount = 10;
    /**
     * Next page for load-more. A successful refresh resets it to 1, and every success then adds
     * one, so it is 2 after the first refresh.
     */
    private int page = 1;
    private boolean bPullDown = false;
    private InboxListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_aty_my_feedback;
    }

    @Override
    protected void initParams() {
        initUI();
        initRefreshAdapter();
        // Starts the first load as a pull-down refresh, so the first request asks for page 1.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.my_feedback_inbox_t));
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
                // A tap on the error layout retries with whatever bPullDown last held, and shows
                // the loading state meanwhile.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingQuestionResponseList();
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadingQuestionResponseList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingQuestionResponseList();
        return true;
    }

    private void loadingQuestionResponseList(){
        // A refresh always asks for page 1 and load-more asks for page. For example, a refresh
        // requests 1 and leaves page at 2, then load-more requests 2 and leaves it at 3.
        _QuestionResponseListEntity entity = PlatformRequestUtils.getQuestionResponseListEntity(pageCount, bPullDown ? 1 : page);
        // Task type 0 is passed, and none of this screen's handlers look at taskType.
        normalHandleData(entity, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    /**
     * Set by the first successful reply and never cleared, so later failures leave the list on
     * screen instead of the error view.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        if(bPullDown){
            rlLvRefresh.endRefreshing();
        }else{
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        bHasGetRightData = true;
        QuestionResponseListEntity questionResponseListEntity = PlatformJsonUtils.getQuestionResponseListEntity(s);
        List<QuestionResponseListEntity.ResultEntity.ResponseListEntity> lstEntityRefresh
                = questionResponseListEntity.getResult().getResponseList();

        // A refresh replaces the adapter contents, while load-more appends to them.
        if(bPullDown){
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        }else{
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page++;
        // Emptiness is checked on the whole adapter, so an empty extra page after earlier rows
        // still hides the error layout.
        if(mAdapter.isEmpty()){
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }else{
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Until one reply has succeeded, the server's error message is shown in the error view.
        if(!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if(!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
