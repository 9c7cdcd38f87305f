/*
 * Shows the repair orders waiting on the current user and reloads them on every resume and on each
 * pull-down. initParams sets the toolbar title and QR icon from the stored permission entity,
 * attaches the adapter and the refresh layout, then wires the listeners. loadingToBeConfirmed
 * sends the list request through BaseFragment. The overridden result hooks switch the EmptyLayout
 * overlay between loading, empty, hidden and error, and onHandleFinish stops the pull-down
 * animation. ButterKnife binds the view fields in onCreateView and unbinds them in onDestroyView.
 */
package wsr.kp.repair.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.activity.OtherServicesActivity;
import wsr.kp.repair.activity.RepairOperateDetailActivity;
import wsr.kp.repair.adapter.CustomerMyConfirmAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._OperateRepairListEntity;
import wsr.kp.repair.entity.response.OperateRepairListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

public class MyPendingRepairFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

     @Bind(R.id.toolbar)
     Toolbar toolbar;
     @Bind(R.id.appbar)
     AppBarLayout appbar;
     @Bind(R.id.lst_customer_confirm)
      ListView lstCustomerConfirm;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.iv_qr_code)
    ImageView ivQrCode;

    /**
     * Holds the rows shown in the list. Each successful load replaces all of its rows, and item
     * clicks read rows back from it by position.
     */
    private CustomerMyConfirmAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_customer_my_confirm;
    }

    @Override
    protected void initParams() {
        initUI();
        initRefresh();
        controlOnClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    /**
     * The title depends on the permission entity. userType 1 gets the confirm title, and userType
     * 2 with technicianType 2 gets the to-handle title. Any other combination keeps the title set
     * by the layout.
     */
    private void initUI() {
        RepairPermissionEntity repairPermissionEntity=UserAccountUtils.getRepairPermissionEntity();
        int userType=repairPermissionEntity.getResult().getUserType();
        if(userType==1){
            toolbar.setTitle("单据待确认");
        }else if(userType==2){
            int technicianType=repairPermissionEntity.getResult().getTechnician().getTechnicianType();
            if(technicianType==2){
                toolbar.setTitle("待处理单据");
            }
        }

        //绑定适配器
        adapter=new CustomerMyConfirmAdapter(getActivity());
        lstCustomerConfirm.setAdapter(adapter);
        // QR icon visibility is checked on technicianType alone, separately from the userType
        // branch above. Any user whose technicianType is 2 sees the icon.
        int technicianType=repairPermissionEntity.getResult().getTechnician().getTechnicianType();
        if(technicianType==2){
            ivQrCode.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Registering this fragment as the delegate is what routes a pull-down to
     * onBGARefreshLayoutBeginRefreshing. The load-more view is hidden, which matches the load-more
     * callback returning false.
     */
    private void initRefresh() {
        // 设置下拉刷新
        rlLvRefresh.setDelegate(this);
        // 创建MoocStyleRefreshViewHolder
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        // 设置下拉松手动画效果 弹力效果
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        // 设置下拉刷新viewholder对象
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        //设置是否显示上拉加载更多视图
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    /**
     * The method id passed here comes back as the taskId that onHandleRightData checks. If this id
     * changes, that check must change with it, or results are silently ignored.
     */
    private void loadingToBeConfirmed(){
        _OperateRepairListEntity entity= RepairRequestUtil.getOperateRepairListEntity();
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,RepairMethodConfig._KL_R_Get_Operate_RepairList,AppConfig._REPAIR);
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
                // This resets the layout to the same state as onBeforeHandle (error type 2, text
                // shown) before retrying the load.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                errorLayout.setTvVisible(View.VISIBLE);
                loadingToBeConfirmed();//加载数据
            }
        });

        // position indexes the adapter directly, which lines up because no header views are added
        // to this ListView here. Five fields of the clicked row go to the detail activity as
        // string-keyed extras.
        lstCustomerConfirm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(getActivity(), RepairOperateDetailActivity.class);
                intent.putExtra("orderNumber",adapter.getItem(position).getOrderNumber());
                intent.putExtra("organizationName",adapter.getItem(position).getOrganizationName());
                intent.putExtra("proposer",adapter.getItem(position).getProposer());
                intent.putExtra("action",adapter.getItem(position).getAction());
                intent.putExtra("stepDes",adapter.getItem(position).getStepDes());
                startActivity(intent);
            }
        });

        ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OtherServicesActivity.class);
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskId, NormalRequest request) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        errorLayout.setTvVisible(View.VISIBLE);
    }

    @Override
    protected void onHandleFinish(int taskId) {
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskId, String jsonData) {
        // Only the list task is handled. Any other taskId leaves the overlay in the loading state
        // that onBeforeHandle set.
        if (taskId==RepairMethodConfig._KL_R_Get_Operate_RepairList){
            OperateRepairListEntity operateRepairListEntity=RepairJsonUtils.getJsonOperateRepairListEntity(jsonData);
            // Clearing before adding makes a reload replace the rows instead of appending to them.
            // Without the clear, every resume would duplicate the list.
            adapter.clear();//清除原历史数据
            adapter.addNewData(operateRepairListEntity.getResult().getList());//重新添加数据
            // When the server returns zero rows, the overlay stays up with the no-task image and
            // its text hidden. Otherwise the overlay is hidden, so the list underneath shows.
            if (adapter.isEmpty()){
                errorLayout.setEmptyImgResource(R.drawable.ic_no_task,getActivity());//设置无数据图片
                errorLayout.setTvVisible(View.GONE);
            }else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                errorLayout.setTvVisible(View.VISIBLE);
            }

        }

    }

    @Override
    protected void onHandleErrorData(int taskId, String jsonData) {
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(jsonData));
        errorLayout.setTvVisible(View.VISIBLE);
    }

    @Override
    protected void onNetErrorHandle(int taskId) {
        // The network error state replaces the loading overlay. The retry click on the overlay
        // resets it to loading and sends the request again.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setTvVisible(View.VISIBLE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadingToBeConfirmed();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return  false;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from BaseFragment, which presumably inflates getLayoutId. Binding
        // must run on that view before any annotated field is used.
        View rootView= super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
