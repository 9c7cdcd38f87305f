/*
 * Shows a pull-to-refresh list of repair orders, fetched through the base fragment's request
 * helper under one task-type constant. Callbacks from that helper are matched on that constant to
 * fill the adapter, stop the refresh spinner and switch the EmptyLayout between loading, no-data,
 * hidden and network-error states. The list is reloaded on every resume, on pull-down and on
 * tapping the error layout. Tapping a row opens the detail activity with that row's fields as
 * extras.
 */
package wsr.kp.repair.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.activity.RepairOperateDetailActivity;
import wsr.kp.repair.adapter.OrdersListAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._OperateRepairListEntity;
import wsr.kp.repair.entity.response.OperateRepairListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class ControllerMyOrderFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.fixer_receiver_list)
    ListView fixerReceiverList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Created in initUI; the response handler and the item click listener both read it, so it has
     * to exist before the first load is started.
     */
    private OrdersListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_controller_my_order;
    }

    @Override
    protected void initParams() {
        // The adapter is attached first so the list is ready before any load or click can reach
        // it.
        initUI();
        initRefresh();
        controlOnClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once at setup means the list is requested again whenever the
        // fragment comes back to the front, for example after returning from the detail screen.
        loadingOperateRepairListList();
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // No load-more footer is shown, which matches onBGARefreshLayoutBeginLoadingMore returning
        // false: the list is fetched as a single page.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    private void initUI(){
        adapter = new OrdersListAdapter(getActivity());
        fixerReceiverList.setAdapter(adapter);
    }

    private void loadingOperateRepairListList() {
        _OperateRepairListEntity entity = RepairRequestUtil.getOperateRepairListEntity();
        // The task-type constant passed here is what the handlers below compare against to
        // recognise this request's callbacks.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_Operate_RepairList, AppConfig._REPAIR);
    }

    private void controlOnClick(){
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout is switched to its loading state before the retry, so the user sees
                // progress instead of the old error.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingOperateRepairListList();
            }
        });
        fixerReceiverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(), RepairOperateDetailActivity.class);
                // The adapter holds ListEntity items. These five keys must match
                // the ones the detail activity reads.
                intent.putExtra("orderNumber",adapter.getItem(position).getOrderNumber());
                intent.putExtra("organizationName",adapter.getItem(position).getOrganizationName());
                intent.putExtra("proposer",adapter.getItem(position).getProposer());
                intent.putExtra("action",adapter.getItem(position).getAction());
                intent.putExtra("stepDes",adapter.getItem(position).getStepDes());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        if (taskType == 22) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Ends the pull-down spinner for this task once handling finishes, so a refresh started by
        // pulling is stopped whatever the outcome.
        if (taskType == RepairMethodConfig._KL_R_Get_Operate_RepairList) {
            rlLvRefresh.endRefreshing();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        if (taskType == RepairMethodConfig._KL_R_Get_Operate_RepairList) {
            OperateRepairListEntity operateRepairListEntity=RepairJsonUtils.getJsonOperateRepairListEntity(response);
            // Clearing first makes each response replace the list rather than append to it: with 3
            // rows shown and 2 in the new result, 2 rows remain.
            adapter.clear();
            adapter.addNewData(operateRepairListEntity.getResult().getList());
            // An empty result shows the no-data state; otherwise the overlay is hidden so the list
            // is visible.
            if (adapter.isEmpty()){
                errorLayout.setErrorType(EmptyLayout.NODATA);
            }else{
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // Only the message text is set here; the layout's current state type is left as it was.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // After a network failure the error layout is shown, and tapping it retries through the
        // listener set in controlOnClick.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down reuses the same load, and onHandleFinish ends the spinner when that load
        // completes.
        loadingOperateRepairListList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load.
        return false;
    }
}
