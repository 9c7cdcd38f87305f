/*
 * Shows one customer's device list with a pull-down refresh and a pull-up load-more, plus that
 * customer's address and responsible engineer. Both gestures call the same request builder, and
 * the bPullDown flag set by the last gesture decides the page asked for, how the result is merged
 * into the adapter and which progress indicator onHandleFinish closes. pageNum tracks the next
 * page to fetch, and bHasGetRightData keeps error messages from replacing a list that has already
 * loaded once.
 */
package wsr.kp.service.fragment;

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
import wsr.kp.service.activity.CustomDeviceInfoActivity;
import wsr.kp.service.adapter.DeviceListAdapter;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._CustomDeviceInfoListEntity;
import wsr.kp.service.entity.response.CustomDeviceInfoListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * 设备详情
 *
 */
public class DeviceDetailsFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private DeviceListAdapter mAdapter;
    /**
     * Next page for load-more; 1-based, and after any successful pull-down it is 2.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every request.
     */
    private int count = 15;
    private boolean bPullDown = false;//在数据刷新/加载完成后，判断是否是下拉刷新
    private boolean bHasGetRightData = false;//判断有没有获取过数据

    @Override
    protected int getLayoutId() {
        return R.layout.sv_fg_device_details;
    }

    @Override
    protected void initParams() {
        // The adapter must exist before the first request, because onHandleRightData writes into
        // mAdapter.
        initRefreshAdapter();

        // The first load goes through the pull-down path, so it asks for page 1 and clears the
        // adapter.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void loadingResponseCustomDeviceInfoListEntity() {
        // Example: pageNum is 3 after two successful pages; a load-more asks for page 3 with 15
        // items, while a pull-down still asks for page 1.
        _CustomDeviceInfoListEntity entity = ServiceRequestUtil.getCustomDeviceInfoListEntity(CustomDeviceInfoActivity.customid, bPullDown ? 1 : pageNum, count);
        // A pull-down asks for page 1, load-more for the current pageNum. The task type 0 is not read by any
        // handler in this class.
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SERVICE);
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter=new DeviceListAdapter(getActivity(), CustomDeviceInfoActivity.customid);
        lvDevice.setAdapter(mAdapter);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;//下拉刷新
        loadingResponseCustomDeviceInfoListEntity();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;//上拉加载
        loadingResponseCustomDeviceInfoListEntity();
        // The true result accepts the load-more; onHandleFinish later calls endLoadingMore to
        // close its indicator.
        return true;
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Closes whichever indicator matches the gesture that started the last request, so this
        // relies on bPullDown not changing while that request is pending.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String responseInfo) {
        bHasGetRightData = true;

        CustomDeviceInfoListEntity customDeviceInfoListEntity = ServiceJsonUtils.getCustomDeviceInfoListEntity(responseInfo);
        // The address and engineer headers are rewritten from every successful page, including
        // load-more pages.
        tvAddress.setText(getResources().getString(R.string.deploy_address)+"："+customDeviceInfoListEntity.getResult().getAddress());
        tvResponsiblePerson.setText(getResources().getString(R.string.dot_duty_person)+"："+customDeviceInfoListEntity.getResult().getResponsibleEngineer());
        List<CustomDeviceInfoListEntity.ResultEntity.ListEntity> lstEntityRefresh = customDeviceInfoListEntity.getResult().getList();

        // A pull-down replaces the whole list and restarts paging; a load-more appends to what is
        // already shown.
        if (bPullDown) {
            pageNum = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {//上拉加载
            mAdapter.addMoreData(lstEntityRefresh);
        }
        // The empty text is shown only when the adapter holds no rows after merging, so an empty
        // load-more page leaves earlier rows visible.
        if(mAdapter.isEmpty()){
            tvEmptyDevice.setVisibility(View.VISIBLE);
        }else{
            tvEmptyDevice.setVisibility(View.GONE);
        }
        // Trace: pull-down succeeds, pageNum is reset to 1 and then becomes 2; the next load-more
        // asks for page 2 and leaves pageNum at 3. A failed request leaves pageNum unchanged, so
        // the same page is asked for again.
        pageNum++;
    }

    @Override
    protected void onHandleErrorData(int taskType, String responseInfo) {
        // Once any page has loaded, server errors leave tvEmptyDevice untouched so the shown list
        // is kept.
        if (!bHasGetRightData) {
            tvEmptyDevice.setText(getResources().getString(R.string.error_view_network_error_click_to_refresh));
            tvEmptyDevice.setText(JsonUtils.getRpcErrorMessage(responseInfo));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Network failures follow the same rule: the message is written only before the first
        // successful load.
        if (!bHasGetRightData) {
            tvEmptyDevice.setText(getResources().getString(R.string.error_view_network_error_click_to_refresh));
        }
    }

    /**
     * Fields are package-private so the generated view binder can assign them; they are null
     * before binding and after unbind.
     */
    @Bind(R.id.lv_device)
    ListView lvDevice;

    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;

    @Bind(R.id.tv_empty_device)
    TextView tvEmptyDevice;

    @Bind(R.id.tv_address)
    TextView tvAddress;

    @Bind(R.id.tv_responsible_person)
    TextView tvResponsiblePerson;
}
