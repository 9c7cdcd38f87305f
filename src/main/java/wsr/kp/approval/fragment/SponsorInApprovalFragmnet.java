/*
 * Shows the current user's own open approvals ten at a time, with pull-to-refresh and load-more,
 * and lets the user withdraw one. Every list load goes through loadMyStartedApprovaling, and its
 * reply comes back through the base fragment's handler callbacks. bPullDown is set by whichever
 * refresh callback started the load, and it decides the page requested, whether the list is
 * cleared, and which animation ends. Event-bus messages for a search title or an approval change
 * restart the pull-down path.
 */
package wsr.kp.approval.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import de.greenrobot.event.EventBus;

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
import wsr.kp.approval.entity.request._WithdrawalApprovalEntity;
import wsr.kp.approval.entity.response.MyStartedListEntity;
import wsr.kp.approval.utils.ApprovalJsonUtils;
import wsr.kp.approval.utils.ApprovalRequestUtils;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;

public class SponsorInApprovalFragmnet extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate{
    @Bind(R.id.list_sequence)
    ListView listSequence;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private boolean bPullDown = false;
    /**
     * Stays false until a list reply arrives. Once true, later failures leave the shown rows in
     * place instead of switching to the error layout.
     */
    private boolean bHasGetRightData = false;
    /**
     * Next page to request. It resets to 1 on a successful pull-down and advances after each
     * successful list response; after two loads it is 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String approvalTitle;
    private SponsorAdapter adapter;
    private String statusCondition = "1,2";//---1待审批；2审批中

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_start_approvalling;
    }

    @Override
    protected void initParams() {
        initEventBus();
        initUI();
        initRefresh();
        onEmptyClick();
        // Starts the first load through the refresh delegate, which asks for page 1 and sets
        // bPullDown to true.
        rlLvRefresh.beginRefreshing();
    }
    private void initUI() {
        adapter = new SponsorAdapter(getActivity());
        adapter.setFragmnet(this);
        listSequence.setAdapter(adapter);
    }

    @OnItemClick(R.id.list_sequence)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {//---列表点击监事件
        Intent intent = new Intent(getActivity(), ApprovalDetailActivity.class);
        intent.putExtra(ApprovalIntentConfig.APPROVALID,adapter.getItem(position).getApprovalId());
        // A row whose status equals STARTEDWAIT opens the detail screen with BACKENABLE 0; every
        // other status passes 1.
        if (adapter.getItem(position).getStatus() == ConstantsConfig.STARTEDWAIT){
            intent.putExtra(ApprovalIntentConfig.BACKENABLE, 0);
        }else {
            intent.putExtra(ApprovalIntentConfig.BACKENABLE, 1);
        }
        startActivity(intent);
    }
    /**
     * 初始化刷新
     */
    private void initRefresh(){
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    /**
     * 错误点击事件
     */
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state at once, then reruns the pull-down load, which asks for
                // page 1 again.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                rlLvRefresh.beginRefreshing();
            }
        });
    }

    /**
     * 我发起的审批中列表接口
     */
    private void loadMyStartedApprovaling(){
        // Pull-down always asks for page 1, and load-more asks for pageNum, for example 2 right
        // after the first successful refresh. approvalTitle stays null until a search event sets
        // it.
        _MyStartedListEntity request = ApprovalRequestUtils.getMyStartedList(approvalTitle, statusCondition, pageSize, bPullDown ? 1 : pageNum);
        normalHandleData(request,ApprovalUrlConfig.SIGNAlING_URL(),Request.Priority.IMMEDIATE,ApprovalMethodConfig._Approval_Get_MyStartedList,AppConfig._APPROVAL);
    }

    public void resetApproval(final long approvalId){
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.reminder))
                .content(R.string.approval_are_you_sure_cancel)
                .negativeText(android.R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText(getString(R.string.ok))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Sent only after the user confirms. A successful reply reloads the list
                        // from page 1 in onHandleRightData.
                        _WithdrawalApprovalEntity request = ApprovalRequestUtils.getWithdrawalApproval(approvalId);
                        normalHandleData(request,ApprovalUrlConfig.SIGNAlING_URL(),Request.Priority.IMMEDIATE,ApprovalMethodConfig._Approval_Action_WithdrawalApproval,AppConfig._APPROVAL);
                    }
                }).build();
        dialog.show();
    }

    /**
     * 下拉刷新数据
     * @param refreshLayout
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Must be set before loading, so the request asks for page 1 and the reply clears the
        // adapter.
        bPullDown = true;
        loadMyStartedApprovaling();//---刷新数据
    }

    /**
     * 上拉加载数据
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadMyStartedApprovaling();//---刷新数据
        // Returning true keeps the layout in its loading-more state until onHandleFinish ends it.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Only a withdrawal shows the blocking progress dialog; list loads rely on the refresh
        // animation.
        if (taskType == ApprovalMethodConfig._Approval_Action_WithdrawalApproval){
            showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Runs after each task, whether it succeeded or failed, so the dialog and the refresh
        // indicator both end here. A withdrawal uses the bPullDown value left by the last list
        // load to choose which indicator to end.
        dismissDialog();
        if (bPullDown){
            rlLvRefresh.endRefreshing();
        }else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);
        if (taskType == ApprovalMethodConfig._Approval_Action_WithdrawalApproval){
            // Starts a fresh pull-down, so the list is reloaded from page 1 after the withdrawal.
            rlLvRefresh.beginRefreshing();
        }else {
            bHasGetRightData = true;
            MyStartedListEntity response = ApprovalJsonUtils.getMyStartedListEntity(data);
            if (bPullDown){
                // Set to 1 so that the increment below leaves 2 as the next load-more page.
                pageNum = 1;
                adapter.clear();
                adapter.addNewData(response.getResult().getList());
            }else {
                adapter.addMoreData(response.getResult().getList());
            }
            pageNum++;
            // Emptiness is judged on the whole adapter, so an empty later page keeps the earlier
            // rows and hides the empty view.
            if (adapter.isEmpty()){
                errorLayout.setErrorType(EmptyLayout.NODATA);
            }else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Once a list has loaded, a network failure keeps the existing rows and shows no error
        // view.
        if (!bHasGetRightData){
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String errorData) {
        super.onHandleErrorData(taskType, errorData);
        if (!bHasGetRightData){
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // The text is taken from the error payload, so the error view shows the server's
            // message.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(errorData));
        }
    }

    public void onEventMainThread(PostTitleEntity event) {
        // Only events typed MYSTARTED apply. Their title becomes the filter for every following
        // request until the next such event.
        if (event.getType() == ConstantsConfig.MYSTARTED){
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

    public void onEventMainThread(ApprovalNotifyEntity event) {
        if (event != null){
            // Any non-null notify event reloads from page 1; the parent pager instead checks the
            // notify value.
            rlLvRefresh.beginRefreshing();
        }
    }

    @Override
    protected void _onDestroyView() {
        super._onDestroyView();
        // Pairs with initEventBus in initParams, so no events reach this fragment after its views
        // are released.
        destoryEventBus();
    }
}
