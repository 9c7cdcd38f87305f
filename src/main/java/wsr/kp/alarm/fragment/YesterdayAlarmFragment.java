/*
 * Shows a paged list of alarms for one date category, fetched with JSON-RPC requests through the
 * base class. initParams reads options from the host activity's intent and sets up the refresh
 * layout, adapter and retry handler; onActivityCreated then reads the category and starts a
 * pull-down refresh. Each pull-down or load-more sets bPullDown and calls loadAlarm, which sends
 * the request object picked by getEntity; the result callbacks fill the adapter, advance pageNum
 * and switch the error layout, and onHandleFinish stops the matching spinner. Tapping a row marks
 * it read and opens the detail screen.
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

public class YesterdayAlarmFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {

    /**
     * The layout must contain lv_alarm_data, rl_lv_refresh and error_layout, which the fields
     * below are bound to.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.a_fg_alarm_list;
    }

    /**
     * Load type for normal lists, where the request depends on hsAlarm and the stored user type;
     * QUERY is used for search results.
     */
    private static final int NORMAL = 1;

    /**
     * Sent as the row count of every request, whichever of the three request types is used.
     */
    private static final int pageSize = 12;//返回数据的长度

    /**
     * Holds only the instance made by the latest newInstance call; each call replaces it.
     */
    private static YesterdayAlarmFragment fragment = null;

    @Bind(R.id.lv_alarm_data)
    ListView lvAlarmData;

    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout mRefreshLayout;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    private AlarmAllTypeListAdapter mAdapter;

    private String category;

    private OnReadStatusChangeListener mReadStatusChangeListener;

    /**
     * Puts the category into the arguments, where onActivityCreated reads it back on first
     * creation.
     */
    public static YesterdayAlarmFragment newInstance(String category) {
        synchronized (YesterdayAlarmFragment.class) {
            fragment = new YesterdayAlarmFragment();
            Bundle bundle = new Bundle();
            bundle.putString("category", category);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    private static final int QUERY = 2;
    private int loadType = NORMAL;
    /**
     * Set once an unread row is opened in onItemClick.
     */
    private boolean bReadStatusChange = false;//某些项的阅读状态已经改变
    /**
     * Next page to ask for on load-more; reset to 1 after a pull-down succeeds, then raised by one
     * after every successful response.
     */
    private int pageNum = 1;
    /**
     * Once any request has succeeded, later errors keep the list on screen instead of showing the
     * error layout.
     */
    private boolean bHasGetRightData = false;
    /**
     * Decides the page sent (1 or pageNum), whether the adapter is cleared on success, and which
     * spinner onHandleFinish stops.
     */
    private boolean bPullDown = false;

    /**
     * Read from the intent only when the screen is not a search; sent only in the type-list
     * request.
     */
    private String alarmCode = ""; //报警代码
    /**
     * When true, normal loads use the type-list request whatever the user type is; it is also
     * passed on to the detail screen.
     */
    private boolean hsAlarm = false;

    //搜索用到的参数
    private int organizationId = 0;
    /**
     * Search bounds; getQueryAlarmListEntity appends ":00" to each before sending.
     */
    private String startTime = "";
    private String endTime = "";
    private ArrayList<String> arrayAlarmCode = new ArrayList<>();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle;
        // A saved state is preferred because onSaveInstanceState writes the category there;
        // arguments from newInstance serve the first creation.
        if (savedInstanceState == null) {
            bundle = getArguments();
        } else {
            bundle = savedInstanceState;
        }

        category = bundle.getString("category");
        // Starts from an empty list, then runs a refresh, which asks for page 1.
        mAdapter.clear();
        onBGARefreshLayoutBeginRefreshing(mRefreshLayout);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the category across recreation of the fragment.
        outState.putString("category", category);
    }

    @Override
    protected void initParams() {
        // Sets loadType and the search values before any request is built.
        getPassParams();
        initRefreshAdapter();
    }

    private void getPassParams() {
        // The extras come from the host activity's intent, not from the fragment arguments, so
        // every fragment in that activity sees the same values.
        hsAlarm = getActivity().getIntent().getBooleanExtra("hsAlarm", false);
        organizationId = getActivity().getIntent().getIntExtra("organizationId", 0);

        // A positive organizationId marks a search: the codes and times are read and loadType
        // becomes QUERY; otherwise only alarmCode is read, which is null if the extra is absent.
        if (organizationId > 0) { //说明是搜索的结果
            arrayAlarmCode = getActivity().getIntent().getStringArrayListExtra("arrayAlarmCode");
            startTime = getActivity().getIntent().getStringExtra("startTime");
            endTime = getActivity().getIntent().getStringExtra("endTime");

            loadType = QUERY;
        } else {
            alarmCode = getActivity().getIntent().getStringExtra("alarmCode");
        }
    }

    private void initRefreshAdapter() {
        // Routes pull-down and load-more gestures to the two callbacks of this fragment.
        mRefreshLayout.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        mRefreshLayout.setRefreshViewHolder(mStyleRefreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);

        mAdapter = new AlarmAllTypeListAdapter(getActivity());
        lvAlarmData.setAdapter(mAdapter);
        lvAlarmData.setOnItemClickListener(this);
        // Retry shows the loading state and repeats the load with the current bPullDown and
        // pageNum.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadAlarm();
            }
        });
    }

    /**
     * Picks the request: QUERY gives the search request; otherwise hsAlarm gives the type list,
     * and without it a branch user gets the plain alarm list and a center user the type list. For
     * any other user type it returns null.
     */
    private Object getEntity() {
        Object obj = null;

        if (loadType == QUERY) {
            obj = getQueryAlarmListEntity();
        } else {

            if (hsAlarm) {
                obj = getAlarmTypeListEntity();
            } else {
                int userType = AppConfig._BRANCH_USER_TYPE;
                // With no stored permission the user counts as a branch user.
                AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
                if (null != alarmPermissionEntity) {
                    userType = alarmPermissionEntity.getResult().getUserType();
                }

                if (AppConfig._BRANCH_USER_TYPE == userType) {
                    obj = getAlarmEntity();
                } else if (AppConfig._CENTER_USER_TYPE == userType) {
                    obj = getAlarmTypeListEntity();
                }
            }
        }

        return obj;
    }

    private void loadAlarm() {
        Object entity = getEntity();
        // Every load uses task type 0 and the same URL; the page sent is 1 for a pull-down, else
        // pageNum at the moment of the call.
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);

        // Errors replace the screen only while nothing has loaded yet.
        if (bHasGetRightData) {//已经请求过数据了
            return;
        }

        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onHandleErrorData(int taskType, String result) {
        super.onHandleErrorData(taskType, result);

        if (bHasGetRightData) {//已经请求过数据了
            return;
        }

        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        // Shows the error message extracted from the RPC error response.
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(result));
    }

    @Override
    protected void onHandleRightData(int taskType, String result) {
        super.onHandleRightData(taskType, result);

        bHasGetRightData = true;
        AlarmTypeListEntity alarmTypeListEntity = AlarmJsonUtils.getAlarmTypeListEntity(result);
        List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> lstEntityRefresh = alarmTypeListEntity.getResult().getAlarmList();

        // Only the "ystd" category adds rows. Example: a pull-down returning 12 rows sets pageNum
        // to 1, clears the adapter, adds 12 rows, then pageNum becomes 2 and the layout is hidden;
        // a load-more then asks for page 2.
        if (category.equals("ystd")) {
            if (bPullDown) {
                pageNum = 1;
                mAdapter.clear();
            }
            mAdapter.addMoreData(lstEntityRefresh);
        }

        // Raised for every successful response, including categories whose rows are not added.
        ++pageNum;
        // An empty adapter shows the no-data state, also after a load-more that returned nothing
        // into an empty list.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);

        // Stops the header after a pull-down or the footer after a load-more, following the
        // current bPullDown.
        if (bPullDown) {
            mRefreshLayout.endRefreshing();
        } else {
            mRefreshLayout.endLoadingMore();
        }
    }

    /**
     * Plain alarm list for branch users, filtered by the date category.
     */
    private _AlarmEntity getAlarmEntity() {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmEntity alarmEntity = new _AlarmEntity();
        alarmEntity.setJsonrpc("2.0");
        alarmEntity.setMethod("App_Get_AlarmList");
        // The request id is the hash of a fresh random UUID, so it differs between requests.
        alarmEntity.setId(UUID.randomUUID().hashCode());

        _AlarmEntity.ParamsEntity paramsEntity = new _AlarmEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);

        paramsEntity.setCount(pageSize);
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setDateType(category);

        alarmEntity.setParams(paramsEntity);

        return alarmEntity;
    }

    /**
     * Type-filtered list that sends alarmCode with empty begin and end times.
     */
    private _AlarmTypeInfoListEntity getAlarmTypeListEntity() {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmTypeInfoListEntity alarmTypeListEntity = new _AlarmTypeInfoListEntity();
        alarmTypeListEntity.setJsonrpc("2.0");
        alarmTypeListEntity.setMethod("App_Get_Type_AlarmList");
        alarmTypeListEntity.setId(UUID.randomUUID().hashCode());

        _AlarmTypeInfoListEntity.ParamsEntity paramsEntity = new _AlarmTypeInfoListEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setAlarmCode(alarmCode);
        paramsEntity.setBeginTime("");
        paramsEntity.setEndTime("");

        paramsEntity.setCount(pageSize);
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setDateType(category);

        alarmTypeListEntity.setParams(paramsEntity);

        return alarmTypeListEntity;
    }

    /**
     * Search request built from the intent values; unlike the other two it sends no date category.
     */
    private _QueryAlarmListEntity getQueryAlarmListEntity() {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _QueryAlarmListEntity alarmTypeListEntity = new _QueryAlarmListEntity();
        alarmTypeListEntity.setJsonrpc("2.0");
        alarmTypeListEntity.setMethod("App_Get_Query_AlarmList");
        alarmTypeListEntity.setId(UUID.randomUUID().hashCode());

        _QueryAlarmListEntity.ParamsEntity paramsEntity = new _QueryAlarmListEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);

        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setCount(pageSize);
        paramsEntity.setAlarmCodeSearch(arrayAlarmCode);
        paramsEntity.setStartTime(startTime + ":00");
        paramsEntity.setEndTime(endTime + ":00");
        paramsEntity.setOrganizationId(organizationId);
        alarmTypeListEntity.setParams(paramsEntity);

        return alarmTypeListEntity;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always asks for page 1 and replaces the list on success.
        bPullDown = true;
        loadAlarm();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more asks for pageNum and appends; returning true keeps the footer shown until
        // onHandleFinish ends it.
        bPullDown = false;
        loadAlarm();

        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AlarmTypeListEntity.ResultEntity.AlarmListEntity _entity = mAdapter.getItem(position);

        Intent intent = new Intent(getActivity(), AlarmDisposeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarmEntity", _entity);
        bundle.putInt("paramFrom", AlarmConfig._ALARM_LIST_TO_ALARM_DETAIL);
        bundle.putBoolean("hsAlarm", hsAlarm);
        intent.putExtras(bundle);

        // An unread row (status 0) is marked read locally and redrawn before the detail screen
        // opens.
        if (_entity.getReadStatus() == 0) {
            bReadStatusChange = true;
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
            // The host activity must implement OnReadStatusChangeListener; otherwise attaching
            // fails with a ClassCastException that names the context.
            mReadStatusChangeListener = (OnReadStatusChangeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement OnReadStatusChangeListener");
        }
    }
}
