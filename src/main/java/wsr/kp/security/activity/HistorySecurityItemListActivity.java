/*
 * Shows a paged, pull-to-refresh list of security items fetched over JSON-RPC from one of two
 * server methods. If the activity is started without any of the query_title, start_time or
 * end_time extras, it calls App_Get_SecurityInfoList. If any of them is present, it calls
 * App_Get_SecurityInfoListByQuery and converts each result into the history item type. Requests go
 * through the base activity's normalHandleData, and its callbacks update the list. pageNum and
 * mIsPullDown are shared between the refresh listener and those callbacks.
 */
package wsr.kp.security.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.RefreshableListView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.security.adapter.HistorySecurityItemAdapter;
import wsr.kp.security.config.SecurityUrlConfig;
import wsr.kp.security.entity.request._SecurityHistoryEntity;
import wsr.kp.security.entity.request._SecurityInfoListByQueryEntity;
import wsr.kp.security.entity.response.SecurityHistoryEntity;
import wsr.kp.security.entity.response.SecurityInfoListByQueryEntity;
import wsr.kp.security.utils.SecurityJsonUtils;

/**
 * 历史安全信息列表页面
 */

public class HistorySecurityItemListActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.list_history_security)
    RefreshableListView list_history_security;
    /**
     * Latest page from either request type; each successful response reassigns it, and it is only
     * read to fill list_all.
     */
    private List<SecurityHistoryEntity.ResultEntity.ItemListEntity> list;
    /**
     * Reused buffer for converted query results; clearing it on the next response does not touch
     * list_all, which got its own copies of the elements through addAll.
     */
    private List<SecurityHistoryEntity.ResultEntity.ItemListEntity> list_add;
    private HistorySecurityItemAdapter adapter;
    /**
     * One-based page to request next; reset to 1 on pull-down and advanced only after a non-empty
     * page arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True while the pending load restarts from page 1. The response then replaces list_all
     * instead of being appended, and the pull-down indicator is the one that gets ended.
     */
    private boolean mIsPullDown = true;
    /**
     * The list handed to the adapter; it is only cleared and refilled in place, never reassigned.
     */
    private List<SecurityHistoryEntity.ResultEntity.ItemListEntity> list_all;
    private String query_title = "";
    private String start_time = "";
    private String end_time = "";

    @Override
    protected int getLayoutId() {
        return R.layout.s_aty_history_security;
    }

    @Override
    protected void initParams() {
        // initData must run first: it creates the lists for the adapter built in initUi and reads
        // the extras the branch below tests.
        initData();
        initUi();
        // Unfiltered history only when all three extras are absent; any extra that is present,
        // whatever its value, selects the query request.
        if (query_title == null && start_time == null && end_time == null)
            loadingHistorySecurity();
        else
            loadingSecurityInfoListByQueryJsonData();
        OnClickListener();
    }

    private void OnClickListener() {

        // Pull-down reloads page 1 and replaces the rows, pull-up requests pageNum and appends.
        // Header and footer are disabled while a request runs, and onHandleFinish or
        // onNetErrorHandle re-enables them.
        list_history_security.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                list_history_security.mMore.show(false);
                list_history_security.mHeader.setEnabled(false);
                list_history_security.mMore.setEnabled(false);
                try {
                    pageNum = 1;
                    list_history_security.mMore.show(false);
                    list_history_security.mHeader.show(true);
                    mIsPullDown = true;
                    if (query_title == null && start_time == null && end_time == null)
                        loadingHistorySecurity();
                    else
                        loadingSecurityInfoListByQueryJsonData();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh() {
                list_history_security.mHeader.show(false);
                // With no rows loaded there is nothing to page past, so the gesture just ends;
                // list_all is never null after initData.
                if (list_all != null && list_all.size() == 0) {
                    list_history_security.setPullUpRefreshEnd();
                    mIsPullDown = false;
                    list_history_security.mHeader.show(true);
                } else {
                    try {
                        // pageNum was already advanced by the last successful response, so after
                        // pages 1 and 2 have arrived this requests page 3.
                        mIsPullDown = false;
                        if (query_title == null && start_time == null && end_time == null)
                            loadingHistorySecurity();
                        else
                            loadingSecurityInfoListByQueryJsonData();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    list_history_security.mHeader.setEnabled(false);
                    list_history_security.mMore.setEnabled(false);
                }
            }
        });

    }

    private void initData() {
        list = new ArrayList<>();
        list_add = new ArrayList<>();
        list_all = new ArrayList<>();
        // getStringExtra yields null for an extra that was not supplied, which is what the
        // all-null checks rely on.
        query_title = getIntent().getStringExtra("query_title");
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.history_security_list));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        list_history_security.setScrollLoadEnabled(true);
        list_history_security.mMore.show(false);
        adapter = new HistorySecurityItemAdapter(this, list_all);
        list_history_security.mListView.setAdapter(adapter);
    }

    private void loadingHistorySecurity() {
        _SecurityHistoryEntity entity = getSecurityHistoryEntity();
        // Both loaders pass task type 0. The callbacks therefore tell the two responses apart by
        // the query extras, not by taskType.
        normalHandleData(entity, SecurityUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SECURITY_INFO);
    }

    private _SecurityHistoryEntity getSecurityHistoryEntity() {
        // The user GUID comes from the single_sign_on_permission entry in Hawk storage; without
        // that entry the request is sent with an empty GUID.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _SecurityHistoryEntity entity = new _SecurityHistoryEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_SecurityInfoList");
        // The JSON-RPC id is the hash of a fresh random UUID, so each request gets a new random
        // int.
        entity.setId(UUID.randomUUID().hashCode());
        _SecurityHistoryEntity.ParamsEntity paramsEntity = new _SecurityHistoryEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setPage(pageNum);
        paramsEntity.setCount(pageSize);
        entity.setParams(paramsEntity);
        return entity;
    }

    private void loadingSecurityInfoListByQueryJsonData() {
        _SecurityInfoListByQueryEntity entity = getSecurityInfoListByQueryEntity();
        normalHandleData(entity, SecurityUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._SECURITY_INFO);
    }

    /**
     * Same envelope as getSecurityHistoryEntity, plus the search text and date range from the
     * extras; each of them may be null when only some extras were supplied.
     */
    private _SecurityInfoListByQueryEntity getSecurityInfoListByQueryEntity() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _SecurityInfoListByQueryEntity entity = new _SecurityInfoListByQueryEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_SecurityInfoListByQuery");
        entity.setId(UUID.randomUUID().hashCode());
        _SecurityInfoListByQueryEntity.ParamsEntity paramsEntity = new _SecurityInfoListByQueryEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setSonCategory(0);
        paramsEntity.setPage(pageNum);
        paramsEntity.setCount(pageSize);
        paramsEntity.setQueryCondition(query_title);
        paramsEntity.setBeginDate(start_time);
        paramsEntity.setEndDate(end_time);
        entity.setParams(paramsEntity);
        return entity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {

    }

    /**
     * Ends whichever refresh indicator matches mIsPullDown, then turns both gestures, the header
     * and the footer back on.
     */
    @Override
    protected void onHandleFinish(int taskType) {
        if (mIsPullDown && list_history_security.isPullDownRefreshing()) {
            list_history_security.setPullDownRefreshEnd();
        } else if (!mIsPullDown && list_history_security.isPullUpRefreshing()) {
            list_history_security.setPullUpRefreshEnd();
        }
        list_history_security.setPullDownEnabled(true);
        list_history_security.setPullUpEnabled(true);
        list_history_security.mHeader.setEnabled(true);
        list_history_security.mMore.setEnabled(true);
        list_history_security.mMore.show(true);
        list_history_security.mHeader.show(true);
    }

    /**
     * The extras are read only once, in initData, so this test picks the same parser as the
     * request that was sent.
     */
    @Override
    protected void onHandleRightData(int taskType, String data) {
        if (query_title == null && start_time == null && end_time == null) {
            SecurityHistoryEntity entity = SecurityJsonUtils
                    .getSecurityHistoryEntity(data);
            list = entity.getResult().getItemList();
        } else {
            // Query results use a different item class, so id, title, url and urlPic are copied
            // into history items the adapter can show.
            list_add.clear();
            SecurityInfoListByQueryEntity securityInfoListByQueryEntity = SecurityJsonUtils.getSecurityInfoListByQueryEntity(data);
            List<SecurityInfoListByQueryEntity.ResultEntity.InfoListEntity> list_query = securityInfoListByQueryEntity.getResult().getInfoList();
            for (int i = 0; i < list_query.size(); i++) {
                SecurityHistoryEntity.ResultEntity.ItemListEntity entity = new SecurityHistoryEntity.ResultEntity.ItemListEntity();
                entity.setId(list_query.get(i).getId());
                entity.setTitle(list_query.get(i).getTitle());
                entity.setUrl(list_query.get(i).getUrl());
                entity.setUrlPic(list_query.get(i).getUrlPic());
                list_add.add(entity);
            }
            list = list_add;
        }
        boolean mHasMoreData;
        // An empty or null page leaves list_all and pageNum unchanged and turns off further
        // loading.
        if (list != null && list.size() > 0) {
            pageNum++;
            if (mIsPullDown) {
                list_all.clear();
                list_all.addAll(list);
            } else {
                list_all.addAll(list);
            }
            setLastUpdateTime();
            // A short page marks the end. With pageSize 10, a page of 7 rows sets no more data,
            // while a full page of 10 allows another pull-up.
            if (list.size() < pageSize) {
                mHasMoreData = false;
            } else {
                mHasMoreData = true;
            }
        } else {
            mHasMoreData = false;
        }
        list_history_security.setHasMoreData(mHasMoreData);
        adapter.notifyDataSetChanged();
    }

    /**
     * The error payload is shown as a toast and every row is dropped; pageNum is not reset, and
     * more data stays flagged.
     */
    @Override
    protected void onHandleErrorData(int taskType, String data) {
        JsonUtils.ToastRpcError(mContext, data);
        list_all.clear();
        adapter.notifyDataSetChanged();
        list_history_security.setHasMoreData(true);
    }

    /**
     * A network failure leaves list_all and pageNum as they were, so the next gesture requests the
     * same page again.
     */
    @Override
    protected void onNetErrorHandle(int taskType) {
        T.showShort(mContext, getString(R.string.net_error));
        if (mIsPullDown && list_history_security.isPullDownRefreshing()) {
            list_history_security.setPullDownRefreshEnd();
        } else if (!mIsPullDown && list_history_security.isPullUpRefreshing()) {
            list_history_security.setPullUpRefreshEnd();
        }
        list_history_security.mHeader.setEnabled(true);
        list_history_security.mMore.setEnabled(true);
        list_history_security.setPullDownEnabled(true);
        list_history_security.setPullUpEnabled(true);
        list_history_security.mMore.show(true);
        list_history_security.mHeader.show(true);
    }

    /**
     * Opens SecurityQueryActivity for the query action; every click is reported as handled.
     */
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

    /**
     * Stamps the refresh header with the current time as month-day hour:minute, in the default
     * locale and time zone.
     */
    private void setLastUpdateTime() {
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String text = mDateFormat.format(new Date(System
                .currentTimeMillis()));
        list_history_security.mHeader.setUpdatedTime(text);
    }
}
