/*
 * Shows processed approvals as a paged list that refreshes on pull-down, loads further pages on
 * pull-up, and opens the detail screen for a tapped row. Each load builds a request from the title
 * filter, status, page size and page number. The success callback replaces or appends rows
 * depending on bPullDown, then advances pageNum. Error callbacks switch the empty layout to an
 * error only while no successful response has arrived. EventBus events for a new title or an
 * approval notification restart the pull-down refresh, so the registration made in initParams is
 * dropped in _onDestroyView.
 */
package wsr.kp.approval.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import wsr.kp.R;
import wsr.kp.approval.activity.ApprovalDetailActivity;
import wsr.kp.approval.adapter.MyApprovalListAdapter;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ApprovalMethodConfig;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.entity.ApprovalNotifyEntity;
import wsr.kp.approval.entity.PostTitleEntity;
import wsr.kp.approval.entity.request._MyApprovalListEntity;
import wsr.kp.approval.entity.response.MyApprovalListEntity;
import wsr.kp.approval.utils.ApprovalJsonUtils;
import wsr.kp.approval.utils.ApprovalRequestUtils;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;

public class ApprovalFinishDealFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.list_sequence)
    ListView listSequence;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    private MyApprovalListAdapter adapter;
    /**
     * Set by whichever refresh callback started the current load; both the requested page and the
     * end-of-load handling read it.
     */
    private boolean bPullDown = false;
    /**
     * Set after the first successful response and never cleared, so later failures leave the shown
     * list in place instead of covering it with an error.
     */
    private boolean bHasGetRightData = false;
    private static final int pageSize = 10;
    /**
     * Next page to request when loading more; a pull-down always asks for page 1 instead.
     */
    private int pageNum = 1;
    /**
     * Title filter taken from PostTitleEntity events; it stays null until one arrives.
     */
    private String approvalTitle;
    private int status = ConstantsConfig.MYAPPROVALFINISH;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_approval_finish_feal;
    }

    @Override
    protected void initParams() {
        initEventBus();
        initUI();
        initRefresh();
        onEmptyClick();
        // Goes through the delegate set in initRefresh, so it must follow that call; this starts
        // the first page load.
        rlLvRefresh.beginRefreshing();
    }


    /**
     * 初始化UI
     */
    private void initUI() {
        adapter = new MyApprovalListAdapter(getActivity());
        listSequence.setAdapter(adapter);
    }


    /**
     * 获取我的审批单
     */
    private void loadMyApprovalList() {
        // Example: after a pull-down succeeds, pageNum becomes 2, so the next load-more asks for
        // page 2 with 10 rows, then page 3.
        _MyApprovalListEntity request = ApprovalRequestUtils.getMyApprovalList(approvalTitle, status, pageSize, bPullDown ? 1 : pageNum);
        normalHandleData(request, ApprovalUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_MyApprovalList, AppConfig._APPROVAL);
    }

    @OnItemClick(R.id.list_sequence)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ApprovalDetailActivity.class);
        intent.putExtra(ApprovalIntentConfig.APPROVALID, adapter.getItem(position).getApprovalId());
        intent.putExtra(ApprovalIntentConfig.BACKENABLE, 1);
        startActivity(intent);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Shows the footer used while a pull-up load runs.
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }


    /**
     * 空View点击刷新
     */
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the loading state before retrying, so the error is not left showing
                // during the reload.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                rlLvRefresh.beginRefreshing();
            }
        });
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Must be set before loading, so the request asks for page 1 and the result replaces the
        // list.
        bPullDown = true;
        loadMyApprovalList();
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadMyApprovalList();
        // Returning true tells the refresh layout that a load has started, so its load-more state
        // lasts until endLoadingMore in onHandleFinish.
        return true;
    }

    @Override
    protected void onBeforeHandle(int requestId, NormalRequest request) {
        super.onBeforeHandle(requestId, request);
    }

    @Override
    protected void onHandleFinish(int requestId) {
        super.onHandleFinish(requestId);
        // Ends whichever animation the current load started; bPullDown still holds the mode chosen
        // when the load began.
        if (bPullDown)
            rlLvRefresh.endRefreshing();
        else
            rlLvRefresh.endLoadingMore();
    }

    @Override
    protected void onHandleRightData(int requestId, String response) {
        super.onHandleRightData(requestId, response);
        bHasGetRightData = true;
        MyApprovalListEntity entity = ApprovalJsonUtils.getMyApprovalListEntity(response);
        if (bPullDown) {
            // Resetting to 1 and then incrementing below leaves pageNum at 2 after any pull-down,
            // whatever pages were loaded before.
            pageNum = 1;
            adapter.clear();
            adapter.addNewData(entity.getResult().getList());
        } else {
            adapter.addMoreData(entity.getResult().getList());
        }
        // Advances even when the returned list is empty, so a further pull-up asks for the
        // following page.
        pageNum++;
        // Checked after the merge, so an empty first page shows the no-data view, while an empty
        // later page keeps the existing rows visible.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int requestId) {
        super.onNetErrorHandle(requestId);
        // Once data has been shown, a network failure only ends the animation in onHandleFinish
        // and keeps the list.
        if (!bHasGetRightData)
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int requestId, String response) {
        super.onHandleErrorData(requestId, response);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // Shows the message taken from the error response.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }


    public void onEventMainThread(PostTitleEntity entity) {
        // Only title posts of the MYAPPROVALLST type are taken; other types are ignored.
        if (entity.getType() == ConstantsConfig.MYAPPROVALLST) {
            approvalTitle = entity.getApprovalTitle();
            pageNum = 1;
            // The refresh loads page 1 with the new title and replaces the current rows.
            rlLvRefresh.beginRefreshing();
        }
    }

    private void initEventBus() {
        EventBus.getDefault().register(this);
    }

    private void destoryEventBus() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * 刷新页面判断
     *
     * @param notifyEntity
     */
    public void onEventMainThread(ApprovalNotifyEntity notifyEntity) {
        // Any non-null notification reloads the list from page 1, whatever its code or notify
        // value.
        if (notifyEntity != null) {
            rlLvRefresh.beginRefreshing();
        }
    }

    @Override
    protected void _onDestroyView() {
        super._onDestroyView();
        // Unregisters so events stop reaching a fragment whose views are gone; this pairs with the
        // register call in initParams.
        destoryEventBus();
    }
}
