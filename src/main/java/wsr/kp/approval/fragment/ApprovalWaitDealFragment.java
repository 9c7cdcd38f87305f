/*
 * Shows the approvals waiting on the current user as a paged list with pull-to-refresh and
 * load-more. Each refresh layout callback sets bPullDown and calls loadMyApprovalList, which sends
 * one request through the base class. The reply comes back through the overridden handler hooks,
 * which replace or extend the adapter rows, advance pageNum and switch the empty/error layout.
 * EventBus events for a new title filter or a new notification restart the list from page one.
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
import wsr.kp.approval.activity.WaitDisposeDetailActivity;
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

/**
 * 待我审批Fragment
 */
public class ApprovalWaitDealFragment extends BaseFragment implements
        BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.list_sequence)
    ListView listSequence;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    private MyApprovalListAdapter adapter;
    /**
     * bPullDown marks the request in flight as a refresh (page 1, rows replaced) or a load-more
     * (page pageNum, rows appended), and the reply hooks read it again. bHasGetRightData turns
     * true on the first good reply and is never reset.
     */
    private boolean bPullDown = false, bHasGetRightData = false;
    private static final int pageSize = 10;
    /**
     * pageNum is the next page to request and starts at 1. It is reset to 1 for every successful
     * refresh and advanced only after a successful response, so a failed load-more asks for the
     * same page again.
     */
    private int pageNum = 1, status = ConstantsConfig.MYAPPROVALWAIT;
    /**
     * Title filter taken from a PostTitleEntity event; it is null until such an event arrives and
     * is passed into every request as it stands.
     */
    private String approvalTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_approval_wait_deal;
    }

    @Override
    protected void initParams() {
        // The adapter and the delegate are set up before beginRefreshing, because that call makes
        // the layout invoke onBGARefreshLayoutBeginRefreshing, which loads into the adapter.
        initEventBus();
        initUI();
        initRefresh();
        onEmptyClick();
        rlLvRefresh.beginRefreshing();
    }

    private void initUI() {
        adapter = new MyApprovalListAdapter(getActivity());
        listSequence.setAdapter(adapter);
    }



    private void loadMyApprovalList() {
        // The page is 1 for a refresh and pageNum otherwise. For example, after a refresh succeeds
        // pageNum is 2, so the next load-more asks for 10 rows of page 2.
        _MyApprovalListEntity request = ApprovalRequestUtils.getMyApprovalList(approvalTitle, status, pageSize, bPullDown ? 1 : pageNum);
        normalHandleData(request, ApprovalUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_MyApprovalList, AppConfig._APPROVAL);

    }


    @OnItemClick(R.id.list_sequence)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), WaitDisposeDetailActivity.class);
        // position indexes the adapter directly, and the tapped row's approval id is handed to the
        // detail screen.
        intent.putExtra(ApprovalIntentConfig.APPROVALID, adapter.getItem(position).getApprovalId());
        startActivity(intent);
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(
                getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty or error layout shows the loading state and retries with a
                // full refresh from page one.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                rlLvRefresh.beginRefreshing();
            }
        });
    }


    // 下拉刷新和上拉加载
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadMyApprovalList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadMyApprovalList();
        // Returning true tells the layout that loading has started, so its footer stays until
        // onHandleFinish calls endLoadingMore.
        return true;
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.reminder),
                getString(R.string.loading_data_please_wait));

    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        // bPullDown still holds the kind of request that just ended, which picks the animation to
        // stop.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        bHasGetRightData = true;
        MyApprovalListEntity response = ApprovalJsonUtils.getMyApprovalListEntity(s);
        if (bPullDown) {
            // A refresh restarts at page 1 and the increment below then makes pageNum 2; a
            // load-more of page 3 leaves it at 4.
            pageNum = 1;
            adapter.clear();
            adapter.addNewData(response.getResult().getList());
        } else {
            adapter.addMoreData(response.getResult().getList());
        }
        pageNum++;
        // Checked on the merged rows, so an empty load-more page keeps the rows shown, while an
        // empty refresh shows the no-data state.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Once any reply has succeeded, a network error keeps the existing rows instead of
        // covering them with the error layout.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);

        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }



    /**
     * EventBus calls this on the main thread. Only title events of type MYAPPROVALLST apply, and
     * they rerun the list from page one with the new title.
     */
    public void onEventMainThread(PostTitleEntity event) {
        if (event.getType() == ConstantsConfig.MYAPPROVALLST) {
            approvalTitle = event.getApprovalTitle();
            pageNum = 1;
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
     * 收到通知
     *
     * @param event
     */
    public void onEventMainThread(ApprovalNotifyEntity event) {
        // Any non-null notification reloads the list from page one.
        if (event != null) {
            rlLvRefresh.beginRefreshing();
        }
    }


    @Override
    protected void _onDestroyView() {
        super._onDestroyView();
        // Pairs with the registration in initParams, so EventBus no longer holds or calls this
        // fragment once its views are gone.
        destoryEventBus();
    }
}
