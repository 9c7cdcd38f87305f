/*
 * Shows a paged, pull-to-refresh list of repair reports and summary counts of finished and
 * unfinished reports. Filter bars for status, time and reporting person, plus a customer picker,
 * narrow the list. Each request goes through normalHandleData, and its reply returns to the
 * onHandle callbacks keyed by the method constant. The filter fields, pageNum and bPullDown are
 * shared state. Filter changes, refreshes, load-more, results and events each set this state
 * before calling loadMyReportBills.
 */
package wsr.kp.repair.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;

import de.greenrobot.event.EventBus;

import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.activity.BankListSortActivity;
import wsr.kp.service.activity.UserReportDetailActivity;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.adapter.UserReportListFragmentAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.entity.request._ChangeRepairEntity;
import wsr.kp.service.entity.request._CloseRepairEntity;
import wsr.kp.service.entity.request._GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.request._StatisticsEntity;
import wsr.kp.service.entity.response.ChangeRepairEntity;
import wsr.kp.service.entity.response.CloseRepairEntity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.response.StatisticsEntity;
import wsr.kp.service.fragment.UserReportListFragment;
import wsr.kp.service.scan.activity.CaptureActivity;
import wsr.kp.service.utils.MathUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.utils.SingleChoicePopuWindowDataUtil;
import wsr.kp.service.widget.ScanPopuWondow;
import wsr.kp.service.widget.interf.ScanPopuWindowListener;

/**
 * Acts as the refresh layout's delegate for pull-down and load-more. It also listens for buttons
 * inside each list row and for choices in the scan popup opened from the title bar.
 */
