/*
 * Shows a paged, pull-to-refresh list of alarms and opens a detail screen for a tapped alarm.
 * Launch extras read in getPassParams decide which of three JSON-RPC request bodies getEntity
 * builds: a search by organization and time range, an alarm-type list, or a plain list chosen by
 * the cached user type. The refresh and load-more callbacks set bPullDown and call loadAlarm, and
 * the base class's result handlers then fill the adapter, advance pageNum and stop whichever
 * indicator was running. bPullDown, pageNum and bHasGetRightData are shared between the request
 * builders and the response handlers, so the flag set just before a load decides both the page
 * asked for and whether old rows are cleared.
 */
package wsr.kp.alarm.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.OnReadStatusChangeListener;
import wsr.kp.alarm.activity.AlarmDisposeDetailActivity;
import wsr.kp.alarm.adapter.AlarmAllTypeListAdapter;
import wsr.kp.alarm.config.AlarmConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmEntity;
import wsr.kp.alarm.entity.request._AlarmTypeInfoListEntity;
import wsr.kp.alarm.entity.request._QueryAlarmListEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class TodayAlarmFragment extends BaseFragment implements
        BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {
    /**
     * Holds the last instance built by newInstance; each call replaces it.
     */
    private static TodayAlarmFragment fragment = null;

    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.lv_alarm_data)
    ListView lvAlarmData;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    // 普通网络请求类型
    private static final int NORMAL = 1;

    // 查询刷新
    private static final int QUERY = 2;

    /**
     * 网络请求类型
     */
    private int loadType = NORMAL;

    /**
     * Sent as dateType in the non-search requests; only the value "today" lets a response's rows
     * into the adapter.
     */
    private String category;

    /**
     * 阅读状态改变
     */
    private boolean bReadStatusChange = false;

    /**
     * 界面适配器
     */
    private AlarmAllTypeListAdapter mAdapter;

    /**
     * 页码数
     */
    private int pageNum = 1;
    /**
     * Items per page in all three request bodies; pageNum above is the page the next load-more
     * asks for.
     */
    private static final int pageSize = 12;

    /**
     * 是否拿到正确的数据
     */
    private boolean bHasGetRightData = false;

    /**
     * 是否为下拉刷新
     */
    private boolean bPullDown = false;

    // 报警编码
    private String alarmCode = "";

    /**
     * 是否按报警类型加载
     */
    private boolean hsAlarm = false;

    /**
     * 状态改变接口
     */
    private OnReadStatusChangeListener mReadStatusChangeListener;

    /**
     * 查询报警信息
     */
    private int organizationId = 0;

    /**
     * getQueryAlarmListEntity appends ":00" to both bounds, so "08:30" is sent as "08:30:00".
     */
    private String startTime = "";

    private String endTime = "";

    /**
     * In search mode this is replaced by the intent's list.
     */
    private ArrayList<String> arrayAlarmCode = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.a_fg_alarm_list;
    }

    /**
     * category travels in the arguments rather than a field, so it is still there when the
     * fragment is recreated.
     */
    public static TodayAlarmFragment newInstance(String category) {
        synchronized (TodayAlarmFragment.class) {
            fragment = new TodayAlarmFragment();
            Bundle bundle = new Bundle();
            bundle.putString("category", category);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle;
        // The category always comes from the original arguments, which survive recreation.
        if (savedInstanceState == null) {
            bundle = getArguments();
        } else {
            bundle = getArguments();
        }
        category = bundle.getString("category");
        // mAdapter must already have been built by initRefreshAdapter; clearing it and then
        // starting a refresh loads page 1 into an empty list.
        mAdapter.clear();
        onBGARefreshLayoutBeginRefreshing(mRefreshLayout);
    }

    @Override
    protected void initParams() {
        // The extras read here fix the request mode for the rest of the fragment's life.
        getPassParams();
        initRefreshAdapter();
    }

    private void getPassParams() {
        hsAlarm = getActivity().getIntent().getBooleanExtra("hsAlarm", false);
        organizationId = getActivity().getIntent().getIntExtra("organizationId", 0);
        // A positive organizationId switches to search mode and reads its filters; otherwise only
        // alarmCode is read, and getStringExtra gives null when that extra is absent, replacing
        // the "" default.
        if (organizationId > 0) {
            arrayAlarmCode = getActivity().getIntent().getStringArrayListExtra("arrayAlarmCode");
            startTime = getActivity().getIntent().getStringExtra("startTime");
            endTime = getActivity().getIntent().getStringExtra("endTime");
            loadType = QUERY;
        } else {
            alarmCode = getActivity().getIntent().getStringExtra("alarmCode");
        }
    }

    private void initRefreshAdapter() {
        // Pull-down and load-more gestures call back into the two delegate methods below.
        mRefreshLayout.setDelegate(this);

        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder =
                new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        mRefreshLayout.setRefreshViewHolder(mStyleRefreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);

        mAdapter = new AlarmAllTypeListAdapter(getActivity());
        lvAlarmData.setAdapter(mAdapter);
        lvAlarmData.setOnItemClickListener(this);

        // A retry reuses whatever bPullDown was last set to, so retrying after a failed refresh
        // still asks for page 1.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadAlarm();
            }
        });

    }

    /**
     * Search mode takes priority over hsAlarm. Otherwise the cached permission's user type picks
     * the request, defaulting to branch when nothing is cached. Any other user type leaves entity
     * null, and that null is passed on to normalHandleData.
     */
    private Object getEntity() {
        Object entity = null;
        if (loadType == QUERY) {
            entity = getQueryAlarmListEntity();
        } else if (hsAlarm) {
            entity = getAlarmTypeListEntity();
        } else {
            AlarmPermissionEntity permissionEntity = Hawk.get("alarm_permission", null);
            int userType = AppConfig._BRANCH_USER_TYPE;
            if (permissionEntity != null) {
                userType = permissionEntity.getResult().getUserType();
            }

            if (userType == AppConfig._BRANCH_USER_TYPE) {
                entity = getAlarmEntity();
            } else if (userType == AppConfig._CENTER_USER_TYPE) {
                entity = getAlarmTypeListEntity();
            }
        }
        return entity;
    }


    private void loadAlarm() {
        Object entity = getEntity();
        // All three request shapes go to the same URL with task type 0.
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Once any response has succeeded, later failures leave the loaded list visible instead of
        // showing the error layout.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        super.onHandleErrorData(taskType, response);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // The message text is taken from the JSON-RPC error carried in the response body.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(response));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);
        // Set before parsing, so later errors no longer replace the list.
        bHasGetRightData = true;
        AlarmTypeListEntity mAlarmTypeListEntity =
                AlarmJsonUtils.getAlarmTypeListEntity(response);
        List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> lstEntityRefresh =
                mAlarmTypeListEntity.getResult().getAlarmList();
        // 今日
        if (category.equals("today")) {
            if (bPullDown) {
                pageNum = 1;
                mAdapter.clear();
            }
            mAdapter.addMoreData(lstEntityRefresh);
        }
        // Runs for every category. Example: a refresh sends page 1, pageNum is reset to 1 above
        // and raised to 2 here, so the next load-more asks for page 2 and, on success, leaves
        // pageNum at 3.
        pageNum++;

        // An empty adapter after a success shows the no-data state rather than a blank list.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // The flag as last set by the delegate methods decides whether the refresh or the
        // load-more indicator is stopped.
        if (bPullDown) {
            mRefreshLayout.endRefreshing();
        } else {
            mRefreshLayout.endLoadingMore();
        }
    }

    /**
     * 获取报警请求实体
     */
    private _AlarmEntity getAlarmEntity() {
        String strGuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmEntity mAlarmEntity = new _AlarmEntity();
        mAlarmEntity.setJsonrpc("2.0");
        mAlarmEntity.setMethod("App_Get_AlarmList");
        // The id is a random int taken from the UUID's hash and may be negative.
        mAlarmEntity.setId(UUID.randomUUID().hashCode());
        _AlarmEntity.ParamsEntity paramsEntity = new _AlarmEntity.ParamsEntity();
        paramsEntity.setUserGuid(strGuid);
        paramsEntity.setCount(pageSize);
        // A refresh always asks for page 1; load-more asks for pageNum as advanced by the last
        // success.
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setDateType(category);
        mAlarmEntity.setParams(paramsEntity);
        return mAlarmEntity;
    }

    /**
     * 获取报警类型获取实体
     */
    private _AlarmTypeInfoListEntity getAlarmTypeListEntity() {
        String strGuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmTypeInfoListEntity mAlarmTypeListTEntity = new _AlarmTypeInfoListEntity();
        mAlarmTypeListTEntity.setJsonrpc("2.0");
        mAlarmTypeListTEntity.setMethod("App_Get_Type_AlarmList");
        mAlarmTypeListTEntity.setId(UUID.randomUUID().hashCode());
        _AlarmTypeInfoListEntity.ParamsEntity paramsEntity =
                new _AlarmTypeInfoListEntity.ParamsEntity();
        paramsEntity.setUserGuid(strGuid);
        paramsEntity.setAlarmCode(alarmCode);
        // Type-list requests send empty begin and end times and filter by alarmCode instead.
        paramsEntity.setBeginTime("");
        paramsEntity.setEndTime("");
        paramsEntity.setCount(pageSize);
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setDateType(category);
        mAlarmTypeListTEntity.setParams(paramsEntity);
        return mAlarmTypeListTEntity;
    }

    /**
     * 查询报警返回列表实体
     *
     * @return QueryAlarmListEntity 查询报警返回列表实体
     */
    private _QueryAlarmListEntity getQueryAlarmListEntity() {
        // 用户guid
        String strGuid = PlatformUserInfoUtils.getUserUuid();
        _QueryAlarmListEntity mAlarmTypeListTEntity = new _QueryAlarmListEntity();
        mAlarmTypeListTEntity.setJsonrpc("2.0");
        mAlarmTypeListTEntity.setMethod("App_Get_Query_AlarmList");
        mAlarmTypeListTEntity.setId(UUID.randomUUID().hashCode());

        _QueryAlarmListEntity.ParamsEntity paramsEntity =
                new _QueryAlarmListEntity.ParamsEntity();
        paramsEntity.setUserGuid(strGuid);
        // The same page rule as the other builders applies, with the search filters taken from the
        // launch intent.
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setCount(pageSize);
        paramsEntity.setAlarmCodeSearch(arrayAlarmCode);
        paramsEntity.setStartTime(startTime + ":00");
        paramsEntity.setEndTime(endTime + ":00");
        paramsEntity.setOrganizationId(organizationId);
        mAlarmTypeListTEntity.setParams(paramsEntity);
        return mAlarmTypeListTEntity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Set before loadAlarm so the builders ask for page 1 and the response clears the old
        // rows.
        bPullDown = true;
        loadAlarm();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        bPullDown = false;
        loadAlarm();
        // Returning true keeps the load-more state active until onHandleFinish calls
        // endLoadingMore.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter directly, since the list has no header views here.
        AlarmTypeListEntity.ResultEntity.AlarmListEntity _entity = mAdapter.getItem(position);
        // 开启界面
        Intent intent = new Intent(getActivity(), AlarmDisposeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarmEntity", _entity);
        bundle.putInt("paramFrom", AlarmConfig._ALARM_LIST_TO_ALARM_DETAIL);
        bundle.putBoolean("hsAlarm", hsAlarm);
        intent.putExtras(bundle);

        // 未读则标记为已读
        if (_entity.getReadStatus() == 0) {
            bReadStatusChange = true;
            _entity.setReadStatus(1);
            mAdapter.setItem(position, _entity);
            mAdapter.notifyDataSetChanged();
        }

        startActivity(intent);
    }

    /**
     * 绑定到Activity时获取状态改变接口
     *
     * @param context Activity上下文
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnReadStatusChangeListener; otherwise the cast
            // fails and a ClassCastException naming the host is thrown.
            mReadStatusChangeListener = (OnReadStatusChangeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + "must implement OnReadStatusChangeListener");
        }
    }

}
