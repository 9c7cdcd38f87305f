/*
 * Shows a customer's repair orders as a refreshable, pageable list with three drop-down filters
 * (status, time range, person), an organization picker and per-row actions to reschedule, close,
 * view details or evaluate. Every list load goes through loadingMyRepairList, which builds the
 * request from the shared filter fields (organizationId, step, type, startDate, endDate, flag)
 * plus pageNum and pageSize, and the result returns in the onHandle* overrides keyed by the method
 * constant passed with the request. The bPullDown flag, set before each load, decides whether a
 * response replaces or extends the list and which refresh animation ends. Reschedule and close
 * requests require a location received through EventBus and, on success, trigger a full refresh.
 */
package wsr.kp.repair.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;

import de.greenrobot.event.EventBus;

import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.entity.PopuWondowEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.scan.activity.CaptureActivity;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.MathUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.activity.OtherServicesActivity;
import wsr.kp.repair.activity.RepairShowDetailActivity;
import wsr.kp.repair.activity.SeeEvaluateActivity;
import wsr.kp.repair.activity.SelectOrganizationActivity;
import wsr.kp.repair.activity.SubmitEvaluateActivity;
import wsr.kp.repair.adapter.HistoryRepairListAdapter;
import wsr.kp.repair.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._CancelDocumentEntity;
import wsr.kp.repair.entity.request._HistoryRepairListEntity;
import wsr.kp.repair.entity.request._RescheduleDocumentEntity;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.repair.utils.SingleChoicePopuWindowDataUtil;
import wsr.kp.repair.widget.interf.ScanPopuWindowListener;

/**
 * 客户报修管理-我的报修
 */
