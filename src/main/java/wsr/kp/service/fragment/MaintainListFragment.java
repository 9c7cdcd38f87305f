/*
 * Shows a service technician's maintenance records as a paged, pull-to-refresh list, with summary
 * counts, a status filter and per-item reschedule and close actions. initParams wires the views
 * and sends the summary request and the first page request. Every request goes through
 * normalHandleData, and the base fragment's callbacks (onBeforeHandle, onHandleRightData,
 * onHandleErrorData, onNetErrorHandle, onHandleFinish) receive the outcome and branch on the
 * method code. The fields status, timestamp, customid, pageNum and bPullDown are the shared query
 * state: callers set them first, then call loadMyReportBills, and the list response either
 * replaces or appends items. A successful reschedule or close, an EventBus Integer 1, or an
 * activity result reloads from page 1.
 */
package wsr.kp.service.fragment;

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
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.activity.UserReportDetailActivity;
import wsr.kp.service.adapter.EngineerMaintainListFragmentAdapter;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.entity.request._ChangeRepairEntity;
import wsr.kp.service.entity.request._CloseRepairEntity;
import wsr.kp.service.entity.request._GetMaintainHistoryListV3Entity;
import wsr.kp.service.entity.request._TechSimpleBxSummaryEntity;
import wsr.kp.service.entity.response.ChangeRepairEntity;
import wsr.kp.service.entity.response.CloseRepairEntity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.entity.response.TechStatisticsEntity;
import wsr.kp.service.utils.MathUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.utils.SingleChoicePopuWindowDataUtil;

public class MaintainListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener {

