/*
 * Shows a pull-to-refresh list of shared items, filled page by page from network requests.
 * initParams wires the refresh layout and adapter, starts a first refresh, and registers the
 * activity as an observer of the application's share-info watcher; _onDestroy removes it again.
 * Refresh and load-more both go through loadingShareList. The bPullDown flag, set before each
 * request, later decides which page is asked for, whether results replace or extend the adapter,
 * and which spinner is stopped. A Hawk flag stored under "shareInfo" drives the new-item marker:
 * observer updates set it, and opening the authorization list clears it.
 */
package wsr.kp.share.activity;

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
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import wsr.kp.LocalApplication;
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

/**
 * Descp:分享主界面
 */
public class ShareListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, Observer {

    //1.数据源定义
    private int count = 10;
    /**
     * Page number sent with the next request. A successful refresh resets it to 1, and each successful
     * response adds one. After the first refresh succeeds it is 2, so load-more fetches the second
     * page of count items.
     */
    private int page = 1;
    /**
     * Set by the refresh and load-more callbacks before each request, and read again when the
     * response and its completion arrive. The error-layout retry leaves it unchanged, so a retry
     * repeats the last mode.
     */
    private boolean bPullDown = false;        // 记录是否是下拉加载
    private ShareListAdapter mAdapter;
    private List<ShareListEntity.ResultEntity.InfoListEntity> lstEntityRefresh = null;       // 本次刷新得到的数据
    //2.控件定义
    @Bind(R.id.lv_share)
    ListView lvShare;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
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


    // -----------------------------自定义的一些参数------------------------
    private boolean bHasGetRightData = false;   // 是否获取了正确的数据

    @Override
    protected int getLayoutId() {
        return R.layout.sh_aty_share_list;
    }

    @Override
    protected void initParams() {
        // Registered before the first request and paired with deleteObserver in _onDestroy, so the
        // application-wide watcher stops calling update once the activity is destroyed.
        LocalApplication.getInstance().watchShareInfo.addObserver(this);
        //1.初始化下拉刷新的模板
        initRefreshAdapter();
        //2.控制模板开始刷新，通过下拉刷新控件的触发
        this.onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
        //3.所有的点击监听统一放在这里
        onClick();
        //4.判断下拉菜单按钮是否提示有新的分享信息
        if (Hawk.get("shareInfo", false)) {
            // Hawk keeps the flag between launches. update sets it to true and the menu click sets
            // it to false.
            imgNew.setVisibility(View.VISIBLE);
        } else {
            imgNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void _onDestroy() {
        LocalApplication.getInstance().watchShareInfo.deleteObserver(this);
        super._onDestroy();
    }

    /**
     * 下拉刷新组件相关配置
     */
    private void initRefreshAdapter() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // 设置可上拉加载更多
        rlLvRefresh.setIsShowLoadingMoreView(true);
        // ListView的adapter的初始化
        mAdapter = new ShareListAdapter(mContext, 1);
        lvShare.setAdapter(mAdapter);
    }

    /**
     * 所有的点击监听统一放到这里
     */
    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the loading state before retrying. The request then uses the page implied
                // by the current value of bPullDown.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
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
                // The stored flag is cleared before leaving, so the marker stays hidden the next
                // time this screen is created, until update sets the flag again.
                Hawk.put("shareInfo", false);
                imgNew.setVisibility(View.INVISIBLE);
                startActivity(ShareAuthorityListActivity.class);
            }
        });
    }

    /**
     * 加载分享列表
     */
    private void loadingShareList() {
        // Requests the current page with count items per page. Task type 0 is handed back to the
        // handle callbacks.
        _ShareListEntity entity = ShareRequestUtils.getShareListEntity(ShareConfig._REVIEW_TYPE_ALL, bPullDown ? 1 : page, count);
        normalHandleData(entity, ShareUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._INFO_SHARE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always asks for the first page, and the response replaces the adapter
        // contents.
        bPullDown = true;
        loadingShareList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadingShareList();
        // Returning true lets the layout treat loading as started. onHandleFinish later ends it
        // with endLoadingMore.
        return true;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Stops the spinner that matches the request just made: the header after a refresh, the
        // footer after a load-more.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        // Never cleared once set. After any successful response, later failures keep the list on
        // screen instead of switching to the error layout.
        bHasGetRightData = true;
        //1.获取新的数据
        ShareListEntity shareListEntity = ShareJsonUtils.getJsonShareListEntity(json);
        lstEntityRefresh = shareListEntity.getResult().getInfoList();
        //2.更新adapter，下拉刷新的结果组装不同的结果
        if (bPullDown) {
            page = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }

        // page moves only on success, so a failed load-more leaves it unchanged and the next
        // attempt asks for the same page. For example, with page at 3, a failure keeps 3 and the
        // retry requests page 3 again.
        page++;

        // The check runs on the whole adapter, not on this batch. An empty load-more page after
        // earlier results therefore still hides the error layout.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        // Error details are shown only if nothing has loaded yet. Otherwise the only visible
        // effect is the spinner being stopped in onHandleFinish.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    //---------------------其余方法------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //加载指定的菜单
        getMenuInflater().inflate(R.menu.menu_single_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Called by the watcher registered in initParams. Storing true lets the marker appear again
     * when the screen is reopened, until the menu click clears it.
     */
    @Override
    public void update(Observable observable, Object data) {
        // 提示有新的分享信息，目前单纯的提示，不做自动更新
        imgNew.setVisibility(View.VISIBLE);
        Hawk.put("shareInfo", true);
    }
}
