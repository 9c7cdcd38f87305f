/*
 * Shows the user's security information as a paged pull-to-refresh list, loaded with the
 * App_Get_Page_SecurityInfo JSON-RPC method through the base activity's normalHandleData. The
 * responses are handled in its callbacks. pageNum and mIsPullDown are shared by the refresh
 * listener, the Observer update and those callbacks. A pull-down or a WatchFaultInfo notification
 * restarts at page 1 and replaces list_all, while a pull-up appends the next page.
 */
package wsr.kp.security.activity;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.RefreshableListView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.observable.WatchFaultInfo;
import wsr.kp.security.adapter.SecurityInfoListAdapter;
import wsr.kp.security.config.SecurityUrlConfig;
import wsr.kp.security.entity.request._SecurityInfoEntity;
import wsr.kp.security.entity.response.SecurityInfoEntity;
import wsr.kp.security.utils.SecurityJsonUtils;

/**
 * 安全信息列表页面
 */

public class SecurityInfoListActivity extends BaseActivity implements Observer {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.listview_security)
    RefreshableListView listview_security;
    @Bind(R.id.tv_refresh_loading)
    TextView tv_refresh_loading;
    private SecurityInfoListAdapter adapter;
    /**
     * Latest page from the server; reassigned on each successful response and copied into
     * list_all.
     */
    private List<SecurityInfoEntity.ResultEntity.BatchItemEntity> list = null;
    /**
     * Rows shown by the adapter; after initData it is only cleared or appended to.
     */
    private List<SecurityInfoEntity.ResultEntity.BatchItemEntity> list_all = null;
    private int pageSize = 10;
    /**
     * Next page to request; it rises only when a non-empty page arrives.
     */
    private int pageNum = 1;
    private boolean mIsPullDown = true;

    @Override
    protected int getLayoutId() {
        return R.layout.s_aty_security_info_list;
    }

    @Override
    protected void initParams() {
        initData();
        initUi();
        loadingSecurityList();
        OnClickListener();
    }

    @Override
    protected void _onDestroy() {

    }

    private void initData() {
        list = new ArrayList<>();
        list_all = new ArrayList<>();
        // The list and adapter are set up here, before loadingSecurityList runs, because the
        // response callbacks use both.
        listview_security.setScrollLoadEnabled(true);
        listview_security.mMore.show(false);
        adapter = new SecurityInfoListAdapter(mContext, list_all);
        listview_security.mListView.setAdapter(adapter);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.main_title_security_information));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void loadingSecurityList() {
        _SecurityInfoEntity entity = getSecurityInfoEntity();
        normalHandleData(entity, SecurityUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SECURITY_INFO);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        if (mIsPullDown && listview_security.isPullDownRefreshing()) {
            listview_security.setPullDownRefreshEnd();
        } else if (!mIsPullDown && listview_security.isPullUpRefreshing()) {
            listview_security.setPullUpRefreshEnd();
        }
        listview_security.setPullDownEnabled(true);
        listview_security.setPullUpEnabled(true);
        listview_security.mHeader.setEnabled(true);
        listview_security.mMore.setEnabled(true);
        listview_security.mMore.show(true);
        listview_security.mHeader.show(true);
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        // The loading text is hidden on the first successful response and stays hidden.
        tv_refresh_loading.setVisibility(View.GONE);
        SecurityInfoEntity securityInfoEntity = SecurityJsonUtils.getSecurityInfoEntity(data);
        list = securityInfoEntity.getResult().getBatchItem();
        boolean mHasMoreData = false;
        // A null or empty batch skips paging, leaving pageNum and list_all unchanged and
        // mHasMoreData false.
        if (list != null && list.size() > 0) {
            pageNum++;
            if (mIsPullDown) {
                list_all.clear();
                list_all.addAll(list);
            } else {
                list_all.addAll(list);
            }
            setLastUpdateTime();
            // With pageSize 10, a page of 10 rows keeps pull-up loading on, while 9 rows end it.
            if (list.size() >= pageSize) {
                mHasMoreData = true;
            } else {
                mHasMoreData = false;
            }
        }
        listview_security.setHasMoreData(mHasMoreData);
        adapter.notifyDataSetChanged();
    }

    /**
     * The error payload is toasted and the rows are dropped; pageNum is not reset and more data
     * stays flagged.
     */
    @Override
    protected void onHandleErrorData(int taskType, String data) {
        JsonUtils.ToastRpcError(mContext, data);
        list_all.clear();
        adapter.notifyDataSetChanged();
        listview_security.setHasMoreData(true);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Rows and pageNum are kept, so the next gesture retries the same page.
        T.showShort(mContext, getString(R.string.net_error));
        if (mIsPullDown && listview_security.isPullDownRefreshing()) {
            listview_security.setPullDownRefreshEnd();
        } else if (!mIsPullDown && listview_security.isPullUpRefreshing()) {
            listview_security.setPullUpRefreshEnd();
        }
        listview_security.mHeader.setEnabled(true);
        listview_security.mMore.setEnabled(true);
        listview_security.setPullDownEnabled(true);
        listview_security.setPullUpEnabled(true);
        listview_security.mMore.show(true);
        listview_security.mHeader.show(true);
    }

    private _SecurityInfoEntity getSecurityInfoEntity() {
        // Without a stored single-sign-on entry the request goes out with an empty user GUID.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _SecurityInfoEntity entity = new _SecurityInfoEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_Page_SecurityInfo");
        entity.setId(UUID.randomUUID().hashCode());
        _SecurityInfoEntity.ParamsEntity paramsEntity = new _SecurityInfoEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setPage(pageNum);
        paramsEntity.setPageSize(pageSize);
        entity.setParams(paramsEntity);
        return entity;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the query action that onMenuItemClick turns into opening SecurityQueryActivity.
        getMenuInflater().inflate(R.menu.menu_query_security, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_query_security:
                    startActivity(SecurityQueryActivity.class);
                    break;
            }
            return true;
        }
    };

    private void setLastUpdateTime() {
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String text = mDateFormat.format(new Date(System
                .currentTimeMillis()));
        listview_security.mHeader.setUpdatedTime(text);
    }

    private void OnClickListener() {

        listview_security.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // The pull-down indicator is ended right away, before the request is sent.
                listview_security.setPullDownRefreshEnd();
                try {
                    pageNum = 1;
                    listview_security.mHeader.show(true);
                    mIsPullDown = true;
                    loadingSecurityList();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh() {
                listview_security.setPullUpRefreshEnd();
                // With no rows loaded, pull-up sends no request; list_all is created in initData
                // and is not null afterwards.
                if (list_all != null && list_all.size() == 0) {
                    listview_security.setPullUpRefreshEnd();
                    mIsPullDown = false;
                    listview_security.mHeader.show(true);
                } else {
                    try {
                        // pageNum already points past the last page received, so this appends the
                        // following page.
                        mIsPullDown = false;
                        listview_security.mMore.show(true);
                        loadingSecurityList();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

    }

    //实现观察者模式的回调函数(刷新安全信息界面)
    @Override
    public void update(Observable observable, Object data) {
        // Only notifications from WatchFaultInfo trigger a reload. The reload resets pageNum and
        // mIsPullDown so the first page is fetched again.
        if (observable.getClass().equals(WatchFaultInfo.class)) {
            //异步刷新安全信息数据源
            pageNum = 1;
            mIsPullDown = true;
            loadingSecurityList();
        }
    }
}
