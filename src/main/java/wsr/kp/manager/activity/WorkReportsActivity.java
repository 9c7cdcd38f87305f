/*
 * Lists the child organizations under one organization, each with its report count, and lets the
 * user drill down through them. initParams reads the organization id from the launching intent and
 * sets up the toolbar, adapter, pull-to-refresh and the retry on the error layout. It then starts
 * a refresh, which calls loadWorkReportsList. The result comes back through the base-class
 * callbacks onHandleRightData, onNetErrorHandle or onHandleErrorData, and onHandleFinish then
 * stops the refresh indicator. Tapping a row opens this same screen one level down, or
 * ReportItemsActivity for a leaf organization.
 */
package wsr.kp.manager.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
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

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.manager.adapter.WorkReportAdapter;
import wsr.kp.manager.config.ManagerConfig;
import wsr.kp.manager.config.ManagerMethodConfig;
import wsr.kp.manager.config.ManagerUrlConfig;
import wsr.kp.manager.entity.request._ChildrenOrgSecurityGuardReportInfoEntity;
import wsr.kp.manager.entity.response.ChildrenOrgSecurityGuardReportInfoEntity;
import wsr.kp.manager.utils.ManagerJsonUtils;
import wsr.kp.manager.utils.ManagerRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class WorkReportsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    private WorkReportAdapter adapter;

    /**
     * Set to true by a pull-down refresh and to false by a load-more request; onHandleFinish reads
     * it to decide which indicator to stop.
     */
    private boolean bPullDown = false;
    /**
     * The organization whose children are listed; it stays 0 when the launching intent has no
     * organizationId extra.
     */
    private int organizationId = 0;
    /**
     * Request code that lets onActivityResult recognise the result coming back from the search
     * screen.
     */
    private final static int REQUEST_SEARCH = 101;
    private List<Integer> itemIdArray = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_aty_workreportlist;
    }

    @Override
    protected void initParams() {
        // initData must run first so that the first request carries the intent's organizationId.
        // initRefresh must run before beginRefreshing so the refresh reaches
        // onBGARefreshLayoutBeginRefreshing and loads the list.
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        rlLvRefresh.beginRefreshing();
    }

    private void initData() {
        organizationId = getIntent().getIntExtra("organizationId", 0);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 添加默认的返回图标
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // 设置 Toolbar 标题
        toolbar.setTitle(getString(R.string.work_report));
        // 设置点击事件
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        adapter = new WorkReportAdapter(mContext);
        lvList.setAdapter(adapter);
    }

    private void loadWorkReportsList() {
        // Builds a request for the current organizationId and sends it through the base class at
        // Volley's IMMEDIATE priority.
        _ChildrenOrgSecurityGuardReportInfoEntity request = ManagerRequestUtil.getChildrenOrgSecurityGuardReportInfoEntity(organizationId);
        normalHandleData(request, ManagerUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ManagerMethodConfig._Security_Get_ChildrenOrgSecurityGuardReportInfo, AppConfig._WORK_REPORT);

    }

    @OnItemClick(R.id.lv_list)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, final long id) {
        ChildrenOrgSecurityGuardReportInfoEntity.ResultBean.OrgListBean entity = adapter.getItem(position);
        // An organization with children opens another WorkReportsActivity for that organization.
        // One without children opens ReportItemsActivity. A hasSon value that matches neither
        // constant does nothing.
        if (entity.getHasSon() == ManagerConfig.HASCHILD) {
            Intent intent = new Intent(mContext, WorkReportsActivity.class);
            intent.putExtra("organizationId", entity.getOrganizationId());
            startActivity(intent);
        } else if (entity.getHasSon() == ManagerConfig.NOCHILD) {
            Intent intent = new Intent(mContext, ReportItemsActivity.class);
            intent.putExtra("organizationId", entity.getOrganizationId());
            startActivity(intent);
        }

    }


    /**
     * Only the search item acts: it opens SearchReportsActivity and expects a result back. Every
     * menu click returns true, so it is reported as handled.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_search:
                    Intent intent = new Intent(mContext, SearchReportsActivity.class);
                    startActivityForResult(intent, REQUEST_SEARCH);
                    break;
            }

            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state, then retries the same request after an error or empty
                // result.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadWorkReportsList();
            }
        });
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        // The pull-down header uses the Mooc style, with a red final colour, a custom image and a
        // 1.8 spring distance scale.
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);

        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // The load-more footer is hidden, so only pull-down refreshing shows an indicator.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // bPullDown picks the indicator to end: endRefreshing after a pull-down, endLoadingMore
        // otherwise.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        ChildrenOrgSecurityGuardReportInfoEntity response = ManagerJsonUtils.getChildrenOrgSecurityGuardReportInfoEntity(json);
        // Clearing before adding makes each response replace the list rather than extend it. An
        // empty organization list then shows the no-data state; otherwise the error layout is
        // hidden.
        adapter.clear();
        adapter.addNewData(response.getResult().getOrgList());
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // A network failure shows the network-error state, without a message from the server.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        // A server error reply also uses the network-error state, but shows the RPC error message
        // taken from the JSON.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search result triggers a reload, so a cancelled search leaves the list
        // as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH:
                    // Keeps the text returned under the searchcontent extra and empties both lists
                    // before reloading.
                    title = data.getStringExtra("searchcontent");
                    itemIdArray.clear();
                    titles.clear();
                    loadWorkReportsList();
                    break;
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Marks this load as a pull-down so that onHandleFinish calls endRefreshing once it
        // completes.
        bPullDown = true;
        loadWorkReportsList();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more fetches nothing here; it only clears the pull-down flag.
        bPullDown = false;
        return false;
    }
}
