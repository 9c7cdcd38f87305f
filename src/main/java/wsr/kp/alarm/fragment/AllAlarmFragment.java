/*
 * Shows a paged alarm list that is loaded over JSON-RPC, with pull-down refresh and load-more
 * driven by BGARefreshLayout. initParams reads the host intent to pick normal or query mode and
 * creates the adapter; onActivityCreated then reads the category argument and starts the first
 * pull-down load. Each load builds one of three request entities from the mode, the hsAlarm flag
 * and the stored user type, and sends it through normalHandleData. The shared bPullDown flag
 * decides which page is sent, whether the response replaces or appends rows, and which animation
 * onHandleFinish ends. Tapping a row opens the detail screen and marks an unread row as read,
 * telling the host activity.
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

/**
 * 报警列表Fragment，按 category 加载对应的报警数据
 */

public class AllAlarmFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {

    /**
     * Values of loadType: QUERY is chosen only when the intent carries an organizationId above 0,
     * otherwise NORMAL.
     */
    private static final int NORMAL = 1 ;
    private static final int QUERY =2 ;
    @Bind(R.id.lv_alarm_data)
    ListView lvAlarmData;

    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout mRefreshLayout;

    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Read from the fragment arguments and sent as dateType in the signal and platform requests,
     * but not in the query request.
     */
    private String category;

    private String alarmCode = "";

    /**
     * Number of rows asked for in every request.
     */
    private static final int pageSize = 12;
    private AlarmAllTypeListAdapter mAdapter;
    private OnReadStatusChangeListener mReadStatusChangeListener;
    /**
     * Set true by the first successful response and never reset here, so after that the error
     * handlers leave the existing rows on screen.
     */
    private boolean bHasGetRightData = false;


    /**
     * When true in normal mode, the platform request is used whatever the user type; it is also
     * passed on to the detail screen.
     */
    private boolean hsAlarm = false;


    private  int loadType =NORMAL ;


    /**
     * Overwritten by every newInstance call, so it holds only the most recently created instance.
     */
    private static AllAlarmFragment fragment = null;
    private boolean bReadStatusChange = false;

    /**
     * True for a pull-down and false for load-more; it stays set until the next gesture, so
     * retries and response handling use it too.
     */
    private boolean bPullDown = false;



    /**
     * Query-mode filters, filled from the intent only when organizationId is above 0.
     */
    private int organizationId = 0 ;
    private String startTime ="" ;
    private String endTime = "" ;
    private ArrayList<String > arrayAlarmCode = new ArrayList<>() ;


    /**
     * The category goes into the arguments so it survives when the framework recreates the
     * fragment.
     */
    public static AllAlarmFragment newInstance(String category) {
        synchronized (AllAlarmFragment.class) {
            fragment = new AllAlarmFragment();
            Bundle bundle = new Bundle();
            bundle.putString("category", category);
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.a_fg_alarm_list;
    }

    /**
     * Next page for load-more. A pull-down response resets it to 1 and then increments it, so the
     * first load-more asks for page 2, then page 3.
     */
    private int pageNum = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle;
        // On recreation the category is read from the arguments, which the framework keeps.
        if (savedInstanceState == null) {
            bundle = getArguments();
        } else {
            bundle = getArguments();
        }
        // Expects arguments set by newInstance, since the bundle is dereferenced without a check.
        category = bundle.getString("category");
        // Relies on initParams having already created mAdapter; the refresh that follows requests
        // page 1.
        mAdapter.clear();
        onBGARefreshLayoutBeginRefreshing(mRefreshLayout);
    }

    @Override
    protected void initParams() {
        getPassParams();
        initRefreshAdapter();
    }

