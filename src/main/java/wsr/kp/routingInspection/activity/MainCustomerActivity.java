/*
 * Shows a customer's paged list of inspection records, filtered by status and time range, with
 * pull-to-refresh and load-more. initParams builds the adapter, the filter option lists and the
 * refresh layout, then starts a refresh that loads page 1. Requests go through the inherited
 * normalHandleData, whose callbacks show a progress dialog, fill or extend the adapter, advance
 * page and switch the empty or error layout. The shared fields page and bPullDown must be set
 * before each load, because the result and finish callbacks read them to choose between replacing
 * or appending rows and between ending a refresh or a load-more.
 */
package wsr.kp.routingInspection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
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
import wsr.kp.repair.activity.SelectOrganizationActivity;
import wsr.kp.routingInspection.adapter.RecordAdapter;
import wsr.kp.routingInspection.config.RoutingInspectionMethodConfig;
import wsr.kp.routingInspection.config.RoutingInspectionUrlConfig;
import wsr.kp.routingInspection.entity.request._InspectionListRecordEntity;
import wsr.kp.routingInspection.entity.response.InspectionListRecordEntity;
import wsr.kp.routingInspection.util.RoutingInspectionJsonUtils;
import wsr.kp.routingInspection.util.RoutingInspectionRequestUtils;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.entity.PopuWondowEntity;

