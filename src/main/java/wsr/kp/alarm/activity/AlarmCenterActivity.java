/*
 * Alarm center screen: it builds one image tile per alarm type from the cached "alarm_permission"
 * entry, then sends two JSON-RPC requests, one for per-type total and unread counts and one for
 * the newest alarms, through the base class's normalHandleData. Replies come back in
 * onHandleRightData, onNetErrorHandle and onHandleFinish, told apart by the task type sent with
 * each request. The activity also observes two application-wide observables: a comment signal
 * turns the comment menu icon red, and each new-alarm signal bumps count and shows a bouncing
 * banner until the next reply resets it. Pull-to-refresh, a returning detail screen and a list
 * result all reload through postRefresh.
 */
package wsr.kp.alarm.activity;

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
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.adapter.AlarmNewListAdapter;
import wsr.kp.alarm.adapter.EnterDetailInterface;
import wsr.kp.alarm.config.AlarmConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmCountEntity;
import wsr.kp.alarm.entity.request._AlarmNewBestEntity;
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
import wsr.kp.platform.observable.WatchAlarmComment;
import wsr.kp.platform.observable.WatchNewAlarm;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class AlarmCenterActivity extends BaseActivity implements Observer {

    /**
     * Number of newest alarms asked for in the list request.
     */
    private static final int newAlarmCount = 15;
    /**
     * Modes for showNewAlarm. They share values with the task types below (SHOW_NEW_ALARM equals
     * ALARM_COUNT, SHOW_PULL_NEW_ALARM equals NEW_ALARM_LIST), so each set must only be compared
     * within its own methods.
     */
    private static final int NO_NEW_ALARM = 0x00;
    private static final int SHOW_NEW_ALARM = 0x01;
    private static final int SHOW_PULL_NEW_ALARM = 0x02;
    /**
     * Task types passed to normalHandleData and handed back to the response callbacks to tell the
     * count request from the list request.
     */
    private static final int ALARM_COUNT = 0x01;
    private static final int NEW_ALARM_LIST = 0x02;
    /**
     * Filled by AlarmCenterActivity$$ViewBinder; these fields must stay non-private so that class
     * can assign them.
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
    /**
     * Comment menu item kept from onCreateOptionsMenu so update can switch its icon; null until
     * the menu is created.
     */
    private MenuItem menuItem;
    /**
     * Incremented once per new-alarm notification and reset to zero when either reply is parsed
     * and on destroy; showNewAlarm prints it in the banner.
     */
    private int count = 0;//新报警数量
    /**
     * Callback handed to the list adapter; it stores the adapter's flag in bIsEnterDetail.
     */
    private EnterDetailInterface enterDetailInterface;

    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_alarm_center;
    }

    /**
     * initUi runs first so the tiles exist before the count reply is matched to them by index;
     * then both requests go out and the pull-to-refresh listener is attached.
     */
    @Override
    protected void initParams() {
        initUi();
        loadingAlarmCountJsonData();
        loadingNewAlarmList();
        OnPullRefresh();

    }

    /**
     * 工具栏的按钮监听
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {

            // Returns true for every item, unmatched ids included, so the click is always reported
            // as handled.
            switch (menuItem.getItemId()) {
                case R.id.action_alarm_query:
                    startActivity(AlarmQueryConditionActivity.class);
                    break;

                //报警统计
                case R.id.menu_alarm_statistics:
                    startActivity(AlarmStatisticsActivity.class);
                    break;

                //报警评论消息
                case R.id.menu_alarm_comment:
                    // Clears the app-wide unread-comment flag and restores the plain icon before
                    // leaving, so onCreateOptionsMenu will not redden it again.
                    LocalApplication.getInstance().setbHasNewAlarmComment(false);
                    menuItem.setIcon(R.drawable.ic_comment_normal);
                    startActivity(AlarmCommentMsgReplyListActivity.class);
                    break;
            }


            return true;
        }
    };

    /**
     * Opens the per-type list with the tapped tile's code; a RESULT_OK return under this request
     * code triggers postRefresh in onActivityResult.
     */
    private void toAlarmList(String alarmCode) {
        Intent intent = new Intent(this, AlarmListByTypeDayActivity.class);
        intent.putExtra("alarmCode", alarmCode);
        startActivityForResult(intent, AlarmConfig._REFRESH_CENTER_ALARM);
    }

    /**
     * Adds tiles in the order of alarmLst, the same order getAlarmCountEntity sends codes in, so
     * tile i pairs with reply entry i.
     */
    private void initAlarmShowView(List<AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity> alarmLst) {

        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        String customType = "";

        if (alarmPermissionEntity != null) {
            customType = alarmPermissionEntity.getResult().getCustomType();
        }

        for (AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity entity : alarmLst) {
            String alarmCode = entity.getAlarmCode();
            // URL is the base, then customType, an underscore, the code and a fixed suffix;
            // customType "C" with code "A1" gives base + "C_A1_android_big".
            String url = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType + "_" + alarmCode + "_android_big";
            AlarmImageView view = new AlarmImageView(mContext);
            view.setAlarmImageView(url);
            // Badge hidden and count blank until the count reply reaches fillViewAlarmCount.
            view.setUnreadVisible(View.INVISIBLE);
            view.setCountText("");
            // The tag holds the alarm code, read back by the click listener below.
            view.setTag(alarmCode);
            llAlarmTypeShow.addView(view);
        }

        // This local count shadows the field and is only the child total. The loop wires every
        // AlarmImageView child, including any already in the layout, not just those added above.
        final int count = llAlarmTypeShow.getChildCount();
        for (int i = 0; i < count; i++) {
            final View v = llAlarmTypeShow.getChildAt(i);
            if (v instanceof AlarmImageView) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // v here is the clicked view, so its own tag selects the code.
                        toAlarmList("" + v.getTag());
                    }
                });
            }
        }
    }

    private void initUi() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setTitle(getString(R.string.alarm));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        // Without a cached permission the list stays empty and no tiles are built.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        List<AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity> alarmLst = new ArrayList<>();

        if (alarmPermissionEntity != null) {
            alarmLst = alarmPermissionEntity.getResult().getAlarmTypeList();
        }

        initAlarmShowView(alarmLst);
        srlCenterAlarmLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Registered here and removed in _onDestroy, so the app-level observables stop notifying
        // this activity once it is destroyed.
        LocalApplication.getInstance().watchAlarmComment.addObserver(this);
        LocalApplication.getInstance().watchNewAlarm.addObserver(this);

    }

    private void OnPullRefresh() {
        srlCenterAlarmLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Switches the banner to its loading state before both requests are resent; the
                // spinner stops in onHandleFinish or onNetErrorHandle.
                showNewAlarm(SHOW_PULL_NEW_ALARM);
                postRefresh();
            }
        });
    }

    private void showNewAlarm(int showType) {
        // Moves vertically from 8 px above to 8 px below the arrow's place; built on every call
        // but only started in SHOW_NEW_ALARM mode.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -8, 8);// 位移动画
        if (showType == SHOW_NEW_ALARM) {
            totalMessage.setText(String.format(getString(R.string.receiver_num_new_alarm), count));
            freshLayout.setVisibility(View.VISIBLE);
            imgPullDownCoffeeArrow.setVisibility(View.VISIBLE);
            pbPullDownCoffee.setVisibility(View.INVISIBLE);

            // Each 200 ms pass overshoots and then reverses, forever, giving a bounce that lasts
            // until another mode calls clearAnimation.
            animation.setInterpolator(new OvershootInterpolator());
            animation.setDuration(200);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);

            imgPullDownCoffeeArrow.startAnimation(animation);
        } else {

            // Pull mode keeps the banner with the current count but swaps the arrow for the
            // progress bar.
            if (showType == SHOW_PULL_NEW_ALARM) {
                totalMessage.setText(String.format(getString(R.string.receiver_num_new_alarm), count));
                imgPullDownCoffeeArrow.clearAnimation();
                imgPullDownCoffeeArrow.setVisibility(View.INVISIBLE);
                pbPullDownCoffee.setVisibility(View.VISIBLE);
            } else {//NO_NEW_ALARM
                // Any other value, NO_NEW_ALARM included, stops the arrow and hides the whole
                // banner.
                imgPullDownCoffeeArrow.clearAnimation();
                freshLayout.setVisibility(View.INVISIBLE);
            }
        }


    }

    private void loadingAlarmCountJsonData() {
        _AlarmCountEntity entity = getAlarmCountEntity();
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, ALARM_COUNT, AppConfig._ALARM);
    }

    private void loadingNewAlarmList() {

        _AlarmNewBestEntity entity = getNewAlarmEntity();
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, NEW_ALARM_LIST, AppConfig._ALARM);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }


    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        if (taskType == ALARM_COUNT) {
            AlarmCountEntity alarmCountEntity = AlarmJsonUtils.getAlarmCountEntity(s);
            if (alarmCountEntity != null) {
                List<Integer> alarm_count_list = alarmCountEntity.getResult().getCountList();
                List<Integer> unread_list = alarmCountEntity.getResult().getUnreadCountList();
                // Counts are drawn only when both lists are present; otherwise the tiles keep
                // their previous text.
                if (alarm_count_list != null && unread_list != null) {
                    fillViewAlarmCount(alarm_count_list, unread_list);
                }

            }

            count = 0;

        } else if (taskType == NEW_ALARM_LIST) {
            AlarmTypeListEntity alarmTypeListEntity = AlarmJsonUtils.getAlarmTypeListEntity(s);
            if (alarmTypeListEntity != null) {
                fillBestNewAlarm(alarmTypeListEntity.getResult().getAlarmList());
            }

            count = 0;
            // Only hidden here; nothing in this class shows tvNotice again.
            tvNotice.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        // Error replies only raise a toast; this method leaves the spinner and banner untouched.
        JsonUtils.ToastRpcError(mContext, s);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // The ALARM_COUNT branch is empty, so a failed count request does nothing here beyond the
        // base class handling; only the list request stops the spinner.
        if (taskType == ALARM_COUNT) {

        } else if (taskType == NEW_ALARM_LIST) {
            srlCenterAlarmLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Both task types stop the spinner and redraw the banner from count: zero hides it,
        // anything else shows it. After onHandleRightData, count is zero, so a successful reply
        // hides the banner unless a new alarm arrived in between.
        super.onHandleFinish(taskType);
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

    /**
     * Builds a JSON-RPC 2.0 call whose id is the hash of a random UUID, so it may be negative.
     */
    private _AlarmCountEntity getAlarmCountEntity() {
        String uuid = PlatformUserInfoUtils.getUserUuid();

        _AlarmCountEntity entity = new _AlarmCountEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_AlarmCount");
        entity.setId(UUID.randomUUID().hashCode());

        _AlarmCountEntity.ParamsEntity paramsEntity = new _AlarmCountEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setBeginTime("");
        paramsEntity.setEndTime("");

        ArrayList<String> jrAlarmCode = new ArrayList<>();

        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        List<AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity> alarmLst = new ArrayList<>();

        if (alarmPermissionEntity != null) {
            alarmLst = alarmPermissionEntity.getResult().getAlarmTypeList();
        }

        // Codes are sent in cached list order, matching the tile order that fillViewAlarmCount
        // relies on.
        for (AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity typeEntity : alarmLst) {
            String alarmCode = typeEntity.getAlarmCode();
            jrAlarmCode.add(alarmCode);
        }


        paramsEntity.setAlarmList(jrAlarmCode);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Same envelope as the count call, asking for the newAlarmCount (15) latest alarms for the
     * user.
     */
    private _AlarmNewBestEntity getNewAlarmEntity() {
        String uuid = PlatformUserInfoUtils.getUserUuid();

        _AlarmNewBestEntity entity = new _AlarmNewBestEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_NewAlarmList");
        entity.setId(UUID.randomUUID().hashCode());

        _AlarmNewBestEntity.ParamsEntity paramsEntity = new _AlarmNewBestEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setCount(newAlarmCount);

        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Set through the adapter's callback and consumed once in _onResume, which reloads and clears
     * it.
     */
    private boolean bIsEnterDetail = false;

    private void fillBestNewAlarm(List<AlarmTypeListEntity.ResultEntity.AlarmListEntity> list) {


        // Every list reply replaces the adapter and callback with new ones.
        enterDetailInterface = new EnterDetailInterface() {
            @Override
            public void enterDetail(boolean b) {
                bIsEnterDetail = b;
            }
        };

        AlarmNewListAdapter adapter = new AlarmNewListAdapter(this, list, enterDetailInterface);
        listNewAlarm.setAdapter(adapter);
    }

    /**
     * Tile i takes entry i of each list: total 5 and unread 0 show "5" with the badge hidden;
     * unread 2 shows the badge with "2". The index is the child position, so pairing holds only
     * while every child is a tile; a list shorter than the child count throws on get, which the
     * catch logs, leaving later tiles unchanged.
     */
    private void fillViewAlarmCount(List<Integer> alarm_count_list, List<Integer> unread_list) {

        try {
            int count = llAlarmTypeShow.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = llAlarmTypeShow.getChildAt(i);
                if (v instanceof AlarmImageView) {
                    int total = alarm_count_list == null ? 0 : alarm_count_list.get(i);
                    int unread = unread_list == null ? 0 : unread_list.get(i);
                    ((AlarmImageView) v).setCountText("" + total);
                    ((AlarmImageView) v).setUnreadText("" + unread);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_alarm_center, menu);
        // Kept so update can redden it later; if a comment arrived before the menu existed, the
        // flag set in update makes it red here.
        menuItem = menu.findItem(R.id.menu_alarm_comment);
        if (LocalApplication.getInstance().isbHasNewAlarmComment()) {
            menuItem.setIcon(R.drawable.ic_comment_normal_red);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void _onDestroy() {
        // Removes both observers added in initUi and clears count.
        LocalApplication.getInstance().watchAlarmComment.deleteObserver(this);
        LocalApplication.getInstance().watchNewAlarm.deleteObserver(this);
        count = 0;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable.getClass().equals(WatchAlarmComment.class)) {
            LocalApplication.getInstance().setbHasNewAlarmComment(true);
            if (menuItem != null) {
                menuItem.setIcon(R.drawable.ic_comment_normal_red);
            }
        }

        if (observable.getClass().equals(WatchNewAlarm.class)) {
            count++;
            showNewAlarm(SHOW_NEW_ALARM);
        }
    }

    private void postRefresh() {
        // Shows the spinner, then resends both requests; each reply's finish handler turns it off.
        srlCenterAlarmLayout.setRefreshing(true);
        loadingAlarmCountJsonData();
        loadingNewAlarmList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK under toAlarmList's request code reloads; other returns do not.
        if (resultCode == RESULT_OK && requestCode == AlarmConfig._REFRESH_CENTER_ALARM) {
            postRefresh();
        }

    }

    @Override
    protected void _onResume() {
        super._onResume();
        // A detail screen opened from the list sets the flag, so returning here reloads once and
        // clears it.
        if (bIsEnterDetail) {
            postRefresh();
            bIsEnterDetail = false;
        }
    }
}
