/*
 * Lists inspectors in a paged list that supports pull-to-refresh. The list is filtered by the
 * dates, organization, perform flag, task name and inspector name passed in the starting Intent. A
 * pull-down and a load-more both call loadingResponseTimeInfoList, which sends one request through
 * normalHandleData. bPullDown records which gesture started that request, so onHandleRightData
 * knows whether to replace or append the rows and onHandleFinish knows which spinner to stop. The
 * empty-state layout shows no data, an error, or nothing, and tapping it retries.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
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
import wsr.kp.inspection.adapter.CheckManListAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._StatisticalCheckerListEntity;
import wsr.kp.inspection.entity.response.StatisticalCheckerListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class CheckManListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_check_man)
    ListView lvCheckMan;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private CheckManListAdapter mAdapter;
    private String startDate = "", endDate = "";
    /**
     * pageSize is the number of rows per page. pageNum is the next page a load-more asks for; it
     * starts at 1 and advances only after a successful reply.
     */
    private int isPerform = 1, organizationId = 0, pageSize = 15, pageNum = 1;
    private String taskName = "", checkMan = "";
    /**
     * bHasGetRightData becomes true on the first good reply and is never reset. After that,
     * failures leave the list visible instead of covering it with the error layout.
     */
    private boolean bPullDown = false, bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_checkman_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefreshAdapter();
        // Starts the first load as a pull-down, so page 1 is requested and the adapter is cleared
        // when the reply succeeds.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.check_list);
    }

    private void initData() {
        // getStringExtra returns null for a missing extra, and the int extras fall back to 1 and
        // 0. Either way, these values replace the field initializers.
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        isPerform = getIntent().getIntExtra("isPerform", 1);
        organizationId = getIntent().getIntExtra("organizationId", 0);
        taskName = getIntent().getStringExtra("taskName");
        checkMan = getIntent().getStringExtra("checkMan");
    }

    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // 设置是否可以上拉加载更多
        rlLvRefresh.setIsShowLoadingMoreView(true);

        mAdapter = new CheckManListAdapter(mContext);
        lvCheckMan.setAdapter(mAdapter);

        // The retry keeps the current bPullDown, so it repeats whichever gesture ran last.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING); //加载中
                loadingResponseTimeInfoList();
            }
        });
    }

    /**
     * 请求检查人员列表信息
     */
    private void loadingResponseTimeInfoList() {
        _StatisticalCheckerListEntity statisticalCheckerListEntity;
        // A refresh always asks for page 1, while a load-more asks for pageNum. For example, it
        // asks for page 2 after the first successful page of 15 rows.
        statisticalCheckerListEntity = InspectionRequestUtil.getStatisticalCheckerListEntity(startDate, endDate, organizationId, isPerform,
                taskName, checkMan, pageSize, bPullDown ? 1 : pageNum);
        normalHandleData(statisticalCheckerListEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._INSPECTION);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The request asks for page 1; pageNum is reset only once the refresh succeeds.
        bPullDown = true;
        loadingResponseTimeInfoList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingResponseTimeInfoList();
        // Returning true tells the refresh layout that loading is in progress. onHandleFinish
        // later ends it with endLoadingMore.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Stops only the spinner belonging to the gesture that bPullDown records for this request.
        if (bPullDown)
            rlLvRefresh.endRefreshing();
        else
            rlLvRefresh.endLoadingMore();
    }

    @Override
    protected void onHandleRightData(int taskType, String responseString) {
        bHasGetRightData = true;

        StatisticalCheckerListEntity statisticalCheckerListEntity;

        statisticalCheckerListEntity = InspectionJsonUtil.getJsonStatisticalCheckerListEntity(responseString);

        List<StatisticalCheckerListEntity.ResultEntity.ListEntity> lstEntityRefresh = statisticalCheckerListEntity.getResult().getList();

        // A refresh resets pageNum to 1 just before the increment below. Trace: a refresh succeeds
        // and pageNum goes 1 then 2; a load-more then asks for page 2 and leaves pageNum at 3.
        if (bPullDown) {
            pageNum = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        pageNum++;
        // Tests the whole adapter, not just this reply. An empty load-more page therefore keeps
        // the earlier rows and hides the layout.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA); //无数据
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT); //隐藏
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String result) {
        // An error replaces the list only before any good reply has arrived. The message shown is
        // the RPC error taken from the response text.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR); //出错
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(result));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure follows the same rule, but it shows the error state without a message.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
}
