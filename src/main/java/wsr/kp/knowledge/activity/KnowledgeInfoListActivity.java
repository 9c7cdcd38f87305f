/*
 * Shows a paged list of knowledge entries fetched through a JSON-RPC request, with pull-down to
 * reload from the first page and pull-up to append the next page. initParams builds the lists and
 * adapter, sets up the toolbar, issues the first request and then registers the refresh listener.
 * Each request is built from the shared pageNum and pageSize and the stored sign-on user guid. The
 * success handler replaces or extends list_all according to mIsPullDown, advances pageNum and
 * decides whether more pages exist. The finish and network-error handlers end the matching refresh
 * gesture and re-enable the list's header and footer.
 */
package wsr.kp.knowledge.activity;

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
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.RefreshableListView;
import wsr.kp.knowledge.adapter.KnowledgeInfoListAdapter;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;
import wsr.kp.knowledge.entity.request._KnowledgeInfoEntity;
import wsr.kp.knowledge.entity.request._KnowledgeInfoEntity.ParamsEntity;
import wsr.kp.knowledge.entity.response.KnowledgeInfoEntity;
import wsr.kp.knowledge.entity.response.KnowledgeInfoEntity.ResultEntity.BatchItemEntity;
import wsr.kp.knowledge.utils.KnowledgeJsonUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * 知识库文件列表界面
 */
