/*
 * Shows a paged list of history repair orders with summary counts, filtered by status, time range
 * and engineer. initParams builds the adapter, the two filter popups and the pull-to-refresh
 * layout, then requests the first page. Every load goes through loadingMyRepairList, which packs
 * the filter fields and page into a request. The base class then reports back through
 * onHandleRightData, the two error callbacks and onHandleFinish, matched by taskType. The
 * bPullDown value set before each request decides whether the reply replaces or extends the list
 * and which refresh animation is ended.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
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
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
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

public class QueryRepairActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,
        BGAOnItemChildClickListener {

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
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.iv_line)
    ImageView ivLine;
    private int type;
    private int status = 0;
    private String timestamp = "day";
    /**
     * Next page to ask for when loading more. Each successful reply increments it: after the first
     * load it is 2, a load-more requests page 2 and leaves it at 3.
     */
    private int pageNum = 1;
    /**
     * True means the reply replaces the list and ends the pull-down animation; false means it is
     * appended and ends the load-more animation. The reply handlers read it, so it must be set
     * before the request is sent and left alone until the reply arrives.
     */
    private boolean bPullDown = true;
    /**
     * Turns true on the first successful reply and never resets. After that, errors no longer swap
     * the list for the error layout, so rows already shown stay visible.
     */
    private boolean bHasGetRightData = false;
    private ReportFixPopuWindowAdapter popuWindowStatusAdapter;
    private ReportFixPopuWindowAdapter popuWindowTimeStatusAdapter;
    private String timeStamp = "all";
    private int organizationId = 0;
    /**
     * Status code taken from the chosen status popup item and sent as the step filter.
     */
    private int step = 0;
    private QueryHistoryRepairListAdapter mAdapter;
    /**
     * Request role: 1 for userType 1, 2 for technician types 1 to 3, otherwise 0. It is also
     * forced to 1 once an engineer with a nonzero id is chosen.
     */
    private int flag = 0;
    private int pageSize = 10;
    /**
     * Stays 0 until an engineer is picked from SelectEngineerActivity.
     */
    private int userId = 0;
    private String engineer = "";
    /**
     * Request code that ties the SelectEngineerActivity result back to onActivityResult.
     */
    private final int DISPATCH = 105;




    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_query_repair;
    }

    /**
     * The order matters: initData sets flag and the dates that the first request sends, and the
     * adapter and refresh layout must exist before loadingMyRepairList because the reply handlers
     * use them.
     */
    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();
        initUI();
        initPopuStatusDatas();
        initRefreshLayout();
        onEmptyClick();
        loadingMyRepairList();
    }

    /**
     * For a technician whose type is outside 1 to 3, flag stays 0. The default range sets start
     * and end both to DateUtils.getTimeMonth of the current date, which is the same pair the "day"
     * time filter produces.
     */
    private void initData() {
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        int userType = repairPermissionEntity.getResult().getUserType();
        if (userType == 1) {
            flag = 1;
        } else if (userType == 2) {
            int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
            if (technicianType == 1) {
                flag = 2;
            } else if (technicianType == 2) {
                flag = 2;
            } else if (technicianType == 3) {
                flag = 2;
            }
        }
        startDate = DateUtils.getTimeMonth(new Date());
        endDate = DateUtils.getTimeMonth(new Date());
    }

    /**
     * The adapters are kept in fields and reused on every popup showing, so the position stored
     * with setPositon carries over between showings.
     */
    private void initPopuStatusDatas() {
        popuWindowStatusAdapter = new ReportFixPopuWindowAdapter(mContext);
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initDocumentStatus());
        popuWindowTimeStatusAdapter = new ReportFixPopuWindowAdapter(mContext);
        popuWindowTimeStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuStatusTimeDatas(mContext));
    }

    /**
     * The title opens SelectEngineerActivity with objective 3 and waits for a DISPATCH result. The
     * two filter layouts open their popups below ivLine.
     */
    @OnClick({R.id.tv_title,R.id.report_fix_title_back,R.id.layout_status,R.id.layout_time})
    public void onUiClick(View v) {
        if (v.getId() == R.id.tv_title) {
            Intent intent = new Intent(mContext, SelectEngineerActivity.class);
            intent.putExtra("objective",3);
            startActivityForResult(intent,DISPATCH);
        } else if (v.getId() == R.id.report_fix_title_back) {
            this.finish();
        } else if (v.getId() == R.id.layout_status) {
            final PopupWindow mPopupWindow = invokePopuWindow(popuWindowStatusAdapter);
            // If the popup returned is already showing, the click dismisses it instead of showing
            // it again.
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.showAsDropDown(ivLine);
            }
        } else if (v.getId() == R.id.layout_time) {
            final PopupWindow mPopupWindow = invokeTimePopuWindow(popuWindowTimeStatusAdapter);
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.showAsDropDown(ivLine);
            }
        }
    }

    /**
     * Builds the status popup. Choosing an item resets paging to 1, marks the choice in the
     * adapter, shows its name, stores its status and code, then reloads.
     */
    private PopupWindow invokePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        final PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(mContext);
        ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity item = adapter.getItem(position);
                pageNum = 1;
                adapter.setPositon(position);
                tvStatus.setText(item.getName());
                status = item.getStatus();
                step = item.getCode();
                // Calling the delegate directly sets bPullDown and reloads page 1 without the pull
                // animation.
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Builds the time popup, whose item key sets the date range. For example, "week" gives start =
     * getPastDate(7) and end = today, while "all" clears both dates. A key not listed leaves the
     * previous range in place.
     */
    private PopupWindow invokeTimePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        final PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(mContext);
        ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity item = adapter.getItem(position);
                pageNum = 1;
                adapter.setPositon(position);
                tvTime.setText(item.getName());
                // This local timestamp hides the field of the same name, which the handler never
                // changes.
                String timestamp = adapter.getItem(position).getTimestamp();
                if (timestamp.equals("day")) {
                    startDate = DateUtils.getTimeMonth(new Date());
                    endDate = DateUtils.getTimeMonth(new Date());
                } else if (timestamp.equals("week")) {
                    startDate = DateUtils.getPastDate(7);
                    endDate = DateUtils.getTimeMonth(new Date());
                } else if (timestamp.equals("month")) {
                    startDate = DateUtils.getPastDate(30);
                    endDate = DateUtils.getTime(new Date());
                } else if (timestamp.equals("halfYear")) {
                    startDate = DateUtils.getPastDate(180);
                    endDate = DateUtils.getTimeMonth(new Date());
                } else if (timestamp.equals("all")) {
                    startDate = "";
                    endDate = "";
                }
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    //  异常提示的点击事件
    private void onEmptyClick() {
        // Tapping the error layout shows the loading state and retries with the current bPullDown
        // and pageNum, so a failed load-more retries the same page.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingMyRepairList();
            }
        });
    }

    /**
     * Empty strings are what the "all" time choice sends.
     */
    private String startDate = "";
    private String endDate = "";

    /** 获取历史报修单列表 */
    private void loadingMyRepairList() {
        // A pull-down always asks for page 1 whatever pageNum holds; a load-more asks for pageNum.
        _HistoryRepairListEntity historyRepairListEntity = RepairRequestUtil.getHistoryRepairListEntity(userId, organizationId,
                startDate, endDate, step, flag, type, bPullDown ? 1 : pageNum, pageSize);
        // The method constant passed here comes back as taskType in every reply callback, which is
        // how those callbacks recognise this request.
        normalHandleData(historyRepairListEntity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_History_RepairList, AppConfig._SERVICE);
    }

    private void initUI() {
        mAdapter = new QueryHistoryRepairListAdapter(mContext);
        lvQueryRepair.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }


    /**
     * Makes this activity the refresh delegate, so both pull-down and load-more end up in
     * loadingMyRepairList.
     */
    private void initRefreshLayout() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    /**
     * Event value 1 runs beginRefreshing, which calls the delegate and reloads page 1 with the
     * pull animation. Any other value is ignored.
     */
    public void onEventMainThread(Integer integer) {
        if (integer == 1) {
            rlLvRefresh.beginRefreshing();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super so no event reaches the activity while it is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleRightData(int taskType, String rightData) {
        // Trace for a pull-down: pageNum goes to 1, the list is cleared and refilled, then
        // pageNum++ makes it 2. A load-more appends and increments instead. An empty adapter after
        // either path shows NODATA.
        super.onHandleRightData(taskType, rightData);
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            HistoryRepairListEntity json = RepairJsonUtils.getJsonHistoryRepairListEntity(rightData);
            bHasGetRightData = true;
            fillStatisticsLayout(json);
            if (bPullDown) {
                pageNum = 1;
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.addNewData(json.getResult().getList());
            } else
                mAdapter.addMoreData(json.getResult().getList());
            pageNum++;
            if (mAdapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }

    @Override
    protected void onHandleErrorData(int taskType,String errorMsg) {
        super.onHandleErrorData(taskType,errorMsg);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(errorMsg));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            if (bPullDown) rlLvRefresh.endRefreshing();
            else rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x01) {
                rlLvRefresh.beginRefreshing();
            } else if (requestCode == DISPATCH) {
                userId = data.getIntExtra("userId", 0);
                engineer = data.getStringExtra("name");
                tvTitle.setText(engineer);
                if (userId != 0) flag = 1;
                pageNum = 1;
                bPullDown = true;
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
        bPullDown = false;
        loadingMyRepairList();
        return true;
    }

    /**
     * Each label is a resource string followed by the count. The percentage is
     * MathUtils.getPercent of the confirmed count over the total. A null reply leaves the labels
     * as they were.
     */
    private void fillStatisticsLayout(HistoryRepairListEntity json) {
        if (json != null) {
            tvReportFixBillsAll.setText(getResources().getString(R.string.sum_tp_all) + json.getResult().getTotalCount());
            tvReportFixBillsComplete.setText(getResources().getString(R.string.has_finish) + json.getResult().getConfirmCount());
            tvReportFixBillsNot.setText(getResources().getString(R.string.not_finish) + json.getResult().getUnConfirmCount());
            tvReportFixBillsPercent.setText(getResources().getString(R.string.finish_percent) + MathUtils.getPercent(json.getResult().getConfirmCount(), json.getResult().getTotalCount()));
        }

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.layout_item) {
            Intent intent = new Intent(mContext, RepairShowDetailActivity.class);
            intent.putExtra("orderNumber", mAdapter.getItem(position).getOrderNumber());
            intent.putExtra("organizationName", mAdapter.getItem(position).getOrganizationName());
            intent.putExtra("organizationid", organizationId);
            startActivity(intent);
        }else if (childView.getId()==R.id.tv_checkTalks){
            Intent intent1 = new Intent(mContext,SeeEvaluateActivity.class);
            intent1.putExtra("orderNumber",mAdapter.getItem(position).getOrderNumber());
            startActivity(intent1);
        }else if (childView.getId()==R.id.tv_makeTalks){
            Intent intent1 = new Intent(mContext,SubmitEvaluateActivity.class);
            intent1.putExtra("orderNumber",mAdapter.getItem(position).getOrderNumber());
            startActivity(intent1);
        }
    }
}
