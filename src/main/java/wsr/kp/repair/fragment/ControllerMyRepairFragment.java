/*
 * Shows a paged list of repair orders with counters for all, finished and unfinished orders and a
 * finished percentage. It lets the user filter by a status entry, reschedule or close an order,
 * and open its detail or rating screens. Every list load goes through loadingMyRepairList, which
 * sends the request with normalHandleData, and the handler overrides below branch on the method
 * constant passed as task type. The fields page, bPullDown and step are shared by the refresh
 * callbacks, the status popup and those handlers. A pull-down, a filter change and a successful
 * close or reschedule all restart from page 1. Locations posted through EventBus are kept for the
 * reschedule and close requests.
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
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.activity.RepairShowDetailActivity;
import wsr.kp.repair.activity.SeeEvaluateActivity;
import wsr.kp.repair.activity.SubmitEvaluateActivity;
import wsr.kp.repair.adapter.QueryHistoryRepairListAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._CancelDocumentEntity;
import wsr.kp.repair.entity.request._HistoryRepairListEntity;
import wsr.kp.repair.entity.request._RescheduleDocumentEntity;
import wsr.kp.repair.entity.response.HistoryRepairListEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.utils.MathUtils;
import wsr.kp.service.utils.SingleChoicePopuWindowDataUtil;

/**
 * Acts as its own refresh delegate and item-child click listener. initRefresh and initUI register
 * it, so both must run before the refresh layout or the list is used.
 */
