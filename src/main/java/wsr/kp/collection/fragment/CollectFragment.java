/*
 * Shows the current user's saved collection entries from the local database and opens a matching
 * detail screen when one is tapped. Each resume starts a pull-to-refresh, whose callback reloads
 * the list through GreenDbHelper for the account read from Hawk. An overlay layout prompts for the
 * alarm permission until a permission record is cached in Hawk; tapping it sends a JSON-RPC
 * permission request. The base class's network callbacks then show and dismiss a progress dialog,
 * and either cache the result, hide the overlay and refresh, or show the prompt again. Taps on
 * items are routed by the user's platform type first and the entry's module second.
 */
package wsr.kp.collection.fragment;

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
import wsr.kp.common.base.BaseFragment;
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

public class CollectFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, AdapterView.OnItemClickListener {
    /**
     * Double-checked lazy singleton: volatile makes other threads see a fully constructed
     * fragment, and every newInstance call returns the same object.
     */
    private static volatile CollectFragment fragment;
    public static CollectFragment newInstance() {
        if (fragment == null) {
            synchronized (CollectFragment.class) {
                if (fragment == null) {
                    fragment = new CollectFragment();
                }
            }
        }
        return fragment;
    }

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
     * _CHINA and ALARM_ANDROID both equal 2 but fill different request fields, appType and device.
     */
    private static final int _CHINA = 2;//终端类型为移动终端 中台
    private static final int ALARM_ANDROID= 2;//报警app 安卓端
    private String userAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.c_fg_collect_list;
    }

    @Override
    protected void initParams() {
        // The account is read here and falls back to an empty string; initRefreshAdapter must run
        // before any refresh, because it installs the delegate and adapter the refresh callback
        // uses.
        userAccount = Hawk.get("account_id", "");
        initRefreshAdapter();
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission",null);
        // Without a cached permission the overlay stays visible as a clickable prompt; otherwise
        // it is hidden.
        if (alarmPermissionEntity == null) {
            errorLayout.setErrorType(EmptyLayout.NODATA_ENABLE_CLICK);
            errorLayout.setErrorMessage(getString(R.string.please_load_alarm_permission));
        }else{
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _AlarmPermissionEntity alarmPermissionEntity = getAlarmPermissionEntity();
                // Tag 1 labels this request for the callbacks below, although none of them branch
                // on apiTag.
                normalHandleData(alarmPermissionEntity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 1, AppConfig._ALARM);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume re-reads the database, so entries added or removed on other
        // screens show up when the user returns.
        mRefreshLayout.beginRefreshing();
    }

    private void initRefreshAdapter() {
        mRefreshLayout.setDelegate(this);
        BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(getActivity(), true);
        mStyleRefreshViewHolder.setUltimateColor(R.color.red);
        mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);
        mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);
        mRefreshLayout.setRefreshViewHolder(mStyleRefreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(false);
        mAdapter = new CollectBgaAdapter(getActivity());
        lvCollect.setAdapter(mAdapter);
        lvCollect.setOnItemClickListener(this);
    }

    /**
     * Builds the JSON-RPC 2.0 App_Action_Permission request. The user GUID comes from the cached
     * single sign-on record and stays empty if none is stored; the device IMEI is sent as the
     * device token while clientId is left empty.
     */
    private _AlarmPermissionEntity getAlarmPermissionEntity() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuID = "";
        if (singleSignOnEntity != null) {
            uuID = singleSignOnEntity.getResult().getUserGuid();
        }
        String clientId = TDevice.getIMEI();
        _AlarmPermissionEntity _alarmPermissionEntity = new _AlarmPermissionEntity();
        _alarmPermissionEntity.setJsonrpc("2.0");
        _alarmPermissionEntity.setMethod("App_Action_Permission");
        // The id is the hash of a random UUID, so it is an arbitrary int that may be negative;
        // JSON-RPC uses it to pair a response with its request.
        _alarmPermissionEntity.setId(UUID.randomUUID().hashCode());
        _AlarmPermissionEntity.ParamsEntity paramsEntity = new _AlarmPermissionEntity.ParamsEntity();
        paramsEntity.setUserGuid("" + uuID);
        paramsEntity.setAppType(_CHINA);
        paramsEntity.setDevice(ALARM_ANDROID);
        paramsEntity.setDeviceToken(clientId);
        paramsEntity.setClientId("");
        paramsEntity.setVersionCode(AppUtils.getVersionCode(getActivity()) + "");
        _alarmPermissionEntity.setParams(paramsEntity);
        return _alarmPermissionEntity;
    }

    @Override
    protected void onHandleRightData(int apiTag, String result) {
        super.onHandleRightData(apiTag, result);
        AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(result);
        Hawk.put("alarm_permission",alarmPermissionEntity);
        errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        mRefreshLayout.beginRefreshing();
        if (!LocalApplication.getInstance().isAlarmSendClientSuccess() || !LocalApplication.getInstance().isServiceSendClientSuccess()) {
            PushManager.getInstance().initialize(getActivity().getApplicationContext(), KoalaPushService.class);
            PushManager.getInstance().registerPushIntentService(getActivity().getApplicationContext(), KoalaIntentService.class);
        }
    }

    @Override
    protected void onBeforeHandle(int apiTag, NormalRequest requestParams) {
        super.onBeforeHandle(apiTag, requestParams);
        showProgressDialog(getString(R.string.model_load), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int apiTag) {
        super.onHandleFinish(apiTag);
        dismissDialog();
    }

    @Override
    protected void onHandleErrorData(int apiTag, String result) {
        super.onHandleErrorData(apiTag, result);
        errorLayout.setErrorType(EmptyLayout.NODATA_ENABLE_CLICK);
        errorLayout.setErrorMessage(getString(R.string.please_load_alarm_permission));
    }

    @Override
    protected void onNetErrorHandle(int apiTag) {
        super.onNetErrorHandle(apiTag);
        errorLayout.setErrorType(EmptyLayout.NODATA_ENABLE_CLICK);
        errorLayout.setErrorMessage(getString(R.string.please_load_alarm_permission));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        mAdapter.clear();
        mAdapter.addNewData(GreenDbHelper.getInstance().getAllCollection(userAccount));
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Collection collection = mAdapter.getItem(position);
        int model = collection.getModel();
        collection.getType();
        String key = collection.getKey();
        String branch = collection.getBranch();
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        int pfUserType = 0;
        if(null != singleSignOnEntity){
            pfUserType = singleSignOnEntity.getResult().getUserType();
        }
        // User type 8 overrides the module: every entry, deploy ones included, opens
        // ShareTabAlarmActivity with its key as alarm_id. Without a sign-on record the type stays
        // 0 and the module switch decides.
        if(pfUserType == 8){
            Intent intent = new Intent(getActivity(), ShareTabAlarmActivity.class);
            intent.putExtra("alarm_id", Integer.parseInt(key));
            startActivity(intent);
        }else {
            switch (model) {
            case AppConfig._DEPLOY:
                // Deploy entries pass the key as the organization id and the stored branch as its
                // name.
                Intent intentDeploy = new Intent(getActivity(), DeployDetailActivity.class);
                intentDeploy.putExtra("organizationId", Integer.parseInt(key));
                intentDeploy.putExtra("organizationName", branch);
                startActivity(intentDeploy);
                break;
             case AppConfig._ALARM:
                 Intent intent = new Intent(getActivity(), AlarmDisposeDetailActivity.class);
                 intent.putExtra("alarmId", Integer.parseInt(key));
                 intent.putExtra("paramFrom", 104);
                 startActivity(intent);
                 break;
            // An entry whose module is neither _DEPLOY nor _ALARM does nothing when tapped.
            default:
                break;
            }
        }
    }
}
