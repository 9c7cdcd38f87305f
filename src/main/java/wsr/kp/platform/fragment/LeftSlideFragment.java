/*
 * Shows a home fragment with an auto-rotating three-image banner and a paged grid of module tiles,
 * nine per page, built from the cached single sign-on authority list. initParams sets things up in
 * a fixed order: banner visibility by branding, the banner image views, the observer
 * registrations, the banner adapter, the tile grid, then the banner's dot listener. Tapping a tile
 * maps its model name to a module code. If that module's permission entity is already cached in
 * Hawk, the matching screen opens at once; otherwise getModelPermission sends a JSON-RPC request,
 * and onHandleRightData caches the reply and routes to the same screen. A Timer created in onStart
 * and cancelled in onPause advances the banner through a Handler, and update() redraws the grid
 * when one of three application-wide observables fires.
 */
package wsr.kp.platform.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import wsr.kp.monitor.activity.DevicesListActivity;
import wsr.kp.monitor.config.MonitorUrlConfig;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;
import wsr.kp.performance.activity.OfficeStatisticsActivity;
import wsr.kp.performance.activity.TaskListMainActivity;
import wsr.kp.platform.adapter.LeftSlideFragmentAdapter;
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
 * 使用ViewPager实现导航滑动效果,每页只显示限定数量的项
 */

public class LeftSlideFragment extends BaseFragment implements Observer {
    private static final int _CHINA = 2;
    private static final int ANDROID_DEV = 1;
    private static final int ALARM_ANDROID = 2;

    @Override
    protected int getLayoutId() {
        // Returned to BaseFragment as this fragment's layout. The view binder requires every bound
        // id to exist in it.
        return R.layout.pf_fg_main_indicator_slide_one;
    }

