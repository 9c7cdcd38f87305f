/*
 * Searches a knowledge base and shows the results as a paged, pull-to-refresh list. The search
 * button or a pull-down resets pageNum to 1 and sends a request built from the current query text,
 * page and size, while a pull-up requests the next page. Responses arrive through the base class's
 * handler callbacks, where mIsPullDown decides whether a page replaces or extends list_all, the
 * list the adapter displays. The finish and network-error handlers re-enable the list controls
 * that the refresh listeners disable.
 */
package wsr.kp.knowledge.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.android.volley.Request;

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
import wsr.kp.knowledge.adapter.KnowledgeSonPagerAdapter;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;
import wsr.kp.knowledge.entity.request._KnowledgeInfoListByQueryEntity;
import wsr.kp.knowledge.entity.response.KnowledgeSonPageInfoListEntity;
import wsr.kp.knowledge.utils.KnowledgeJsonUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class KnowledgeBaseQueryActivity extends BaseActivity {


    @Bind(R.id.edit_search_knowledge)
    EditText edit_search_knowledge;
    @Bind(R.id.btn_search_knowledge)
    Button btn_search_knowledge;
    @Bind(R.id.search_knowledge_list)
    RefreshableListView search_knowledge_list;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;


    /**
     * Holds only the page from the latest response; list_all accumulates pages and backs the
     * adapter, so it is changed in place and never reassigned.
     */
    private List<KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity> list;
    private List<KnowledgeSonPageInfoListEntity.ResultEntity.InfoListEntity> list_all;
    private KnowledgeSonPagerAdapter adapter;
    /**
     * Set only when the search button is pressed, so pull refreshes reuse the last submitted text;
     * it is null before any search.
     */
    private String queryCondition;
    /**
     * True makes the next response replace list_all, false makes it append.
     */
    private boolean mIsPullDown = true;
    /**
     * Next page to request; it starts at 1 and advances by one after each non-empty response.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.k_aty_query_knowdge;
    }

    @Override
    protected void initParams() {
        // initData must run first because initUi creates the adapter over list_all.
        initData();
        initUi();
        onClick();
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        search_knowledge_list.setScrollLoadEnabled(true);
        // The footer stays hidden until a request finishes and onHandleFinish or onNetErrorHandle
        // shows it.
        search_knowledge_list.mMore.show(false);
        adapter = new KnowledgeSonPagerAdapter(mContext, list_all);
        search_knowledge_list.mListView.setAdapter(adapter);
    }

    private void initData() {

        list = new ArrayList<>();
        list_all = new ArrayList<>();

    }

    private void loadingKnowledgeSonPageInfoList() {
        _KnowledgeInfoListByQueryEntity knowledgeInfoListByQueryEntity = getKnowledgeInfoListByQueryEntity();
        // All handlers below ignore taskType, so 0 is the only task this screen relies on.
        normalHandleData(knowledgeInfoListByQueryEntity, KnowledgeUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._KNOWLEDGE);
    }


    /**
     * Reads pageNum, pageSize and queryCondition as they are at call time, so callers must set
     * them before calling; sonCategory is always 0.
     */
    private _KnowledgeInfoListByQueryEntity getKnowledgeInfoListByQueryEntity() {
        String userUuid = PlatformUserInfoUtils.getUserUuid();
        _KnowledgeInfoListByQueryEntity knowledgeInfoListByQueryEntity = new _KnowledgeInfoListByQueryEntity();
        knowledgeInfoListByQueryEntity.setJsonrpc("2.0");
        knowledgeInfoListByQueryEntity.setMethod("App_Get_KnowledgeInfoListByQuery");
        // The id is the hash of a random UUID, so it can be negative.
        knowledgeInfoListByQueryEntity.setId(UUID.randomUUID().hashCode());

        _KnowledgeInfoListByQueryEntity.ParamsEntity params = new _KnowledgeInfoListByQueryEntity.ParamsEntity();
        params.setUserGuid(userUuid);
        params.setPage(pageNum);
        params.setCount(pageSize);
        params.setQueryCondition(queryCondition);
        params.setSonCategory(0);

        knowledgeInfoListByQueryEntity.setParams(params);
        return knowledgeInfoListByQueryEntity;
    }

    private void onClick() {
        search_knowledge_list.setOnRefreshListener(new RefreshableListView.OnRefreshListener() {
            @Override
            public void onPullDownToRefresh() {
                // Header and footer stay disabled while the request runs; onHandleFinish or
                // onNetErrorHandle enables them again.
                search_knowledge_list.mMore.show(false);
                search_knowledge_list.mHeader.setEnabled(false);
                search_knowledge_list.mMore.setEnabled(false);
                try {
                    pageNum = 1;
                    search_knowledge_list.mMore.show(false);
                    search_knowledge_list.mHeader.show(true);
                    mIsPullDown = true;
                    loadingKnowledgeSonPageInfoList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPullUpToRefresh() {
                search_knowledge_list.mHeader.show(false);

                // With nothing loaded there is no next page, so the pull-up ends at once without
                // sending a request.
                if (list_all != null && list_all.size() == 0) {
                    search_knowledge_list.setPullUpRefreshEnd();
                    mIsPullDown = false;
                    search_knowledge_list.mHeader.show(true);
                } else {
                    try {
                        // pageNum already points past the last non-empty page, so this fetches the
                        // following one and the result is appended.
                        mIsPullDown = false;
                        loadingKnowledgeSonPageInfoList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    search_knowledge_list.mHeader.setEnabled(false);
                    search_knowledge_list.mMore.setEnabled(false);
                }
            }
        });

        btn_search_knowledge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim() makes whitespace-only input count as empty, which only shows the prompt
                // toast.
                queryCondition = edit_search_knowledge.getText().toString().trim();
                if (queryCondition == null || queryCondition.equals("")) {
                    T.showShort(KnowledgeBaseQueryActivity.this, getResources().getString(R.string.title_search));
                } else {
                    // Clearing before the request means either direction of mIsPullDown puts the
                    // first page into an empty list.
                    if (list_all != null)
                        list_all.clear();
                    // a new query starts from the first page
                    pageNum = 1;
                    loadingKnowledgeSonPageInfoList();
                }
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        KnowledgeSonPageInfoListEntity knowledgeSonPageInfoListEntity = KnowledgeJsonUtils.getKnowledgeSonPageInfoListEntity(response);
        boolean hasMoreData = false;
        list = knowledgeSonPageInfoListEntity.getResult().getInfoList();
        // An empty or missing page leaves list_all and pageNum unchanged and reports no more data.
        if (list != null && list.size() > 0) {
            pageNum++;
            /*处理结果*/
            if (mIsPullDown) {
                list_all.clear();
                list_all.addAll(list);
            } else {
                list_all.addAll(list);
            }
            setLastUpdateTime();
            // A full page, such as 10 items for pageSize 10, allows another pull-up; a short page
            // such as 7 ends paging. An exact multiple ends only after the next, empty request.
            if (list.size() >= pageSize) {
                hasMoreData = true;
            }
        }
        search_knowledge_list.setHasMoreData(hasMoreData);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Ends only the refresh indicator that matches the request's direction, then re-enables
        // both pull directions and shows the header and footer.
        if (mIsPullDown && search_knowledge_list.isPullDownRefreshing())
            search_knowledge_list.setPullDownRefreshEnd();
        else if (!mIsPullDown && search_knowledge_list.isPullUpRefreshing())
            search_knowledge_list.setPullUpRefreshEnd();
        search_knowledge_list.setPullDownEnabled(true);
        search_knowledge_list.setPullUpEnabled(true);
        search_knowledge_list.mHeader.setEnabled(true);
        search_knowledge_list.mMore.setEnabled(true);
        search_knowledge_list.mMore.show(true);
        search_knowledge_list.mHeader.show(true);
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        JsonUtils.ToastRpcError(mContext, response);
        // keep the list the adapter is bound to; only drop its contents
        list_all.clear();
        adapter.notifyDataSetChanged();
        // Unlike the empty-page case in onHandleRightData, which passes false, an RPC error leaves
        // more data reported as true.
        search_knowledge_list.setHasMoreData(true);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        T.showShort(mContext, getString(R.string.net_error));
        // Repeats the cleanup of onHandleFinish after the toast and leaves list_all as it was,
        // unlike onHandleErrorData.
        if (mIsPullDown && search_knowledge_list.isPullDownRefreshing())
            search_knowledge_list.setPullDownRefreshEnd();
        else if (!mIsPullDown && search_knowledge_list.isPullUpRefreshing())
            search_knowledge_list.setPullUpRefreshEnd();
        search_knowledge_list.mHeader.setEnabled(true);
        search_knowledge_list.mMore.setEnabled(true);
        search_knowledge_list.setPullDownEnabled(true);
        search_knowledge_list.setPullUpEnabled(true);
        search_knowledge_list.mMore.show(true);
        search_knowledge_list.mHeader.show(true);
    }

    /**
     * 设置最后刷新时间
     */
    private void setLastUpdateTime() {
        // Formats the current time as MM-dd HH:mm in the default locale and time zone; it runs
        // only after a non-empty page, so the header shows the last load that returned items.
        SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        String text = mDateFormat.format(new Date(System.currentTimeMillis()));
        search_knowledge_list.mHeader.setUpdatedTime(text);
    }
}
