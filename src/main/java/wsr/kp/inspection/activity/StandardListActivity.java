/*
 * Lists safety standards page by page, filtered by a keyword and a date range taken from the
 * intent. Requests go through normalHandleData without a task tag, so onHandleRightData treats
 * every successful response as a page of standards. bPullDown, set by the refresh layout
 * callbacks, decides whether the adapter is cleared first and which loading indicator is ended,
 * and pageNum holds the next page to request. In normal mode the search menu item opens
 * QueryStandardListActivity. When the intent's query equals InspectionConfig.QUERY,
 * onPrepareOptionsMenu hides that item and shows the query-result title instead.
 */
package wsr.kp.inspection.activity;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.SpecificationAdapter;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._StandardsListEntity;
import wsr.kp.inspection.entity.response.StandardsListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class StandardListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.lst_specification)
    ListView lstSpecification;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private SpecificationAdapter adapter;

    private int pageSize = 10;
    private int pageNum = 1;

    /**
     * These filters start empty, and initData turns missing intent extras back into "" so the
     * request never receives null.
     */
    private String queryKeyWords = "";
    private String startDate = "";
    private String endDate = "";

    private List<StandardsListEntity.ResultBean.StandardsListBean> lstEntityRefresh;
    /**当前是否为下拉刷新*/
    private boolean bPullDown = false;
    /**
     * Once any page has loaded, later failures leave the list visible instead of switching
     * errorLayout to its error state.
     */
    private boolean bHasGetRightData = false;
    private int query = 0; //为 InspectionConfig.QUERY 时显示规程查询结果

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_specification_list;
    }

    @Override
    protected void initParams() {
        initData();

        initUI();
        initRefreshAdapter();
        // The first load starts with bPullDown false. It asks for page 1 through pageNum, is
        // finished with endLoadingMore, and takes the non-clearing branch in onHandleRightData.
        loadingStandardsList();
    }

    private void initData(){
        queryKeyWords = getIntent().getStringExtra("queryKeyWords");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // Defaults to 0 when the extra is absent, which keeps the normal search mode.
        query = getIntent().getIntExtra("query",0);

        if(queryKeyWords == null){
            queryKeyWords = "";
        }
        if(startDate == null){
            startDate = "";
        }
        if(endDate == null){
            endDate = "";
        }
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle(R.string.title_safety_specification);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void initRefreshAdapter() {

        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        //设置下拉刷新和上拉加载更多的风格
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);

        adapter = new SpecificationAdapter(mContext);
        lstSpecification.setAdapter(adapter);

        // 界面错误监听
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry keeps the current bPullDown and pageNum, so it asks again for the same
                // page that failed.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingStandardsList();
            }
        });
    }

    /**
     * 联网请求，获取安全规程列表
     */

    private void loadingStandardsList(){

        // A refresh always asks for page 1 and a load-more asks for pageNum. For example, after
        // two successful pages pageNum is 3, so a load-more asks for page 3.
        _StandardsListEntity requestEntity = InspectionRequestUtil.getStandardsListEntity(queryKeyWords,startDate,endDate,pageSize,bPullDown ? 1 : pageNum);

        // No task-type tag is passed here, and none of the callbacks read taskType.
        normalHandleData(requestEntity, InspectionUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, AppConfig._INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Ends the indicator that matches the request type recorded in bPullDown.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        bHasGetRightData = true;
        StandardsListEntity entity = InspectionJsonUtil.getJsonStandardsListEntity(response);
        lstEntityRefresh = entity.getResult().getStandardsList();

        // A refresh clears the adapter and resets pageNum before adding the page. A load-more
        // hands the page to addNewData without clearing.
        if (bPullDown) {
            pageNum = 1;
            adapter.clear();
            adapter.addNewData(lstEntityRefresh);
        } else {
            adapter.addNewData(lstEntityRefresh);
        }
        // Incremented after each successful page. For example, a refresh leaves pageNum at 2, so
        // the next load-more asks for page 2.
        pageNum++;

        // NODATA shows only when the adapter holds no rows at all.
        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // The server's error text is shown only while no list has loaded yet.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Same rule as onHandleErrorData, but there is no response body to take a message from.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // The request asks for page 1; pageNum is reset only once the refresh succeeds.
        bPullDown = true;

        loadingStandardsList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning true tells the layout a load is under way; onHandleFinish later closes it with
        // endLoadingMore.
        bPullDown = false;
        loadingStandardsList();
        return true;
    }

    /**
     * 菜单项点击相应
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // The search item opens the query screen. The handler returns true for every item, so
            // it consumes all menu clicks.
            switch (menuItem.getItemId()){
                case R.id.menu_search:
                    startActivity(QueryStandardListActivity.class);
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Runs each time the menu is prepared. In query-result mode it hides search, since this
        // screen is already showing the results, and replaces the title set in initUI.
        if(query == InspectionConfig.QUERY){
            menu.findItem(R.id.menu_search).setVisible(false);
            toolbar.setTitle(getString(R.string.title_query_standard_result));
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the menu_search item that onMenuItemClick handles and onPrepareOptionsMenu may
        // hide.
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
