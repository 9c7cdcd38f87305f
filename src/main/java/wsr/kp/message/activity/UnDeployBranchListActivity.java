/*
 * Shows the branch list that the server returns for one brand under the "deploy" query, loaded
 * page by page with pull-to-refresh and load-more. initParams reads the brand id and sets up the
 * toolbar, refresh layout and adapter, then starts a refresh itself. Both gestures set bPullDown
 * and call loadingResponseSingleBriefInfo. The response callbacks read that same flag to decide
 * whether to replace or append rows and which refresh animation to stop. An empty layout covers
 * the list when there is no data or an error, and it retries the request when tapped.
 */
package wsr.kp.message.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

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
import wsr.kp.message.adapter.BranchListAdapter;
import wsr.kp.message.config.MessageUrlConfig;
import wsr.kp.message.entity.request._SingleBriefInfoEntity;
import wsr.kp.message.entity.response.SingleBriefDeployInfoEntity;
import wsr.kp.message.utils.MessageJsonUtils;
import wsr.kp.message.utils.MessageRequestUtils;

/**
 * Description : 未陈列门店列表
 */
public class UnDeployBranchListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.lv_un_deploy_branch)
    ListView lvUnDeployBranch;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private BranchListAdapter mAdapter;
    /**
     * Holds the branch list from the latest successful response. Each response replaces it before
     * it is handed to the adapter.
     */
    private List<SingleBriefDeployInfoEntity.ResultEntity.UnDeployBranchListEntity>
            lstEntityRefresh;

    /**
     * Read from the "brandId" extra. A missing extra yields 0, which is still sent as the brand
     * id.
     */
    private Long brandId;
    /**
     * Pages count from 1; a successful refresh resets to 1 and each successful response advances
     * it for the next load-more.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * True while the pending request is a pull-down refresh and false for load-more. It is set
     * just before each request and read by the response callbacks.
     */
    private boolean bPullDown = false;
    /**
     * Set by the first successful response and never cleared, so later server errors leave the
     * loaded list visible instead of the error layout.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.msg_aty_un_deploy_branch_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUi();
        initRefreshAdapter();
        // Calls the delegate directly to fetch page 1 on entry. The adapter and list must already
        // exist, so this call has to stay last.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initData() {
        brandId = getIntent().getLongExtra("brandId", 0L);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.nu_deploy_list));
        lstEntityRefresh = new ArrayList<>();
    }

    /**
     * @Description:发送网络请求加载数据
     */
    private void loadingResponseSingleBriefInfo() {
        // A refresh always asks for page 1, whatever page holds. Load-more asks for page: after
        // the first refresh, page is 2, so the first load-more requests page 2 with 20 rows per
        // page.
        _SingleBriefInfoEntity singleBriefInfoEntity =
                MessageRequestUtils.getSingleBriefInfoEntity(brandId, "deploy", bPullDown ? 1 : page,
                        pageSize);
        // The callbacks below ignore service id 0, since this screen sends only this one kind of
        // request.
        normalHandleData(singleBriefInfoEntity, MessageUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, 0);
    }

    /**
     * @Description:刷新数据
     */
    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new
                BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);

        mAdapter = new BranchListAdapter(mContext);
        lvUnDeployBranch.setAdapter(mAdapter);

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets error type 2, then retries the last request.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // bPullDown keeps its value, so a retry repeats whichever kind of load failed.
                loadingResponseSingleBriefInfo();
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        bPullDown = true;
        loadingResponseSingleBriefInfo();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        bPullDown = false;
        loadingResponseSingleBriefInfo();
        // Returning true pairs with the endLoadingMore call in onHandleFinish that ends this load.
        return true;
    }

    @Override
    protected void onBeforeHandle(int serviceId, NormalRequest request) {

    }

    @Override
    protected void onHandleFinish(int serviceId) {
        // Uses the flag of the request that just finished to stop the matching indicator.
        if (bPullDown)
            rlLvRefresh.endRefreshing();
        else
            rlLvRefresh.endLoadingMore();
    }

    @Override
    protected void onHandleRightData(int serviceId, String json) {
        bHasGetRightData = true;
        SingleBriefDeployInfoEntity singleBriefDeployInfoEntity =
                MessageJsonUtils.getJsonSingleBriefDeployInfoEntity(json);
        lstEntityRefresh = singleBriefDeployInfoEntity.getResult().getUnDeployBranchList();
        if (bPullDown) {
            // Resetting to 1 and then incrementing below leaves page at 2 after any refresh,
            // however far load-more had gone.
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        page++;
        // Checks the whole adapter, so an empty refresh shows the no-data state, while an empty
        // load-more page keeps the existing rows shown.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int serviceId, String json) {
        // Covers the list with the server's error message only if nothing has loaded yet.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    @Override
    protected void onNetErrorHandle(int serviceId) {
        // Unlike a server error, a network failure shows the error layout even over rows that have
        // already loaded.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }
}