public class MainCustomerActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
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
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.lv_start_inspection)
    ListView lvStartInspection;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    InspectionEmptyLayout errorLayout;
    @Bind(R.id.layout_edit_search)
    LinearLayout layoutEditSearch;
    private SingleChoicePopuWindow popupWindow;
    /**
     * Sent unchanged as the last argument of every list request; initData sets it to 3.
     */
    private int flag;
    private RecordAdapter adapter;
    /**
     * Popup type codes passed to initPopuWindow; they pick the arrow image and which filter a
     * selection updates.
     */
    private static final int _STATUS = 1;
    private static final int _TIME = 2;
    /**
     * Current status filter code sent with each request; it starts at 0 and is replaced by the
     * parsed code of the chosen status option.
     */
    private int status = 0;
    /**
     * Current time filter code sent with each request; it starts as "all" and is replaced by the
     * chosen time option's code string.
     */
    private String timestamp = "all";
    private int pageSize = 20;
    private long organizationId = 0;
    /**
     * Page to request next: it is reset to 1 before every reload and incremented after each
     * successful result, so once page 1 has loaded it is 2 and the next load-more asks for page 2.
     */
    private int page = 1;
    private boolean bHasGetRightData = false;
    /**
     * True for a reload from page 1 (refresh, filter change or retry), false for load-more; it
     * decides whether results replace or append and which refresh indicator is ended.
     */
    private boolean bPullDown;
    /**
     * Positions of the last chosen status and time options, used to mark the current choice when a
     * filter popup is reopened.
     */
    private int statusFlag;
    private int timeFlag;
    private List<PopuWondowEntity> statusArray = new ArrayList<>();
    private List<PopuWondowEntity> timeArray = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ri_aty_main_customer;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initPopuStatusDatas();
        initPopuTimeDatas();
        initRefreshLayout();
        // Starting the refresh makes BGARefreshLayout call onBGARefreshLayoutBeginRefreshing,
        // which loads the first page; this works only after initRefreshLayout has set the
        // delegate.
        rlLvRefresh.beginRefreshing();
    }

    private void initData() {
        flag = 3;
    }

    private void initUI() {
        adapter = new RecordAdapter(mContext);
        lvStartInspection.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.layout_status, R.id.layout_time, R.id.layout_edit_search})
    public void onUiClick(View view) {
        // Back closes the screen; each filter header builds a popup of its options under the
        // tapped view; the search box opens organization selection with flag 2, type 2 and
        // objective 4.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_status:
                // A new popup and adapter are built on every tap, so the matching option list is
                // set afterwards and the earlier choice is marked through statusFlag.
                initPopuWindow(_STATUS);
                popuWindowAdapter.setDatas(statusArray);
                //设置popwindow位置
                popuWindowAdapter.setPositon(statusFlag);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
            case R.id.layout_time:
                initPopuWindow(_TIME);
                popuWindowAdapter.setDatas(timeArray);
                //设置popwindow位置
                popuWindowAdapter.setPositon(timeFlag);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
            case R.id.layout_edit_search:
                Intent intent = new Intent(mContext, SelectOrganizationActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("type", 2);
                intent.putExtra("objective", 4);
                startActivity(intent);
                break;
        }
    }

    @OnItemClick(R.id.lv_start_inspection)
    public void onPicItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position comes straight from the list, so the adapter row at that index supplies the
        // document id and status passed to DetailsActivity.
        Intent intent = new Intent(mContext, DetailsActivity.class);
        InspectionListRecordEntity.ResultEntity.ListEntity entity = adapter.getItem(position);
        intent.putExtra("inspectionDocumentId", entity.getInspectionDocumentId());
        intent.putExtra("status", entity.getStatus());
        startActivity(intent);
    }

    /**
     * popuwindow数据
     */
    private void initPopuStatusDatas() {
        // Names and codes are parallel string arrays: option i pairs statusNames[i] with
        // statusCodes[i]. The loop is bounded by the names, so the codes array must be at least as
        // long. Clearing first keeps repeated calls from duplicating options.
        statusArray.clear();
        String[] statusNames = getResources().getStringArray(R.array.inspection_plan_status_name);
        String[] statusCodes = getResources().getStringArray(R.array.inspection_plan_status_doce);
        for (int i = 0; i < statusNames.length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity(i, statusNames[i], statusCodes[i]);
            statusArray.add(popuWondowEntity);
        }
    }

    /**
     * Builds the time options the same way, pairing each time name with the code at the same
     * index.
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

    private ReportFixPopuWindowAdapter popuWindowAdapter;

    /**
     * Inflates the popup layout and wires it to a new adapter; the type argument changes only the
     * arrow image and which filter the item listener updates.
     */
    private void initPopuWindow(final int type) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
        ListView listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        ImageView iv_head = (ImageView) contentView.findViewById(R.id.iv_head);

        //创建适配器
        popuWindowAdapter = new ReportFixPopuWindowAdapter(mContext, statusArray);

        //初始化popupWindow
        popupWindow = new SingleChoicePopuWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        //设置listview的adapter
        listPopuwindow.setAdapter(popuWindowAdapter);
        // Giving the popup a background while it is outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();

        //设置箭头的照片
        switch (type) {
            case _STATUS:
                iv_head.setBackgroundResource(R.drawable.ic_down_left);
                break;
            case _TIME:
                iv_head.setBackgroundResource(R.drawable.ic_down_right);
                break;
        }

        //设置列表项的监听
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The option is read from the popup's own adapter, so its name and code match the
                // row that was shown.
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                if (type == _STATUS) {
                    tvStatus.setText(entity.getName());
                    popupWindow.dismiss();
                    // Status codes are parsed as integers, so a non-numeric entry in the status
                    // code array would throw here.
                    status = Integer.valueOf(entity.getCodes());
                    statusFlag = position;
                    popupWindow.dismiss();

                } else if (type == _TIME) {
                    tvTime.setText(entity.getName());
                    timestamp = entity.getCodes();
                    popupWindow.dismiss();
                    timeFlag = position;
                }
                // Any filter change restarts at page 1 as a pull-down, so the filtered results
                // replace the current rows.
                page = 1;
                bPullDown = true;
                loadInspectionListRecord();
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // With the activity as delegate, the refresh and load-more gestures call the two
        // onBGARefreshLayout methods below.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);

        // Tapping the empty or error layout retries from the first page with the current filters.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                bPullDown = true;
                loadInspectionListRecord();
            }
        });
    }

    /**
     * 巡检记录
     */
    private void loadInspectionListRecord() {
        // Reads page, pageSize (20), status, timestamp, organizationId and flag at call time, so
        // callers set page and bPullDown before calling.
        _InspectionListRecordEntity request = RoutingInspectionRequestUtils.getInspectionListRecordEntity(page,
                pageSize, status, timestamp, organizationId, flag);
        normalHandleData(
                request,
                RoutingInspectionUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE,
                RoutingInspectionMethodConfig._R_Get_InspectionListRecord,
                AppConfig._ROUTING_INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Only the inspection-list request shows a progress dialog; onHandleFinish dismisses it.
        if (taskType == RoutingInspectionMethodConfig._R_Get_InspectionListRecord) {
            showProgressDialog("正在加载巡检", getString(R.string.please_wait_a_moment));
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        // bPullDown still holds the value set before the request, so the indicator that this load
        // started is the one ended.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);
        if (taskType == RoutingInspectionMethodConfig._R_Get_InspectionListRecord) {
            InspectionListRecordEntity response = RoutingInspectionJsonUtils.getInspectionListRecordEntity(data);
            // A reload clears the rows and adds the new page, while a load-more appends. page
            // advances only here, on success, so a failed load-more asks for the same page again.
            if (bPullDown) {
                adapter.clear();
                adapter.addNewData(response.getResult().getList());
            } else {
                adapter.addMoreData(response.getResult().getList());
            }
            page++;
            // The empty state depends on the whole adapter, not the latest page: an empty
            // load-more after earlier rows keeps the layout hidden.
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(InspectionEmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(InspectionEmptyLayout.HIDE_LAYOUT);
            }

        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        super.onHandleErrorData(taskType, data);
        // Server-side errors switch to the network-error state and show the message extracted from
        // the RPC error response; rows already in the adapter stay.
        errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Connection failures show the same error state without a server message.
        errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page = 1;
        bPullDown = true;
        loadInspectionListRecord();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // A load-more always appends; when the time filter code is "20" it is ended at once and
        // false is returned, so no request is sent.
        bPullDown = false;
        if (timestamp.equals("20")
                && !bPullDown) {
            rlLvRefresh.endLoadingMore();
            return false;
        }
        loadInspectionListRecord();
        return true;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
