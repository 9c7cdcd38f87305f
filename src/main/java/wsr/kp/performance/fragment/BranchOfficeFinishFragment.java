/*
 * Shows finished and unfinished check item counts, a completion rate and a per-person task list
 * for one date range and organization. The query comes from the arguments, or defaults to today,
 * and a pull-to-refresh starts two requests that share one URL and differ in their method
 * constant. Replies return through the base fragment's callbacks keyed by that constant: one fills
 * the counters and rate, the other fills the list adapter. A date event from EventBus replaces the
 * query and reloads both requests. When organizationName is set, the arrows are hidden and taps do
 * not navigate.
 */
package wsr.kp.performance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.performance.activity.BranchOfficeFinishListActivity;
import wsr.kp.performance.activity.PeopleFinishWorkListActivity;
import wsr.kp.performance.adapter.BranchOfficeFinishFragmentAdapter;
import wsr.kp.performance.config.IntentConfig;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.DateCheckItemCountEventBean;
import wsr.kp.performance.entity.request._DateCheckItemCountEntity;
import wsr.kp.performance.entity.request._DateCheckManTaskCountInfoEntity;
import wsr.kp.performance.entity.response.DateCheckItemCountEntity;
import wsr.kp.performance.entity.response.DateCheckManTaskCountInfoEntity;
import wsr.kp.performance.utils.DateUtils;
import wsr.kp.performance.utils.NumberUtils;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.performance.utils.RandomNameUtils;
import wsr.kp.platform.config.AppConfig;

public class BranchOfficeFinishFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {


    /**
     * Query of this instance, read from the arguments in initData. The date event replaces them
     * and writes them back to the arguments.
     */
    private String startDate, endDate, organizationName;
    /**
     * TimeTypeConfig value sent with both requests; it becomes DAY when no start date was
     * supplied.
     */
    private int type;
    /**
     * Comes from Bundle.getLong, which gives 0 when the key is absent.
     */
    private long organizationId;

