/*
 * Shows a home grid of module tiles, picking the layout from the cached single sign-on user type,
 * and sends each tile tap to a module screen based on permissions cached in Hawk. When a tap finds
 * no cached permission, getModelPermission builds a JSON-RPC request and passes it to
 * normalHandleData. The answer arrives in onHandleRightData, which caches it and opens the same
 * screen the cached path would. onBeforeHandle and onHandleFinish wrap each request in a progress
 * dialog. The fragment also observes three application-wide observables to show "new" badges,
 * registering in initParams and removing itself in _onDestroyView. After a tap or a successful
 * answer it initializes the push SDK while either LocalApplication delivery flag is false, and
 * onHandleErrorData is what sets those flags.
 */
package wsr.kp.platform.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.igexin.sdk.PushManager;
import com.orhanobut.hawk.Hawk;

import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.activity.AlarmCenterActivity;
import wsr.kp.alarm.activity.AlarmListByTypeActivity;
import wsr.kp.alarm.activity.ShareAlarmListActivity;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.approval.activity.ApprovalMainActivity;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.getui.KoalaIntentService;
import wsr.kp.common.getui.KoalaPushService;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.AppUtils;
import wsr.kp.common.utils.PollingUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.TDevice;
import wsr.kp.deploy.activity.DeployCenterActivity;
import wsr.kp.deploy.activity.DeployDetailActivity;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.inspection.activity.CheckMainActivity;
import wsr.kp.knowledge.activity.KnowledgeSonCategoryActivity;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.observable.WatchNewKnowledgeBatchInfo;
import wsr.kp.platform.observable.WatchNewSecurityInfo;
import wsr.kp.platform.observable.WatchNewTopic;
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
import wsr.kp.share.activity.ShareListActivity;
import wsr.kp.share.config.ShareUrlConfig;
import wsr.kp.topic.activity.TopicMainListActivity;
import wsr.kp.topic.config.TopicUrlConfig;

@Deprecated
public class MainFragment extends BaseFragment implements Observer {


    /**
     * Fallback user type in onUiClick when no alarm permission is cached, and the device type sent
     * in the service permission request.
     */
    private final static int ANDROID_DEV = 1;
    private final static int _CHINA = 2;       /*中国*/
    private final static int ALARM_ANDROID = 2;


    @Bind(R.id.iv_alarm)
    ImageView ivAlarm;

    @Bind(R.id.iv_deploy)
    ImageView ivDeploy;

    @Bind(R.id.iv_security)
    ImageView ivSecurity;

    @Bind(R.id.iv_knowledge)
    ImageView ivKnowledge;

    @Bind(R.id.iv_topic)
    ImageView ivTopic;

    @Bind(R.id.iv_service)
    ImageView ivService;

    @Bind(R.id.iv_securitypolice)
    ImageView ivSecuritypolice;

    @Bind(R.id.iv_inspectionsupervision)
    ImageView ivInspectionsupervision;

    @Bind(R.id.iv_defend)
    ImageView ivDefend;

    @Bind(R.id.iv_security_red)
    ImageView ivSecurityRed;

    /**
     * Badge views shown by initParams and update and hidden when their module is opened;
     * initParams and update leave them untouched for user types 3, 4 and 8.
     */
    @Bind(R.id.img_security_new)
    ImageView imgSecurityNew;
    @Bind(R.id.img_knowledge_new)
    ImageView imgKnowledgeNew;
    @Bind(R.id.img_topic_new)
    ImageView imgTopicNew;

    /**
     * Return a new instance of fragment
     */
    public static MainFragment newInstance(String tag) {
        // The tag is stored only in the arguments Bundle; nothing in this class reads it back.
        MainFragment mf = new MainFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        mf.setArguments(args);
        return mf;
    }

