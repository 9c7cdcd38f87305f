/*
 * Shows one customer's repair records as a paged, pull-to-refresh list with counts of total,
 * finished and unfinished records, and lets the user reschedule or close a record from its row
 * buttons. Every request is a JSON-RPC 2.0 body built by one of the get...Entity helpers and sent
 * through the inherited normalHandleData to the url chosen in initData. Replies come back through
 * the onHandle... callbacks, which switch on the task type. The fields bPullDown and pageNum are
 * shared by the refresh callbacks, the request builder and the reply handlers: bPullDown decides
 * whether a list reply replaces or extends the adapter, and which refresh indicator is ended.
 * After a successful reschedule or close, or a return from another screen, the list is reloaded
 * from page one.
 */
package wsr.kp.service.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.TDevice;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.adapter.SelectReportAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.entity.request._ChangeRepairEntity;
import wsr.kp.service.entity.request._CloseRepairEntity;
import wsr.kp.service.entity.request._GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.request._SignStaticsEntity;
import wsr.kp.service.entity.response.ChangeRepairEntity;
import wsr.kp.service.entity.response.CloseRepairEntity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.response.StatisticsEntity;
import wsr.kp.service.utils.MathUtils;

public class  ReportListForWebsiteActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_start_inspection)
    ListView mSampleListView;
    @Bind(R.id.layout_report_fix_bills_number)
    LinearLayout layout_numbers;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.tv_report_fix_bills_all)
    TextView tv_all;
    @Bind(R.id.tv_report_fix_bills_complete)
    TextView tv_complete;
    @Bind(R.id.tv_report_fix_bills_not)
    TextView tv_not;
    @Bind(R.id.tv_report_fix_bills_percent)
    TextView tv_percent;
    @Bind(R.id.layout_report_fix_title)
    AppBarLayout layoutReportFixTitle;
    @Bind(R.id.tv_last_time)
    TextView tvLastTime;
    @Bind(R.id.layout_statistics)
    LinearLayout layoutStatistics;

    private SingleChoicePopuWindow popupWindow;

    private ReportFixPopuWindowAdapter popuWindowAdapter;

    private SelectReportAdapter reportFragmentAdapter;
    private EditText passwordInput;
    private List<GetMaintainHistoryListV2Entity.ResultEntity.ListEntity> mReportBillsStatus = new ArrayList<>();
    private List<PopuWondowEntity> reportStatusList = new ArrayList<>();
    private List<PopuWondowEntity> reportTimeList = new ArrayList<>();

    /**
     * Filters for the requests: the status goes only into the list request, while the time goes
     * into both list and summary. restoreSelectArgs returns them to 0 and "all". args_customid
     * comes from the intent's custom_id extra.
     */
    private int args_status = 0;
    private String args_time = "all";
    private int args_customid = 0;
    /**
     * Next page to request. Set to 1 for a full reload (by a pull-down only once it succeeds) and
     * raised only after a list response arrives, so a failed page is asked for again.
     */
    private int pageNum = 1;
    /**
     * True while the pending or last list request is a full reload. After a pull-down it stays
     * true until the next load-more clears it, and both onHandleRightData and onHandleFinish read
     * it.
     */
    private boolean bPullDown = false;
    /**
     * Request code checked in onActivityResult; a result for it resets the filters before
     * reloading.
     */
    private int REQUEST_CODE_1 = 2016;
    public int REQUEST_CODE_2 = 2014;
    /**
     * Endpoint for every request of this screen, set by initData before the first load.
     */
    private String url = "";


    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_selectreport_layout;
    }

    @Override
    protected void initParams() {
        // Order matters here. initUI reads custom_id into args_customid and creates the adapter,
        // and initData picks url, both before the two requests are built and sent.
        initUI();
        initData();
        initRefreshLayout();
        loadSimpleStatisticsInfo();
        loadMyReportBills();
    }

    private void initData() {
        // With the service permission, the statistics row is shown and the last-time label is
        // hidden; otherwise the reverse happens and a different endpoint is used. The summary
        // request is still sent in both cases.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
            tvLastTime.setVisibility(View.GONE);
            layoutStatistics.setVisibility(View.VISIBLE);
        } else {
            url = ServiceUrlConfig.FIXED_URL();
            tvLastTime.setVisibility(View.VISIBLE);
            layoutStatistics.setVisibility(View.GONE);
        }
    }

    private void loadSimpleStatisticsInfo() {
        _SignStaticsEntity entity = getStatisticsEntity();
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_SimpleBxSummary, AppConfig._SERVICE);
    }

    private void loadMyReportBills() {
        // The page request is built from the current filters, bPullDown and pageNum, so callers
        // set those first.
        _GetMaintainHistoryListV2Entity entity = getNamedUserFixListEntity();
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V2, AppConfig._SERVICE);
    }

    private void initUI() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // A missing custom_id leaves the customer filter at 0.
        toolbar.setTitle(getIntent().getStringExtra("custom_name"));
        args_customid = getIntent().getIntExtra("custom_id", 0);

        reportFragmentAdapter = new SelectReportAdapter(mContext, this);
        // Row button taps reach this activity through onItemChildClick.
        reportFragmentAdapter.setOnItemChildClickListener(this);

        mSampleListView.setAdapter(reportFragmentAdapter);
        // A row tap opens the detail screen, passing the whole list entity and its wxcode as
        // separate extras.
        mSampleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                GetMaintainHistoryListV2Entity.ResultEntity.ListEntity entity = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, UserReportDetailActivity.class);
                intent.putExtra("GetMaintainHistoryListEntity", entity);
                intent.putExtra("wxcode", entity.getWxcode());
                startActivity(intent);
            }
        });

    }


    /**
     * Returns only the time and status filters to their starting values; the customer id is kept.
     */
    private void restoreSelectArgs() {

        args_time = "all";
        args_status = 0;
    }


    private void initRefreshLayout() {

        rlLvRefresh.setDelegate(this);
        // The pull-down header uses the mooc style, and the layout is set to show a footer view
        // while more rows load.
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    /**
     * Takes a row's entity and the new time string. The reply is handled under
     * _KL_Action_Reschedule, which reloads the list on success.
     */
    public void updateRepair(GetMaintainHistoryListV2Entity.ResultEntity.ListEntity listEntity, String changeTime) {
        _ChangeRepairEntity entity = getChangeRepairEntity(listEntity, changeTime);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_Reschedule, AppConfig._SERVICE);
    }

    /**
     * Sends the close request for one record, identified by its wxcode, with the user's reason; a
     * success reply reloads the list from page one.
     */
    public void closeRepair(String reason, String wxcode) {
        _CloseRepairEntity entity = getCloseRepairEntity(reason, wxcode);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_CloseUnusualWxRecord, AppConfig._SERVICE);
    }

    public void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * The summary request uses the same user guid lookup as getUuid and carries the customer and
     * time filters, but not the status filter.
     */
    private _SignStaticsEntity getStatisticsEntity() {
        TDevice.getIMEI();
        _SignStaticsEntity entity = new _SignStaticsEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Get_SimpleBxSummary");
        // The JSON-RPC id is a random int for each request, so ids are not sequential.
        entity.setId(UUID.randomUUID().hashCode());
        _SignStaticsEntity.ParamsBean paramsEntity = new _SignStaticsEntity.ParamsBean();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setCustomid(args_customid);
        paramsEntity.setTimestamp(args_time);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Reads the saved single-sign-on entry. When none is stored, Hawk returns the null default and
     * the guid is sent as an empty string.
     */
    private String getUuid() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        return uuid;
    }


    private _GetMaintainHistoryListV2Entity getNamedUserFixListEntity() {

        _GetMaintainHistoryListV2Entity entity = new _GetMaintainHistoryListV2Entity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_GetMaintainHistoryList_V2");
        entity.setId(UUID.randomUUID().hashCode());

        _GetMaintainHistoryListV2Entity.ParamsEntity paramsEntity = new _GetMaintainHistoryListV2Entity.ParamsEntity();
        paramsEntity.setUserguid(getUuid());
        // A full reload always asks for page 1, whatever pageNum holds. For example, after paging,
        // pageNum may be 4 when the user pulls down; page 1 is requested, and the reply sets
        // pageNum to 1 and then raises it to 2.
        paramsEntity.setPagenum(bPullDown ? 1 : pageNum);
        // Pages hold 20 rows each, and the id parameter is always sent as 0.
        paramsEntity.setCount(20);
        paramsEntity.setId(0);
        paramsEntity.setStatus(args_status);
        paramsEntity.setCustomid(args_customid);
        paramsEntity.setTimestamp(args_time);
        entity.setParams(paramsEntity);

        return entity;
    }

    /**
     * The reschedule request carries both codes of the chosen row plus the new time string exactly
     * as the caller passed it.
     */
    private _ChangeRepairEntity getChangeRepairEntity(GetMaintainHistoryListV2Entity.ResultEntity.ListEntity listEntity, String changeTime) {
        _ChangeRepairEntity entity = new _ChangeRepairEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_Reschedule");
        entity.setId(UUID.randomUUID().hashCode());
        _ChangeRepairEntity.ParamsBean paramsEntity = new _ChangeRepairEntity.ParamsBean();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setScheduleTime(changeTime);
        paramsEntity.setBxcode(listEntity.getBxcode());
        paramsEntity.setWxcode(listEntity.getWxcode());
        entity.setParams(paramsEntity);
        return entity;
    }

    private _CloseRepairEntity getCloseRepairEntity(String reason, String wxcode) {
        _CloseRepairEntity entity = new _CloseRepairEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_CloseUnusualWxRecord");
        entity.setId(UUID.randomUUID().hashCode());
        _CloseRepairEntity.ParamsBean paramsEntity = new _CloseRepairEntity.ParamsBean();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        paramsEntity.setUserguid(uuid);
        paramsEntity.setWxcode(wxcode);
        paramsEntity.setReason(reason);
        entity.setParams(paramsEntity);
        return entity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        if (taskType == ServiceMethodConfig._KL_Action_Reschedule) {
            showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        // Called for every task type, since all replies pass through here, even though only the
        // reschedule opened a dialog.
        dismissDialog();

        if (taskType == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V2) {
            GetMaintainHistoryListV2Entity getMaintainHistoryListV2Entity = PlatformJsonUtils.getNamedUserFixListEntity(response);

            // On a full reload, swiped-open rows are closed and the adapter is cleared before the
            // first page is added; otherwise the page is appended. pageNum is then raised, so
            // after a reload it is 2 and the next load-more asks for page 2.
            if (bPullDown) {
                pageNum = 1;
                reportFragmentAdapter.notifyDataSetInvalidated();
                reportFragmentAdapter.closeOpenedSwipeItemLayoutWithAnim();
                reportFragmentAdapter.clear();
                reportFragmentAdapter.addNewData(getMaintainHistoryListV2Entity.getResult().getList());
            } else {
                reportFragmentAdapter.addMoreData(getMaintainHistoryListV2Entity.getResult().getList());
            }
            pageNum++;
        } else if (taskType == ServiceMethodConfig._KL_Get_SimpleBxSummary) {
            StatisticsEntity statisticsEntity = PlatformJsonUtils.getStatisticsEntity(response);
            // If the reply or its result is null, the counts keep their old text. Each label is
            // its string resource followed by the number, and the percent text comes from
            // MathUtils.getPercent(finished, total).
            if (statisticsEntity != null && statisticsEntity.getResult() != null) {
                tv_all.setText(getResources().getString(R.string.sum_tp_all) + statisticsEntity.getResult().getTotalCount());
                tv_complete.setText(getString(R.string.already_completed) + statisticsEntity.getResult().getFinishCount());
                tv_not.setText(getString(R.string.unfinished) + statisticsEntity.getResult().getUnFinishCount());
                tv_percent.setText(getString(R.string.percent) + MathUtils.getPercent(statisticsEntity.getResult().getFinishCount(), statisticsEntity.getResult().getTotalCount()));
            }
        } else if (taskType == ServiceMethodConfig._KL_Action_Reschedule) {
            ChangeRepairEntity changeRepairEntity = PlatformJsonUtils.getChangeRepairEntity(response);
            // A result of 0 counts as success. Subscribers on the default EventBus receive the
            // Integer 1.
            if (changeRepairEntity.getResult() == 0) {
                EventBus.getDefault().post(1);
                Toast.makeText(mContext, getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
                // reload the first page in place of the current list
                bPullDown = true;
                pageNum = 1;
                loadMyReportBills();
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.update_fail), Toast.LENGTH_LONG).show();
            }
        } else if (taskType == ServiceMethodConfig._KL_Action_CloseUnusualWxRecord) {
            CloseRepairEntity closeRepairEntity = PlatformJsonUtils.getCloseRepairEntity(response);
            // Follows the same success path as reschedule: a result of 0 posts 1 on the bus and
            // reloads page one, and any other value shows the failure toast.
            if (closeRepairEntity.getResult() == 0) {
                EventBus.getDefault().post(1);
                Toast.makeText(mContext, getResources().getString(R.string.delete_success), Toast.LENGTH_LONG).show();
                bPullDown = true;
                pageNum = 1;
                loadMyReportBills();
            } else {
                Toast.makeText(mContext, getResources().getString(R.string.delete_failed), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // The RPC error is shown as a toast, and the dialog is dismissed so a failed reschedule
        // does not leave the progress dialog up.
        JsonUtils.ToastRpcError(mContext, s);
        dismissDialog();
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // A network failure gets a short toast, and any open dialog is closed in the same way.
        T.showShort(mContext, getString(R.string.net_error));
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        // Runs after each reply. Only the list request owns a refresh indicator, and bPullDown
        // tells whether the header or the footer was started, so the right one stops spinning.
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
        // A result for REQUEST_CODE_1 that carries data clears the filters and reloads. For
        // request code 1, the list reloads with the filters kept, whether or not data came back.
        if (requestCode == REQUEST_CODE_1) {
            if (data != null) {
                restoreSelectArgs();
                bPullDown = true;
                pageNum = 1;
                loadMyReportBills();
            }
        } else if (requestCode == 1) {
            bPullDown = true;
            pageNum = 1;
            loadMyReportBills();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // pageNum is not touched here. The builder sends page 1 because bPullDown is set, and
        // pageNum is reset only when that reply arrives.
        bPullDown = true;
        loadMyReportBills();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more always appends. When the time filter is "20", the footer is ended at once and
        // false is returned, so no page is requested.
        bPullDown = false;
        if (args_time.equals("20") && !bPullDown) {
            rlLvRefresh.endLoadingMore();
            return false;
        }
        loadMyReportBills();
        return true;
    }

    @Override
    public void onItemChildClick(ViewGroup viewGroup, View view, final int position) {
        // A row whose status is above 3 rejects every row button with a toast, before the button
        // id is checked.
        if (reportFragmentAdapter.getItem(position).getStatus() > 3) {
            Toast.makeText(mContext, getResources().getString(R.string.report_bills_can_not_update_close), Toast.LENGTH_SHORT).show();
            return;
        }

        if (view.getId() == R.id.btn_reschedule) {

            // The picker opens at the bottom, starting at the current time; choosing a time asks
            // for confirmation before anything is sent.
            final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.ALL);
            pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {

                    // The chosen date, formatted by DateUtils.date2yyyyMMddHHmmss, appears in the
                    // confirmation text and is sent unchanged as the new schedule time.
                    final String select = DateUtils.date2yyyyMMddHHmmss(date);
                    DateUtils.date2yyyyMMddHHmm(new Date());


                    new AlertDialogWrapper.Builder(mContext)
                            .setTitle(getResources().getString(R.string.prompt))
                            .setMessage(getResources().getString(R.string.confirm_sign_in) + select)
                            .setNegativeButton(getResources().getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            updateRepair(reportFragmentAdapter.getItem(position), select);
                                        }
                                    }
                            )
                            .setPositiveButton(getResources().getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }
                            )
                            .show();
                }
            });
            // Cancel on the picker dismisses it only if it is still showing.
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
            // The refuse button only shows a toast; no request is sent.
            Toast.makeText(mContext, getResources().getString(R.string.repair_not_reach_close), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.btn_close) {
            if (view.getId() == R.id.btn_close) {
                // The close dialog's custom view holds the reason field. passwordInput is pointed
                // at this dialog's field before it is shown, so the positive callback reads the
                // text typed here.
                MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                        .title(getResources().getString(R.string.prompt))
                        .customView(R.layout.dialog_customview, true)
                        .negativeText(android.R.string.cancel)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(getResources().getString(R.string.ok))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull
                            DialogAction which) {
                                String reason = passwordInput.getText().toString().trim();
                                // A blank or whitespace-only reason is refused with a toast;
                                // otherwise the trimmed text and the row's wxcode go to
                                // closeRepair.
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through the generated
        // ReportListForWebsiteActivity$$ViewBinder, which fails for any required id not found in
        // the activity's views.
        ButterKnife.bind(this);
    }
}
