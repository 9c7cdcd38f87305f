/*
 * Shows FAQs for one model and tag in a pull-to-refresh list, loaded page by page from the
 * signalling URL. BGARefreshLayout drives loading: pull-down sets bPullDown and requests page 1,
 * and load-more increments pageNum and requests that page. The base class then calls the onHandle
 * callbacks with the result. bPullDown and pageNum are shared between the request and those
 * callbacks, which use them to replace or append rows and to roll back a failed page. Tapping a
 * row opens AnswerActivity for that FAQ.
 */
package wsr.kp.chat.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.chat.adapter.ModelFaqListByTagAdapter;
import wsr.kp.chat.config.ChatConfig;
import wsr.kp.chat.config.ChatIntentConfig;
import wsr.kp.chat.entity.request._ModelFaqListByTagEntity;
import wsr.kp.chat.entity.result.ModelFaqListByTagEntity;
import wsr.kp.chat.utils.ChatRequestUtils;
import wsr.kp.chat.utils.ChatResultJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.PlatformUrlConfig;

/**
 * 常见问题搜索页
 */

public class SearchListByTagActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{

    @Bind(R.id.toolbar)
    Toolbar                toolbar;
    @Bind(R.id.appbar)
    AppBarLayout           appbar;
    @Bind(R.id.et_chat_search)
    EditText               etChatSearch;
    @Bind(R.id.btn_chat_search)
    Button                 btnChatSearch;
    @Bind(R.id.lv_chat_search)
    LinearLayout           lvChatSearch;
    @Bind(R.id.list_sequence)
    ListView               listSequence;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout       rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout            errorLayout;

    /**
     * Rows requested per page; pages are numbered from 1.
     */
    private static final int pageSize = 10;
    private int pageNum = 1;
    /**
     * True for a pull-down refresh, false for load-more; onHandleFinish reads it to end the
     * matching animation.
     */
    private boolean bPullDown = false;
    /**
     * Set by the first successful response and never cleared; after that, errors no longer replace
     * the list with the error layout.
     */
    private boolean bHasGetRightData = false;

    private String model;
    private String tag;
    private ModelFaqListByTagAdapter adapter;

    @Override
    protected int getLayoutId()
    {
        return R.layout.sh_aty_seatch_by_tag_problem;
    }

    @Override
    protected void initParams()
    {
        // initData must run before initUI because the title is built from tag; beginRefreshing
        // comes last so the delegate and views are ready for the first load.
        initData();
        initUI();
        initRefresh();
        onEmptyClick();
        rlLvRefresh.beginRefreshing();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(tag + getString(R.string.about_faq));

        adapter = new ModelFaqListByTagAdapter(mContext);
        listSequence.setAdapter(adapter);
    }

    private void initData() {
        model = getIntent().getStringExtra(ChatConfig.Tag_Model);
        tag = getIntent().getStringExtra(ChatConfig.Tag_Name);
    }

    private void loadAnswerByTag() {

        // A pull-down always asks for page 1 without touching pageNum, which is reset only when
        // that response succeeds; for example, after two load-mores pageNum is 3 and this requests
        // page 3 of 10 rows.
        _ModelFaqListByTagEntity requestEntity =
                ChatRequestUtils.getModelFaqForTagListEntity(model, tag, pageSize, bPullDown ? 1 : pageNum);

        normalHandleData(requestEntity, PlatformUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, 0);
    }

    @OnItemClick({ R.id.list_sequence })
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, AnswerActivity.class);
        // Reads the clicked row from the adapter by position to pass its URL and FAQ id.
        intent.putExtra(ChatIntentConfig.Faq_Url, adapter.getItem(position).getUrl());
        intent.putExtra(ChatIntentConfig.Faq_Id, adapter.getItem(position).getFaqId());
        mContext.startActivity(intent);
    }

    /**
     * 初始化刷新组件
     */
    private void initRefresh() {
        rlLvRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        rlLvRefresh.setIsShowLoadingMoreView(true);
    }

    private void onEmptyClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the layout to its loading state and repeats the request with the
                // current bPullDown and pageNum values.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadAnswerByTag();
            }
        });
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest)
    {
        super.onBeforeHandle(taskType, stringRequest);
        // Every request shows a progress dialog, which onHandleFinish dismisses again.
        showProgressDialog(getString(R.string.reminder), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType)
    {
        super.onHandleFinish(taskType);
        dismissDialog();
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String result)
    {
        super.onHandleRightData(taskType, result);
        this.bHasGetRightData = true;

        ModelFaqListByTagEntity response = ChatResultJsonUtils.getJsonModelFaqForTagListEntity(result);
        // The first page replaces the list; later pages are appended to it.
        if (!bPullDown && pageNum > 1) {
            // The current rows are copied into a new list first, so the merged list no longer
            // depends on what adapter.clear empties.
            List merged = new ArrayList(adapter.getData());
            merged.addAll(response.getResult().getFaqList());
            adapter.clear();
            adapter.setData(merged);
        } else {
            // Resetting to 1 makes the next load-more request page 2.
            pageNum = 1;
            adapter.clear();
            adapter.setData(response.getResult().getFaqList());
        }
        // An empty result shows the no-data layout; otherwise the overlay is hidden and the list
        // shows.
        if (adapter.getData().isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType)
    {
        super.onNetErrorHandle(taskType);
        // A failed load-more gives back its page: if page 3 failed, pageNum returns to 2 and the
        // next load-more asks for page 3 again.
        if (!bPullDown && pageNum > 1) {
            pageNum--;
        }
        if (!this.bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String result)
    {
        super.onHandleErrorData(taskType, result);
        if (!bPullDown && pageNum > 1) {
            pageNum--;
        }
        if (!this.bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // The message is taken from the RPC error in the response body.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(result));
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadAnswerByTag();
    }

    /**
     * 加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        pageNum++;
        loadAnswerByTag();
        // Returning true tells the layout a load is under way; onHandleFinish ends it with
        // endLoadingMore.
        return true;
    }
}
