/*
 * Shows a paged list of devices for the organization id held statically by
 * RepairInfoListByQRCodeActivity, headed by that result's address and responsible person, inside a
 * pull-to-refresh layout. initParams configures the layout and adapter, then starts the first load
 * through the refresh callback. Both layout callbacks set bPullDown and call the one loading
 * method, which sends page 1 on a pull-down or pageNum otherwise through normalHandleData. The
 * overridden onHandle methods read the same bPullDown to choose between replacing and appending
 * rows and to pick which indicator to stop. bHasGetRightData keeps error text from replacing the
 * empty view once a load has succeeded.
 */
package wsr.kp.repair.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.activity.RepairInfoListByQRCodeActivity;
import wsr.kp.repair.adapter.DeviceListAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._CustomDeviceInfoListEntity;
import wsr.kp.repair.entity.response.CustomDeviceInfoListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 设备详情
 */
public class DeviceDetailsFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_responsible_person)
    TextView tvResponsiblePerson;
    @Bind(R.id.tv_empty_device)
    TextView tvEmptyDevice;
    @Bind(R.id.lv_device)
    ListView lvDevice;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    /**
     * Page index for the next request, starting at 1. It is reset to 1 when a pull-down succeeds and advanced
     * only after a successful response, so a failed load-more asks for the same page again. With
     * count 15, the first refresh requests page 1 (rows 1–15) and the next load-more requests page
     * 2.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per page; this value is sent unchanged with every request.
     */
    private int count = 15;
    /**
     * True while the latest request is a pull-down. It is written by the two delegate callbacks
     * and read again when the response arrives, so it decides the page number, replace or append,
     * and which indicator ends.
     */
    private boolean bPullDown = false;
    /**
     * Set on the first successful response and never cleared, so later errors leave the already
     * shown list and empty-view text alone.
     */
    private boolean bHasGetRightData = false;
    private DeviceListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_device_details;
    }

    @Override
    protected void initParams() {
        initRefreshAdapter();
        // The first load goes through the refresh callback so that bPullDown starts as it would
        // for a pull-down.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void loadingResponseCustomDeviceInfoListEntity() {
        // A pull-down always asks for page 1 whatever pageNum holds; a load-more asks for pageNum,
        // which is 2 after the first successful refresh.
        _CustomDeviceInfoListEntity _customDeviceInfoListEntity = RepairRequestUtil.getCustomDeviceInfoListEntity(RepairInfoListByQRCodeActivity.organizationId,bPullDown ? 1 : pageNum, count);
        normalHandleData(_customDeviceInfoListEntity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._REPAIR);
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        // The refresh header uses the library's animated style, tinted red and drawn from the
        // ic_custom_mooc image.
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // The footer must be shown for a pull-up to reach onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setIsShowLoadingMoreView(true);
        // The adapter is given the same organization id that the requests use.
        mAdapter = new DeviceListAdapter(getActivity(), RepairInfoListByQRCodeActivity.organizationId);
        lvDevice.setAdapter(mAdapter);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadingResponseCustomDeviceInfoListEntity();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingResponseCustomDeviceInfoListEntity();
        // Returning true leaves the layout in its loading-more state until onHandleFinish calls
        // endLoadingMore.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // The flag picks the indicator to stop. endRefreshing follows a pull-down and
        // endLoadingMore follows a load-more, matching the callback that started the request.
        if(bPullDown){
            rlLvRefresh.endRefreshing();
        }else{
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        bHasGetRightData = true;
        CustomDeviceInfoListEntity customDeviceInfoListEntity = RepairJsonUtils.getJsonCustomDeviceInfoListEntity(response);
        // Both header lines are rewritten from every successful page, not only the first.
        tvAddress.setText(getResources().getString(R.string.deploy_address) + "：" + customDeviceInfoListEntity.getResult().getAddress());
        tvResponsiblePerson.setText(getResources().getString(R.string.dot_duty_person) + customDeviceInfoListEntity.getResult().getRepairEngineer());
        List<CustomDeviceInfoListEntity.ResultEntity.ListEntity> lstEntityRefresh = customDeviceInfoListEntity.getResult().getList();
        // A pull-down drops all rows and restarts paging: pageNum becomes 1 here and then 2 below,
        // so the next load-more asks for page 2.
        if(bPullDown){
            pageNum = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        }else{
            // A load-more appends the new page after the rows already shown.
            mAdapter.addMoreData(lstEntityRefresh);
        }
        // The empty text shows only when the adapter holds no rows after this response, so an
        // empty later page keeps it hidden.
        if(mAdapter.isEmpty()){
            tvEmptyDevice.setVisibility(View.VISIBLE);
        }else{
            tvEmptyDevice.setVisibility(View.GONE);
        }
        // pageNum advances only on success, so a failed load-more repeats the same page.
        pageNum ++;
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // Error text replaces the empty-view text only while no load has succeeded yet.
        if(!bHasGetRightData){
            tvEmptyDevice.setText(getResources().getString(R.string.error_view_network_error_click_to_refresh));
            tvEmptyDevice.setText(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if(!bHasGetRightData){
            // A network failure before any success leaves the network-error text in the empty
            // view.
            tvEmptyDevice.setText(getResources().getString(R.string.error_view_network_error_click_to_refresh));
        }
    }
}
