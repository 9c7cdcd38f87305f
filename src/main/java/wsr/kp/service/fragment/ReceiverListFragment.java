/*
 * Shows the signed-in engineer's repair orders in a pull-to-refresh list and opens a detail screen
 * for a tapped order. initParams builds the list and sends one JSON-RPC request through
 * BaseFragment's normalHandleData. The overridden onHandle hooks then replace the adapter's
 * contents with the reply and close the dialog and refresh spinner. A pull, or an EventBus Integer
 * event of 1, repeats the same full fetch. The menu icon opens other engineers' orders for users
 * of type 1, and the add icon opens a popup that reports back through the ScanPopuWindowListener
 * methods.
 */
package wsr.kp.service.fragment;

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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.service.activity.BankListSortActivity;
import wsr.kp.service.activity.CheckOtherEngineerMaintainListActivity;
import wsr.kp.service.activity.EngineerMaintainDetailActivity;
import wsr.kp.service.adapter.FixerReceiverListFragmentAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._FixerReceiverEntity;
import wsr.kp.service.entity.response.FixerReceiverEntity;
import wsr.kp.service.entity.response.ServicePermissionEntity;
import wsr.kp.service.scan.activity.CaptureActivity;
import wsr.kp.service.widget.ScanPopuWondow;
import wsr.kp.service.widget.interf.ScanPopuWindowListener;

public class ReceiverListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, ScanPopuWindowListener {

    /**
     * Extra value sent to CaptureActivity under the key "technical" in notifyScan.
     */
    public static int _technical = 1;
    /**
     * Extra value sent to BankListSortActivity under the key "addDevice" in notifyAddDevice.
     */
    public static int _addDevice = 2;
    /**
     * Static, so all instances share it; every request sends it as last_fetch_time, and nothing in
     * this class changes it from "0".
     */
    public static String LAST_FETCH_TIME = "0";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.fixer_receiver_list)
    ListView fixerListView;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.report_fix_title_add)
    ImageView reportFixTitleAdd;

    /**
     * Created once in initUI and reused for every load; onHandleRightData clears and refills it.
     */
    private FixerReceiverListFragmentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fixer_receiver_layout;
    }

    @Override
    protected void initParams() {
        // Registration is paired with the unregister in onDestroyView; while registered, onEvent
        // receives posted Integer events.
        EventBus.getDefault().register(this);
        toolbar.setTitle(getResources().getString(R.string.my_receiver));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The adapter is built before the first load so the reply handler has a list to fill.
        initUI();
        loadFixerReceiverList();
        initRefreshLayout();
    }

    private void initUI() {
        adapter = new FixerReceiverListFragmentAdapter(this.getActivity());
        fixerListView.setAdapter(adapter);
        fixerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            /**
             跳转到维修派单详情
             */
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FixerReceiverEntity.ResultBean.ListBean item = adapter.getItem(position);
                String accountId = Hawk.get("account_id");
                Intent intent = new Intent(getActivity(), EngineerMaintainDetailActivity.class);
                // The cast requires the adapter's item type to be Serializable; the whole item is
                // passed to the detail screen under the key "custom_name".
                intent.putExtra("custom_name", (Serializable) adapter.getItem(position));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_menu, R.id.report_fix_title_add})
    public void uiClick(View view){
        switch(view.getId()){
            case R.id.iv_menu:
                Intent intent = new Intent(getActivity(), CheckOtherEngineerMaintainListActivity.class);
                // The permission object is read from Hawk storage; if it was never stored, or the
                // user type is not 1, only a no-permission toast is shown.
                ServicePermissionEntity servicePermission = Hawk.get("service_permission", null);
                if(servicePermission != null && servicePermission.getResult().getUsertype() == 1){
                    int engineerId = servicePermission.getResult().getTechnician().getId();
                    // The technician id is passed under the key "enginner_id", exactly as spelled
                    // here.
                    intent.putExtra("enginner_id", engineerId);
                    startActivity(intent);
                }else{
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_permission_to_view), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.report_fix_title_add:
                // This fragment is passed as the popup's ScanPopuWindowListener, and the popup is
                // anchored to the add icon.
                ScanPopuWondow popuWondow = new ScanPopuWondow(getActivity(), this, 0);
                popuWondow.showWondow(reportFixTitleAdd);
                break;
        }

    }

    private void initRefreshLayout() {
        // The delegate receives the pull-to-refresh and load-more callbacks, which are handled by
        // the two onBGARefreshLayout methods below.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    public void loadFixerReceiverList(){
        _FixerReceiverEntity receiverEntity = getFixerReceiverEntity();
        normalHandleData(receiverEntity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_Operate_WxInfo, AppConfig._SERVICE);
    }

    private _FixerReceiverEntity getFixerReceiverEntity() {
        _FixerReceiverEntity receiverEntity = new _FixerReceiverEntity();
        receiverEntity.setJsonrpc("2.0");
        receiverEntity.setMethod("KL_Get_Operate_WxInfo");
        // The JSON-RPC id is the hash of a random UUID, so ids vary per request but are not
        // guaranteed unique.
        receiverEntity.setId(UUID.randomUUID().hashCode());
        _FixerReceiverEntity.ParamsBean paramsEntity = new _FixerReceiverEntity.ParamsBean();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        // Without a stored single-sign-on entity, the user guid is sent as an empty string.
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setLast_fetch_time(LAST_FETCH_TIME);
        receiverEntity.setParams(paramsEntity);
        return receiverEntity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView fills the @Bind fields from the inflated view, and it
        // fails if any bound id is missing.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unbinding sets every bound view field back to null, so no view field may be used after
        // this.
        ButterKnife.unbind(this);
    }

    public void onEvent(Integer eventType){
        // Only event type 1 triggers a reload; any other integer is ignored.
        if(eventType == 1){
            adapter.notifyDataSetChanged();
            loadFixerReceiverList();
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.loading_data_please_wait),
                getString(R.string.please_wait));
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        FixerReceiverEntity fixerReceiverEntity = PlatformJsonUtils.getFixerReceiverEntity(response);
        // Clearing first makes each reply replace the list rather than append to it, which suits a
        // request that always fetches the full list.
        adapter.clear();
        adapter.addNewData(fixerReceiverEntity.getResult().getList());
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        // Ends the pull spinner started by onBGARefreshLayoutBeginRefreshing, as well as the
        // load-more state.
        rlLvRefresh.endRefreshing();
        rlLvRefresh.endLoadingMore();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        dismissDialog();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull repeats the same full request; the list is replaced when the reply arrives.
        loadFixerReceiverList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false reports that no further page is being loaded, because the list is always
        // fetched whole.
        return false;
    }

    @Override
    public void notifyScan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        intent.putExtra("technical", _technical);
        startActivity(intent);
    }

    @Override
    public void notyfyMessage() {

    }

    @Override
    public void notifyAddDevice() {
        Intent intent = new Intent(getActivity(), BankListSortActivity.class);
        intent.putExtra("addDevice", _addDevice);
        startActivity(intent);
    }
}
