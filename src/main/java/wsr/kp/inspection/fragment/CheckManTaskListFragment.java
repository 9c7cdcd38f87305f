/*
 * Shows a paged list of inspection tasks for one checker, filtered by dates, department, task and
 * checker values from the host activity's intent, plus an isPerform flag from the fragment
 * arguments. Pull-down refresh and load-more both go through loadStatisticalDetailList. The shared
 * bPullDown flag decides which page is requested, whether onHandleRightData replaces or appends
 * rows, and which indicator onHandleFinish stops. Once any data has arrived, later errors leave
 * the rows visible.
 */
package wsr.kp.inspection.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.CheckManTaskListAdapter;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._StatisticalDetailListEntity;
import wsr.kp.inspection.entity.response.StatisticalDetailListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 检查人下的任务列表
 */
public class CheckManTaskListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.lst_task)
    ListView lstTask;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;


    private String startDate = "";//开始时间
    private String endDate = "";//结束时间
    private int organizationId = 0;//部门ID
    private String taskName = "";//任务编号
    private String checkMan = "";//检查人编号
    private int pageNum = 1;//页码
    private int pageSize = 10;//页面大小

    /**
     * True while the current request is a pull-down refresh and false for load-more; it is read
     * again when that request's response and finish callbacks run.
     */
    private boolean bPullDown = false;
    private CheckManTaskListAdapter mAdapter;
    private List<StatisticalDetailListEntity.ResultEntity.ListEntityX> listEntityXList;
    private boolean bHasGetRightData = false;
    private int isPerform = 1;

    public CheckManTaskListFragment() {
    }

    //是否执行, kept in the arguments so that the fragment that the system re-creates has it too
    public CheckManTaskListFragment(int isPerform) {
        Bundle args = new Bundle();
        args.putInt("isPerform", isPerform);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.su_fg_checkman_task_list;
    }

    @Override
    protected void initParams() {
        // initData must run first, because the adapter built in initRefreshAdapter takes isPerform
        // from it and the first load needs the intent filters.
        initData();
        initRefreshAdapter();
        onClick();
        // Starts the first load as a pull-down, so page 1 is requested and the adapter is cleared
        // before rows are added.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        //设置可以加载更多
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new CheckManTaskListAdapter(getActivity(), isPerform);
        lstTask.setAdapter(mAdapter);
        // A tap shows the loading state and repeats the last kind of request, because bPullDown is
        // left as it was.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadStatisticalDetailList();
            }
        });
    }

    private void initData() {
        isPerform = getArguments().getInt("isPerform");
        listEntityXList = new ArrayList<>();
        // getStringExtra returns null for a missing extra, so the empty-string defaults can become
        // null before they reach the request.
        startDate = getActivity().getIntent().getStringExtra("startDate");
        endDate = getActivity().getIntent().getStringExtra("endDate");
        organizationId = getActivity().getIntent().getIntExtra("organizationId", 0);
        taskName = getActivity().getIntent().getStringExtra("taskName");
        checkMan = getActivity().getIntent().getStringExtra("checkMan");
    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadStatisticalDetailList();
            }
        });
    }

    private void loadStatisticalDetailList() {
        // A pull-down always asks for page 1; a load-more asks for pageNum, which is 2 after the
        // first successful page, then 3.
        _StatisticalDetailListEntity request = InspectionRequestUtil.getStatisticalDetailListEntity(startDate, endDate, organizationId, isPerform, taskName, checkMan, bPullDown ? 1 : pageNum, pageSize);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_StatisticalDetailList, AppConfig._INSPECTION);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Restarting at page 1 goes with bPullDown true, so the response resets pageNum and clears
        // the adapter before adding rows.
        bPullDown = true;
        loadStatisticalDetailList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadStatisticalDetailList();
        // Returning true tells the refresh layout that more is being loaded, so it keeps its
        // load-more view until endLoadingMore is called.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Stops only the indicator that matches the request kind, so bPullDown must not change
        // between sending a request and this callback.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }

    }

    @Override
    protected void onHandleRightData(int taskType, String result) {
        bHasGetRightData = true;
        StatisticalDetailListEntity response = InspectionJsonUtil.getJsonStatisticalDetailListEntity(result);
        listEntityXList = response.getResult().getList();
        // Trace: a refresh sends page 1, sets pageNum to 1 and replaces the rows, and the
        // increment makes it 2; a load-more then sends 2, appends, and leaves 3.
        if (bPullDown) {
            pageNum = 1;
            mAdapter.clear();
            mAdapter.addNewData(listEntityXList);
        } else {
            mAdapter.addMoreData(listEntityXList);
        }
        pageNum++;
        // Emptiness is judged on the adapter, not on the latest page, so an empty load-more page
        // after earlier rows keeps the list showing.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String result) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(result));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
