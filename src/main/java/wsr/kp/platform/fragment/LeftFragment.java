/*
 * Shows the signed-in user's module grid and a top image carousel that advances every three
 * seconds. The grid is filled from the cached single-sign-on authority list. A tap maps the item's
 * model name to a type code, then opens the matching screen at once or, when the permission that
 * module needs is not cached in Hawk, sends a permission request and opens the screen from
 * onHandleRightData after caching the response. The carousel timer is created in onStart and
 * cancelled in onPause, and it posts page indices to a handler. Three application-wide watchers
 * are observed between initParams and _onDestroyView, and each change they report redraws the
 * grid.
 */
package wsr.kp.platform.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.igexin.sdk.PushManager;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;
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
import wsr.kp.attendance.activity.AttendanceManagementActivity;
import wsr.kp.common.base.BaseFragment;
import wsr.kp.common.getui.KoalaIntentService;
import wsr.kp.common.getui.KoalaPushService;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.AppUtils;
import wsr.kp.common.utils.PollingUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.TDevice;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.common.widget.ViewPagerExpand;
import wsr.kp.deploy.activity.DeployCenterActivity;
import wsr.kp.deploy.activity.DeployDetailActivity;
import wsr.kp.deploy.config.DeployUrlConfig;
import wsr.kp.inspection.activity.CheckMainActivity;
import wsr.kp.intelligentAnalysis.activity.HS_AlarmCenterActivity;
import wsr.kp.knowledge.activity.KnowledgeSonCategoryActivity;
import wsr.kp.knowledge.config.KnowledgeUrlConfig;
import wsr.kp.lock.activity.LockManagementActivity;
import wsr.kp.lock.config.LockUrlConfig;
import wsr.kp.manager.activity.WorkReportsActivity;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;
import wsr.kp.performance.activity.HeaderOfficeActivity;
import wsr.kp.performance.activity.TaskListMainActivity;
import wsr.kp.platform.adapter.LeftFragmentAdapter;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.observable.WatchNewKnowledgeBatchInfo;
import wsr.kp.platform.observable.WatchNewSecurityInfo;
import wsr.kp.platform.observable.WatchNewTopic;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.repair.activity.ControllerMainActivity;
import wsr.kp.repair.activity.CustomerMainActivity;
import wsr.kp.repair.activity.DispatchMainActivity;
import wsr.kp.repair.activity.EngineerMainActivity;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.routingInspection.activity.MainCustomerActivity;
import wsr.kp.routingInspection.activity.MainTechnicianActivity;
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

/**
 * 左侧Fragment
 */
public class LeftFragment extends BaseFragment implements Observer {

    /**
     * Sent as both appType and device in every alarm-style permission request.
     */
    private static final int ALARM_ANDROID = 2;
    /**
     * Sent as devicetype in the service permission request.
     */
    private static final int ANDROID_DEV = 1;
    private static final int _CHINA = 2;

