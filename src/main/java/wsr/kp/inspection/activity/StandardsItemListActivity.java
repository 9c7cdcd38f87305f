/*
 * Shows a screen titled "复查列表" whose list holds nine empty placeholder rows, each of which opens
 * TaskItemsListActivity when tapped. initParams sets up the toolbar, the pull-to-refresh layout
 * and the error layout's retry click, and fills the list last. The BaseActivity request hooks show
 * a progress dialog around each request. They set a flag once correct data arrives, and the error
 * layout is switched to its error state only while that flag is still false.
 */
package wsr.kp.inspection.activity;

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

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.CheckStandardsItemAdapter;

public class StandardsItemListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;


    @Bind(R.id.list_check_standards_item)
    ListView listCheckStandardsItem;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    /**
     * Assigned in initListView, which initParams calls after all other setup steps.
     */
    private CheckStandardsItemAdapter adapter;
    /**
     * Becomes true when a pull-down refresh begins.
     */
    private boolean bPullDown = false;
    private boolean bHasGetRightData = false;  //标记，监控是否获取了正确的数据

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_check_standards_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();//初始化UI
        initRefresh();//初始化刷新相关
        onEmptyClick();
        initListView();
    }

    private void initListView() {
        adapter = new CheckStandardsItemAdapter(mContext);
        listCheckStandardsItem.setAdapter(adapter);
        List<String> data =new ArrayList<>();
        // The loop adds nine empty strings, so the list always starts with nine rows. What each
        // row shows is decided by the adapter.
        for (int i=0;i<9;i++){
            data.add("");
        }
        adapter.setData(data);
    }

    private void initUI() {

        // The toolbar must be installed as the action bar first, or getSupportActionBar returns
        // null on the next line.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("复查列表");
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void initData() {

    }

    /**
     * Every menu item click returns true, so each one counts as handled, and the item id does not
     * change the result.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            menuItem.getItemId();

            return true;
        }

    };

    private void loadTaskReportList() {


    }

    /**
     * 执行查看详情操作
     **/
    @OnItemClick(R.id.list_check_standards_item)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // This handler is bound to the id of listCheckStandardsItem.
        // Position and id are ignored, and no extras are passed.
        startActivity(new Intent(mContext,TaskItemsListActivity.class));
    }



    /**
     * Pull-down refresh and the error layout's retry click both call loadTaskReportList.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadTaskReportList();
    }

    /**
     * Returning false keeps the layout out of its loading-more state, and the load-more view is
     * hidden in initRefresh.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        return false;
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        // All styling is applied to the view holder before setRefreshViewHolder attaches it.
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        //不显示加载更多控件
        rlLvRefresh.setIsShowLoadingMoreView(false);
    }


    //点击错误页面时重新加载
    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state first, so the error message is not left on screen during
                // the reload.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadTaskReportList();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // This dialog is opened for each request and closed in onHandleFinish.
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String rsp) {
        super.onHandleRightData(taskType, rsp);
        // The flag is never cleared in this class, so once one response succeeds, later failures
        // leave the list in place.
        bHasGetRightData = true;
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);

        // A network error replaces the list only while no correct response has arrived. A failure
        // after a success changes nothing here.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String rsp) {
        super.onHandleErrorData(taskType, rsp);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // The error message is extracted from the response text and shown on the error layout.
            String message = JsonUtils.getRpcErrorMessage(rsp);
            errorLayout.setErrorMessage(message);
        }
    }

}
