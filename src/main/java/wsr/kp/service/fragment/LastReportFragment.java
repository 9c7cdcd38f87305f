/*
 * Lists the latest maintenance reports for the customer whose id is held in
 * CustomDeviceInfoActivity.customid, under a summary bar of total, unfinished and finished counts.
 * initParams sets up the adapter and row click before sending the request, so the adapter exists
 * when the response arrives. The request goes through the base class's normalHandleData tagged
 * with _KL_Get_MaintainHistoryListSummary, and each callback switches on that task type and
 * ignores any other. Tapping a row converts its entity and opens the report detail screen. Both
 * refresh-layout delegate methods are empty or return a constant.
 */
package wsr.kp.service.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.activity.CustomDeviceInfoActivity;
import wsr.kp.service.activity.UserReportDetailActivity;
import wsr.kp.service.adapter.MaintainHistoryListSummaryAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._MaintainHistoryListSummaryEntity;
import wsr.kp.service.entity.response.MaintainHistoryListSummaryEntity;
import wsr.kp.service.utils.EntityConvertUtils;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.widget.SimpleBxSummaryLineLayout;

public class LastReportFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * The adapter owns the rows on screen; listEntity only keeps the list from the latest
     * response.
     */
    private MaintainHistoryListSummaryAdapter mAdapter;
    private List<MaintainHistoryListSummaryEntity.ResultEntity.ListEntity> listEntity;

    @Bind(R.id.smp_layout)
    SimpleBxSummaryLineLayout smpLayout;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.lv_lately_repair)
    ListView lvLatelyRepair;


    @Override
    protected int getLayoutId() {
        return R.layout.sv_fg_last_report;
    }

    @Override
    protected void initParams() {
        initRefreshAdapter();
        getMaintainHistoryListSummaryList();
    }

    private void initRefreshAdapter() {
        mAdapter = new MaintainHistoryListSummaryAdapter(getActivity());
        lvLatelyRepair.setAdapter(mAdapter);

        lvLatelyRepair.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), UserReportDetailActivity.class);
                // The clicked row is read back from the adapter, converted to the detail screen's
                // entity type and passed under the key GetMaintainHistoryListEntity, together with
                // user_type 1.
                intent.putExtra("GetMaintainHistoryListEntity", EntityConvertUtils.getNamedUserFixListEntity((MaintainHistoryListSummaryEntity.ResultEntity.ListEntity) parent.getAdapter().getItem(position)));
                intent.putExtra("user_type", 1);
                startActivity(intent);
            }
        });
    }


    private void getMaintainHistoryListSummaryList() {

        // customid is a static field read when the request is built, so CustomDeviceInfoActivity
        // must have set it before this fragment initialises.
        _MaintainHistoryListSummaryEntity entity = ServiceRequestUtil.getMaintainHistoryListSummaryEntity(CustomDeviceInfoActivity.customid, 20);
        // Always uses the signaling endpoint, and the method constant here is the task type the
        // callbacks match on.
        normalHandleData(entity, ServiceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_MaintainHistoryListSummary, AppConfig._SERVICE);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {

        switch (taskType) {
            case ServiceMethodConfig._KL_Get_MaintainHistoryListSummary:

                MaintainHistoryListSummaryEntity entity = ServiceJsonUtils.getMaintainHistoryListSummaryEntity(response);
                MaintainHistoryListSummaryEntity.ResultEntity.SummaryEntity summaryEntity = entity.getResult().getSummary();
                // The three summary counts go to the bar in the order total, unfinished, finished.
                smpLayout.setNumber(summaryEntity.getTotalCount(), summaryEntity.getUnFinishCount(), summaryEntity.getFinishCount());
                smpLayout.setBackgroundColor(getResources().getColor(R.color.grey_search_black));
                listEntity = entity.getResult().getList();
                // A null list keeps the previous rows; a non-null list replaces them, so an empty
                // list clears the adapter.
                if (listEntity != null) {
                    mAdapter.clear();
                    mAdapter.addNewData(listEntity);
                }
                // The state follows the adapter, not the response. A null list after an earlier
                // load of 5 rows keeps those 5 rows and hides the error layout, while an empty
                // list shows the no-data state.
                if (mAdapter.isEmpty()) {

                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }

                break;

            default:
                break;
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {

        switch (taskType) {
            case ServiceMethodConfig._KL_Get_MaintainHistoryListSummary:

                errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                // The message shown is the one JsonUtils extracts from the RPC error response.
                errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        switch (taskType) {
            case ServiceMethodConfig._KL_Get_MaintainHistoryListSummary:
                // A network failure only switches the layout to the error state; the rows already
                // loaded stay in the adapter.
                errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no further page is being loaded.
        return false;
    }

}
