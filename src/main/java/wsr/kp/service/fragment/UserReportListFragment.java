/*
 * Shows the repair orders linked to the current service user as a filterable, paged list, with
 * summary counts above it. Three dropdowns (status, time, person) and a bank picker each change
 * one query field (status, timestamp, bxmanid, customid), reset paging, and call
 * loadMyReportBills. That method first requests the summary and then one page of the list, both
 * sent through normalHandleData to url. Replies come back in onHandleRightData, switched on the
 * method code, and the fields pageNum and bPullDown decide whether the reply replaces the list or
 * is appended to it. Row buttons reschedule or close an order, and success on either reloads the
 * list from page 1.
 */
package wsr.kp.service.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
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
import wsr.kp.service.scan.activity.CaptureActivity;
import wsr.kp.service.utils.MathUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.utils.SingleChoicePopuWindowDataUtil;
import wsr.kp.service.widget.ScanPopuWondow;
import wsr.kp.service.widget.interf.ScanPopuWindowListener;

public class UserReportListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnItemChildClickListener, ScanPopuWindowListener {
    public String TAG = getClass().getSimpleName();
    /**
     * Each newInstance call replaces this static field.
     */
    private static UserReportListFragment fragment;//fragment实体类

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
    @Bind(R.id.view_line)
    View viewLine;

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

    @Bind(R.id.tv_last_time)
    TextView tvLastTime;
    @Bind(R.id.layout_statistics)
    LinearLayout layoutStatistics;

    private UserReportListFragmentAdapter reportFragmentAdapter;
    private ReportFixPopuWindowAdapter popuWindowStatusAdapter;
    private ReportFixPopuWindowAdapter popuWindowTimeAdapter;
    private ReportFixPopuWindowAdapter popuWindowPersonAdapter;
    private EditText passwordInput;
    /**
     * Query fields sent with every list request; the filter callbacks and restoreSelectArgs change
     * them, and each change is followed by a reload.
     */
    private int techId = 0;
    /**
     * The page to ask for on the next load more; after any list reply it holds the last page
     * received plus one.
     */
    private int pageNum = 1;
    private int count = 20;
    private int status = 0;//默认“全部”
    private String timestamp = "all";//默认“全部”
    private int bxmanid = UserAccountUtils.getServiceUserId();
    private int customid = 0;//默认“全部”
    /**
     * True means the next list reply replaces the adapter contents and ends the pull refresh;
     * false means it is appended and ends load more.
     */
    private boolean bPullDown = true;
    /**
     * Becomes true after the first successful reply of any kind; from then on, failed calls leave
     * the list on screen instead of showing the error layout.
     */
    private boolean bHasGetRightData = false;
    /**
     * Request code that marks a result as coming back from BankListSortActivity in
     * onActivityResult.
     */
    private int REQUEST_CODE_1 = 2016;
    /**
     * Picked once in initData; every request in this class goes to this address.
     */
    private String url = "";

