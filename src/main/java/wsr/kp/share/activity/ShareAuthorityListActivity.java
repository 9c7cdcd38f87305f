/*
 * Shows a pull-to-refresh list of share entries that pages ten items at a time. A pull-down, a
 * load-more gesture, a tap on the error overlay and every onResume all call loadingShareList,
 * which posts one request through normalHandleData. Results arrive in the onHandle overrides and
 * in onNetErrorHandle. The bPullDown flag, set by the gesture that started the request, decides
 * which page is asked for and whether results replace or extend the adapter. page advances only on
 * good data, and the EmptyLayout overlay shows loading, empty and error states.
 */
package wsr.kp.share.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import wsr.kp.platform.config.AppConfig;
import wsr.kp.share.adapter.ShareListAdapter;
import wsr.kp.share.config.ShareConfig;
import wsr.kp.share.config.ShareUrlConfig;
import wsr.kp.share.entity.request._ShareListEntity;
import wsr.kp.share.entity.response.ShareListEntity;
import wsr.kp.share.utils.ShareJsonUtils;
import wsr.kp.share.utils.ShareRequestUtils;

public class ShareAuthorityListActivity extends BaseActivity implements
        BGARefreshLayout.BGARefreshLayoutDelegate {
    @Bind(R.id.lv_share)
    ListView lvShare;//分享列表
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;//refresh控制层
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.menu_my_authorization)
    TextView menuMyAuthorization;
    @Bind(R.id.layout_report_fix_title)
    RelativeLayout layoutReportFixTitle;
    @Bind(R.id.img_new)
    ImageView imgNew;
    /**
     * Holds only the entries from the most recent good response; the adapter keeps the accumulated
     * rows.
     */
    private List<ShareListEntity.ResultEntity.InfoListEntity> lstEntityRefresh;
    private ShareListAdapter mAdapter;
    /**
     * count is the page size sent with every request; page is the next page a load-more asks for,
     * starting at 1.
     */
    private int count = 10, page = 1;
    /**
     * True while the latest request came from a refresh, so that request asks for page 1 and
     * replaces the list; false for load-more.
     */
    private boolean bPullDown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_aty_share_list;
    }

    @Override
    protected void initParams() {
        // All three steps use the bound view fields, so they must run after the views are bound.
        initData();
        initRefreshAdapter();
        onClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the activity comes to the foreground, including the first
        // start, by taking the same path as a pull-down gesture.
        onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
    }

    private void initData() {
        tvTitle.setText(R.string.authorization_to_share_information);
        menuMyAuthorization.setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化Rf适配器
     */
    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
        mAdapter = new ShareListAdapter(mContext, 2);
        lvShare.setAdapter(mAdapter);
    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // Retries with bPullDown as the last gesture left it, so the retry repeats either
                // a refresh or a load-more.
                loadingShareList();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        menuMyAuthorization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShareListActivity.class);
                intent.putExtra("into_type", ShareConfig._INTO_TYPE);
                startActivity(ShareListActivity.class);
            }
        });
    }

    /**
     * 加载
     */
    private void loadingShareList() {
        // A refresh always asks for page 1 whatever page holds; a load-more asks for page, for
        // example 3 once a refresh and one load-more have both succeeded.
        _ShareListEntity entity = ShareRequestUtils.getShareListEntity(ShareConfig._REVIEW_TYPE_ME, bPullDown ? 1 : page, count);
        normalHandleData(entity, ShareUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                AppConfig._INFO_SHARE);
    }

    /**
     * Set on the first good response and never cleared, so later server or network errors leave
     * the list visible instead of covering it with the error overlay.
     */
    private boolean bHasGetRightData = false;//是否有正确的数据返回

    //下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadingShareList();
    }

    //上拉加载
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingShareList();
        // Returning true keeps the load-more indicator shown until onHandleFinish calls
        // endLoadingMore.
        return true;
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    }

    @Override
    protected void onHandleFinish(int taskType) {
        if (bPullDown)
            rlLvRefresh.endRefreshing();
        else
            rlLvRefresh.endLoadingMore();
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        bHasGetRightData = true;
        ShareListEntity shareListEntity = ShareJsonUtils.getJsonShareListEntity(json);
        lstEntityRefresh = shareListEntity.getResult().getInfoList();
        if (bPullDown) {
            // Resets page before the increment below, so page is 2 after every successful refresh.
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else
            mAdapter.addMoreData(lstEntityRefresh);
        // page advances only after a good response. Example: a refresh asks for page 1, its response
        // makes it 2, and the next load-more asks for 10 items of page 2.
        page++;
        // 3: no data, 4: hide the layout
        if (mAdapter.isEmpty())
            errorLayout.setErrorType(EmptyLayout.NODATA);
        else
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // Errors after data has once loaded are ignored here; before that, the overlay shows the
        // message parsed from the error response.
        if (!bHasGetRightData) {
            // 1: error state
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Follows the same rule as onHandleErrorData, but there is no response body to take a
        // message from.
        if (!bHasGetRightData)
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }


}
