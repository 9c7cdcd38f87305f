/*
 * Shows the inspection scores of organizations for a date range and lets the user open one
 * organization's statistics. The range and organization id arrive as intent extras, and a request
 * is sent through the base class. The success handler computes the average, highest and lowest
 * score, fills the score labels and the adapter, then switches the empty layout between no-data
 * and hidden. Pulling the list, or tapping the error layout, sends the same request again. Tapping
 * a row starts OrganizationCheckStatisticsResultActivity with the same range plus that row's
 * organization.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.CheckScoreAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._OrgCheckInfoEntity;
import wsr.kp.inspection.entity.response.OrgCheckInfoEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 巡检 得分列表界面.
 */
public class CheckScoreListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_average_score)
    TextView tvAverageScore;
    @Bind(R.id.tv_highest_score)
    TextView tvHighestScore;
    @Bind(R.id.tv_minimum_score)
    TextView tvMinimumScore;
    @Bind(R.id.layout_check_score)
    LinearLayout layoutCheckScore;
    @Bind(R.id.lst_check_score)
    ListView lstCheckScore;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;

    /**
     * startDate, endDate and time_slot are read once from the intent and passed unchanged to both
     * the request and the detail screen; each is null if its extra is absent.
     */
    private String startDate;
    private String endDate;
    private String time_slot;
    private CheckScoreAdapter adapter;
    /**
     * Defaults to 0 when the starting intent carries no "organizationid" extra.
     */
    private int organizationId;


    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_check_score_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefresh();

        loadingOrgCheckInfo();

        onClick();
    }

    private void initUI() {
        super.setSupportActionBar(toolbar);
        super.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.inspection_check_get_score);

        adapter = new CheckScoreAdapter(mContext);
        lstCheckScore.setAdapter(adapter);
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Load-more is hidden here and refused by onBGARefreshLayoutBeginLoadingMore, so the list
        // only ever reloads as a whole.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    private void initData() {
        organizationId = getIntent().getIntExtra("organizationid", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        time_slot = getIntent().getStringExtra("time_slot");

    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state before retrying.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingOrgCheckInfo();
            }
        });

        lstCheckScore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, OrganizationCheckStatisticsResultActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("time_slot", time_slot);
                // Id and name come from the row at the clicked position, so the adapter's current
                // data decides which organization is opened.
                intent.putExtra("organizationid", adapter.getItem(position).getOrganizationId());
                intent.putExtra("organizationName",adapter.getItem(position).getOrganizationName());
                startActivity(intent);
            }
        });

    }

    private void loadingOrgCheckInfo() {
        _OrgCheckInfoEntity orgCheckInfoEntity = InspectionRequestUtil.getOrgCheckInfoEntity(organizationId, startDate, endDate);
        // Task type 0 is sent, but none of the handlers below branch on taskType.
        normalHandleData(orgCheckInfoEntity, InspectionUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, AppConfig._INSPECTION);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Stops the pull-to-refresh indicator when a request is finished, so a pull does not keep
        // animating.
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {

        OrgCheckInfoEntity orgCheckInfoEntity = InspectionJsonUtil.getJsonOrgCheckInfo(response);

        // A null or empty list skips the block below, leaving the adapter and labels with whatever
        // they showed before.
        List<OrgCheckInfoEntity.ResultEntity.ListEntity> lstEntityRefresh = orgCheckInfoEntity.getResult().getList();

        if (lstEntityRefresh != null && lstEntityRefresh.size() != 0){
            // Example: scores 80, 85 and 90.5 give 255.5 / 3 = 85.1666…, which rounds half up at
            // one decimal to 85.2; that rounded value is both shown and handed to the adapter.
            BigDecimal bigDecimal = new BigDecimal(getAverageScore(lstEntityRefresh));
            float standard_rate = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            tvAverageScore.setText(""+standard_rate);
            // Each label reads "name：score", where the name comes from the first row whose score
            // equals that extreme; for scores 95, 80, 95 the highest label uses the first 95 row.
            tvHighestScore.setText(getScoreName(lstEntityRefresh,getHighestScore(lstEntityRefresh)) + "：" + getHighestScore(lstEntityRefresh));
            tvMinimumScore.setText(getScoreName(lstEntityRefresh,getMinimumScore(lstEntityRefresh)) + "：" + getMinimumScore(lstEntityRefresh));

            adapter.setAverage(standard_rate);
            // The adapter's old rows are removed before the new list is added, so a refresh
            // replaces rather than appends.
            adapter.clear();
            adapter.setAverage(standard_rate);
            adapter.addNewData(lstEntityRefresh);

        }

        // Checked after the update, so NODATA appears only when the adapter holds no rows at all,
        // counting rows kept from an earlier load.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {

        // Only the message changes here; the layout keeps its current error type.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // The error layout's click listener set in onClick retries the request from this state.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * 获取平均分
     */
    private float getAverageScore(List<OrgCheckInfoEntity.ResultEntity.ListEntity> list){
        float total = 0;
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).getScore();
        }
        // Only called with a non-empty list, which the size check in onHandleRightData guarantees.
        return total / list.size();
    }

    /**
     * 获取最高分
     */
    private float getHighestScore(List<OrgCheckInfoEntity.ResultEntity.ListEntity> list){
        ArrayList<Float> list_h = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list_h.add(list.get(i).getScore());
        }

        // Collections.max throws on an empty collection; the caller's size check keeps the list
        // non-empty.
        return (float) Collections.max(list_h);
    }

    /**
     * 根据分数 获取单位名称
     */
    private String getScoreName(List<OrgCheckInfoEntity.ResultEntity.ListEntity> list,float score){
        String name = "";
        for (int x = 0; x < list.size(); x++) {
            // Exact float comparison matches here because score is the max or min taken from these
            // same values.
            if (list.get(x).getScore() == score){
                name = list.get(x).getOrganizationName();
                break ;
            }
        }

        // An empty string is returned if no row matches, and the label then starts with the
        // separator.
        return name;

    }

    /**
     * 获取最低分
     */
    private float getMinimumScore(List<OrgCheckInfoEntity.ResultEntity.ListEntity> list){
        ArrayList<Float> list_h = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list_h.add(list.get(i).getScore());
        }
        // Same approach as getHighestScore but with Collections.min, so ties again resolve in
        // getScoreName to the first matching row.
        return (float) Collections.min(list_h);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // A pull reloads the whole list with the same organization and date range.
        loadingOrgCheckInfo();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines the load-more gesture, so no further rows are requested.
        return false;
    }
}
