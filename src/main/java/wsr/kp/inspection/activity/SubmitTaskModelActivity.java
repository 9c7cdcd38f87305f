/*
 * Lists a branch's trunk items for one organization page by page and lets the user pick items to
 * turn into a task. Pull-down asks for page 1 and replaces the list; load-more asks for pageNum
 * and appends, and each successful list reply advances pageNum. bPullDown, set by whichever
 * gesture started the request, decides how the reply is merged and which refresh indicator
 * onHandleFinish closes. Tapped rows are added to the adapter's selection; the toolbar OK item
 * asks for confirmation and then sends the selected ids, and success returns RESULT_OK and
 * finishes.
 */
package wsr.kp.inspection.activity;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.inspection.adapter.SubmitTaskModelAdapter;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._AddBranchTaskListEntity;
import wsr.kp.inspection.entity.request._BranchTrunkListEntity;
import wsr.kp.inspection.entity.response.BranchTrunkListEntity;
import wsr.kp.inspection.listener.OnItemSelectBranchListener;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class SubmitTaskModelActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, OnItemSelectBranchListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_branch_trunk)
    ListView lvBranchTrunk;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Sent unchanged in every list request; nothing here assigns it another value.
     */
    private String barcode = "";
    private int organizationId = 0;
    private String organizationName = "";
    private SubmitTaskModelAdapter mAdapter;
    /**
     * pageNum is the next page to request. It starts at 1, is reset by a successful pull-down and
     * advances after each successful list reply.
     */
    private int pageSize = 10, pageNum = 1;
    /**
     * True while the latest list request came from pull-down; the reply handler and onHandleFinish
     * both read it.
     */
    private boolean bPullDown = false;
    /**
     * All rows received since the last pull-down, in adapter order; setOnItemSelectBranchListener
     * indexes it by list position.
     */
    private List<BranchTrunkListEntity.ResultEntity.TrunkListEntity> lstEntityRefresh;
    /**
     * Becomes true after the first good list reply, after which request failures no longer replace
     * the list with the error layout.
     */
    private boolean bHasGetRightData = false;
    private int itemId;
    private BGAViewHolderHelper viewHolderHelper_item;

    @Override
    protected int getLayoutId() {
        return R.layout.ins_aty_submit_task_model;
    }

    /**
     * beginRefreshing fires the pull-down callback, which makes the first request for page 1.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefreshAdapter();
        rlLvRefresh.beginRefreshing();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        organizationName = getIntent().getStringExtra(IntentConfig.ORGANIZATIONNAME);
        toolbar.setTitle(organizationName);
        lvBranchTrunk.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    /**
     * The organization id defaults to 0 when the extra is absent.
     */
    private void initData() {
        organizationId = getIntent().getIntExtra(IntentConfig.ORGANIZATIONID, 0);
        lstEntityRefresh = new ArrayList<>();
    }

    private void initRefreshAdapter() {
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        // 为了增加下拉刷新头部和加载更多的通用性，提高了几个可以自定义的地方（详情查看BGARefreshViewHolder），如果自定义的功能还不够，
        // 可以自己写一个类继承BGARefreshViewHolder去实现更多的功能
        mStyleRefreshViewHolder.setUltimateColor(R.color.red); // 设置下拉刷新和上拉加载更多图标的颜色
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc); // 设置下拉刷新和上拉加载更多图标
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f); // 设置下拉刷新是弹簧效果的高度
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new SubmitTaskModelAdapter(mContext);
        lvBranchTrunk.setAdapter(mAdapter);
        // The retry keeps the current bPullDown, so a failed first load asks for page 1 again.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingBranchTrunkList();
            }
        });
    }

    @OnItemClick(R.id.lv_branch_trunk)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // Each tap adds the row's item id to the adapter's selection, which later becomes the
        // submitted list; the list is redrawn to show it.
        BranchTrunkListEntity.ResultEntity.TrunkListEntity trunkListEntity = mAdapter.getItem(position);
        mAdapter.addSelectItemIds(trunkListEntity.getItemId());       //加入选中列表
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取分公司-条线列表
     */
    private void loadingBranchTrunkList() {
        // Example: a pull-down sends page 1, and once it succeeds pageNum is 2, so the next
        // load-more sends page 2 and moves pageNum to 3.
        _BranchTrunkListEntity entity = InspectionRequestUtil.getBranchTrunkListEntity(barcode, organizationId, pageSize, bPullDown ? 1 : pageNum);
        normalHandleData(entity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                InspectionMethodConfig._Inspect_Get_BranchTrunkList, AppConfig._INSPECTION);
    }

    /**
     * 创建当前巡检单-任务
     */
    private void addBranchTask(List<Integer> itemIds) {
        // Example: ids 3 and 7 build "3,7," and the substring drops the last comma, sending "3,7".
        // The menu reaches here only with at least one selected id, which this cut needs.
        StringBuilder selItemIds = new StringBuilder();
        for (Integer selItemId : itemIds) {
            selItemIds.append(selItemId.intValue() + ",");
        }
        _AddBranchTaskListEntity entity = InspectionRequestUtil.getAddBranchTaskListEntity(selItemIds.toString().substring(0, selItemIds.toString().length() - 1));
        normalHandleData(entity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                InspectionMethodConfig._Inspect_Action_AddBranchTaskList, AppConfig._INSPECTION);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadingBranchTrunkList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingBranchTrunkList();
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Only submitting shows a progress dialog; list requests rely on the refresh indicators.
        if (taskType == InspectionMethodConfig._Inspect_Action_AddBranchTaskList)
            showProgressDialog("任务创建中...", getString(R.string.please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Runs for both request types, so after a submit it also ends whichever indicator matches
        // the last list request.
        dismissDialog();
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        switch (taskType) {
            case InspectionMethodConfig._Inspect_Get_BranchTrunkList:
                bHasGetRightData = true;
                BranchTrunkListEntity branchTrunkListEntity = InspectionJsonUtil.getBranchTrunkListEntity(data);
                List<BranchTrunkListEntity.ResultEntity.TrunkListEntity> trunkList = branchTrunkListEntity.getResult().getTrunkList();
                // On pull-down pageNum is reset to 1 before the shared increment, so the next
                // load-more asks for page 2; the mirror list and adapter are emptied first.
                if (bPullDown) {
                    pageNum = 1;
                    lstEntityRefresh.clear();
                    mAdapter.clear();
                    mAdapter.addNewData(trunkList);
                } else {
                    mAdapter.addMoreData(trunkList);
                }
                // A null page adds nothing to the mirror list but still advances pageNum.
                if (trunkList != null) {
                    lstEntityRefresh.addAll(trunkList);
                }
                pageNum += 1;
                if (mAdapter.isEmpty()) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                }
                break;
            case InspectionMethodConfig._Inspect_Action_AddBranchTaskList:
                T.showShort(mContext, getResources().getString(R.string.task_to_add_success));
                // RESULT_OK tells the opener that a task was created.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        // Once a page has loaded, errors leave the shown rows in place.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    /**
     * 确定创建
     * */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_ok:
                    // Submitting needs at least one selected id; otherwise only a prompt is shown.
                    if (mAdapter.getSelectItemIds().size() > 0) {
                        MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                                .title("提示")
                                .content("确认提交吗？")
                                .negativeText(android.R.string.cancel)
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        dialog.dismiss();
                                    }
                                })
                                .positiveText(getResources().getString(R.string.ok))
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // The confirm button sends the adapter's current
                                        // selection.
                                        addBranchTask(mAdapter.getSelectItemIds());
                                    }
                                })
                                .build();
                        materialDialog.show();
                    } else {
                        T.showShort(mContext, getResources().getString(R.string.please_select_a_task));
                    }
                    break;
                default:
                    break;
            }
            // Every menu item is reported as handled.
            return true;
        }
    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the menu_ok item that the toolbar listener above acts on.
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Marks only the tapped row as checked and rebuilds the adapter from lstEntityRefresh, which
     * holds all pages loaded so far.
     */
    @Override
    public void setOnItemSelectBranchListener(int position, BGAViewHolderHelper viewHolderHelper, BranchTrunkListEntity.ResultEntity.TrunkListEntity item) {
        viewHolderHelper_item = viewHolderHelper;
        // position must be a valid index into lstEntityRefresh, which holds every loaded page.
        itemId = lstEntityRefresh.get(position).getItemId();
        mAdapter.clear();
        for (int i = 0; i < lstEntityRefresh.size(); i++) {
            if (position == i) {
                lstEntityRefresh.get(i).setChecked(true);
            } else {
                lstEntityRefresh.get(i).setChecked(false);
            }
        }
        // A fresh copy goes to the adapter so it is not handed lstEntityRefresh itself; the list
        // then scrolls back to the tapped row.
        mAdapter.addNewData(new ArrayList<>(lstEntityRefresh));
        lvBranchTrunk.smoothScrollToPosition(position);
    }
}
