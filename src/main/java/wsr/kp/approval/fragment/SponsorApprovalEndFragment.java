/*
 * Lists the approvals the current user started that have ended, paged with pull-to-refresh and
 * load-more and filterable by end status through a dropdown. The refresh layout's callbacks, the
 * status popup and EventBus events all set bPullDown and pageNum and call loadMyStartedApproval.
 * The base class reply hooks then replace or extend the adapter rows, advance pageNum and switch
 * the empty/error layout. statusCondition and approvalTitle persist across requests, so a chosen
 * status or title applies to every later refresh and load-more.
 */
package wsr.kp.approval.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.approval.activity.ApprovalDetailActivity;
import wsr.kp.approval.adapter.SponsorAdapter;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.config.ApprovalMethodConfig;
import wsr.kp.approval.config.ApprovalUrlConfig;
import wsr.kp.approval.config.ConstantsConfig;
import wsr.kp.approval.entity.ApprovalNotifyEntity;
import wsr.kp.approval.entity.PostTitleEntity;
import wsr.kp.approval.entity.request._MyStartedListEntity;
import wsr.kp.approval.entity.response.MyStartedListEntity;
import wsr.kp.approval.utils.ApprovalJsonUtils;
import wsr.kp.approval.utils.ApprovalRequestUtils;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.entity.PopuWondowEntity;

/**
 * 我发起的已结束Fragment
 */
