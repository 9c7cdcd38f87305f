/*
 * Lets the user choose several alarm types and returns their codes and names to the caller.
 * initParams reads the hsAlarm flag, sets up the toolbar and refresh spinner, and sends a JSON-RPC
 * request for the type list. onHandleRightData parses the reply into AlarmTypeListAdapter. The
 * selection reaches this class through OnPassAlarmCode, and the toolbar's confirm item packs it
 * into the result. A pull to refresh resends the request after a two-second delay through
 * mHandler.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.adapter.AlarmTypeListAdapter;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmListEntity;
import wsr.kp.alarm.entity.response.AlarmListEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class SelectAlarmTypeActivity extends BaseActivity implements AlarmTypeListAdapter.OnSelectedListener {
    @Bind(R.id.alarm_type_listView)
    ListView alarm_type_listView;
    @Bind(R.id.srl_select_alarm_type)
    SwipeRefreshLayout srl_select_alarm_type;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private List<AlarmListEntity.ResultEntity.AlarmTypeListEntity> list;
    private AlarmTypeListAdapter adapter;
    /**
     * Holds the latest selection passed in through OnPassAlarmCode; it is empty until then, so
     * confirming without a choice returns empty lists.
     */
    private ArrayList<AlarmListEntity.ResultEntity.AlarmTypeListEntity> selectAlarmEntity = new ArrayList<>();
    /**
     * Set from the "hsAlarm" intent extra; it switches both the request method and how the reply
     * is read.
     */
    private boolean hsAlarm = false;

    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_alarm_select_type;
    }

    /**
     * Any message reloads the alarm type list whatever its content, and only the refresh listener
     * sends one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loadingAlarmTypeJsonData();
        }
    };

    @Override
    protected void initParams() {
        initData();
        initUi();
        loadingAlarmTypeJsonData();
        OnClickListener();
    }


    private void initData() {
        hsAlarm = getIntent().getBooleanExtra("hsAlarm",false);
        list = new ArrayList<>();
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.select_alarm_type_title));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // The spinner is shown at once because the first request is sent right after initUi.
        srl_select_alarm_type.setRefreshing(true);
        srl_select_alarm_type.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void loadingAlarmTypeJsonData() {
        // step 1: 封装请求参数
        _AlarmListEntity entity = getAlarmListEntity();
        // step 2: 获取解析JSON
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }

    private _AlarmListEntity getAlarmListEntity() {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        //封装bean
        _AlarmListEntity entity = new _AlarmListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_AlarmTypeList");
        // With hsAlarm set, HS_Get_AlarmTypeList replaces App_Get_AlarmTypeList; the user uuid is
        // the only parameter either way.
        if(hsAlarm){
            entity.setMethod("HS_Get_AlarmTypeList");
        }
        // A random int taken from the hash of a fresh UUID serves as the JSON-RPC id.
        entity.setId(UUID.randomUUID().hashCode());
        _AlarmListEntity.ParamsEntity paramsEntity = new _AlarmListEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        entity.setParams(paramsEntity);
        return entity;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        // The HS reply names its list "alarmHsTypeList", so every occurrence is renamed to
        // "alarmTypeList" and the same parser can read both kinds of reply.
        AlarmListEntity alarmTypeListEntity = AlarmJsonUtils.getAlarmListEntity(hsAlarm?  s.replace("alarmHsTypeList","alarmTypeList"):s);
        list = alarmTypeListEntity.getResult().getAlarmTypeList();
        // A new adapter is built on each reply, so a refresh replaces the whole shown list.
        adapter = new AlarmTypeListAdapter(mContext, list);
        alarm_type_listView.setAdapter(adapter);
        srl_select_alarm_type.setRefreshing(false);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        JsonUtils.ToastRpcError(mContext, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        srl_select_alarm_type.setRefreshing(false);
        T.showShort(mContext, getString(R.string.net_error));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Stops the spinner when a request completes; the network error path also stops it
        // directly.
        srl_select_alarm_type.setRefreshing(false);
    }

    private void OnClickListener() {
        srl_select_alarm_type.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Delays the reload by 2000 ms, and the spinner keeps turning until a reply or
                // failure handler stops it.
                mHandler.sendMessageDelayed(new Message(), 2000);
            }
        });

    }


    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_alarm_type_ok:
                    Intent intent = new Intent();
                    ArrayList<String> alarmListCode = new ArrayList<>();
                    ArrayList<String> alarmListType = new ArrayList<>();
                    // Codes and type names go into two lists in the same order, so index i in each
                    // belongs to the same selected type.
                    for (AlarmListEntity.ResultEntity.AlarmTypeListEntity entity : selectAlarmEntity) {
                        alarmListCode.add(entity.getAlarmCode());
                        alarmListType.add(entity.getAlarmType());
                    }
                    intent.putStringArrayListExtra("alarmListCode", alarmListCode);
                    intent.putStringArrayListExtra("alarmListType", alarmListType);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
            return true;
        }
    };

    @Override
    public void OnPassAlarmCode(ArrayList<AlarmListEntity.ResultEntity.AlarmTypeListEntity> selectAlarmEntity) {
        // Replaces the stored selection rather than merging with it, so the adapter's latest list
        // is what gets returned.
        this.selectAlarmEntity = selectAlarmEntity;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating this menu supplies the menu_alarm_type_ok item that onMenuItemClick handles.
        getMenuInflater().inflate(R.menu.menu_selector_alarm_type, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
