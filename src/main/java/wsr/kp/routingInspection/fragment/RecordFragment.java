/*
 * Shows a paged list of inspection history records with status and time filters. initParams sets
 * the role flag, adapter, filter options and pull-to-refresh, then starts a refresh. The refresh
 * and load-more callbacks and the filter popup all lead into loadInspectionListRecord, which sends
 * page, size, status, timestamp, organization id and flag through normalHandleData. The base class
 * then calls onBeforeHandle, onHandleRightData or an error hook, and onHandleFinish. The shared
 * bPullDown and page fields decide whether a response replaces or extends the adapter and which
 * refresh animation is ended.
 */
package wsr.kp.routingInspection.fragment;

import android.app.ActionBar;
import android.content.Intent;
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
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.routingInspection.activity.DetailsActivity;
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

public class RecordFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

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
    /**
     * Holds the rows shown in list; onPicItemClick reads rows by position from it, and
     * onHandleRightData replaces or appends to it.
     */
    private RecordAdapter adapter;
    /**
     * 状态，时间标志
     */
    private static final int _STATUS = 1, _TIME = 2;
    /**
     * 巡检去返回的状态
     */
    private int status = 0;
    /**
     * 巡检去返回的时间
     */
    private String timestamp = "all";
    /**
     * 每页显示数量
     */
    private int pageSize = 20;
    /**
     * 机构Id
     */
    private long organizationId = 0;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 人员类型（筛选执行巡检记录的人员类型）
     */
    private int flag;
    /**
     * bPullDown picks both the page sent and the replace-or-append path, and no response resets
     * it. bHasGetRightData becomes true after any successful response, and from then on failures
     * no longer cover the list with the error layout.
     */
    private boolean bPullDown,//是否是下拉刷新 true 下拉刷新 false 上拉加载
            bHasGetRightData = false;// 是否已经更新过数据了
    private ReportFixPopuWindowAdapter popuWindowAdapter;

    private SingleChoicePopuWindow popupWindow;

    /**
     * Filter options built from string resources; each entity holds its index, display name and
     * the code sent in the request.
     */
    private List<PopuWondowEntity> statusArray = new ArrayList<>();
    private List<PopuWondowEntity> timeArray = new ArrayList<>();
    /**
     * Indices of the last picked status and time option, handed to the popup adapter's setPositon
     * when a popup opens; both start at 0.
     */
    private int statusFlag;
    private int timeFlag;


    @Override
    protected int getLayoutId() {
        return R.layout.ri_fragment_record;
    }

    @Override
    protected void initParams() {
        // The order matters: flag must be set and the adapter attached before beginRefreshing
        // leads to the first request. initRefreshLayout must also register this fragment as
        // delegate before that refresh starts.
        initData();
        initListView();
        initPopuStatusDatas();
        initPopuTimeDatas();
        initRefreshLayout();
        rlLvRefresh.beginRefreshing();
    }
    /**
     * 初始化数据
     */
    private void initData() {
        // Maps the account role to the request flag. Managers (userType 1) and team leaders or
        // supervisors get 3, and inspectors (userType 2, technicianType 1) get 1. Any other
        // combination leaves flag at its default 0; for example, userType 2 with technicianType 3
        // gives 3.
        int userType = UserAccountUtils.getRepairPermissionEntity().getResult().getUserType();
        int technicianType = UserAccountUtils.getRepairPermissionEntity().getResult()
                .getTechnician().getTechnicianType();
        if (userType == 1) {//管理人员

            flag = 3;

        } else if (userType == 2) {//流程人员
            if (technicianType == 1) {//巡检人员

                flag = 1;

            } else if (technicianType == 2) { //班组长

                flag = 3;

            } else if (technicianType == 3) { //主管

                flag = 3;

            }
        }
    }

    /**
     * 初始化list
     */
    private void initListView() {
        adapter = new RecordAdapter(getActivity());
        list.setAdapter(adapter);
    }


    @OnClick({R.id.layout_time, R.id.layout_status})
    public void onUiClick(View view) {
        // Each click builds a fresh popup with initPopuWindow, fills it with the matching option
        // list, marks the stored index and shows it under the tapped layout.
        switch (view.getId()) {
            case R.id.layout_time://时间选择
                initPopuWindow(_TIME);
                popuWindowAdapter.setDatas(timeArray);
                popuWindowAdapter.setPositon(timeFlag);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
            case R.id.layout_status://状态选择
                initPopuWindow(_STATUS);
                popuWindowAdapter.setDatas(statusArray);
                popuWindowAdapter.setPositon(statusFlag);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
        }
    }

    /**
     * 进入详情
     *
     * @param parent   item父布局
     * @param view     item
     * @param position 下标
     * @param id       id
     */
    @OnItemClick(R.id.list)
    public void onPicItemClick(AdapterView<?> parent, View view, int position,
                               long id) {
        Intent intent = new Intent(getActivity(), DetailsActivity.class);
        // position indexes the adapter directly, so it must match the rows currently shown; the
        // document id and status reach DetailsActivity as extras.
        InspectionListRecordEntity.ResultEntity.ListEntity entity = adapter.getItem(position);

        intent.putExtra("inspectionDocumentId", entity.getInspectionDocumentId());
        intent.putExtra("status", entity.getStatus());
        startActivity(intent);
    }


    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // The delegate routes pull-down and pull-up gestures to the two callbacks at the end of
        // the class.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        // 为了增加下拉刷新头部和加载更多的通用性，提供了以下可选配置选项
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        // Tapping the error or empty layout retries with the current bPullDown and page, so it
        // repeats the kind of load that ran last.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadInspectionListRecord();
            }
        });

    }

    /**
     * 初始化popuwindow资源文件（状态）
     */
    private void initPopuStatusDatas() {
        statusArray.clear();
        String[] statusNames = getResources().getStringArray(R.array.inspection_plan_status_name);
        String[] statusCodes = getResources().getStringArray(R.array.inspection_plan_status_doce);
        // The names array drives the loop, so the codes array needs at least as many entries or
        // the lookup throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < statusNames.length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity(i, statusNames[i], statusCodes[i]);
            statusArray.add(popuWondowEntity);
        }

    }

    /**
     * 初始化popuwindow资源文件（时间）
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
     * 初始化popuwindow
     */
    private void initPopuWindow(final int type) {
        // The adapter starts on statusArray; onUiClick swaps in the right list straight after this
        // method returns.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.sv_report_fix_popuwindow, null);
        ListView listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        ImageView iv_head = (ImageView) contentView.findViewById(R.id.iv_head);
        popuWindowAdapter = new ReportFixPopuWindowAdapter(getActivity(), statusArray);
        popupWindow = new SingleChoicePopuWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);

        listPopuwindow.setAdapter(popuWindowAdapter);

        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
        // Only the arrow image differs between the two popups; an unknown type leaves it unset.
        switch (type) {
            case _STATUS:
                iv_head.setBackgroundResource(R.drawable.ic_down_left);
                break;
            case _TIME:
                iv_head.setBackgroundResource(R.drawable.ic_down_right);
                break;
        }
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Status codes must parse as decimal integers or Integer.valueOf throws
                // NumberFormatException, while time codes are sent as strings. For a pick at
                // position 2, the code of entry 2 becomes the filter and 2 is stored as the flag
                // index.
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                switch (type) {
                    case _STATUS:
                        tvStatus.setText(entity.getName());
                        popupWindow.dismiss();
                        status = Integer.valueOf(entity.getCodes());
                        statusFlag = position;
                        popupWindow.dismiss();
                        break;
                    case _TIME:
                        tvTime.setText(entity.getName());
                        timestamp = entity.getCodes();
                        popupWindow.dismiss();
                        timeFlag = position;
                        break;
                }
                // Any filter change restarts at the first page on the replace path, so rows from
                // the old filter are cleared when the response arrives.
                page = 1;
                bPullDown = true;
                loadInspectionListRecord();
            }
        });
    }

    /**
     * 加载巡检-历史记录
     */
    private void loadInspectionListRecord() {
        /**
         * @param page 页码
         * @param pageSize 每页显示数量
         * @param status 状态
         * @param timestamp 时间
         * @param organizationId 机构Id
         * @param flag 人员类型
         */
         _InspectionListRecordEntity request = RoutingInspectionRequestUtils.getInspectionListRecordEntity(bPullDown ? 1 : page, pageSize, status, timestamp, organizationId, flag);
        // page goes out as 1 for a refresh and as the stored page for load-more. The base class
        // runs the request at immediate priority and reports back through the hooks below under
        // the _R_Get_InspectionListRecord task type.
        normalHandleData(request, RoutingInspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RoutingInspectionMethodConfig._R_Get_InspectionListRecord, AppConfig._ROUTING_INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Only the record-list task shows the loading dialog; other task types just reach the base
        // class.
        switch (taskType) {
            case RoutingInspectionMethodConfig._R_Get_InspectionListRecord:
                showProgressDialog(getString(R.string.loading_routingInspection_record), getString(R.string.please_wait_a_moment));
                break;
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        // bPullDown tells which animation is running, so the matching one stops whether the
        // request succeeded or failed.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        bHasGetRightData = true;
        // Paging trace: a refresh resets page to 1 and the increment makes it 2, so the next
        // load-more asks for page 2, and success then moves it to 3. A failed request leaves page
        // as it was, so a retry asks for the same page.
        InspectionListRecordEntity response = RoutingInspectionJsonUtils.getInspectionListRecordEntity(s);
        List<InspectionListRecordEntity.ResultEntity.ListEntity> lstEntityRefresh = response.getResult().getList();
        if (bPullDown) {
            page = 1;
            adapter.clear();
            adapter.addNewData(lstEntityRefresh);
        } else {
            adapter.addMoreData(lstEntityRefresh);
        }
        page++;
        // Emptiness is checked on the whole adapter, so an empty load-more page after earlier rows
        // still hides the placeholder.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(InspectionEmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(InspectionEmptyLayout.HIDE_LAYOUT);
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Once any response has succeeded, the rows already loaded stay visible on a network
        // error; only before that does the error layout take over.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(InspectionEmptyLayout.NETWORK_ERROR);
            // The message is read from the server's error payload by JsonUtils and is shown only
            // while no data has ever loaded.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down always asks for page 1; page is reset once the refresh succeeds.
        bPullDown = true;
        loadInspectionListRecord();
    }

    /**
     * 上拉加载
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Clearing bPullDown makes the request send the stored page and makes the response append
        // instead of replace.
        bPullDown = false;
        loadInspectionListRecord();
        return true;
    }


}
