/*
 * Lists inbox responses page by page with pull-to-refresh and load-more. Both gestures, and the
 * first load in initParams, call loadingQuestionResponseList. It asks for 10 items, starting at
 * page 1 on a pull-down or at the current page otherwise, and sends the request through the base
 * class's normalHandleData. bPullDown is set before each request; when the reply arrives, it
 * decides whether the adapter is replaced or extended and which animation ends. bHasGetRightData
 * stops error screens from covering rows that have already been shown.
 */
package wsr.kp.message.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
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
 * 站内信（其它）
 */
public class OtherMessageFragment extends BaseFragment
        implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.lv_inbox_list)
    ListView lvInboxList;

    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    private InboxListAdapter mAdapter;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    private int page = 1;
    private final static int pageCount = 10;
    /**
     * Set when a request starts and read when its reply arrives, so it must not change while a
     * request is in flight.
     */
    private boolean bPullDown = false;
    /**
     * Becomes true on the first successful reply and is never reset.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_fg_inbox;
    }

    @Override
    protected void initParams() {
        initRefreshAdapter();
        // Starts the first load as a pull-down without the user dragging the layout.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder =
                new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new InboxListAdapter(getActivity());
        lvInboxList.setAdapter(mAdapter);
        // Tapping the error screen shows the loading state and repeats the request using whatever
        // bPullDown last held.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingQuestionResponseList();
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout rlLvRefresh) {
        bPullDown = true;
        loadingQuestionResponseList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout rlLvRefresh) {
        bPullDown = false;
        loadingQuestionResponseList();
        // Returning true tells the layout that more data is loading, so it keeps the load-more
        // view until endLoadingMore.
        return true;
    }

    private void loadingQuestionResponseList() {
        // For example, after an initial refresh and one load-more, page is 3, so the next
        // load-more asks for page 3; a pull-down always asks for page 1.
        _QuestionResponseListEntity entity = PlatformRequestUtils.getQuestionResponseListEntity(pageCount, bPullDown ? 1 : page);
        normalHandleData(entity, PlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        //Do nothing
    }

    @Override
    protected void onHandleFinish(int taskType) {
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else
            rlLvRefresh.endLoadingMore();
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        bHasGetRightData = true;
        QuestionResponseListEntity questionResponseListEntity = PlatformJsonUtils.getQuestionResponseListEntity(response);
        List<QuestionResponseListEntity.ResultEntity.ResponseListEntity> lstEntityRefresh
                = questionResponseListEntity.getResult().getResponseList();
        if (bPullDown) {
            // A refresh drops the old rows, and page becomes 1 here, then 2 after the increment
            // below, ready for load-more.
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page++;
        // This is checked after merging, so an empty load-more page keeps the earlier rows; NODATA
        // shows only when the whole list is empty.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // The error screen replaces the list only while nothing has loaded yet; later failures
        // leave the existing rows visible.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Follows the same rule as onHandleErrorData, but sets no message because this callback
        // receives no response text.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
