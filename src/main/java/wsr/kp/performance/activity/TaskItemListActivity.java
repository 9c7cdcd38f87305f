/*
 * Lists the check items of one site within a task and lets the user open them once the site has
 * been activated by a scan. Ids and the site name come from the intent, and the list is reloaded
 * from _onResume. Each reply sets the active flag, the activation icon and the adapter's rows.
 * While active is 0, tapping a row only shows a prompt, the icon starts the scanner, and a
 * successful scan opens the first row. When active is above 0, a row with status 0 opens
 * OperateItemActivity and any other status opens TasksItemDetailsActivity.
 */
package wsr.kp.performance.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.scan.activity.CaptureActivity;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.performance.adapter.TaskItemListAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.dialog.CancelListener;
import wsr.kp.performance.dialog.PromptDialog;
import wsr.kp.performance.entity.request._TaskDetailListEntity;
import wsr.kp.performance.entity.response.TaskDetailListEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/*
* 任务明细列表
* */
public class TaskItemListActivity extends BaseActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lst_task_item_list)
    ListView lstTaskItemList;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.iv_active_site)
    ImageView ivActiveSite;
    private TaskItemListAdapter mAdapter;

    private String siteName = "";
    private long taskId;
    private long siteId;
    private long itemId;
    /**
     * Activation flag from the latest reply; it stays 0 until a reply arrives, so taps before then
     * only show the prompt.
     */
    private int active;

    /**
     * Request code that ties the scanner's result back to this screen.
     */
    private final int SCAN_ACTIVATION = 101;

    @Override
    protected int getLayoutId() {
        return R.layout.pfm_aty_task_item_detail_list;
    }


    /**
     * No request is sent here; loading is left to _onResume.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        onClick();
    }

    /**
     * Reloads each time _onResume runs, so statuses changed on an item screen are fetched again.
     */
    @Override
    protected void _onResume() {
        loadingTaskDetailList();
    }

    private void initData() {

        taskId = getIntent().getLongExtra("taskId", 0);
        siteId = getIntent().getLongExtra("siteId", 0);
        // siteName is null when the intent lacks it; it becomes the toolbar title.
        siteName = getIntent().getStringExtra("siteName");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(siteName);
        mAdapter = new TaskItemListAdapter(mContext);
        lstTaskItemList.setAdapter(mAdapter);

    }

    private void onClick() {
        // Tapping the error or empty layout switches it to the loading state and repeats the
        // query.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingTaskDetailList();
            }
        });
        lstTaskItemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Site not activated: the prompt is shown and the row is not opened; its cancel
                // listener only dismisses it. A negative active value matches neither branch, so
                // the tap does nothing.
                if (active == 0) {
                    final PromptDialog dialog = new PromptDialog(mContext);
                    dialog.show();
                    dialog.setCancelListener(new CancelListener() {
                        @Override
                        public void onCancelListener(View v) {
                            dialog.dismiss();
                        }
                    });
                    return;
                }
                else if (active > 0) {
                    // Status 0 opens the operate screen and any other status opens the detail
                    // screen; both get the item's id and description.
                    int  status = mAdapter.getItem(position).getStatus();
                    if (status == 0) {
                        Intent intent = new Intent(mContext, OperateItemActivity.class);
                        intent.putExtra("itemId", mAdapter.getItem(position).getItemId());
                        intent.putExtra("itemDesc", mAdapter.getItem(position).getItemDesc());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, TasksItemDetailsActivity.class);
                        intent.putExtra("itemId", mAdapter.getItem(position).getItemId());
                        intent.putExtra("itemDesc", mAdapter.getItem(position).getItemDesc());
                        startActivity(intent);
                    }

                }

            }
        });

        ivActiveSite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no loaded rows there is nothing to activate, so a short toast is shown
                // instead of the scanner.
                if (mAdapter == null || mAdapter.getData().size() == 0) {
                    T.showShort(mContext, "没有要激活的任务");
                    return;
                }
                Intent intent = new Intent(mContext, CaptureActivity.class);
                intent.putExtra("taskId", taskId);
                intent.putExtra("siteId", siteId);
                // Starts the scanner for a result and passes the task and site ids; the outcome
                // comes back in onActivityResult under SCAN_ACTIVATION.
                startActivityForResult(intent, SCAN_ACTIVATION);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful activation scan, the first row opens directly under the same status
        // rule as a tap; the icon only starts the scan when the adapter held rows.
        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_ACTIVATION) {
            int status = mAdapter.getItem(0).getStatus();
            if (status == 0) {
                Intent intent = new Intent(mContext, OperateItemActivity.class);
                intent.putExtra("itemId", mAdapter.getItem(0).getItemId());
                intent.putExtra("itemDesc", mAdapter.getItem(0).getItemDesc());
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, TasksItemDetailsActivity.class);
                intent.putExtra("itemId", mAdapter.getItem(0).getItemId());
                intent.putExtra("itemDesc", mAdapter.getItem(0).getItemDesc());
                startActivity(intent);
            }
        }

    }


    /*
* 加载任务明细列表
* */
    private void loadingTaskDetailList() {
        // Same task-detail query as the daily-check screen, keyed by taskId and siteId.
        _TaskDetailListEntity entity = PerformanceRequestUtil.getTaskDetailListEntity(taskId, siteId);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_TaskDetailList, AppConfig._PERFORMANCE);

    }

    /**
     * Nothing to prepare before the request or to do when it finishes.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String result) {

        TaskDetailListEntity taskDetailListEntity = PerformanceJsonUtil.getJsonTaskDetailListEntity(result);
        List<TaskDetailListEntity.ResultEntity.ListEntity> lstEntityRefresh = taskDetailListEntity.getResult().getList();

        // active 0 shows the activation icon and a value above 0 hides it; the same value gates
        // row taps.
        active = taskDetailListEntity.getResult().getActive();
        if (active == 0) {
            ivActiveSite.setVisibility(View.VISIBLE);
        } else if (active > 0) {
            ivActiveSite.setVisibility(View.GONE);
        }

        // Clears first, then sets the active state before adding rows, so the rows are added after
        // the adapter holds the new state.
        mAdapter.clear();
        mAdapter.setActiveState(active);
        mAdapter.addNewData(lstEntityRefresh);
        // An empty reply shows the no-data layout; otherwise the layout is hidden to reveal the
        // list.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String result) {
        // Error replies show the error layout with the RPC message taken from the reply; tapping
        // the layout retries.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(result));

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Network failures show the same error layout, without a message.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

}