public class KnowledgeInfoListActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.listview_security)
    RefreshableListView listviewKnowledge;
    @Bind(R.id.tv_refresh_loading)
    TextView tv_refresh_loading;

    private KnowledgeInfoListAdapter adapter;

    /**
     * Holds only the items of the most recent response; it is reassigned on each successful
     * response, and the handler checks it for null.
     */
    private List<BatchItemEntity> list = null;
    /**
     * Accumulated items shown in the list; it is the list passed to the adapter, so it is cleared
     * and refilled in place rather than reassigned.
     */
    private List<BatchItemEntity> list_all = null;

    private int pageSize = 10;
    /**
     * One-based number of the page the next request asks for; it advances only after a non-empty
     * page arrives and is reset to 1 by pull-down.
     */
    private int pageNum = 1;

    /**
     * True for the initial load and for pull-down, so the result replaces list_all; false after a
     * pull-up, so the result is appended.
     */
    private boolean mIsPullDown = true;

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_knowledge:
                    // Starts KnowledgeSonCategoryActivity through the base class's startActivity
                    // overload that takes a class.
                    KnowledgeInfoListActivity.this.startActivity(KnowledgeSonCategoryActivity.class);
                    break;
                default:
                    break;
            }
            // Returns true for every item, including unmatched ones, so each click counts as
            // handled.
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.s_aty_security_info_list;
    }

    @Override
    protected void initParams() {
        // initData must run before the request so list_all and the adapter exist when the response
        // arrives; the refresh listener is registered only after the first request is issued.
        initData();
        initUi();
        loadingKnowledgeList();
        OnClickListener();
    }

    private void initData() {
        list = new ArrayList<BatchItemEntity>();
        list_all = new ArrayList<BatchItemEntity>();

        //开启更多加载
        listviewKnowledge.setScrollLoadEnabled(true);
        // Scroll loading is on, but the footer stays hidden until a finish or network-error
        // handler shows it.
        listviewKnowledge.mMore.show(false);

        adapter = new KnowledgeInfoListAdapter(mContext, list_all);

        listviewKnowledge.mListView.setAdapter(adapter);
    }

    private void initUi() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle(getString(R.string.main_title_knowledge_base));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    private void loadingKnowledgeList() {
        _KnowledgeInfoEntity params = getKnowledgeInfoEntity();

        // The handlers in this class never branch on the task type 0.
        normalHandleData(params, KnowledgeUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._KNOWLEDGE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Only the refresh indicator that matches the current mode is ended.
        if (mIsPullDown && listviewKnowledge.isPullDownRefreshing()) {
            listviewKnowledge.setPullDownRefreshEnd();
        } else if (!mIsPullDown && listviewKnowledge.isPullUpRefreshing()) {
            listviewKnowledge.setPullUpRefreshEnd();
        }

        // Re-enables pulling and the header and footer that a pull-up disabled while its request
        // ran.
        listviewKnowledge.setPullDownEnabled(true);
        listviewKnowledge.setPullUpEnabled(true);

        listviewKnowledge.mHeader.setEnabled(true);
        listviewKnowledge.mMore.setEnabled(true);

        listviewKnowledge.mMore.show(true);
        listviewKnowledge.mHeader.show(true);
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        tv_refresh_loading.setVisibility(View.GONE);
        KnowledgeInfoEntity knowledgeInfoEntity = KnowledgeJsonUtils.getKnowledgeInfoEntity(response);

        list = knowledgeInfoEntity.getResult().getBatchItem();

        boolean mHasMoreData = false;
        // A non-empty page advances pageNum; for example, a first load of 10 items moves it from 1
        // to 2, so the next pull-up asks for page 2.
        if (list != null && list.size() > 0) {
            pageNum += 1;

            if (mIsPullDown) {
                list_all.clear();
                list_all.addAll(list);
            } else {
                list_all.addAll(list);
            }

            setLastUpdateTime();

            // A full page means more may exist: with pageSize 10, a page of 10 items sets
            // hasMoreData true and a page of 4 sets it false. A final page of exactly 10 still
            // reports more, and the empty page after it turns this off.
            if (list.size() >= pageSize) {
                mHasMoreData = true;
            } else {
                mHasMoreData = false;
            }
        } else {
            mHasMoreData = false;
        }

        listviewKnowledge.setHasMoreData(mHasMoreData);

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onHandleErrorData(int taskType, String errorMessage) {
        JsonUtils.ToastRpcError(mContext, errorMessage);
        // On an RPC error the shown list is emptied while more data is still reported.
        list_all.clear();
        adapter.notifyDataSetChanged();
        listviewKnowledge.setHasMoreData(true);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // Restores the same gesture state as onHandleFinish, leaving list_all and pageNum
        // unchanged.
        T.showShort(mContext, getString(R.string.net_error));
        if (mIsPullDown && listviewKnowledge.isPullDownRefreshing()) {
            listviewKnowledge.setPullDownRefreshEnd();
        } else if (!mIsPullDown && listviewKnowledge.isPullUpRefreshing()) {
            listviewKnowledge.setPullUpRefreshEnd();
        }

        listviewKnowledge.mHeader.setEnabled(true);
        listviewKnowledge.mMore.setEnabled(true);
        listviewKnowledge.setPullDownEnabled(true);
        listviewKnowledge.setPullUpEnabled(true);

        listviewKnowledge.mMore.show(true);
        listviewKnowledge.mHeader.show(true);
    }

    private _KnowledgeInfoEntity getKnowledgeInfoEntity() {
        // Reads the stored sign-on entity under this key; when none is stored, the request carries
        // an empty user guid.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _KnowledgeInfoEntity _knowledgeInfoEntity = new _KnowledgeInfoEntity();
        _knowledgeInfoEntity.setJsonrpc("2.0");
        _knowledgeInfoEntity.setMethod("App_Get_Page_KnowledgeInfo");
        // The request id is the hash code of a random UUID, so it can be any int, negative values
        // included.
        _knowledgeInfoEntity.setId(UUID.randomUUID().hashCode());

        ParamsEntity paramsEntity = new ParamsEntity();
        paramsEntity.setUserGuid(userGuid);
        // Page and size are read when the request is built, so pageNum must be reset or advanced
        // before loadingKnowledgeList is called.
        paramsEntity.setPage(pageNum);
        paramsEntity.setPageSize(pageSize);
        _knowledgeInfoEntity.setParams(paramsEntity);

        return _knowledgeInfoEntity;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_knowledge, menu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 设置最后一次更新时间
     */
    private void setLastUpdateTime() {
        // Formats the current time as two-digit month and day followed by 24-hour hour and minute
        // for the pull-down header.
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm");

        String text = mDateFormat.format(new Date(System.currentTimeMillis()));
        listviewKnowledge.mHeader.setUpdatedTime(text);
    }

    private void OnClickListener() {
        listviewKnowledge.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {

            @Override
            public void onPullDownToRefresh() {
                // The pull-down indicator is ended before the reload is sent, not when the
                // response arrives.
                listviewKnowledge.setPullDownRefreshEnd();
                try {
                    // Page 1 together with mIsPullDown set to true makes the response replace
                    // list_all.
                    pageNum = 1;
                    listviewKnowledge.mHeader.show(true);
                    mIsPullDown = true;
                    loadingKnowledgeList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh() {
                listviewKnowledge.setPullUpRefreshEnd();
                // With nothing loaded there is no following page, so no request is sent; only the
                // mode flag and the header change.
                if (null != list_all && list_all.size() == 0) {
                    listviewKnowledge.setPullUpRefreshEnd();
                    mIsPullDown = false;
                    listviewKnowledge.mHeader.show(true);
                } else {
                    try {
                        mIsPullDown = false;
                        listviewKnowledge.mMore.show(true);
                        loadingKnowledgeList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Header and footer stay disabled while the next page loads, until
                    // onHandleFinish or onNetErrorHandle enables them again.
                    listviewKnowledge.mHeader.setEnabled(false);
                    listviewKnowledge.mMore.setEnabled(false);
                }
            }
        });
    }
}
