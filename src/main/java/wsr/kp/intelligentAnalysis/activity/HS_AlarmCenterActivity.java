/*
 * Drives the alarm-center screen. On start it builds one AlarmImageView per alarm type cached
 * under "alarm_permission", then sends two JSON-RPC requests through the base class's
 * normalHandleData: alarm counts (ALARM_COUNT) and the newest alarms (NEW_ALARM_LIST). Replies
 * come back through the onHandle* callbacks, keyed by task type. The counts are written into the
 * type icons by child position, and the list feeds an AlarmNewListAdapter. Pull-to-refresh, a
 * RESULT_OK return from the per-type list, and resuming after the adapter reports entering a
 * detail all call postRefresh, which sends both requests again.
 */
package wsr.kp.intelligentAnalysis.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import wsr.kp.R;
import wsr.kp.alarm.activity.AlarmListByTypeDayActivity;
import wsr.kp.alarm.activity.AlarmQueryConditionActivity;
import wsr.kp.alarm.adapter.AlarmNewListAdapter;
import wsr.kp.alarm.adapter.EnterDetailInterface;
import wsr.kp.alarm.config.AlarmConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmCountEntity;
import wsr.kp.alarm.entity.request._QueryAlarmListEntity;
import wsr.kp.alarm.entity.response.AlarmCountEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.alarm.widget.AlarmImageView;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.L;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 智能分析-->报警中心
 */
public class HS_AlarmCenterActivity extends BaseActivity {

    //网络请求类型
    private static final int ALARM_COUNT = 1;
    /**
     * Task types passed to normalHandleData and matched again in every callback to tell the two
     * replies apart.
     */
    private static final int NEW_ALARM_LIST = 2;


    //设置控件是否显示的标志
    private static final int NO_NEW_ALARM = 0;
    /**
     * Modes for showNewAlarm: 0 hides the banner, 1 shows the count with a bouncing arrow, 2 swaps
     * the arrow for a progress bar while a pull refresh runs.
     */
    private static final int SHOW_NEW_ALARM = 1;
    private static final int SHOW_PULL_NEW_ALARM = 2;

    //最新报警列表请求的条数
    private static final int newAlarmCount = 15;

