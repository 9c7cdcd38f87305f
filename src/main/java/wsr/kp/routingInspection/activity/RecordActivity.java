/*
 * Shows a paged list of inspection records for one organization, with a summary count bar, status
 * and time-range filter popups, and pull-down refresh plus load-more. Each refresh or load-more
 * sets bPullDown and then issues two requests, a statistics request and a list-page request, both
 * through normalHandleData. The base class calls back into onBeforeHandle, onHandleRightData,
 * onHandleFinish and the error handlers, and each of these branches on taskType. Picking a filter
 * updates status or timestamp, resets page to 1 and starts a refresh. Tapping a record opens
 * DetailsActivity with that record's document id and status.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.routingInspection.adapter.RecordAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionMethodConfig;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.entity.request._InspectionListRecordEntity;
import wsr.kp.routingInspection.entity.request._SimpleBranchInspectionStatisticsEntity;
import wsr.kp.routingInspection.entity.response.InspectionListRecordEntity;
import wsr.kp.routingInspection.entity.response.SimpleBranchInspectionStatisticsEntity;
import wsr.kp.routingInspection.util.RoutingInspectionJsonUtils;
import wsr.kp.routingInspection.util.RoutingInspectionRequestUtils;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.widget.SimpleBxSummaryLineLayout;

public class RecordActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.layout_status)
    RelativeLayout layoutStatus;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_time)
    RelativeLayout layoutTime;
    @Bind(R.id.layout_select)
    LinearLayout layoutSelect;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    InspectionEmptyLayout errorLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.smp_layout)
    SimpleBxSummaryLineLayout smpLayout;
    private RecordAdapter adapter;
    /**
     * True for a pull-down refresh and false for load-more. It decides which page is requested,
     * whether the adapter is cleared, and which refresh animation is stopped.
     */
    private boolean bPullDown;
    /**
     * Numeric code of the chosen status entry, sent with every list request; 0 until the user
     * picks one.
     */
    private int status = 0;
    /**
     * Time-range code sent with both the statistics and the list requests.
     */
    private String timestamp = "all";
    private int pageSize = 20;
    /**
     * Read from the int extra "organizationid"; 0 when the extra is missing.
     */
    private long organizationId = 0;
    /**
     * Reset to 1 on a successful pull-down or a filter change, and incremented after each successful list
     * response, so load-more asks for the next page.
     */
    private int page = 1;
    private int REQUEST_CODE_1 = 2016;
    //单选对话框
    private SingleChoicePopuWindow popupWindow;
    private ReportFixPopuWindowAdapter popuWindowAdapter;
    private List<PopuWondowEntity> statusArray = new ArrayList<>();
    private List<PopuWondowEntity> timeArray = new ArrayList<>();
    private static final int _STATUS = 1;
    private static final int _TIME = 2;
    /**
     * Positions of the last chosen status and time entries, so a reopened popup marks the current
     * choice.
     */
    private int statusFlag;
    private int timeFlag;
    /**
     * Set to 2 in initData and passed unchanged with every list request.
     */
    private int flag;
    /**
     * Becomes true after the first successful list response. From then on, error callbacks leave
     * the loaded list on screen instead of showing the error layout.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_record;
    }

    /**
     * Order matters: beginRefreshing calls back into onBGARefreshLayoutBeginRefreshing. That
     * callback needs the adapter, the delegate, the intent data and the popup arrays to be ready
     * first.
     */
    @Override
    protected void initParams() {
        initUI();
        initData();
        initListView();
        initPopuStatusDatas();
        initPopuTimeDatas();
        initRefreshLayout();
        rlLvRefresh.beginRefreshing();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initData() {
        flag = 2;
        organizationId = getIntent().getIntExtra("organizationid", 0);
        String title = getIntent().getStringExtra("organizationName");
        toolbar.setTitle(title);
    }

    /**
     * Sends only timestamp and organizationId, so the summary bar follows the time filter but not
     * the status filter.
     */
    private void loadSimpleNum() {
        _SimpleBranchInspectionStatisticsEntity request = RoutingInspectionRequestUtils.getSimpleBranchInspectionStatisticsEntity(timestamp, organizationId);
        normalHandleData(request, RoutingInspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Get_SimpleBranchInspectionStatistics, AppConfig._ROUTING_INSPECTION);
    }

    private void initListView() {
        adapter = new RecordAdapter(mContext);
        list.setAdapter(adapter);
    }

    /**
     * 控件点击事件
     *
     * @param view
     */
    @OnClick({R.id.layout_time, R.id.layout_status})
    public void onUiClick(View view) {
        // A new popup and adapter are built on every tap. It is then filled with the matching
        // entry list and shows the previous choice highlighted, dropping down below the tapped
        // layout.
        switch (view.getId()) {
            case R.id.layout_time:
                initPopuWindow(_TIME);
                popuWindowAdapter.setDatas(timeArray);
                popuWindowAdapter.setPositon(timeFlag);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
            case R.id.layout_status:
                initPopuWindow(_STATUS);
                popuWindowAdapter.setDatas(statusArray);
                popuWindowAdapter.setPositon(statusFlag);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
            default:
                break;
        }
    }

    @OnItemClick(R.id.list)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, DetailsActivity.class);
        // The record comes from the adapter at the clicked position, and its document id and
        // status are handed to the detail screen.
        InspectionListRecordEntity.ResultEntity.ListEntity entity = adapter.getItem(position);
        intent.putExtra("inspectionDocumentId", entity.getInspectionDocumentId());
        intent.putExtra("status", entity.getStatus());
        startActivity(intent);
    }

    private void initRefreshLayout() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        // Tapping the error layout reloads only the list, with whatever bPullDown value the last
        // refresh or load-more left.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInspectionListRecord();
            }
        });
    }

    /**
     * 初始化状态的数据
     */
    private void initPopuStatusDatas() {
        // Clearing first keeps repeated calls from duplicating entries. Names and codes pair up by
        // index, so the codes array needs at least as many items as the names array.
        statusArray.clear();
        String[] statusNames = getResources().getStringArray(R.array.inspection_plan_status_name);
        String[] statusCodes = getResources().getStringArray(R.array.inspection_plan_status_doce);
        for (int i = 0; i < statusNames.length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity(i, statusNames[i], statusCodes[i]);
            statusArray.add(popuWondowEntity);
        }
    }

    /**
     * 初始化时间的数据
     */
    private void initPopuTimeDatas() {
        timeArray.clear();
        String[] timeNames = getResources().getStringArray(R.array.inspection_plan_timeStamp_name);
        String[] timeCodes = getResources().getStringArray(R.array.inspection_plan_timeStamp_code);
        for (int i = 0; i < timeNames.length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity(i, timeNames[i], timeCodes[i]);
            timeArray.add(popuWondowEntity);
        }
    }

    /**
     * The adapter always starts with statusArray; onUiClick then swaps in the list for the
     * requested type. The -1 sizes equal MATCH_PARENT for both width and height, and true makes
     * the popup focusable.
     */
    private void initPopuWindow(final int type) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
        ListView listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        final ImageView iv_head = (ImageView) contentView.findViewById(R.id.iv_head);
        popuWindowAdapter = new ReportFixPopuWindowAdapter(mContext, statusArray);
        popupWindow = new SingleChoicePopuWindow(contentView,
                -1, -1, true);
        listPopuwindow.setAdapter(popuWindowAdapter);
        // The transparent background together with setOutsideTouchable lets a tap outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
        switch (type) {
            case _STATUS:
                iv_head.setBackgroundResource(R.drawable.ic_down_left);
                break;
            case _TIME:
                iv_head.setBackgroundResource(R.drawable.ic_down_right);
                break;
            default:
                break;
        }
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen entry is read back from the popup list's own adapter. A status code
                // that does not parse as an integer makes Integer.valueOf throw.
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                if (type == _STATUS) {
                    tvStatus.setText(entity.getName());
                    popupWindow.dismiss();
                    status = Integer.valueOf(entity.getCodes());
                    statusFlag = position;
                    popupWindow.dismiss();
                } else if (type == _TIME) {
                    tvTime.setText(entity.getName());
                    timestamp = entity.getCodes();
                    popupWindow.dismiss();
                    timeFlag = position;
                }
                // Every selection, including re-picking the current one, restarts from page 1
                // through a full refresh.
                page = 1;
                rlLvRefresh.beginRefreshing();
            }
        });
    }

    private void loadInspectionListRecord() {
        // A pull-down always asks for page 1, and load-more asks for the current page. For
        // example, after the first refresh page is 2, so load-more requests page 2 and a
        // successful response moves page to 3.
        _InspectionListRecordEntity request = RoutingInspectionRequestUtils.getInspectionListRecordEntity(bPullDown ? 1 : page, pageSize, status, timestamp, organizationId, flag);
        normalHandleData(request, RoutingInspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Get_InspectionListRecord, AppConfig._ROUTING_INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Only the list request shows a progress dialog; the statistics request runs without one.
        if (taskType == RoutingInspectionMethodConfig._R_Get_InspectionListRecord) {
            showProgressDialog("正在加载巡检", getString(R.string.please_wait_a_moment));
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        // The animation to stop is chosen from bPullDown, so the flag must still match the action
        // that started this request.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        if (taskType == RoutingInspectionMethodConfig._R_Get_SimpleBranchInspectionStatistics) {
            SimpleBranchInspectionStatisticsEntity response = RoutingInspectionJsonUtils.getSimpleBranchInspectionStatisticsEntity(s);
            // The total passed first is inspecting + finished + not inspected. For example, counts
            // of 3, 5 and 2 give a total of 10, followed by 2 not inspected and 5 finished.
            smpLayout.setNumber(response.getResult().getInspectioningCount() + response.getResult().getFinishInspectionCount() + response.getResult().getUnInspectionCount(), response.getResult().getUnInspectionCount(), response.getResult().getFinishInspectionCount());
        } else {
            bHasGetRightData = true;
            InspectionListRecordEntity response = RoutingInspectionJsonUtils.getInspectionListRecordEntity(s);
            List<InspectionListRecordEntity.ResultEntity.ListEntity> lstEntityRefresh = response.getResult().getList();
            // A pull-down replaces the list contents, and load-more appends to them. page++ then
            // runs in both cases, so after a pull-down page becomes 2.
            if (bPullDown) {
                page = 1;
                adapter.clear();
                adapter.addNewData(lstEntityRefresh);
            } else {
                adapter.addMoreData(lstEntityRefresh);
            }
            page++;
            // The empty layout appears only when the adapter holds nothing at all; an empty
            // load-more page after earlier data keeps the layout hidden.
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(InspectionEmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(InspectionEmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // This runs for failures of either request. Once a list has loaded, the error layout is
        // not shown over it.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadSimpleNum();
        loadInspectionListRecord();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Statistics are reloaded on load-more as well. Returning true tells the layout that
        // loading is under way; since it always returns true, the layout is never told that there
        // are no more pages.
        bPullDown = false;
        loadSimpleNum();
        loadInspectionListRecord();
        return true;
    }
}
