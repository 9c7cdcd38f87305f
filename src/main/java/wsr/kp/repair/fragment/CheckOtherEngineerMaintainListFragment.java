/*
 * Shows a paged list of maintenance history for one engineer, filtered by status and a time span,
 * with pull-down refresh and load-more. Every load goes through loadMyReportBills and
 * normalHandleData, and the results come back through the onHandle overrides, keyed by task type.
 * The flag bPullDown is shared by the refresh callbacks, the request builder and the response
 * handlers. It decides whether page 1 replaces the list or the next page is appended, and which
 * refresh indicator is stopped. Picking an engineer, a posted Integer of 1, result code 1 or
 * refush all restart the list through beginRefreshing.
 */
package wsr.kp.repair.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformJsonUtils;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.activity.RelateBranchTechInfoListActivity;
import wsr.kp.service.activity.UserReportDetailActivity;
import wsr.kp.service.adapter.CheckOtherEngineerMaintainListAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._GetMaintainHistoryListV3Entity;
import wsr.kp.service.entity.response.GetMaintainHistoryListV2Entity;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.widget.KaolaSpinner;

public class CheckOtherEngineerMaintainListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.report_fix_title_back)
    ImageView reportFixTitleBack;
    @Bind(R.id.tv_title)
    TextView tvBankList;
    @Bind(R.id.lv_start_inspection)
    ListView checkOtherListview;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.spinner)
    KaolaSpinner spinner;
    private CheckOtherEngineerMaintainListAdapter adapter;
    /**
     * Sent with every request. Starts at 0 and changes only through refush.
     */
    private int status = 0;
    private String timestamp = "day";// "day" ,"week","month","none"

    /**
     * Starts at 1 and is reset to 1 when a pull-down succeeds. It only advances after a successful task-76
     * response, so a failed load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Stays 0 until an engineer is picked, and reads 0 again if the returned Intent lacks the
     * extra.
     */
    private int enginnerId = 0;
    /**
     * True at start so the first load asks for page 1 and replaces the list. It is read both when
     * the request is built and again when its response and finish callbacks run.
     */
    private boolean bPullDown = true;
    /**
     * Set by the first successful response and never reset. After that, later failures leave the
     * current list on screen instead of showing the error layout.
     */
    private boolean bHasGetRightData = false;
    /**
     * Marks the engineer picker's result in onActivityResult.
     */
    private int REQUEST_CODE_1 = 2016;
    public int REQUEST_CODE_2 = 2014;
    private String url = "";

    @Bind(R.id.layout_report_fix_title)
    RelativeLayout layoutReportFixTitle;
    @Bind(R.id.view_line)
    View viewLine;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_fg_check_other_engineer_query;
    }

    @Override
    protected void initParams() {
        // Registering first lets onEventMainThread receive events at once. initData must run
        // before loadMyReportBills so the request has its url, and initUI must create the adapter
        // before any response is handled.
        EventBus.getDefault().register(this);
        initData();
        initUI();
        initRefreshLayout();
        onEmptyClick();
        loadMyReportBills();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initParams, so Integer events stop arriving once the
        // view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initData() {
        // Chosen once per initParams, so every list request from this fragment uses the same url.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }
    }

    @OnClick({R.id.tv_title, R.id.report_fix_title_back})
    public void onUiClick(View v) {
        if (v.getId() == R.id.tv_title) {
            Intent intent = new Intent(getActivity(), RelateBranchTechInfoListActivity.class);
            // The picked engineer comes back through onActivityResult under REQUEST_CODE_1.
            startActivityForResult(intent, REQUEST_CODE_1);
        }
        if (v.getId() == R.id.report_fix_title_back) {
            getActivity().finish();
        }
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // Retries with whatever bPullDown and pageNum currently hold. After a failed first
                // load this asks for page 1 again.
                loadMyReportBills();
            }
        });
    }

    private void loadMyReportBills() {
        // Page size is 12. When bPullDown is true the page is 1; otherwise it is pageNum. For
        // example, after a successful refresh pageNum is 2, so load-more asks for page 2, and a
        // successful answer moves pageNum to 3.
        _GetMaintainHistoryListV3Entity entity = ServiceRequestUtil.getGetMaintainHistoryListV3Entity(enginnerId, bPullDown ? 1 : pageNum, 12, status, timestamp, 0, 0);
        // The task type passed here is what the onHandle callbacks compare against to recognise
        // this list response.
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V3, AppConfig._SERVICE);
    }

    private void initUI() {
        adapter = new CheckOtherEngineerMaintainListAdapter(getActivity());
        checkOtherListview.setAdapter(adapter);
        checkOtherListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on the adapter holding GetMaintainHistoryListV2Entity list entries. The
                // whole entry is put into the Intent, so its type must be usable as an Intent
                // extra.
                GetMaintainHistoryListV2Entity.ResultEntity.ListEntity itemDetail = (GetMaintainHistoryListV2Entity.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                Intent i = new Intent(getActivity(), UserReportDetailActivity.class);
                i.putExtra("GetMaintainHistoryListEntity", itemDetail);
                i.putExtra("user_type", 1);
                i.putExtra("wxcode", itemDetail.getWxcode());
                startActivity(i);

            }
        });
    }

    private void initRefreshLayout() {
        // 为BGARefreshLayout 设置代理
        rlLvRefresh.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Together with the true flag given to the view holder, this enables the load-more footer
        // that triggers onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    //接收是否刷新订单列表的通知
    public void onEventMainThread(Integer from) {
        // greenrobot EventBus delivers every posted Integer here on the main thread. Only the
        // value 1 starts a refresh; any other value is ignored.
        if (from.intValue() == 1) {
            rlLvRefresh.beginRefreshing();
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);

    }

    @Override
    protected void onHandleRightData(int taskType, String jsonStr) {
        super.onHandleRightData(taskType, jsonStr);
        // Set before the task check, so a successful response of any task type counts.
        bHasGetRightData = true;
        // 正确的返回
        if (taskType == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V3) {
            // Assumes both getResult() and getList() are non-null, since the lines below call
            // methods on them without checks.
            GetMaintainHistoryListV2Entity getMaintainHistoryListV2Entity = PlatformJsonUtils.getNamedUserFixListEntity(jsonStr);
            if (bPullDown) {
                // Reset to 1 and then raised by the shared increment below, so after a refresh
                // pageNum is 2.
                pageNum = 1;
                adapter.clear();
                L.e(getMaintainHistoryListV2Entity.getResult().getList() + "---------------------" + getMaintainHistoryListV2Entity.getResult().getList().size());
                adapter.addNewData(getMaintainHistoryListV2Entity.getResult().getList());
            } else {
                // Appends the next page after the rows already shown.
                adapter.addMoreData(getMaintainHistoryListV2Entity.getResult().getList());
            }
            pageNum++;

            // 3: no data, 4: hide layout
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String jsonStr) {
        super.onHandleErrorData(taskType, jsonStr);
        // 错误返回
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(jsonStr));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);

        // Same rule as for error responses, but no message is set.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // The dialog is dismissed for every task. Only the list task stops an indicator, and
        // bPullDown picks which one.
        dismissDialog();
        if (taskType == ServiceMethodConfig._KL_Action_GetMaintainHistoryList_V3) {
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
        // Any non-null data is accepted whatever resultCode is; null data leaves the name, the id
        // and the list unchanged.
        if (requestCode == REQUEST_CODE_1) {
            if (data != null) {
                tvBankList.setText(data.getStringExtra("enginner_name"));
                enginnerId = data.getIntExtra("enginner_id", 0);
                rlLvRefresh.beginRefreshing();
            }
        } else if (requestCode == 1) {
            rlLvRefresh.beginRefreshing();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Asks for page 1 so that the response replaces the list; pageNum is reset on success.
        bPullDown = true;
        loadMyReportBills();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Clearing the flag makes loadMyReportBills ask for pageNum and makes the response append
        // instead of replace.
        bPullDown = false;
        loadMyReportBills();
        // Returning true keeps the load-more view shown until onHandleFinish calls endLoadingMore.
        return true;
    }

    /**
     * Stores the new filters, then starts a refresh; the refresh callback asks for page 1.
     */
    public void refush(int status, String timestamp) {
        this.status = status;
        this.timestamp = timestamp;
        rlLvRefresh.beginRefreshing();
    }
}