    /**
     * Picks the layout from the cached single sign-on user type: type 4 gets pf_fg_main2, type 8
     * gets pf_fg_main3, and any other type, or no cached entity, gets pf_fg_main. Because the
     * binder requires all thirteen bound ids, each of these layouts must contain them.
     */
    @Override
    protected int getLayoutId() {
        //根据人来 分布
        int resId = R.layout.pf_fg_main;
        SingleSignOnEntity sign = Hawk.get("single_sign_on_permission", null);
        if (sign != null) {
            int usertype = sign.getResult().getUserType();
            if (usertype == 4) {
                resId = R.layout.pf_fg_main2;
            } else if (usertype == 8) {
                //8 分享用户
                resId = R.layout.pf_fg_main3;
            }
        }
        return resId;
    }

    /**
     * Registration happens before the user-type check, so types 3, 4 and 8 are still notified, but
     * update returns early for them as well.
     */
    @Override
    protected void initParams() {
        LocalApplication.getInstance().watchNewSecurityInfo.addObserver(this);
        LocalApplication.getInstance().watchNewTopic.addObserver(this);
        LocalApplication.getInstance().watchNewKnowledgeBatchInfo.addObserver(this);

        // For these types the badges keep whatever visibility the inflated layout gives them.
        if ((PlatformUserInfoUtils.getUserType() == 3) || (PlatformUserInfoUtils.getUserType() == 4) || (PlatformUserInfoUtils.getUserType() == 8)) {
            return;
        }

        //安防
        if (!LocalApplication.getInstance().getNew_security()) {
            imgSecurityNew.setVisibility(View.GONE);
        } else {
            imgSecurityNew.setVisibility(View.VISIBLE);
        }
        //知识库
        if (!LocalApplication.getInstance().getNew_knowledge()) {
            imgKnowledgeNew.setVisibility(View.GONE);
        } else {
            imgKnowledgeNew.setVisibility(View.VISIBLE);
        }
        // Each badge mirrors a flag held in LocalApplication, which is cleared only when the
        // matching module is opened, so a badge reappears on view recreation until then.
        if (!LocalApplication.getInstance().getNew_topic()) {
            imgTopicNew.setVisibility(View.GONE);
        } else {
            imgTopicNew.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pairs with initParams: without removing itself here, each application-wide observable would
     * keep a reference to this fragment and keep calling update after its views are gone.
     */
    @Override
    protected void _onDestroyView() {
        LocalApplication.getInstance().watchNewSecurityInfo.deleteObserver(this);
        LocalApplication.getInstance().watchNewTopic.deleteObserver(this);
        LocalApplication.getInstance().watchNewKnowledgeBatchInfo.deleteObserver(this);
    }


    /**
     * All nine tiles share this handler; the binder forwards each tap here with the tapped view.
     */
    @OnClick({R.id.iv_alarm, R.id.iv_deploy, R.id.iv_security, R.id.iv_knowledge, R.id.iv_topic, R.id.iv_service, R.id.iv_securitypolice, R.id.iv_inspectionsupervision, R.id.iv_defend})
    public void onUiClick(View view) {
        // permission starts as ANDROID_DEV (1) and is replaced by the cached alarm user type; the
        // service case overwrites it with the cached service usertype instead.
        int permission = ANDROID_DEV;
        AlarmPermissionEntity entity = Hawk.get("alarm_permission", null);
        if (entity != null) {
            permission = entity.getResult().getUserType();
        }

        // newPermission stays 0 when no single sign-on entity is cached, so none of the 3, 4 or 8
        // gates below match and each tile proceeds normally.
        int newPermission = 0;
        SingleSignOnEntity	sign =Hawk.get("single_sign_on_permission",null);
        if(sign!=null){
            //获取 单点登录用户权限
            newPermission =sign.getResult().getUserType();
        }

        switch (view.getId()) {
            case R.id.iv_service://app故障提报
                if( newPermission ==8){
                    T.showShort(getActivity(), getString(R.string.please_waiting));
                    return;
                }

                // With no cached service permission the tap only starts a request; the screen
                // opens later from onHandleRightData with the same usertype routing as the cached
                // branch below.
                if (Hawk.get("service_permission", null) == null) {
                    getModelPermission(AppConfig._SERVICE);
                } else {
                    ServicePermissionEntity servicePermissionEntity = Hawk.get("service_permission", null);
                    permission = servicePermissionEntity.getResult().getUsertype();

                    // Usertype 3 or 4 opens the report screen, 1 first replaces user_id with the
                    // technician id, and any other value shows no_authority; syncBaseData starts
                    // polling before either screen opens.
                    if (permission == 3 || permission == 4) {
                        syncBaseData();
                        startActivity(UserReportMainActivity.class);
                    } else if (permission == 1) { //技师
                        Hawk.remove("user_id");
                        Hawk.put("user_id", servicePermissionEntity.getResult().getTechnician().getId());
                        syncBaseData();
                        startActivity(EngineerMaintainGroupActivity.class);
                    } else {
                        T.showShort(getActivity(), getString(R.string.no_authority));
                    }
                }
                break;
            case R.id.iv_alarm://app故障监测


                // Types 3 and 4 are turned away before any permission lookup, and the return also
                // skips the push initialization at the end of this method.
                if ((newPermission == 3) || (newPermission == 4)) {
                    T.showShort(getActivity(), getString(R.string.please_waiting));
                    return;
                }

                // Example: a cached single sign-on type 8 with no alarm_permission calls
                // getModelPermission(101); the answer then caches alarm_permission and opens
                // ShareAlarmListActivity, and later taps open it directly.
                if(newPermission ==8){
                    if (Hawk.get("alarm_permission", null) == null) {
                        getModelPermission(101);
                    } else {
                        startActivity(ShareAlarmListActivity.class);
                    }
                    return;
                }

                // alarm_permission is one key written by the alarm, deploy, security, knowledge,
                // topic and both share answers, so an answer for any of them lets the other tiles
                // skip their request.
                if (Hawk.get("alarm_permission", null) == null) {
                    getModelPermission(AppConfig._ALARM);
                } else {

                    // If the cached user type matches neither the branch nor the center type, the
                    // tap opens nothing.
                    if (permission == AppConfig._BRANCH_USER_TYPE) {
                        startActivity(AlarmListByTypeActivity.class);
                    } else if (permission == AppConfig._CENTER_USER_TYPE) {
                        startActivity(AlarmCenterActivity.class);
                    }
                }
                break;
            case R.id.iv_deploy://app故障部署
                if ((newPermission == 3) || (newPermission == 4)) {
                    T.showShort(getActivity(), getString(R.string.please_waiting));
                    return;
                }
                if(newPermission ==8){
                    if (Hawk.get("alarm_permission", null) == null) {
                        getModelPermission(102);
                    } else {
                        startActivity(ShareListActivity.class);
                    }
                    return;
                }
                if (Hawk.get("alarm_permission", null) == null) {
                    getModelPermission(AppConfig._DEPLOY);
                } else {

                    if (permission == AppConfig._BRANCH_USER_TYPE) {
                        startActivity(DeployDetailActivity.class);
                    } else if (permission == AppConfig._CENTER_USER_TYPE) {
                        startActivity(DeployCenterActivity.class);
                    }
                }
                break;
            case R.id.iv_security://安全信息
                if( newPermission ==8){
                    T.showShort(getActivity(), getString(R.string.please_waiting));
                    return;
                }

                if (Hawk.get("alarm_permission", null) == null) {
                    getModelPermission(AppConfig._SECURITY_INFO);
                } else {
                        // The flag is cleared in LocalApplication as well as on the badge, so
                        // initParams keeps the badge hidden when the view is rebuilt.
                        LocalApplication.getInstance().setNew_security(false);
                        imgSecurityNew.setVisibility(View.GONE);
                        startActivity(SecurityInfoListActivity.class);
                }
                break;
            case R.id.iv_knowledge://知识库
                if( newPermission ==8){
                    T.showShort(getActivity(), getString(R.string.please_waiting));
                    return;
                }

                if (Hawk.get("alarm_permission", null) == null) {
                    getModelPermission(AppConfig._KNOWLEDGE);
                } else {
                    LocalApplication.getInstance().setNew_knowledge(false);
                    imgKnowledgeNew.setVisibility(View.GONE);
                    startActivity(KnowledgeSonCategoryActivity.class);
                }
                break;
            case R.id.iv_topic:
                if( newPermission ==8){
                    T.showShort(getActivity(), getString(R.string.please_waiting));
                    return;
                }

                if (Hawk.get("alarm_permission", null) == null) {
                    getModelPermission(AppConfig._TOPIC);
                } else {
                    LocalApplication.getInstance().setNew_topic(false);
                    imgTopicNew.setVisibility(View.GONE);
                    startActivity(TopicMainListActivity.class);
                }
                break;
            // These last three tiles need no permission lookup and are not gated by the single
            // sign-on user type.
            case R.id.iv_securitypolice://安全规范
                 startActivity(ApprovalMainActivity.class); //工单审批
                break;
            case R.id.iv_inspectionsupervision://巡店排查
                startActivity(CheckMainActivity.class);     //巡店排查
                break;
            case R.id.iv_defend://卫士
                T.showShort(getActivity(), getString(R.string.please_waiting));
                break;
        }

        // Reached after each case that does not return early: the push SDK is initialized again
        // while either LocalApplication delivery flag is false, and in this class only
        // onHandleErrorData sets them.
        if (!LocalApplication.getInstance().isAlarmSendClientSuccess() || !LocalApplication.getInstance().isServiceSendClientSuccess()) {
            PushManager.getInstance().initialize(getActivity().getApplicationContext(), KoalaPushService.class);
            PushManager.getInstance().registerPushIntentService(getActivity().getApplicationContext(), KoalaIntentService.class);
        }

    }

    /**
     * Called by the observables registered in initParams. The notifying observable's exact class
     * picks the badge to show, so a subclass of one of the three watch classes would match none.
     */
    @Override
    public void update(Observable observable, Object data) {
        if ((PlatformUserInfoUtils.getUserType() == 3) || (PlatformUserInfoUtils.getUserType() == 4) || (PlatformUserInfoUtils.getUserType() == 8)) {
            return;
        }
        if (observable.getClass().equals(WatchNewSecurityInfo.class)) {
            imgSecurityNew.setVisibility(View.VISIBLE);
        }
        if (observable.getClass().equals(WatchNewKnowledgeBatchInfo.class)) {
            imgKnowledgeNew.setVisibility(View.VISIBLE);
        }
        if (observable.getClass().equals(WatchNewTopic.class)) {
            imgTopicNew.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据 模块获取权限
     *
     * @param model
     */
    private void getModelPermission(int model) {
        // taskType is the model code itself, so onHandleRightData receives the same value, for
        // example 101 for the alarm share flow, and can tell which screen to open. Callers here
        // pass only the eight codes handled below.
        String url = "";
        int taskType = model;
        Object requestEntity = null;
        // Each case but _SERVICE sends the alarm-style request body and differs only in url; both
        // share codes use the same share url.
        switch (model) {
            case AppConfig._ALARM:
                url = AlarmUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            case AppConfig._DEPLOY:
                url = DeployUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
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
            case AppConfig._SERVICE:
                url = ServiceUrlConfig.SIGNAlING_URL();
                requestEntity = getServicePermission();
                break;
            case 101://监控分享
                url = ShareUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            case 102://部署分享
                url = ShareUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
        }


        // Request.Priority.IMMEDIATE is Volley's highest priority, so this lookup is queued ahead
        // of lower-priority requests.
        normalHandleData(requestEntity, url, Request.Priority.IMMEDIATE, taskType, model);
    }


    /**
     * 获取监控权限
     *
     * @return
     */
    private _AlarmPermissionEntity getAlarmPermissionEntity() {
        String userguid = "";
        SingleSignOnEntity	sign =Hawk.get("single_sign_on_permission",null);
        if(sign!=null){
            //获取 单点登录用户权限
            userguid =sign.getResult().getUserGuid();
        }


        // The device IMEI from TDevice is sent as the device token.
        String deviceToken = TDevice.getIMEI();
        _AlarmPermissionEntity alarmPermissionEntity = new _AlarmPermissionEntity();
        alarmPermissionEntity.setJsonrpc("2.0");
        alarmPermissionEntity.setMethod("App_Action_Permission");
        // The JSON-RPC id is the hash of a random UUID, so it can be any int, negative included,
        // and two requests can share one.
        alarmPermissionEntity.setId(UUID.randomUUID().hashCode());

        _AlarmPermissionEntity.ParamsEntity paramsEntity = new _AlarmPermissionEntity.ParamsEntity();
        paramsEntity.setUserGuid(userguid + "");
        paramsEntity.setAppType(_CHINA);
        paramsEntity.setDevice(2);
        paramsEntity.setDeviceToken(deviceToken);
        paramsEntity.setClientId("");
        paramsEntity.setVersionCode(AppUtils.getVersionCode(getActivity()) + "");
        alarmPermissionEntity.setParams(paramsEntity);

        return alarmPermissionEntity;
    }

    /**
     * 获取服务权限
     *
     * @return
     */
    private _ServicePermissionEntity getServicePermission() {
        // Builds the service-module body, which uses a different method name and parameter set
        // from the alarm request; the user guid is looked up the same way.
        String userguid = "";
        SingleSignOnEntity	sign =Hawk.get("single_sign_on_permission",null);
        if(sign!=null){
            //获取 单点登录用户权限
            userguid =sign.getResult().getUserGuid();
        }

        _ServicePermissionEntity _servicePermissionEntity = new _ServicePermissionEntity();
        _servicePermissionEntity.setJsonrpc("2.0");
        _servicePermissionEntity.setMethod("KL_Action_Permission");
        _servicePermissionEntity.setId(UUID.randomUUID().hashCode());

        _ServicePermissionEntity.ParamsEntity _paramsEntity = new _ServicePermissionEntity.ParamsEntity();
        // The version is fixed at -1 here, whereas the alarm request sends the app's version code.
        _paramsEntity.setDevicetype(ANDROID_DEV);
        _paramsEntity.setVersion(-1);
        _paramsEntity.setUserguid(userguid + "");
        _servicePermissionEntity.setParams(_paramsEntity);
        return _servicePermissionEntity;
    }


    /**
     * Dispatches on taskType as set by getModelPermission. Each branch parses the answer, caches
     * it under the key onUiClick checks, then opens the same screen as the cached path, so the
     * next tap skips the request.
     */
    @Override
    protected void onHandleRightData(int taskType, String responseObj) {
        super.onHandleRightData(taskType, responseObj);
        if (taskType == AppConfig._SERVICE) {   //运维模块权限
            ServicePermissionEntity servicePermissionEntity = ServiceJsonUtils.getPermissionEntity(responseObj);
            // Caching before syncBaseData matters: syncBaseData reads service_permission back to
            // decide whether to start the technician-only polling.
            Hawk.put("service_permission", servicePermissionEntity);
            int permission = servicePermissionEntity.getResult().getUsertype();
            if (permission == 3 || permission == 4) {
                syncBaseData();
                startActivity(UserReportMainActivity.class);
            } else if (permission == 1) { //技师
                Hawk.remove("user_id");
                Hawk.put("user_id", servicePermissionEntity.getResult().getTechnician().getId());
                Hawk.put("enginner_name", servicePermissionEntity.getResult().getTechnician().getName());
                syncBaseData();
                startActivity(EngineerMaintainGroupActivity.class);
            } else {
                T.showShort(getActivity(), getString(R.string.no_authority));
            }


        } else if (taskType == AppConfig._ALARM) {  //监控故障 模块权限
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(responseObj);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            int permission = alarmPermissionEntity.getResult().getUserType();
            if (permission == AppConfig._BRANCH_USER_TYPE) {
                startActivity(AlarmListByTypeActivity.class);
            } else if (permission == AppConfig._CENTER_USER_TYPE) {
                startActivity(AlarmCenterActivity.class);
            }
        } else if (taskType == AppConfig._DEPLOY) { //部署模块权限

            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(responseObj);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            int permission = alarmPermissionEntity.getResult().getUserType();
            if (permission == AppConfig._BRANCH_USER_TYPE) {
                startActivity(DeployDetailActivity.class);
            } else if (permission == AppConfig._CENTER_USER_TYPE) {
                startActivity(DeployCenterActivity.class);
            }

        } else if (taskType == AppConfig._KNOWLEDGE) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(responseObj);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            // As in onUiClick, the new-item flag and its badge are cleared before the screen
            // opens.
            LocalApplication.getInstance().setNew_knowledge(false);
            imgKnowledgeNew.setVisibility(View.GONE);
            startActivity(KnowledgeSonCategoryActivity.class);
        } else if (taskType == AppConfig._SECURITY_INFO) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(responseObj);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_security(false);
            imgSecurityNew.setVisibility(View.GONE);
            startActivity(SecurityInfoListActivity.class);

        } else if (taskType == AppConfig._TOPIC) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(responseObj);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_topic(false);
            imgTopicNew.setVisibility(View.GONE);
            startActivity(TopicMainListActivity.class);

        } else if (taskType == 101) { //监控模块权限
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(responseObj);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(ShareAlarmListActivity.class);
        } else if (taskType == 102) { //部署模块权限
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(responseObj);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(ShareListActivity.class);
        }


        // Same push re-initialization check as at the end of onUiClick, so a finished permission
        // request also retries it.
        if (!LocalApplication.getInstance().isAlarmSendClientSuccess() || !LocalApplication.getInstance().isServiceSendClientSuccess()) {
            PushManager.getInstance().initialize(getActivity().getApplicationContext(), KoalaPushService.class);
            PushManager.getInstance().registerPushIntentService(getActivity().getApplicationContext(), KoalaIntentService.class);
        }

    }

    /**
     * Starts base-data polling for the service module: bank info and fault list with intervals 10
     * and 20 passed to PollingUtils, then two more polling services, each started from its own
     * thread, when the cached service usertype is 1.
     */
    private void syncBaseData() {
        PollingUtils.startPollingService(getActivity(), 10, BankInfoService.class, "wsr.kp.platform.service.BankInfoService");
        PollingUtils.startPollingService(getActivity(), 20, FaultListService.class, "wsr.kp.platform.service.FaultListService");
        // With no cached service permission, only the first two services start.
        ServicePermissionEntity servicePermissionEntity = Hawk.get("service_permission", null);
        if (servicePermissionEntity != null) {
            int permission = servicePermissionEntity.getResult().getUsertype();
            if (permission == 1) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PollingUtils.startPollingService(getActivity(), 20, FaultRelationsService.class, "wsr.kp.platform.service.FaultRelationsService");
                    }
                }).start();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PollingUtils.startPollingService(getActivity(), 20, TechListService.class, "wsr.kp.platform.service.TechListService");
                    }
                }).start();
            }
        }

    }

    /**
     * A failed service request sets the service flag and a failure for any other module sets the
     * alarm flag; once both are true, the push block in onUiClick and onHandleRightData stops
     * running.
     */
    @Override
    protected void onHandleErrorData(int taskType, String errMsg) {
        super.onHandleErrorData(taskType, errMsg);
        if (taskType == AppConfig._SERVICE) {
            LocalApplication.getInstance().setServiceSendClientSuccess(true);
        } else {
            LocalApplication.getInstance().setAlarmSendClientSuccess(true);
        }
    }


    /**
     * Shows a progress dialog for each permission request; onHandleFinish dismisses it.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest loadRequest) {
        super.onBeforeHandle(taskType, loadRequest);
        showProgressDialog(getString(R.string.model_load),
                getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    /**
     * ButterKnife.unbind runs the binder's unbind, setting all thirteen view fields to null after
     * the superclass has torn down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