    public static UserReportListFragment newInstance() {
        synchronized (UserReportListFragment.class) {
            // The class lock covers only the write to the static field; a new fragment is created
            // on every call.
            fragment = new UserReportListFragment();
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myreport_bills;
    }

    @Override
    protected void initParams() {
        // Registers for onEventMainThread; _onDestroyView unregisters it, so both calls must stay
        // paired with the view lifecycle.
        EventBus.getDefault().register(this);
        //方法中有关于状态、时间、人物的适配器数据，在顶部的选择框选择时会用到
        initPopuWindowData();
        // Must run before the first request, because both loads use url, which is empty until
        // initData sets it.
        initData();
        initUI();
        initRefreshLayout();
        loadSimpleStatisticsInfo();
        loadMyReportBills();
    }

    private void initData() {
        // With service access, requests go to the signaling address and the statistics strip is
        // shown in place of the last-time text; without it, the fixed address is used and only the
        // last-time text is shown.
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

    @OnClick({R.id.layout_report_fix_bills_status, R.id.layout_report_fix_times, R.id.layout_report_fix_person, R.id.tv_title, R.id.report_fix_title_back, R.id.report_fix_title_add})
    public void onUiClick(View v) {
        // Every dropdown branch toggles its popup below viewLine, then hides all three arrows and
        // shows only the one for the tapped filter, so at most one arrow is visible.
        if (v.getId() == R.id.layout_report_fix_bills_status) {
            PopupWindow wd = invokePopuWindow(popuWindowStatusAdapter);
            if (wd.isShowing()) {//隐藏
                wd.dismiss();
            } else {//显示
                wd.showAsDropDown(viewLine);
            }
            hideArrow();
            arrowStatus.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.layout_report_fix_times) {
            PopupWindow wd = invokePopuWindow(popuWindowTimeAdapter);
            if (wd.isShowing()) {//隐藏
                wd.dismiss();
            } else {//显示
                wd.showAsDropDown(viewLine);
            }
            hideArrow();
            arrowTime.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.layout_report_fix_person) {
            PopupWindow wd = invokePopuWindow(popuWindowPersonAdapter);
            if (wd.isShowing()) {//隐藏
                wd.dismiss();
            } else {//显示
                wd.showAsDropDown(viewLine);
            }
            hideArrow();
            arrowPerson.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.tv_title) {
            Intent intent = new Intent(getActivity(), BankListSortActivity.class);
            // The extra carries its own key as its value; the chosen bank returns in
            // onActivityResult under REQUEST_CODE_1.
            intent.putExtra("custom_id", "custom_id");
            startActivityForResult(intent, REQUEST_CODE_1);

        } else if (v.getId() == R.id.report_fix_title_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.report_fix_title_add) {
            // Passes this fragment as the listener, so the popup's scan entry calls notifyScan
            // below.
            ScanPopuWondow popuWondow = new ScanPopuWondow(getActivity(), this, 8);
            popuWondow.showWondow(titleAdd);
        }

    }

    /**
     * Requests the counts for the current time and bank filters only; status and person do not
     * change them.
     */
    private void loadSimpleStatisticsInfo() {
        _StatisticsEntity _statisticsEntity = ServiceRequestUtil.getStatisticsEntity(timestamp, customid);
        normalHandleData(_statisticsEntity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_SimpleBxSummary, AppConfig._SERVICE);
    }

    private void loadMyReportBills() {
        // Every list load refreshes the summary first, so the counts follow each filter change and
        // each page request.
        loadSimpleStatisticsInfo();
        //维修人员报修单列表
        _GetMaintainHistoryListV2Entity _getNamedUserFixListEntity = ServiceRequestUtil.getNamedUserFixListEntity(techId, bPullDown ? 1 : pageNum, count, status, timestamp, bxmanid, customid);
        normalHandleData(_getNamedUserFixListEntity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V2, AppConfig._SERVICE);
    }

    /**
     * Sends the reschedule request; onBeforeHandle shows a progress dialog for it, and
     * onHandleRightData reloads the list if the reply's result is 0.
     */
    public void updateRepair(String bxcode, String wxcode, String appointmenttime) {
        _ChangeRepairEntity _ChangeRepairEntity = ServiceRequestUtil.getChangeRepairEntity(bxcode, wxcode, appointmenttime);
        normalHandleData(_ChangeRepairEntity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_Reschedule, AppConfig._SERVICE);
    }

    /**
     * Sends the close request for one repair record; a result of 0 in the reply brings a reload
     * from page 1.
     */
    public void closeRepair(String reason, String wxcode) {
        _CloseRepairEntity _CloseRepairEntity = ServiceRequestUtil.getCloseRepairEntity(reason, wxcode);
        normalHandleData(_CloseRepairEntity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_CloseUnusualWxRecord, AppConfig._SERVICE);

    }

    /**
     * Called before an arrow is shown and after a choice is made, so that no more than one arrow
     * is visible at a time.
     */
    private void hideArrow() {
        arrowPerson.setVisibility(View.GONE);
        arrowStatus.setVisibility(View.GONE);
        arrowTime.setVisibility(View.GONE);
    }

    private void initUI() {
        reportFragmentAdapter = new UserReportListFragmentAdapter(getActivity());
        reportFragmentAdapter.setOnItemChildClickListener(this);
        myReportListview.setAdapter(reportFragmentAdapter);
        myReportListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's item is sent to the detail screen both whole and as its
                // wxcode.
                GetMaintainHistoryListV2Entity.ResultEntity.ListEntity item = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                Intent intent = new Intent(getActivity(), UserReportDetailActivity.class);
                intent.putExtra("GetMaintainHistoryListEntity", item);
                intent.putExtra("wxcode", item.getWxcode());
                startActivity(intent);
            }


        });
    }

    /**
     * 参数位fragment显示Popuwindow,参数为SingleChoicePopuWindow 的adapter
     */
    private PopupWindow invokePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        // Each call puts the given adapter and a fresh item listener into the popup's list, so one
        // popup serves all three filters and its listener always reports to the adapter it was
        // opened with.
        final PopupWindow wd = SingleChoicePopuWindow.getInstance(getActivity());
        ListView mListPopuwindow = (ListView) wd.getContentView().findViewById(R.id.lv_popuwindow);
        mListPopuwindow.setAdapter(adapter);
        mListPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                PopuWondowEntity entity = adapter.getItem(position);
                // A new filter invalidates the loaded pages, so the next request asks for page 1
                // and its reply replaces the list.
                initPageNum();//每次选择判断后，初始化加载页数为1；

                // Records the chosen row in the adapter so it can mark the current choice the next
                // time the list opens.
                adapter.setPositon(position);
                // The entity's type, not the adapter it came from, decides which query field and
                // label change; a type matching none of the three changes neither, but the list is
                // still reloaded.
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
                wd.dismiss();
                hideArrow();
            }
        });
        return wd;
    }

    private void initPageNum() {
        // Both fields are reset together; setting only pageNum would still let the next reply be
        // appended to the old list.
        pageNum = 1;
        bPullDown = true;
    }

    //重新选择银行后,将状态、时间、银行复位
    private void restoreSelectArgs() {
        // Called before a new bank id is applied, so status and time return to their "all"
        // defaults; the person filter and its label are not reset here.
        tv_statusname.setText(getResources().getString(R.string.all));
        tv_time.setText(getResources().getString(R.string.time_all));
        customid = 0;
        timestamp = "all";
        status = 0;
    }

    //初始化popuwondow中的数据
    private void initPopuWindowData() {
        //状态选择
        popuWindowStatusAdapter = new ReportFixPopuWindowAdapter(getActivity());
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuStatusDatas(getActivity()));
        //时间
        popuWindowTimeAdapter = new ReportFixPopuWindowAdapter(getActivity());
        popuWindowTimeAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuTimeDatas(getActivity()));
        //人物
        popuWindowPersonAdapter = new ReportFixPopuWindowAdapter(getActivity());
        popuWindowPersonAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuPersonDatas(getActivity()));

    }

    private void initRefreshLayout() {
        // This fragment is the refresh delegate, so pull and load-more gestures arrive in the two
        // onBGARefreshLayout callbacks.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        //设置上拉加载更多可见
        rlLvRefresh.setIsShowLoadingMoreView(true);
        // A tap on the error or empty view sets it to NETWORK_ERROR and reloads using the current
        // filters and paging state.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                loadMyReportBills();
            }
        });
    }


    /**
     * Posted through EventBus as an Integer; only the value 1 reloads the list from page 1, and
     * other values are ignored.
     */
    public void onEventMainThread(Integer type) {
        if (type == 1) {
            pageNum = 1;
            bPullDown = true;
            loadMyReportBills();
        }
    }

    @Override
    protected void onBeforeHandle(int typeCode, NormalRequest request) {
        super.onBeforeHandle(typeCode, request);
        // The progress dialog is shown only for reschedule; onHandleFinish dismisses dialogs for
        // every request type.
        if (typeCode == ServiceMethodConfig._KL_Action_Reschedule) {
            showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
        }
    }

    @Override
    protected void onHandleRightData(int typeCode, String rlt) {
        super.onHandleRightData(typeCode, rlt);
        // Set on any success, including the summary reply, so a failed list request that follows a
        // successful summary does not show the error layout.
        bHasGetRightData = true;
        if (typeCode == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V2) {
            //解析报修中的正常数据
            GetMaintainHistoryListV2Entity getMaintainHistoryListEntity = PlatformJsonUtils.getNamedUserFixListEntity(rlt);
            // A replacing reply first closes any opened swipe row and clears the adapter before
            // adding the new rows; otherwise an open row or old rows could stay on screen.
            if (bPullDown) {
                pageNum = 1;
                reportFragmentAdapter.notifyDataSetInvalidated();
                reportFragmentAdapter.closeOpenedSwipeItemLayoutWithAnim();
                reportFragmentAdapter.clear();
                reportFragmentAdapter.addNewData(getMaintainHistoryListEntity.getResult().getList());
                reportFragmentAdapter.notifyDataSetChanged();
            } else {
                reportFragmentAdapter.addMoreData(getMaintainHistoryListEntity.getResult().getList());
                reportFragmentAdapter.notifyDataSetChanged();
            }

            // Incremented after both kinds of reply, so pageNum always points at the next page to
            // fetch. For example, a refresh sets it to 1 and then 2; the next load more sends 2
            // and then sets 3.
            pageNum++;
            // The empty view follows the adapter's total contents, not this reply alone, so an
            // empty extra page leaves earlier rows visible.
            if (reportFragmentAdapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);

            }
        } else if (typeCode == ServiceMethodConfig._KL_Get_SimpleBxSummary) {
            //报修单--》统计信息
            StatisticsEntity statisticsEntity = PlatformJsonUtils.getStatisticsEntity(rlt);
            // The labels change only when the reply parses with a result; otherwise the previous
            // counts stay. The percent comes from MathUtils.getPercent with the finished count and
            // the total count.
            if (statisticsEntity != null && statisticsEntity.getResult() != null) {
                tv_all.setText(getResources().getString(R.string.sum_tp_all) + statisticsEntity.getResult().getTotalCount());
                tv_complete.setText(getResources().getString(R.string.has_finish) + statisticsEntity.getResult().getFinishCount());
                tv_not.setText(getResources().getString(R.string.not_finish) + statisticsEntity.getResult().getUnFinishCount());
                tv_percent.setText(getResources().getString(R.string.finish_percent) +
                        MathUtils.getPercent(statisticsEntity.getResult().getFinishCount(), statisticsEntity.getResult().getTotalCount()));
            }
        } else if (typeCode == ServiceMethodConfig._KL_Action_Reschedule) {
            ChangeRepairEntity mChangeRepairEntity = PlatformJsonUtils.getChangeRepairEntity(rlt);
            // A result of 0 means success; the list then reloads from page 1 so the changed
            // appointment shows.
            if (mChangeRepairEntity.getResult() == 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
                pageNum = 1;
                bPullDown = true;
                loadMyReportBills();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.update_fail), Toast.LENGTH_LONG).show();
            }
        } else if (typeCode == ServiceMethodConfig._KL_Action_CloseUnusualWxRecord) {
            //关闭某一个报修单
            CloseRepairEntity closeRepairEntity = PlatformJsonUtils.getCloseRepairEntity(rlt);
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
    protected void onHandleErrorData(int typeCode, String rlt) {
        super.onHandleErrorData(typeCode, rlt);
        // Error replies and network failures change the error view only until the first success;
        // after that the existing list stays visible.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(rlt));
        }
    }
    @Override
    protected void onNetErrorHandle(int typeCode) {
        super.onNetErrorHandle(typeCode);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleFinish(int typeCode) {
        super.onHandleFinish(typeCode);
        // Runs after every request type, closing any dialog that onBeforeHandle opened.
        dismissDialog();
        if (typeCode == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V2) {
            // Which indicator to stop depends on bPullDown as it is now, so a gesture started
            // between request and reply can decide which one ends.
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
        // Results from the bank picker reset the other filters, apply the returned custom_id (0 if
        // absent), show custom_name as the title and reload from page 1; a null data intent is
        // ignored.
        if (requestCode == REQUEST_CODE_1) {
            if (data != null) {
                restoreSelectArgs();//首先，之前选择的要复位
                customid = data.getIntExtra("custom_id", 0);//银行的id
                tvBankList.setText(data.getStringExtra("custom_name"));//银行名称
                pageNum = 1;
                bPullDown = true;
                loadMyReportBills();
            }
        } else if (requestCode == 1) {
            // Request code 1 reloads from page 1 whatever the result code or data.
            bPullDown = true;
            pageNum = 1;
            loadMyReportBills();
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull refresh keeps the current filters and asks for page 1; the reply resets pageNum.
        bPullDown = true;
        loadMyReportBills();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load more is stopped at once, returning false, when timestamp is "20"; otherwise the
        // next page is requested and true keeps the loading view running until onHandleFinish ends
        // it.
        bPullDown = false;
        if (timestamp.equals("20") && !bPullDown) {
            rlLvRefresh.endLoadingMore();
        } else {
            loadMyReportBills();
            return true;
        }
        return false;
    }


    //点击改约、关闭等按钮处理
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, final int position) {
        // Items with a status above 3 can be neither rescheduled nor closed, so every row button
        // is refused for them before the button id is checked.
        int mStatus = reportFragmentAdapter.getItem(position).getStatus();
        if (mStatus > 3) {
            Toast.makeText(getActivity(), getResources().getString(R.string.report_bills_can_not_update_close), Toast.LENGTH_SHORT).show();
            return;
        }
        if (childView.getId() == R.id.btn_reschedule) {
            //点击了改约,显示时间选择器
            final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(getActivity(), TimePopupWindow.Type.ALL);
            pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // select is formatted as yyyyMMddHHmmss and sent as the new appointment time.
                    final String select = DateUtils.date2yyyyMMddHHmmss(date);
                    DateUtils.date2yyyyMMddHHmm(new Date());
                    new AlertDialogWrapper.Builder(getActivity())
                            .setTitle(getString(R.string.reminder))
                            .setMessage(getResources().getString(R.string.confirm_sign_in) + select)
                            .setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The item is read again by position when the confirm button
                                    // is pressed, so it is the row at that position at that
                                    // moment.
                                    updateRepair(reportFragmentAdapter.getItem(position).getBxcode(), reportFragmentAdapter.getItem(position).getWxcode(), select);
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

            pwTime.showAtLocation(childView, Gravity.BOTTOM, 0, 0, new Date());
        } else if (childView.getId() == R.id.btn_refuse_operate) {
            Toast.makeText(getActivity(), getResources().getString(R.string.repair_not_reach_close), Toast.LENGTH_SHORT).show();
        } else if (childView.getId() == R.id.btn_close) {
            // Close asks for a reason in a custom view; an empty or all-space reason shows a toast
            // and sends no request.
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
                            // Reads passwordInput, the field set just below from this dialog's
                            // custom view; the reason is trimmed before it is checked and sent.
                            String closeStr = passwordInput.getText().toString().trim();
                            if (StringUtils.isEmpty(closeStr)) {
                                Toast.makeText(getActivity(), getString(R.string.must_input_close_reason), Toast.LENGTH_SHORT).show();
                            } else {
                                closeRepair(passwordInput.getText().toString().trim(), reportFragmentAdapter.getItem(position).getWxcode());

                            }
                        }
                    }).build();
            // The dialog is built first, so its custom view exists and this EditText can be found
            // before show.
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
    protected void _onDestroyView() {
        super._onDestroyView();
        // Pairs with the register call in initParams; without it, later events would still reach
        // this fragment after its view is gone.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's onDestroyView; the unbind sets every bound view field to null,
        // so no callback may touch those fields afterwards.
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after the parent inflates the layout, before initParams touches
        // any bound view.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void notifyScan() {
        // Called by the add-menu popup opened in onUiClick, and opens the QR capture screen.
        startActivity(new Intent(getActivity(), CaptureActivity.class));
    }

    /**
     * The message and add-device entries of the add-menu popup do nothing in this fragment.
     */
    @Override
    public void notyfyMessage() {

    }

    @Override
    public void notifyAddDevice() {

    }
}
