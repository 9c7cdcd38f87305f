/*
 * Shows an engineer's repair orders as a paged, pull-to-refresh list filtered by status, with
 * total, finished and unfinished counts and a completion percentage above it. It also lets the
 * user reschedule, close, open or evaluate an order. Every request goes through the inherited
 * normalHandleData, and replies come back in onHandleRightData, onHandleErrorData,
 * onNetErrorHandle and onHandleFinish, keyed by task type. bPullDown is set just before each list
 * request and decides whether its reply replaces the adapter contents or appends to them, while
 * page holds the next page to fetch. Reschedule and close store orderNumber, scheduleTime or
 * reason in fields, send a request with the last known location from EventBus, and reload page 1
 * on success.
 */
package wsr.kp.repair.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.activity.OtherServicesActivity;
import wsr.kp.repair.activity.QueryRepairActivity;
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
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.utils.MathUtils;
import wsr.kp.service.utils.SingleChoicePopuWindowDataUtil;

/**
 * 我的报修
 */
public class EngineerMyRepairFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_report_fix_bills_status)
    TextView tvReportFixBillsStatus;
    @Bind(R.id.arrow_status)
    ImageView arrowStatus;
    @Bind(R.id.layout_report_fix_select)
    RelativeLayout layoutReportFixSelect;
    @Bind(R.id.view_line)
    View viewLine;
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
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.lv_repair_list)
    ListView lvRepairList;
    @Bind(R.id.report_fix_title_add)
    ImageView reportFixTitleAdd;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    /**
     * Status code sent with every list request. It stays 0 until an entry is picked in the status
     * popup, which then sets it to that entry's code.
     */
    private int step = 0;
    private int flag = 1;
    /**
     * Next page for load-more. Each successful list reply increments it; a refresh reply first
     * resets it to 1, so it becomes 2 after a refresh.
     */
    private int page = 1;
    private int pageSize = 10;

    private QueryHistoryRepairListAdapter adapter;
    /**
     * true means the next list request asks for page 1 and its reply replaces the list; false
     * means it asks for page and its reply is appended. It also picks which refresh indicator
     * onHandleFinish stops.
     */
    private boolean bPullDown = true;
    private int organizationId;
    private int type;

    /**
     * These three hand values from dialogs to the request builders. They keep the last stored
     * value, so a request uses whatever the latest dialog wrote, including a reason left from an
     * earlier close.
     */
    private String orderNumber = "";
    private String scheduleTime = "";
    private String reason = "";

    private ReportFixPopuWindowAdapter popuWindowStatusAdapter;
    /**
     * The reason input inside the close dialog's custom view. It is looked up again each time a
     * close dialog is built, and read when that dialog's positive button is pressed.
     */
    private EditText passwordInput;
    private int userId;
    private String timeStamp = "all";
    /**
     * Last location whose address is non-empty. It is null until such an event arrives, and
     * reschedule or close requests built before then carry null.
     */
    private AMapLocation location = null;
    /**
     * Becomes true after the first successful list reply; from then on, error callbacks leave the
     * current list visible instead of switching to the error layout.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_engineer_my_repair;
    }

    /**
     * 初始化地位服务
     */
    @Override
    public void onResume() {
        // Runs on every resume, so the location service is (re)started and page 1 is reloaded each
        // time the user returns from the detail, evaluate or query screens.
        super.onResume();
        Intent intent = new Intent(getActivity(), LocationService.class);
        getActivity().startService(intent);
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the service started in onResume and unregisters from the EventBus registration
        // made in initParams; the register and unregister calls must stay paired.
        getActivity().stopService(new Intent(getActivity(),
                LocationService.class));

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initParams() {
        // Registration comes first so location events reach onEvent. initPopuStatusDatas must run
        // before the status selector is tapped, because its click handler uses
        // popuWindowStatusAdapter.
        EventBus.getDefault().register(this);
        initUI();
        initRefresh();
        initPopuStatusDatas();

        controlOnClick();
    }

    private void initRefresh() {
        // With this fragment as delegate, a pull calls onBGARefreshLayoutBeginRefreshing and
        // reaching the end calls onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setDelegate(this);

        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);

        // Shows the load-more footer, which is what triggers onBGARefreshLayoutBeginLoadingMore
        // for paging.
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    /**
     * EventBus calls this by its method name for each posted AMapLocation. An event with an empty
     * address does not replace the stored location, so the previous one is kept.
     */
    public void onEvent(AMapLocation location) {
        if (!location.getAddress().equals("")) {
            this.location = location;
        }
    }

    private void initUI() {
        toolbar.setTitle(getResources().getString(R.string.my_fixer));
        adapter = new QueryHistoryRepairListAdapter(getActivity());
        // Child-view clicks inside list rows (buttons, row body, evaluation links) are routed to
        // onItemChildClick with the row position.
        adapter.setOnItemChildClickListener(this);
        lvRepairList.setAdapter(adapter);

    }

    private void controlOnClick() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        layoutReportFixSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap re-wires the popup with the status adapter, then toggles it open or
                // closed below viewLine. The arrow is shown on every tap and hidden only after an
                // entry is chosen.
                PopupWindow popupWindow = invokePopuWindow(popuWindowStatusAdapter);
                arrowStatus.setVisibility(View.VISIBLE);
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
                // Shows the loading state and retries the list with the current bPullDown, page
                // and step.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingMyRepairList();
            }
        });

        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(QueryRepairActivity.class);
            }
        });

        reportFixTitleAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OtherServicesActivity.class);
            }
        });
    }

    private void initPopuStatusDatas() {
        popuWindowStatusAdapter = new ReportFixPopuWindowAdapter(getActivity());
        // Fills the status choices once; the selected position is kept in this adapter across
        // popup openings.
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initDocumentStatus());
    }

    private PopupWindow invokePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        final PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(getActivity());
        // The popup's list is fetched from its content view and given the adapter and item
        // listener again on every call, so the last listener set is the one in effect.
        ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);

        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a status resets paging, marks the entry selected, shows its name, stores
                // its code in step, and triggers a refresh so page 1 of that status replaces the
                // list.
                PopuWondowEntity entity = adapter.getItem(position);
                page = 1;
                adapter.setPositon(position);
                tvReportFixBillsStatus.setText(entity.getName());
                step = entity.getCode();
                onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
                popupWindow.dismiss();
                arrowStatus.setVisibility(View.GONE);
            }
        });

        return popupWindow;
    }

    private void loadingMyRepairList() {
        // The page argument is 1 during a refresh and page otherwise. Example: a refresh reply
        // leaves page at 2, so the first load-more asks for page 2, and its reply raises page to
        // 3.
        _HistoryRepairListEntity entity = RepairRequestUtil.getHistoryRepairListEntity(0, organizationId, "", "", step, flag, type, bPullDown ? 1 : page, pageSize);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_History_RepairList, AppConfig._SERVICE);
    }

    private void rescheduleDocument() {
        // Sends the last stored orderNumber, scheduleTime and reason together with location, which
        // may still be null.
        _RescheduleDocumentEntity entity = RepairRequestUtil.getRescheduleDocumentEntity(orderNumber, scheduleTime, reason, location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_RescheduleDocument, AppConfig._SERVICE);
    }

    private void closeRepair() {
        // Uses the reason just stored by the close dialog and the order captured when its close
        // button was tapped.
        _CancelDocumentEntity entity = RepairRequestUtil.getCancelDocumentEntity(orderNumber, reason, location);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Action_CancelDocument, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Only list requests stop an indicator, and bPullDown chooses which one. Since bPullDown
        // is read when the reply arrives, a newer request sent in between changes which indicator
        // is stopped.
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            if (bPullDown) {
                rlLvRefresh.endRefreshing();
            } else {
                rlLvRefresh.endLoadingMore();
            }
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        // **1**查询我维修单的列表**//
        if (taskType == RepairMethodConfig._KL_R_Get_History_RepairList) {
            // Marks that list data has been received, so later errors keep the list instead of
            // showing the error view.
            bHasGetRightData = true;
            HistoryRepairListEntity historyRepairListEntity = RepairJsonUtils.getJsonHistoryRepairListEntity(json);
            // The header counts are refreshed from every list reply, including load-more pages.
            fillStatisticsLayout(historyRepairListEntity);
            if (bPullDown) {
                // Replace mode: page goes to 1 and the increment below makes it 2, which is the
                // next page load-more will request.
                page = 1;
                adapter.notifyDataSetInvalidated();
                adapter.clear();
                adapter.addNewData(historyRepairListEntity.getResult().getList());
            } else {
                // Append mode adds the rows of the fetched page after the existing ones.
                adapter.addMoreData(historyRepairListEntity.getResult().getList());
            }
            page++;

            // The empty view depends on the adapter's whole contents, so an empty load-more page
            // keeps earlier rows visible.
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }

            // *2*//* 关闭维修单*//
        } else if (taskType == RepairMethodConfig._KL_R_Action_CancelDocument) {
            // After a successful close, page 1 is reloaded in replace mode so the closed order's
            // new state shows.
            Toast.makeText(getActivity(), getResources().getString(R.string.close_success), Toast.LENGTH_LONG).show();
            page = 1;
            bPullDown = true;
            loadingMyRepairList();

        } else if (taskType == 29 || taskType == RepairMethodConfig._KL_R_Action_RescheduleDocument) {
            Toast.makeText(getActivity(), getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
            page = 1;
            bPullDown = true;
            loadingMyRepairList();
        }
    }

    private void fillStatisticsLayout(HistoryRepairListEntity historyRepairListEntity) {
        if (historyRepairListEntity != null) {
            // Each label is a string resource prefix followed by a count. The percentage comes
            // from MathUtils.getPercent with the confirmed count and the total count, in that
            // order.
            tvReportFixBillsAll.setText(getResources().getString(R.string.sum_tp_all) + historyRepairListEntity.getResult().getTotalCount());
            tvReportFixBillsComplete.setText(getResources().getString(R.string.has_finish) + historyRepairListEntity.getResult().getConfirmCount());
            tvReportFixBillsNot.setText(getResources().getString(R.string.not_finish) + historyRepairListEntity.getResult().getUnConfirmCount());
            tvReportFixBillsPercent.setText(getResources().getString(R.string.finish_percent) + MathUtils.getPercent(historyRepairListEntity.getResult().getConfirmCount(), historyRepairListEntity.getResult().getTotalCount()));

        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // Before any successful list reply, a server error switches to the error view with the
        // message extracted from the error JSON. After one, the list is left as it is.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Same rule as onHandleErrorData, but no message is set because there is no reply body.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, final int position) {
        // Dispatches on the clicked child's id; position indexes the adapter's current rows.
        if (view.getId() == R.id.btn_reschedule) {
            // The order number is stored now because the reschedule request is sent later from the
            // dialog callback.
            orderNumber = adapter.getItem(position).getOrderNumber();
            final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(getActivity(),
                    TimePopupWindow.Type.ALL);
            pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    String select = DateUtils.date2yyyyMMddHHmmss(date);
                    // The formatted date is stored as scheduleTime and appended to the
                    // confirmation message, so the user confirms the exact value that will be
                    // sent.
                    scheduleTime = select;
                    new AlertDialogWrapper.Builder(getActivity())
                            .setTitle(getString(R.string.reminder))
                            .setMessage(getResources().getString(R.string.confirm_sign_in) + select)
                            .setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    rescheduleDocument();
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
            // The picker opens at the bottom of the screen, starting from the current date and
            // time.
            pwTime.showAtLocation(view, Gravity.BOTTOM, 0, 0, new Date());

        } else if (view.getId() == R.id.btn_refuse_operate) {

            // This button only shows a message and sends no request.
            T.showShort(getActivity(), getResources().getString(R.string.repair_not_reach_close));

        } else if (view.getId() == R.id.btn_close) {
            orderNumber = adapter.getItem(position).getOrderNumber();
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
                            // A blank reason after trimming only shows a prompt and sends nothing.
                            // The local variable shadows the field, so it is copied over through
                            // EngineerMyRepairFragment.this.
                            String reason = passwordInput.getText().toString().trim();
                            if (StringUtils.isEmpty(reason)) {
                                T.showShort(getActivity(), getString(R.string.must_input_close_reason));
                            } else {
                                EngineerMyRepairFragment.this.reason = reason;
                                closeRepair();
                            }
                        }
                    }).build();

            // Must be looked up after build and before the positive button can be pressed, since
            // that callback reads passwordInput.
            passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);

            dialog.show();

        } else if (view.getId() == R.id.layout_item) {
            Intent intent = new Intent(getActivity(), RepairShowDetailActivity.class);
            // The detail screen receives the order number and organization name as extras.
            intent.putExtra("orderNumber", adapter.getItem(position).getOrderNumber());
            intent.putExtra("organizationName", adapter.getItem(position).getOrganizationName());
            startActivity(intent);
        } else if (view.getId() == R.id.tv_checkTalks) {
            //*****Engineer 工程师用户查看评价状态 ******//
            Intent intent = new Intent(getActivity(), SeeEvaluateActivity.class);
            // Both evaluation screens receive only the order number.
            intent.putExtra("orderNumber", adapter.getItem(position).getOrderNumber());
            startActivity(intent);

        } else if (view.getId() == R.id.tv_makeTalks) {
            //****未评 点击完成评价********//
            Intent intent = new Intent(getActivity(), SubmitEvaluateActivity.class);
            intent.putExtra("orderNumber", adapter.getItem(position).getOrderNumber());
            startActivity(intent);
        }

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh always asks for page 1 and switches the reply handling to replace mode; page is
        // reset only when that reply arrives.
        bPullDown = true;
        loadingMyRepairList();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Switches to append mode and returns true, which keeps the loading-more footer visible
        // until onHandleFinish calls endLoadingMore.
        bPullDown = false;
        loadingMyRepairList();
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound into the @Bind fields right after the base class creates the root view,
        // so every field is set before initParams or onResume use them.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields when the view is gone; touching them after this point would hit
        // null.
        ButterKnife.unbind(this);
    }
}