    @Bind(R.id.layout_top)
    RelativeLayout layoutTop;
    @Bind(R.id.view_pager_top)
    ViewPagerExpand viewPagerTop;
    @Bind(R.id.img_left)
    ImageView imgLeft;
    @Bind(R.id.img_middle)
    ImageView imgMiddle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.shift)
    LinearLayout shift;
    @Bind(R.id.grid_index)
    GridView gridIndex;
    //订制版本的图片
    @Bind(R.id.iv_china)
    ImageView ivChina;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.iv_middle)
    ImageView ivMiddle;
    @Bind(R.id.iv_right)
    ImageView ivRight;

    /**
     * One carousel page per drawable. onPageSelected styles dots only for positions 0 to 2, so
     * pages beyond three would leave the dots unchanged.
     */
    private int[] imageIds = {R.drawable.ic_advertisement, R.drawable.ic_advertisement_two, R.drawable.ic_advertisement_three};
    /**
     * Filled in initData. ViewPagerAdapter counts and serves pages from this list, so it must be
     * filled before the adapter is attached in initParams.
     */
    private ArrayList<ImageView> images; // 存放图片的集合
    /**
     * Replaced together with timer on every onStart, because a cancelled Timer cannot schedule
     * again.
     */
    private TimerTask task;// 轮播任务
    private Timer timer; // 轮播计时器
    private ViewPagerAdapter pagerAdapter;
    private LeftFragmentAdapter adapter;

    /**
     * Compared with AppConfig.HASSONINSPECT to choose between HeaderOfficeActivity and
     * TaskListMainActivity.
     */
    private int hasSonInspect;

    /**
     * The timer task runs on the Timer's own thread, so it sends the next page index here in
     * msg.arg1, and the pager is changed on the looper of the thread that built the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int index = msg.arg1;

            // viewPagerTop is null after unbind, so a message that arrives late is dropped.
            if (viewPagerTop != null && msg != null) {
                viewPagerTop.setCurrentItem(index, true);
            }
        }
    };

    /**
     * 动态设置fg每个item的tag
     */
    public static LeftFragment newInstance(String TAG) {
        // Puts the given tag into the arguments bundle under "tag"; arguments set this way are
        // restored when the framework recreates the fragment.
        LeftFragment f = new LeftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", TAG);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pf_fg_main_indicator_one;
    }

    @Override
    protected void initParams() {
        // initUI and initData need the bound views. initData must fill images before setAdapter,
        // because the pager asks the adapter for getCount as soon as it is attached. Observers
        // added here are removed in _onDestroyView.
        initUI();
        initData();
        LocalApplication.getInstance().watchNewSecurityInfo.addObserver(this);
        LocalApplication.getInstance().watchNewTopic.addObserver(this);
        LocalApplication.getInstance().watchNewKnowledgeBatchInfo.addObserver(this);
        pagerAdapter = new ViewPagerAdapter();
        viewPagerTop.setAdapter(pagerAdapter);
        viewPagerTop.setScrollAble(true);
        onClick();
    }

    private void initUI() {
        // When the CUSTOM_TYPE manifest meta-data equals "china", one fixed image replaces the
        // carousel and its dots. equals is called on the returned value, so the meta-data entry
        // must exist.
        if (AppConfig.getManifestsMetaData(getActivity(), "CUSTOM_TYPE").equals("china")) {
            ivChina.setVisibility(View.VISIBLE);
            viewPagerTop.setVisibility(View.GONE);
            shift.setVisibility(View.GONE);
        } else {
            ivChina.setVisibility(View.GONE);
            viewPagerTop.setVisibility(View.VISIBLE);
            shift.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The grid lists the authority entries from the cached single-sign-on result but the "platform" one.
     * hasSonInspect is read here once and later picks the screen for grid type 23.
     */
    private void initData() {
        adapter = new LeftFragmentAdapter(getActivity());
        // Hawk.get returns null for a missing key, so the single-sign-on result has to be cached
        // before this fragment is built.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        hasSonInspect = singleSignOnEntity.getResult().getHasSonInspect();

        List<SingleSignOnEntity.ResultBean.AuthorityBean> listBeans;
        listBeans = singleSignOnEntity.getResult().getAuthority();
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).getModel().equals("platform")) {
                listBeans.remove(i);
            }
        }
        // Clearing before adding keeps grid items from being duplicated if this method runs again.
        adapter.clear();
        adapter.addNewData(listBeans);
        gridIndex.setAdapter(adapter);

        images = new ArrayList<>();
        // Each page is a plain ImageView with the drawable as its background; it is created once
        // and reused every time the pager shows that page.
        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setBackgroundResource(imageIds[i]);
            images.add(imageView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The task reads the current page and computes the next one with wrap-around. With three
        // pages, page 2 gives (2 + 1) % 3 = 0, back to the first image. With one page or none,
        // nothing is posted.
        task = new TimerTask() {
            @Override
            public void run() {
                int count = pagerAdapter.getCount();
                if (count > 1) {
                    int index = viewPagerTop.getCurrentItem();
                    index = (index + 1) % count;
                    Message msg = new Message();
                    msg.arg1 = index;
                    mHandler.sendMessage(msg);
                }
            }
        };
        timer = new Timer();
        // First tick after 3000 ms, then one every 3000 ms. Fixed-rate scheduling runs missed
        // ticks in quick succession after a delay.
        timer.scheduleAtFixedRate(task, 3 * 1000, 3 * 1000);
    }

    public ViewPagerExpand getViewPagerTop() {
        return viewPagerTop;
    }

    @Override
    public void onPause() {
        super.onPause();
        // task and timer are always set together in onStart, so a non-null task means the timer
        // exists too. task is null only if onStart never ran.
        if (task != null) {
            timer.cancel();
            task.cancel();
        }
    }

    /**
     * 轮播页切换时更新指示点
     */
    private void onClick() {
        //粗略来说就是对左侧的特定主页面滑动的监听
        viewPagerTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's dot gets the red drawable and the other two get grey. For
                // example, selecting page 1 turns the middle dot red.
                if (position == 0) {
                    imgLeft.setImageResource(R.drawable.shift_red_small);
                    imgMiddle.setImageResource(R.drawable.shift_grey_small);
                    imgRight.setImageResource(R.drawable.shift_grey_small);
                } else if (position == 1) {
                    imgLeft.setImageResource(R.drawable.shift_grey_small);
                    imgMiddle.setImageResource(R.drawable.shift_red_small);
                    imgRight.setImageResource(R.drawable.shift_grey_small);
                } else if (position == 2) {
                    imgLeft.setImageResource(R.drawable.shift_grey_small);
                    imgMiddle.setImageResource(R.drawable.shift_grey_small);
                    imgRight.setImageResource(R.drawable.shift_red_small);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound views, so anything that runs later, such as a pending handler message,
        // finds null fields.
        ButterKnife.unbind(this);
    }

    @OnItemClick(R.id.grid_index)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {

        // Defaults to the branch user type until an alarm permission is cached. With no cache, the
        // alarm and deploy flows send a request instead and choose their screen in
        // onHandleRightData from the response.
        int userType = AppConfig._BRANCH_USER_TYPE;
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission");
        if (null != alarmPermissionEntity) {
            userType = alarmPermissionEntity.getResult().getUserType();
        }

        HashMap<String, Integer> modelToIntMap = AppConfig.convertFaqModelToInt();
        // Unboxing a null Integer throws NullPointerException, so every model shown in the grid
        // needs an entry in convertFaqModelToInt.
        int type = modelToIntMap.get(adapter.getItem(position).getModel());

        // Each case either opens a screen directly or, when its cached permission is absent, calls
        // getModelPermission with a request code. The response then comes back to
        // onHandleRightData under that same code.
        switch (type) {
            case AppConfig._ALARM:
                // Platform user type 8 goes to the school alarm flow, which uses request code 101.
                if (PlatformUserInfoUtils.getUserType() == 8) {
                    startSchoolAlarmFlow();
                } else {
                    startCenterAlarmFlow(userType);
                }
                break;
            case AppConfig._DEPLOY:
                startCenterDeployFlow(userType);
                break;
            case AppConfig._SECURITY_INFO:
                // Clears this module's new-item flag in the application and redraws the grid
                // before opening the list. The knowledge and topic cases below do the same with
                // their own flags.
                LocalApplication.getInstance().setNew_security(false);
                adapter.notifyDataSetChanged();
                startActivity(SecurityInfoListActivity.class);
                break;
            case AppConfig._KNOWLEDGE:
                LocalApplication.getInstance().setNew_knowledge(false);
                adapter.notifyDataSetChanged();
                startActivity(KnowledgeSonCategoryActivity.class);
                break;
            case AppConfig._TOPIC:
                LocalApplication.getInstance().setNew_topic(false);
                adapter.notifyDataSetChanged();
                startActivity(TopicMainListActivity.class);
                break;
            case AppConfig._SERVICE:
                // A cached service usertype of 3 or 4 opens UserReportMainActivity. Usertype 1
                // first replaces "user_id" with the technician's id and then opens
                // EngineerMaintainGroupActivity. Any other value shows the no-authority toast.
                if (Hawk.get("service_permission", null) == null) {
                    getModelPermission(AppConfig._SERVICE);
                } else {
                    ServicePermissionEntity servicePermission = Hawk.get("service_permission", null);
                    int usertype = servicePermission.getResult().getUsertype();
                    if (usertype == 3 || usertype == 4) {
                        syncBaseData();
                        startActivity(UserReportMainActivity.class);
                    } else if (usertype == 1) {
                        //工程师id存贮
                        Hawk.remove("user_id");
                        Hawk.put("user_id", servicePermission.getResult().getTechnician().getId());
                        syncBaseData();
                        startActivity(EngineerMaintainGroupActivity.class);
                    } else {
                        T.showShort(getActivity(), getString(R.string.no_authority));
                    }
                    break;
                }
                break;
            case AppConfig._INSPECTION:
                startActivity(CheckMainActivity.class);
                break;
            case AppConfig._APPROVAL:
                startActivity(ApprovalMainActivity.class);
                break;
            case AppConfig._ON_POSITION:
                startActivity(AttendanceManagementActivity.class);
                break;
            case AppConfig._WORK_REPORT:
                startActivity(WorkReportsActivity.class);
                break;
            case AppConfig._INFO_SHARE:
                // Info share depends on the alarm permission cache and, when that is missing,
                // sends a request with code 102.
                if (Hawk.get("alarm_permission") == null) {
                    getModelPermission(102);
                } else {
                    startActivity(ShareListActivity.class);
                }
                break;
            case AppConfig._GUARD_LOCK_DOOR_INFO:
                startCenterLockFlow();
                break;
            case AppConfig._REPAIR:
                //利用Hawk判断是否需要请求权限接口
                if (Hawk.get("repair_permission", null) == null) {
                    getModelPermission(AppConfig._REPAIR);
                } else {
                    // Repair user type 1 opens CustomerMainActivity. Type 2 uses technicianType 1,
                    // 2 or 3 to open EngineerMainActivity, DispatchMainActivity or
                    // ControllerMainActivity, and any other technician type opens nothing. Other
                    // user types get the no-authority toast.
                    RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
                    int userType1 = repairPermissionEntity.getResult().getUserType();
                    if (userType1 == 1) {
                        startActivity(CustomerMainActivity.class);
                    } else if (userType1 == 2) {
                        int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
                        if (technicianType == 1) {
                            startActivity(EngineerMainActivity.class);
                        } else if (technicianType == 2) {
                            startActivity(DispatchMainActivity.class);
                        } else if (technicianType == 3) {
                            startActivity(ControllerMainActivity.class);
                        }
                    } else {
                        T.showShort(getActivity(), getString(R.string.no_authority));
                    }
                }
                break;
            case AppConfig._ROUTING_INSPECTION:
                //利用Hawk判断是否需要请求权限接口
                if (Hawk.get("repair_permission", null) == null) {
                    getModelPermission(AppConfig._ROUTING_INSPECTION);
                } else {
                    // Uses the same repair permission cache and request as the repair item, but
                    // every technician type opens MainTechnicianActivity.
                    RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
                    int usertype = repairPermissionEntity.getResult().getUserType();
                    if (usertype == 1) {
                        startActivity(MainCustomerActivity.class);
                    } else if (usertype == 2) {
                        int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
                        if (technicianType == 1) {//工程师
                            startActivity(MainTechnicianActivity.class);
                        } else if (technicianType == 2) {//调度员
                            startActivity(MainTechnicianActivity.class);
                        } else if (technicianType == 3) {//主管
                            startActivity(MainTechnicianActivity.class);
                        }
                    } else {
                        T.showShort(getActivity(), getString(R.string.no_authority));
                    }
                }
                break;
            case AppConfig._INTELLIGENT_ANALYSIS:
                startIntelligentAnalysis();
                break;
            case AppConfig._OPERATIONMANAGEMENT:
                startActivity(OperationWorkSheetListActivity.class);
                break;
            case AppConfig._PERFORMANCE:
                // hasSonInspect was read once in initData, so a change in sign-on data shows here
                // only after the view is rebuilt.
                if (hasSonInspect == AppConfig.HASSONINSPECT) {
                    startActivity(HeaderOfficeActivity.class);
                } else {
                    startActivity(TaskListMainActivity.class);
                }
                break;
        }
    }

    /**
     * Lock management opens directly only when an alarm permission is cached; otherwise the
     * request's response opens it.
     */
    private void startCenterLockFlow() {
        if (Hawk.get("alarm_permission", null) == null) {
            getModelPermission(AppConfig._GUARD_LOCK_DOOR_INFO);
        } else {
            startActivity(LockManagementActivity.class);
        }
    }

    /**
     * 启动部署报警中心
     */
    private void startCenterDeployFlow(int userType) {
        // userType comes from the caller. A cached permission whose type is neither branch nor
        // center opens nothing.
        if (Hawk.get("alarm_permission", null) == null) {
            getModelPermission(AppConfig._DEPLOY);
        } else {
            if (userType == AppConfig._BRANCH_USER_TYPE) {
                startActivity(DeployDetailActivity.class);
            } else if (userType == AppConfig._CENTER_USER_TYPE) {
                startActivity(DeployCenterActivity.class);
            }
        }
    }

    /**
     * 启动智能分析
     */
    private void startIntelligentAnalysis() {
        if (Hawk.get("alarm_permission", null) == null) {
            getModelPermission(AppConfig._INTELLIGENT_ANALYSIS);
        } else {
            startActivity(HS_AlarmCenterActivity.class);
        }
    }

    /**
     * 启动运维报警中心
     */
    private void startCenterAlarmFlow(int userType) {
        // Same pattern as the deploy flow: branch opens the by-type alarm list, center opens the
        // alarm center, and any other type opens nothing.
        if (Hawk.get("alarm_permission", null) == null) {
            getModelPermission(AppConfig._ALARM);
        } else {
            if (userType == AppConfig._BRANCH_USER_TYPE) {
                startActivity(AlarmListByTypeActivity.class);
            } else if (userType == AppConfig._CENTER_USER_TYPE) {
                startActivity(AlarmCenterActivity.class);
            }
        }
    }

    /**
     * 启动企业学校报警中心
     */
    private void startSchoolAlarmFlow() {
        // The one-argument Hawk.get also returns null for a missing key, so the check works the
        // same as the two-argument form used elsewhere.
        if (Hawk.get("alarm_permission") == null) {
            getModelPermission(101);
        } else {
            startActivity(ShareAlarmListActivity.class);
        }
    }

    @Override
    public void _onDestroyView() {
        // Undoes the three addObserver calls in initParams, so the watchers stop calling update
        // once the view is gone.
        LocalApplication.getInstance().watchNewSecurityInfo.deleteObserver(this);
        LocalApplication.getInstance().watchNewTopic.deleteObserver(this);
        LocalApplication.getInstance().watchNewKnowledgeBatchInfo.deleteObserver(this);
    }

    /**
     * Picks the endpoint and request body for the clicked module and sends them through
     * normalHandleData, using the module code as the task type so the response handlers can route
     * by it. A code not listed here sends an empty url and a null body.
     */
    private void getModelPermission(int clickedModel) {
        String url = "";
        Object requestEntity = null;
        switch (clickedModel) {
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
            // 101 (school alarm) and 102 (info share) both use the share endpoint with the
            // alarm-style body.
            case 102:
            case 101:
                url = ShareUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            case AppConfig._GUARD_LOCK_DOOR_INFO:
                url = LockUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            case AppConfig._ROUTING_INSPECTION:
                url = RepairUrlConfig.SIGNAlING_URL();
                // Routing inspection and repair send the same endpoint and body; only the task
                // code differs, and that code decides which screens open on success.
                requestEntity = RepairRequestUtil.getRepairPermissionEntity();
                break;
            case AppConfig._REPAIR:
                url = RepairUrlConfig.SIGNAlING_URL();
                requestEntity = RepairRequestUtil.getRepairPermissionEntity();
                break;
            case AppConfig._INTELLIGENT_ANALYSIS:
                url = AlarmUrlConfig.SIGNAlING_URL();
                requestEntity = getAlarmPermissionEntity();
                break;
            default:
                break;
        }

        normalHandleData(requestEntity, url, Request.Priority.IMMEDIATE, clickedModel, clickedModel);
    }

    /**
     * 设备alarm的permission所需的参数【报警与部署通用】
     */
    private _AlarmPermissionEntity getAlarmPermissionEntity() {
        // Builds a JSON-RPC 2.0 App_Action_Permission request. The user guid falls back to an
        // empty string when no sign-on data is cached, and the device token is the IMEI returned
        // by TDevice.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String account = "";
        if (singleSignOnEntity != null) {
            account = singleSignOnEntity.getResult().getUserGuid();
        }
        String deviceToken = TDevice.getIMEI();

        _AlarmPermissionEntity entity = new _AlarmPermissionEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Action_Permission");
        // The id is the hash of a random UUID, so it varies per request but can be negative or
        // repeat.
        entity.setId(UUID.randomUUID().hashCode());
        _AlarmPermissionEntity.ParamsEntity params = new _AlarmPermissionEntity.ParamsEntity();
        // "" + account turns a null guid into the text "null" rather than an empty string.
        params.setUserGuid("" + account);
        params.setAppType(ALARM_ANDROID);
        params.setDevice(ALARM_ANDROID);
        params.setDeviceToken(deviceToken);
        params.setClientId("");
        params.setVersionCode("" + AppUtils.getVersionCode(getActivity()));

        entity.setParams(params);
        return entity;
    }

    private _ServicePermissionEntity getServicePermission() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String account = "";
        if (singleSignOnEntity != null) {
            account = singleSignOnEntity.getResult().getUserGuid();
        }

        // Same JSON-RPC shape as the alarm request but with the KL_Action_Permission method and
        // lower-case param names, and no device token or version code.
        _ServicePermissionEntity entity = new _ServicePermissionEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("KL_Action_Permission");
        entity.setId(UUID.randomUUID().hashCode());
        _ServicePermissionEntity.ParamsEntity params = new _ServicePermissionEntity.ParamsEntity();
        params.setDevicetype(ANDROID_DEV);
        params.setVersion(-1);
        params.setUserguid("" + account);

        entity.setParams(params);
        return entity;
    }

    /**
     * 根据不同的权限，加载不用的对应页面
     */
    @Override
    protected void onHandleRightData(int taskType, String response) {
        // Receives the code that getModelPermission passed as the task type. Each branch parses
        // the response, caches it in Hawk so the next tap skips the request, and chooses the
        // screen by the same rules as the cached path in itemGuardInChargeClick.
        super.onHandleRightData(taskType, response);
        if (taskType == AppConfig._SERVICE) {
            ServicePermissionEntity servicePermissionEntity;
            servicePermissionEntity = ServiceJsonUtils.getPermissionEntity(response);
            Hawk.put("service_permission", servicePermissionEntity);

            int usertype = servicePermissionEntity.getResult().getUsertype();
            //此处进行权限判断，不同类型的人加载不同的activity
            if (usertype == 3 || usertype == 4) {
                syncBaseData();
                startActivity(UserReportMainActivity.class);
            } else if (usertype == 1) {
                //工程师id存贮
                Hawk.remove("user_id");
                // Besides replacing "user_id", this path also stores the technician's name under
                // "enginner_name".
                Hawk.put("user_id", servicePermissionEntity.getResult().getTechnician().getId());
                Hawk.put("enginner_name", servicePermissionEntity.getResult().getTechnician().getName());
                syncBaseData();
                startActivity(EngineerMaintainGroupActivity.class);
            } else {
                T.showShort(getActivity(), getString(R.string.no_authority));
            }

        } else if (taskType == AppConfig._ROUTING_INSPECTION) {
            RepairPermissionEntity jsonRepairPermissionEntity = RepairJsonUtils.getJsonRepairPermissionEntity(response);
            Hawk.put("repair_permission", jsonRepairPermissionEntity);
            int usertype = jsonRepairPermissionEntity.getResult().getUserType();
            if (usertype == 1) {
                startActivity(MainCustomerActivity.class);
            } else if (usertype == 2) {
                int technicianType = jsonRepairPermissionEntity.getResult().getTechnician().getTechnicianType();
                if (technicianType == 1) {//工程师
                    startActivity(MainTechnicianActivity.class);
                } else if (technicianType == 2) {//调度员
                    startActivity(MainTechnicianActivity.class);
                } else if (technicianType == 3) {//主管
                    startActivity(MainTechnicianActivity.class);
                }
            } else {
                T.showShort(getActivity(), getString(R.string.no_authority));
            }
        } else if (taskType == AppConfig._ALARM) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            int userType = alarmPermissionEntity.getResult().getUserType();
            if (userType == AppConfig._BRANCH_USER_TYPE) {
                startActivity(AlarmListByTypeActivity.class);
            } else if (userType == AppConfig._CENTER_USER_TYPE) {
                startActivity(AlarmCenterActivity.class);
            }
        } else if (taskType == AppConfig._DEPLOY) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            int userType = alarmPermissionEntity.getResult().getUserType();
            if (userType == AppConfig._BRANCH_USER_TYPE) {
                startActivity(DeployDetailActivity.class);
            } else if (userType == AppConfig._CENTER_USER_TYPE) {
                startActivity(DeployCenterActivity.class);
            }
        } else if (taskType == AppConfig._INTELLIGENT_ANALYSIS) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(HS_AlarmCenterActivity.class);
        } else if (taskType == AppConfig._KNOWLEDGE) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_security(false);
            startActivity(KnowledgeSonCategoryActivity.class);
        } else if (taskType == AppConfig._SECURITY_INFO) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_knowledge(false);
            startActivity(SecurityInfoListActivity.class);
        } else if (taskType == AppConfig._TOPIC) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_topic(false);
            startActivity(TopicMainListActivity.class);
        } else if (taskType == 101) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(ShareAlarmListActivity.class);
        } else if (taskType == 102) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(ShareListActivity.class);
        } else if (taskType == AppConfig._GUARD_LOCK_DOOR_INFO) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(response);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(LockManagementActivity.class);
        } else if (taskType == AppConfig._REPAIR) {
            RepairPermissionEntity jsonRepairPermissionEntity = RepairJsonUtils.getJsonRepairPermissionEntity(response);
            Hawk.put("repair_permission", jsonRepairPermissionEntity);
            int usertype = jsonRepairPermissionEntity.getResult().getUserType();
            if (usertype == 1) {
                startActivity(CustomerMainActivity.class);
            } else if (usertype == 2) {
                int technicianType = jsonRepairPermissionEntity.getResult().getTechnician().getTechnicianType();
                if (technicianType == 1) {//工程师
                    startActivity(EngineerMainActivity.class);
                } else if (technicianType == 2) {//调度员
                    startActivity(DispatchMainActivity.class);
                } else if (technicianType == 3) {//主管
                    startActivity(ControllerMainActivity.class);
                }
            } else {
                T.showShort(getActivity(), getString(R.string.no_authority));
            }
        } else if (taskType == AppConfig._OPERATIONMANAGEMENT) {
            startActivity(OperationWorkSheetListActivity.class);
        }

        // Sets up push and registers its intent service after every handled response, unless both
        // the alarm and the service send flags are already true.
        if (!(LocalApplication.getInstance().isAlarmSendClientSuccess() && LocalApplication.getInstance().isServiceSendClientSuccess())) {
            // 个推SDK初始化
            PushManager.getInstance().initialize(getActivity().getApplicationContext(), KoalaPushService.class);
            // 注册接收推送数据的 IntentService
            PushManager.getInstance().registerPushIntentService(getActivity().getApplicationContext(), KoalaIntentService.class);
        }
        // Redraws the grid after every handled response.
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts bank-info and fault-list polling with intervals 10 and 20, as PollingUtils takes
     * them. It reads the cached service permission, which both callers have stored or found before
     * calling. Usertype 1 also starts fault-relations and tech-list polling, each from a new
     * thread.
     */
    private void syncBaseData() {
        //同步基础数据
        PollingUtils.startPollingService(getActivity(), 10, BankInfoService.class, "wsr.kp.platform.service.BankInfoService");
        PollingUtils.startPollingService(getActivity(), 20, FaultListService.class, "wsr.kp.platform.service.FaultListService");
        //如果是工程师，同步技师与故障保修费用情况
        ServicePermissionEntity servicePermissionEntity = Hawk.get("service_permission", null);
        if (servicePermissionEntity != null && servicePermissionEntity.getResult().getUsertype() == 1) {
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

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // Sets the service send flag for a failed service request and the alarm flag for any other
        // failed task; these flags decide whether onHandleRightData sets up push.
        super.onHandleErrorData(taskType, response);
        // 根据taskType来设置信息发送监听器的状态
        if (taskType == AppConfig._SERVICE) {
            LocalApplication.getInstance().setServiceSendClientSuccess(true);
        } else {
            LocalApplication.getInstance().setAlarmSendClientSuccess(true);
        }
    }

    /**
     * 权限请求前的提示
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // Shown before each permission request and closed by dismissDialog in onHandleFinish.
        showProgressDialog(
                getString(R.string.model_load),
                getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        dismissDialog();
    }

    /**
     * 监听,有新资讯后，在动态刷新左边主页的功能
     */
    @Override
    public void update(Observable o, Object arg) {
        // Platform user types 3, 4 and 8 get no live refresh. For all others, only the three
        // watcher classes trigger a redraw, and because exact classes are compared, a subclass of
        // a watcher would be ignored.
        if (PlatformUserInfoUtils.getUserType() != 3 && PlatformUserInfoUtils
                .getUserType() != 4 && PlatformUserInfoUtils.getUserType() != 8) {
            if (o.getClass().equals(WatchNewSecurityInfo.class) || o.getClass().equals(WatchNewKnowledgeBatchInfo.class) || o.getClass().equals
                    (WatchNewTopic.class)) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Serves the prebuilt images as pages, using each ImageView itself as the page's key object,
     * which is why isViewFromObject compares by identity. destroyItem removes the view from the
     * container so that instantiateItem can add the same ImageView again later without it still
     * having a parent.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(images.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(images.get(position));
            return images.get(position);
        }
    }
}