public class SponsorApprovalEndFragment extends BaseFragment implements
        BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.list_sequence)
    ListView listSequence;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.tv_type_name)
    TextView tvTypeName;
    @Bind(R.id.icon_popu_arrow)
    ImageView iconPopuArrow;
    @Bind(R.id.layout_approval_type)
    RelativeLayout layoutApprovalType;
    @Bind(R.id.layout_report_fix_select)
    LinearLayout layoutReportFixSelect;
    private SponsorAdapter adapter;
    /**
     * bPullDown records whether the request in flight is a refresh or a load-more and is read
     * again by the reply hooks. bHasGetRightData becomes true on the first good reply and is never
     * cleared.
     */
    private boolean bPullDown = false, bHasGetRightData = false;
    private int pageNum = 1, pageSize = 10;
    /**
     * statusCondition is sent as a comma list of status codes. It starts with the three ended
     * codes and the popup narrows it to one code.
     */
    private String statusCondition = "3,4,5", approvalTitle;
    /*
     * 选择状态的popuWindow
     */
    private SingleChoicePopuWindow popupWindow;
    private ReportFixPopuWindowAdapter popuWindowTimeAdapter;
    /**
     * Popup entries are built once in initPopuTimeDatas; calling that method again would add the
     * four entries a second time.
     */
    private List<PopuWondowEntity> reportStatusList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_started_approval_end;
    }

    @Override
    protected void initParams() {
        initEventBus();
        initUI();
        // The popup adapter must exist before any tap on the filter bar, since onUiClick reads it.
        initPopuTimeDatas();
        initRefresh();
        onEmptyClick();
        rlLvRefresh.beginRefreshing();
    }

    private void initUI() {
        adapter = new SponsorAdapter(getActivity());
        listSequence.setAdapter(adapter);
    }

    @OnClick({R.id.layout_approval_type})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_approval_type:
                // A new popup window is built on every tap around the same shared adapter, and the
                // adapter is refilled only if it has been emptied.
                initPopuWindow(1);
                if (popuWindowTimeAdapter.isEmpty()) {
                    popuWindowTimeAdapter.addNewData(reportStatusList);
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(view);
                }
                break;
        }
    }

    @OnItemClick(R.id.list_sequence)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), ApprovalDetailActivity.class);
        intent.putExtra(ApprovalIntentConfig.APPROVALID, adapter.getItem(position).getApprovalId());
        // BACKENABLE is 0 for an item whose status is STARTEDWAIT and 1 for any other status.
        if (adapter.getItem(position).getStatus() == ConstantsConfig.STARTEDWAIT) {
            intent.putExtra(ApprovalIntentConfig.BACKENABLE, 0);
        } else {
            intent.putExtra(ApprovalIntentConfig.BACKENABLE, 1);
        }
        startActivity(intent);
    }

    private void initPopuTimeDatas() {
        // Codes 3, 4 and 5 are the statuses placed in statusCondition; the entry with code 0
        // restores "3,4,5".
        PopuWondowEntity model0 = new PopuWondowEntity(0, "全部", 0);
        PopuWondowEntity model1 = new PopuWondowEntity(0, "已通过", 3);
        PopuWondowEntity model2 = new PopuWondowEntity(0, "已撤销", 4);
        PopuWondowEntity model3 = new PopuWondowEntity(0, "已拒绝", 5);
        reportStatusList.add(model0);
        reportStatusList.add(model1);
        reportStatusList.add(model2);
        reportStatusList.add(model3);
        popuWindowTimeAdapter = new ReportFixPopuWindowAdapter(getActivity());
        popuWindowTimeAdapter.addNewData(reportStatusList);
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
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                rlLvRefresh.beginRefreshing();
            }
        });
    }

    // 获取我发起的审批
    private void loadMyStartedApproval() {
        // The page sent is 1 on a refresh and pageNum on load-more. With pageSize 10, the second
        // load-more after a refresh asks for page 3.
        _MyStartedListEntity requestEntity = ApprovalRequestUtils.getMyStartedList(approvalTitle, statusCondition, pageSize, bPullDown ? 1 : pageNum);
        normalHandleData(requestEntity, ApprovalUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ApprovalMethodConfig._Approval_Get_MyStartedList, AppConfig._APPROVAL);
    }


    /**
     * 初始化选择状态的popuWindow
     */
    private void initPopuWindow(int type) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sv_report_fix_bills_popuwindow, null);
        ListView listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(popuWindowTimeAdapter);
        // A focusable, full-size window; the transparent background together with outside touch
        // lets a tap outside the list close it.
        popupWindow = new SingleChoicePopuWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                // Code 0 maps back to all ended statuses, while picking the entry with code 4
                // sends "4". The label then shows the chosen name.
                if (entity.getCode() == 0) {
                    statusCondition = "3,4,5";
                } else {
                    statusCondition = entity.getCode() + "";
                }
                tvTypeName.setText(entity.getName());
                popupWindow.dismiss();
                // The list is reloaded directly rather than through beginRefreshing, so no header
                // animation runs. bPullDown set to true still makes the reply replace the rows and
                // makes onHandleFinish call endRefreshing.
                pageNum = 1;
                bPullDown = true;
                loadMyStartedApproval();


            }
        });
    }

    // 下拉刷新和上拉加载
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadMyStartedApproval();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadMyStartedApproval();
        // True keeps the load-more footer shown until onHandleFinish ends it.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Only the base behaviour runs before a request; no progress dialog is opened here.
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        // The flag still describes the request that just ended, so it selects which animation to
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
        MyStartedListEntity listEntity = ApprovalJsonUtils.getMyStartedListEntity(s);
        if (bPullDown) {
            // On a refresh pageNum drops to 1 and the increment below makes it 2; each successful
            // load-more then adds one.
            pageNum = 1;
            adapter.clear();
            adapter.addNewData(listEntity.getResult().getList());
        } else {
            adapter.addMoreData(listEntity.getResult().getList());
        }
        pageNum++;
        // Checked on the merged rows, so only an empty result with nothing already listed shows
        // the no-data state.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // After any successful reply, errors leave the current rows visible rather than showing
        // the error layout.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);

        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // The error message from the reply body is shown in the error layout.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    public void onEventMainThread(PostTitleEntity event) {
        // EventBus delivers this on the main thread. Only MYSTARTED title events apply, and the
        // new title stays in force for later pages.
        if (event.getType() == ConstantsConfig.MYSTARTED) {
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
        // Any non-null notification refreshes the list from page one.
        if (event != null) {
            rlLvRefresh.beginRefreshing();
        }

    }


    @Override
    protected void _onDestroyView() {
        super._onDestroyView();
        // Pairs with the registration in initParams, so EventBus stops holding and calling this
        // fragment once its views are destroyed.
        destoryEventBus();
    }
}
