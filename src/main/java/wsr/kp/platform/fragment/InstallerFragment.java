/*
 * Home-screen module grid that checks permissions before it opens a module. A tap on the
 * knowledge, security, topic or service icon reaches onUiClick. If Hawk holds no cached permission
 * for that module, getModelPermission builds a JSON-RPC permission request and sends it through
 * BaseFragment's normalHandleData, tagged with the module code. onHandleRightData then parses the
 * reply, caches it in Hawk and opens the module. With a cached permission, the tap opens the
 * module at once. Service users also start background polling through syncBaseData, and a progress
 * dialog is shown from onBeforeHandle until onHandleFinish.
 */
package wsr.kp.platform.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.igexin.sdk.PushManager;
import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.getui.KoalaIntentService;
import wsr.kp.common.getui.KoalaPushService;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.AppUtils;
import wsr.kp.common.utils.PollingUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.TDevice;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.knowledge.activity.KnowledgeSonCategoryActivity;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.security.activity.SecurityInfoListActivity;
import wsr.kp.security.config.SecurityUrlConfig;
import wsr.kp.service.activity.EngineerMaintainGroupActivity;
import wsr.kp.service.activity.UserReportMainActivity;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._ServicePermissionEntity;
import wsr.kp.service.entity.response.ServicePermissionEntity;
import wsr.kp.service.service.BankInfoService;
import wsr.kp.service.service.FaultListService;
import wsr.kp.service.service.FaultRelationsService;
import wsr.kp.service.service.TechListService;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.share.config.ShareUrlConfig;
import wsr.kp.topic.activity.TopicMainListActivity;
import wsr.kp.topic.config.TopicUrlConfig;

@Deprecated
public class InstallerFragment extends BaseFragment {

    /**
     * The binder fills these fields when it binds and nulls them when it unbinds, so they are only
     * usable while the fragment's view exists.
     */
    @Bind(R.id.ivTop)
    ImageView ivTop;
    @Bind(R.id.iv_service)
    ImageView ivService;
    @Bind(R.id.iv_security)
    ImageView ivSecurity;
    @Bind(R.id.iv_security_red)
    ImageView ivSecurityRed;
    @Bind(R.id.img_security_new)
    ImageView imgSecurityNew;
    @Bind(R.id.iv_knowledge)
    ImageView ivKnowledge;
    @Bind(R.id.img_knowledge_new)
    ImageView imgKnowledgeNew;
    @Bind(R.id.iv_topic)
    ImageView ivTopic;
    @Bind(R.id.img_topic_new)
    ImageView imgTopicNew;

    private static final int ALARM_ANDROID = 2;
    private static final int _CHINA = 2; // cn
    private static final int ANDROID_DEV = 1; // Android