    /**
     * Puts the tag string into the arguments Bundle under the key "tag". Using setArguments lets
     * the framework recreate the fragment with the same Bundle.
     */
    public static LeftSlideFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        LeftSlideFragment fragment = new LeftSlideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The views from here on are filled by ButterKnife in onCreateView and set to null in
     * onDestroyView. They can only be used between those two calls.
     */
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
    @Bind(R.id.layout_top)
    RelativeLayout layoutTop;
    @Bind(R.id.vp_horizontal)
    ViewPager vpHorizontal;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.iv_middle)
    ImageView ivMiddle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.iv_china)
    ImageView ivChina;
    //网格View展示的数据
    private List<View> viewPagerList;

    /**
     * Holds the adapter of the last grid page that initData(list) built. The tile click handler,
     * the permission callbacks and update() all call notifyDataSetChanged on this single adapter.
     */
    private LeftSlideFragmentAdapter adapter02;
    /**
     * Number of tile pages, computed as ceil(tiles / mPageSize). The tile pager's page listener
     * reads it to decide whether two or three dots are updated.
     */
    private int totalPage;
    /**
     * Passed to each LeftSlideFragmentAdapter along with the page index, so the adapter can pick
     * its slice of the shared list.
     */
    private int mPageSize = 9;//默认每页显示的最大的数量

    /**
     * The order of these calls matters. initUI and initData run before the banner adapter is
     * created, because ViewPagerAdapter.getCount reads images, which initData creates. initView
     * then builds the tile pages into the bound vpHorizontal, and onClick adds the banner dot
     * listener last. The three addObserver calls are undone in _onDestroyView.
     */
    @Override
    protected void initParams() {
        initUI();
        initData();
        LocalApplication.getInstance().watchNewSecurityInfo.addObserver(this);
        LocalApplication.getInstance().watchNewTopic.addObserver(this);
        LocalApplication.getInstance().watchNewKnowledgeBatchInfo.addObserver(this);
        pagerAdapter = new ViewPagerAdapter();
        viewPagerTop.setAdapter(pagerAdapter);
        viewPagerTop.setScrollAble(true);
        initView();
        onClick();
    }

    //定义viewpager适配器
    private ViewPagerAdapter pagerAdapter;

    //轮播图片
    private int[] imageIds = new int[]{
            R.drawable.ic_advertisement,
            R.drawable.ic_advertisement_two,
            R.drawable.ic_advertisement_three
    };
    /**
     * Holds one ImageView per imageIds entry, created in initData. The banner adapter adds and
     * removes these same instances instead of making new ones.
     */
    private ArrayList<ImageView> images;


    /**
     * Reads the cached single sign-on entity, sets hasSonInspect, and takes its authority list.
     * When the entity or its list is missing or empty, no tile page is built and the tile pager
     * keeps no adapter. Otherwise entries whose model is "platform" are dropped, and so are
     * "dutyVideoMonitor" entries when the result's monitor authority is 0, before initData(list)
     * builds the grid.
     */
    private void initView() {

        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        List<SingleSignOnEntity.ResultBean.AuthorityBean> listDatas = null;
        if (singleSignOnEntity != null){
            hasSonInspect = singleSignOnEntity.getResult().getHasSonInspect();
            listDatas = singleSignOnEntity.getResult().getAuthority();
        }

        if (listDatas != null && listDatas.size() != 0){
            for (int i = 0; i < listDatas.size(); i++) {
                if (listDatas.get(i).getModel().equals("platform")){
                    listDatas.remove(i);
                }

                if (listDatas != null && listDatas.size() != 0) {
                    for (int j = 0; j < listDatas.size(); j++) {
                        // A video monitoring tile stays only when the sign-on result carries a
                        // non-zero monitor authority.
                        if (listDatas.get(j).getModel().equals("dutyVideoMonitor")&&singleSignOnEntity.getResult().getMonitorAuthority() == 0){
                            listDatas.remove(j);

                        }
                    }
                }
                // Rebuilds viewPagerList and replaces the tile pager's adapter from the list as it
                // currently stands.
                initData(listDatas);
            }
        }
    }

    /**
     * Sub-inspection flag from the sign-on result; it stays 0 until a cached entity is read. The
     * performance tile compares it with AppConfig.HASSONINSPECT to choose between the office
     * statistics screen and the task list screen.
     */
    private int hasSonInspect;
    /**
     * Splits the tiles into pages of mPageSize and inflates one GridView per page. Each page gets
     * its own LeftSlideFragmentAdapter, which receives the whole list plus its page index.
     * Example: 20 tiles give ceil(20 / 9.0) = 3 pages and show all three dots, while 10 tiles give
     * 2 pages and two dots. With 9 or fewer tiles there is one page and no dot is made visible
     * here; an empty list gives zero pages.
     */
    private void initData(final List<SingleSignOnEntity.ResultBean.AuthorityBean> listDatas) {
        //初始化GridView的item控件以及布局
        totalPage = (int) Math.ceil(listDatas.size() * 1.0 / mPageSize);
        if (totalPage == 2) {
            ivLeft.setVisibility(View.VISIBLE);
            ivMiddle.setVisibility(View.VISIBLE);
        } else if (totalPage == 3) {
            ivLeft.setVisibility(View.VISIBLE);
            ivMiddle.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
        }
        viewPagerList = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            // Inflated without a parent, so MyViewPagerAdapter can attach the grid to the pager's
            // container when the page is instantiated.
            final GridView gridView = (GridView) View.inflate(getActivity(), R.layout.item_gridview, null);
            adapter02 = new LeftSlideFragmentAdapter(getActivity(), listDatas, i, mPageSize);
            gridView.setAdapter(adapter02);
            // Each page's listener reads the item from its own GridView. The position is therefore
            // resolved by that page's adapter, not as an index into the whole list.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Object obj = gridView.getItemAtPosition(position);
                    if (obj != null && obj instanceof SingleSignOnEntity.ResultBean.AuthorityBean) {
                        // When no alarm permission is cached, the type defaults to the branch user
                        // type. In that case the alarm and deploy flows request the permission
                        // instead of reading this value, and onHandleRightData takes the user type
                        // from the fresh entity.
                        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission");
                        int alarmUserType = AppConfig._BRANCH_USER_TYPE;
                        if (alarmPermissionEntity != null) {
                            alarmUserType = alarmPermissionEntity.getResult().getUserType();
                        }
                        HashMap<String, Integer> mapFaqCount = AppConfig.convertFaqModelToInt();
                        // Looks up the module code for the tile's model name. The map must contain
                        // every model that can appear in the grid, because a missing key gives
                        // null and unboxing it into an int throws.
                        int tag = mapFaqCount.get(((SingleSignOnEntity.ResultBean.AuthorityBean) obj).getModel());
                        // Codes with no case below are ignored. Most cases either open a screen
                        // directly or, when the needed permission is not cached yet, call
                        // getModelPermission and let the response handler open the same screen.
                        switch (tag) {
                            // 报警
                            case AppConfig._ALARM:
                                // A platform user of type 8 goes to the school alarm list. Every
                                // other user is routed by the alarm user type.
                                if (PlatformUserInfoUtils.getUserType() == 8) {
                                    startSchoolAlarmFlow();
                                } else {
                                    startCenterAlarmFlow(alarmUserType);
                                }
                                break;
                            // 检修
                            case AppConfig._DEPLOY:
                                startCenterDeployFlow(alarmUserType);
                                break;
                            // 巡检
                            case AppConfig._INSPECTION:
                                startActivity(CheckMainActivity.class);
                                break;
                            // 审批
                            case AppConfig._APPROVAL:
                                startActivity(ApprovalMainActivity.class);
                                break;
                            // 考勤
                            case AppConfig._ON_POSITION:
                                startActivity(AttendanceManagementActivity.class);
                                break;
                            // 工作日志
                            case AppConfig._WORK_REPORT:
                                startActivity(WorkReportsActivity.class);
                                break;
                            // 分享
                            case AppConfig._INFO_SHARE:
                                // The share screen is guarded by the alarm permission cache. The
                                // local code 102 marks this request, so onHandleRightData opens
                                // ShareListActivity when the reply arrives.
                                if (Hawk.get("alarm_permission") == null) {
                                    getModelPermission(102);
                                } else {
                                    startActivity(ShareListActivity.class);
                                }
                                break;
                            // 专题
                            case AppConfig._TOPIC:
                                // Clears the application's new-topic flag and redraws the grid
                                // before leaving, so the tile's new-item state is shown as seen.
                                LocalApplication.getInstance().setNew_topic(false);
                                adapter02.notifyDataSetChanged();
                                startActivity(TopicMainListActivity.class);
                                break;
                            // 安防
                            case AppConfig._SECURITY_INFO:
                                // Same pattern as the topic tile, but for the new-security flag.
                                LocalApplication.getInstance().setNew_security(false);
                                adapter02.notifyDataSetChanged();
                                startActivity(SecurityInfoListActivity.class);
                                break;
                            // 知识库
                            case AppConfig._KNOWLEDGE:
                                // Same pattern again, clearing the new-knowledge flag.
                                LocalApplication.getInstance().setNew_knowledge(false);
                                adapter02.notifyDataSetChanged();
                                startActivity(KnowledgeSonCategoryActivity.class);
                                break;
                            // 运维
                            case AppConfig._OPERATIONMANAGEMENT:
                                startActivity(OperationWorkSheetListActivity.class);
                                break;
                            // 故障
                            case AppConfig._REPAIR:
                                // Without a cached repair permission, the request is sent and
                                // onHandleRightData does the routing. With one, a customer (type
                                // 1) gets the customer screen, and staff (type 2) are routed by
                                // technician type. Any other user type sees the no-authority
                                // toast, and staff whose technician type is not 1, 2 or 3 are not
                                // routed anywhere.
                                if (Hawk.get("repair_permission", null) == null) {
                                    getModelPermission(AppConfig._REPAIR);
                                } else {
                                    RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
                                    int UserType = repairPermissionEntity.getResult().getUserType();
                                    if (UserType == 1) {//客户
                                        startActivity(CustomerMainActivity.class);
                                    } else if (UserType == 2) {//人员
                                        int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
                                        if (technicianType == 1) {//工程师
                                            startActivity(EngineerMainActivity.class);
                                        } else if (technicianType == 2) {//调度
                                            startActivity(DispatchMainActivity.class);
                                        } else if (technicianType == 3) {//控制中心
                                            startActivity(ControllerMainActivity.class);
                                        }
                                    } else {
                                        T.showShort(getActivity(), getString(R.string.no_authority));
                                    }
                                }
                                break;
                            case AppConfig._ROUTING_INSPECTION:
                                // Shares the repair permission cache with the repair tile. All
                                // three technician types open the same technician screen, so only
                                // customers see a different one.
                                if (Hawk.get("repair_permission", null) == null) {
                                    getModelPermission(AppConfig._ROUTING_INSPECTION);
                                } else {
                                    RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
                                    int UserType = repairPermissionEntity.getResult().getUserType();
                                    if (UserType == 1) {//客户
                                        startActivity(MainCustomerActivity.class);
                                    } else if (UserType == 2) {//人员
                                        int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
                                        if (technicianType == 1) {//工程师
                                            startActivity(MainTechnicianActivity.class);
                                        } else if (technicianType == 2) {//调度
                                            startActivity(MainTechnicianActivity.class);
                                        } else if (technicianType == 3) {//控制中心
                                            startActivity(MainTechnicianActivity.class);
                                        }
                                    } else {
                                        T.showShort(getActivity(), getString(R.string.no_authority));
                                    }
                                }
                                break;
                            case AppConfig._SERVICE:
                                // Service module: user types 3 and 4 start the polling services
                                // and open the report screen. Type 1 has its technician id stored
                                // under "user_id" and starts the polling services before its
                                // screen opens.
                                if (Hawk.get("service_permission", null) == null) {
                                    getModelPermission(AppConfig._SERVICE);
                                } else {
                                    ServicePermissionEntity servicePermissionEntity2 = Hawk.get("service_permission", null);
                                    int usertype = servicePermissionEntity2.getResult().getUsertype();
                                    if (usertype == 3 || usertype == 4) {//班长  主管
                                        // syncBaseData reads the cached "service_permission", so
                                        // it sees the same usertype that was checked here.
                                        syncBaseData();
                                        startActivity(UserReportMainActivity.class);
                                    } else if (usertype == 1) {//工程师
                                        Hawk.remove("user_id");
                                        Hawk.put("user_id", servicePermissionEntity2.getResult().getTechnician().getId());
                                        syncBaseData();
                                        startActivity(EngineerMaintainGroupActivity.class);
                                    } else {
                                        T.showShort(getActivity(), getString(R.string.no_authority));
                                    }
                                }
                                break;
                            // 锁具
                            case AppConfig._GUARD_LOCK_DOOR_INFO:
                                startCenterLockFlow();
                                break;
                            //监控
                            case AppConfig._DUTYVIDEOMONITOR:
                                startDevicesList();
                                break;
                            // 智能分析
                            case AppConfig._INTELLIGENT_ANALYSIS:
                                startIntelligentAnalysis();
                                break;
                            case AppConfig._PERFORMANCE:
                                // The performance tile needs no permission request; the choice
                                // rests only on the flag read from the sign-on entity.
                                if(hasSonInspect == AppConfig.HASSONINSPECT){
                                    startActivity(OfficeStatisticsActivity.class);
                                }else {
                                    startActivity(TaskListMainActivity.class);
                                }
                                break;
                        }
                    }

                }
            });
            viewPagerList.add(gridView);
        }

        // Gives the tile pager a new adapter over the pages just built.
        vpHorizontal.setAdapter(new MyViewPagerAdapter(viewPagerList));
        // setOnPageChangeListener keeps a single listener, so rebuilding the grid replaces it
        // rather than adding another. The listener turns the selected page's dot red and the
        // others gray, but only when there are two or three pages. Example: selecting page 1 of 3
        // makes the middle dot red and the outer two gray. With one page or more than three, no
        // dot changes.
        vpHorizontal.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (totalPage == 2) {
                    ivLeft.setVisibility(View.VISIBLE);
                    ivMiddle.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        ivLeft.setImageResource(R.drawable.shift_rectangle_red);
                        ivMiddle.setImageResource(R.drawable.shift_rectangle_gray);
                    } else if (position == 1) {
                        ivLeft.setImageResource(R.drawable.shift_rectangle_gray);
                        ivMiddle.setImageResource(R.drawable.shift_rectangle_red);
                    }
                } else if (totalPage == 3) {
                    ivLeft.setVisibility(View.VISIBLE);
                    ivMiddle.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        ivLeft.setImageResource(R.drawable.shift_rectangle_red);
                        ivMiddle.setImageResource(R.drawable.shift_rectangle_gray);
                        ivRight.setImageResource(R.drawable.shift_rectangle_gray);
                    } else if (position == 1) {
                        ivLeft.setImageResource(R.drawable.shift_rectangle_gray);
                        ivMiddle.setImageResource(R.drawable.shift_rectangle_red);
                        ivRight.setImageResource(R.drawable.shift_rectangle_gray);
                    } else if (position == 2) {
                        ivLeft.setImageResource(R.drawable.shift_rectangle_gray);
                        ivMiddle.setImageResource(R.drawable.shift_rectangle_gray);
                        ivRight.setImageResource(R.drawable.shift_rectangle_red);
                    }
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding right after the base class returns the view fills the @Bind fields before any
        // code reads them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null. From here until the next onCreateView,
        // timer callbacks and listeners must not assume the views exist.
        ButterKnife.unbind(this);
    }

    /**
     * A CUSTOM_TYPE meta-data value of "china" shows the static image and hides the banner and its
     * dots; any other value shows the banner. equals is called on the returned value, so the
     * manifest must define this entry.
     */
    private void initUI() {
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
     * 初始化数据
     */
    private void initData() {

        // Sets hasSonInspect from the cached sign-on entity when one exists. The images list built
        // below must exist before initParams creates the banner adapter, because that adapter's
        // getCount reads it.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
        if (singleSignOnEntity != null){
             hasSonInspect = singleSignOnEntity.getResult().getHasSonInspect();
        }
        images = new ArrayList<>();

        AppConfig.getManifestsMetaData(getActivity(), "CUSTOM_TYPE");

        // Creates one ImageView per drawable, using the drawable as the background. With three
        // drawables the banner has three pages.
        for (int i = 0; i < imageIds.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setBackgroundResource(imageIds[i]);
            images.add(imageView);
        }
    }

    /**
     * A new TimerTask and Timer are made on every start, because onPause cancels both and a
     * cancelled java.util.Timer cannot schedule again. After a 3000 ms delay the task runs every
     * 3000 ms. With three images the page index goes 0, 1, 2 and then (2 + 1) % 3 = 0.
     */
    @Override
    public void onStart() {
        super.onStart();
        task = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread. It only computes the next index and
                // posts it to mHandler, and it leaves the banner alone when there is one image or
                // none.
                int count = pagerAdapter.getCount();
                if (count > 1) {
                    int index = viewPagerTop.getCurrentItem();
                    index = (index + 1) % count;
                    Message message = new Message();
                    message.arg1 = index;
                    mHandler.sendMessage(message);
                }
            }
        };
        timer = new Timer();
        timer.scheduleAtFixedRate(task, 3000, 3000);

    }

    /**
     * Gives callers the banner pager. The value is null whenever the views are unbound.
     */
    public ViewPagerExpand getViewPagerTop() {
        return viewPagerTop;
    }

    /**
     * 轮播图片切换任务
     */
    private TimerTask task;
    /**
     * 定时器
     */
    private Timer timer;

    /**
     * Handler
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int index = msg.arg1;
            // true代表带动画效果，false代表没有切换效果
            viewPagerTop.setCurrentItem(index, true);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // task is null only before the first onStart. timer is always created together with it, so
        // checking task is enough before cancelling both.
        if (task != null) {
            timer.cancel();
            task.cancel();
        }
    }

    /**
     * Registers the banner's page listener, which turns the selected page's dot red and the other
     * two gray. Positions outside 0 to 2 change nothing. addOnPageChangeListener appends a
     * listener, and initParams calls this method once per setup.
     */
    private void onClick() {
        viewPagerTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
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
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });

    }

    /**
     * ViewPager的适配器
     */
    private class ViewPagerAdapter extends PagerAdapter {

        /**
         * ViewPager中分页的数量
         */
        @Override
        public int getCount() {
            // Returns the number of images, which is three because initData builds one ImageView
            // per imageIds entry.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough to match a page to its key.
            return arg0 == arg1;
        }

        /**
         * 移出切换走的页面
         */
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // The same ImageView is added again when its page comes back. It has to leave the
            // container here, because adding a view that still has a parent throws.
            container.removeView(images.get(position));
        }

        /**
         * 添加即将展示的页面
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the view itself as the page key, which matches the identity check in
            // isViewFromObject.
            container.addView(images.get(position));
            return images.get(position);
        }
    }

    /**
     * Opens the lock screen at once when an alarm permission is cached, and otherwise requests it.
     * onHandleRightData opens the same screen when the reply succeeds.
     */
    private void startCenterLockFlow() {
        if (Hawk.get("alarm_permission", null) == null) {
            getModelPermission(AppConfig._GUARD_LOCK_DOOR_INFO);
        } else {
            startActivity(LockManagementActivity.class);
        }
    }

    /**
     * 检修入口
     */
    private void startCenterDeployFlow(int alarmUserType) {
        // With a cached permission, branch users get the deploy detail screen and center users get
        // the deploy center screen. Any other cached user type opens nothing.
        if (Hawk.get("alarm_permission", null) == null) {
            getModelPermission(AppConfig._DEPLOY);
        } else {
            if (alarmUserType == AppConfig._BRANCH_USER_TYPE) {
                startActivity(DeployDetailActivity.class);
            } else if (alarmUserType == AppConfig._CENTER_USER_TYPE) {
                startActivity(DeployCenterActivity.class);
            }
        }
    }

    private void startIntelligentAnalysis() {
        // Guarded by the alarm permission cache, like the lock and monitor entries.
        if (Hawk.get("alarm_permission", null) == null) {
            getModelPermission(AppConfig._INTELLIGENT_ANALYSIS);
        } else {
            startActivity(HS_AlarmCenterActivity.class);
        }
    }

    /**
     * 监控
     */
    private void startDevicesList(){
        // Requests the alarm permission under the monitor code when nothing is cached. The monitor
        // branch of onHandleRightData then opens the device list.
        if (Hawk.get("alarm_permission", null) == null) {
            getModelPermission(AppConfig._DUTYVIDEOMONITOR);
        } else {
            startActivity(DevicesListActivity.class);
        }
    }


    /**
     * 去报警中心
     */
    private void startCenterAlarmFlow(int alarmUserType) {
        // Routes by the passed alarm user type in the same way as the deploy flow: branch users
        // get the alarm list by type and center users get the alarm center.
        if (Hawk.get("alarm_permission", null) == null) {
            getModelPermission(AppConfig._ALARM);
        } else {
            if (alarmUserType == AppConfig._BRANCH_USER_TYPE) {
                startActivity(AlarmListByTypeActivity.class);
            } else if (alarmUserType == AppConfig._CENTER_USER_TYPE) {
                startActivity(AlarmCenterActivity.class);
            }
        }
    }


    /**
     * 去校园中心
     */
    private void startSchoolAlarmFlow() {
        // Uses the local code 101, which onHandleRightData maps to the school alarm list.
        if (Hawk.get("alarm_permission") == null) {
            getModelPermission(101);
        } else {
            startActivity(ShareAlarmListActivity.class);
        }
    }


    @Override
    public void _onDestroyView() {
        // Undoes the three addObserver calls made in initParams, so the application-wide
        // observables stop calling update on this fragment.
        LocalApplication.getInstance().watchNewSecurityInfo.deleteObserver(this);
        LocalApplication.getInstance().watchNewTopic.deleteObserver(this);
        LocalApplication.getInstance().watchNewKnowledgeBatchInfo.deleteObserver(this);
    }

    /**
     * 获取模块权限
     */
    private void getModelPermission(int model) {

        // Chooses the endpoint and request body for a module code, then sends the request with
        // that same code as its task id. This is how onBeforeHandle, onHandleRightData,
        // onHandleErrorData and onHandleFinish tell which module answered. The service module uses
        // getServicePermission's body, repair and routing inspection use RepairRequestUtil's body,
        // and every other listed code uses the alarm permission body.
        String taskId;
        Object object = null;
        String URL = "";
        switch (model) {
            case AppConfig._ALARM:
                URL = AlarmUrlConfig.SIGNAlING_URL();
                object = getAlarmPermissionEntity();
                break;
            case AppConfig._DEPLOY:
                URL = DeployUrlConfig.SIGNAlING_URL();
                object = getAlarmPermissionEntity();
                break;
            case AppConfig._SECURITY_INFO:
                URL = SecurityUrlConfig.SIGNAlING_URL();
                object = getAlarmPermissionEntity();
                break;
            case AppConfig._KNOWLEDGE:
                URL = KnowledgeUrlConfig.SIGNAlING_URL();
                object = getAlarmPermissionEntity();
                break;
            case AppConfig._TOPIC:
                URL = TopicUrlConfig.SIGNAlING_URL();
                object = getAlarmPermissionEntity();
                break;
            case AppConfig._SERVICE:
                URL = ServiceUrlConfig.SIGNAlING_URL();
                object = getServicePermission();
                break;
            case AppConfig._GUARD_LOCK_DOOR_INFO:
                URL = LockUrlConfig.SIGNAlING_URL();
                object = getAlarmPermissionEntity();
                break;
            case AppConfig._REPAIR:
                URL = RepairUrlConfig.SIGNAlING_URL();
                object = RepairRequestUtil.getRepairPermissionEntity();
                break;
            case AppConfig._ROUTING_INSPECTION:
                URL = RepairUrlConfig.SIGNAlING_URL();
                object = RepairRequestUtil.getRepairPermissionEntity();
                break;
            case AppConfig._INTELLIGENT_ANALYSIS:
                URL = AlarmUrlConfig.SIGNAlING_URL();
                object = getAlarmPermissionEntity();
                break;
            case AppConfig._DUTYVIDEOMONITOR:
                URL = MonitorUrlConfig.SIGNAlING_URL();
                object = getAlarmPermissionEntity();
                break;
            // 101 and 102 are local codes for the school alarm list and the share list. Both call
            // the share endpoint and differ only in where the reply leads.
            case 101:
                URL = ShareUrlConfig.SIGNAlING_URL();
                object = getAlarmPermissionEntity();
                break;
            case 102:
                URL = ShareUrlConfig.SIGNAlING_URL();
                object = getAlarmPermissionEntity();
                break;


            default:
                break;
        }
        // The code is turned into a string and parsed back, so the task id passed on always equals
        // model.
        taskId = model + "";
        normalHandleData(object, URL, Request.Priority.IMMEDIATE, Integer.parseInt(taskId), model);
    }

    /**
     * Builds the JSON-RPC 2.0 App_Action_Permission request that most modules share. The id is the
     * hash code of a random UUID, so it can be any int, including a negative one. The user GUID is
     * taken from the cached sign-on entity when that entity is present.
     */
    private _AlarmPermissionEntity getAlarmPermissionEntity() {

        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);

        String userGuid = "";

        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }

        String deviceToken = TDevice.getIMEI();

        _AlarmPermissionEntity alarmPermissionEntity = new _AlarmPermissionEntity();

        alarmPermissionEntity.setJsonrpc("2.0");

        alarmPermissionEntity.setMethod("App_Action_Permission");

        alarmPermissionEntity.setId(UUID.randomUUID().hashCode());

        _AlarmPermissionEntity.ParamsEntity paramsEntity = new _AlarmPermissionEntity.ParamsEntity();

        paramsEntity.setUserGuid(userGuid + "");

        //1ios app 2android app 3ios weixin 4 android weixin,
        paramsEntity.setAppType(2);

        //设备类型1 ：ios, 2:android
        paramsEntity.setDevice(2);

        paramsEntity.setDeviceToken(deviceToken);

        paramsEntity.setClientId("");

        // Sends the installed app's version code as a string.
        paramsEntity.setVersionCode(AppUtils.getVersionCode(getActivity()) + "");

        alarmPermissionEntity.setParams(paramsEntity);

        return alarmPermissionEntity;
    }

    /**
     * Builds the service module's KL_Action_Permission request in the same JSON-RPC 2.0 shape. It
     * carries a user GUID from the cached sign-on entity plus the service API's own device type
     * and version fields.
     */
    private _ServicePermissionEntity getServicePermission() {
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String userGuid = "";
        if (singleSignOnEntity != null) {
            userGuid = singleSignOnEntity.getResult().getUserGuid();
        }
        _ServicePermissionEntity servicePermissionEntity = new _ServicePermissionEntity();
        servicePermissionEntity.setJsonrpc("2.0");
        servicePermissionEntity.setMethod("KL_Action_Permission");
        servicePermissionEntity.setId(UUID.randomUUID().hashCode());
        _ServicePermissionEntity.ParamsEntity paramsEntity = new _ServicePermissionEntity.ParamsEntity();
        paramsEntity.setDevicetype(1);
        paramsEntity.setVersion(-1);

        paramsEntity.setUserguid(userGuid + "");
        servicePermissionEntity.setParams(paramsEntity);
        return servicePermissionEntity;
    }

    /**
     * Parses and caches the permission for whichever module answered, then opens the screen the
     * click handler would have opened from the cache. After any successful reply, the push SDK is
     * set up unless both push flags are already true, and the last grid page is redrawn.
     */
    @Override
    protected void onHandleRightData(int taskId, String data) {
        super.onHandleRightData(taskId, data);

        if (taskId == AppConfig._SERVICE) {

            ServicePermissionEntity servicePermissionEntity = ServiceJsonUtils.getPermissionEntity(data);
            // Cached before syncBaseData runs, because syncBaseData reads "service_permission" to
            // decide whether to start the two extra engineer services.
            Hawk.put("service_permission", servicePermissionEntity);
            // Mirrors the cached path in the click handler for case 6. Here the engineer's name is
            // also stored.
            int usertype = servicePermissionEntity.getResult().getUsertype();
            if (usertype == 3 || usertype == 4) {//班长  主管
                syncBaseData();
                startActivity(UserReportMainActivity.class);
            } else if (usertype == 1) {//工程师
                Hawk.remove("user_id");
                Hawk.put("user_id", servicePermissionEntity.getResult().getTechnician().getId());
                Hawk.put("enginner_name", servicePermissionEntity.getResult().getTechnician().getName());
                syncBaseData();
                startActivity(EngineerMaintainGroupActivity.class);
            } else {
                T.showShort(getActivity(), getString(R.string.no_authority));
            }
        } else if (taskId == AppConfig._ROUTING_INSPECTION) {

            // Routing inspection replies refresh the same "repair_permission" cache as repair
            // replies, so either tile's reply also unlocks the cached path of the other.
            RepairPermissionEntity repairPermissionEntity = RepairJsonUtils.getJsonRepairPermissionEntity(data);
            Hawk.put("repair_permission", repairPermissionEntity);
            int UserType = repairPermissionEntity.getResult().getUserType();
            if (UserType == 1) {//客户
                startActivity(MainCustomerActivity.class);

            } else if (UserType == 2) {//人员
                int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
                if (technicianType == 1) {//工程师
                    startActivity(MainTechnicianActivity.class);

                } else if (technicianType == 2) {//调度
                    startActivity(MainTechnicianActivity.class);

                } else if (technicianType == 3) {//控制中心
                    startActivity(MainTechnicianActivity.class);

                }

            } else {
                T.showShort(getActivity(), getString(R.string.no_authority));
            }

        } else if (taskId == AppConfig._ALARM) {
            // Alarm, deploy, intelligent analysis, monitor, knowledge, security, topic, share and
            // lock replies all overwrite the single "alarm_permission" cache. One successful
            // request therefore lets all of those tiles take their cached path afterwards.
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(data);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            int alarmUserType = alarmPermissionEntity.getResult().getUserType();

            // Routing matches startCenterAlarmFlow: branch users get the list by type, center
            // users get the alarm center, and any other type opens nothing.
            if (alarmUserType == AppConfig._BRANCH_USER_TYPE) {
                startActivity(AlarmListByTypeActivity.class);
            } else if (alarmUserType == AppConfig._CENTER_USER_TYPE) {
                startActivity(AlarmCenterActivity.class);
            }
        } else if (taskId == AppConfig._DEPLOY) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(data);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            int alarmUserType = alarmPermissionEntity.getResult().getUserType();

            if (alarmUserType == AppConfig._BRANCH_USER_TYPE) {
                startActivity(DeployDetailActivity.class);
            } else if (alarmUserType == AppConfig._CENTER_USER_TYPE) {
                startActivity(DeployCenterActivity.class);
            }
        } else if (taskId == AppConfig._INTELLIGENT_ANALYSIS) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(data);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(HS_AlarmCenterActivity.class);
        } else if (taskId == AppConfig._DUTYVIDEOMONITOR) {
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(data);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(DevicesListActivity.class);
        } else if (taskId == AppConfig._KNOWLEDGE) {

            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(data);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_security(false);
            startActivity(KnowledgeSonCategoryActivity.class);
        } else if (taskId == AppConfig._SECURITY_INFO) {

            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(data);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_knowledge(false);
            startActivity(SecurityInfoListActivity.class);
        } else if (taskId == AppConfig._TOPIC) {

            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(data);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            LocalApplication.getInstance().setNew_topic(false);
            startActivity(TopicMainListActivity.class);
        } else if (taskId == 101) {
            //校园
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(data);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(ShareAlarmListActivity.class);
        } else if (taskId == 102) {
            // 分享
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(data);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(ShareListActivity.class);
        } else if (taskId == AppConfig._GUARD_LOCK_DOOR_INFO) {
            //锁具
            AlarmPermissionEntity alarmPermissionEntity = AlarmJsonUtils.getAlarmPermissionEntity(data);
            Hawk.put("alarm_permission", alarmPermissionEntity);
            startActivity(LockManagementActivity.class);
        } else if (taskId == AppConfig._REPAIR) {
            RepairPermissionEntity repairPermissionEntity = RepairJsonUtils.getJsonRepairPermissionEntity(data);
            Hawk.put("repair_permission", repairPermissionEntity);
            int UserType = repairPermissionEntity.getResult().getUserType();
            if (UserType == 1) {//客户
                startActivity(CustomerMainActivity.class);

            } else if (UserType == 2) {//人员
                int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
                if (technicianType == 1) {//工程师
                    startActivity(EngineerMainActivity.class);

                } else if (technicianType == 2) {//调度
                    startActivity(DispatchMainActivity.class);

                } else if (technicianType == 3) {//控制中心
                    startActivity(ControllerMainActivity.class);

                }

            } else {
                T.showShort(getActivity(), getString(R.string.no_authority));
            }
        } else if (taskId == AppConfig._OPERATIONMANAGEMENT) {
            startActivity(OperationWorkSheetListActivity.class);
        }

        // Push setup runs unless both application flags are already true; onHandleErrorData is one
        // place that sets them. The push intent service is registered only after initialize has
        // been called.
        if (!LocalApplication.getInstance().isAlarmSendClientSuccess() || !LocalApplication.getInstance().isServiceSendClientSuccess()) {
            PushManager.getInstance().initialize(getActivity().getApplicationContext(), KoalaPushService.class);
            // 注册第三方推送 注意：该方法需要在 PushManager.initialize 方法调用后才能使用
            PushManager.getInstance().registerPushIntentService(getActivity().getApplicationContext(), KoalaIntentService.class);
        }
        // Redraws the last grid page, so new-item flags cleared above or by the tile click are
        // reflected.
        adapter02.notifyDataSetChanged();
    }


    /**
     * Starts the bank info and fault list polling services, passing 10 and 20 to PollingUtils.
     * When the cached service permission has usertype 1, it also starts the fault relations and
     * technician list services, each from its own short-lived thread.
     */
    private void syncBaseData() {
        PollingUtils.startPollingService(getActivity(), 10, BankInfoService.class, "wsr.kp.platform.service.BankInfoService");
        PollingUtils.startPollingService(getActivity(), 20, FaultListService.class, "wsr.kp.platform.service.FaultListService");
        ServicePermissionEntity servicePermissioNEntity = Hawk.get("service_permission", null);
        if (servicePermissioNEntity != null && servicePermissioNEntity.getResult().getUsertype() == 1) {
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

    /**
     * A failed service request sets the service flag, and a failure for any other task sets the
     * alarm flag. Once both are true, onHandleRightData skips push setup.
     */
    @Override
    protected void onHandleErrorData(int taskId, String data) {
        super.onHandleErrorData(taskId, data);
        if (taskId == AppConfig._SERVICE) {
            LocalApplication.getInstance().setServiceSendClientSuccess(true);
        } else {
            LocalApplication.getInstance().setAlarmSendClientSuccess(true);
        }


    }


    @Override
    protected void onBeforeHandle(int taskId, NormalRequest stringRequest) {
        super.onBeforeHandle(taskId, stringRequest);
        // A progress dialog covers each permission request until onHandleFinish dismisses it.
        showProgressDialog(getString(R.string.model_load), getString(R.string.loading_data_please_wait));
    }

    @Override
    protected void onHandleFinish(int taskId) {
        super.onHandleFinish(taskId);
        // The dialog is dismissed here for both successful and failed requests.
        dismissDialog();
    }

    /**
     * Called by the three observables registered in initParams. Platform user types 3, 4 and 8 are
     * ignored. For everyone else, the grid is redrawn when the notifying observable is exactly one
     * of the three watcher classes; because getClass is compared, subclasses do not match.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (PlatformUserInfoUtils.getUserType() == 3 ||
                PlatformUserInfoUtils.getUserType() == 4 ||
                PlatformUserInfoUtils.getUserType() == 8) {
            return;
        }
        // 没有权限模块时不会创建适配器
        if (adapter02 != null && (o.getClass().equals(WatchNewSecurityInfo.class)
                || o.getClass().equals(WatchNewKnowledgeBatchInfo.class)
                || o.getClass().equals(WatchNewTopic.class))) {
            adapter02.notifyDataSetChanged();
        }
    }

    /**
     * Pages over the GridViews built in initData(list) and reports zero pages for a null list.
     * destroyItem removes the object it is given, which is the same view that instantiateItem
     * returned as the key.
     */
    class MyViewPagerAdapter extends PagerAdapter {
        private List<View> viewList;

        public MyViewPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public int getCount() {
            return viewList != null ? viewList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The grid views are created once and reused. Each one is attached when its page is
            // shown and detached in destroyItem, so it never has two parents.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
