/*
 * Lists the current user's saved collection entries from the local database and opens the matching
 * alarm or deployment detail when one is tapped. Each resume starts a refresh, and the refresh
 * delegate reloads the list from the database and ends the refresh at once. If no alarm permission
 * is cached under "alarm_permission", an empty layout asks the user to load it. Tapping that
 * layout sends a JSON-RPC permission request through the base activity, whose callbacks show and
 * hide a progress dialog. On success they cache the parsed permission and refresh the list; on any
 * error they restore the prompt.
 */
package wsr.kp.collection.activity;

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
import com.igexin.sdk.PushManager;
import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.activity.AlarmDisposeDetailActivity;
import wsr.kp.alarm.activity.ShareTabAlarmActivity;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.collection.adapter.CollectBgaAdapter;
import wsr.kp.collection.db.GreenDbHelper;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.getui.KoalaIntentService;
import wsr.kp.common.getui.KoalaPushService;
import wsr.kp.common.greendao.Collection;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.AppUtils;
import wsr.kp.common.utils.TDevice;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.deploy.activity.DeployDetailActivity;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class CollectActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {
    private static final int ALARM_ANDROID = 2;
    private static final int ANDROID_DEV = 1;
    /**
     * _CHINA and ALARM_ANDROID are sent as the appType and device fields of the permission
     * request.
     */
    private static final int _CHINA = 2;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.lvCollect)
    ListView lvCollect;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout mRefreshLayout;
    private CollectBgaAdapter mAdapter;

    /**
     * Account id read from Hawk in initParams, empty if none is stored; it selects whose
     * collections the database returns.
     */
    private String userAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.c_aty_collect_list;
    }

    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        userAccount = Hawk.get("account_id", "");
        initRefreshAdapter();

        // The cached permission decides the starting state: without it the clickable prompt is
        // shown, and with it the layout is hidden and the list is usable.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        if (alarmPermissionEntity == null) {
            errorLayout.setErrorType(EmptyLayout.NODATA_ENABLE_CLICK);//更改加载数据的样式
            errorLayout.setErrorMessage(getString(R.string.please_load_alarm_permission));
        } else {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh request is built on each tap, so it carries a new random id and the
                // current values from TDevice and AppUtils.
                _AlarmPermissionEntity _alarmPermissionEntity = getAlarmPermissionEntity();
                normalHandleData(_alarmPermissionEntity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 1, AppConfig._ALARM);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means the list is re-read from the database each time the
        // activity comes back to the foreground.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Sets this activity as the refresh delegate, styles the pull-to-refresh header and hides the
     * load-more footer, since all entries arrive in one database read.
     */
    private void initRefreshAdapter() {
        mRefreshLayout.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        mRefreshLayout.setRefreshViewHolder(mStyleRefreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(false);

        mAdapter = new CollectBgaAdapter(mContext);
        lvCollect.setAdapter(mAdapter);
        lvCollect.setOnItemClickListener(this);
    }

    /**
     * Builds the JSON-RPC 2.0 App_Action_Permission request; the user GUID comes from the cached
     * single sign-on result and stays empty when none is cached.
     */
    private _AlarmPermissionEntity getAlarmPermissionEntity() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }
        String deviceToken = TDevice.getIMEI();
        _AlarmPermissionEntity site = new _AlarmPermissionEntity();
        site.setJsonrpc("2.0");
        site.setMethod("App_Action_Permission");
        // The id is the hash of a random UUID, an arbitrary int that may be negative.
        site.setId(UUID.randomUUID().hashCode());
        _AlarmPermissionEntity.ParamsEntity paramsEntity = new _AlarmPermissionEntity.ParamsEntity();
        paramsEntity.setUserGuid("" + uuid);
        paramsEntity.setAppType(_CHINA);
        paramsEntity.setDevice(ALARM_ANDROID);
        paramsEntity.setDeviceToken(deviceToken);
        paramsEntity.setClientId("");
        paramsEntity.setVersionCode("" + AppUtils.getVersionCode(mContext));
        site.setParams(paramsEntity);
        return site;
    }

    @Override
    protected void onHandleRightData(int taskType, String rightData) {
        super.onHandleRightData(taskType, rightData);
        AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(rightData);
        Hawk.put("alarm_permission", alarmPermissionEntity);
        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        mRefreshLayout.beginRefreshing();
        // Push services are initialized and registered only while either of these application
        // flags is false; when both are true this step is skipped.
        if (!LocalApplication.getInstance().isAlarmSendClientSuccess() || !LocalApplication.getInstance().isServiceSendClientSuccess()) {
            PushManager.getInstance().initialize(this.getApplicationContext(), KoalaPushService.class);
            PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), KoalaIntentService.class);
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest normalRequest) {
        super.onBeforeHandle(taskType, normalRequest);
        showProgressDialog(getString(R.string.model_load), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    @Override
    protected void onHandleErrorData(int taskType, String errorData) {
        super.onHandleErrorData(taskType, errorData);
        errorLayout.setErrorType(EmptyLayout.NODATA_ENABLE_CLICK);
        errorLayout.setErrorMessage(getString(R.string.please_load_alarm_permission));
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        errorLayout.setErrorType(EmptyLayout.NODATA_ENABLE_CLICK);
        errorLayout.setErrorMessage(getString(R.string.please_load_alarm_permission));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mAdapter.clear();
        mAdapter.addNewData(GreenDbHelper.getInstance().getAllCollection(userAccount));

        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Collection entity = mAdapter.getItem(position);
        int model = entity.getModel();
        String key = entity.getKey();
        String branch = entity.getBranch();
        // User type 8 opens every entry in ShareTabAlarmActivity whatever its model; other users
        // are routed by model.
        if (PlatformUserInfoUtils.getUserType() == 8) {
            Intent intent = new Intent(mContext, ShareTabAlarmActivity.class);
            // The stored key must be a numeric string here and in both cases below, since
            // Integer.parseInt throws NumberFormatException otherwise.
            intent.putExtra("alarm_id", Integer.parseInt(key));
            startActivity(intent);
        } else {
            // Models other than alarm and deploy fall through the switch and open nothing.
            switch (model) {
                // 告警
                case AppConfig._ALARM:
                    Intent intent = new Intent(mContext, AlarmDisposeDetailActivity.class);
                    intent.putExtra("alarmId", Integer.parseInt(key));
                    intent.putExtra("paramFrom", 104);
                    startActivity(intent);
                    break;
                // 部署
                case AppConfig._DEPLOY:
                    Intent intentDeploy = new Intent(mContext, DeployDetailActivity.class);
                    // Deploy entries pass the key as the organization id and the branch as its
                    // name.
                    intentDeploy.putExtra("organizationId", Integer.parseInt(key));
                    intentDeploy.putExtra("organizationName", branch);
                    startActivity(intentDeploy);
                    break;
            }
        }
    }
}