    /**
     * Puts param into the arguments bundle under "tag", so it is kept if the system recreates the
     * fragment.
     */
    public static InstallerFragment newInstance(String param) {
        InstallerFragment fragment = new InstallerFragment();
        Bundle args = new Bundle();
        args.putString("tag", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that the view binder looks up, or binding fails.
        return R.layout.pf_fg_main2;
    }

    @Override
    protected void initParams() {

    }

    @OnClick({R.id.iv_knowledge, R.id.iv_security, R.id.iv_topic, R.id.iv_service})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.iv_knowledge://知识
                if (Hawk.get("alarm_permission", null) == null) {
                    getModelPermission(AppConfig._KNOWLEDGE);
                } else {
                    // The app-wide new-content flag is cleared and the badge hidden before the
                    // activity opens, so the marker is gone once the module has been visited.
                    LocalApplication.getInstance().setNew_knowledge(false);
                    imgKnowledgeNew.setVisibility(View.GONE);
                    startActivity(KnowledgeSonCategoryActivity.class);
                }
                break;
            case R.id.iv_security://安全
                if (Hawk.get("alarm_permission", null) == null) {
                    getModelPermission(AppConfig._SECURITY_INFO);
                } else {
                    LocalApplication.getInstance().setNew_security(false);
                    imgSecurityNew.setVisibility(View.GONE);
                    startActivity(SecurityInfoListActivity.class);
                }
                break;
            case R.id.iv_topic://讨论
                if (Hawk.get("alarm_permission", null) == null) {
                    getModelPermission(AppConfig._TOPIC);
                } else {
                    LocalApplication.getInstance().setNew_topic(false);
                    imgTopicNew.setVisibility(View.GONE);
                    startActivity(TopicMainListActivity.class);
                }
                break;
            case R.id.iv_service://服务工单
                if (Hawk.get("service_permission", null) == null) {
                    getModelPermission(AppConfig._SERVICE);
                } else {
                    // Read a second time to use the object that the presence check above found.
                    ServicePermissionEntity servicePermission = Hawk.get("service_permission", null);
                    // User type 3 or 4 opens the report screen and 1 opens the engineer group
                    // screen; every other value only shows the no-authority toast.
                    // onHandleRightData uses the same mapping.
                    int serviceUserType = servicePermission.getResult().getUsertype();
                    if (serviceUserType == 3 || serviceUserType == 4) {
                        syncBaseData();
                        startActivity(UserReportMainActivity.class);
                        // This break leaves the switch at once; the other two branches fall
                        // through to the break at the end of the case, with the same effect.
                        break;
                    } else if (serviceUserType == 1) {
                        // Unlike the first-fetch path, this branch does not store enginner_name.
                        Hawk.remove("user_id");
                        // Removing and then putting replaces any earlier cached user id with the
                        // technician id from the permission.
                        Hawk.put("user_id", servicePermission.getResult().getTechnician().getId());
                        syncBaseData();
                        startActivity(EngineerMaintainGroupActivity.class);
                    } else {
                        T.showShort(getActivity(), getString(R.string.no_authority));
                    }
                }
                break;
        }
    }

    private void getModelPermission(int model) {
        // If model matches no case, url stays empty and requestEntity stays null, and both are
        // still passed to normalHandleData.
        String url = "";
        Object requestEntity = null;
        // 3 安全 4 知识 5 讨论 6 服务 1 监控 2 部署 101/102 分享
        switch (model) {
            case AppConfig._SECURITY_INFO:
                url = SecurityUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            case AppConfig._KNOWLEDGE:
                url = KnowledgeUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            case AppConfig._TOPIC:
                url = TopicUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            case 101:
                url = ShareUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            // Only the service module uses its own request body; every other module code reuses
            // the alarm-style permission request.
            case AppConfig._SERVICE:
                url = ServiceUrlConfig.SIGNAlING_URL();
                requestEntity = getServicePermission();
                break;
            case AppConfig._ALARM:
                url = AlarmUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            case AppConfig._DEPLOY:
                url = DeployUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            case 102:
                url = ShareUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
        }

        // model fills the last two arguments. The callbacks compare taskType with these same
        // AppConfig codes, so the code chosen here decides which branch handles the reply.
        normalHandleData(
                requestEntity,
                url,
                Request.Priority.IMMEDIATE,
                model,
                model);
    }

    private _AlarmPermissionEntity getAlarmPermissionEntity() {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        String deviceToken = TDevice.getIMEI();

        _AlarmPermissionEntity entity = new _AlarmPermissionEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Action_Permission");
        // The id is the hashCode of a random UUID: any int, negative values included, and not
        // guaranteed to be unique.
        entity.setId(UUID.randomUUID().hashCode());
        _AlarmPermissionEntity.ParamsEntity paramsEntity = new _AlarmPermissionEntity.ParamsEntity();
        // Concatenating with "" turns a null uuid into the text "null" instead of throwing.
        paramsEntity.setUserGuid(uuid + "");
        paramsEntity.setAppType(2);
        paramsEntity.setDevice(2);
        paramsEntity.setDeviceToken(deviceToken);
        paramsEntity.setClientId("");
        // The int version code becomes a string by concatenation, because the params field takes
        // text.
        paramsEntity.setVersionCode("" + AppUtils.getVersionCode(getActivity()));
        entity.setParams(paramsEntity);

        return entity;
    }

    private _ServicePermissionEntity getServicePermission() {
        String uuid = PlatformUserInfoUtils.getUserUuid();

        _ServicePermissionEntity entity = new _ServicePermissionEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_Permission");
        // The service request takes its id the same random way as the alarm request.
        entity.setId(UUID.randomUUID().hashCode());
        _ServicePermissionEntity.ParamsEntity paramsEntity = new _ServicePermissionEntity.ParamsEntity();
        paramsEntity.setDevicetype(1);
        paramsEntity.setVersion(-1);
        paramsEntity.setUserguid(uuid + "");
        entity.setParams(paramsEntity);

        return entity;
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        // Base-class handling runs first; the branches below then parse the reply according to
        // which module asked for it.
        super.onHandleRightData(taskType, response);
        if (taskType == AppConfig._SERVICE) {
            ServicePermissionEntity servicePermissionEntity = ServiceJsonUtils.getPermissionEntity(response);
            // Cached so that later taps on the service icon skip the request and go straight to
            // the matching branch in onUiClick.
            Hawk.put("service_permission", servicePermissionEntity);
            int userType = servicePermissionEntity.getResult().getUsertype();
            if (userType == 3 || userType == 4) {
                syncBaseData();
                startActivity(UserReportMainActivity.class);
            } else if (userType == 1) {
                Hawk.remove("user_id");
                Hawk.put("user_id", servicePermissionEntity.getResult().getTechnician().getId());
                Hawk.put("enginner_name", servicePermissionEntity.getResult().getTechnician().getName());
                syncBaseData();
                startActivity(EngineerMaintainGroupActivity.class);
            } else {
                T.showShort(getActivity(), getString(R.string.no_authority));
            }
        } else if (taskType == AppConfig._KNOWLEDGE) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            // This overwrites the shared alarm permission that the security and topic paths also
            // read.
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_knowledge(false);
            imgKnowledgeNew.setVisibility(View.GONE);
            startActivity(KnowledgeSonCategoryActivity.class);
        } else if (taskType == AppConfig._SECURITY_INFO) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_security(false);
            imgSecurityNew.setVisibility(View.GONE);
            startActivity(SecurityInfoListActivity.class);
        } else if (taskType == AppConfig._TOPIC) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_topic(false);
            imgTopicNew.setVisibility(View.GONE);
            startActivity(TopicMainListActivity.class);
        }

        // This runs after every successful reply, whatever its task type. Until both the alarm and
        // the service client-id flags are true, it sets up the Getui push SDK again, with
        // KoalaPushService as the push service and KoalaIntentService receiving push events.
        if (!(LocalApplication.getInstance().isAlarmSendClientSuccess() &&
                LocalApplication.getInstance().isServiceSendClientSuccess())) {
            PushManager.getInstance().initialize(this.getActivity().getApplicationContext(), KoalaPushService.class);
            PushManager.getInstance().registerPushIntentService(this.getActivity().getApplicationContext(), KoalaIntentService.class);
        }
    }

    /**
     * Bank info and fault list polling start for every caller. Polling for fault relations and the
     * tech list starts only when the cached service permission has user type 1. Both callers store
     * "service_permission" first, so that check sees the current value.
     */
    private void syncBaseData() {
        // 10 and 20 are the interval arguments given to PollingUtils, whose unit is defined there;
        // each service class is passed together with its own action string.
        PollingUtils.startPollingService(getActivity(), 10, BankInfoService.class,
                "wsr.kp.platform.service.BankInfoService");

        PollingUtils.startPollingService(getActivity(), 20, FaultListService.class,
                "wsr.kp.platform.service.FaultListService");

        ServicePermissionEntity servicePermission =
                Hawk.get("service_permission", null);

        // 工程师额外同步故障关系和技术人员列表
        if (servicePermission != null &&
                servicePermission.getResult().getUsertype() == 1) {

            // The two engineer-only polling services are started from new threads instead of the
            // calling thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PollingUtils.startPollingService(getActivity(), 20, FaultRelationsService.class,
                            "wsr.kp.platform.service.FaultRelationsService");
                }
            }).start();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    PollingUtils.startPollingService(getActivity(), 20, TechListService.class,
                            "wsr.kp.platform.service.TechListService");
                }
            }).start();
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        // A failed service request still sets the service client-id flag to true, which counts
        // toward the condition at the end of onHandleRightData that skips push setup.
        if (taskType == AppConfig._SERVICE) {
            LocalApplication.getInstance().setServiceSendClientSuccess(true);
        }
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Every request shows this blocking dialog, and onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.model_load), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Runs when a request ends, success or error, so the dialog opened in onBeforeHandle does
        // not stay on screen.
        dismissDialog();
    }
}
