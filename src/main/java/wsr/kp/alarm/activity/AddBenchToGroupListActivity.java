/*
 * Lets the user pick contacts from an organization's bench list and submit them to a temporary
 * group. On start it reads the group ID, alarm code and organization ID from the intent and sends
 * a JSON-RPC request for the group's contacts, then fills the list from the reply. Row selections
 * arrive as SelectBenchEvent through EventBus and toggle entries in lstCustomId. The toolbar OK
 * item submits those IDs in an add request tagged taskTypeAdd. The base class's request callbacks
 * tell submit from load by that tag, because the load request is sent without one.
 */
package wsr.kp.alarm.activity;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.adapter.BenchListAdapter;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AddToTempGroupEntity;
import wsr.kp.alarm.entity.request._AlarmBenchGroupInfoEntity;
import wsr.kp.alarm.entity.response.AlarmBenchGroupInfoEntity;
import wsr.kp.alarm.event.SelectBenchEvent;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * Desc:给临时组添加坐席列表
 */
public class AddBenchToGroupListActivity extends BaseActivity {

    @Bind(R.id.select_bench_list)
    ListView select_bench_list;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;


    /**
     * 当前组下的所有坐席
     */
    private List<AlarmBenchGroupInfoEntity.ResultEntity.ContactListEntity> list;
    /**
     * 选择的坐席的IDlist
     */
    private List<String> lstCustomId;

    /**
     * Task tag passed only with the add request; every callback compares against it, and any other
     * tag is handled as the list load.
     */
    private static final int taskTypeAdd = 1;