    /**
     * 获取外面传过来的参数  根据不同的参数 走不同的逻辑
     */
    private void getPassParams() {
        // The default of 0 means a missing extra selects normal mode.
        organizationId = getActivity().getIntent().getIntExtra("organizationId", 0);

        hsAlarm = getActivity().getIntent().getBooleanExtra("hsAlarm", false);

        //如果organizationId不为0  说明是 走的查询报警列表的逻辑
        if (organizationId > 0) {
            arrayAlarmCode = getActivity().getIntent().getStringArrayListExtra("arrayAlarmCode") ;
            startTime = getActivity().getIntent().getStringExtra("startTime") ;
            endTime = getActivity().getIntent().getStringExtra("endTime") ;
            loadType =QUERY ;
        } else {
            // alarmCode is only used by the platform request.
            alarmCode = getActivity().getIntent().getStringExtra("alarmCode");
        }
    }


    private void initRefreshAdapter() {
        // Registers this fragment so the layout calls back the begin-refreshing and
        // begin-loading-more methods below.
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
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 加载中
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                // A retry reuses the current bPullDown value, so a failed pull-down asks for page
                // 1 again and a failed load-more repeats the same page.
                loadAlarm();
            }
        });
    }

    /**
     *  根据登陆用户身份 区分平台报警 和 信号报警  2角色 - 用户报警类型返回，  1角色 信号报警
     * @return  返回值
     */
    private Object getEntity() {
        // Chooses the request entity. Query mode always uses the query request. Otherwise hsAlarm
        // selects the platform request. Failing that, the stored user type decides: the branch
        // type, which is also the default when nothing is stored, gives the signal request, and
        // the center type gives the platform one. Any other type leaves the entity null.
        Object entity =null ;
        //走查询报警列表的逻辑
        if (loadType == QUERY){
            entity =  getQueryAlarmListEntity() ;

        }else {
            if (hsAlarm) {
                entity = getAlarmTypeListEntity();
            } else {
                //区分平台报警 还是信号报警

                //读取用户的报警权限
                AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission" , null) ;
                //默认是信号报警
                int userType = AppConfig._BRANCH_USER_TYPE ;
                // Without stored permissions, userType stays at the branch default.
                if (alarmPermissionEntity != null){
                    userType = alarmPermissionEntity.getResult().getUserType() ;
                }
                //信号报警
                if (userType == AppConfig._BRANCH_USER_TYPE) {
                    entity = getAlarmEntity();

                 //平台报警
                } else if (userType == AppConfig._CENTER_USER_TYPE) {
                    entity = getAlarmTypeListEntity();
                }
            }
        }
        return entity ;
    }


    private void loadAlarm() {
        Object entity =getEntity() ;
        // All three request kinds go to the same URL with task type 0; the JSON-RPC method name
        // tells them apart.
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Before any successful load the network-error layout is shown; after one, the loaded rows
        // stay visible.
        if (bHasGetRightData == false) {
            // 网络错误
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String msg) {
        super.onHandleErrorData(taskType, msg);
        if (bHasGetRightData == false) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            // The text shown comes from the RPC error body.
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(msg));
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String jsonEntityContent) {
        super.onHandleRightData(taskType, jsonEntityContent);
        bHasGetRightData = true;
        AlarmTypeListEntity resultEntity = AlarmJsonUtils.getAlarmTypeListEntity(jsonEntityContent);
        // Assumes the parsed response and its result are non-null.
        List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> lstEntityRefresh = resultEntity.getResult().getAlarmList();
        // Every category adds its rows to the adapter, and pageNum advances.
        // A pull-down replaces the list; load-more appends to it.
        if (bPullDown) {
            // Resetting here lets the pageNum++ below leave it at 2, ready for the next load-more.
            pageNum = 1;
            mAdapter.clear();
        }
        mAdapter.addMoreData(lstEntityRefresh);
        pageNum++;
        // Checked after merging, so a load-more that returns no rows still keeps earlier rows
        // visible; only an empty first page shows NODATA.
        if (mAdapter.isEmpty()) {
            // 无数据
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            // 隐藏
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Ends whichever animation the last gesture started; this runs after a success as well as
        // after a failure.
        if (bPullDown) {
            mRefreshLayout.endRefreshing();
        } else {
            mRefreshLayout.endLoadingMore();
        }
    }

    /**
     *  信号报警列表
     * @return
     */
    private _AlarmEntity getAlarmEntity() {
        String userUuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmEntity entity = new _AlarmEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_AlarmList");
        // The request id is the hash of a random UUID, so it differs between calls but can be
        // negative.
        entity.setId(UUID.randomUUID().hashCode());

        _AlarmEntity.ParamsEntity paramsEntity = new _AlarmEntity.ParamsEntity();
        paramsEntity.setUserGuid(userUuid);
        paramsEntity.setCount(pageSize);
        // A pull-down always asks for page 1 even before pageNum is reset by the response.
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setDateType(category);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     *  平台报警列表
     * @return
     */
    private _AlarmTypeInfoListEntity getAlarmTypeListEntity() {
        String userUuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmTypeInfoListEntity entity = new _AlarmTypeInfoListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_Type_AlarmList");
        entity.setId(UUID.randomUUID().hashCode());

        _AlarmTypeInfoListEntity.ParamsEntity paramsEntity = new _AlarmTypeInfoListEntity.ParamsEntity();
        paramsEntity.setUserGuid(userUuid);
        paramsEntity.setAlarmCode(alarmCode);
        // The platform request sends no time range.
        paramsEntity.setBeginTime("");
        paramsEntity.setEndTime("");
        paramsEntity.setCount(pageSize);
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setDateType(category);
        entity.setParams(paramsEntity);
        return entity;
    }


    /**
     * 查询报警列表
     * @return
     */

    private _QueryAlarmListEntity getQueryAlarmListEntity() {
        String userUuid = PlatformUserInfoUtils.getUserUuid();
        _QueryAlarmListEntity entity = new _QueryAlarmListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_Query_AlarmList");
        entity.setId(UUID.randomUUID().hashCode());

        _QueryAlarmListEntity.ParamsEntity paramsEntity = new _QueryAlarmListEntity.ParamsEntity();
        paramsEntity.setUserGuid(userUuid);
        paramsEntity.setPage(bPullDown ? 1 : pageNum);
        paramsEntity.setCount(pageSize);
        paramsEntity.setAlarmCodeSearch(arrayAlarmCode);
        // startTime and endTime are stored without the suffix, so each request appends ":00"
        // exactly once.
        paramsEntity.setStartTime(startTime +":00");
        paramsEntity.setEndTime(endTime + ":00");
        paramsEntity.setOrganizationId(organizationId);
        entity.setParams(paramsEntity);
        return entity;
    }



    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Must be set before loadAlarm, because the request builders read it to pick the page.
        bPullDown = true;
        loadAlarm();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        bPullDown = false;
        loadAlarm();
        // Returning true keeps the load-more view running until onHandleFinish calls
        // endLoadingMore.
        return true;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AlarmTypeListEntity.ResultEntity.AlarmListEntity entity = mAdapter.getItem(position);
        Intent intent = new Intent(getActivity(), AlarmDisposeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("alarmEntity", entity);
        bundle.putInt("paramFrom", AlarmConfig._ALARM_LIST_TO_ALARM_DETAIL);
        bundle.putBoolean("hsAlarm", hsAlarm);
        intent.putExtras(bundle);
        // A read status of 0 counts as unread: the host is notified, the row is set to 1 and
        // redrawn, and then the detail screen starts.
        if (entity.getReadStatus() == 0) {
            bReadStatusChange = true;
            if (mReadStatusChangeListener != null) {
                mReadStatusChangeListener.onReadStatusChange();
            }
            entity.setReadStatus(1);
            mAdapter.setItem(position, entity);
            mAdapter.notifyDataSetChanged();
        }
        startActivity(intent);
    }

    //宿主Activity需实现OnReadStatusChangeListener,用于通知已读状态变化
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement OnReadStatusChangeListener; any other host makes
            // attach fail with a ClassCastException.
            mReadStatusChangeListener = (OnReadStatusChangeListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement OnReadStatusChangeListener");
        }
    }

}
