/*
 * Shows one branch's repair orders as a paged list, headed by totals for all, completed and open
 * orders, and lets the user open an order's detail. Setup reads the branch from the intent, builds
 * the toolbar, adapter and refresh layout, then starts a first refresh. Pull-down refresh and
 * load-more both go through loadingMyRepairList. The shared bPullDown flag tells the success and
 * finish callbacks whether to replace or append rows and which indicator to stop. Once any list
 * response has succeeded, later errors show toasts instead of the full-screen error layout.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.amap.api.location.AMapLocation;
import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.MathUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.QueryHistoryRepairListAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._HistoryRepairListEntity;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 各营业部维修工单完成情况列表界面
 */
public class RepairQueryResultListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,
        BGAOnItemChildClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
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
    @Bind(R.id.lv_start_inspection)
    ListView lvStartInspection;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Holds every row shown so far; it is cleared only when a pull-down refresh succeeds.
     */
    private QueryHistoryRepairListAdapter adapter;

    //账号ID (查询网点人员相关信息时使用)
    private int userId = 0;
    //驳回原因
    private String reason = "";
    //单页数据条数
    private int count = 20;
    /* 要结束的工单编号 */
    private String orderNumber = "";
    //是否是下拉刷新操作
    private boolean bPullDown = true;
    /**
     * Becomes true at the first successful list response and is never reset, which switches the
     * error handlers from the error layout to toasts.
     */
    private boolean bHasGetRightData = false;

    private int step;
    private int type;

    private AMapLocation location = null;

    private String startDate = "";
    private String endDate = "";
    //根据日期向后或向前遍历 1向后，2向前
    private String dateTime = "";
    /**
     * Next page to request. A successful refresh resets it to 1, and each successful list response advances
     * it by one.
     */
    private int pageNum = 1;
    /**
     * Rows requested per page; each successful list response sets it back to 10.
     */
    private int pageSize = 10;
    private String timestamp = "";
    //标识营业部 =2
    private int flag = 2;
    //营业部ID
    private int organizationId;
    //营业部名称
    private String organizationName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_repair_query_result;
    }

    @Override
    protected void initParams() {
        // initData must come first because initUI uses organizationName for the toolbar title; the
        // last call starts the first load directly, without a pull gesture.
        initData();
        initUI();
        initRefreshLayout();
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        // With no "organizationid" extra the id is 0, and a missing "organizationName" extra
        // leaves the name null.
        organizationId = getIntent().getIntExtra("organizationid", 0);
        organizationName = getIntent().getStringExtra("organizationName");
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        //初始化工具栏
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(organizationName);

        adapter = new QueryHistoryRepairListAdapter(mContext);
        adapter.setOnItemChildClickListener(this);
        lvStartInspection.setAdapter(adapter);
    }

    /**
     * 初始化控件
     */
    private void initRefreshLayout() {

        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);

        rlLvRefresh.setIsShowLoadingMoreView(true);

        //启动单击刷新功能
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error layout retries with a full refresh from page 1.
                errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
            }
        });

    }

    /**
     * 查询各营业部下工单
     */
    private void loadingMyRepairList() {
        // userId, startDate, endDate, step and type are sent with their initial values, since
        // nothing in this class assigns them. The page is 1 on a refresh and pageNum on load-more:
        // after a first refresh succeeds pageNum is 2, so load-more asks for page 2 and, on
        // success, leaves pageNum at 3.
        _HistoryRepairListEntity entity = RepairRequestUtil.getHistoryRepairListEntity(userId, organizationId, startDate,
                endDate, step, flag, type, bPullDown ? 1 : pageNum, pageSize);
        // The answer comes back through the onHandle callbacks below, with this method constant as
        // the task type.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_History_RepairList, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            bHasGetRightData = true;
            HistoryRepairListEntity historyRepairListEntity = RepairJsonUtils.getJsonHistoryRepairListEntity(response);
            // Totals are rewritten from every list response, load-more pages included.
            fillStatisticsLayout(historyRepairListEntity);
            if (bPullDown) {
                // Resetting pageNum before the increment below means a successful refresh always
                // leaves pageNum at 2, whatever pages were loaded before.
                pageNum = 1;
                adapter.notifyDataSetInvalidated();
                adapter.clear();
                adapter.addNewData(historyRepairListEntity.getResult().getList());
                adapter.notifyDataSetChanged();
            } else {
                adapter.addMoreData(historyRepairListEntity.getResult().getList());
                adapter.notifyDataSetChanged();
            }
            pageNum++;

            // The empty state shows only when the adapter holds no rows after this response.
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
            pageSize = 10;
        }
    }

    /**
     * 填入详细信息栏
     * */
    private void fillStatisticsLayout(HistoryRepairListEntity historyRepairListEntity) {
        // Each label from resources is followed directly by its count; the last line appends
        // whatever MathUtils.getPercent returns for the confirmed and total counts.
        if (null != historyRepairListEntity) {
            tvReportFixBillsAll.setText(getResources().getString(R.string.sum_tp_all) + historyRepairListEntity.getResult().getTotalCount());
            tvReportFixBillsComplete.setText(getResources().getString(R.string.has_finish) + historyRepairListEntity.getResult().getConfirmCount());
            tvReportFixBillsNot.setText(getResources().getString(R.string.not_finish) + historyRepairListEntity.getResult().getUnConfirmCount());
            tvReportFixBillsPercent.setText(getResources().getString(R.string.finish_percent) + MathUtils.getPercent(historyRepairListEntity.getResult().getConfirmCount(), historyRepairListEntity.getResult().getTotalCount()));
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        // Before any success, the full error layout shows the server's message. After that, only
        // task types 18 and 21 produce a toast, so a failed list request shows no message here.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        } else if (taskType == 18) {
            T.showShort(mContext, JsonUtils.getRpcErrorMessage(response));
        } else if (taskType == 21) {
            T.showShort(mContext, JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Same split as onHandleErrorData, but with the fixed network-error text, since this
        // callback gets no response.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else if (taskType == 18) {
            T.showShort(mContext, getString(R.string.net_error));
        } else if (taskType == 21) {
            T.showShort(mContext, getString(R.string.net_error));
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);

        if (RepairMethodConfig._KL_R_Get_History_RepairList == taskType) {
            // bPullDown selects which of the two indicators to stop, matching the one the request
            // was started from.
            if (bPullDown) {
                rlLvRefresh.endRefreshing();
            } else {
                rlLvRefresh.endLoadingMore();
            }
        } else if (taskType == 18) {
            // Task types 18 and 21 both close the dialog, show their message and reload the list
            // from page 1.
            Toast.makeText(mContext, getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
            dismissDialog();
            onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        } else if (taskType == 21) {
            dismissDialog();


            Toast.makeText(mContext, getResources().getString(R.string.close_success), Toast.LENGTH_LONG).show();
            onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.layout_item) {
            Intent intent = new Intent(mContext, RepairShowDetailActivity.class);
            // The "operation" extra carries only the number of actions and is left out when the
            // list is null, so the detail screen sees no such extra in that case.
            intent.putExtra("organizationName", adapter.getItem(position).getOrganizationName());
            intent.putExtra("orderNumber", adapter.getItem(position).getOrderNumber());
            if (adapter.getItem(position).getActionList() != null) {
                intent.putExtra("operation", adapter.getItem(position).getActionList().size());
            }
            startActivity(intent);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // bPullDown makes the request ask for page 1 and the success handler clear the old rows
        // and reset pageNum.
        bPullDown = true;
        loadingMyRepairList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Clearing bPullDown makes the request use pageNum and the success handler append rows.
        // Returning true tells the refresh layout that loading has started; its footer stays until
        // endLoadingMore in onHandleFinish.
        bPullDown = false;
        loadingMyRepairList();
        return true;
    }
}