    /**
     * These fields are assigned by the matching ViewBinder, so they cannot be private.
     */
    @Bind(R.id.img_tvQuery)
    ImageView imgTvQuery;
    @Bind(R.id.list_new_alarm)
    ListView listNewAlarm;
    @Bind(R.id.srl_center_alarm_layout)
    SwipeRefreshLayout srlCenterAlarmLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.total_message)
    TextView totalMessage;
    @Bind(R.id.img_pull_down_coffee_arrow)
    ImageView imgPullDownCoffeeArrow;
    @Bind(R.id.pb_pull_down_coffee)
    ProgressBar pbPullDownCoffee;
    @Bind(R.id.fresh_layout)
    RelativeLayout freshLayout;
    @Bind(R.id.hsv_alarm_pic)
    HorizontalScrollView hsvAlarmPic;

    @Bind(R.id.tv_notice)
    TextView tvNotice;
    @Bind(R.id.ll_alarm_type_show)
    LinearLayout llAlarmTypeShow;
    //新报警的数量,默认值为0
    private int count = 0;
    private EnterDetailInterface enterDetailInterface;
    /**
     * Set through the adapter's EnterDetailInterface callback and checked in _onResume to decide
     * whether to refresh.
     */
    private boolean bIsEnterDetail = false;

    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_alarm_center;
    }
    @Override
    protected void initParams() {
        // initUi creates the type icons that the count reply is later written into by index.
        initUi();
        //请求报警数,获取最新报警列表
        loadingAlarmCountJsonData();//type=1
        loadingNewAlarmList();//type=2

        //刷新
        OnPullRefresh();

    }


    //点击所属项跳转到各自列表中
    private void toAlarmList(String alarmCode) {
        Intent intent = new Intent(this, AlarmListByTypeDayActivity.class);
        intent.putExtra("alarmCode", alarmCode);
        intent.putExtra("hsAlarm", true);
        // onActivityResult matches this request code and refreshes only on RESULT_OK.
        startActivityForResult(intent, AlarmConfig._REFRESH_CENTER_ALARM);
    }

    /**
     * 初始化视图
     */
    private void initAlarmShowView(List<AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity> alarmLst) {
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        // Without a cached permission entry, customType stays empty and the URLs contain only "_"
        // plus the alarm code.
        String customType = "";
        if (alarmPermissionEntity != null) {
            customType = alarmPermissionEntity.getResult().getCustomType();
        }


        for (AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity entity : alarmLst) {

            String alarmCode = entity.getAlarmCode();

            // For customType X and code Y the URL is the base URL followed by "X_Y_android_big".
            String url = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType + "_" + alarmCode + "_android_big";


            //添加view
            AlarmImageView view = new AlarmImageView(mContext);
            view.setAlarmImageView(url);
            view.setUnreadVisible(View.INVISIBLE);
            view.setCountText("");
            // The tag carries the alarm code for the click handler. Children are added in alarmLst
            // order, and fillViewAlarmCount relies on that order.
            view.setTag(alarmCode);
            llAlarmTypeShow.addView(view);
        }

        // This local count shadows the field. Listeners go on every AlarmImageView child,
        // including any that were already in the layout.
        int count = llAlarmTypeShow.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = llAlarmTypeShow.getChildAt(i);
            if (v instanceof AlarmImageView) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // String concatenation turns the tag into a string, so a null tag would
                        // arrive as "null".
                        toAlarmList("" + v.getTag());
                    }
                });
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initUi() {
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //设置toolbar栏的title
        toolbar.setTitle(getString(R.string.alarm));
        //设置右上角的填充菜单
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        // With no cached permission entry the list stays empty and no icons are added.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        List<AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity> alarmLst = new ArrayList<>();
        if (alarmPermissionEntity != null) {
            alarmLst = alarmPermissionEntity.getResult().getAlarmHsTypeList();
        }

        initAlarmShowView(alarmLst);

        //设置SwipeRefreshLayout进度条的颜色
        srlCenterAlarmLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /**
     * 监控listView刷新
     */
    private void OnPullRefresh() {
        //监控Layout上下拉事件
        srlCenterAlarmLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                //改变提示signView,类型为正在刷新，用于提示用户
                showNewAlarm(SHOW_PULL_NEW_ALARM);

                //进行刷新操作
                postRefresh();
            }
        });
    }

    /**
     * 控制signView
     * 此部分是新消息提醒
     */
    private void showNewAlarm(int showType) {


        //动画效果
        TranslateAnimation animation = new TranslateAnimation(0, 0, -8
                , 8);


        if (showType == SHOW_NEW_ALARM) {
            totalMessage.setText(String.format(getString(R.string.receiver_num_new_alarm), count));
            freshLayout.setVisibility(View.VISIBLE);
            imgPullDownCoffeeArrow.setVisibility(View.VISIBLE);
            pbPullDownCoffee.setVisibility(View.INVISIBLE);

            //设置动画
            animation.setInterpolator(new OvershootInterpolator());
            animation.setDuration(200);
            animation.setRepeatCount(Animation.INFINITE);// -1表示设置动画循环播放
            animation.setRepeatMode(Animation.REVERSE);

            imgPullDownCoffeeArrow.startAnimation(animation);

        } else if (showType == SHOW_PULL_NEW_ALARM) {
            totalMessage.setText(String.format(getString(R.string.receiver_num_new_alarm), count));
            imgPullDownCoffeeArrow.clearAnimation();
            imgPullDownCoffeeArrow.setVisibility(View.INVISIBLE);
            pbPullDownCoffee.setVisibility(View.VISIBLE);
        } else {
            imgPullDownCoffeeArrow.clearAnimation();
            freshLayout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 加载报警数量请求
     */
    private void loadingAlarmCountJsonData() {
        _AlarmCountEntity entity = getAlarmCountEntity();

        // Both requests go to the same URL with IMMEDIATE priority. They differ only in task type
        // and in the RPC method set in the entity.
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ALARM_COUNT, AppConfig._ALARM);

    }

    /**
     * 加载最新报警请求
     */
    private void loadingNewAlarmList() {
        _QueryAlarmListEntity entity = getQueryAlarmListEntity();

        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, NEW_ALARM_LIST, AppConfig._ALARM);

    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {

        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleRightData(int taskType, String response) {
        super.onHandleRightData(taskType, response);


        if (taskType == ALARM_COUNT) {//获取报警数量的请求
            AlarmCountEntity alarmCountEntity = AlarmJsonUtils.getAlarmCountEntity(response);
            if (alarmCountEntity != null) {
                List<Integer> alarm_count_list = alarmCountEntity.getResult().getCountList();
                List<Integer> unread_list = alarmCountEntity.getResult().getUnreadCountList();

                // Both lists must be present, because fillViewAlarmCount reads them by icon index.
                if (alarm_count_list != null && unread_list != null) {
                    fillViewAlarmCount(alarm_count_list, unread_list);
                }
            }
            count = 0;
        } else if (taskType == NEW_ALARM_LIST) {
            AlarmTypeListEntity alarmTypeListEntity = AlarmJsonUtils.getAlarmTypeListEntity(response);
            if (alarmTypeListEntity != null) {
                fillBestNewAlarm(alarmTypeListEntity.getResult().getAlarmList());
            }
            count = 0;
            // tvNotice is hidden once the newest-alarm reply is handled, even when it could not be
            // parsed.
            tvNotice.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String response) {
        // RPC error replies are shown to the user as a toast for both task types.
        JsonUtils.ToastRpcError(mContext, response);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // Only the list request stops the spinner here.
        if (taskType == NEW_ALARM_LIST) {
            srlCenterAlarmLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Both branches do the same thing, so whichever request finishes first stops the spinner
        // and sets the banner.
        if (taskType == ALARM_COUNT) {
            srlCenterAlarmLayout.setRefreshing(false);
            if (count == 0) {
                showNewAlarm(NO_NEW_ALARM);
            } else {
                showNewAlarm(SHOW_NEW_ALARM);
            }
        } else if (taskType == NEW_ALARM_LIST) {
            srlCenterAlarmLayout.setRefreshing(false);
            if (count == 0) {
                showNewAlarm(NO_NEW_ALARM);
            } else {
                showNewAlarm(SHOW_NEW_ALARM);
            }
        }
    }


    //获取报警数量的请求参数
    private _AlarmCountEntity getAlarmCountEntity() {
        //获取从RPC平台返回来的用户标识
        String uuid = PlatformUserInfoUtils.getUserUuid();

        _AlarmCountEntity entity = new _AlarmCountEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_AlarmCount");
        // The id is the hash of a random UUID, so it can be negative. It is not checked against
        // the reply in this class.
        entity.setId(UUID.randomUUID().hashCode());

        _AlarmCountEntity.ParamsEntity paramsEntity = new _AlarmCountEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setBeginTime("");//传空字符串,不拼凑开始日期类型了
        paramsEntity.setEndTime("");//传空字符串,不拼凑结束日期类型了

        ArrayList<String> jrAlarmCode = new ArrayList<>();
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        List<AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity> alarmLst = new ArrayList<>();
        if (alarmPermissionEntity != null) {
            alarmLst = alarmPermissionEntity.getResult().getAlarmHsTypeList();
        }

        // Codes are sent in the same order as the icons, so the returned count lists line up with
        // the icons by index.
        for (AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity typeEntity : alarmLst) {
            String alarmCode = typeEntity.getAlarmCode();
            jrAlarmCode.add(alarmCode);
        }

        paramsEntity.setAlarmList(jrAlarmCode);

        entity.setParams(paramsEntity);
        return entity;
    }

    //最新报警信息的请求参数
    private _QueryAlarmListEntity getQueryAlarmListEntity() {
        //获取从RPC平台返回来的用户标识
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        String uuid = "";
        if (singleSignOnEntity != null) {
            uuid = singleSignOnEntity.getResult().getUserGuid();
        }

        _QueryAlarmListEntity entity = new _QueryAlarmListEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("HS_Get_Query_AlarmList");
        entity.setId(UUID.randomUUID().hashCode());

        _QueryAlarmListEntity.ParamsEntity paramsEntity = new _QueryAlarmListEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        // Asks for page 1 with newAlarmCount (15) entries, a code filter that is empty, and
        // organization 0.
        paramsEntity.setPage(1);
        paramsEntity.setCount(newAlarmCount);
        paramsEntity.setAlarmCodeSearch(new ArrayList<String>());
        //时间范围取得足够大,相当于不限时间
        paramsEntity.setStartTime("2000-12-01 11:00:00");
        paramsEntity.setEndTime("3000-12-01 11:00:00");
        paramsEntity.setOrganizationId(0);


        entity.setParams(paramsEntity);
        return entity;
    }


    //加载最新报警列表
    private void fillBestNewAlarm(List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> list) {

        // A new callback is made for each list reply. The adapter uses it to set bIsEnterDetail,
        // which _onResume reads.
        enterDetailInterface = new EnterDetailInterface() {
            @Override
            public void enterDetail(boolean b) {
                bIsEnterDetail = b;
            }
        };

        // Each reply replaces the previous adapter instead of updating it.
        AlarmNewListAdapter adapter = new AlarmNewListAdapter(this, list, enterDetailInterface);
        listNewAlarm.setAdapter(adapter);
    }


    //加载报警的数量信息
    private void fillViewAlarmCount(List<Integer> alarm_count_list, List<Integer> unread_list) {
        // If a count list is shorter than the number of icons, get(i) throws and the exception is
        // only logged. With 3 icons and lists of 2, icons 0 and 1 are updated and icon 2 keeps its
        // old text.
        try {
            int childCount = llAlarmTypeShow.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View v = llAlarmTypeShow.getChildAt(i);
                if (v instanceof AlarmImageView) {

                    int total = alarm_count_list == null ? 0 : alarm_count_list.get(i);
                    int unread = unread_list == null ? 0 : unread_list.get(i);

                    ((AlarmImageView) v).setCountText("" + total);
                    ((AlarmImageView) v).setUnreadText("" + unread);
                    // The unread badge is hidden for zero or negative values.
                    if (unread <= 0) {
                        ((AlarmImageView) v).setUnreadVisible(View.INVISIBLE);
                    } else {
                        ((AlarmImageView) v).setUnreadVisible(View.VISIBLE);
                    }
                }
            }
        } catch (Exception ex) {
            L.d(ex.toString());
        }
    }

    //设置右上角的填充菜单
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only the query item opens a screen, but true is returned for every item.
            switch (item.getItemId()) {

                case R.id.action_alarm_query:
                    Intent intent = new Intent(HS_AlarmCenterActivity.this, AlarmQueryConditionActivity.class);
                    intent.putExtra("hsAlarm", true);
                    startActivity(intent);
                    break;
            }
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_alarm_center, menu);

        // The shared alarm-center menu is reused here with its comment and statistics items
        // hidden.
        menu.findItem(R.id.menu_alarm_comment).setVisible(false);

        menu.findItem(R.id.menu_alarm_statistics).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    private void postRefresh() {
        // The spinner is started here because the refreshes from onActivityResult and _onResume do
        // not come from a swipe gesture.
        srlCenterAlarmLayout.setRefreshing(true);

        loadingAlarmCountJsonData();
        loadingNewAlarmList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //刷新
        if (resultCode == RESULT_OK) {
            if (requestCode == AlarmConfig._REFRESH_CENTER_ALARM) {
                postRefresh();
            }
        }
    }

    @Override
    protected void _onResume() {
        super._onResume();
        // The flag is cleared after refreshing, so each entry into a detail causes at most one
        // refresh.
        if (bIsEnterDetail) {
            //进行刷新操作
            postRefresh();
            bIsEnterDetail = false;
        }
    }
}
