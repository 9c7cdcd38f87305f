/*
 * Fetches and lists the organizations that match a search term, and opens the report items of the
 * organization the user taps. initParams reads the term, builds the list adapter, configures the
 * pull-to-refresh layout and hooks the retry tap on the error layout. It then starts a refresh,
 * and the refresh delegate sends the query request. The base activity's response callbacks then
 * fill the adapter or switch the error layout between its loading, no-data, error and hidden
 * states. onHandleFinish stops either the refresh animation or the load-more animation, according
 * to bPullDown.
 */
package wsr.kp.manager.activity;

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
import wsr.kp.manager.adapter.SearchResultAdapter;
import wsr.kp.manager.config.ManagerMethodConfig;
import wsr.kp.manager.config.ManagerUrlConfig;
import wsr.kp.manager.entity.request._QueryResponsibleOrgEntity;
import wsr.kp.manager.entity.response.QueryResponsibleOrgEntity;
import wsr.kp.manager.utils.ManagerJsonUtils;
import wsr.kp.manager.utils.ManagerRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class SearchResultActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout mAppbar;
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Records whether the last request came from a pull-down refresh, so that onHandleFinish knows
     * whether to end refreshing or loading more.
     */
    private boolean bPullDown = false;
    /**
     * Search term from the "searchcontent" extra; it is null if the launching intent has none, and
     * it is replaced when a search reply returns.
     */
    private String queryCondition;
    private SearchResultAdapter adapter;

    private static final int REQUEST_SEARCH = 102;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_aty_search_result;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        // Called last, after the delegate and the header are set, because the first load goes
        // through onBGARefreshLayoutBeginRefreshing, which sets bPullDown to true before sending
        // the request.
        rlLvRefresh.beginRefreshing();
    }

    private void initData(){
        queryCondition = getIntent().getStringExtra("searchcontent");
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.responsibility_org_list));

        adapter = new SearchResultAdapter(mContext);
        lvList.setAdapter(adapter);
    }

    private void loadWorkReportsList() {
        // Builds the request body from the current term and passes it, with the signaling URL, the
        // method name and the task type, to the base class's normalHandleData.
        _QueryResponsibleOrgEntity _queryWorkReportsListEntity = ManagerRequestUtil.getQueryResponsibleOrgEntity(queryCondition);
        normalHandleData(_queryWorkReportsListEntity, ManagerUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ManagerMethodConfig._Security_Get_QueryResponsibleOrg, AppConfig._WORK_REPORT);
    }

    @OnItemClick({R.id.lv_list})
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv_list:
                // Position indexes the adapter directly, and the adapter holds the rows from the
                // last successful reply; the chosen organization's id is sent to
                // ReportItemsActivity.
                QueryResponsibleOrgEntity.ResultBean.OrgListBean entity = adapter.getItem(position);
                Intent intent = new Intent(mContext, ReportItemsActivity.class);
                intent.putExtra("organizationId", entity.getOrganizationId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 错误布局，空数据
     */
    private void onEmptyClick(){
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the error or empty layout shows the loading state and sends the query
                // again directly, without going through the refresh layout, so bPullDown keeps its
                // previous value.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadWorkReportsList();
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
        // Load-more is switched off, and the load-more callback also returns false, so only full
        // refreshes fetch data.
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        if(bPullDown){
            rlLvRefresh.endRefreshing();
        }else{
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String object) {
        super.onHandleRightData(taskType, object);
        QueryResponsibleOrgEntity queryResponsibleOrgEntity = ManagerJsonUtils.getQueryResponsibleOrgEntity(object);
        // Clears the list before adding, so each reply replaces the list instead of appending to
        // it.
        adapter.clear();
        adapter.addNewData(queryResponsibleOrgEntity.getResult().getOrgList());
        // An empty organization list shows the no-data state; any rows hide the overlay.
        if(adapter.isEmpty()){
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }else{
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String object) {
        super.onHandleErrorData(taskType, object);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        // The message is read from the reply body by JsonUtils.getRpcErrorMessage.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(object));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to this screen's own request code replaces the term and reloads;
        // that reload leaves bPullDown unchanged.
        if(resultCode == RESULT_OK && requestCode == REQUEST_SEARCH){
            queryCondition = data.getStringExtra("searchcontent");
            loadWorkReportsList();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadWorkReportsList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        // Returns false without starting any load, so no load-more request is ever sent.
        return false;
    }
}
