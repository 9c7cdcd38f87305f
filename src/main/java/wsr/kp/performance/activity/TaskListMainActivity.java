/*
 * Shows the duty task list under two tabs, type 1 for tasks in progress and type 2 for history,
 * and loads it page by page from the server through BaseActivity's normalHandleData, with results
 * arriving in the onHandle callbacks. Resuming, switching tabs and pulling down all set bPullDown,
 * so the request asks for page 1 and the response replaces the adapter's contents. Loading more
 * clears bPullDown, so the request uses page and the response is appended. type and bPullDown are
 * read again when the response arrives, so they must be set before loadingTaskListList is called.
 * Tapping an item opens a different screen depending on the current type.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.performance.adapter.TaskListAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.entity.request._TaskListEntity;
import wsr.kp.performance.entity.response.TaskListEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * <p>
 * 功能描述：履职-任务列表
 */
public class TaskListMainActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_current_task)
    TextView tvCurrentTask;
    @Bind(R.id.view_red_left)
    View viewRedLeft;
    @Bind(R.id.layout_current_task)
    LinearLayout layoutCurrentTask;
    @Bind(R.id.tv_history_task)
    TextView tvHistoryTask;
    @Bind(R.id.view_red_right)
    View viewRedRight;
    @Bind(R.id.layout_history_task)
    LinearLayout layoutHistoryTask;
    @Bind(R.id.layout_tab)
    LinearLayout layoutTab;
    @Bind(R.id.lv_task_list)
    ListView lvTaskList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private TaskListAdapter mAdapter;
    private int type = 1;    //1:进行中任务  2：历史任务
    /**
     * Next page to request. It starts at 1, is reset to 1 for every full reload (a pull-down only once it succeeds) and goes up by one
     * after each successful response.
     */
    private int page = 1;
    /**
     * Number of items requested per page.
     */
    private int pageSize = 10;
    /**
     * True for a full reload (requests page 1 and replaces the list) and false for load-more
     * (requests page and appends). It also decides which refresh indicator onHandleFinish stops.
     */
    private boolean bPullDown = true;
    /**
     * Set by the first successful response and never cleared. After that, request and network
     * errors leave the loaded list visible instead of showing the error layout.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.pfm_aty_task_list_main;
    }

    @Override
    protected void initParams() {
        initUI();

        // The adapter is created here, but the first load is left to _onResume.
        initRefreshAdapter();
        onClick();
    }

    /**
     * Every return to the foreground reloads the current tab from page 1 and replaces the list.
     */
    @Override
    protected void _onResume() {
        page = 1;
        bPullDown = true;
        loadingTaskListList();
    }

    /**
     * Switches tabs. Tapping the tab that is already selected still restyles it and reloads page
     * 1. Example: tapping history sets type to 2, highlights the right tab and requests page 1 of
     * history.
     */
    @OnClick({R.id.layout_current_task, R.id.layout_history_task})
    public void onUiClick(View v) {
        switch (v.getId()) {
            case R.id.layout_current_task:  //正在履职
                type = 1;
                showTabFillView(type);
                break;
            case R.id.layout_history_task:  //履职记录
                type = 2;
                showTabFillView(type);
                break;
        }
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("履职任务");
        // Toolbar menu taps are handled by onMenuItemClick further down.
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void onClick() {
        // The type at tap time picks the target screen. Type 1 opens SiteListActivity with the
        // task id. Type 2 opens TaskDetailListActivity with the task id and the check time.
        lvTaskList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 1) {
                    Intent intent = new Intent(mContext, SiteListActivity.class); // 正在履职
                    intent.putExtra("taskId",
                            mAdapter.getItem(position).getTaskId());
                    startActivity(intent);
                } else if (type == 2) {
                    Intent intent = new Intent(mContext, TaskDetailListActivity.class); // 历史履职记录
                    intent.putExtra("taskId",
                            mAdapter.getItem(position).getTaskId());
                    intent.putExtra("checkTaskTime",
                            mAdapter.getItem(position).getCheckTaskTime());
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefreshAdapter() {
        // Registering this activity as the delegate makes pull-down and load-more gestures call
        // onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new TaskListAdapter(mContext);
        lvTaskList.setAdapter(mAdapter);

        // Tapping the error layout shows the loading state and sends the request again from page
        // 1.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                page = 1;
                loadingTaskListList();
            }
        });
    }

    /**
     * 切换类型
     */
    private void showTabFillView(int type) {
        // A tab switch is always a full reload, so the flags are reset before the request is
        // built. The parameter shadows the field, but callers pass the field's new value.
        page = 1;
        bPullDown = true;
        if (type == 1) {
            tvCurrentTask.setTextColor(getResources().getColor(R.color.light_blue));
            viewRedRight.setVisibility(View.GONE);
            viewRedLeft.setVisibility(View.VISIBLE);
            tvHistoryTask.setTextColor(getResources().getColor(R.color.gray));
        } else if (type == 2) {
            tvHistoryTask.setTextColor(getResources().getColor(R.color.light_blue));
            viewRedLeft.setVisibility(View.GONE);
            viewRedRight.setVisibility(View.VISIBLE);
            tvCurrentTask.setTextColor(getResources().getColor(R.color.gray));
        }

        loadingTaskListList();
    }

    /**
     * The page sent is 1 whenever bPullDown is set, and page otherwise. Example: after two
     * successful loads page is 3, so a load-more sends type, 3 and 10.
     */
    private void loadingTaskListList() {
        _TaskListEntity mTaskListEntity = PerformanceRequestUtil.getTaskListEntity(type, bPullDown ? 1 : page, pageSize);
        normalHandleData(mTaskListEntity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                PerformanceMethodConfig._Q_Get_TaskList, AppConfig._PERFORMANCE);
    }

    @Override
    protected void onBeforeHandle(int mBackgroudId, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int mBackgroudId) {
        // Stops whichever indicator matches the kind of request that just finished, using the same
        // flag that built it.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int mBackgroudId, String responseInfo) {
        // Set before parsing, so even a response that yields an empty list suppresses later error
        // screens.
        bHasGetRightData = true;
        TaskListEntity responseTimeDetailEntity = PerformanceJsonUtil.getJsonTaskListEntity(responseInfo);
        List<TaskListEntity.ResultEntity.ListEntity> lstEntityRefresh = responseTimeDetailEntity.getResult().getList();
        // Both tab labels show the counts from this response, whichever tab was requested.
        tvCurrentTask.setText(getString(R.string.not_completed) + responseTimeDetailEntity.getResult().getUncheckItemCount());
        tvHistoryTask.setText(getString(R.string.completed) + responseTimeDetailEntity.getResult().getCheckItemCount());
        // The adapter is given the type before the rows are added, so they are drawn for the tab
        // they belong to.
        mAdapter.setType(type);
        if (bPullDown) {
            // A full reload restarts numbering here, because a pull-down does not reset page
            // before sending its request.
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        // Moves to the next page after any success. Example: a pull-down leaves page at 2, and a
        // load-more that fetched page 2 leaves it at 3.
        page++;
        // Checks emptiness after merging, so a load-more that returns nothing still leaves earlier
        // rows visible.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int mBackgroudId, String responseInfo) {
        // A server-side error replaces the screen only before any success, and then shows the RPC
        // error message taken from the response.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(responseInfo));
        }
    }

    @Override
    protected void onNetErrorHandle(int mBackgroudId) {
        // A network failure is handled the same way, but without a message.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    /**
     * Pull-down is a full reload of the current tab.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadingTaskListList();
    }

    /**
     * Returning true tells the refresh layout a load is under way, so it keeps the load-more view
     * until onHandleFinish calls endLoadingMore.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingTaskListList();
        return true;
    }


    /**
     * Only the report item does something; it opens BranchOfficeActivity. Every item, including
     * unknown ones, is reported as handled.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_report: // 上报
                    startActivity(BranchOfficeActivity.class);
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    // 创建菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu whose report item is handled by onMenuItemClick.
        getMenuInflater().inflate(R.menu.menu_single_report, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
