/*
 * Shows a searchable, paged FAQ list for the model key passed in the Intent. Every load goes
 * through loadAnswer, whether it comes from the first refresh, a pull-down, the search button,
 * scrolling to the end or a tap on the error view; it sends the request through the base activity.
 * The reply arrives in onHandleRightData, onHandleErrorData or onNetErrorHandle, and
 * onHandleFinish then stops the matching indicator. pageNum and bPullDown are shared by these
 * callbacks: they decide which page is asked for and whether the list is replaced or extended.
 * Tapping a row opens AnswerActivity for that FAQ.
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
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.List;

import wsr.kp.R;
import wsr.kp.chat.adapter.ModelFaqListAdapter;
import wsr.kp.chat.config.ChatConfig;
import wsr.kp.chat.config.ChatIntentConfig;
import wsr.kp.chat.config.ChatPlatformUrlConfig;
import wsr.kp.chat.entity.request._ModelFaqListEntity;
import wsr.kp.chat.entity.result.ModelFaqListEntity;
import wsr.kp.chat.utils.ChatRequestUtils;
import wsr.kp.chat.utils.ChatResultJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;

/**
 *@描述： FAQ问答列表界面
 *
 */

public class ModelFaqListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private ModelFaqListAdapter adapter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.et_chat_search)
    EditText etChatSearch;
    @Bind(R.id.btn_chat_search)
    Button btnChatSearch;
    @Bind(R.id.lv_chat_search)
    LinearLayout lvChatSearch;
    @Bind(R.id.list_sequence)
    ListView listSequence;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Next page to request. Starts at 1, is reset to 1 for every fresh query, and only advances
     * after a page has been received.
     */
    private int pageNum = 1;
    /**
     * Sent with every request as the page size.
     */
    private static final int pageSize = 20;        //每页个数
    private boolean bPullDown = false;  //是否下拉刷新
    private String model;
    /**
     * Set on the first good reply and never cleared.
     */
    private boolean bHasGetRightData = false;
    @Override
    protected int getLayoutId() {
        return R.layout.sh_aty_model_faq_list;
    }

    @Override
    protected void initParams() {
        // initUI runs first because it creates the adapter, and initRefresh must set the delegate
        // before beginRefreshing starts the first pull-down load.
        initUI();
        initData();
        initRefresh();
        onEmptyClick();
        rlLvRefresh.beginRefreshing();
    }
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        adapter = new ModelFaqListAdapter(mContext);
        listSequence.setAdapter(adapter);
    }

    private void initData() {
        model = getIntent().getStringExtra(ChatConfig.Tag_Model);

        // If the key is missing from the AppConfig map, the lookup gives null and the title begins
        // with the text null.
        String strModel = AppConfig.getEnModelToChModel(mContext).get(model);
        toolbar.setTitle(strModel + getString(R.string.faq));
    }

    @OnClick(R.id.btn_chat_search)
    public void onClick() {
        // A search is a fresh query: it is sent as page 1, and because bPullDown is set, the reply
        // replaces the current list.
        pageNum = 1;
        bPullDown = true;
        loadAnswer();
    }

    private void loadAnswer() {
        // On a pull-down the page sent is always 1; otherwise it is pageNum. The search text is
        // read at send time, so a load-more uses whatever the box holds now.
        _ModelFaqListEntity request = ChatRequestUtils.getModelFaqListEntity(model, etChatSearch.getText().toString(), pageSize, bPullDown ? 1 : pageNum);
        normalHandleData(request, ChatPlatformUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }


    @OnItemClick(R.id.list_sequence)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, AnswerActivity.class);
        intent.putExtra(ChatIntentConfig.Faq_Id, adapter.getItem(position).getFaqId());
        intent.putExtra(ChatIntentConfig.Faq_Url, adapter.getItem(position).getUrl());
        startActivity(intent);
    }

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
                // Shows the loading state and retries from page 1. bPullDown keeps its last value,
                // so whether the reply clears the list depends on the last refresh or load-more.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                pageNum = 1;
                loadAnswer();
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
        // bPullDown records which gesture started this request, so only the matching top or bottom
        // indicator is stopped.
        if (bPullDown) {
            rlLvRefresh.endRefreshing();
        } else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        bHasGetRightData = true;

        ModelFaqListEntity response = ChatResultJsonUtils.getJsonModelFaqListEntity(s);

        // Example: a pull-down sets pageNum to 1 and empties the adapter, the page is appended,
        // and pageNum becomes 2, so the next load-more asks for page 2, then page 3.
        if (bPullDown) {
            pageNum = 1;
            adapter.clear();
        }

        List<ModelFaqListEntity.ResultEntity.FaqListEntity> lst = response.getResult().getFaqList();
        adapter.addMoreData(lst);
        adapter.notifyDataSetChanged();
        pageNum++;

        // The empty view depends on the whole list, not on this page, so an empty later page keeps
        // the rows already shown.
        if (adapter.getData().isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Errors take over the screen only before any good reply; after that they change nothing
        // here.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }
    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // Same rule as onNetErrorHandle, and the RPC error text from the reply is also shown on
        // the error view.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadAnswer();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Clearing bPullDown makes loadAnswer send pageNum and makes the reply append to the list;
        // returning true tells the refresh layout that a load has started.
        bPullDown = false;
        loadAnswer();
        return true;
    }
}
