/*
 * Shows the user's repair orders as a pull-to-refresh, load-more list with summary counts,
 * filtered by order status, a time range and an engineer chosen in another screen. Filter choices
 * live in fields (step, startDate, endDate, userId, flag). Every load goes through
 * loadingMyRepairList, which turns those fields plus the page into a request for normalHandleData.
 * Results return through onHandleRightData, onHandleErrorData, onNetErrorHandle and
 * onHandleFinish, matched by task type. bPullDown decides whether a response replaces or appends
 * the list and which refresh indicator is stopped. initParams registers with EventBus, and
 * onDestroyView undoes that along with the view binding.
 */
package wsr.kp.repair.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.activity.OtherServicesActivity;
import wsr.kp.repair.activity.RepairShowDetailActivity;
import wsr.kp.repair.activity.SeeEvaluateActivity;
import wsr.kp.repair.activity.SelectEngineerActivity;
import wsr.kp.repair.activity.SubmitEvaluateActivity;
import wsr.kp.repair.adapter.QueryHistoryRepairListAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._HistoryRepairListEntity;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.utils.MathUtils;
import wsr.kp.service.utils.SingleChoicePopuWindowDataUtil;

/**
 * Acts as the refresh layout's delegate, so pull and load-more gestures arrive in the two
 * onBGARefreshLayout callbacks. It is also the list adapter's listener for clicks on buttons
 * inside each row.
 */
