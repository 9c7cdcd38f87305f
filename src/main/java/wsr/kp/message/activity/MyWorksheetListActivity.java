/*
 * Lists work sheets in pages with pull-down refresh and load-more, and opens a work sheet when its
 * row is tapped. Every resume starts a refresh, so coming back from a detail screen reloads the
 * first page. The gestures set bPullDown and call loadingCustomWorkSheetList. The base class
 * answers through onHandleRightData, onHandleErrorData or onNetErrorHandle, then onHandleFinish
 * stops the indicator bPullDown names. Which detail screen a row opens is fixed once in initParams
 * from PlatformUserInfoUtils.isHasOperationManagement().
 */
package wsr.kp.message.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.operationManagement.activity.CustomerHandleSheetActivity;
import wsr.kp.operationManagement.activity.WorksheetHandleChatActivity;
import wsr.kp.operationManagement.adapter.MyWorksheetListAdapter;
import wsr.kp.operationManagement.config.OperationManagementConfigMethodConfig;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._CustomWorkSheetListEntity;
import wsr.kp.operationManagement.entity.response.CustomWorkSheetListEntity;
import wsr.kp.operationManagement.utils.OperationManagementJsonUtils;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * Desc 我的工单
 */
public class MyWorksheetListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_worksheet)
    ListView lvWorksheet;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private MyWorksheetListAdapter adapter;
    /**
     * Starts at 0 but is not used for the first load, which is a refresh requesting page 1. Each
     * successful reply then resets and advances it.
     */
    private int page;
    private int pageSize = 10;
    private boolean bPullDown = true;

    /**
     * Set by the first successful list reply and never reset, so later failures leave the shown
     * list in place.
     */
    private boolean bHasGetRightData = false;
    // true: items open CustomerHandleSheetActivity, false: WorksheetHandleChatActivity
    private boolean isOperationManagement = false;

    @Override
    protected int getLayoutId() {
        return R.layout.om_aty_my_worksheet_list;
    }

    @Override
    protected void initParams() {
        isOperationManagement = PlatformUserInfoUtils.isHasOperationManagement();
        initUI();
        initRefresh();
        onItemClick();
    }

    @Override
    protected void _onResume() {
        // Runs on every resume, not only the first, so the list restarts from page 1 whenever the
        // screen becomes visible again.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(R.string.my_worksheet);

        adapter = new MyWorksheetListAdapter(mContext);
        lvWorksheet.setAdapter(adapter);
    }

    private void onItemClick() {
        lvWorksheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both targets receive workSheetId and workSheetStatus. The
                // CustomerHandleSheetActivity branch also gets customName, and the other branch
                // gets workSheetNum.
                if (isOperationManagement) {
                    Intent intent = new Intent(mContext, CustomerHandleSheetActivity.class);
                    intent.putExtra("workSheetId", adapter.getItem(position).getWorkSheetId());
                    intent.putExtra("customName", adapter.getItem(position).getCustomName());
                    intent.putExtra("workSheetStatus", adapter.getItem(position).getWorkSheetStatus());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WorksheetHandleChatActivity.class);
                    intent.putExtra("workSheetId", adapter.getItem(position).getWorkSheetId());
                    intent.putExtra("workSheetNum", adapter.getItem(position).getWorkSheetNum());
                    intent.putExtra("workSheetStatus", adapter.getItem(position).getWorkSheetStatus());
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    private void loadingCustomWorkSheetList() {

        // In this helper the page number comes before the page size. A refresh asks for page 1 and
        // load-more asks for page, so after the first refresh the next load-more asks for 2.
        _CustomWorkSheetListEntity entity = OperationManagementRequestUtils.getCustomWorkSheetListEntity(bPullDown ? 1 : page, pageSize);

        // The method constant passed as task type comes back in onHandleRightData, where it
        // selects the list-parsing branch.
        normalHandleData(entity, OperationManagementUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_CustomWorkSheetList, AppConfig._OPERATIONMANAGEMENT);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // Replies with any other task type fall through without effect.
        switch (taskType) {
            case OperationManagementConfigMethodConfig._KL_Operation_Get_CustomWorkSheetList:
                bHasGetRightData = true;
                CustomWorkSheetListEntity workSheetListEntity = OperationManagementJsonUtils.getJsonCustomWorkSheetListEntity(s);
                if (bPullDown) {
                    // Reset to 1 and then incremented below, which leaves page at 2 after any
                    // refresh.
                    page = 1;
                    adapter.clear();
                    adapter.addNewData(workSheetListEntity.getResult().getList());
                } else {
                    adapter.addMoreData(workSheetListEntity.getResult().getList());
                    adapter.notifyDataSetChanged();
                }
                page++;
                // Checked on the whole adapter, so an empty extra page after earlier rows still
                // hides the error layout.
                if (adapter.isEmpty()) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
                break;
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Before any list has loaded, the server's error message is put on the error layout.
        if (!bHasGetRightData) {
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Relies on bPullDown still holding the value it had when this request was sent.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadingCustomWorkSheetList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingCustomWorkSheetList();
        return true;
    }
}
