/*
 * Shows a paged list of qualified and unqualified counts for each organization over one period,
 * and opens a branch-level screen for a tapped row. initParams prepares the toolbar, refresh
 * layout, error layout and adapter, and then starts a refresh. The refresh callbacks build a
 * request in loadOrgDateQualifiedRateInfo, and the base class's callbacks show and dismiss a
 * progress dialog, fill the adapter and advance the page counter. bPullDown is written by the
 * gesture that started the latest request, and it decides whether a response replaces the list or
 * appends to it.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.performance.adapter.HeaderOfficeResultRateAdatper;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.request._OrgDateQualifiedRateInfoEntity;
import wsr.kp.performance.entity.response.OrgDateQualifiedRateInfoEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.performance.utils.RandomNameUtils;
import wsr.kp.platform.config.AppConfig;

/**
 * 描    述：绩效-总公司合格率列表
 */
public class HeaderOfficeResultListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{
    @Bind(R.id.toolbar)                         Toolbar toolbar;
    @Bind(R.id.appbar)                          AppBarLayout appbar;
    @Bind(R.id.list_check_task)                 ListView listCheckTask;
    @Bind(R.id.rl_lv_refresh)                   BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)                    EmptyLayout errorLayout;

    // 页码值
    private int page;
    /**
     * Rows asked for per request. page is set to 1 by a successful pull-down and advanced after every
     * successful response, so a refresh sends page 1 and the next load-more sends page 2.
     */
    private int pageSize = 10;
    // 下拉刷新
    private boolean bPullDown = false;
    /**
     * Becomes true on the first successful response and is never reset in this class; after that,
     * the error callbacks leave the list and the error layout untouched.
     */
    private boolean bHasGetRightData = false;

    private HeaderOfficeResultRateAdatper adapter;

    /**
     * Not read from the intent in initData, so requests carry the field default of 0.
     */
    private long organizationId;
    /**
     * type and the two dates are passed to every request and forwarded to the branch screen when a
     * row is tapped.
     */
    private int type;
    private String startDate;
    private String endDate;

    @Override
    protected int getLayoutId(){
        return R.layout.pm_aty_header_office_result_list;
    }

    /**
     * The delegate and adapter are set up before beginRefreshing starts the first load through the
     * delegate, because the adapter has to exist before the response is written into it.
     */
    @Override
    protected void initParams(){
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        initListView();
        rlLvRefresh.beginRefreshing();
    }

    /**
     * A missing type defaults to TimeTypeConfig.DAY; missing dates stay null.
     */
    private void initData(){
        type = getIntent().getIntExtra("type", TimeTypeConfig.DAY);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }

    private void initListView(){
        adapter = new HeaderOfficeResultRateAdatper(mContext);
        listCheckTask.setAdapter(adapter);
    }

    private void initUI(){
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("合格率");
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

    private void onEmptyClick(){
        // 点击错误页面时重新加载
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view shows the loading state and reruns a pull-down refresh,
                // which fetches page 1 again.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                rlLvRefresh.beginRefreshing();
            }
        });
    }

    /**
     * 机构合格率的测试数据
     */
    private void initResultVirtualData(){
        OrgDateQualifiedRateInfoEntity response = new OrgDateQualifiedRateInfoEntity();
        OrgDateQualifiedRateInfoEntity.ResultEntity resultEntity = new OrgDateQualifiedRateInfoEntity.ResultEntity();
        List<OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity> listEntities = new ArrayList<>();
        // Fills 16 rows of random test counts, 0..49 qualified and 0..19 unqualified, and replaces
        // the list as a pull-down would, without a request or a change to page.
        for (int i = 0; i < 16; i++) {
            OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity listEntity = new OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity();
            listEntity.setOrganizationName(RandomNameUtils.getRandomName());
            listEntity.setQualifiedItemCount(new Random().nextInt(50));
            listEntity.setUnqualifiedItemCount(new Random().nextInt(20));
            listEntities.add(listEntity);
        }
        resultEntity.setList(listEntities);
        response.setResult(resultEntity);

        adapter.clear();
        adapter.addNewData(response.getResult().getList());

        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    private void loadOrgDateQualifiedRateInfo(){
        // page and pageSize are read at call time; a pull-down asks for page 1 instead of page.
        _OrgDateQualifiedRateInfoEntity entity = PerformanceRequestUtil.getOrgDateQualifiedRateInfoEntity(organizationId, type, startDate, endDate, bPullDown ? 1 : page, pageSize);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_OrgDateQualifiedRateInfo, AppConfig._PERFORMANCE);
    }

    /**
     * position is used directly as the adapter index. The next screen gets the row's organization
     * plus this screen's type and dates, so it covers the same period.
     */
    @OnItemClick(R.id.list_check_task)
    public void itemResultClick(AdapterView<?> parent, View view, int position, long id){
        Intent intent = new Intent(mContext,BranchOfficeActivity.class);
        OrgDateQualifiedRateInfoEntity.ResultEntity.ListEntity item = adapter.getItem(position);
        intent.putExtra("organizationId",item.getOrganizationId());
        intent.putExtra("organizationName",item.getOrganizationName());
        intent.putExtra("type",type);
        intent.putExtra("startDate",startDate);
        intent.putExtra("endDate",endDate);
        startActivity(intent);
    }

    /**
     * Opens a progress dialog before each request; onHandleFinish dismisses it.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest){
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.common_tips), "正在加载数据。。。");
    }

    /**
     * Dismisses the dialog and ends whichever animation bPullDown recorded, so the refresh header
     * and the load-more footer each stop after their own request.
     */
    @Override
    protected void onHandleFinish(int taskType){
        super.onHandleFinish(taskType);
        dismissDialog();

        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    /**
     * From a fresh screen, a refresh sends page 1. Success sets page to 1, replaces the rows, and
     * page++ gives 2. Two load-mores then send pages 2 and 3, each appending, and leave page at 4.
     * An empty adapter afterwards shows NODATA; any rows hide the error layout.
     */
    @Override
    protected void onHandleRightData(int taskType, String json){
        super.onHandleRightData(taskType, json);

        // Other task types go no further than the base class.
        if (taskType == PerformanceMethodConfig._Q_Get_OrgDateQualifiedRateInfo) {
            bHasGetRightData = true;
            OrgDateQualifiedRateInfoEntity response = PerformanceJsonUtil.getOrgDateQualifiedRateInfoEntity(json);

            if (bPullDown) {
                page = 1;
                adapter.clear();
                adapter.addNewData(response.getResult().getList());
            } else {
                adapter.addMoreData(response.getResult().getList());
            }
            page++;
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    /**
     * Switches to the error view with the server's message only while no data has ever loaded, so
     * a failing load-more keeps the visible rows.
     */
    @Override
    protected void onHandleErrorData(int taskType, String json){
        super.onHandleErrorData(taskType, json);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    /**
     * Network failures follow the same rule but set no message.
     */
    @Override
    protected void onNetErrorHandle(int taskType){
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout){
        // Set before the load, so that it requests page 1 and its response clears the list.
        bPullDown = true;
        loadOrgDateQualifiedRateInfo();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout){
        // Every load-more is accepted. Setting the flag to false here makes the response append,
        // and the request uses the current page.
        bPullDown = false;
        loadOrgDateQualifiedRateInfo();
        return true;
    }
}