public class QueryRepairFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener {
    @Bind(R.id.report_fix_title_back)
    ImageView reportFixTitleBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_report_fix_title)
    RelativeLayout layoutReportFixTitle;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.layout_status)
    RelativeLayout layoutStatus;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.iv_time)
    ImageView ivTime;
    @Bind(R.id.layout_time)
    RelativeLayout layoutTime;
    @Bind(R.id.layout_report_fix_select)
    LinearLayout layoutReportFixSelect;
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
    @Bind(R.id.lv_query_repair)
    ListView lvQueryRepair;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;

    /**
     * Holds every loaded row. It is cleared and refilled on a refresh and appended to on a
     * load-more.
     */
    private QueryHistoryRepairListAdapter mAdapter;
    /**
     * Both popup adapters are built once in initPopuStatusDatas and reused each time a popup
     * opens, so the choice marked through setPositon stays highlighted between openings.
     */
    private ReportFixPopuWindowAdapter popuWindowStatusAdapter; //选择状态适配器
    private ReportFixPopuWindowAdapter popuWindowTimeStatusAdapter;//选择时间适配器
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.iv_line)
    ImageView ivLine;

    private int status = 0;     //默认选择状态为全部
    private String timestamp = "day";       //默认选择时间戳为当天

    /**
     * true makes the next request send page 1 and its response replace the list; false sends the
     * stored page and appends. Both refresh-layout callbacks and the engineer result set it, while
     * the retry in onEmptyClick keeps whatever value it had.
     */
    private boolean bPullDown = true; //判断上拉加载还是下拉刷新
    /**
     * Becomes true after the first successful list response and is never reset. From then on,
     * failures leave the existing list visible instead of showing the error page.
     */
    private boolean bHasGetRightData = false;
    private String timeStamp = "all";//默认全部维修
    private int organizationId = 0;       //选择机构ID

    /**
     * Status code taken from the chosen status entry's getCode and sent with each request. It is 0
     * until a status is picked.
     */
    private int step = 0;

    /**
     * Set in initData from the user's role and forced to 1 when an engineer is picked in
     * onActivityResult. It is sent with every request.
     */
    private int flag = 0; //0:未登录  1:工程师    2:维修人员

    /**
     * Read only when userType is 2. Otherwise it stays 0, and initUI leaves the add button's
     * visibility as the layout sets it.
     */
    private int technicianType;    //维修人员类别
    /**
     * Reset to 1 when a refresh succeeds or on filter change, and advanced only after a successful response. A
     * failed load-more therefore asks for the same page again.
     */
    private int page = 1;           //当前第几页
    private int pageSize = 10;       //每页多少个item
    private String engineer = "";     //当前选中的工程师
    @Bind(R.id.report_fix_title_add)
    ImageView reportFixTitleAdd;
    /**
     * Engineer whose orders are requested. It is 0 until SelectEngineerActivity returns one, or
     * when the result carries no userId extra.
     */
    private int userId;
    /**
     * Request code for SelectEngineerActivity; onActivityResult matches the returned result on it.
     */
    private final int DISPATCH = 105;
    /**
     * Start of the date range, set together with endDate by the time popup. Both dates are empty
     * at first and again after the all range is chosen.
     */
    private String startDate = "";

    //    查询的结束时间
    private String endDate = "";

    /**
     * Sent unchanged with every request; nothing in this class assigns it.
     */
    private int type = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_query_repair;
    }

    /**
     * Order matters here. initData must set technicianType and flag before initUI reads
     * technicianType and before the first request uses flag. The popup adapters and the refresh
     * delegate must also exist before any click or gesture can reach them.
     */
    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();    //初始化成员变量数据
        initUI();       //初始化UI;
        //  初始化popuWindow

        initPopuStatusDatas();

        //初始化刷新布局
        initRefreshLayout();
        //点击错误页面空白处重试
        onEmptyClick();
        //加载我的维修单
        loadingMyRepairList();
    }

    /**
     * Example: userType 2 with technicianType 3 gives flag 2, and userType 1 gives flag 1 without
     * reading the technician block. Any other userType, or a technicianType outside 1 to 3, leaves
     * flag at 0.
     */
    private void initData() {
        //         判断当前登入用户的角色身份
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        int userType = repairPermissionEntity.getResult().getUserType();
        if (userType == 1) {
            flag = 1;
        } else if (userType == 2) {
            technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
            //根据维修人员类别确定请求标志
            if (technicianType == 1) {
                flag = 1;
            } else if (technicianType == 2) {
                flag = 2;
            } else if (technicianType == 3) {
                flag = 2;
            }
        }
    }


    /**
     * Clicks on buttons inside a row go to onItemChildClick. The add button is hidden for
     * technician type 2 and shown for type 3; other types keep the layout's setting.
     */
    private void initUI() {
        mAdapter = new QueryHistoryRepairListAdapter(getActivity());
        lvQueryRepair.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        //根据维修人员类别显示或隐藏新建按钮
        if(technicianType == 2){
            reportFixTitleAdd.setVisibility(View.GONE);
        }else  if(technicianType == 3){
            reportFixTitleAdd.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each status entry carries the name and code read when it is chosen, and each time entry
     * carries the timestamp string read in the time handler.
     */
    private void initPopuStatusDatas() {

        popuWindowStatusAdapter = new ReportFixPopuWindowAdapter(getActivity());
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initDocumentStatus());

        popuWindowTimeStatusAdapter = new ReportFixPopuWindowAdapter(getActivity());
        popuWindowTimeStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuStatusTimeDatas(getContext()));
    }


    /**
     * Handles the five ids wired in the view binder. Tapping the status or time row toggles its
     * popup, so a second tap while it is showing closes it. Back finishes the host activity.
     */
    @OnClick({R.id.tv_title, R.id.report_fix_title_back, R.id.layout_status, R.id.layout_time, R.id.report_fix_title_add})
    public void onUiClick(View view) {

        if (view.getId() == R.id.tv_title) {

            Intent intent = new Intent(getActivity(), SelectEngineerActivity.class);
            intent.putExtra("objective", 3);   //发起意图是  工程师  查看我的维修 的时候
            // The chosen engineer comes back in onActivityResult under DISPATCH.
            startActivityForResult(intent, DISPATCH);

        } else if (view.getId() == R.id.report_fix_title_back) {
            getActivity().finish();
        } else if (view.getId() == R.id.layout_status) {  //选择维修单状态

            PopupWindow popupWindow = invokePopuWindow(popuWindowStatusAdapter);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(ivLine);
            }

        } else if (view.getId() == R.id.layout_time) {         //选择时间
            PopupWindow popupWindow = invokeTimePopuWindow(popuWindowTimeStatusAdapter);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(ivLine);
            }
        } else if (view.getId() == R.id.report_fix_title_add) { //创建新的维修单
            startActivity(OtherServicesActivity.class);
        }
    }


    /**
     * The list inside the returned popup gets this adapter and a fresh item listener on every
     * call. Whichever filter opened the popup last therefore decides what a click on an entry
     * does.
     */
    private PopupWindow invokePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(getActivity());
        ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity entity = adapter.getItem(position);
                // Choosing a status restarts paging at 1 and calls the refresh callback directly.
                // That sets bPullDown and reloads without a pull gesture, and onHandleFinish then
                // calls endRefreshing.
                page = 1;
                adapter.setPositon(position);
                tvStatus.setText(entity.getName());
                status = entity.getStatus();          //获得维修单状态值
                step = entity.getCode();
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                popupWindow.dismiss();
            }
        });
        return popupWindow;

    }

    /**
     * Wired the same way as invokePopuWindow, but the chosen entry sets the date range instead of
     * step. Example: choosing week sets startDate to getPastDate(7) and endDate to today's
     * getTimeMonth value, then reloads from page 1.
     */
    private PopupWindow invokeTimePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(getActivity());
        ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity entity = adapter.getItem(position);
                page = 1;
                adapter.setPositon(position);
                tvTime.setText(entity.getName());

                // Local variable; the timeStamp field is not updated. A value outside day, week,
                // month, halfYear and all leaves the previous dates in place.
                String timeStamp = adapter.getItem(position).getTimestamp();//根据item位置得到服务器接口时间戳
                if (timeStamp.equals("day")) {
                    startDate = DateUtils.getTimeMonth(new Date());
                    endDate = DateUtils.getTimeMonth(new Date());
                } else if (timeStamp.equals("week")) {
                    startDate = DateUtils.getPastDate(7);
                    endDate = DateUtils.getTimeMonth(new Date());
                } else if (timeStamp.equals("month")) {
                    startDate = DateUtils.getPastDate(30);
                    endDate = DateUtils.getTime(new Date());
                } else if (timeStamp.equals("halfYear")) {
                    startDate = DateUtils.getPastDate(180);
                    endDate = DateUtils.getTimeMonth(new Date());
                } else if (timeStamp.equals("all")) {
                    startDate = "";
                    endDate = "";
                }
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                popupWindow.dismiss();
            }
        });
        return popupWindow;

    }

    /**
     * The retry keeps the current bPullDown and page. If the failed load was a load-more, the
     * retry asks for that same page again and appends the result.
     */
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {     //加载中...
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingMyRepairList();        //开始加载我的维修单
            }
        });
    }


    /**
     * 开始请求数据
     */
    private void loadingMyRepairList() {
        // Example: after one successful refresh, page is 2. Another refresh still sends 1, while a
        // load-more sends 2 and, on success, leaves page at 3.
        _HistoryRepairListEntity entity = RepairRequestUtil.getHistoryRepairListEntity(userId, organizationId, startDate, endDate, step, flag, type, bPullDown ? 1 : page, pageSize);
        // The task type passed here is what the response handlers below match on.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_History_RepairList, AppConfig._SERVICE);
    }


    /**
     * 初始化加载布局
     */
    private void initRefreshLayout() {
        // With this fragment as delegate, gestures on the layout call back into
        // onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setDelegate(this);

        // 设置下拉刷新和上拉加载更多的风格
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }


    /**
     * EventBus calls this on the main thread for each posted Integer while the fragment is
     * registered. Only the value 1 acts: it starts a refresh through the layout, which shows the
     * indicator and reaches the delegate callback.
     */
    public void onEventMainThread(Integer event) {
        if (event == 1) {
            rlLvRefresh.beginRefreshing();
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    /**
     * Example: a refresh returning 10 rows replaces the list and leaves page at 2. A following
     * load-more returning no rows appends nothing, page still becomes 3, and the error layout
     * stays hidden because the adapter is not empty.
     */
    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {//我的维修单
            HistoryRepairListEntity historyRepairListEntity = RepairJsonUtils.getJsonHistoryRepairListEntity(response);
            //填充统计布局
            fillStatisticsLayout(historyRepairListEntity);
            if (bPullDown) {
                page = 1;
                mAdapter.clear();
                mAdapter.addNewData(historyRepairListEntity.getResult().getList());
            } else {
                mAdapter.addMoreData(historyRepairListEntity.getResult().getList());
            }
            page++;
            bHasGetRightData = true;
            //判断是否需要错误页面
            if (mAdapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);    //无数据
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);    //隐藏错误页面
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        // Before the first success, the error page shows the server's message. Afterwards the
        // failure goes only to the base class and the list stays as it was.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);    //错误页面
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Same rule as onHandleErrorData, but no message is set.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);    //错误页面
        }
    }

    /**
     * Stops the indicator that matches bPullDown as it stands when the request finishes; it does
     * not call super.
     */
    @Override
    protected void onHandleFinish(int taskType) {
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {  //我的维修单

            if (bPullDown) {
                rlLvRefresh.endRefreshing();
            } else {
                rlLvRefresh.endLoadingMore();
            }
        }
    }

    /**
     * requestCode 1 only starts a refresh through the layout. For DISPATCH, the returned userId
     * and name replace the engineer filter, flag is forced to 1, and page 1 is loaded directly
     * without the gesture. onHandleFinish still calls endRefreshing because bPullDown is true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                rlLvRefresh.beginRefreshing();
            } else if (requestCode == DISPATCH) {    //选择工程师返回
                userId = data.getIntExtra("userId", 0);
                engineer = data.getStringExtra("name");
                tvTitle.setText(engineer);
                page = 1;
                bPullDown = true;
                flag = 1;
                loadingMyRepairList();
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadingMyRepairList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells the layout that loading more has started; endLoadingMore in
        // onHandleFinish ends it.
        bPullDown = false;
        loadingMyRepairList();
        return true;

    }

    /**
     * 填充统计布局
     *
     * @param historyRepairListEntity 维修单列表数据
     */
    private void fillStatisticsLayout(HistoryRepairListEntity historyRepairListEntity) {
        // Only the entity itself is checked for null; its result is read directly. Each label is a
        // string resource followed by the number, and the percent text comes from
        // MathUtils.getPercent applied to the completed and total counts.
        if (null != historyRepairListEntity) {

            tvReportFixBillsAll.setText(getResources().getString(R.string.sum_tp_all) + historyRepairListEntity.getResult().getTotalCount());
            tvReportFixBillsComplete.setText(getResources().getString(R.string.has_finish) + historyRepairListEntity.getResult().getConfirmCount());
            tvReportFixBillsNot.setText(getResources().getString(R.string.not_finish) + historyRepairListEntity.getResult().getUnConfirmCount());
            tvReportFixBillsPercent.setText(getResources().getString(R.string.finish_percent) + MathUtils.getPercent(historyRepairListEntity.getResult().getConfirmCount(), historyRepairListEntity.getResult().getTotalCount()));
        }
    }

    @Override
    public void onItemChildClick(ViewGroup viewGroup, View view, int position) {

        // Tapping a row opens the detail screen with its order number and organization name, and
        // the two evaluation buttons pass only the order number. Other child ids do nothing.
        if (view.getId() == R.id.layout_item) {  //点击listview的单项条目
            Intent intent = new Intent(getActivity(), RepairShowDetailActivity.class);
            intent.putExtra("orderNumber", mAdapter.getItem(position).getOrderNumber());
            intent.putExtra("organizationName", mAdapter.getItem(position).getOrganizationName());
            startActivity(intent);
        } else if (view.getId() == R.id.tv_checkTalks) {    //查看评价
            Intent intent = new Intent(getActivity(), SeeEvaluateActivity.class);
            intent.putExtra("orderNumber", mAdapter.getItem(position).getOrderNumber());
            startActivity(intent);
        } else if (view.getId() == R.id.tv_makeTalks) {     //提交评价
            Intent intent = new Intent(getActivity(), SubmitEvaluateActivity.class);
            intent.putExtra("orderNumber", mAdapter.getItem(position).getOrderNumber());
            startActivity(intent);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the root view that the base class returns, so the @Bind fields are null
        // until this call completes.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // View绑定
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register in initParams. ButterKnife.unbind then nulls the view
        // fields, so nothing may touch them after this point.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
