/*
 * Lists the reform history of one inspection item, using the item id from the intent. Startup
 * begins a pull-down refresh, and its delegate callback sends the history request. The response
 * fills the adapter and, when the server reports the problem as reformed, adds a header once. The
 * empty layout then switches between no-data and hidden. Tapping an entry opens
 * ProblemHistoryDetailActivity as a reform or a review, chosen by the entry's type. The error
 * layout appears only until the first successful load, and tapping it retries.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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
import wsr.kp.inspection.adapter.ProblemHistoryAdapter;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.config.IntentConfig;
import wsr.kp.inspection.entity.request._ReformHistoryListEntity;
import wsr.kp.inspection.entity.response.ReformHistoryListEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class ProblemHistoryActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.list_check_list)
    ListView listCheckList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;


    private long itemId;
    /**
     * Records which gesture started the current request, so onHandleFinish stops the matching
     * animation.
     */
    private boolean bPullDown = false;
    private ProblemHistoryAdapter adapter;
    /**
     * Set by the first successful response; after that, network or server errors leave the list on
     * screen instead of showing the error layout.
     */
    private boolean bHasGetRightData = false;
    private int REQUEST_CODE = 103;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_problem_history;
    }

    /**
     * The refresh layout must be configured before beginRefreshing, which calls the delegate and
     * so sends the first request. The adapter must also exist before that response arrives.
     */
    @Override
    protected void initParams() {
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        initListView();
        rlLvRefresh.beginRefreshing();
    }

    /**
     * The adapter is attached to the list only in onHandleRightData, after any header has been
     * added.
     */
    private void initListView() {
        adapter = new ProblemHistoryAdapter(mContext);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("整改历史");

    }

    private void initData() {
        itemId = getIntent().getLongExtra(IntentConfig.ITEMID, 0);
    }

    private void loadTaskReportList() {
        _ReformHistoryListEntity requestEntity = InspectionRequestUtil.getReformHistoryListEntity(itemId);
        normalHandleData(requestEntity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_ReformHistoryList, AppConfig._INSPECTION);
    }

    @OnItemClick(R.id.list_check_list)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        ReformHistoryListEntity.ResultBean.ReformHistoryListBean bean = null;
        // With a header, positions shift by one: a tap on the first entry arrives as position 1
        // and maps to adapter item 0.
        if (listCheckList.getHeaderViewsCount() == 0)
            bean = adapter.getItem(position);
        else
            bean = adapter.getItem(position - 1);

        Intent intent = new Intent(mContext, ProblemHistoryDetailActivity.class);
        intent.putExtra(IntentConfig.ITEMID, bean.getItemId());

        // Any type other than PROBLEM_TYPE_REFORM opens the detail screen as a review.
        if (bean.getType() == InspectionConfig.PROBLEM_TYPE_REFORM) {
            intent.putExtra(IntentConfig.PROBLEM_TYPE, InspectionConfig.REQUEST_TYPE_REFORM);
            intent.putExtra(IntentConfig.TITLE_NAME, "问题整改");
            intent.putExtra(IntentConfig.ITEMNAME, "整改结论");
        } else {
            intent.putExtra(IntentConfig.PROBLEM_TYPE, InspectionConfig.REQUEST_TYPE_REVIEW);
            intent.putExtra(IntentConfig.TITLE_NAME, "问题复查");
            intent.putExtra(IntentConfig.ITEMNAME, "复查结论");
        }

        startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
        }
    }

    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        // 参数1.上下文   参数2.是否具有上拉加载更多功能
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(false);

    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadTaskReportList();
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // After a load-more callback bPullDown is false, so endLoadingMore is used; otherwise the
        // pull-down animation is ended.
        if (bPullDown) rlLvRefresh.endRefreshing();
        else rlLvRefresh.endLoadingMore();
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        bHasGetRightData = true;
        ReformHistoryListEntity result = InspectionJsonUtil.getReformHistoryListEntity(s);
        // The header count check keeps the header from being added twice. The adapter is detached
        // before the header is added and reattached below, and the header is added as not
        // selectable.
        if (result.getResult().getProblemType() == InspectionConfig.PROBLEM_HAS_REFORM && listCheckList.getHeaderViewsCount() == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.header_problem_history, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText("完成");
            listCheckList.setAdapter(null);
            listCheckList.addHeaderView(view, null, false);
        }

        // Each successful load replaces the list contents rather than appending to them.
        adapter.clear();
        adapter.addNewData(result.getResult().getReformHistoryList());
        listCheckList.setAdapter(adapter);

        if (adapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // The network error view appears only before the first successful load.
        if (!bHasGetRightData) errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // Server errors also show the RPC error message extracted from the response.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always reloads the whole list. Loading more sends no request and returns
        // false.
        bPullDown = true;
        loadTaskReportList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        return false;
    }

}
