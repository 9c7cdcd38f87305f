/*
 * Shows the branches that have not completed one performance item within a date range, with a
 * count of them. initParams reads the organization id, the dates, the type and the item
 * description from the launching intent, then sets up the toolbar and the adapter, then sends one
 * request through the base activity's normalHandleData. The base class passes the raw reply to
 * onHandleRightData, which parses it and hands the branch list to the adapter. The error and
 * network-failure callbacks do nothing, so a failed request leaves the list empty.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.performance.adapter.PerformanceNotCompletedInfoAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.entity.request._DateSingleUncheckItemBranchListEntity;
import wsr.kp.performance.entity.response.DateSingleUncheckItemBranchListEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 质量检查，不合格界面详情列表
 */

public class PerformanceNotCompletedInfoActivity extends BaseActivity {

    /**
     * These fields are filled only from intent extras in initData and are passed unchanged into
     * the single request.
     */
    private long organizationId;   // 服务站ID
    private String startDate = "";    // 开始时间
    private String endDate = "";      // 结束时间
    /**
     * Stays 0 when the "type" extra is absent, because getIntExtra falls back to the field's own
     * current value.
     */
    private int type;              // 不同类型
    private String itemDesc = "";

    private PerformanceNotCompletedInfoAdapter adapter;
    /**
     * Replaced by the reply's list in onHandleRightData, so the empty ArrayList from initData is
     * only a starting value.
     */
    private List<DateSingleUncheckItemBranchListEntity.ResultEntity.ListEntity> list;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.lst_tab_not_completion)
    ListViewForScrollView lstTabNotCompletion;
    @Bind(R.id.tv_total)
    TextView tvTotal;          //总信息

    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_performance_not_completion;
    }

    @Override
    protected void initParams() {
        // Order matters: initData must run first so that initUI can show itemDesc and the request
        // is built from the intent values, and initUI creates the adapter that the reply is
        // written into.
        initData();
        initUI();

        loadDateSingleUncheckItemBranchList();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("未完成履职项");
        tvDesc.setText(itemDesc);

        // mContext comes from BaseActivity; the adapter starts empty until a reply arrives.
        adapter = new PerformanceNotCompletedInfoAdapter(mContext);
        lstTabNotCompletion.setAdapter(adapter);

    }

    private void initData() {
        list = new ArrayList<>();

        itemDesc = getIntent().getStringExtra("itemDesc");
        // A missing id becomes 0, while a missing string extra becomes null and replaces the ""
        // initial value.
        organizationId = getIntent().getLongExtra("organizationId", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        type = getIntent().getIntExtra("type", type);

    }

    /**
     * 获取网点质量检查详情列表
     */
    private void loadDateSingleUncheckItemBranchList() {

        _DateSingleUncheckItemBranchListEntity entity = PerformanceRequestUtil.getDateSingleUncheckItemBranchListEntity(organizationId, itemDesc, type, startDate, endDate);

        // The task id passed here is the value that onHandleRightData compares against to
        // recognise this reply.
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateSingleUncheckItemBranchList, AppConfig._PERFORMANCE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // This hook runs before each request is handled and only hides any progress dialog.
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // Replies for any other task type are ignored.
        if (taskType == PerformanceMethodConfig._Q_Get_DateSingleUncheckItemBranchList) {
            DateSingleUncheckItemBranchListEntity entity = PerformanceJsonUtil.getJsonDateSingleUncheckItemBranchListEntity(s);
            list = entity.getResult().getList();

            // A null or empty list returns early, leaving the total label and the adapter
            // untouched.
            if (list == null || list.size() == 0) {
                return;
            }

            // The count is the number of branches returned; for example, three rows give a label
            // ending in 3.
            tvTotal.setText("网点列表：" + list.size());
            adapter.addNewData(list);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }
}