public class CustomerMyRepairFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener, ScanPopuWindowListener {
    /**
     * Simple class name of the runtime class, so a subclass reports its own name.
     */
    public String TAG = getClass().getSimpleName();
    @Bind(R.id.layout_report_fix_title)
    LinearLayout layoutReportFixTitle;
    @Bind(R.id.layout_report_fix_select)
    LinearLayout layoutReportFixSelect;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.lv_start_inspection)
    ListView myReportListview;
    @Bind(R.id.layout_report_fix_bills_status)
    RelativeLayout reportStatus;
    @Bind(R.id.layout_report_fix_times)
    RelativeLayout reportTimes;
    @Bind(R.id.layout_report_fix_bills_number)
    LinearLayout layout_numbers;
    @Bind(R.id.tv_title)
    TextView tvBankList;
    @Bind(R.id.report_fix_title_back)
    ImageView ivBack;
    @Bind(R.id.tv_report_fix_bills_all)
    TextView tv_all;
    @Bind(R.id.tv_report_fix_bills_complete)
    TextView tv_complete;
    @Bind(R.id.tv_report_fix_bills_not)
    TextView tv_not;
    @Bind(R.id.tv_report_fix_bills_percent)
    TextView tv_percent;
    @Bind(R.id.tv_report_fix_bills_status)
    TextView tv_statusname;
    @Bind(R.id.tv_report_fix_time)
    TextView tv_time;
    @Bind(R.id.view_line) View viewLine;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.report_fix_title_add)
    ImageView titleAdd;
    @Bind(R.id.tv_report_fix_pserson)
    TextView tvReportFixPserson;
    @Bind(R.id.layout_report_fix_person)
    RelativeLayout layoutReportFixPerson;
    @Bind(R.id.arrow_status)
    ImageView arrowStatus;
    @Bind(R.id.arrow_person)
    ImageView arrowPerson;
    @Bind(R.id.arrow_time)
    ImageView arrowTime;

    /**
     * One adapter per filter popup; each holds its own option list and selected position, so
     * reopening a popup keeps its previous choice highlighted.
     */
    private ReportFixPopuWindowAdapter popuWindowStatusAdapter, popuWindowTimeAdapter, popuWindowPersonAdapter;
    private HistoryRepairListAdapter reportFragmentAdapter;
    /**
     * Sent as the user id with every list request; nothing in this class changes it from 0.
     */
    private int userId = 0;
    /**
     * Status filter code, taken from the code of the option picked in the status popup; before any
     * pick it is 0.
     */
    private int step;
    /**
     * Free-text reason sent with the close request and also passed to the reschedule request; the
     * close dialog overwrites it with the trimmed input.
     */
    private String reason = "";
    /**
     * Organization the list is filtered by, set from the picker result with 0 when the result
     * carries no id.
     */
    private int organizationId;
    private int count = 20;
    /**
     * Order number of the row whose reschedule or close action was last used; both requests read
     * it.
     */
    private String orderNumber = "";
    /**
     * True for a refresh (page 1, replace the list), false for load-more (next page, append);
     * onHandleFinish also reads it to decide which refresh animation to end.
     */
    private boolean bPullDown = true;
    /**
     * Becomes true after the first successful list response and never resets; until then, errors
     * are shown in the full-screen error layout instead of as toasts.
     */
    private boolean bHasGetRightData = false;
    /**
     * Request code for the organization picker, matched in onActivityResult.
     */
    private int REQUEST_CODE_1 = 2016;
    /**
     * Reason input inside the close dialog's custom view, looked up each time the dialog is built
     * and read when its confirm button is pressed.
     */
    private EditText passwordInput;
    /**
     * Stays null until a location with a non-empty address arrives, and both reschedule and close
     * refuse to submit while it is null.
     */
    private AMapLocation location = null;   //高德地图定位回调location
    private String startDate = "";   //开始日期
    private String endDate = "";   //结束日期
    /**
     * Chosen reschedule time in the format from DateUtils.date2yyyyMMddHHmmss; an empty value
     * means the choice was out of range and no confirmation dialog appears.
     */
    private String scheduleTime = "";
    /**
     * 1-based page index. Every successful refresh resets it to 1 and every successful list response
     * increments it, so after page 1 arrives, load-more asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Rows per page, normally 10; the "20" time option sets it to 20 for one load, and every
     * successful list response sets it back to 10.
     */
    private int pageSize = 10;
    /**
     * Key of the selected time option ("all", "month", "halfYear" or "20"); "20" also blocks
     * load-more.
     */
    private String timestamp = "";
    /**
     * Role-dependent flag sent with list requests, set once in initData.
     */
    private int flag = 2;
    /**
     * Person filter code from the person popup, starting at 1.
     */
    private int type = 1;

    @Override
    public void onResume() {
        // Each time the fragment resumes, the location service is started and the list reloads
        // from page 1, so returning from a detail or evaluation screen shows fresh data.
        super.onResume();
        Intent intent = new Intent(getActivity(), LocationService.class);
        getActivity().startService(intent);
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the service started in onResume and unregisters from EventBus.
        getActivity().stopService(new Intent(getActivity(), LocationService.class));
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_customer_my_repair;
    }

    @Override
    protected void initParams() {
        // Registration comes first so location and refresh events can arrive; the later steps need
        // the bound views, so this method relies on the view being bound before it runs.
        EventBus.getDefault().register(this);
        initData();
        initPopuWindowData();
        initUI();
        initRefreshLayout();
    }

    private void initData() {
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
        // Maps the user's role to flag: a customer (userType 1) gets 2; a technician gets 1 only
        // for technicianType 1 and 2 for types 2 and 3. Any other combination leaves flag at its
        // initial 2.
        int userType = repairPermissionEntity.getResult().getUserType();
        if (userType == 1) {
            flag = 2;
        } else if (userType == 2) {
            int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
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
     * EventBus delivers AMapLocation events here; a fix whose address is empty is ignored, so the
     * last fix with an address is kept.
     */
    public void onEvent(AMapLocation location){
        if (!location.getAddress().equals("")) {
            this.location = location;
        }
    }

    private void initPopuWindowData() {
        // Each adapter is filled once from SingleChoicePopuWindowDataUtil; the entity type of each
        // option tells the popup item handler which filter it changes.
        popuWindowStatusAdapter = new ReportFixPopuWindowAdapter(getActivity());
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.
                initDocumentStatus());

        popuWindowPersonAdapter = new ReportFixPopuWindowAdapter(getActivity());
        popuWindowPersonAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuPersonDatas
                (getActivity()));

        popuWindowTimeAdapter = new ReportFixPopuWindowAdapter(getActivity());
        popuWindowTimeAdapter.addNewData(SingleChoicePopuWindowDataUtil.
                initPopuTimeDatas(getActivity()));
    }

    @OnClick({R.id.layout_report_fix_bills_status, R.id.layout_report_fix_times,
            R.id.report_fix_title_back, R.id.tv_title, R.id.report_fix_title_add, R.id.layout_report_fix_person})
    public void onUiClick(View view) {
        // The three filter headers each toggle their popup below viewLine and show only their own
        // arrow; a click on an already showing popup dismisses it, and the arrows are hidden again
        // when an option is picked.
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
            // Opens the organization picker for a result under REQUEST_CODE_1; the extras flag 2,
            // type 1 and objective 5 are passed as fixed values, not the fields of the same names.
            Intent intent = new Intent(getActivity(), SelectOrganizationActivity.class);
            intent.putExtra("flag", 2);
            intent.putExtra("type", 1);
            intent.putExtra("objective", 5);
            startActivityForResult(intent, REQUEST_CODE_1);
        } else if (view.getId() == R.id.report_fix_title_back) {
            getActivity().finish();
        } else if (view.getId() == R.id.report_fix_title_add) {
            startActivity(OtherServicesActivity.class);
        }
    }

    private void loadingMyRepairList() {
        // A refresh always asks for page 1; load-more asks for pageNum, which each successful
        // response has already advanced. Example: after a refresh, pageNum is 2, so the next
        // load-more requests rows 11–20 at pageSize 10.
        _HistoryRepairListEntity entity = RepairRequestUtil.getHistoryRepairListEntity(userId,
                organizationId, startDate, endDate, step, flag, type, bPullDown ? 1 : pageNum, pageSize);
        // The method constant passed here is the task type the onBeforeHandle, onHandleRightData,
        // onHandleErrorData and onHandleFinish overrides compare against.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_History_RepairList, AppConfig._REPAIR);
    }

    private void rescheduleDocument() {
        // Sends the order number, chosen time and reason with the current location; callers check
        // that location is non-null first.
        _RescheduleDocumentEntity entity = RepairRequestUtil.getRescheduleDocumentEntity
                (orderNumber, scheduleTime, reason, location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_RescheduleDocument, AppConfig._REPAIR);
    }

    private void closeRepair() {
        // Sends the close request for orderNumber with the typed reason and the current location;
        // the positive dialog button calls this only after both are checked.
        _CancelDocumentEntity entity = RepairRequestUtil.getCancelDocumentEntity
                (orderNumber, reason, location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_CancelDocument, AppConfig._REPAIR);
    }

    private void hideArrow(){
        arrowPerson.setVisibility(View.GONE);
        arrowStatus.setVisibility(View.GONE);
        arrowTime.setVisibility(View.GONE);
    }

    private void initUI() {
        reportFragmentAdapter = new HistoryRepairListAdapter(getActivity());
        reportFragmentAdapter.setOnItemChildClickListener(this);
        myReportListview.setAdapter(reportFragmentAdapter);
    }

    private PopupWindow invokePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        // The popup comes from SingleChoicePopuWindow.getInstance, and each call sets the given
        // adapter and a fresh item listener on its list, so the popup shows whichever filter's
        // options were requested last.
        final PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(getActivity());
        final ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity entity = adapter.getItem(position);
                // Any filter change restarts paging at page 1 before the refresh below.
                initPageNum();
                adapter.setPositon(position);
                // The option's type selects the field it changes: person sets type, status sets
                // step, time sets the date range or page size; each writes the option's name into
                // the matching header text.
                if (entity.getType() == PopuWondowEntity.popuwindow_person) {
                    tvReportFixPserson.setText(entity.getName());
                    type = entity.getCode();
                } else if (entity.getType() == PopuWondowEntity.popuwindow_status) {
                    tv_statusname.setText(entity.getName());
                    step = entity.getCode();
                } else if (entity.getType() == PopuWondowEntity.popuwindow_time) {
                    timestamp = entity.getTimestamp();
                    tv_time.setText(entity.getName());
                    // "all" clears both dates; "month" and "halfYear" start 30 or 180 days back
                    // (via DateUtils.getPastDate) and end at the current date as formatted by
                    // DateUtils.getTimeMonth; "20" leaves the dates as they were and only enlarges
                    // the next page to 20 rows.
                    if (timestamp.equals("all")) {
                        startDate = "";
                        endDate = "";
                    } else if (timestamp.equals("month")) {
                        startDate = DateUtils.getPastDate(30);
                        endDate = DateUtils.getTimeMonth(new Date());
                    } else if (timestamp.equals("halfYear")) {
                        startDate = DateUtils.getPastDate(180);
                        endDate = DateUtils.getTimeMonth(new Date());
                    } else if (timestamp.equals("20")) {
                        pageSize = 20;
                    }
                }
                // Reloads page 1 with the new filter, then closes the popup and hides the filter
                // arrows.
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                popupWindow.dismiss();
                hideArrow();
            }

        });
        return popupWindow;
    }

    private void initPageNum() {
        pageNum = 1;
    }

    private void restoreSelectArgs() {
        // Resets the status and time headers and the time key to "all" when a new organization is
        // picked; step, type and the date fields keep their values.
        tv_statusname.setText(getResources().getString(R.string.all));
        tv_time.setText(getResources().getString(R.string.time_all));
        timestamp = "all";
    }

    private void initRefreshLayout() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new
                BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8F);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Enables the load-more footer, so scrolling to the end calls
        // onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setIsShowLoadingMoreView(true);
        // Tapping the error layout keeps the network-error state showing and retries from page 1.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
            }
        });
    }

    /**
     * EventBus delivers Integer events on the main thread; only the value 1 triggers a reload, and
     * other values are ignored.
     */
    public void onEventMainThread(Integer event) {
        if (event == 1) {
            onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        }
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Only reschedule and close show a blocking progress dialog; list loads rely on the
        // refresh layout's own animation, and onHandleFinish dismisses the dialog for the same two
        // task types.
        if (taskType == RepairMethodConfig._KL_R_Action_RescheduleDocument || taskType == RepairMethodConfig._KL_R_Action_CancelDocument) {
            showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            bHasGetRightData = true;
            HistoryRepairListEntity historyRepairListEntity = RepairJsonUtils.getJsonHistoryRepairListEntity(s);
            // The summary counts are refreshed from every list response, including load-more
            // pages.
            fillStatisticsLayout(historyRepairListEntity);

            // A refresh closes any opened swipe row, clears the adapter and fills it with the new
            // page, then sets pageNum to 1; a load-more appends to the existing rows.
            if (bPullDown) {
                pageNum = 1;
                reportFragmentAdapter.notifyDataSetInvalidated();
                reportFragmentAdapter.closeOpenedSwipeItemLayoutWithAnim();
                reportFragmentAdapter.clear();
                reportFragmentAdapter.addNewData(historyRepairListEntity.getResult().getList());
                reportFragmentAdapter.notifyDataSetChanged();
            } else {
                reportFragmentAdapter.addMoreData(historyRepairListEntity.getResult().getList());
                reportFragmentAdapter.notifyDataSetChanged();
            }
            // Advances to the next page after every successful list response, so page 1 leaves
            // pageNum at 2.
            pageNum++;
            // With no rows at all the no-data layout shows; otherwise the overlay is hidden.
            if (reportFragmentAdapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
            // Returns pageSize to 10 after every list response, so the "20" time option affects
            // only the load it triggered.
            pageSize = 10;
        } else if (taskType == RepairMethodConfig._KL_R_Action_RescheduleDocument) {
            // A successful reschedule or close is confirmed by a toast and followed by a reload of
            // page 1 so the order's new state appears.
            Toast.makeText(getActivity(), R.string.make_successful_appointment, Toast.LENGTH_LONG).show();
            onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        } else if (taskType == RepairMethodConfig._KL_R_Action_CancelDocument) {
            Toast.makeText(getActivity(), getResources().getString(R.string.close_success), Toast.LENGTH_LONG).show();
            onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        }
    }

    private void fillStatisticsLayout(HistoryRepairListEntity historyRepairListEntity) {
        // Shows total, confirmed and unconfirmed counts, each after its label, and the finish
        // percentage from MathUtils.getPercent(confirmed, total). A null response leaves the
        // previous numbers unchanged.
        if (historyRepairListEntity != null) {
            tv_all.setText(getResources().getString(R.string.sum_tp_all) + historyRepairListEntity.getResult().getTotalCount());
            tv_complete.setText(getResources().getString(R.string.has_finish) + historyRepairListEntity.getResult().getConfirmCount());
            tv_not.setText(getResources().getString(R.string.not_finish) + historyRepairListEntity.getResult().getUnConfirmCount());
            tv_percent.setText(getResources().getString(R.string.finish_percent) +
                    MathUtils.getPercent(historyRepairListEntity.getResult().getConfirmCount(), historyRepairListEntity.getResult().getTotalCount()));
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // Before any list has loaded, every error shows in the error layout with the RPC message
        // taken from the response; afterwards only reschedule and close errors are shown, as short
        // toasts, and later list errors display nothing here.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        } else if (taskType == RepairMethodConfig._KL_R_Action_RescheduleDocument) {
            T.showShort(getActivity(), JsonUtils.getRpcErrorMessage(s));
        } else if (taskType == RepairMethodConfig._KL_R_Action_CancelDocument) {
            T.showShort(getActivity(), JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Same split as for server errors: before the first successful list the network-error
        // layout shows, and afterwards only reschedule and close produce a short toast.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else if (taskType == RepairMethodConfig._KL_R_Action_RescheduleDocument) {
            T.showShort(getActivity(), getString(R.string.net_error));
        } else if (taskType == RepairMethodConfig._KL_R_Action_CancelDocument) {
            T.showShort(getActivity(), getString(R.string.net_error));
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Ends the pull-down or load-more animation according to bPullDown, which still holds the
        // mode of the most recent list request.
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            if (bPullDown) {
                rlLvRefresh.endRefreshing();
            } else {
                rlLvRefresh.endLoadingMore();
            }
        } else if (taskType == RepairMethodConfig._KL_R_Action_RescheduleDocument) {
            dismissDialog();
        } else if (taskType == RepairMethodConfig._KL_R_Action_CancelDocument) {
            dismissDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The organization picker result resets the status and time labels, applies the new
        // organization (0 if absent) and its name, and reloads; with no data, nothing changes.
        if (requestCode == REQUEST_CODE_1) {
            if (data != null) {
                restoreSelectArgs();
                organizationId = data.getIntExtra("organizationid", 0);
                tvBankList.setText(data.getStringExtra("organizationName"));
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
            }
        } else if (requestCode == 1) {
            bPullDown = true;
            onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Every refresh path, whether pull-down, filter change, retry, event or activity result,
        // comes through here and marks the request as page 1.
        bPullDown = true;
        loadingMyRepairList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        boolean result = false;
        // Switches to append mode before checking the time key; with "20" selected, load-more ends
        // at once and returns false, so paging is off for that option.
        bPullDown = false;
        if (timestamp.equals("20") && bPullDown == false) {
            rlLvRefresh.endLoadingMore();
        } else {
            loadingMyRepairList();
            // Returning true tells the refresh layout a load-more request is running;
            // onHandleFinish ends it.
            result = true;
        }
        return result;
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, final int position) {
        if (childView.getId() == R.id.btn_reschedule) {
            final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(getActivity(), TimePopupWindow.Type.ALL);
            pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Checks the picked time against now + 30 minutes and now + 60 days: only a
                    // time after the first and not after the second is kept. Example: picking 10
                    // minutes from now compares as -1 against both and is rejected with a toast,
                    // and picking 90 days ahead compares as 1 against both and is also rejected.
                    String select = DateUtils.date2yyyyMMddHHmmss(date);
                    String minutes_later = DateUtils.getMinuteAfter(30);
                    String futureDate = DateUtils.getFutureDate(60);
                    int compareMinutesLater = DateUtils.compare_date(DateUtils.getTimeSecond(date), minutes_later);
                    int compareFutureDate = DateUtils.compare_date(DateUtils.getTimeSecond(date), futureDate);
                    if (compareMinutesLater == -1 && compareFutureDate == -1) {
                        scheduleTime = "";
                        T.showShort(getActivity(), getString(R.string.reservation_time));
                    } else if (compareMinutesLater == 1 && compareFutureDate != 1) {
                        scheduleTime = select;
                    } else if (compareMinutesLater == 1 && compareFutureDate == 1) {
                        scheduleTime = "";
                        T.showShort(getActivity(), getString(R.string.reservation_time));
                    }
                    // The clicked row's order number is stored even when the time was rejected;
                    // only a non-empty scheduleTime opens the confirmation.
                    orderNumber = reportFragmentAdapter.getItem(position).getOrderNumber();
                    if (!StringUtils.isEmpty(scheduleTime)) {
                        new AlertDialogWrapper.Builder(getActivity())
                                .setTitle(getString(R.string.reminder))
                                .setMessage(getResources().getString(R.string.confirm_sign_in) +
                                        select)
                                .setNegativeButton(getString(R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                // Without a location the reschedule is not sent and
                                                // a toast asks the user to go back first.
                                                if (location == null) {
                                                    T.showShort(getActivity(), getString(R.string.locate_failed_please_return_first));
                                                    return;
                                                }
                                                rescheduleDocument();
                                            }
                                        })
                                .setPositiveButton(getString(R.string.cancel),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                    }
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
            // Shows the time picker from the bottom of the screen, starting at the current time.
            pwTime.showAtLocation(childView, Gravity.BOTTOM, 0, 0, new Date());
        } else if (childView.getId() == R.id.btn_refuse_operate) {
            // The refuse button only shows a toast; it sends no request.
            Toast.makeText(getActivity(), getResources().getString(R.string.repair_not_reach_close), Toast
                    .LENGTH_SHORT).show();
        } else if (childView.getId() == R.id.btn_close) {
            // Builds a confirm dialog with a reason field; a press on ok reads the field, stores
            // the row's order number and sends the close only when the reason is non-empty and a
            // location is known.
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .title(getString(R.string.reminder))
                    .customView(R.layout.dialog_customview, true)
                    .negativeText(android.R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).positiveText(getString(R.string.ok)).onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            reason = passwordInput.getText().toString().trim();
                            orderNumber = reportFragmentAdapter.getItem(position).getOrderNumber();
                            if (StringUtils.isEmpty(reason)) {
                                Toast.makeText(getActivity(), getString(R.string.must_input_close_reason), Toast.LENGTH_SHORT).show();
                            } else if(location == null){
                                T.showShort(getActivity(), getString(R.string.locate_failed_please_return_first));
                            } else {
                                closeRepair();
                            }
                        }
                    }).build();
            // The reason field must be looked up after build and before show, because the positive
            // callback reads passwordInput when it runs.
            passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
            dialog.show();
        } else if (childView.getId() == R.id.layout_item) {
            Intent intent = new Intent(getActivity(), RepairShowDetailActivity.class);
            intent.putExtra("organizationName", reportFragmentAdapter.getItem(position).getOrganizationName());
            intent.putExtra("orderNumber", reportFragmentAdapter.getItem(position).getOrderNumber());
            // The detail screen gets the number of available actions only when the row has an
            // action list; otherwise the "operation" extra is left out.
            if (reportFragmentAdapter.getItem(position).getActionList() != null) {
                intent.putExtra("operation", reportFragmentAdapter.getItem(position).getActionList().size());
            }
            startActivity(intent);
        } else if (childView.getId() == R.id.tv_checkTalks) {
            Intent intent = new Intent(getActivity(), SeeEvaluateActivity.class);
            intent.putExtra("orderNumber", reportFragmentAdapter.getItem(position).getOrderNumber());
            startActivity(intent);
        } else if (childView.getId() == R.id.tv_makeTalks) {
            Intent intent = new Intent(getActivity(), SubmitEvaluateActivity.class);
            intent.putExtra("orderNumber", reportFragmentAdapter.getItem(position).getOrderNumber());
            startActivity(intent);
        }
    }

    @Override
    protected void _onDestroyView() {
        super._onDestroyView();
        // Also unregisters from EventBus when the view is destroyed, mirroring the registration in
        // initParams.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void notifyScan() {
        // Scanning from the shared popup listener opens the capture screen; the other two listener
        // callbacks do nothing.
        startActivity(new Intent(getActivity(), CaptureActivity.class));
    }

    @Override
    public void notyfyMessage() {

    }

    @Override
    public void notifyAddDevice() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views through the ViewBinder's unbind once the view is destroyed.
        ButterKnife.unbind(this);
    }
}