public class ControllerMyRepairFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener {
    @Bind(R.id.tv_report_fix_bills_status)
    TextView tvReportFixBillsStatus;
    @Bind(R.id.arrow_status)
    ImageView arrowStatus;
    @Bind(R.id.layout_report_fix_select)
    RelativeLayout layoutReportFixSelect;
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
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.lv_repair_list)
    ListView lvRepairList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.view_line)
    View viewLine;

    private QueryHistoryRepairListAdapter adapter;
    private ReportFixPopuWindowAdapter popuWindowStatusAdapter;

    /**
     * Code of the chosen status-popup entry, sent with every list request. It stays 0 until an
     * entry is picked.
     */
    private int step = 0;
    private int type;
    private int userId;
    /**
     * Sent with every list request. initData sets it to 1 only for user type 2 with technician
     * type 1; every other case ends at 2.
     */
    private int flag = 2;

    /**
     * Next page to ask for when loading more. A successful pull-down sets it to 1 and then
     * increments it, so after the first page it is 2, and each successful load-more adds one.
     */
    private int page = 1;

    private int pageSize = 10;

    /**
     * Decides both the page sent and how the result is applied. When true, the list is replaced
     * with page 1 and the refresh header ends. When false, rows are appended and the loading-more
     * footer ends.
     */
    private boolean bPullDown = true;//下拉刷新

    private int status = 0;
    private int organizationId = 0;
    /**
     * Together with scheduleTime and reason, filled by the row dialogs just before
     * rescheduleDocument or closeRepair reads them, so each request targets the row last acted on.
     */
    private String orderNumber = "";

    private String scheduleTime = "";
    private String reason = "";

    /**
     * Text field inside the close dialog's custom view. It is assigned when that dialog is built
     * so the dialog's ok callback can read the typed reason.
     */
    private EditText passwordInput;

    private String timeStamp = "all";
    /**
     * Latest location with a non-empty address from onEvent. It stays null until one arrives and
     * is handed as is to the reschedule and close requests.
     */
    private AMapLocation location = null;

    /**
     * Set by the first successful list load and never cleared. After that, later errors leave the
     * shown rows in place instead of switching to the error layout.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_control_my_repair;
    }

    /**
     * Registering with EventBus here pairs with unregister in onDestroy. initPopuStatusDatas must
     * run before controlOnClick, because the select handler passes popuWindowStatusAdapter to the
     * popup.
     */
    @Override
    protected void initParams() {
        EventBus.getDefault().register(this);
        initData();
        initUI();
        initRefresh();
        initPopuStatusDatas();
        controlOnClick();
    }

    /**
     * Reads user type from the stored permission entity, dereferencing getResult without a check.
     * User type 1 gives flag 2. User type 2 gives 1 for technician type 1 and 2 for types 2 or 3.
     * Any other value keeps the default 2.
     */
    private void initData() {
        RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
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

    @Override
    public void onResume() {
        super.onResume();
        //开启定位
        Intent intent = new Intent(getActivity(), LocationService.class);
        // The location service is started on every resume and stopped only in onDestroy. The
        // refresh call that follows reloads page 1 on each resume, so returning from the detail or
        // rating screens shows current data.
        getActivity().startService(intent);

        /** 开始下拉刷新 */
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the service started in onResume and undoes the EventBus registration from
        // initParams.
        getActivity().stopService(new Intent(getActivity(), LocationService.class));
        EventBus.getDefault().unregister(this);
    }

    private void initUI() {
        adapter = new QueryHistoryRepairListAdapter(getActivity());
        adapter.setOnItemChildClickListener(this);
        lvRepairList.setAdapter(adapter);
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(
                getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // With the loading-more view enabled, reaching the bottom of the list calls
        // onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    /**
     * EventBus calls this for each posted AMapLocation. A fix whose address is empty is ignored,
     * so an earlier location that has an address is kept.
     */
    public void onEvent(AMapLocation location) {
        if (!location.getAddress().equals("")) {
            this.location = location;
        }
    }

    private void controlOnClick() {
        layoutReportFixSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is fetched and its list rewired on every click. The arrow is shown
                // here and hidden again by the item handler once an entry is chosen.
                PopupWindow popupWindow = invokePopuWindow(popuWindowStatusAdapter);
                arrowStatus.setVisibility(View.VISIBLE);
                // A second click on the select bar closes a popup that is already open instead of
                // showing it again.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(viewLine);
                }
            }
        });
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state, then retries with the current bPullDown. A failed
                // load-more is therefore retried as a load-more, not as a pull-down.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingMyRepairList();
            }
        });
    }

    private void initPopuStatusDatas() {
        popuWindowStatusAdapter = new ReportFixPopuWindowAdapter(getActivity());
        // Entries come from initDocumentStatus. The adapter also tracks the selected position,
        // which the popup's item handler updates.
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initDocumentStatus());
    }

    /**
     * Binds the given adapter to the popup's list and installs an item handler that applies the
     * chosen entry. The caller decides whether to show or dismiss the returned popup.
     */
    private PopupWindow invokePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        final PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(getActivity());
        final ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity entity = adapter.getItem(position);
                // Example: picking an entry whose code is 3 sets step to 3, resets page and starts
                // a pull-down. The list then restarts from page 1 with 3 sent as step.
                page = 1;
                adapter.setPositon(position);
                tvReportFixBillsStatus.setText(entity.getName());
                status = entity.getStatus();
                step = entity.getCode();
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                popupWindow.dismiss();

                arrowStatus.setVisibility(View.GONE);

            }
        });
        return popupWindow;
    }

    //获取保修订单列表信息
    private void loadingMyRepairList() {
        // A pull-down always sends page 1. A load-more sends page, which is 2 after one successful
        // pull-down.
        _HistoryRepairListEntity entity = RepairRequestUtil.getHistoryRepairListEntity(userId,
                organizationId, "", "", step, flag, type, bPullDown ? 1 : page, pageSize);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                RepairMethodConfig._KL_R_Get_History_RepairList, AppConfig._REPAIR);
    }

    private void rescheduleDocument() {
        // Uses orderNumber, scheduleTime and reason as last set by the row dialogs, plus the
        // current location, which may still be null.
        _RescheduleDocumentEntity entity = RepairRequestUtil.getRescheduleDocumentEntity(orderNumber,
                scheduleTime, reason, location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                RepairMethodConfig._KL_R_Action_RescheduleDocument, AppConfig._REPAIR);

    }

    private void closeRepair(){
        // Sends the close request with the reason typed in the close dialog. Unlike the other two
        // requests, it passes AppConfig._SERVICE as its last argument.
        _CancelDocumentEntity entity=RepairRequestUtil.getCancelDocumentEntity(orderNumber,reason,location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                RepairMethodConfig._KL_R_Action_CancelDocument, AppConfig._SERVICE);
    }
    /**
     * Nothing is done before a request is sent.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Only list loads drive the refresh indicators. bPullDown must still hold the value it had
        // when the request was sent, so the right indicator ends.
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            if (bPullDown) {
                rlLvRefresh.endRefreshing();
            } else {
                rlLvRefresh.endLoadingMore();
            }
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            bHasGetRightData = true;
            HistoryRepairListEntity historyRepairListEntity = RepairJsonUtils.getJsonHistoryRepairListEntity(response);
            // The counters are refreshed from every successful page, using the totals in that
            // response.
            fillStatisticsLayout(historyRepairListEntity);
            if (bPullDown) {
                page = 1;
                // Pull-down: the current rows are dropped and only this response's list is shown.
                adapter.notifyDataSetInvalidated();
                adapter.clear();
                adapter.addNewData(historyRepairListEntity.getResult().getList());
            } else {
                adapter.addMoreData(historyRepairListEntity.getResult().getList());
            }
            // page becomes the next page to request: 2 after a pull-down, then one more after each
            // load-more.
            page++;
            //判断列表是否为空,是否显示空界面
            if (adapter.isEmpty()) {
                // Emptiness is checked on the whole adapter, so an empty load-more page still
                // leaves the earlier rows showing.
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        } else if (taskType == RepairMethodConfig._KL_R_Action_CancelDocument) {
            //刷新列表数据
            Toast.makeText(getActivity(), getResources().getString(R.string.close_success), Toast.LENGTH_LONG).show();
            // After a successful close, page 1 is reloaded directly, without showing the refresh
            // header; a successful reschedule does the same below.
            page = 1;
            bPullDown = true;
            loadingMyRepairList();
        } else if (taskType == RepairMethodConfig._KL_R_Action_RescheduleDocument) {
            Toast.makeText(getActivity(), getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
            page=1;
            bPullDown=true;
            loadingMyRepairList();
        }
    }

    private void fillStatisticsLayout(HistoryRepairListEntity historyRepairListEntity) {
        // Example: a total of 10 with 4 confirmed shows each label string followed by 10 and 4.
        // The unfinished label shows the server's unconfirmed count, and the percentage comes from
        // MathUtils.getPercent(4, 10).
        if (historyRepairListEntity != null) {
            tvReportFixBillsAll.setText(getResources().getString(R.string.sum_tp_all)
                    + historyRepairListEntity.getResult().getTotalCount());
            tvReportFixBillsComplete.setText(getResources().getString(R.string.has_finish)
                    + historyRepairListEntity.getResult().getConfirmCount());
            tvReportFixBillsNot.setText(getResources().getString(R.string.not_finish)
                    + historyRepairListEntity.getResult().getUnConfirmCount());
            tvReportFixBillsPercent.setText(getResources().getString(R.string.finish_percent)
                    + MathUtils.getPercent(historyRepairListEntity.getResult().getConfirmCount(),
                    historyRepairListEntity.getResult().getTotalCount()));
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // The server's RPC error message is shown only while no list has loaded yet.
        if (!bHasGetRightData) {
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            // A network failure switches to the error layout only before the first successful
            // load. Tapping that layout retries through the handler set in controlOnClick.
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, final int position) {
        // Dispatches on the id of the clicked child view. position indexes the adapter's rows and
        // is captured by the dialog callbacks below.
        if (view.getId() == R.id.btn_reschedule) {
            // Shows a time picker that opens at the current date.
            final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(getActivity(), TimePopupWindow.Type.ALL);
            pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date) {
                    final String select = DateUtils.date2yyyyMMddHHmmss(date);
                    scheduleTime = select;
                    // The order number is read when a time is picked, from the row position
                    // captured at click time. The picked time is formatted by date2yyyyMMddHHmmss
                    // before it is stored in scheduleTime.
                    orderNumber = adapter.getItem(position).getOrderNumber();
                    // In this dialog, the button labelled ok is set as the negative button and
                    // submits the reschedule. The button labelled cancel is set as the positive
                    // one and only dismisses.
                    new AlertDialogWrapper.Builder(getActivity())
                            .setTitle(getString(R.string.reminder))
                            .setMessage(getResources().getString(R.string.confirm_sign_in) + select)
                            .setNegativeButton(getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            //提交重新约单数据
                                            rescheduleDocument();
                                        }
                                    })
                            .setPositiveButton(getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            dialog.dismiss();
                                        }
                                    })
                            .show();
                }
            });

            // The picker's cancel action dismisses it only if it is still showing.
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
            // For this button, only a toast is shown; no request is sent.
            Toast.makeText(getActivity(), getResources().getString(R.string.repair_not_reach_close), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.btn_close) {
            // Builds a dialog around a custom view. Its ok callback reads the reason from
            // passwordInput, which is looked up right after build.
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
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
                              /* 校验输入的是否为空*/
                            reason = passwordInput.getText().toString().trim();
                            // If the trimmed reason is empty, only a toast is shown and nothing is
                            // sent. Otherwise closeRepair sends reason together with this order
                            // number.
                            orderNumber = adapter.getItem(position).getOrderNumber();
                            if (StringUtils.isEmpty(reason)) {
                                Toast.makeText(getActivity(), getString(R.string.must_input_close_reason), Toast.LENGTH_SHORT).show();
                            } else {
                                //提交关闭理由数据
                                closeRepair();
                            }
                        }
                    }).build();
            // Must be assigned before the dialog is shown, because the ok callback reads
            // passwordInput, and the custom view exists only once the dialog is built.
            passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
            dialog.show();
        } else if (view.getId() == R.id.layout_item) {
            Intent intent = new Intent(getActivity(), RepairShowDetailActivity.class);
            intent.putExtra("organizationName", adapter.getItem(position).getOrganizationName());
            intent.putExtra("orderNumber", adapter.getItem(position).getOrderNumber());
            startActivity(intent);
        } else if (view.getId() == R.id.tv_checkTalks) {
            Intent intent = new Intent(getActivity(), SeeEvaluateActivity.class);
            intent.putExtra("orderNumber", adapter.getItem(position).getOrderNumber());
            startActivity(intent);
        } else if (view.getId() == R.id.tv_makeTalks) {
            Intent intent = new Intent(getActivity(), SubmitEvaluateActivity.class);
            intent.putExtra("orderNumber", adapter.getItem(position).getOrderNumber());
            startActivity(intent);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always asks for page 1 and replaces the list; page is reset on success.
        bPullDown = true;
        // The request goes out with bPullDown true, which onHandleRightData and onHandleFinish
        // read again when the response arrives.
        loadingMyRepairList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true keeps the loading-more view until onHandleFinish calls endLoadingMore.
        // Success appends rows, and any result ends the footer.
        bPullDown = false;
        loadingMyRepairList();
        return true;
    }
}
