/*
 * Shows the signed-in engineer's repair order list, built from a request made by
 * RepairRequestUtil.getOperateRepairListEntity with no arguments, and reloads it on every resume
 * and on pull-down. No paging is used, because the load-more footer is turned off and the
 * load-more callback returns false. EmptyLayout shows the loading, empty, RPC-error and
 * network-error states, and tapping it retries the load. Tapping a row opens
 * RepairOperateDetailActivity with that row's order number, action and step description. The
 * toolbar, menu and add icons lead out of the screen.
 */
package wsr.kp.repair.fragment;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import wsr.kp.repair.activity.OtherServicesActivity;
import wsr.kp.repair.activity.QueryRepairActivity;
import wsr.kp.repair.activity.RepairOperateDetailActivity;
import wsr.kp.repair.adapter.OrdersListAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._OperateRepairListEntity;
import wsr.kp.repair.entity.response.OperateRepairListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class EngineerMyOrdersFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.report_fix_title_add)
    ImageView reportFixTitleAdd;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.fixer_receiver_list)
    ListView fixerReceiverList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Holds the rows of the latest successful response; each success clears it and then refills
     * it.
     */
    private OrdersListAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_my_order_list;
    }

    @Override
    protected void initParams() {
        // initUI must run before controlOnClick, because the item click listener reads from the
        // adapter created there.
        initUI();
        initRefresh();
        controlOnClick();
    }

    private void initUI() {
        toolbar.setTitle(getResources().getString(R.string.my_receiver));
        adapter = new OrdersListAdapter(getActivity());
        fixerReceiverList.setAdapter(adapter);
    }

    @Override
    protected void _onResume() {
        // No load happens in initParams; the first load and every reload on return to this
        // fragment start here.
        loadingOperateRepairListList();
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // With the footer off, pull-up never pages, which matches the false returned from
        // onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    private void loadingOperateRepairListList() {
        _OperateRepairListEntity _operateRepairListEntity = RepairRequestUtil.getOperateRepairListEntity();
        // The RepairMethodConfig constant is passed as the task type, and onHandleFinish and
        // onHandleRightData test for it before acting.
        normalHandleData(_operateRepairListEntity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_Operate_RepairList, AppConfig._REPAIR);
    }


    private void controlOnClick() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading state is set before the retry, so the tap gives feedback while the
                // request runs.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                errorLayout.setTvVisible(View.VISIBLE);
                loadingOperateRepairListList();
            }
        });
        fixerReceiverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), RepairOperateDetailActivity.class);
                // Each extra reads the adapter item at the tapped position, which assumes the list
                // has not changed since the tap.
                intent.putExtra("orderNumber", adapter.getItem(position).getOrderNumber());
                intent.putExtra("action", adapter.getItem(position).getAction());
                intent.putExtra("stepDes", adapter.getItem(position).getStepDes());
                startActivity(intent);
            }
        });
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(QueryRepairActivity.class);
            }
        });
        reportFixTitleAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OtherServicesActivity.class);
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Only task type 22 switches the layout to its loading state before a request; other types
        // leave it as it is.
        if (taskType == 22) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            errorLayout.setTvVisible(View.VISIBLE);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Only the order-list task stops the pull-down indicator.
        if (taskType == RepairMethodConfig._KL_R_Get_Operate_RepairList) {
            rlLvRefresh.endRefreshing();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        if (taskType == RepairMethodConfig._KL_R_Get_Operate_RepairList) {
            OperateRepairListEntity operateRepairListEntity = RepairJsonUtils.getJsonOperateRepairListEntity(response);
            // The list is replaced, not appended, since every load fetches the whole order list.
            adapter.clear();
            adapter.addNewData(operateRepairListEntity.getResult().getList());
            // An empty result shows the no-task image without text; a non-empty one hides the
            // layout so the list is visible.
            if (adapter.isEmpty()) {
                errorLayout.setEmptyImgResource(R.drawable.ic_no_task, getActivity());
                errorLayout.setTvVisible(View.GONE);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                errorLayout.setTvVisible(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // Any task's RPC error shows the message taken from the response, whatever the task type.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        errorLayout.setTvVisible(View.VISIBLE);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure on any request shows the network error, with its text, to tap and retry.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setTvVisible(View.VISIBLE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadingOperateRepairListList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more; together with the hidden footer this means the whole
        // list comes from a single request.
        return false;
    }
}
