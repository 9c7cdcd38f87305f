/*
 * Shows a paged, pull-to-refresh list of operation worksheets that can be filtered by status,
 * source and event class through drop-down popups. Choosing a filter value, resuming the screen or
 * pulling down requests page 1 and replaces the list, while loading more requests the current page
 * and appends; both go through normalHandleData and come back in onHandleRightData, keyed by the
 * request's method type. The bPullDown flag set just before each list request decides the page
 * sent, how the response is merged and which refresh indicator is ended. Worksheet type and event
 * lists are fetched only when Hawk holds no cached copy, and tapping a row opens a detail screen
 * chosen by the worksheet's status and source.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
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
 * Acts as the refresh layout's delegate, so pull-down and load-more gestures land in the two
 * onBGARefreshLayout callbacks below.
 */
public class OperationWorkSheetListActivity extends BaseActivity
        implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_menu_add_worksheet)
    ImageView tvMenuAddWorksheet;

    @Bind(R.id.layout_report_fix_title)
    LinearLayout layoutReportFixTitle;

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
     * Holds every worksheet row shown so far; item clicks read status, ids and customer name back
     * from it by position.
     */
    private WorkSheetListAdapter workSheetListAdapter;
    /**
     * One adapter per filter popup; the popup's item listener writes the selected value into the
     * matching filter field and marks the chosen position in that adapter.
     */
    private PopuWindowAdapter popuWindowStatusAdapter, popuWindowSourceAdapter, popuWindowEventAdapter;

    /**
     * Page to request next. It is reset to 1 on a successful refresh and advanced after every successful list
     * response.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The filter fields stay 0 until a popup value is chosen, and are sent with every list
     * request.
     */
    private int workSheetStatus;
    private int workSheetFrom;
    private int eventId;
    private long customId;
    /**
     * True for a refresh, false for load-more; it must be set before loadingWorkSheetList runs,
     * since the response handler and onHandleFinish read it after the request returns.
     */
    private boolean bPullDown = true;
    /**
     * Becomes true after the first successful list response, after which failed requests no longer
     * replace the list area with an error view.
     */
    private boolean bHasGetRightData = false;
    private String customName = "";
    /**
     * Sent as the "select_customer" extra so the customer selection screen can tell a
     * query-by-customer launch from the add-worksheet launch, which sends no extra.
     */
    private final int SELECT_CUSTOMER = 101;
    @Bind(R.id.layout_query_customId)
    LinearLayout layoutQueryCustomId;

    /**
     * The three filter headers share one toggle: a showing popup is dismissed, otherwise it opens
     * below the divider.
     */
    @OnClick({R.id.layout_document_status, R.id.layout_work_source, R.id.layout_event_class,
            R.id.tv_menu_add_worksheet, R.id.layout_query_customId,R.id.iv_back})
    public void uiClick(final View v) {
        if (v.getId() == R.id.layout_document_status) {//单据状态
            final PopupWindow popupWindow = invokePopuWindow(popuWindowStatusAdapter);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(ivLine);
            }
            // All arrows are hidden first so that only the header just tapped shows its arrow.
            hideArrow();
            arrowDocumentStatus.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.layout_work_source) {//工单来源
            final PopupWindow popupWindow = invokePopuWindow(popuWindowSourceAdapter);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(ivLine);
            }
            hideArrow();
            arrowWorkSource.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.layout_event_class) {//事件分类
            final PopupWindow popupWindow = invokePopuWindow(popuWindowEventAdapter);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(ivLine);
            }
            hideArrow();
            arrowEventClass.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_menu_add_worksheet) {//添加工单
            // Adding a worksheet begins with choosing a customer.
            startActivity(SelectCustomersActivity.class);
        } else if (v.getId() == R.id.layout_query_customId) {//商户编号
            Intent intent = new Intent(mContext, SelectCustomersActivity.class);
            intent.putExtra("select_customer", SELECT_CUSTOMER);
            startActivity(intent);
        }  else if (v.getId() == R.id.iv_back) {//返回
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_work_sheet_list;
    }

    @Override
    protected void initParams() {
        initAdapter();
        initPopuWindowData();
        initRefresh();
        if (Hawk.get("WorkSheetTypeListEntity", null) == null) {
            loadingWorkSheetTypeList();
        }
        if (Hawk.get("EventListEntity", null) == null) {
            loadingEventList();
        }
        onClick();
    }

    @Override
    protected void _onResume() {
        // Runs a full refresh on every resume, so statuses changed on a detail screen show up when
        // the user comes back.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initAdapter() {
        workSheetListAdapter = new WorkSheetListAdapter(mContext);
        lvOperationWorksheet.setAdapter(workSheetListAdapter);
    }

    private void initPopuWindowData() {
        //单据状态
        popuWindowStatusAdapter = new PopuWindowAdapter(mContext);
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initBillStatusDatas(mContext));

        //工单来源
        popuWindowSourceAdapter = new PopuWindowAdapter(mContext);
        popuWindowSourceAdapter.addNewData(SingleChoicePopuWindowDataUtil.initBillSourceDatas(mContext));

        //事件分类
        popuWindowEventAdapter = new PopuWindowAdapter(mContext);
        // Event choices are built without a context and are built again once an event list
        // response has been stored in Hawk.
        popuWindowEventAdapter.addNewData(SingleChoicePopuWindowDataUtil.initBillEventDatas());
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Enables the load-more footer that triggers onBGARefreshLayoutBeginLoadingMore when the
        // list end is reached.
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    /**
     * 点击
     */
    private void onClick() {
        // Picks the detail screen from the row's status; statuses other than the three checked
        // open nothing.
        lvOperationWorksheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int workSheetState = workSheetListAdapter.getItem(position).getWorkSheetStatus();
                if (workSheetState == OperationManagementConfig.WAIT_HANDLE) {//待处理
                    Intent intent = new Intent(mContext, WaitHandleActivity.class);
                    intent.putExtra("workSheetId", workSheetListAdapter.getItem(position).getWorkSheetId());
                    intent.putExtra("customName", workSheetListAdapter.getItem(position).getCustomName());
                    startActivity(intent);
                } else if (workSheetState == OperationManagementConfig.HAVE_IN_HAND) {//待审核
                    // This local shadows the filter field of the same name and holds only the
                    // row's source id: 1 opens the monitoring-center screen, 2 the customer-report
                    // screen, any other value opens nothing.
                    int workSheetFrom = workSheetListAdapter.getItem(position).getWorkSheetFromId() ;
                    if (1 == workSheetFrom){//监控中心
                        Intent intent = new Intent(mContext, SurveillanceCenterHandleAndDetailsActivity.class);
                        intent.putExtra("workSheetId", workSheetListAdapter.getItem(position).getWorkSheetId());
                        intent.putExtra("customName", workSheetListAdapter.getItem(position).getCustomName());
                        startActivity(intent);
                    }else if (2 == workSheetFrom){//客户报障
                        Intent intent = new Intent(mContext, CustomerHandleSheetActivity.class);
                        intent.putExtra("workSheetId", workSheetListAdapter.getItem(position).getWorkSheetId());
                        intent.putExtra("customName", workSheetListAdapter.getItem(position).getCustomName());
                        intent.putExtra("workSheetStatus", workSheetListAdapter.getItem(position).getWorkSheetStatus());
                        startActivity(intent);
                    }

                } else if (workSheetState == OperationManagementConfig.HANDLE_FINISH) {//已完成
                    // Finished worksheets reuse the monitoring-center screen and pass the finished
                    // state so it opens in that mode.
                    Intent intent = new Intent(mContext, SurveillanceCenterHandleAndDetailsActivity.class);
                    intent.putExtra("workSheetId", workSheetListAdapter.getItem(position).getWorkSheetId());
                    intent.putExtra("worksheet_state",OperationManagementConfig.HANDLE_FINISH);
                    intent.putExtra("customName",workSheetListAdapter.getItem(position).getCustomName());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Gets the popup from SingleChoicePopuWindow.getInstance and, on each call, puts the given
     * adapter and a new item listener on its list view, so whichever header was tapped last
     * decides what a selection updates.
     */
    private PopupWindow invokePopuWindow(final PopuWindowAdapter adapter) {
        final PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(mContext);
        ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity item = adapter.getItem(position);
                // The item's type, not the adapter, decides which label and filter field change;
                // for example a bill-status item sets tvDocumentStatus and workSheetStatus, and
                // the refresh that follows requests page 1 with that status.
                page = 1;
                adapter.setPositon(position);
                if (item.getType() == PopuWondowEntity.popuwindow_bill_status) {
                    tvDocumentStatus.setText(item.getName());
                    workSheetStatus = item.getStatus();
                } else if (item.getType() == PopuWondowEntity.popuwindow_bill_source) {
                    tvWorkSource.setText(item.getName());
                    workSheetFrom = item.getCode();
                } else if (item.getType() == PopuWondowEntity.popuwindow_bill_event) {
                    tvEventClass.setText(item.getName());
                    eventId = item.getCode();
                }
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                popupWindow.dismiss();
                hideArrow();
            }
        });
        return popupWindow;
    }

    /**
     * Used both when a popup opens and after a selection closes it.
     */
    private void hideArrow() {
        arrowDocumentStatus.setVisibility(View.GONE);
        arrowWorkSource.setVisibility(View.GONE);
        arrowEventClass.setVisibility(View.GONE);
    }

    /**
     * 加载工单列表
     */
    private void loadingWorkSheetList() {
        // A refresh always asks for page 1 whatever page holds; load-more sends page. Example:
        // after a refresh succeeds page is 2, load-more requests 2 and its success moves page to
        // 3.
        _WorkSheetListEntity jsonRequest = OperationManagementRequestUtils.getWorkSheetListEntity(customId,
                eventId, workSheetFrom, workSheetStatus, bPullDown ? 1 : page, pageSize);
        // The method-type constant is the type value that the response, error and finish callbacks
        // receive, which is how they tell this request from the other two.
        normalHandleData(jsonRequest, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetList, AppConfig._OPERATIONMANAGEMENT);
    }

    /**
     * 加载工单类型列表
     */
    private void loadingWorkSheetTypeList() {
        _WorkSheetTypeListEntity jsonRequest = OperationManagementRequestUtils.getWorkSheetTypeListEntity();
        normalHandleData(jsonRequest, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetTypeList, AppConfig._OPERATIONMANAGEMENT);
    }

    /**
     * 加载事件分类列表
     */
    private void loadingEventList() {
        _EventListEntity jsonRequest = OperationManagementRequestUtils.getEventListEntity();
        normalHandleData(jsonRequest, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_EventList, AppConfig._OPERATIONMANAGEMENT);
    }

    /**
     * No work is needed before a request is sent.
     */
    @Override
    protected void onBeforeHandle(int type, NormalRequest request) {

    }

    @Override
    protected void onHandleRightData(int type, String json) {
        // Type and event lists are only cached in Hawk here; the next initParams sees them and
        // skips fetching.
        if (type == OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetTypeList) {//工单类型列表
            WorkSheetTypeListEntity workSheetTypeListEntity = OperationManagementJsonUtils.getJsonWorkSheetTypeListEntity(json);
            Hawk.put("WorkSheetTypeListEntity", workSheetTypeListEntity);
        } else if (type == OperationManagementConfigMethodConfig._KL_Operation_Get_EventList) {//事件分类
            EventListEntity eventListEntity = OperationManagementJsonUtils.getJsonEventListEntity(json);
            Hawk.put("EventListEntity", eventListEntity);
            // Rebuilds the event popup choices now that the event list has been stored.
            popuWindowEventAdapter.addNewData(SingleChoicePopuWindowDataUtil.initBillEventDatas());
        } else if (type == OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetList) {//工单列表
            // Set on any successful list response, refresh or load-more.
            bHasGetRightData = true;
            WorkSheetListEntity workSheetListEntity = OperationManagementJsonUtils.getJsonWorkSheetListEntity(json);
            // A refresh clears the adapter before adding, so a changed filter never mixes old rows
            // with new ones; load-more appends.
            if (bPullDown) {
                page = 1;
                workSheetListAdapter.clear();

                workSheetListAdapter.addNewData(workSheetListEntity.getResult().getList());
            } else {
                workSheetListAdapter.addMoreData(workSheetListEntity.getResult().getList());
                workSheetListAdapter.notifyDataSetChanged();
            }
            // Advances after both kinds of response: a refresh leaves page at 2, each load-more
            // adds one.
            page++;
            // Checked after merging, so an empty load-more page still leaves the earlier rows
            // showing.
            if (workSheetListAdapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleErrorData(int type, String messLogin) {

        // Only the error message is set here, and only before any list has loaded, so an existing
        // list stays visible when a later request fails.
        if (!bHasGetRightData) {
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(messLogin));
        }
    }

    @Override
    protected void onNetErrorHandle(int type) {
        // A network failure shows the network-error view only if no list has been shown yet.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleFinish(int type) {
        // Ends whichever indicator matches the last list request mode, since bPullDown is not
        // changed by the type and event requests.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Every refresh, including a filter change, requests page 1 and replaces the list.
        bPullDown = true;
        loadingWorkSheetList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        bPullDown = false;
        loadingWorkSheetList();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and uiClick after super.onCreate.
        ButterKnife.bind(this);
    }
}
