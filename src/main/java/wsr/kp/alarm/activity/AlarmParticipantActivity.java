/*
 * Shows the people taking part in one alarm in a grid and lets the user open a screen to add more.
 * It reads the alarm id, alarm code and organization id from the intent, sets up the toolbar and
 * spinner, and sends a JSON-RPC request through the base activity's normalHandleData. The reply
 * comes back through the onHandle callbacks. A successful reply fills the grid and appends one
 * extra trailing item used as a plus button, and clicking it passes the returned group id on.
 * Pull-to-refresh, tapping the error layout and onResume all send the same request again.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.adapter.AlarmParticipantAdapter;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmGetParticipantEntity;
import wsr.kp.alarm.entity.response.AlarmGetParticipantEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class AlarmParticipantActivity extends BaseActivity {

  @Bind(R.id.toolbar)
  Toolbar toolbar;
  @Bind(R.id.appbar)
  AppBarLayout appbar;
  @Bind(R.id.gv_alarm_participant)
  GridView gv_alarm_participant;
  @Bind(R.id.srl_loading_alarm_participant)
  SwipeRefreshLayout srl_loading_alarm_participant;
  @Bind(R.id.error_layout)
  EmptyLayout errorLayout;

  /**
   * Defaults to -1 when the intent has no "alarmId" and is sent as-is in the request params;
   * organizationId likewise defaults to -1 and is only forwarded to the add screen.
   */
  private int alarmId;
  private String alarmCode;
  /**
   * Taken from the latest successful reply and read when the plus item is clicked; it stays 0
   * until a reply arrives.
   */
  private int groupId;
  private List<AlarmGetParticipantEntity.ResultEntity.ContactListEntity> list;
  private int organizationId;

  @Override
  protected int getLayoutId() {
    return R.layout.a_aty_alarm_participant;
  }

  @Override
  protected void initParams() {
    initData();
    initUi();
    loadingAlarmParticipantJsonData();
    OnClickListener();
  }

  private void initData() {
    list = new ArrayList<AlarmGetParticipantEntity.ResultEntity.ContactListEntity>();
    alarmId = getIntent().getIntExtra("alarmId", -1);
    alarmCode = getIntent().getStringExtra("alarmCode");
    organizationId = getIntent().getIntExtra("organizationId", -1);
  }

  private void initUi() {
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    toolbar.setTitle(getString(R.string.alarm_participant_title));

    srl_loading_alarm_participant.setColorSchemeResources(
        android.R.color.holo_blue_bright,
        android.R.color.holo_green_light,
        android.R.color.holo_orange_light,
        android.R.color.holo_red_light);
    // The spinner shows right away; onHandleFinish, onHandleErrorData and onNetErrorHandle each
    // stop it.
    srl_loading_alarm_participant.setRefreshing(true);
  }

  //加载参与人员数据
  private void loadingAlarmParticipantJsonData() {
    _AlarmGetParticipantEntity _alarmGetParticipantEntity = getAlarmGetParticipantEntity();
    // Task type 0 is passed, but none of the handlers here look at it.
    normalHandleData(_alarmGetParticipantEntity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
  }

  /**
   * Builds a JSON-RPC 2.0 call to App_Get_TempGroupInfoByAlarmId with the current user's uuid and
   * alarmId. The id is the hashCode of a random UUID, so it differs per request and can be
   * negative.
   */
  private _AlarmGetParticipantEntity getAlarmGetParticipantEntity() {
    String useruuid = PlatformUserInfoUtils.getUserUuid();
    _AlarmGetParticipantEntity _alarmGetParticipantEntity = new _AlarmGetParticipantEntity();
    _alarmGetParticipantEntity.setJsonrpc("2.0");
    _alarmGetParticipantEntity.setMethod("App_Get_TempGroupInfoByAlarmId");
    _alarmGetParticipantEntity.setId(UUID.randomUUID().hashCode());
    _AlarmGetParticipantEntity.ParamsEntity paramsEntity = new _AlarmGetParticipantEntity.ParamsEntity();
    paramsEntity.setUserGuid(useruuid);
    paramsEntity.setAlarmId(alarmId);
    _alarmGetParticipantEntity.setParams(paramsEntity);
    return _alarmGetParticipantEntity;
  }

  @Override
  protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
    super.onBeforeHandle(taskType, stringRequest);
  }

  @Override
  protected void onHandleRightData(int taskType, String returnDatas) {
    super.onHandleRightData(taskType, returnDatas);

    //解析参与人员Json数据
    AlarmGetParticipantEntity alarmGetParticipantEntity = AlarmJsonUtils.getAlarmGetParticipantEntity(returnDatas);
    // Replaces the previous list with the server's contact list rather than merging the two.
    list = alarmGetParticipantEntity.getResult().getContactList();

    //加一项作为末尾的加号
    if (list != null) {
      // This placeholder, with customId -1 and empty names, stands for the plus button and is
      // always last, which the click listener relies on. For example, three contacts give a grid
      // of four, and position 3 opens the add screen. When the contact list is null, nothing is
      // added and the grid keeps its earlier adapter.
      AlarmGetParticipantEntity.ResultEntity.ContactListEntity plusEntitys = new AlarmGetParticipantEntity.ResultEntity.ContactListEntity();
      plusEntitys.setCustomId(-1);
      plusEntitys.setBranchName("");
      plusEntitys.setContactName("");
      list.add(plusEntitys);
    }

    //加号的点击事件需要groupId
    groupId = alarmGetParticipantEntity.getResult().getGroupId();

    if (list != null) {
      //添加给gridView
      AlarmParticipantAdapter adapter = new AlarmParticipantAdapter(AlarmParticipantActivity.this, list);
      // A new adapter is created on every reply, so each refresh redraws the whole grid.
      gv_alarm_participant.setAdapter(adapter);
    }

    //隐藏状态布局
    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
  }


  @Override
  protected void onHandleErrorData(int taskType, String returnDatas) {
    super.onHandleErrorData(taskType, returnDatas);

    // The RPC error is shown as a toast and also written into the error layout's message.
    JsonUtils.ToastRpcError(mContext, returnDatas);

    //statusView
    srl_loading_alarm_participant.setRefreshing(false);
    errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(returnDatas));
  }

  @Override
  protected void onNetErrorHandle(int taskType) {
    super.onNetErrorHandle(taskType);

    srl_loading_alarm_participant.setRefreshing(false);
    errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
  }

  @Override
  protected void onHandleFinish(int taskType) {
    super.onHandleFinish(taskType);

    //statusView
    srl_loading_alarm_participant.setRefreshing(false);
  }

  private void OnClickListener() {
    //点击加号跳转到添加人员页面
    gv_alarm_participant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the last cell reacts to taps. The add screen gets the group id from the latest
        // reply, plus the alarm code and organization id from this screen's intent.
        if (position == parent.getCount() - 1) {
          Intent intent = new Intent(AlarmParticipantActivity.this, AddBenchToGroupListActivity.class);
          intent.putExtra("groupId", groupId);
          intent.putExtra("alarmCode",alarmCode);
          intent.putExtra("organizationId",organizationId);
          startActivity(intent);
        }
      }
    });

    //下拉刷新
    srl_loading_alarm_participant.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadingAlarmParticipantJsonData();
      }
    });

    //数据加载失败点击监听
    errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Switches the layout to its loading state before retrying, so the user sees progress
        // while the request runs.
        errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        loadingAlarmParticipantJsonData();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    //刷新本页面
    loadingAlarmParticipantJsonData();
  }
}
