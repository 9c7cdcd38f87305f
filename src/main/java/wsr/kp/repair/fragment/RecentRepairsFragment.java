/*
 * Shows repair orders from a date range ending today as a summary of counts plus a paged list with
 * pull-to-refresh and load-more. initParams sets the date range and flag, builds the adapter and
 * refresh layout, then sends the first list request through normalHandleData. Results return
 * through onHandleRightData, onHandleErrorData and onHandleFinish, matched by task type. The
 * shared bPullDown flag decides three things: which page is requested, whether the response
 * replaces or extends the list, and which refresh animation is ended. Taps inside a row open the
 * order's detail, view-evaluation or submit-evaluation screen, keyed by order number.
 */
package wsr.kp.repair.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.activity.RepairInfoListByQRCodeActivity;
import wsr.kp.repair.activity.RepairShowDetailActivity;
import wsr.kp.repair.activity.SeeEvaluateActivity;
import wsr.kp.repair.activity.SubmitEvaluateActivity;
import wsr.kp.repair.adapter.QueryHistoryRepairListAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._HistoryRepairListEntity;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.service.utils.MathUtils;

/**
 * 报修记录界面
 */
public class RecentRepairsFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener {
    @Bind(R.id.tv_report_fix_bills_all)
    TextView tvReportFixBillsAll;
    @Bind(R.id.tv_report_fix_bills_complete)
    TextView tvReportFixBillsComplete;
    @Bind(R.id.tv_report_fix_bills_not)
    TextView tvReportFixBillsNot;
    @Bind(R.id.tv_report_fix_bills_percent)
    TextView tvReportFixBillsPercent;
    @Bind(R.id.layout_report_fix_bills_number)
    LinearLayout layoutReportFixBillsNumber;
    @Bind(R.id.lv_repair_list)
    ListView lvRepairList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * userId, step and type are never reassigned here, so every request sends 0 for them.
     */
    private int userId = 0;
    private int step = 0;
    private String startDate = "";
    private String endDate = "";
    private int type;
    /**
     * Reset to 1 when a pull-down succeeds and raised by one after each successful response, so a failed
     * load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Each request asks for at most 10 orders.
     */
    private int pageSize=10;
    /**
     * flag is set only in initData. It stays 0 unless the user type is 1, or the user type is 2
     * with technician type 1, 2 or 3; each of those cases sets it to 2.
     */
    private int flag;
    private QueryHistoryRepairListAdapter adapter;
    /**
     * Starts true so the first load in initParams requests page 1 and replaces the list contents.
     */
    private boolean bPullDown = true;
    /**
     * Becomes true after the first successful list response, from then on error responses no
     * longer change the error layout's message.
     */
    private boolean bHasGetRightData=false;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_recent_repair;
    }

    @Override
    protected void initParams() {
        // initData must run before loadingMyRepairList because the request reads the dates and
        // flag. initUI must create the adapter before any response can arrive.
        initData();
        initUI();
        initRefresh();
        loadingMyRepairList();
    }

    private void initData() {
        //一个月前的日期
        startDate = DateUtils.getPastDate(30);
        //当前日期
        endDate = DateUtils.getTimeMonth(new Date());
        RepairPermissionEntity repairPermissionEntity=UserAccountUtils.getRepairPermissionEntity();
        int userType=repairPermissionEntity.getResult().getUserType();
        if (userType==1){
            flag=2;
        }else if(userType==2){//技术人员
            int technicianType=repairPermissionEntity.getResult().getTechnician().getTechnicianType();
            if (technicianType==1){
                flag=2;
            }else if(technicianType==2){
                flag=2;
            }else if(technicianType==3){
                flag=2;
            }
        }
    }

    private void initRefresh() {
        // Routes pull-down and pull-up gestures to the two onBGARefreshLayout callbacks at the end
        // of this class.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    private void initUI() {

        adapter = new QueryHistoryRepairListAdapter(getActivity());
        // Taps on child views of a row are forwarded to onItemChildClick with the row position.
        adapter.setOnItemChildClickListener(this);
        lvRepairList.setAdapter(adapter);
    }

    private void loadingMyRepairList() {
        // A pull-down always requests page 1, while load-more requests the current page. Example:
        // after the first response page is 2, so a load-more asks for page 2. Success moves page
        // to 3, but a failure leaves it at 2.
        _HistoryRepairListEntity _historyRepairListEntity = RepairRequestUtil.getHistoryRepairListEntity(
                userId, RepairInfoListByQRCodeActivity.organizationId, startDate, endDate, step, flag, type, bPullDown ? 1 : page, pageSize);
        normalHandleData(_historyRepairListEntity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_History_RepairList, AppConfig._REPAIR);
    }

    /**
     * 点击事件
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        // position indexes the adapter's items. The row itself opens the detail screen with
        // organization name and order number, while the two evaluation buttons pass only the order
        // number.
        if (view.getId() == R.id.layout_item) {
            Intent intent = new Intent(getActivity(), RepairShowDetailActivity.class);
            intent.putExtra("organizationName", adapter.getItem(position).getOrganizationName());
            intent.putExtra("orderNumber",adapter.getItem(position).getOrderNumber());
            startActivity(intent);
        } else if (view.getId() == R.id.tv_checkTalks) {
            Intent intent=new Intent(getActivity(), SeeEvaluateActivity.class);
            intent.putExtra("orderNumber",adapter.getItem(position).getOrderNumber());
            startActivity(intent);
        } else if (view.getId() == R.id.tv_makeTalks) {
            Intent intent=new Intent(getActivity(), SubmitEvaluateActivity.class);
            intent.putExtra("orderNumber",adapter.getItem(position).getOrderNumber());
            startActivity(intent);
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // bPullDown still holds the mode of the request that just finished, so the matching
        // animation is stopped.
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            if (bPullDown) {
                rlLvRefresh.endRefreshing();
            } else {
                rlLvRefresh.endLoadingMore();
            }
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String rightData) {
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            bHasGetRightData=true;
            HistoryRepairListEntity historyRepairListEntity = RepairJsonUtils.getJsonHistoryRepairListEntity(rightData);
            // The summary counts are refreshed on every successful response, including load-more
            // pages.
            fillStatisticsLayout(historyRepairListEntity);
            if (bPullDown) {
                page = 1;
                // The adapter is invalidated and emptied before page 1 is added, so a refresh
                // never appends to old rows.
                adapter.notifyDataSetInvalidated();
                adapter.clear();
                adapter.addNewData(historyRepairListEntity.getResult().getList());
            } else {
                adapter.addMoreData(historyRepairListEntity.getResult().getList());
            }
            // Runs after the reset too, so a successful pull-down leaves page at 2, ready for the
            // next load-more.
            page++;
            //如果没有获取到数据（即没有工单在该阶段）
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    /**
     * 填充统计数据
     */
    private void fillStatisticsLayout(HistoryRepairListEntity historyRepairListEntity) {
        if (historyRepairListEntity != null) {
            // Each label is a string resource followed directly by the raw count from the
            // response.
            tvReportFixBillsAll.setText(getResources().getString(R.string.sum_tp_all) + historyRepairListEntity.getResult().getTotalCount());
            tvReportFixBillsComplete.setText(getResources().getString(R.string.has_finish) + historyRepairListEntity.getResult().getConfirmCount());
            tvReportFixBillsNot.setText(getResources().getString(R.string.not_finish) + historyRepairListEntity.getResult().getUnConfirmCount());
            tvReportFixBillsPercent.setText(getResources().getString(R.string.finish_percent) + MathUtils.getPercent(historyRepairListEntity.getResult().getConfirmCount(), historyRepairListEntity.getResult().getTotalCount()));
        }
    }


    @Override
    protected void onHandleErrorData(int taskType, String errorData) {
        // Only the message is updated, and only while no list has loaded yet; the error layout's
        // type is left as it is.
        if (!bHasGetRightData){
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(errorData));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always asks for page 1; page is reset only when that page arrives.
        bPullDown = true;
        loadingMyRepairList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Switches to append mode. Returning true keeps the load-more footer shown until
        // endLoadingMore runs in onHandleFinish.
        bPullDown = false;
        loadingMyRepairList();
        return true;
    }

}
