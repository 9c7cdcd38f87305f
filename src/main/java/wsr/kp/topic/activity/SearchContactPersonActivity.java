/*
 * Searches people by the text passed in the "queryCondition" extra and returns the one the user
 * taps. initParams sets up the toolbar, the pull-to-refresh layout and the list adapter, then
 * sends the first query; each pull sends the same query again. Each successful response replaces
 * the adapter's contents. A tap stores the person with GreenDbHelper and finishes with their
 * contact id and name under "id" and "name", the extras PublishTopicActivity reads for
 * REQUEST_AT_PEOPLE.
 */
package wsr.kp.topic.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.topic.adapter.ContactAdapter;
import wsr.kp.topic.config.TopicUrlConfig;
import wsr.kp.topic.db.GreenDbHelper;
import wsr.kp.topic.entity.request._QueryContactEntity;
import wsr.kp.topic.entity.response.QueryContactEntity;
import wsr.kp.topic.utils.TopicJsonUtils;

public class SearchContactPersonActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lv_search_result)
    ListView lvSearchResult;
    @Bind(R.id.rlRefresh)
    BGARefreshLayout rlRefresh;
    private ContactAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.t_aty_search_contact;
    }

    @Override
    protected void initParams() {

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Overwrites the "" default; getStringExtra gives null when the extra is absent, and that
        // value is what gets sent as the query.
        queryCondition = getIntent().getStringExtra("queryCondition");

        //配置刷新控件


        rlRefresh.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, false);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        rlRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Only pull-down refresh is used: the loading-more view is hidden and
        // onBGARefreshLayoutBeginLoadingMore returns false.
        rlRefresh.setIsShowLoadingMoreView(false);

        //配置数据适配器
        adapter = new ContactAdapter(mContext);
        lvSearchResult.setAdapter(adapter);
        lvSearchResult.setOnItemClickListener(this);
        loadQueryResult(queryCondition);
    }


    private String queryCondition = "";


    /**
     * Builds a JSON-RPC 2.0 "App_Get_Personnel_Query" request carrying the query text and the user
     * guid from the stored sign-on entity ("" when none is stored), with a random UUID's hashCode
     * as its id.
     */
    private _QueryContactEntity getEntity(String queryCondition) {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }

        _QueryContactEntity entity = new _QueryContactEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_Personnel_Query");
        entity.setId(UUID.randomUUID().hashCode());
        _QueryContactEntity.ParamsEntity paramsEntity = new _QueryContactEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);
        paramsEntity.setQueryCondition(queryCondition);

        entity.setParams(paramsEntity);

        return entity;
    }

    private void loadQueryResult(String queryCondition) {
        _QueryContactEntity entity = getEntity(queryCondition);
        // Sent without a task type (0); the handlers in this class ignore it.
        normalHandleData(entity, TopicUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._TOPIC);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        QueryContactEntity queryContactEntity = TopicJsonUtils.getQueryContactEntity(response);
        // Clearing before adding makes each refresh replace the list rather than append to it; an
        // empty or missing infoList leaves the list empty and shows a toast.
        adapter.clear();
        List<QueryContactEntity.ResultEntity.InfoListEntity> lst = queryContactEntity.getResult().getInfoList();
        if (lst == null || lst.isEmpty()) {
            T.showShort(mContext, getString(R.string.search_empty));
        } else {
            adapter.addNewData(queryContactEntity.getResult().getInfoList());
        }
    }


    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        T.showShort(mContext, getString(R.string.net_error));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Stops the refresh animation that a pull started once handling of the request ends.
        rlRefresh.endRefreshing();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadQueryResult(queryCondition);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // false tells the layout there is nothing more to load.
        return false;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // saveAtPeople stores the tapped person locally before returning, so they can later be
        // found by id, as PublishTopicActivity's draft restore does with findAtPeople.
        QueryContactEntity.ResultEntity.InfoListEntity entity = adapter.getItem(position);
        //保存到greenDao
        GreenDbHelper.getInstance().saveAtPeople(entity);

        Intent intent = new Intent();
        String name = entity.getName();
        int contactId = entity.getId();
        intent.putExtra("id", contactId);
        intent.putExtra("name", name);

        setResult(RESULT_OK, intent);
        finish();
    }
}
