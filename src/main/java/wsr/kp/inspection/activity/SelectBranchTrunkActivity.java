/*
 * Pages through branch trunk entries from the inspection signaling URL and lets the user check one
 * of them. The menu's OK action then sends an add-branch-task request for that entry's id, and on
 * success the screen returns RESULT_OK. Requests go through normalHandleData with a task-type tag,
 * and the inherited callbacks (onHandleRightData, onHandleErrorData, onNetErrorHandle,
 * onHandleFinish) receive the same tag back. bPullDown is set by the refresh layout callbacks and
 * decides whether a list response replaces the rows or is appended to them, while pageNum holds
 * the next page a load-more asks for. setOnItemSelectBranchListener stores the chosen item's id,
 * which the menu handler reads.
 */
package wsr.kp.inspection.activity;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.SelectBranchTrunkAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._AddBranchTaskEntity;
import wsr.kp.inspection.entity.request._BranchTrunkListEntity;
import wsr.kp.inspection.entity.response.BranchTrunkListEntity;
import wsr.kp.inspection.listener.OnItemSelectBranchListener;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class SelectBranchTrunkActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, OnItemSelectBranchListener {

    /**
     * Tags are passed to normalHandleData and come back as taskType, which is how
     * onHandleRightData tells a list page from an add-task reply.
     */
    private static final int GET_BRANCH_TRUNK_LIST_OK_TAG = 20;// 获得网络数据成功
    private static final int ADD_BRANCH_TASK_TAG = 21;// 关联支线任务

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_branch_trunk)
    ListView lvBranchTrunk;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * getStringExtra gives null when the intent has no "barcode" extra, and that value is passed
     * to the request unchanged.
     */
    private String barcode = "";
    /**
     * Not reassigned anywhere in this class, so every list request sends 0.
     */
    private int organizationId = 0;

    private SelectBranchTrunkAdapter mAdapter;
    private int pageSize = 10;
    /**
     * Next page to request on load-more. After a successful refresh it is set to 1 and then
     * incremented, so the following load-more asks for page 2.
     */
    private int pageNum = 1;

    private List<BranchTrunkListEntity.ResultEntity.TrunkListEntity> lstEntityRefresh;

    /**
     * 0 means no row has been chosen. The OK menu item checks this before sending a request.
     */
    private int itemId;

    private BGAViewHolderHelper viewHolderHelper_item;

    /**
     * True for a pull-down refresh and false for load-more. It is read again when the response and
     * finish callbacks arrive, so it reflects the most recently started request.
     */
    private boolean bPullDown = false;
    /**
     * Once any list page has loaded, later failures leave the rows visible instead of switching
     * errorLayout to its error state.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_select_branch_trunk;
    }

    @Override
    protected void initParams() {
        // Order matters here. initRefreshAdapter must create mAdapter before the first refresh,
        // because the response handler writes into it. That first load runs with bPullDown true,
        // so onHandleFinish ends it with endRefreshing.
        initData();
        initUI();
        initRefreshAdapter();
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    /**
     * 界面初始化UI
     */
    private void initUI() {
        // 初始化标题栏
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        toolbar.setTitle(getResources().getString(R.string.select_task_template));

        lvBranchTrunk.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    private void initData() {
        barcode = getIntent().getStringExtra("barcode");
        lstEntityRefresh = new ArrayList<>();
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        //设置下拉刷新和上拉加载更多的风格
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Turns on the load-more footer, which is what makes onBGARefreshLayoutBeginLoadingMore
        // fire.
        rlLvRefresh.setIsShowLoadingMoreView(true);

        mAdapter = new SelectBranchTrunkAdapter(mContext);
        lvBranchTrunk.setAdapter(mAdapter);

        // 界面错误监听
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry keeps the current bPullDown and pageNum, so it asks again for the same
                // page that failed.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingBranchTrunkList();
            }
        });
    }

    private void loadingBranchTrunkList() {
        // A refresh always asks for page 1 and a load-more asks for pageNum. For example, with
        // pageNum 3 a load-more requests page 3 and a refresh requests page 1.
        _BranchTrunkListEntity requestEntity = InspectionRequestUtil.getBranchTrunkListEntity(
                barcode, organizationId, pageSize,bPullDown ? 1 : pageNum);
        normalHandleData(requestEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                GET_BRANCH_TRUNK_LIST_OK_TAG, AppConfig._INSPECTION);

    }

    /**
     * 关联支线任务
     */
    private void addBranchTask(long itemId) {

        // Only the chosen item id is sent. The reply is handled under ADD_BRANCH_TASK_TAG.
        _AddBranchTaskEntity requestEntity = InspectionRequestUtil.getAddBranchTaskEntity(itemId);

        normalHandleData(requestEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                ADD_BRANCH_TASK_TAG, AppConfig._INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Runs for both task types but chooses the indicator from bPullDown alone, so an add-task
        // reply also ends whichever indicator the last list request started.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        switch (taskType) {
            case GET_BRANCH_TRUNK_LIST_OK_TAG:
                bHasGetRightData = true;

                BranchTrunkListEntity entity = InspectionJsonUtil.getBranchTrunkListEntity(response);
                lstEntityRefresh = entity.getResult().getTrunkList();
                // A refresh discards the current rows and starts over at page 1, while a load-more
                // appends the page after the existing rows.
                if (bPullDown) {
                    pageNum = 1;
                    mAdapter.clear();
                    mAdapter.addNewData(lstEntityRefresh);
                } else {
                    mAdapter.addMoreData(lstEntityRefresh);
                }
                // Incremented after every successful page, so pageNum always points one past the
                // last page received.
                pageNum++;

                // NODATA shows only when the adapter holds no rows at all, not merely when the
                // latest page came back empty.
                if (mAdapter.isEmpty()) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
                break;
            case ADD_BRANCH_TASK_TAG:
                T.showShort(mContext, getResources().getString(R.string.task_to_add_success));
                // RESULT_OK tells the calling screen that a task was added before this one closes.
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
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

        loadingBranchTrunkList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning true tells the layout a load is under way; onHandleFinish later closes it with
        // endLoadingMore.
        bPullDown = false;
        loadingBranchTrunkList();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the menu_ok item that onMenuItemClick handles.
        getMenuInflater().inflate(R.menu.menu_single_ok,menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()){
                case R.id.menu_ok:
                    // With itemId 0 the user gets a prompt to pick a task and no request is sent.
                    // The handler returns true for every item, so it consumes all menu clicks.
                    if(itemId != 0){
                        addBranchTask(itemId);
                    }
                    else {
                        T.showShort(mContext,getResources().getString(R.string.please_select_a_task));
                    }
                    break;
            }
            return true;
        }
    };

    @Override
    public void setOnItemSelectBranchListener(final int itemIndex, BGAViewHolderHelper viewHolderHelper,
                                              BranchTrunkListEntity.ResultEntity.TrunkListEntity entity) {

        viewHolderHelper_item = viewHolderHelper;
        // The id is read by index from a copy of all rows in the adapter, so itemIndex must be a
        // position in the adapter.
        List<BranchTrunkListEntity.ResultEntity.TrunkListEntity> allData = new ArrayList<>(mAdapter.getData());
        itemId = allData.get(itemIndex).getItemId();

        // The adapter is cleared and refilled from that copy so every row redraws with its
        // new checked state. Afterwards exactly one entry is checked.
        mAdapter.clear();
        for (int i=0;i<allData.size();i++){
            if(itemIndex == i){
                allData.get(i).setChecked(true);
            }
            else {
                allData.get(i).setChecked(false);
            }
        }
        mAdapter.addNewData(allData);
        // Scrolls so the chosen row stays in view after the adapter is refilled.
        lvBranchTrunk.smoothScrollToPosition(itemIndex);

    }
}
