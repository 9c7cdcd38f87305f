/*
 * Shows a paged list of alarms loaded over one JSON-RPC endpoint, with pull-down refresh,
 * load-more and an overlay for error, loading and empty states. Intent extras pick the request: a
 * positive organizationId builds a query with alarm codes and a time range, and otherwise the
 * cached user type picks a per-user list or a per-alarm-code list. The two refresh callbacks set
 * bPullDown before calling loadAlarm, and that flag decides the page requested, whether a reply
 * replaces or extends the list, and which spinner is stopped. The activity also observes the
 * application's comment watcher to turn the comment icon red, and it reports RESULT_OK on leaving
 * when an item was marked read.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.adapter.AlarmAllTypeListAdapter;
import wsr.kp.alarm.config.AlarmConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmEntity;
import wsr.kp.alarm.entity.request._AlarmTypeInfoListEntity;
import wsr.kp.alarm.entity.request._QueryAlarmListEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.observable.WatchAlarmComment;
import wsr.kp.platform.observable.WatchFaultInfo;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 报警列表（预警平台用户，调用App_Get_AlarmList接口 调用App_Get_Type_AlarmList接口
 */

public class AlarmListByTypeActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener, Observer {

    /**
     * loadType becomes QUERY only when the intent carries a positive organizationId, and getEntity
     * uses it to choose which request to build.
     */
    private static final int NORMAL = 1;
    private static final int QUERY = 2;
    private int loadType = NORMAL;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.lv_alarm_data)
    ListView lvAlarmData;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private AlarmAllTypeListAdapter mAdapter;

    /**
     * pageNum is the page that load-more asks for next. It starts at 1 and goes up by one after
     * each successful reply. pageSize is the row count asked for on every request.
     */
    private int pageNum = 1;
    private static final int pageSize = 12;
    /**
     * Once any reply succeeds, later network or business errors leave the current list on screen
     * instead of showing the error overlay. Nothing sets this back to false.
     */
    private boolean bHasGetRightData = false;
    /**
     * True for a refresh (page 1, list replaced) and false for load-more (page pageNum, rows
     * appended). Its value must not change before the reply arrives, because the reply handlers
     * read it.
     */
    private boolean bPullDown = false;

    /**
     * alarmCode is read from the intent only outside query mode. getStringExtra can return null,
     * which initTitle checks for.
     */
    private String alarmCode = "";
    private int organizationId = 0;
    private String startTime = "";
    private String endTime = "";
    /**
     * startTime, endTime and arrayAlarmCode are filled and sent only in QUERY mode.
     */
    private ArrayList<String> arrayAlarmCode = new ArrayList<>();
    /**
     * menuItem holds the comment menu item, set in onCreateOptionsMenu. It stays null until the
     * menu exists, so update checks it. Android creates the menu before preparing it, so
     * onPrepareOptionsMenu can use it.
     */
    private MenuItem menuItem;

    /**
     * queryType, from the "query" extra, gives the result title and hides three menu actions.
     * hsAlarm switches the query method name.
     */
    private boolean queryType = false;
    private boolean hsAlarm = false;

    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_alarm_list;
    }

    @Override
    protected void initParams() {
        LocalApplication.getInstance().watchAlarmComment.addObserver(this);
        // Must run before initTitle, which reads alarmCode and queryType.
        getIntentPassParams();
        initTitle();
        initRefreshAdapter();
        // Runs last because the first load needs the parsed intent extras, the refresh delegate
        // and the adapter to be in place. It also marks the load as a pull-down, which asks for
        // page 1.
        onBGARefreshLayoutBeginRefreshing(mRefreshLayout);
    }

    /**
     * The user type comes from the "alarm_permission" cache and defaults to the branch type when
     * nothing is stored.
     */
    private void initTitle() {
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        AlarmPermissionEntity entity = Hawk.get("alarm_permission", null);
        int userType = AppConfig._BRANCH_USER_TYPE;
        if (entity != null) {
            userType = entity.getResult().getUserType();
        }
        if (userType == AppConfig._BRANCH_USER_TYPE) {//预警平台用户
            toolbar.setTitle(getResources().getText(R.string.str_alarm_list));
        } else {
            // Skips the title lookup when the code is missing or is the literal text "null".
            if (alarmCode != null && !alarmCode.equals("null")) {
                List<AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity> alarmTypeListEntities = new ArrayList<>();
                if (entity != null) {
                    alarmTypeListEntities = entity.getResult().getAlarmTypeList();
                }
                for (AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity alarmTypeListEntity : alarmTypeListEntities) {
                    String code = alarmTypeListEntity.getAlarmCode();
                    String alarmType = alarmTypeListEntity.getAlarmType();
                    if (alarmCode.equals(code)) {
                        // Opening the list for a code resets the application's count for that code
                        // to 0.
                        LocalApplication.getInstance().getMapAlarmCount().put(alarmCode, 0);
                        toolbar.setTitle(alarmType + getString(R.string.alarm_alarmlistbytypeactivity_list));
                        break;
                    }
                }
            }
            // For a query launch, the result title overrides any type title set above.
            if (queryType) {
                toolbar.setTitle(getResources().getText(R.string.query_alarm_result_title));
            }
        }

    }

    private void getIntentPassParams() {
        hsAlarm = getIntent().getBooleanExtra("hsAlarm", false);
        queryType = getIntent().getBooleanExtra("query", false);
        organizationId = getIntent().getIntExtra("organizationId", 0);
        // A positive organizationId means the launch came from the query form: codes and times are
        // read and QUERY mode is set. Otherwise only alarmCode is read.
        if (organizationId > 0) {
            arrayAlarmCode = getIntent().getStringArrayListExtra("arrayAlarmCode");
            startTime = getIntent().getStringExtra("startTime");
            endTime = getIntent().getStringExtra("endTime");
            loadType = QUERY;
        } else {
            alarmCode = getIntent().getStringExtra("alarmCode");
        }
    }

    private void initRefreshAdapter() {
        // Setting the delegate routes the pull-down and load-more gestures to the two callbacks
        // below.
        mRefreshLayout.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        mRefreshLayout.setRefreshViewHolder(mStyleRefreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        mAdapter = new AlarmAllTypeListAdapter(mContext);
        lvAlarmData.setAdapter(mAdapter);
        lvAlarmData.setOnItemClickListener(this);
        // Tapping the overlay shows the loading state and retries with whatever bPullDown was last
        // set to.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadAlarm();
            }
        });
    }

    /**
     * Returns null in NORMAL mode when the cached user type is neither the branch type nor the
     * center type.
     */
    private Object getEntity() {
        Object entity = null;
        if (loadType == QUERY) {
            entity = getQueryAlarmListEntity();
        } else {
            AlarmPermissionEntity userEntity = Hawk.get("alarm_permission", null);
            int userType = AppConfig._BRANCH_USER_TYPE;
            if (userEntity != null) {
                userType = userEntity.getResult().getUserType();
            }
            if (userType == AppConfig._BRANCH_USER_TYPE) {//预警平台用户
                entity = getAlarmEntity();
            } else if (userType == AppConfig._CENTER_USER_TYPE) {
                entity = getAlarmTypeListEntity();
            }
        }
        return entity;
    }

    private void loadAlarm() {
        // The body is built fresh on every call, so it picks up the current bPullDown and pageNum.
        // All three request kinds go to the same URL with IMMEDIATE priority and task type _ALARM.
        Object entity = getEntity();
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }


    /**
     * 调用请求数据之前
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    /**
     * 错误处理
     */
    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // The error overlay is shown only while nothing has loaded yet, so a failed load-more
        // keeps the existing rows.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }

    }

    /**
     * 非正确的业务处理错误
     */
    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // The message shown is taken from the RPC error in the response.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    /**
     * 处理正确的数据
     */
    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        bHasGetRightData = true;
        // All three request kinds are parsed into the same AlarmTypeListEntity shape.
        AlarmTypeListEntity alarmEntity = AlarmJsonUtils.getAlarmTypeListEntity(response);
        List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> lstEntityRefresh = alarmEntity.getResult().getAlarmList();
        // Worked example: a refresh sets pageNum to 1 and the increment below makes it 2. The next
        // load-more asks for page 2 and leaves pageNum at 3.
        if (bPullDown) {
            pageNum = 1;
            mAdapter.clear();
            mAdapter.addNewData(lstEntityRefresh);
        } else {
            mAdapter.addMoreData(lstEntityRefresh);
        }
        pageNum++;
        // The overlay follows the adapter's contents rather than this reply, so a load-more that
        // returns no rows after earlier data keeps the list visible.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Stops the spinner that matches the operation in flight, as shown by bPullDown.
        if (bPullDown) {
            mRefreshLayout.endRefreshing();
        } else {
            mRefreshLayout.endLoadingMore();
        }
    }

    private _AlarmEntity getAlarmEntity() {
        String userNo = PlatformUserInfoUtils.getUserUuid();
        _AlarmEntity entity = new _AlarmEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_AlarmList");
        // The JSON-RPC id is the hash of a random UUID, so it is an int that can be negative.
        int id = UUID.randomUUID().hashCode();
        entity.setId(id);
        _AlarmEntity.ParamsEntity paramsEntity = new _AlarmEntity.ParamsEntity();
        paramsEntity.setUserGuid(userNo);
        paramsEntity.setCount(pageSize);
        // A refresh always asks for page 1, whatever pageNum holds.
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        entity.setParams(paramsEntity);
        return entity;
    }

    private _AlarmTypeInfoListEntity getAlarmTypeListEntity() {
        String userNo = PlatformUserInfoUtils.getUserUuid();
        _AlarmTypeInfoListEntity entity = new _AlarmTypeInfoListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_Type_AlarmList");
        int id = UUID.randomUUID().hashCode();
        entity.setId(id);
        _AlarmTypeInfoListEntity.ParamsEntity paramsEntity = new _AlarmTypeInfoListEntity.ParamsEntity();
        paramsEntity.setUserGuid(userNo);
        paramsEntity.setAlarmCode(alarmCode);
        // The per-code list is sent with empty begin and end times.
        paramsEntity.setBeginTime("");
        paramsEntity.setEndTime("");
        paramsEntity.setCount(pageSize);
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        entity.setParams(paramsEntity);
        return entity;
    }

    private _QueryAlarmListEntity getQueryAlarmListEntity() {
        // The user guid comes from the "single_sign_on_permission" cache and is empty when nothing
        // is stored. The other two builders use PlatformUserInfoUtils instead.
        SingleSignOnEntity entity = Hawk.get("single_sign_on_permission", null);
        String userNo = "";
        if (entity != null) {
            userNo = entity.getResult().getUserGuid();
        }
        _QueryAlarmListEntity queryAlarmListEntity = new _QueryAlarmListEntity();
        queryAlarmListEntity.setJsonrpc("2.0");
        queryAlarmListEntity.setMethod("App_Get_Query_AlarmList");
        // hsAlarm replaces the method name set on the line above.
        if (hsAlarm) {
            queryAlarmListEntity.setMethod("HS_Get_Query_AlarmList");
        }
        int id = UUID.randomUUID().hashCode();
        queryAlarmListEntity.setId(id);
        _QueryAlarmListEntity.ParamsEntity paramsEntity = new _QueryAlarmListEntity.ParamsEntity();
        paramsEntity.setUserGuid(userNo);
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setCount(pageSize);
        paramsEntity.setAlarmCodeSearch(arrayAlarmCode);
        // Appends ":00", so a time ending in minutes such as "08:15" is sent as "08:15:00".
        paramsEntity.setStartTime(startTime + ":00");
        paramsEntity.setEndTime(endTime + ":00");
        paramsEntity.setOrganizationId(organizationId);
        queryAlarmListEntity.setParams(paramsEntity);
        return queryAlarmListEntity;
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        bPullDown = true;
        loadAlarm();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadAlarm();
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row is handed to the detail screen through a Serializable extra, together
        // with a code saying it came from this list.
        AlarmTypeListEntity.ResultEntity.AlarmListEntity _entity = mAdapter.getItem(position);
        Intent intent = new Intent(mContext, AlarmDisposeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarmEntity", _entity);
        bundle.putInt("paramFrom", AlarmConfig._ALARM_LIST_TO_ALARM_DETAIL);
        intent.putExtras(bundle);
        // Opening an unread row marks it read here and records that change, so the caller gets
        // RESULT_OK when this screen closes.
        if (_entity.getReadStatus() == 0) {
            bReadStatusChange = true;
            _entity.setReadStatus(1);
            mAdapter.setItem(position, _entity);
            mAdapter.notifyDataSetChanged();
        }
        this.startActivity(intent);
    }

    /**
     * bReadStatusChange is set by onItemClick and read by both exit paths.
     */
    private boolean bReadStatusChange = false;

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed, which finishes the activity, or the
        // caller would not receive it.
        if (bReadStatusChange) {
            setResult(RESULT_OK, new Intent());
        }
        super.onBackPressed();
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button follows the same result rule as the back key.
            case android.R.id.home://返回键
                if (bReadStatusChange) {
                    setResult(RESULT_OK, new Intent());
                }
                this.finish();
                return true;
            case R.id.action_alarm_query://查询
                startActivity(AlarmQueryConditionActivity.class);
                break;
            case R.id.menu_alarm_statistics://统计

                startActivity(AlarmStatisticsActivity.class);
                break;
            case R.id.menu_alarm_comment://评论
                // Opening the comment list switches the icon back to the normal one.
                menuItem.setIcon(R.drawable.ic_comment_normal);
                startActivity(AlarmCommentMsgReplyListActivity.class);
                break;
            default:
                break;
        }
        // Up returns early. The other cases fall through to the superclass.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_alarm_center, menu);
        // Keeps the comment item so update and onPrepareOptionsMenu can change its icon later.
        menuItem = menu.findItem(R.id.menu_alarm_comment);
        if (LocalApplication.getInstance().isbHasNewAlarmComment()) {
            menuItem.setIcon(R.drawable.ic_comment_normal_red);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Query results hide statistics, query and comment. The normal list shows all three and
        // sets the icon from the application's new-comment flag.
        if (queryType) {//查询
            menuItem.setIcon(R.drawable.ic_comment_normal);
            menu.findItem(R.id.menu_alarm_statistics).setVisible(false);
            menu.findItem(R.id.action_alarm_query).setVisible(false);
            menu.findItem(R.id.menu_alarm_comment).setVisible(false);
        } else {
            menuItem.setIcon(LocalApplication.getInstance().isbHasNewAlarmComment() ? R.drawable.ic_comment_normal_red : R.drawable.ic_comment_normal);
            menu.findItem(R.id.menu_alarm_statistics).setVisible(true);
            menu.findItem(R.id.action_alarm_query).setVisible(true);
            menu.findItem(R.id.menu_alarm_comment).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The classes are compared exactly, so a subclass of either watcher does not match. A
        // comment notice sets the application flag and turns the icon red once the menu exists.
        if (o.getClass().equals(WatchAlarmComment.class)) {
            LocalApplication.getInstance().setbHasNewAlarmComment(true);
            if (menuItem != null) {
                menuItem.setIcon(R.drawable.ic_comment_normal_red);
            }
        }
        // A fault-info notice reloads the list from page 1.
        if (o.getClass().equals(WatchFaultInfo.class)) {
            onBGARefreshLayoutBeginRefreshing(mRefreshLayout);
        }
    }

    @Override
    protected void _onDestroy() {
        // Removes the observer that initParams registered, so the watcher held by the application
        // no longer refers to this activity.
        LocalApplication.getInstance().watchAlarmComment.deleteObserver(this);
    }
}
