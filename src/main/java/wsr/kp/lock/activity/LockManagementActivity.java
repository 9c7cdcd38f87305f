/*
 * Shows a door-lock summary for one organization: locked and unlocked counts above a LockAdapter
 * list of OrgList entries. An EmptyLayout covers the loading, no-data and error states. initParams
 * reads the intent extras, with the organization id falling back to Hawk storage, then sets up the
 * toolbar and adapter, wires the retry click and sends the request. The reply lands in
 * onHandleRightData or one of the error hooks. The result extra goes to the adapter, and when it
 * equals LockConfig.RESULT it also hides the search item, which otherwise opens
 * QueryLockOrgActivity.
 */
package wsr.kp.lock.activity;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.lock.adapter.LockAdapter;
import wsr.kp.lock.config.LockConfig;
import wsr.kp.lock.config.LockUrlConfig;
import wsr.kp.lock.entity.request._OrgDoorLockInfoEntity;
import wsr.kp.lock.entity.response.OrgDoorLockInfoEntity;
import wsr.kp.lock.utils.LockJsonUtils;
import wsr.kp.lock.utils.LockRequestUtil;
import wsr.kp.platform.config.AppConfig;

public class LockManagementActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_locked_number)
    TextView tvLockedNumber;
    @Bind(R.id.tv_unlocked_number)
    TextView tvUnlockedNumber;
    @Bind(R.id.lst_lock)
    ListView lstLock;
    @Bind(R.id.errorLayout)
    EmptyLayout errorLayout;

    private int organizationId;
    private LockAdapter mAdapter;
    private String organizationName;
    /**
     * Read from the intent, defaulting to 0. It is passed to LockAdapter and compared with
     * LockConfig.RESULT in onPrepareOptionsMenu.
     */
    private int result;

    @Override
    protected int getLayoutId() {
        return R.layout.lk_aty_lock_managerment;
    }

    @Override
    protected void initParams() {
        // initData must come first, because initUI reads organizationName and result. The adapter
        // has to exist before the reply reaches onHandleRightData.
        initData();
        initUI();
        onClick();
        loadingResponseOrgDoorLockInfo();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // This is the default title; it is replaced only when the organizationName extra is
        // present and non-empty.
        toolbar.setTitle(R.string.management_summary);
        if (organizationName == null || organizationName.equals("")) {
        } else {
            toolbar.setTitle(organizationName);
        }


        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        mAdapter = new LockAdapter(mContext, result);
        lstLock.setAdapter(mAdapter);
    }

    private void initData() {
        organizationId = getIntent().getIntExtra("organizationId", 0);
        // 0 means the organizationId extra was absent or 0. The id then comes from the alarm
        // permission entity cached in Hawk under alarm_permission.
        if (organizationId == 0) {
            AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
            organizationId = alarmPermissionEntity.getResult().getOrganizationId();
        }
        organizationName = getIntent().getStringExtra("organizationName");
        result = getIntent().getIntExtra("result", 0);
    }

    private void onClick() {
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry shows the loading state and then sends the same request again, with its
                // reply going through the same hooks.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingResponseOrgDoorLockInfo();
            }
        });

    }

    /**
     * 获取门锁
     */
    private void loadingResponseOrgDoorLockInfo() {
        _OrgDoorLockInfoEntity entity = LockRequestUtil.getOrgDoorLockInfoEntity(organizationId);
        normalHandleData(entity, LockUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._GUARD_LOCK_DOOR_INFO);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        OrgDoorLockInfoEntity orgDoorLockInfoEntity = LockJsonUtils.getJsonOrgDoorLockInfoEntity(s);
        // Each count is the format argument of R.string.blank.
        tvLockedNumber.setText(getString(R.string.blank, orgDoorLockInfoEntity.getResult().getLockedCount()));
        tvUnlockedNumber.setText(getString(R.string.blank, orgDoorLockInfoEntity.getResult().getUnlockCount()));

        List<OrgDoorLockInfoEntity.ResultEntity.OrgListEntity> lstEntityRefresh = orgDoorLockInfoEntity.getResult().getOrgList();


        mAdapter.addNewData(lstEntityRefresh);

        // The EmptyLayout state follows the adapter's contents after the add: the no-data view
        // when the adapter is empty, otherwise the layout is hidden.
        if (mAdapter.isEmpty()) {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // For a server error reply, the error state shows the message that JsonUtils takes out of
        // the reply; a tap on the layout retries.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        // A network failure shows the error state without a message; a tap on the layout retries.
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // onCreateOptionsMenu inflates the search item first, so it can be looked up here and
        // hidden.
        if (result == LockConfig.RESULT) {
            menu.findItem(R.id.menu_search).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Set on the toolbar in initUI. It returns true for every item, so any click is consumed, but
     * only menu_search starts an activity.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int id = menuItem.getItemId();
            switch (id) {
                case R.id.menu_search:
                    startActivity(QueryLockOrgActivity.class);
                    break;
            }
            return true;
        }
    };
}
