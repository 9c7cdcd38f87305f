/*
 * Shows a paged list of alarms for one date category, fetched by JSON-RPC and extended by
 * pull-to-refresh and load-more. initParams reads the launching intent, choosing query mode when
 * an organization id above 0 is passed, and builds the list, adapter and refresh views.
 * onActivityCreated restores the category and starts a refresh. Each load builds a request body
 * that depends on the mode and on the user type stored under "alarm_permission". The shared fields
 * bPullDown, pageNum and bHasGetRightData decide which page is asked for, whether rows are
 * replaced or appended, and whether errors cover the list.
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

public class BeforeYesterdayAlarmFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {

    /**
     * Load modes for loadType: NORMAL picks the request by user type, QUERY sends the combined
     * query built from intent extras.
     */
    private static final int NORMAL = 1;
    private static final int QUERY = 2;
    /**
     * Rows requested per page; sent as the count in every request body.
     */
    private static final int pageSize = 12;

    @Bind(R.id.lv_alarm_data)
    ListView lvAlarmData;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout mRefreshLayout;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Switched to QUERY only in getPassParams, and read by getEntity on every load.
     */
    private int loadType = NORMAL;
    private boolean bReadStatusChange = false;
    /**
     * Page for the next load-more; it advances after each successful response and restarts at 1
     * when a refresh succeeds.
     */
    private int pageNum = 1;
    /**
     * Becomes true on the first successful response and never goes back, so later failures leave
     * the loaded rows on screen instead of the error layout.
     */
    private boolean bHasGetRightData = false;
    /**
     * True for a refresh, false for load-more; set before each request and read again by the
     * response and finish callbacks, so they act on whichever kind of load started last.
     */
    private boolean bPullDown = false;
    private  String category;
    private String alarmCode = "";//公司报警前缀编号
    private int organizationId = 0;
    private String startTime = "";
    private String endTime = "";
    /**
     * Filled from the intent only in query mode and sent as the alarm codes to search.
     */
    private ArrayList<String> arrayAlarmCode = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.a_fg_alarm_list;
    }


    private OnReadStatusChangeListener mReadStatusChangeListener;

    private AlarmAllTypeListAdapter mAdapter;

    private static BeforeYesterdayAlarmFragment fragment = null;

    /**
     * Each call creates a new fragment, stores it in the static field in place of any earlier one,
     * and passes the category through its arguments.
     */
    public static BeforeYesterdayAlarmFragment newInstance(String category) {
        synchronized (BeforeYesterdayAlarmFragment.class) {
            fragment = new BeforeYesterdayAlarmFragment();
            Bundle args = new Bundle();
            args.putString("category", category);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A restored state carries the category written in onSaveInstanceState; otherwise it comes
        // from the arguments set by newInstance.
        Bundle mBundle = (savedInstanceState == null) ? getArguments()
                : savedInstanceState;
        category = mBundle.getString("category");
        // mAdapter is only created in initRefreshAdapter, so this relies on initParams having run
        // before onActivityCreated.
        mAdapter.clear();
        // The first load is a refresh, so it asks for page 1.
        onBGARefreshLayoutBeginRefreshing(mRefreshLayout);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a recreated fragment get the same category back in onActivityCreated.
        outState.putString("category", category);
    }

    @Override
    protected void initParams() {
        getPassParams();
        initRefreshAdapter();
    }

    private void getPassParams() {

        // A missing extra reads as 0 and means a normal list; any positive id switches to query
        // mode below.
        organizationId = getActivity().getIntent().getIntExtra("organizationId", 0);

        //不为0，表示为查询跳转
        if (organizationId > 0) {

            arrayAlarmCode = getActivity().getIntent().getStringArrayListExtra("arrayAlarmCode");
            startTime = getActivity().getIntent().getStringExtra("startTime");
            endTime = getActivity().getIntent().getStringExtra("endTime");
            loadType = QUERY;
        } else {

            // Only the center-user request in getAlarmTypeListEntity sends this code.
            alarmCode = getActivity().getIntent().getStringExtra("alarmCode");
        }
    }

    /**
     * 设置list布局样式及adapter
     */
    private void initRefreshAdapter() {
        mRefreshLayout.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        mRefreshLayout.setRefreshViewHolder(mStyleRefreshViewHolder);
        // Shows the load-more footer, which leads to onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.setIsShowLoadingMoreView(true);

        mAdapter = new AlarmAllTypeListAdapter(getActivity());
        lvAlarmData.setAdapter(mAdapter);
        lvAlarmData.setOnItemClickListener(this);

        //空布局点击
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //显示加载动画
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                //加载数据
                loadAlarm();
            }
        });
    }


    /**
     * 根据用户权限判断返回不同的实体
     */
    private Object getEntity() {

        // Stays null when the stored user type is neither branch nor center, and that null is what
        // loadAlarm then sends.
        Object entity = null;

        //若为查询,返回查询实体
        if (loadType == QUERY) {
            entity = getQueryAlarmListEntity();

            //判断用户权限
        } else {
            // Without a stored permission the user is treated as a branch user.
            AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
            int userType = AppConfig._BRANCH_USER_TYPE;

            if (alarmPermissionEntity != null) {
                userType = alarmPermissionEntity.getResult().getUserType();
            }

            // Branch users get the plain list request; center users get the request that also
            // carries alarmCode.
            if (userType == AppConfig._BRANCH_USER_TYPE) {
                entity = getAlarmEntity();
            } else if (userType == AppConfig._CENTER_USER_TYPE) {
                entity = getAlarmTypeListEntity();
            }
        }
        return entity;
    }

    /**
     * 加载报警列表
     */
    private void loadAlarm() {

        //根据权限和类型选择不用的实体类
        Object entity = getEntity();

        // Task type 0 is passed, but the callbacks below handle every response the same way
        // regardless of type.
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        //在还未获取到正确数据的时候，报错才显示网络错误
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {
        super.onHandleErrorData(taskType, json);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            //请求错误时候，将错误的信息显示出来
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        super.onHandleRightData(taskType, json);

        bHasGetRightData = true;//标记已获取到正确数据
        // Every response is parsed as an alarm type list, whichever of the three request bodies
        // was sent.
        final AlarmTypeListEntity alarmTypeListEntity = AlarmJsonUtils.getAlarmTypeListEntity(json);
        final List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> lstEntityRefresh = alarmTypeListEntity.getResult().getAlarmList();

        // Rows are kept only for the "b4ystd" category; for any other category the response is
        // dropped, yet pageNum below still advances.
        if (category.equals("b4ystd")) {
            // A refresh replaces the list: pageNum restarts at 1 and old rows are cleared before
            // the new page is added.
            if (bPullDown) {
                pageNum = 1;
                mAdapter.clear();
            }
            mAdapter.addMoreData(lstEntityRefresh);
        }

        // Example: after a successful refresh pageNum goes from 1 to 2, so the next load-more asks
        // for page 2; a successful load-more of page 2 then makes it 3.
        pageNum++;

        //是否有数据
        if (mAdapter.isEmpty()) {
            // The check covers the whole adapter, not just this page, so an empty load-more page
            // still hides the error layout when earlier rows exist.
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }

    /**
     * Stops whichever indicator the last load started, chosen by bPullDown.
     */
    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        if (bPullDown) {
            mRefreshLayout.endRefreshing();
        } else {
            mRefreshLayout.endLoadingMore();
        }
    }

    /**
     * Branch-user request: asks for pageSize rows and sends the category as the date type.
     */
    private _AlarmEntity getAlarmEntity() {
        String userGuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmEntity alarmEntity = new _AlarmEntity();
        alarmEntity.setJsonrpc("2.0");
        alarmEntity.setMethod("App_Get_AlarmList");
        // A random int per request serves as the JSON-RPC id.
        alarmEntity.setId(UUID.randomUUID().hashCode());
        _AlarmEntity.ParamsEntity paramsEntity = new _AlarmEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);
        paramsEntity.setCount(pageSize);
        // A refresh always asks for page 1 whatever pageNum holds; load-more asks for pageNum.
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setDateType(category);
        alarmEntity.setParams(paramsEntity);
        return alarmEntity;
    }

    private _AlarmTypeInfoListEntity getAlarmTypeListEntity() {

        String userGuid = PlatformUserInfoUtils.getUserUuid();

        _AlarmTypeInfoListEntity typeInfoListEntity = new _AlarmTypeInfoListEntity();
        typeInfoListEntity.setJsonrpc("2.0");
        typeInfoListEntity.setMethod("App_Get_Type_AlarmList");
        typeInfoListEntity.setId(UUID.randomUUID().hashCode());

        _AlarmTypeInfoListEntity.ParamsEntity paramsEntity = new _AlarmTypeInfoListEntity.ParamsEntity();
        paramsEntity.setUserGuid(userGuid);
        paramsEntity.setAlarmCode(alarmCode);
        // Begin and end times go out empty here, unlike the query request, which sends the times
        // from the intent.
        paramsEntity.setBeginTime("");
        paramsEntity.setEndTime("");
        paramsEntity.setCount(pageSize);
        paramsEntity.setPage(bPullDown ? 1 : pageNum);

        paramsEntity.setDateType(category);

        typeInfoListEntity.setParams(paramsEntity);
        return typeInfoListEntity;
    }

    /**
     * 获取综合查询实体
     */
    private _QueryAlarmListEntity getQueryAlarmListEntity() {

        // Query-mode request built from the intent extras saved in getPassParams; unlike the other
        // two it sends no category.
        String userGuid = PlatformUserInfoUtils.getUserUuid();

        _QueryAlarmListEntity queryAlarmListEntity = new _QueryAlarmListEntity();

        queryAlarmListEntity.setJsonrpc("2.0");

        queryAlarmListEntity.setMethod("App_Get_Query_AlarmList");

        queryAlarmListEntity.setId(UUID.randomUUID().hashCode());

        _QueryAlarmListEntity.ParamsEntity paramsEntity = new _QueryAlarmListEntity.ParamsEntity();

        paramsEntity.setUserGuid(userGuid);
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setCount(pageSize);
        paramsEntity.setAlarmCodeSearch(arrayAlarmCode);
        // ":00" is appended to both times, so an extra of "08:30" goes out as "08:30:00".
        paramsEntity.setStartTime(startTime + ":00");
        paramsEntity.setEndTime(endTime + ":00");
        paramsEntity.setOrganizationId(organizationId);

        queryAlarmListEntity.setParams(paramsEntity);

        return queryAlarmListEntity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The request asks for page 1; pageNum is reset only once the refresh succeeds.
        this.bPullDown = true;
        loadAlarm();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more asks for pageNum, which the last successful response already advanced.
        this.bPullDown = false;
        loadAlarm();
        // Returning true keeps the footer loading until onHandleFinish calls endLoadingMore.
        return true;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AlarmTypeListEntity.ResultEntity.AlarmListEntity _entity = mAdapter.getItem(position);
        Intent intent = new Intent(getActivity(), AlarmDisposeDetailActivity.class);
        Bundle bundle = new Bundle();
        // The row goes to AlarmDisposeDetailActivity as a Serializable, with paramFrom marking the
        // alarm list as the caller.
        bundle.putSerializable("alarmEntity", _entity);
        bundle.putInt("paramFrom", AlarmConfig._ALARM_LIST_TO_ALARM_DETAIL);
        intent.putExtras(bundle);
        // An unread row (status 0) is set to 1 in the adapter and redrawn before the detail screen
        // opens; bReadStatusChange records that some row changed.
        if (_entity.getReadStatus() == 0) {
            bReadStatusChange = true;
            //修改状态
            _entity.setReadStatus(1);
            mAdapter.setItem(position, _entity);
            mAdapter.notifyDataSetChanged();
        }
        startActivity(intent);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement OnReadStatusChangeListener; any other host makes attach fail
            // with a ClassCastException.
            mReadStatusChangeListener = (OnReadStatusChangeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement OnReadStatusChangeListener");
        }
    }
}