public class UserReportListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener,ScanPopuWindowListener {
    public String TAG = this.getClass().getSimpleName();
    @Bind(R.id.report_fix_title_back)
    ImageView ivBack;
    @Bind(R.id.report_fix_title_add)
    ImageView titleAdd;
    @Bind(R.id.layout_report_fix_select)
    LinearLayout layoutReportFixSelect;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.lv_start_inspection)
    ListView myReportListview;
    @Bind(R.id.layout_report_fix_person)
    RelativeLayout layoutReportFixPerson;
    @Bind(R.id.layout_report_fix_bills_status)
    RelativeLayout reportStatus;
    @Bind(R.id.layout_report_fix_times)
    RelativeLayout reportTimes;
    @Bind(R.id.layout_report_fix_bills_number)
    LinearLayout layout_numbers;
    @Bind(R.id.tv_report_fix_bills_all)
    TextView tv_all;
    @Bind(R.id.tv_report_fix_bills_complete)
    TextView tv_complete;
    @Bind(R.id.tv_report_fix_bills_not)
    TextView tv_not;
    @Bind(R.id.tv_report_fix_bills_status)
    TextView tv_statusname;
    @Bind(R.id.tv_report_fix_pserson)
    TextView tvReportFixPserson;
    @Bind(R.id.tv_report_fix_bills_percent)
    TextView tv_percent;
    @Bind(R.id.tv_report_fix_time)
    TextView tv_time;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.tv_title)
    TextView tvBankList;
    @Bind(R.id.layout_report_fix_title)
    LinearLayout layoutReportFixTitle;
    @Bind(R.id.arrow_status)
    ImageView arrowStatus;
    @Bind(R.id.arrow_person)
    ImageView arrowPerson;
    @Bind(R.id.arrow_time)
    ImageView arrowTime;
    @Bind(R.id.tv_last_time)
    TextView tvLastTime;
    @Bind(R.id.layout_statistics)
    LinearLayout layoutStatistics;

    private int techId = 0;
    /**
     * Page to request on the next load-more. A successful list reply advances it after applying
     * the rows. For example, the first pull-down asks for page 1 and leaves 2, then a load-more
     * asks for page 2 and leaves 3.
     */
    private int pageNum = 1;
    /**
     * Page size sent with every list request.
     */
    private int count = 20;
    /**
     * Status and time filters. 0 and "all" are the values restoreSelectArgs returns them to, and
     * the status and time popups replace them with the chosen entry's values.
     */
    private int status = 0;
    private String timestamp = "all";
    /**
     * Reporting-person filter. It starts as the logged-in service user's id, read when the
     * activity object is created, and the person popup replaces it. restoreSelectArgs leaves it
     * alone.
     */
    private int bxmanid = UserAccountUtils.getServiceUserId();
    /**
     * Customer filter, set from the customer list screen's result. 0 is the value it starts at and
     * is reset to.
     */
    private int customid = 0;
    /**
     * When true, the list request asks for page 1 and the reply replaces the rows. When false, it
     * asks for pageNum and the reply appends.
     */
    private boolean bPullDown = true;// 下拉/上拉标记位

    /**
     * Becomes true after the first successful reply of any type, statistics included. From then
     * on, server and network errors no longer switch the screen to the error layout, so the rows
     * already shown stay visible.
     */
    private boolean bHasGetRightData = false;

    private ReportFixPopuWindowAdapter popuWindowStatusAdapter;
    private ReportFixPopuWindowAdapter popuWindowTimeAdapter;
    private ReportFixPopuWindowAdapter popuWindowPersonAdapter;
    private UserReportListFragmentAdapter reportFragmentAdapter;
    private static UserReportListFragment fragment;
    /**
     * Reason field of the close dialog. It is reassigned each time a close dialog is built and
     * read when that dialog's OK is pressed.
     */
    private EditText passwordInput;
    /**
     * Request code for the customer list screen. onActivityResult uses it to apply the chosen
     * customer.
     */
    private int REQUEST_CODE_1 = 2016;

    /**
     * Creates a new fragment while holding the fragment class's lock, stores it in the static
     * field and returns it.
     */
    public static UserReportListFragment newInstance() {
        synchronized (UserReportListFragment.class) {
            fragment = new UserReportListFragment();
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myreport_bills;
    }


    /**
     * Endpoint for every request here. It stays empty until initData sets it, so initData must run
     * before any load.
     */
    private String url = "";


    @Override
    protected void initParams() {
        // Registering lets onEventMainThread receive reload events, and onDestroy unregisters. The
        // calls after it depend on their order. The popup adapters must exist before a filter bar
        // is tapped. initUI creates the adapter that list replies fill. url must be set before the
        // two loads at the end.
        EventBus.getDefault().register(this);
        initPopuWindowData();
        initData();
        initUI();
        initRefreshLayout();
        loadSimpleStatisticsInfo();
        loadMyReportBills();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initData(){
        // Users with the service role use the signaling url and see the statistics row. Everyone
        // else uses the fixed url and sees the last-time text instead.
        if (PlatformUserInfoUtils.isHasService()){
            url = ServiceUrlConfig.SIGNAlING_URL();
            tvLastTime.setVisibility(View.GONE);
            layoutStatistics.setVisibility(View.VISIBLE);
        }else {
            url = ServiceUrlConfig.FIXED_URL();
            tvLastTime.setVisibility(View.VISIBLE);
            layoutStatistics.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.layout_report_fix_bills_status, R.id.layout_report_fix_times, R.id.layout_report_fix_person,R.id.tv_title,R.id.report_fix_title_back,R.id.report_fix_title_add})
    public void onUiClick(View view) {
        // The three filter bars each toggle their own popup. A tap while it is showing dismisses
        // it, otherwise it drops down under viewLine. Either way, afterwards only that filter's
        // arrow is visible.
        if (view.getId() == R.id.layout_report_fix_bills_status) {
            PopupWindow popupWindow = invokePopuWindow(popuWindowStatusAdapter);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(viewLine);
            }
            hideArrow();
            arrowStatus.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.layout_report_fix_times) {
            PopupWindow popupWindow = invokePopuWindow(popuWindowTimeAdapter);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(viewLine);
            }
            hideArrow();
            arrowTime.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.layout_report_fix_person) {
            PopupWindow popupWindow = invokePopuWindow(popuWindowPersonAdapter);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(viewLine);
            }
            hideArrow();
            arrowPerson.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_title) {
            // The extra's value is its own key string. The chosen customer comes back in
            // onActivityResult under REQUEST_CODE_1.
            Intent intent = new Intent(mContext,BankListSortActivity.class);
            intent.putExtra("custom_id","custom_id");
            startActivityForResult(intent, REQUEST_CODE_1);
        }else if (view.getId() == R.id.report_fix_title_back){
            this.finish();
        }else  if (view.getId() == R.id.report_fix_title_add){
            // The popup reports the user's choice back through notifyScan, notyfyMessage or
            // notifyAddDevice on this activity.
            ScanPopuWondow popuWondow = new ScanPopuWondow(mContext, this, 8);
            popuWondow.showWondow(titleAdd);
        }
    }


    /**
     * 加载简单统计数据
     */
    private void loadSimpleStatisticsInfo() {
        // The statistics request carries only the time filter and customer, so changing status or
        // person leaves the counts unchanged.
        _StatisticsEntity entity = ServiceRequestUtil.getStatisticsEntity(timestamp, customid);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_SimpleBxSummary, AppConfig._SERVICE);
    }


    /**
     * 根据条件加载我的报修单
     */
    private void loadMyReportBills() {
        // Every list load also re-requests the statistics, so filter changes, refreshes and
        // load-more all update the counts.
        loadSimpleStatisticsInfo();
        // A pull-down always asks for page 1, whatever pageNum holds. A load-more asks for
        // pageNum, which the previous successful reply already advanced.
        _GetMaintainHistoryListV2Entity entity = ServiceRequestUtil.getNamedUserFixListEntity(techId, bPullDown ? 1 : pageNum, count, status, timestamp, bxmanid, customid);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V2, AppConfig._SERVICE);
    }

    /**
     * 修改预计修理时间
     *
     * @param bxcode
     * @param wxcode
     * @param changeTime
     */
    public void updateRepair(String bxcode, String wxcode, String changeTime) {
        // changeTime is the string built by DateUtils.date2yyyyMMddHHmmss in the reschedule
        // picker. While this task runs, onBeforeHandle shows a progress dialog.
        _ChangeRepairEntity entity = ServiceRequestUtil.getChangeRepairEntity(bxcode, wxcode, changeTime);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_Reschedule, AppConfig._SERVICE);
    }

    /**
     * 关闭报修单
     *
     * @param reason
     * @param wxcode
     */
    public void closeRepair(String reason, String wxcode) {
        // The reason arrives trimmed and non-empty from the close dialog. A result of 0 in the
        // reply counts as success and reloads the list from page 1.
        _CloseRepairEntity entity = ServiceRequestUtil.getCloseRepairEntity(reason, wxcode);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_CloseUnusualWxRecord, AppConfig._SERVICE);
    }

    /**
     * Hides all three arrows. After a popup toggle, the caller shows one arrow again. After a
     * choice in a popup, none stays visible.
     */
    private void hideArrow() {
        arrowPerson.setVisibility(View.GONE);
        arrowStatus.setVisibility(View.GONE);
        arrowTime.setVisibility(View.GONE);
    }

    private void initUI() {
        // The adapter sends clicks on buttons inside a row to onItemChildClick. A tap on the row
        // itself opens the detail screen below.
        reportFragmentAdapter = new UserReportListFragmentAdapter(mContext);
        reportFragmentAdapter.setOnItemChildClickListener(this);
        myReportListview.setAdapter(reportFragmentAdapter);
        myReportListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole row entity goes into the intent, with its wxcode also sent separately.
                GetMaintainHistoryListV2Entity.ResultEntity.ListEntity entity = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, UserReportDetailActivity.class);
                intent.putExtra("GetMaintainHistoryListEntity", entity);
                intent.putExtra("wxcode", entity.getWxcode());
                startActivity(intent);
            }
        });
    }

    private PopupWindow invokePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        // Each call sets the adapter and item listener again on the window getInstance returns.
        // That way a choice is handled for the filter bar that was just tapped.
        final PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(mContext);
        final ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A choice resets paging to a pull-down and records the position in the adapter.
                // It then copies the value that matches the entity's type into the filter field
                // and label, reloads, and closes the popup. For example, picking a status entry
                // sets status and tv_statusname, then asks for page 1 with that status.
                PopuWondowEntity entity = adapter.getItem(position);
                initPageNum();
                adapter.setPositon(position);
                if (entity.getType() == PopuWondowEntity.popuwindow_person) {
                    tvReportFixPserson.setText(entity.getName());
                    bxmanid = entity.getBxmanid();
                } else if (entity.getType() == PopuWondowEntity.popuwindow_status) {
                    tv_statusname.setText(entity.getName());
                    status = entity.getStatus();
                } else if (entity.getType() == PopuWondowEntity.popuwindow_time) {
                    timestamp = entity.getTimestamp();
                    tv_time.setText(entity.getName());
                }
                loadMyReportBills();
                popupWindow.dismiss();
                hideArrow();
            }
        });
        return popupWindow;
    }

    private void initPageNum() {
        // Makes the next list reply a page-1 replacement. Several handlers below repeat these two
        // assignments inline.
        pageNum = 1;
        bPullDown = true;
    }

    private void restoreSelectArgs() {
        // Resets the status and time filters, their labels and customid. The person filter, its
        // label and the customer title text are left as they are.
        tv_statusname.setText(getResources().getString(R.string.all));
        tv_time.setText(getResources().getString(R.string.time_all));
        customid = 0;
        timestamp = "all";
        status = 0;
    }

    private void initPopuWindowData() {
        popuWindowStatusAdapter = new ReportFixPopuWindowAdapter(mContext);
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuStatusDatas(mContext));

        popuWindowTimeAdapter = new ReportFixPopuWindowAdapter(mContext);
        popuWindowTimeAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuTimeDatas(mContext));

        popuWindowPersonAdapter = new ReportFixPopuWindowAdapter(mContext);
        popuWindowPersonAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuPersonDatas(mContext));
    }


    private void initRefreshLayout() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Enables the load-more footer, so reaching the end of the list calls
        // onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setIsShowLoadingMoreView(true);
        // A tap on the error or empty layout sets it to NETWORK_ERROR, then retries the list load.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                loadMyReportBills();
            }
        });
    }


    /**
     * EventBus calls this on the main thread for any posted Integer. Only the value 1 causes a
     * page-1 reload; other values are ignored.
     */
    public void onEventMainThread(Integer event) {
        if (event == 1) {
            pageNum = 1;
            bPullDown = true;
            loadMyReportBills();
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Only rescheduling shows a progress dialog. onHandleFinish dismisses the dialog after
        // every task type.
        if (taskType == ServiceMethodConfig._KL_Action_Reschedule) {
            showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);

        // Set for every successful task, before the task type is checked.
        bHasGetRightData = true;
        if (taskType == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V2) {
            //正常获取报修单数据
            GetMaintainHistoryListV2Entity getMaintainHistoryListV2Entity = PlatformJsonUtils.getNamedUserFixListEntity(response);
            // On pull-down, any swiped-open row is closed and the adapter is cleared before the
            // new page goes in. On load-more, the page is appended to the rows already held.
            if (bPullDown) {
                pageNum = 1;
                reportFragmentAdapter.notifyDataSetInvalidated();
                reportFragmentAdapter.closeOpenedSwipeItemLayoutWithAnim();
                reportFragmentAdapter.clear();
                reportFragmentAdapter.addNewData(getMaintainHistoryListV2Entity.getResult().getList());
                reportFragmentAdapter.notifyDataSetChanged();
            } else {
                reportFragmentAdapter.addMoreData(getMaintainHistoryListV2Entity.getResult().getList());
                reportFragmentAdapter.notifyDataSetChanged();
            }
            // Advanced after both branches, so pageNum always names the page after the last one
            // received.
            pageNum++;
            // Emptiness is judged from all rows held, not just this page, so an empty load-more
            // page keeps the list on screen.
            if (reportFragmentAdapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        } else if (taskType == ServiceMethodConfig._KL_Get_SimpleBxSummary) {
            StatisticsEntity statisticsEntity = PlatformJsonUtils.getStatisticsEntity(response);
            // A null entity or result leaves the old counts on screen. The percent text is
            // MathUtils.getPercent of the finished count over the total count.
            if (statisticsEntity != null && statisticsEntity.getResult() != null) {
                tv_all.setText(getResources().getString(R.string.sum_tp_all) + statisticsEntity.getResult().getTotalCount());
                tv_complete.setText(getResources().getString(R.string.has_finish) + statisticsEntity.getResult().getFinishCount());
                tv_not.setText(getResources().getString(R.string.not_finish) + statisticsEntity.getResult().getUnFinishCount());
                tv_percent.setText(getResources().getString(R.string.finish_percent) + MathUtils.getPercent(statisticsEntity.getResult().getFinishCount(), statisticsEntity.getResult().getTotalCount()));
            }
        } else if (taskType == ServiceMethodConfig._KL_Action_Reschedule) {
            ChangeRepairEntity changeRepairEntity = PlatformJsonUtils.getChangeRepairEntity(response);
            // A result of 0 counts as success, and the list is reloaded from page 1 so the changed
            // row is fetched again. Any other value only shows the failure toast.
            if (changeRepairEntity.getResult() == 0) {
                Toast.makeText(mContext, getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
                pageNum = 1;
                bPullDown = true;
                loadMyReportBills();
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.update_fail), Toast.LENGTH_LONG).show();
            }
        } else if (taskType == ServiceMethodConfig._KL_Action_CloseUnusualWxRecord) {
            CloseRepairEntity closeRepairEntity = PlatformJsonUtils.getCloseRepairEntity(response);
            if (closeRepairEntity.getResult() == 0) {
                Toast.makeText(mContext, getResources().getString(R.string.close_success), Toast.LENGTH_LONG).show();
                pageNum = 1;
                bPullDown = true;
                loadMyReportBills();
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.close_fail), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        // 没有获取过服务器数据
        if (!bHasGetRightData) {
            // The server's error message replaces the screen only while no request has ever
            // succeeded.
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // 没有获取过服务器数据
        if (!bHasGetRightData) {
            // A network failure shows the error layout only before any success. After that the
            // current rows stay.
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        // Ends whichever gesture started the list load, judged by bPullDown when the task
        // finishes. Other task types leave the refresh layout alone.
        if (taskType == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V2) {
            if (bPullDown) {
                rlLvRefresh.endRefreshing();
            } else {
                rlLvRefresh.endLoadingMore();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When data is null, no filter changes and nothing reloads.
        if (requestCode == REQUEST_CODE_1) {
            if (data != null) {
                // restoreSelectArgs zeroes customid, so the new id must be read after it, not
                // before.
                restoreSelectArgs();
                customid = data.getIntExtra("custom_id", 0);
                tvBankList.setText(data.getStringExtra("custom_name"));
                pageNum = 1;
                bPullDown = true;
                loadMyReportBills();
            }
        }
        /*更新状态*/
        else if (requestCode == 1) {
            // Request code 1 reloads from page 1, whatever the result code or data.
            bPullDown = true;
            pageNum = 1;
            loadMyReportBills();
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // pageNum is not reset here. loadMyReportBills asks for page 1 anyway, and the reply sets
        // pageNum to 1 before advancing it.
        bPullDown = true;
        loadMyReportBills();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        // When timestamp is "20", load-more is refused. The footer is closed at once and false is
        // returned, so no request is sent.
        if (timestamp.equals("20") && !bPullDown) {
            rlLvRefresh.endLoadingMore();
            return false;
        } else {
            loadMyReportBills();
        }
        return true;

    }

    /**
     * 列表 Item 的子 View 的点击事件
     *
     * @param parent
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View view, final int position) {
        // If a row's status is above 3, every row button only shows this toast, before the button
        // id is checked.
        if (reportFragmentAdapter.getItem(position).getStatus() > 3) {
            Toast.makeText(mContext, getResources().getString(R.string.report_bills_can_not_update_close), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.btn_reschedule) {
            //时间选择器
            final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.ALL);
            // After a time is picked, a confirm dialog shows it. The ok-labelled button sits in
            // the negative slot and is the one that calls updateRepair. The cancel-labelled button
            // in the positive slot only closes the dialog.
            pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    //获取修改的时间
                    final String select = DateUtils.date2yyyyMMddHHmmss(date);
                    DateUtils.date2yyyyMMddHHmm(new Date());

                    //提交修改时间
                    new AlertDialogWrapper.Builder(mContext)
                            .setTitle(getString(R.string.reminder))
                            .setMessage(getResources().getString(R.string.confirm_sign_in) + select)
                            .setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // position is final and read when ok is pressed, so the row at
                                    // that index at that moment is the one rescheduled.
                                    updateRepair(reportFragmentAdapter.getItem(position).getBxcode(), reportFragmentAdapter.getItem(position).getWxcode(), select);
                                }
                            })
                            .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                }
            });

            pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
                @Override
                public void doCancel() {
                    if (pwTime.isShowing()) {
                        pwTime.dismiss();
                    }
                }
            });
            pwTime.showAtLocation(view, Gravity.BOTTOM, 0, 0, new Date());
        } else if (view.getId() == R.id.btn_refuse_operate) {
            Toast.makeText(mContext, getResources().getString(R.string.repair_not_reach_close), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.btn_close) {
            // The dialog is built first so its custom view's text field can be found and stored in
            // passwordInput, which the OK callback reads.
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title(getString(R.string.reminder))
                    .customView(R.layout.dialog_customview, true)
                    .negativeText(android.R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText(getString(R.string.ok))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // A blank reason only shows a toast. Otherwise closeRepair receives
                            // the trimmed text and the row's wxcode.
                            String reason = passwordInput.getText().toString().trim();
                            if (StringUtils.isEmpty(reason)) {
                                Toast.makeText(mContext, getString(R.string.must_input_close_reason), Toast.LENGTH_SHORT).show();
                            } else {
                                closeRepair(passwordInput.getText().toString().trim(), reportFragmentAdapter.getItem(position).getWxcode());
                            }
                        }
                    })
                    .build();
            passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
            passwordInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            dialog.show();
        }

    }


    @Override
    public void notifyScan() {
        // The scan choice from the title-bar popup opens the capture screen. The message and
        // add-device choices do nothing here.
        this.startActivity(new Intent(mContext, CaptureActivity.class));
    }

    @Override
    public void notyfyMessage() {

    }

    @Override
    public void notifyAddDevice() {

    }
}
