/*
 * Lists the details for one problem type, using the type, organization id and dates passed in the
 * launching intent. The same request runs on first load, on a pull to refresh and on a tap of the
 * error layout. A successful response replaces the list contents only when it carries rows. The
 * error layout switches between loading, network error, no data and hidden, depending on which
 * base class callback handles the outcome.
 */
package wsr.kp.inspection.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.CheckItemDetailsAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._CheckProblemOrgListEntity;
import wsr.kp.inspection.entity.response.CheckProblemOrgListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * @描述： 问题和责任事项统计和巡检情况统计，问题类型详情
 */
public class CheckItemDetailsListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lst_check_problem_org_list)
    ListView lstCheckProblemOrgList;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;

    private String problemType;
    private int organizationId;
    /**
     * initData overwrites these defaults, storing null when the launching intent has no such
     * extra.
     */
    private String startDate = "";
    private String endDate = "";

    private CheckItemDetailsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_check_item_details_list;
    }

    @Override
    protected void initParams() {
        // initData must run before initUI, which uses problemType as the toolbar title, and before
        // the request, which sends all four values.
        initData();
        initUI();
        initRefresh();
        loadingCheckProblemOrgList();
    }

    private void initData() {
        problemType = getIntent().getStringExtra("problemType");
        organizationId = getIntent().getIntExtra("organizationid", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setTitle(problemType);
        adapter = new CheckItemDetailsAdapter(mContext);
        lstCheckProblemOrgList.setAdapter(adapter);
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Loading more is switched off here, and onBGARefreshLayoutBeginLoadingMore returns false,
        // so only pull-to-refresh reloads the list.
        rlLvRefresh.setIsShowLoadingMoreView(false);
        errorLayout.setOnLayoutClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the error layout shows the loading state and sends the same
                        // request again.
                        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                        loadingCheckProblemOrgList();
                    }
                }
        );
    }

    private void loadingCheckProblemOrgList() {
        _CheckProblemOrgListEntity entity = InspectionRequestUtil.getCheckProblemOrgListEntity(organizationId, problemType, startDate, endDate);
        normalHandleData(entity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Ends the refreshing state that a pull started, once the request has been handled.
        rlLvRefresh.endRefreshing();
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        CheckProblemOrgListEntity checkInfo = InspectionJsonUtil.getJsonCheckProblemOrgList(json);
        List<CheckProblemOrgListEntity.ResultEntity.ListEntity> lstEntityRefresh = checkInfo.getResult().getList();
        // A null or empty list leaves the adapter's earlier rows in place. Otherwise the old rows
        // are cleared and the adapter receives the largest count before the new data is added.
        if (lstEntityRefresh != null && lstEntityRefresh.size() != 0) {
            adapter.clear();
            adapter.setMax(getMaxNumber(lstEntityRefresh));
            adapter.addNewData(lstEntityRefresh);
        }

        // The layout state depends on what the adapter holds after this response, so a first load
        // with no rows shows the no-data state.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // Shows the message read from the error JSON. Unlike the network error case, the error
        // type itself is not changed here.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadingCheckProblemOrgList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Collects every item's count and returns the largest; for example, counts 3, 7 and 5 give 7.
     * Collections.max throws on an empty list, which is why this is only called after the
     * non-empty check in onHandleRightData.
     */
    private int getMaxNumber(List<CheckProblemOrgListEntity.ResultEntity.ListEntity> list) {
        ArrayList<Integer> list_h = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list_h.add(list.get(i).getCount());
        }
        return Collections.max(list_h);
    }
}