    @Bind(R.id.layout_not_finish_num)
    LinearLayout layoutNotFinishNum;
    @Bind(R.id.tv_un_finish)
    TextView tvUnFinish;
    @Bind(R.id.layout_un_finish)
    RelativeLayout layoutUnFinish;
    @Bind(R.id.layout_finish_num)
    LinearLayout layoutFinishNum;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.layout_finish)
    RelativeLayout layoutFinish;
    @Bind(R.id.lv_num)
    ListView lvNum;
    @Bind(R.id.tv_finish_percent)
    TextView tvFinishPercent;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.iv_not_finish)
    ImageView ivNotFinish;
    @Bind(R.id.iv_finish)
    ImageView ivFinish;
    @Bind(R.id.tv_work_finish_percent)
    TextView tvWorkFinishPercent;
    /**
     * Created in initListView after initData, because it needs the organizationName read there.
     */
    private BranchOfficeFinishFragmentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.pm_fragment_branch_office_finish;
    }

    @Override
    protected void initParams() {
        // Registered here and unregistered in onDestroy, so date events reach only a live
        // fragment.
        EventBus.getDefault().register(this);
        // initData must come before initListView, which passes organizationName to the adapter.
        initData();
        // initRefresh sets the delegate before beginRefreshing, so the refresh actually calls back
        // into the load methods.
        initRefresh();
        onEmptyClick();
        initListView();
        // Triggers onBGARefreshLayoutBeginRefreshing, which fires both requests.
        rlLvRefresh.beginRefreshing();
    }

    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            organizationId = args.getLong("organizationId");
            startDate = args.getString("startDate");
            endDate = args.getString("endDate");
            type = args.getInt("type");
            organizationName = args.getString("organizationName");
        }
        // With no arguments, or an empty start date, the query becomes today for both start and
        // end, with DAY granularity.
        if (StringUtils.isEmpty(startDate)) {
            type = TimeTypeConfig.DAY;//日期类型
            Calendar cal = Calendar.getInstance();
            startDate = DateUtils.formatDateByYYYYmmdd(cal.getTime());
            endDate = DateUtils.formatDateByYYYYmmdd(cal.getTime());
        }

        // A non-null organizationName is the same condition that blocks navigation in both click
        // handlers, so the arrows are hidden to match.
        if (organizationName != null) {
            ivFinish.setVisibility(View.INVISIBLE);
            ivNotFinish.setVisibility(View.INVISIBLE);
        }
        L.i(TAG, "startDate=" + startDate + "/n endDate=" + endDate + "/n  type=" + type + "/n  organizationId=" + organizationId);
    }

    public static BranchOfficeFinishFragment newInstance(long mOrganizationId, String mStartDate, String mEndDate, int mType, String mOrganizationName) {

        // The keys below are put after setArguments and still reach the fragment, because it holds
        // this same Bundle object.
        Bundle args = new Bundle();
        BranchOfficeFinishFragment fragment = new BranchOfficeFinishFragment();
        // The Bundle carries the parameters, so each instance keeps its own query.
        fragment.setArguments(args);
        args.putLong("organizationId", mOrganizationId);
        args.putString("startDate", mStartDate);
        args.putString("endDate", mEndDate);
        args.putInt("type", mType);
        args.putString("organizationName", mOrganizationName);
        return fragment;
    }

    private void initListView() {
        adapter = new BranchOfficeFinishFragmentAdapter(getActivity(), organizationName);
        lvNum.setAdapter(adapter);
    }

    /*虚拟数据*/
    private void initVirtualData() {
        // Builds 16 entries whose ids and task counts run from 0 to 15 with random names, then
        // replaces the adapter contents with them.
        DateCheckManTaskCountInfoEntity response = new DateCheckManTaskCountInfoEntity();

        DateCheckManTaskCountInfoEntity.ResultEntity paramsEntity = new DateCheckManTaskCountInfoEntity.ResultEntity();
        List<DateCheckManTaskCountInfoEntity.ResultEntity.ListEntity> listEntities = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            DateCheckManTaskCountInfoEntity.ResultEntity.ListEntity listEntity = new DateCheckManTaskCountInfoEntity.ResultEntity.ListEntity();
            listEntity.setCheckManId(i);
            listEntity.setCheckManName(RandomNameUtils.getRandomName());
            listEntity.setCheckTaskCount(i);
            listEntity.setOrganizationName(RandomNameUtils.getRandomName());
            listEntities.add(listEntity);
        }
        paramsEntity.setList(listEntities);
        response.setResult(paramsEntity);
        adapter.clear();
        adapter.addNewData(response.getResult().getList());
    }

    private void initRefresh() {
        // The delegate routes refresh start and load-more back into this fragment.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Load-more is hidden here and also refused in onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    private void onEmptyClick() {
        // Tapping the error layout shows the loading state and restarts the refresh, which sends
        // both requests again.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                rlLvRefresh.beginRefreshing();
            }
        });
    }

    @OnClick(R.id.tv_work_finish_percent)
    public void onViewClicked() {
    }

    @OnClick({R.id.layout_un_finish, R.id.layout_finish})
    public void onViewClicked(View view) {
        // Only the unscoped view (organizationName null) navigates; it opens the list screen with
        // the current query and a task type picked by the tapped layout.
        if (organizationName == null) {
            Intent intent = new Intent(getActivity(), BranchOfficeFinishListActivity.class);

            switch (view.getId()) {
                case R.id.layout_un_finish:

                    intent.putExtra("taskType", IntentConfig.TASKTYPE_UN_FINISH);
                    intent.putExtra("type", type);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    startActivity(intent);
                    break;
                case R.id.layout_finish:

                    intent.putExtra("taskType", IntentConfig.TASKTYPE_FINISH);
                    intent.putExtra("type", type);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    startActivity(intent);
                    break;
            }
        }


    }

    //个人详情
    @OnItemClick(R.id.lv_num)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        if (organizationName == null) {
            Intent intent = new Intent(getActivity(), PeopleFinishWorkListActivity.class);
            // The row position indexes the adapter directly to find the checkManId of the tapped
            // person.
            intent.putExtra("checkManId", adapter.getItem(position).getCheckManId());
            intent.putExtra("type", type);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            startActivity(intent);
        }
    }

    private void loadDateCheckItemCount() {
        // Both loads read the current type, dates and organizationId fields, so any change from an
        // event is reflected in the next request.
        _DateCheckItemCountEntity entity = PerformanceRequestUtil.getDateCheckItemCountEntity(type, startDate, endDate, organizationId);
        // The method constant comes back as taskType in the handler callbacks and picks the
        // parsing branch.
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateCheckItemCount, AppConfig._PERFORMANCE);
    }

    private void loadDateCheckManTaskCountInfo() {
        _DateCheckManTaskCountInfoEntity entity = PerformanceRequestUtil.getDateCheckManTaskCountInfoEntity(type, startDate, endDate, organizationId);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateCheckManTaskCountInfo, AppConfig._PERFORMANCE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // taskType is not checked, so the spinner stops on the first finish call, whichever
        // request it belongs to.
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        L.i(TAG, s);
        // The counts reply fills the two counters and the rate; the list reply below fills the
        // adapter.
        if (taskType == PerformanceMethodConfig._Q_Get_DateCheckItemCount) {
            DateCheckItemCountEntity response = PerformanceJsonUtil.getDateCheckItemCountEntity(s);
            tvFinish.setText(response.getResult().getCheckItemCount() + "");
            tvUnFinish.setText(response.getResult().getUnCheckItemCount() + "");
            // For example, 3 checked and 1 unchecked give a total of 4, and 3 × 100f / 4 gives
            // 75.0, which shows as a 75.0 percent completion rate.
            int total = response.getResult().getCheckItemCount() + response.getResult().getUnCheckItemCount();
            // A zero total would divide by zero, so it shows 0% directly.
            if (total == 0) {
                tvWorkFinishPercent.setText("履职完成率：0%");
            } else {
                // The 100f forces float math, so 1 of 3 gives 33.33 before formatting rather than
                // the truncated integer 33.
                tvWorkFinishPercent.setText("履职完成率：" + NumberUtils.toSaveOneDecimal(response.getResult().getCheckItemCount() * 100f / total) + "%");
            }
        } else if (taskType == PerformanceMethodConfig._Q_Get_DateCheckManTaskCountInfo) {
            DateCheckManTaskCountInfoEntity response = PerformanceJsonUtil.getDateCheckManTaskCountInfoEntity(s);
            // Clearing before adding makes each refresh replace the rows instead of appending to
            // them.
            adapter.clear();
            adapter.addNewData(response.getResult().getList());
            // Only the list reply drives the empty state; the counts reply never changes
            // errorLayout.
            if (adapter.isEmpty()) {
                // 3: no data, 4: hidden
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }


    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Either request failing shows the network error state over the list.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // The server's message is set before the state changes, so the error view shows it.
        errorLayout.setErrorMessage(s);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initParams.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadDateCheckItemCount();
        loadDateCheckManTaskCountInfo();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the load-more request.
        return false;
    }

    /**
     * Runs on the main thread. It replaces the date query and organization id, then reloads
     * both requests directly without beginRefreshing. organizationName is left unchanged.
     */
    public void onEventMainThread(DateCheckItemCountEventBean event) {
        type = event.getType();
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        organizationId = event.getOrganizationId();
        // Writing the new query back to the arguments lets initData read it if the fragment is
        // created again.
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("type", type);
            args.putString("startDate", startDate);
            args.putString("endDate", endDate);
            args.putLong("organizationId", organizationId);
        }
        loadDateCheckItemCount();
        loadDateCheckManTaskCountInfo();
    }
}
