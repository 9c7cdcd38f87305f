/*
 * Shows the deploy time list of one host, loaded with a request when the screen opens and again on
 * each pull-down refresh. initParams reads the host number from the intent, sets up the toolbar,
 * the refresh layout and the list adapter, and then starts a refresh. The refresh callback sets
 * bPullDown and sends the request, and the request hooks overridden here show a progress dialog,
 * then fill the list or the error layout, then end the refresh animation. Tapping the error layout
 * sends the same request again.
 */
package wsr.kp.deploy.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmMethodConfig;
import wsr.kp.alarm.entity.request._HostGeneralDeployTimeListEntity;
import wsr.kp.alarm.entity.response.HostGeneralDeployTimeListEntity;
import wsr.kp.alarm.utils.AlarmRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.deploy.adapter.DeployTimeAdapter;
import wsr.kp.deploy.config.DeployIntentConfig;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.deploy.utils.DeployJsonUtils;
import wsr.kp.platform.config.AppConfig;

public class DeployTimeActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.layout_title)
    RelativeLayout layoutTitle;
    @Bind(R.id.lst_time)
    ListView lstTime;
    @Bind(R.id.iv_all_hour)
    ImageView ivAllHour;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.errorLayout)
    EmptyLayout errorLayout;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Host number from the intent; it is shown as the title and is the only input to every list
     * request.
     */
    private String hostNumber;

    private DeployTimeAdapter adapter;

    /**
     * Chooses how a response is applied: true replaces the rows and ends the refresh, false
     * appends rows and ends load-more. It is set to true only in the refresh callback and never
     * back to false.
     */
    private boolean bPullDown = false;

    private String hostName;

    @Override
    protected int getLayoutId() {
        return R.layout.d_aty_deploy_time;
    }

    @Override
    protected void initParams() {
        // Order matters: initData needs the bound tvTitle, the delegate must be set before
        // beginRefreshing so the refresh it starts reaches this activity, and the adapter must
        // exist before any response reaches onHandleRightData.
        initData();
        initUI();
        initRefreshGroup();
        initListView();
        mRefreshLayout.beginRefreshing();
    }

    private void initListView() {
        adapter = new DeployTimeAdapter(mContext);
        lstTime.setAdapter(adapter);
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initData() {
        hostNumber = getIntent().getStringExtra(DeployIntentConfig.HOSTNUMBER);
        hostName = getIntent().getStringExtra(DeployIntentConfig.HOSTNAME);
        tvTitle.setText(hostNumber);
    }

    private void initRefreshGroup() {
        mRefreshLayout.setDelegate(this);

        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);

        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);


        mRefreshLayout.setRefreshViewHolder(mStyleRefreshViewHolder);

        // Load-more is switched off here, and onBGARefreshLayoutBeginLoadingMore also declines it,
        // so rows are appended only if bPullDown is still false when a response arrives.
        mRefreshLayout.setIsShowLoadingMoreView(false);
        // Retry path: the error layout switches to its loading state and resends the request for
        // the same host, leaving bPullDown as it is.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadHostGeneralDeployTimeList(hostNumber);
            }
        });
    }


    /**
     * 载入布撤防设置时间列表
     */
    private void loadHostGeneralDeployTimeList(String hostNumber) {
        // The request body is built from the host number alone and posted with immediate priority;
        // the result comes back through the onHandle overrides below.
        _HostGeneralDeployTimeListEntity entity = AlarmRequestUtils.getHostGeneralDeployTimeListEntity(hostNumber);
        normalHandleData(entity,
                DeployUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE,AlarmMethodConfig._App_Get_HostGeneralDeployTimeList,
                AppConfig._DEPLOY);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // The blocking dialog is shown for every request, pull-down refreshes included;
        // onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.common_tips), "正在加载当天约定的布撤防列表");
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Ends whichever animation matches how the request was started; the dialog is dismissed in
        // both cases.
        if (bPullDown) {
            mRefreshLayout.endRefreshing();
        } else {
            mRefreshLayout.endLoadingMore();
        }
        dismissDialog();
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);
        HostGeneralDeployTimeListEntity entity = DeployJsonUtils.getHostGeneralDeployTimeListEntity(json);
        // A deploy24Hours value of 1 hides the list, shows the all-hour image and leaves the
        // adapter's rows untouched; any other value shows the list and updates its rows.
        if(entity.getResult().getDeploy24Hours()==1){
            lstTime.setVisibility(View.GONE);
            ivAllHour.setVisibility(View.VISIBLE);
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }else {
            lstTime.setVisibility(View.VISIBLE);
            ivAllHour.setVisibility(View.GONE);
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            // A refresh replaces the rows: if the old list had 5 rows and the response has 3, the
            // list ends with 3 rows, not 8.
            if (bPullDown) {
                adapter.clear();
                adapter.addNewData(entity.getResult().getList());
            } else {
                adapter.addMoreData(entity.getResult().getList());
            }
            // Emptiness is checked after the update, so an empty response on a refresh shows the
            // no-data state, overriding the hide set just above.
            if (adapter.isEmpty()) {
                errorLayout.setErrorType(EmptyLayout.NODATA);
            }else {
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        // Server-side error: the error layout shows the message taken from the error JSON, and a
        // tap on it retries.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Transport failure: a short toast plus the error layout, which retries when tapped.
        T.showShort(mContext, getString(R.string.net_error));
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadHostGeneralDeployTimeList(hostNumber);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines every load-more request.
        return false;
    }
}
