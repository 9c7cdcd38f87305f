/*
 * Shows a paged, pull-to-refresh list of work sheets for the customer passed in the intent,
 * narrowed by status, source and event filters picked from drop-down popups. initParams wires the
 * views, adapters and refresh delegate, starts the first list load, and requests the source and
 * event lists only when Hawk holds no cached copy. Each request goes through normalHandleData with
 * a task type, and the onHandle overrides branch on that task type. The shared flag bPullDown
 * decides whether a list response replaces or extends the adapter and which refresh indicator is
 * closed. Tapping a row opens a screen chosen by the sheet's status and origin.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import wsr.kp.R;
import wsr.kp.common.adapter.PopuWindowAdapter;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.PopuWondowEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.operationManagement.adapter.WorkSheetListAdapter;
import wsr.kp.operationManagement.config.OperationManagementConfig;
import wsr.kp.operationManagement.config.OperationManagementConfigMethodConfig;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._EventListEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetListEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetTypeListEntity;
import wsr.kp.operationManagement.entity.response.EventListEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetListEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetTypeListEntity;
import wsr.kp.operationManagement.utils.OperationManagementJsonUtils;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.operationManagement.utils.SingleChoicePopuWindowDataUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * @name 作业单查询结果
 */
public class WorksheetQueryResultListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_document_status)
    TextView tvDocumentStatus;
    @Bind(R.id.arrow_document_status)
    ImageView arrowDocumentStatus;
    @Bind(R.id.layout_document_status)
    RelativeLayout layoutDocumentStatus;
    @Bind(R.id.tv_work_source)
    TextView tvWorkSource;
    @Bind(R.id.arrow_work_source)
    ImageView arrowWorkSource;
    @Bind(R.id.layout_work_source)
    RelativeLayout layoutWorkSource;
    @Bind(R.id.tv_event_class)
    TextView tvEventClass;
    @Bind(R.id.arrow_event_class)
    ImageView arrowEventClass;
    @Bind(R.id.layout_event_class)
    RelativeLayout layoutEventClass;
    @Bind(R.id.layout_screening_condition)
    LinearLayout layoutScreeningCondition;
    @Bind(R.id.iv_line)
    ImageView ivLine;
    @Bind(R.id.lv_operation_worksheet)
    ListView lvOperationWorksheet;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Holds the rows shown in lvOperationWorksheet; cleared and refilled on a refresh, appended to
     * on load-more.
     */
    private WorkSheetListAdapter workSheetListAdapter;

    /**
     * The next page to request. It is reset to 1 on a successful refresh and moves forward only after a list
     * response succeeds. If a load-more fails, the same page is requested again.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 10;
    /**
     * Set by the two refresh callbacks just before each list request and read again when its
     * response and finish callbacks arrive.
     */
    private boolean bPullDown = true;// 是否下拉刷新

    /**
     * One adapter per filter popup; the source and event adapters are refilled after their lists
     * are downloaded.
     */
    private PopuWindowAdapter popuWindowStatusAdapter;
    private PopuWindowAdapter popuWindowSourceAdapter;
    private PopuWindowAdapter popuWindowEventAdapter;

    /**
     * Becomes true after the first successful list response and is never cleared, so later
     * failures leave the shown list in place instead of replacing it with an error.
     */
    private boolean bHasGetRightData = false;

    /**
     * Falls back to 0 when the intent carries no customId extra.
     */
    private long customId;
    /**
     * Overwritten by the intent extra in initData, which is null when the extra is missing.
     */
    private String customName="";

    // 作业单状态
    private int workSheetStatus;
    // 作业单来源
    private int workSheetFrom;
    // 事件类型
    private int eventId;

    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_worksheet_result_list;
    }

    /**
     * Order matters: customName must be read before initUI sets the title, and the list and popup
     * adapters must exist before any response reaches onHandleRightData.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initAdapter();
        initPopuWindowData();
        initRefresh();
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        // The cache is checked under the same keys onHandleRightData writes, so only the first
        // opening without cached data sends these requests.
        if (Hawk.get("WorkSheetTypeListEntity", null) == null) {// 获取作业单类型
            loadingWorkSheetTypeList();
        }
        if (Hawk.get("EventListEntity", null) == null) {// 获取事件；
            loadingEventList();
        }
        // Registers the row click listener last, after the adapter is attached.
        onClick();
    }

    private void initData() {
        customId = getIntent().getLongExtra("customId", 0L);
        customName = getIntent().getStringExtra("customName");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        // setDisplayHomeAsUpEnabled is only called when an action bar was actually installed.
        if(getSupportActionBar()!=null)
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(customName);
    }

    private void initAdapter() {
        workSheetListAdapter = new WorkSheetListAdapter(mContext);
        lvOperationWorksheet.setAdapter(workSheetListAdapter);
    }

    private void initPopuWindowData() {
        popuWindowStatusAdapter = new PopuWindowAdapter(mContext);
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initBillStatusDatas(mContext));
        popuWindowSourceAdapter = new PopuWindowAdapter(mContext);
        popuWindowSourceAdapter.addNewData(SingleChoicePopuWindowDataUtil.initBillSourceDatas(mContext));
        popuWindowEventAdapter = new PopuWindowAdapter(mContext);
        popuWindowEventAdapter.addNewData(SingleChoicePopuWindowDataUtil.initBillEventDatas());
    }

    /**
     * Sets this activity as delegate so pulling down and scrolling to the end call the two
     * BGARefreshLayout callbacks at the bottom of the class.
     */
    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Enables the footer that triggers onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    private void onClick() {
        // 列表点击
        lvOperationWorksheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This local hides the workSheetStatus filter field and holds the tapped row's own
                // status.
                int workSheetStatus = workSheetListAdapter.getItem(position).getWorkSheetStatus();
                if (workSheetStatus == OperationManagementConfig.WAIT_HANDLE) {// 待处理
                    Intent intent = new Intent(mContext, WaitHandleActivity.class);
                    intent.putExtra("workSheetId", workSheetListAdapter.getItem(position).getWorkSheetId());
                    intent.putExtra("customName",workSheetListAdapter.getItem(position).getCustomName());
                    startActivity(intent);
                } else if (workSheetStatus == OperationManagementConfig.HAVE_IN_HAND) {// 受理中的作业单
                    // Only sources 1 and 2 lead anywhere; a sheet in progress with any other
                    // source id opens nothing.
                    if (1 == workSheetListAdapter.getItem(position).getWorkSheetFromId()) {// 监控中心产生
                        Intent intent = new Intent(mContext, SurveillanceCenterHandleAndDetailsActivity.class);
                        intent.putExtra("workSheetId", workSheetListAdapter.getItem(position).getWorkSheetId());
                        startActivity(intent);
                    } else if (2 == workSheetListAdapter.getItem(position).getWorkSheetFromId()) {
                        Intent intent = new Intent(mContext, CustomerHandleSheetActivity.class);
                        intent.putExtra("workSheetId", workSheetListAdapter.getItem(position).getWorkSheetId());
                        intent.putExtra("customName", workSheetListAdapter.getItem(position).getCustomName());
                        intent.putExtra("workSheetStatus", workSheetStatus);
                        startActivity(intent);
                    }
                } else if (workSheetStatus == OperationManagementConfig.HANDLE_FINISH) {
                    Intent intent = new Intent(mContext, SurveillanceCenterHandleAndDetailsActivity.class);
                    intent.putExtra("workSheetId", workSheetListAdapter.getItem(position).getWorkSheetId());
                    intent.putExtra("worksheet_state", OperationManagementConfig.HANDLE_FINISH);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Each header toggles its own popup below ivLine, then leaves only its own arrow visible.
     */
    @OnClick({R.id.layout_document_status, R.id.layout_work_source, R.id.layout_event_class})
    public void uiClick(View view) {
        if (view.getId() == R.id.layout_document_status) {
            PopupWindow popupWindow = invokePopuWindow(popuWindowStatusAdapter);
            // If the popup returned for this adapter is already showing, the tap closes it;
            // otherwise it opens it.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(ivLine);
            }
            // All arrows are hidden first so exactly one arrow, the tapped header's, ends up
            // visible.
            hideArrow();
            arrowDocumentStatus.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.layout_work_source) {
            PopupWindow popupWindow = invokePopuWindow(popuWindowSourceAdapter);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(ivLine);
            }
            hideArrow();
            arrowWorkSource.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.layout_event_class) {
            PopupWindow popupWindow = invokePopuWindow(popuWindowEventAdapter);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(ivLine);
            }
            hideArrow();
            arrowEventClass.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the popup from SingleChoicePopuWindow.getInstance and fills its list with the given
     * adapter, replacing any earlier adapter and item listener on that list.
     */
    private PopupWindow invokePopuWindow(final PopuWindowAdapter adapter) {
        final PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(mContext);
        final ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity popuWondowEntity = adapter.getItem(position);
                // Any new filter restarts paging from the first page.
                page = 1;
                // Records the picked position in the adapter that was clicked.
                adapter.setPositon(position);
                // The entry's type decides which header label and which request field take its
                // name and code.
                if (popuWondowEntity.getType() == PopuWondowEntity.popuwindow_bill_status) {
                    tvDocumentStatus.setText(popuWondowEntity.getName());
                    workSheetStatus = popuWondowEntity.getCode();
                } else if (popuWondowEntity.getType() == PopuWondowEntity.popuwindow_bill_source) {
                    tvWorkSource.setText(popuWondowEntity.getName());
                    workSheetFrom = popuWondowEntity.getCode();
                } else if (popuWondowEntity.getType() == PopuWondowEntity.popuwindow_bill_event) {
                    tvEventClass.setText(popuWondowEntity.getName());
                    eventId = popuWondowEntity.getCode();
                }
                // Reloads the list with the new filter, then closes the popup and clears every
                // arrow.
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                popupWindow.dismiss();
                hideArrow();
            }
        });
        return popupWindow;
    }

    private void hideArrow() {
        arrowDocumentStatus.setVisibility(View.GONE);
        arrowWorkSource.setVisibility(View.GONE);
        arrowEventClass.setVisibility(View.GONE);
    }

    /**
     * @name 获取作业单查询列表
     */
    private void loadingWorkSheetList() {
        // With bPullDown true page 1 is sent whatever page holds; otherwise page is sent, e.g. 2
        // after one successful refresh of 10 rows, 3 after the next load-more. Filter values not
        // chosen yet are sent as their default 0.
        _WorkSheetListEntity _workSheetListEntity=OperationManagementRequestUtils.getWorkSheetListEntity(customId,
                    eventId,
                    workSheetFrom,
                    workSheetStatus,
                    bPullDown ? 1 : page,
                    pageSize);
        // The task type passed here is what onHandleRightData and the other handlers compare
        // against.
        normalHandleData(_workSheetListEntity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetList, AppConfig._OPERATIONMANAGEMENT);
    }

    /**
     * @name 获取作业单来源
     */
    private void loadingWorkSheetTypeList() {
            // Requests the list that fills the source filter popup; its answer is handled in the
            // first branch of onHandleRightData.
            _WorkSheetTypeListEntity _workSheetTypeListEntity= OperationManagementRequestUtils.getWorkSheetTypeListEntity();
            normalHandleData(_workSheetTypeListEntity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetTypeList, AppConfig._OPERATIONMANAGEMENT);
    }

    /**
     * @name 获取事件
     */
    private void loadingEventList() {
            // Requests the list that fills the event filter popup; its answer is handled in the
            // second branch of onHandleRightData.
            _EventListEntity _eventListEntity= OperationManagementRequestUtils.getEventListEntity();
            normalHandleData(_eventListEntity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_EventList, AppConfig._OPERATIONMANAGEMENT);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    /**
     * Each branch keys on the task type given to normalHandleData; the two lookup lists are stored
     * in Hawk and their popup adapters refilled, while the work sheet list updates the adapter and
     * paging.
     */
    @Override
    protected void onHandleRightData(int taskType, String response) {
        if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetTypeList) {//作业单来源
                WorkSheetTypeListEntity workSheetTypeListEntity= OperationManagementJsonUtils.getJsonWorkSheetTypeListEntity(response);
                // Stored under the key initParams checks, so later openings use the cached list
                // instead of asking again.
                Hawk.put("WorkSheetTypeListEntity", workSheetTypeListEntity);
                popuWindowSourceAdapter.addNewData(SingleChoicePopuWindowDataUtil.initBillSourceDatas(mContext));
        } else if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Get_EventList) {//事件
                EventListEntity eventListEntity=OperationManagementJsonUtils.getJsonEventListEntity(response);
                Hawk.put("EventListEntity", eventListEntity);
                popuWindowEventAdapter.addNewData(SingleChoicePopuWindowDataUtil.initBillEventDatas());
        } else if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetList) {//作业单列表
                // Set before parsing, so the flag is already true even if the parse or update
                // below fails.
                bHasGetRightData = true;
                WorkSheetListEntity workSheetListEntity=OperationManagementJsonUtils.getJsonWorkSheetListEntity(response);
                // A refresh resets page and replaces all rows; load-more appends the new rows to
                // the end.
                if (bPullDown) {// 下拉
                    page = 1;
                    workSheetListAdapter.clear();
                    workSheetListAdapter.addNewData(workSheetListEntity.getResult().getList());
                } else {// 加载更多
                    workSheetListAdapter.addMoreData(workSheetListEntity.getResult().getList());
                    workSheetListAdapter.notifyDataSetChanged();
                }
                // Counts the page just loaded: a refresh leaves page at 2, each load-more adds one
                // more.
                page++;
                // Checked after the update, so an empty refresh shows the no-data layout while an
                // empty load-more after earlier rows does not.
                if (workSheetListAdapter.isEmpty()) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // Runs for any task type, but only until the first list success; after that errors leave
        // the screen as it is.
        if (!bHasGetRightData)
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Same rule as onHandleErrorData: the network error layout only appears while no list has
        // loaded yet.
        if (!bHasGetRightData)
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // The indicator closed is chosen by the current bPullDown, whatever the task type that
        // just finished.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Every refresh asks for page 1, whether it comes from the user pulling down, a filter
        // change or the first load.
        bPullDown = true;// 下拉刷新
        loadingWorkSheetList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Clearing the flag makes loadingWorkSheetList send the stored page and makes the response
        // append rows.
        bPullDown = false;
        loadingWorkSheetList();
        // Returning true keeps the layout in its loading-more state until onHandleFinish calls
        // endLoadingMore.
        return true;
    }
}