    @Bind(R.id.layout_report_fix_select)
    RelativeLayout layoutReportFixSelect;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.lv_start_inspection)
    ListView myReportListview;
    @Bind(R.id.layout_report_fix_bills_number)
    LinearLayout layout_numbers;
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
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.arrow_status)
    ImageView arrowStatus;
    @Bind(R.id.tv_last_time)
    TextView tvLastTime;
    @Bind(R.id.layout_statistics)
    LinearLayout layoutStatistics;

    /**
     * Holds the options of the status filter popup. It is filled once in initPopuStatusDatas,
     * reused on every opening of the popup, and keeps the selected position.
     */
    private ReportFixPopuWindowAdapter popuWindowStatusAdapter;

    /**
     * Backs the list view. It is cleared or appended to in onHandleRightData and read by position
     * in the click handlers.
     */
    private EngineerMaintainListFragmentAdapter adapter;

    /**
     * Status filter code sent with the list request. restoreSelectArgs sets it to 0 together with
     * the "all" label.
     */
    private int status = 0;
    /**
     * Time filter sent with both the summary and the list request. While it equals "20", loading
     * more is refused in onBGARefreshLayoutBeginLoadingMore.
     */
    private String timestamp = "all";
    /**
     * Page size sent with every list request.
     */
    private int count = 20;
    /**
     * Customer filter sent with the list request. It is 0 by default and is set from the custom_id
     * extra in onActivityResult.
     */
    private int customid = 0;
    /**
     * Next page to request when appending. It is incremented after each successful list response,
     * so it reads 2 after page 1 has loaded.
     */
    private int pageNum = 1;
    /**
     * When true, a list load asks for page 1 and replaces the adapter contents; when false, it
     * asks for pageNum and appends. onHandleFinish also uses it to decide which refresh indicator
     * to end.
     */
    private boolean bPullDown = true;
    /**
     * Set by the first successful response of any task type and never cleared. After that, later
     * failures leave the current content in place instead of showing the error layout.
     */
    private boolean bHasGetRightData = false;
    /**
     * Request code checked in onActivityResult. A result with this code and non-null data applies
     * a customer filter.
     */
    private int REQUEST_CODE_1 = 2016;
    /**
     * Reason field of the close dialog. It is reassigned each time that dialog is built and is
     * read in its OK callback.
     */
    private EditText passwordInput;
    /**
     * Endpoint used by all four requests. initData chooses it, so it must run before any load.
     */
    private String url = "";


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fixer_report_layout;
    }

    @Override
    protected void initParams() {
        // Pairs with the unregister in _onDestroyView; while registered, onEventMainThread
        // receives Integer events.
        EventBus.getDefault().register(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Order matters. initData sets url before the two loads use it. The popup adapter, list
        // adapter and refresh delegate are all in place before the first response can arrive.
        initData();
        initPopuStatusDatas();
        initUI();
        initRefreshLayout();
        loadSimpleStatisticsInfo();
        loadMyReportBills();
    }

    /**
     * Chooses between two modes based on PlatformUserInfoUtils.isHasService. The service mode uses
     * the signaling URL, shows the statistics panel and hides the last-time text. The other mode
     * uses the fixed URL, does the reverse, and shows the history title.
     */
    private void initData() {
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
            tvLastTime.setVisibility(View.GONE);
            layoutStatistics.setVisibility(View.VISIBLE);
            toolbar.setTitle(getString(R.string.my_fixer));
        } else {
            url = ServiceUrlConfig.FIXED_URL();
            tvLastTime.setVisibility(View.VISIBLE);
            layoutStatistics.setVisibility(View.GONE);
            toolbar.setTitle(R.string.old_history_maintenance_record);
        }
    }

    /**
     * Toggles the status popup as a drop-down under the divider line, using the shared status
     * adapter.
     */
    @OnClick(R.id.layout_report_fix_select)
    public void onUiClick(View view) {
        if (view.getId() == R.id.layout_report_fix_select) {
            PopupWindow popupWindow = invokePopuWindow(popuWindowStatusAdapter);
            // The arrow is shown here and hidden again in invokePopuWindow once an option is
            // picked.
            arrowStatus.setVisibility(View.VISIBLE);
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(viewLine);
            }
        }
        if (view.getId() == R.id.report_fix_title_back) {
            getActivity().finish();
        }
    }

    /**
     * Requests the technician's summary counts for the current timestamp. onHandleRightData writes
     * the totals into the four count texts.
     */
    private void loadSimpleStatisticsInfo() {
        _TechSimpleBxSummaryEntity entity = ServiceRequestUtil.getTechSimpleBxSummaryEntity(timestamp, UserAccountUtils.getServiceTechId(), 1);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_Tech_SimpleBxSummary, AppConfig._SERVICE);
    }

    /**
     * Each list load refreshes the summary as well, so the counts follow every filter change and
     * reload.
     */
    private void loadMyReportBills() {
        loadSimpleStatisticsInfo();
        // Sends the current page (page 1 for a pull-down), page size, status, timestamp and customer
        // filters. Callers reset pageNum to 1 first when the filter changes.
        _GetMaintainHistoryListV3Entity entity = ServiceRequestUtil.getGetMaintainHistoryListV3Entity(UserAccountUtils.getServiceTechId(), bPullDown ? 1 : pageNum, count, status, timestamp, customid, 1);
        // onBeforeHandle, onHandleRightData and onHandleFinish all check this method code, so the
        // loading dialog, the list update and the end of the refresh indicator apply only to this
        // request.
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V3, AppConfig._SERVICE);
    }

    /**
     * Asks the server to reschedule the repair identified by bxcode and wxcode to changeTime, a
     * yyyyMMddHHmmss string from the time picker. A response result of 0 counts as success and
     * triggers a reload from page 1.
     */
    public void updateRepair(String bxcode, String wxcode, String changeTime) {
        _ChangeRepairEntity entity = ServiceRequestUtil.getChangeRepairEntity(bxcode, wxcode, changeTime);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_Reschedule, AppConfig._SERVICE);
    }

    /**
     * Asks the server to close the repair record wxcode with the given reason. Success follows the
     * same result-0 rule as updateRepair.
     */
    public void closeRepair(String reason, String wxcode) {
        _CloseRepairEntity entity = ServiceRequestUtil.getCloseRepairEntity(reason, wxcode);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_CloseUnusualWxRecord, AppConfig._SERVICE);
    }


    /**
     * Tapping a row opens UserReportDetailActivity with that row's entity and user_type 1. Buttons
     * inside a row are routed to onItemChildClick through the adapter listener.
     */
    private void initUI() {
        adapter = new EngineerMaintainListFragmentAdapter(getActivity());
        adapter.setOnItemChildClickListener(this);
        myReportListview.setAdapter(adapter);
        myReportListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because the adapter is filled only with ListEntity objects from
                // the list response.
                GetMaintainHistoryListV2Entity.ResultEntity.ListEntity entity = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                Intent intent = new Intent(getActivity(), UserReportDetailActivity.class);
                intent.putExtra("GetMaintainHistoryListEntity", entity);
                intent.putExtra("user_type", 1);
                startActivity(intent);
            }
        });
    }


    /**
     * Binds the given options adapter to the popup's list. Picking an option resets paging, stores
     * the selection and status, reloads, then closes the popup.
     */
    private PopupWindow invokePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        final PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(getActivity());
        ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity entity = adapter.getItem(position);
                // pageNum and bPullDown must be set before loadMyReportBills, because the request
                // is built from them at call time. This way a new filter always starts from a
                // fresh page 1.
                pageNum = 1;
                bPullDown = true;
                adapter.setPositon(position);
                tv_statusname.setText(entity.getName());
                status = entity.getStatus();
                loadMyReportBills();
                popupWindow.dismiss();
                arrowStatus.setVisibility(View.GONE);
            }
        });
        return popupWindow;
    }

    /**
     * Resets the label and the customer, time and status filters to their defaults. pageNum is
     * left for the caller to reset.
     */
    private void restoreSelectArgs() {
        tv_statusname.setText(getResources().getString(R.string.all));
        customid = 0;
        timestamp = "all";
        status = 0;
    }

    /**
     * Loads the status options once from SingleChoicePopuWindowDataUtil; every popup opening
     * reuses this adapter.
     */
    private void initPopuStatusDatas() {
        popuWindowStatusAdapter = new ReportFixPopuWindowAdapter(getActivity());
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuStatusDatas(getActivity()));

    }

    private void initRefreshLayout() {
        // With this delegate set, a pull-down calls onBGARefreshLayoutBeginRefreshing and a
        // pull-up calls onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        // Tapping the empty or error layout retries the list from page 1.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                loadMyReportBills();
            }
        });
    }

    /**
     * EventBus calls this on the main thread for posted Integer events. Only the value 1 forces a
     * full reload from page 1; other values are ignored.
     */
    public void onEventMainThread(Integer event) {
        if (event == 1) {
            pageNum = 1;
            bPullDown = true;
            loadMyReportBills();
        }
    }

    /**
     * Only the list request switches the overlay to its loading state and shows the progress
     * dialog.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        if (taskType == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V3) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            showProgressDialog(getString(R.string.loading_data_please_wait), getString(R.string.please_wait));
        }
    }

    /**
     * Branches on the task type. For the list, pull-down mode clears the adapter and fills it with
     * the new page, while load-more mode appends. pageNum then moves to the next page. For
     * reschedule and close, a result of 0 shows success and reloads page 1.
     */
    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // Any successful task, including the summary, sets this flag, which suppresses error
        // overlays from then on.
        bHasGetRightData = true;
        if (taskType == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V3) {

            GetMaintainHistoryListV2Entity getMaintainHistoryListV2Entity = PlatformJsonUtils.getNamedUserFixListEntity(s);
            if (bPullDown) {
                pageNum = 1;
                // Any swiped-open row is closed before the clear, so no open row state is left
                // behind for the replaced items.
                adapter.notifyDataSetInvalidated();
                adapter.closeOpenedSwipeItemLayoutWithAnim();
                adapter.clear();
                adapter.addNewData(getMaintainHistoryListV2Entity.getResult().getList());

            } else {
                adapter.addMoreData(getMaintainHistoryListV2Entity.getResult().getList());
            }
            // Example: a pull-down sets pageNum to 1 and this raises it to 2. The next load-more
            // then requests page 2 and leaves pageNum at 3.
            pageNum++;
            // An adapter that is empty after the update shows the no-data overlay; otherwise the
            // overlay is hidden.
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        } else if (taskType == ServiceMethodConfig._KL_Get_Tech_SimpleBxSummary) {
            TechStatisticsEntity statisticsEntity = PlatformJsonUtils.getTechStatisticsEntity(s);
            // Counts are written only when both the parsed entity and its result are non-null. The
            // percent is computed by MathUtils.getPercent from the finished and total counts.
            if (statisticsEntity != null && statisticsEntity.getResult() != null) {
                tv_all.setText(getResources().getString(R.string.sum_tp_all) + statisticsEntity.getResult().getTotalCount());
                tv_complete.setText(getResources().getString(R.string.has_finish) + statisticsEntity.getResult().getFinishCount());
                tv_not.setText(getResources().getString(R.string.not_finish) + statisticsEntity.getResult().getUnFinishCount());
                tv_percent.setText(getResources().getString(R.string.finish_percent) + MathUtils.getPercent(statisticsEntity.getResult().getFinishCount(), statisticsEntity.getResult().getTotalCount()));
            }
        } else if (taskType == ServiceMethodConfig._KL_Action_Reschedule) {
            ChangeRepairEntity changeRepairEntity = PlatformJsonUtils.getChangeRepairEntity(s);
            // A result of 0 means the reschedule was accepted, and the list is reloaded in replace
            // mode from page 1.
            if (changeRepairEntity.getResult() == 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
                pageNum = 1;
                bPullDown = true;
                loadMyReportBills();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.update_fail), Toast.LENGTH_LONG).show();
            }
        } else if (taskType == ServiceMethodConfig._KL_Action_CloseUnusualWxRecord) {
            CloseRepairEntity closeRepairEntity = PlatformJsonUtils.getCloseRepairEntity(s);
            // Same rule as rescheduling: 0 is success and triggers a reload from page 1.
            if (closeRepairEntity.getResult() == 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.close_success), Toast.LENGTH_LONG).show();
                pageNum = 1;
                bPullDown = true;
                loadMyReportBills();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.close_fail), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
        if (taskType == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V3) {
            if (bPullDown)
                rlLvRefresh.endRefreshing();
            else
                rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_1) {
            if (data != null) {
                restoreSelectArgs();
                customid = data.getIntExtra("custom_id", 0);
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
        bPullDown = true;
        loadMyReportBills();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        if (timestamp.equals("20") && !bPullDown) {
            rlLvRefresh.endLoadingMore();
            return false;
        } else {
            loadMyReportBills();
        }
        return true;
    }


    @Override
    public void onItemChildClick(ViewGroup parent, View view, final int position) {
        if (adapter.getItem(position).getStatus() > 3) {
            Toast.makeText(getActivity(), getResources().getString(R.string.report_bills_can_not_update_close), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.btn_reschedule) {
            final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(getActivity(), TimePopupWindow.Type.ALL);
            pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // This yyyyMMddHHmmss string appears in the confirm message and is also the
                    // value sent to updateRepair.
                    final String start = DateUtils.date2yyyyMMddHHmmss(date);
                    DateUtils.date2yyyyMMddHHmm(new Date());
                    // The OK label sits on the negative button and Cancel on the positive one. If
                    // the callbacks are moved, each label must stay with its action.
                    new AlertDialogWrapper.Builder(getActivity())
                            .setTitle(MaintainListFragment.this.getString(R.string.reminder))
                            .setMessage(MaintainListFragment.this.getResources().getString(R.string.confirm_sign_in) + start)
                            .setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The item is looked up by the captured position only when OK
                                    // is pressed.
                                    updateRepair(adapter.getItem(position).getBxcode(), adapter.getItem(position).getWxcode(), start);
                                }
                            }).setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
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

            // Opens the picker at the bottom of the screen, starting at the current time.
            pwTime.showAtLocation(view, Gravity.BOTTOM, 0, 0, new Date());
        } else if (view.getId() == R.id.btn_refuse_operate) {
            Toast.makeText(getActivity(), getResources().getString(R.string.repair_not_reach_close), Toast.LENGTH_SHORT).show();
        } else if (view.getId() == R.id.btn_close) {
            // The reason dialog uses a custom layout whose input field is looked up once the
            // dialog is built.
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity()).title(getString(R.string.reminder))
                    .customView(R.layout.dialog_customview, true)
                    .negativeText(android.R.string.cancel).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText(getString(R.string.ok)).onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            String content = passwordInput.getText().toString().trim();
                            // A blank or whitespace-only reason is rejected with a toast, and no
                            // close request is sent.
                            if (StringUtils.isEmpty(content)) {
                                Toast.makeText(getActivity(), getString(R.string.must_input_close_reason), Toast.LENGTH_SHORT).show();
                            } else {
                                closeRepair(passwordInput.getText().toString().trim(), adapter.getItem(position).getWxcode());
                            }
                        }
                    }).build();
            // passwordInput has to be assigned before the dialog is shown, because the OK callback
            // reads it.
            passwordInput = (EditText) dialog.getCustomView().findViewById(R.id.password);
            dialog.show();
        }
    }


    @Override
    protected void _onDestroyView() {
        super._onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

}