    /**
     * 组id
     */
    private int groupId;
    /**
     * 报警码
     */
    private String alarmCode;
    /**
     * 组织id
     */
    private int organizationId;

    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_alarm_bench_list;
    }

    @Override
    protected void initParams() {
        // initData must run first because the load request reads alarmCode and organizationId, and
        // the event handler needs lstCustomId to exist before registration.
        initData();
        initUi();
        loadingAlarmBenchGroupInfoJsonData();
        EventBus.getDefault().register(this);
    }

    //接收广播做出回应
    public void onEvent(SelectBenchEvent event) {
        // Each event toggles one ID. Storing it as a String makes remove pick the object overload
        // rather than the index one. For example, the first event with ID 7 adds "7", and a second
        // event removes it.
        if (event != null) {
            String customId = "" + event.getCustomId();
            if (lstCustomId.contains(customId)) {
                lstCustomId.remove(customId);
            } else {
                lstCustomId.add(customId);
            }
        }
    }

    private void initData() {
        lstCustomId = new ArrayList<>();
        list = new ArrayList<>();
        alarmCode = getIntent().getStringExtra("alarmCode");
        // Both IDs default to -1 when the extra is absent, and that value is sent unchanged in
        // requests.
        groupId = getIntent().getIntExtra("groupId", -1);
        organizationId = getIntent().getIntExtra("organizationId", -1);
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.add_bench_title));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        // Tapping the error overlay shows the loading state and repeats the list request.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingAlarmBenchGroupInfoJsonData();
            }
        });
    }

    /**
     * 加载组织的坐席列表
     */
    private void loadingAlarmBenchGroupInfoJsonData() {
        _AlarmBenchGroupInfoEntity entity = getAlarmBenchGroupInfoEntity();
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._ALARM);
    }

    private _AlarmBenchGroupInfoEntity getAlarmBenchGroupInfoEntity() {
        // The user GUID comes from the stored sign-on entity; if nothing is stored, an empty
        // string is sent.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _AlarmBenchGroupInfoEntity eny = new _AlarmBenchGroupInfoEntity();
        eny.setJsonrpc("2.0");
        eny.setMethod("App_Get_BenchGroupInfo");
        // The request ID is the hash code of a random UUID, so it may be negative and is not
        // guaranteed unique.
        eny.setId(UUID.randomUUID().hashCode());

        _AlarmBenchGroupInfoEntity.ParamsEntity aParams = new _AlarmBenchGroupInfoEntity.ParamsEntity();
        aParams.setUserGuid(userGuid);
        aParams.setAlarmCode(alarmCode);
        aParams.setOrganizationId(organizationId);
        eny.setParams(aParams);
        return eny;
    }

    /**
     * 构建添加坐席到组的参数
     */
    private _AddToTempGroupEntity getAddToTempGroupEntity() {
        // The add request takes the user GUID from PlatformUserInfoUtils, not from the stored
        // sign-on entity the load request uses.
        String userGuid = PlatformUserInfoUtils.getUserUuid();
        _AddToTempGroupEntity _addToTempGroupEntity = new _AddToTempGroupEntity();
        _addToTempGroupEntity.setJsonrpc("2.0");
        _addToTempGroupEntity.setMethod("App_Action_AddToTempGroup");
        _addToTempGroupEntity.setId(UUID.randomUUID().hashCode());
        _AddToTempGroupEntity.ParamsEntity params = new _AddToTempGroupEntity.ParamsEntity();
        params.setUserGuid(userGuid);
        params.setGroupId(groupId);

        List<Integer> cutomList = new ArrayList<>();
        // The string IDs are parsed back to integers for the request, for example "7" becomes 7.
        for (int i = 0; i < lstCustomId.size(); i++) {
            cutomList.add(Integer.parseInt(lstCustomId.get(i)));
        }
        params.setCustomList(cutomList);
        _addToTempGroupEntity.setParams(params);
        return _addToTempGroupEntity;
    }

    /**
     * menu操作事件
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_alarm_type_ok:
                    // With nothing selected it only shows a toast, and no request is sent.
                    if (lstCustomId == null || lstCustomId.size() == 0) {
                        T.showShort(AddBenchToGroupListActivity.this, getString(R.string.plwase_select_spare_contacts));
                    } else {
                        _AddToTempGroupEntity _addToTempGroupEntity = getAddToTempGroupEntity();
                        normalHandleData(_addToTempGroupEntity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, taskTypeAdd, AppConfig._ALARM);
                    }
                    break;
            }
            // Returning true consumes the click for every menu item, including unknown ones.
            return true;
        }
    };

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the OK item that onMenuItemClick handles.
        getMenuInflater().inflate(R.menu.menu_selector_alarm_type, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest request) {
        super.onBeforeHandle(taskType, request);
        // A progress dialog is shown only for the submit; onHandleFinish dismisses it.
        if (taskType == taskTypeAdd) {
            showProgressDialog(getString(R.string.submitting), getString(R.string.please_wait));
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        super.onHandleErrorData(taskType, data);
        // A failed submit only shows a toast, while a failed load puts the overlay into its error
        // state with the RPC error message taken from the response.
        if (taskType == taskTypeAdd) {
            T.showShort(mContext, getString(R.string.add_failure));
        } else {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
        }

    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        super.onHandleRightData(taskType, data);
        // A successful add closes the screen, and returning early skips the list parsing below.
        if (taskType == taskTypeAdd) {
            T.showShort(AddBenchToGroupListActivity.this, getString(R.string.add_successed));
            finish();
            return;
        }
        // A new adapter is built on each successful load, so a retry replaces the rows instead of
        // appending to them.
        AlarmBenchGroupInfoEntity entity = AlarmJsonUtils.getAlarmBenchGroupInfoEntity(data);
        list = entity.getResult().getContactList();
        if (list != null) {
            BenchListAdapter adapter = new BenchListAdapter(mContext);
            adapter.clear();
            adapter.addNewData(list);
            select_bench_list.setAdapter(adapter);
        }
        // A null or empty contact list shows the no-data overlay; otherwise the overlay is hidden
        // to reveal the list.
        if (list == null || list.size() == 0) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Both branches show the same toast, but only the load also switches the overlay to its
        // network-error state.
        if (taskType == taskTypeAdd) {
            T.showShort(mContext, getString(R.string.net_error));
        } else {
            T.showShort(mContext, getString(R.string.net_error));
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Runs for every task type, closing any progress dialog the submit opened.
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initParams so the destroyed activity stops receiving
        // selection events.
        EventBus.getDefault().unregister(this);
    }

}
