/*
 * Lists the security-guard reports of one organization, and opens a report's detail list when a
 * row is tapped. On start it reads the organization id from the intent and sets up the toolbar,
 * list adapter, pull-to-refresh styling and the retry action of the empty layout. It then triggers
 * a refresh, whose delegate callback sends the report list request. BaseActivity calls back before
 * the request to show a progress dialog, and on success to replace the list and set the empty
 * state. On network or server error it shows the error state while nothing has loaded yet, and at
 * finish it closes the dialog and stops the refresh indicator.
 */
package wsr.kp.manager.activity;

import android.app.Activity;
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

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.manager.adapter.ReportItemsAdapter;
import wsr.kp.manager.config.ManagerMethodConfig;
import wsr.kp.manager.config.ManagerUrlConfig;
import wsr.kp.manager.entity.request._OrgReportSecurityGuardListEntity;
import wsr.kp.manager.entity.response.OrgReportSecurityGuardListEntity;
import wsr.kp.manager.utils.ManagerJsonUtils;
import wsr.kp.manager.utils.ManagerRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class ReportItemsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private ReportItemsAdapter adapter;
    /**
     * Request code for the search screen; a RESULT_OK reply with this code starts a fresh refresh.
     */
    private final static int REQUEST_SEARCH = 101;
    // 上下拉的标识，上拉为false，下拉为true
    private boolean bPullDown = false;
    /**
     * Set once any reply succeeds and never reset, so later failures keep the existing list
     * instead of showing the error view.
     */
    private boolean bHasGetRightData = false;
    /**
     * Organization whose reports are requested; it is 0 when the launching intent lacks the extra.
     */
    private int organizationId = 0;

    /**
     * 最上面的标头
     */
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


    @Override
    protected int getLayoutId() {
        return R.layout.ma_aty_workreportlist;
    }

    @Override
    protected void initParams() {
        initData();

        initUI();

        initRefresh();

        onEmptyClick();

        // Starting the refresh from code goes through onBGARefreshLayoutBeginRefreshing, so the
        // first load also sets bPullDown.
        rlLvRefresh.beginRefreshing();

    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        // Registering the delegate is what makes refresh gestures call back into this activity.
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder
                (mContext, true);
        // The ultimate colour, custom image and a spring distance scale of 1.8 shape the pull
        // header; hiding the loading-more view removes the footer that paging would use.
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }


    private void initData() {
        organizationId = getIntent().getIntExtra("organizationId", 0);
    }

    /**
     * 初始化列表
     */
    private void initUI() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("报告列表");
        adapter = new ReportItemsAdapter(mContext);
        lvList.setAdapter(adapter);

    }

    /**
     * 加载报告列表
     */
    private void loadWorkReportsList() {
        _OrgReportSecurityGuardListEntity request =
                ManagerRequestUtil.getOrgReportSecurityGuardListEntity(organizationId);
        normalHandleData(request, ManagerUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, ManagerMethodConfig._Security_Get_OrgReportSecurityGuardList, AppConfig._WORK_REPORT);

    }

    /**
     * 列表点击事件
     *
     * @param parent 列表
     * @param view   点中的条目
     * @param i      位置
     * @param l      条目id
     */
    @OnItemClick(R.id.lv_list)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int i, long l) {

        // Only the report id is passed to ReportsListActivity; the rest of the row's data is not.
        OrgReportSecurityGuardListEntity.ResultBean.ListBean entity = adapter.getItem(i);
        Intent intent = new Intent(mContext, ReportsListActivity.class);
        intent.putExtra("reportId", entity.getReportId());
        startActivity(intent);

    }

    /**
     * 刷新点击
     */
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view shows the loading state and sends the request directly,
                // not through the refresh layout, so bPullDown keeps its last value.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadWorkReportsList();
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));

    }

    @Override
    protected void onHandleFinish(int taskType) {

        super.onHandleFinish(taskType);
        dismissDialog();
        // bPullDown starts false and is only ever set true, so the load-more branch runs only when
        // a request finishes before any refresh has begun.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        bHasGetRightData = true;
        OrgReportSecurityGuardListEntity entity = ManagerJsonUtils.getOrgReportSecurityGuardListEntity(s);
        // Clearing before adding replaces the list with the reply's contents, and an empty reply
        // shows the no-data view.
        adapter.clear();
        adapter.addNewData(entity.getResult().getList());
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // The message shown is taken from the JSON-RPC error reply.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    /**
     * 搜索页返回后重新刷新列表
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_SEARCH:
                    // The organization id is read again from this activity's own launching intent
                    // before the refresh starts.
                    organizationId = getIntent().getIntExtra("organizationId", 0);
                    rlLvRefresh.beginRefreshing();
                    break;
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        bPullDown = true;
        loadWorkReportsList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the layout there is nothing more to load.
        return false;
    }
}
