/*
 * Shows one alarm in detail: its branch, address, host, zone, security company and on-duty
 * contacts, a comment thread, a handling-result panel and, on platform type 1, a preplan list.
 * initParams reads the launch intent and requests the alarm info by id. onHandleRightData then
 * routes each JSON-RPC response by task type into fillView, distributeResult and getHandleResult,
 * or the preplan adapter. While the page is resumed, a single-thread scheduler polls comments, and
 * preplans on platform type 1, every 20 seconds; onPause shuts it down. sendComment cancels
 * pending requests and sets bSendComment, so polling skips comments until onHandleFinish clears
 * the flag.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.adapter.AlarmPreplanAdapter;
import wsr.kp.alarm.adapter.ChatMsgViewAdapter;
import wsr.kp.alarm.adapter.NameAndContactAdapter;
import wsr.kp.alarm.adapter.NameManagerAdapter;
import wsr.kp.alarm.config.AlarmConfig;
import wsr.kp.alarm.config.AlarmMethodConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmCommentEntity;
import wsr.kp.alarm.entity.request._AlarmInfoEntity;
import wsr.kp.alarm.entity.request._AlarmPreplanListEntity;
import wsr.kp.alarm.entity.request._AlarmSendCommentEntity;
import wsr.kp.alarm.entity.response.AlarmCommentEntity;
import wsr.kp.alarm.entity.response.AlarmInfoEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmPreplanListEntity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.alarm.utils.AlarmRequestUtils;
import wsr.kp.collection.db.GreenDbHelper;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.Collection;
import wsr.kp.common.net.NetUtils;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.WeakHandler;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 警情处置明细页面
 */
public class AlarmDisposeDetailActivity extends BaseActivity {

    @Bind(R.id.tv_alarm_dispose_detail_host_number_title)
    TextView tvAlarmDisposeDetailHostNumberTitle;
    @Bind(R.id.tv_alarm_dispose_detail_zone_pos_title)
    TextView tvAlarmDisposeDetailZonePosTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.btn_alarm_dispose_detail_reply_send)
    Button btnAlarmDisposeDetailReplySend;
    @Bind(R.id.et_alarm_dispose_detail_reply_msg)
    EditText etAlarmDisposeDetailReplyMsg;
    @Bind(R.id.layout_alarm_dispose_send_reply)
    RelativeLayout layoutAlarmDisposeSendReply;
    //警情处置             begin
    @Bind(R.id.tv_alarm_dispose_detail_time)
    TextView tvAlarmDisposeDetailTime;
    
    @Bind(R.id.layout_alarm_dispose_detail_time)
    LinearLayout layoutAlarmDisposeDetailTime;
    @Bind(R.id.tv_alarm_dispose_detail_alarm_branch)
    TextView tvAlarmDisposeDetailAlarmBranch;
    @Bind(R.id.layout_alarm_dispose_detail_alarm_branch)
    LinearLayout layoutAlarmDisposeDetailAlarmBranch;
    @Bind(R.id.tv_alarm_dispose_detail_address)
    TextView tvAlarmDisposeDetailAddress;
    @Bind(R.id.layout_alarm_dispose_detail_address)
    LinearLayout layoutAlarmDisposeDetailAddress;
    @Bind(R.id.tv_alarm_dispose_detail_host_number)
    TextView tvAlarmDisposeDetailHostNumber;
    @Bind(R.id.layout_alarm_dispose_detail_host_number)
    LinearLayout layoutAlarmDisposeDetailHostNumber;
    @Bind(R.id.tv_alarm_dispose_detail_zone_pos)
    TextView tvAlarmDisposeDetailZonePos;
    @Bind(R.id.layout_alarm_dispose_detail_zone_pos)
    LinearLayout layoutAlarmDisposeDetailZonePos;
    @Bind(R.id.tv_alarm_dispose_detail_security_company)
    TextView tvAlarmDisposeDetailSecurityCompany;
    @Bind(R.id.layout_alarm_dispose_detail_security_company)
    LinearLayout layoutAlarmDisposeDetailSecurityCompany;
    @Bind(R.id.list_alarm_dispose_detail_person_in_charge)
    ListViewForScrollView listAlarmDisposeDetailPersonInCharge;
    @Bind(R.id.layout_alarm_dispose_detail_person_in_charge)
    LinearLayout layoutAlarmDisposeDetailPersonInCharge;
    @Bind(R.id.list_alarm_dispose_detail_guard_in_charge)
    ListViewForScrollView listAlarmDisposeDetailGuardInCharge;
    @Bind(R.id.layout_alarm_dispose_detail_guard_in_charge)
    LinearLayout layoutAlarmDisposeDetailGuardInCharge;
    @Bind(R.id.list_alarm_dispose_detail_comment)
    ListViewForScrollView listAlarmDisposeDetailComment;
    @Bind(R.id.layout_alarm_dispose_detail_comment)
    LinearLayout layoutAlarmDisposeDetailComment;
    @Bind(R.id.scroll)
    NestedScrollView scroll;
    @Bind(R.id.pb_alarm_dispose_detail)
    ProgressBar pbAlarmDisposeDetail;

    /**
     * 收藏
     */
    @Bind(R.id.ivFavorite)
    ImageView ivFavorite;

    /**
     * 安防公司
     */
    @Bind(R.id.tv_alarm_securitycompany_tel)
    TextView tvAlarmSecuritycompanyTel;
    /**
     * 值班人员
     */
    @Bind(R.id.tv_person_in_charge)
    TextView tvPersonInCharge;

    //end

    private boolean hsAlarm = false;

    /**
     * alarmId is -1 until the intent or a response sets it. It is the key for every request, for
     * the favourite row and for the extras passed to other pages.
     */
    private int alarmId = -1;
    /**
     * These strings stay empty until fillView copies them from the first alarm info response; the
     * favourite row is built from them.
     */
    private String alarmTime = "";
    private String alarmType = "";
    private String alarmCode = "";
    private String zonePos = "";
    private String branchName = "";
    private int organizationId = -1;
    private String erFlag = "";
    private String hostNumber = "";
    private String securityCompany = "";
    /**
     * initData sets empty lists here; fillView replaces them with the response lists and builds
     * fresh adapters over them.
     */
    private List<AlarmTypeListEntity.ResultEntity.AlarmListEntity.PersonInChargeEntity> personInCharge;
    private List<AlarmTypeListEntity.ResultEntity.AlarmListEntity.GuardInChargeEntity> guardInCharge;

    private String branchAddress = "";
    private int readStatus = 1;
    /**
     * A value of 1 selects the video and photo icons in onPrepareOptionsMenu; any other value
     * shows the no-video and no-photo icons.
     */
    private int hasVideo = 0;

    //人员
    private NameAndContactAdapter adapterPersonInCharge = null;
    /**
     * Both adapters are null until fillView sets them on the lists. The lists have no rows before
     * then, so the item handlers that dereference them cannot fire earlier.
     */
    private NameManagerAdapter adapterGuardInCharge = null;
    private String securityCompanyTel;
    /**
     * 消息列表
     */
    private List<AlarmCommentEntity.ResultEntity.CommentListEntity> listAll;
    /**
     * Wraps listAll; code that adds to listAll must call notifyDataSetChanged on this adapter
     * afterwards.
     */
    private ChatMsgViewAdapter chatMsgViewAdapter;

    /**
     * Holds the last reply id the server reported; a response with 0 never updates it. The polling
     * thread reads it for loadingComment while response handlers write it, hence volatile. It is
     * also sent as replyId_add with each new comment.
     */
    private volatile int lastReplyId = 0;
    /**
     * 0 means the comment is not aimed at anyone. A tap on another user's comment sets it, and
     * only a successful send resets it to 0.
     */
    private int toReplyId = 0;

    /**
     * Read on the scheduler thread and written on the UI thread, hence volatile. It is true from
     * sendComment until onHandleFinish for the send task.
     */
    private volatile boolean bSendComment = false;

    /**
     * 系统预案列表Adapter
     */
    private AlarmPreplanAdapter alarmPreplanAdapter = null;
    /**
     * Shows the preplan list through alarmPreplanAdapter, created in initData.
     */
    @Bind(R.id.lst_disposal_progress)
    ListViewForScrollView lstDisposalProgress;
    /**
     * A new executor is created on every onResume and shut down on every onPause, so at most one
     * live poller exists per resumed period.
     */
    private ScheduledExecutorService scheduledService = null;

    /**
     * 是否存在收藏
     */
    private boolean bExistCollect = false;

    /**
     * 通过alarmId加载AlarmInfoEntity信息
     */
    private int _LOAD_ALARM_ENTITY_BY_ALARM_ID = 1;

    /**
     * 加载警情评论
     */
    private int _LOAD_ALARM_COMMENT = 2;

    /**
     * 发送警情评论
     */
    private int _SEND_ALARM_COMMENT = 3;


    //按replyId保存的评论
    private Map<Integer, AlarmCommentEntity.ResultEntity.CommentListEntity> mapAll = new HashMap<>();

    /**
     * These two layouts and the monitoring center below are shown or hidden by platform type in
     * initParams.
     */
    @Bind(R.id.layout_disposal_progress)
    LinearLayout layoutDisposalProgress;
    @Bind(R.id.layout_disposal_result)
    LinearLayout layoutDisposalResult;
    @Bind(R.id.layout_monitoring_center)
    LinearLayout layoutMonitoringCenter;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    @Bind(R.id.srl_update)
    SwipeRefreshLayout srlUpdate;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.alarm_img)
    ImageView alarmImg;
    @Bind(R.id.video)
    ImageView video;
    @Bind(R.id.tv_alarm_dispose_detail_alarm_tel)
    TextView tvAlarmDisposeDetailAlarmTel;
    @Bind(R.id.tv_alarm_dispose_detail_alarm_real_time_video_title)
    TextView tvAlarmDisposeDetailAlarmRealTimeVideoTitle;
    @Bind(R.id.tv_alarm_dispose_detail_alarm_real_time_video)
    TextView tvAlarmDisposeDetailAlarmRealTimeVideo;
    @Bind(R.id.tv_alarm_dispose_detail_alarm_playback_video_title)
    TextView tvAlarmDisposeDetailAlarmPlaybackVideoTitle;
    @Bind(R.id.tv_alarm_dispose_detail_alarm_playback_video)
    TextView tvAlarmDisposeDetailAlarmPlaybackVideo;
    @Bind(R.id.tv_alarm_dispose_detail_se_feedback_title)
    TextView tvAlarmDisposeDetailSeFeedbackTitle;
    @Bind(R.id.tv_alarm_dispose_detail_se_feedback)
    TextView tvAlarmDisposeDetailSeFeedback;
    @Bind(R.id.tv_handle_result)
    TextView tvHandleResult;
    @Bind(R.id.tv_alarm_dispose_detail_alarm_result)
    TextView tvAlarmDisposeDetailAlarmResult;
    @Bind(R.id.tv_alarm_dispose_detail_operator)
    TextView tvAlarmDisposeDetailOperator;
    @Bind(R.id.tv_alarm_dispose_detail_operate_time)
    TextView tvAlarmDisposeDetailOperateTime;
    @Bind(R.id.tv_alarm_dispose_detail_alarm_result2)
    TextView tvAlarmDisposeDetailAlarmResult2;
    @Bind(R.id.tv_alarm_dispose_detail_operator2)
    TextView tvAlarmDisposeDetailOperator2;
    @Bind(R.id.tv_alarm_dispose_detail_operate_time2)
    TextView tvAlarmDisposeDetailOperateTime2;
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;
    @Bind(R.id.tv_alarm_dispose_detail_alarm_remark)
    TextView tvAlarmDisposeDetailAlarmRemark;
    @Bind(R.id.layout_alarm_detail)
    RelativeLayout layoutAlarmDetail;

    /**
     * The layout returned here must contain every id the binder looks up; a missing id makes
     * binding throw.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_dispose_detail;
    }


    //发送评论、收藏、拨打安防公司电话
    @OnClick({R.id.btn_alarm_dispose_detail_reply_send, R.id.ivFavorite, R.id.tv_alarm_securitycompany_tel})
    public void uiClick(View view) {
        // The three ids tested here are exactly those given in @OnClick, so every debounced click
        // lands in one of these branches.
        if (view.getId() == R.id.btn_alarm_dispose_detail_reply_send) {
            // Appending "" turns the Editable into a String. Content is not trimmed, so text made
            // only of spaces is still sent.
            String content = etAlarmDisposeDetailReplyMsg.getText() + "";
            // When the box is empty, the send button clicks the speed dial's hidden fab to open
            // the quick-reply menu; the chosen item fills the box (see initSwiftMenu).
            if (content.isEmpty()) {
                //弹出对话框
                mFabSpeedDial.findViewById(R.id.fab).performClick();
            } else {
                // toReplyId is 0 unless a comment was tapped, and lastReplyId is the newest id
                // seen so far.
                sendComment(alarmId, content, toReplyId, lastReplyId);
            }
        } else if (view.getId() == R.id.ivFavorite) {
            // An empty account id means no signed-in account, and the favourite tap then does
            // nothing.
            String userAccount = Hawk.get("account_id", "");
            if (!userAccount.isEmpty()) {
                // bExistCollect reflects the database as last checked by showFavorite, so the
                // branch follows the icon the user sees.
                if (bExistCollect) {
                    //取消收藏
                    GreenDbHelper.getInstance().deleteCollection(AppConfig._ALARM, alarmId, userAccount);
                    // After the delete, showFavorite re-queries the database, so the flag and icon
                    // follow the real row state.
                    T.showShort(mContext, R.string.collect_cancel);
                    showFavorite();
                } else {
                    Collection collection = new Collection();
                    collection.setModel(AppConfig._ALARM);
                    // The key is the alarm id as text, e.g. alarm 42 is stored under "42".
                    collection.setKey(alarmId + "");
                    collection.setBranch(branchName);
                    collection.setAddress(branchAddress);
                    collection.setEventTime(alarmTime);
                    // The collect time is the current moment, formatted by DateUtils.
                    collection.setCollectTime(DateUtils.date2yyyyMMddHHmmss(new Date()));
                    collection.setType(alarmCode);
                    collection.setUserAccount(userAccount);
                    // saveCollection returns the row id. A null or non-positive id is treated as
                    // failure: no toast, and the icon is left unchanged.
                    Long id = GreenDbHelper.getInstance().saveCollection(collection);
                    if (id != null && id > 0) {
                        T.showShort(mContext, R.string.collect_success);
                        showFavorite();
                    }
                }
            }
        } else if (view.getId() == R.id.tv_alarm_securitycompany_tel) {
            // The number is the text currently displayed, which fillView set from
            // securityCompanyTel, trimmed of spaces.
            String tel = tvAlarmSecuritycompanyTel.getText().toString().trim();
            // toString never returns null, so only the empty check matters; an empty number opens
            // nothing.
            if (tel != null && !tel.isEmpty()) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                // The flag asks for a new task; the dialer would start in one anyway when launched
                // from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * 值班人员点击电话
     */
    @OnItemClick(R.id.list_alarm_dispose_detail_person_in_charge)
    public void itemPersonInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter fillView set, so row 0 is the first entry of
        // personInCharge. Rows without a number are ignored.
        String tel = adapterPersonInCharge.getItem(position).getTel();
        if (tel != null && !tel.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    /**
     * 值班经理
     */
    @OnItemClick(R.id.list_alarm_dispose_detail_guard_in_charge)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {

        // Same flow as the staff list, against the guard adapter and the guardInCharge entries.
        String tel = adapterGuardInCharge.getItem(position).getTel();
        if (tel != null && !tel.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }

    }

    /**
     * The icon is always made visible, but its image and bExistCollect change only when an account
     * is signed in; otherwise the previous values stay.
     */
    private void showFavorite() {
        ivFavorite.setVisibility(View.VISIBLE);
        String userAccount = Hawk.get("account_id", "");
        if (!userAccount.isEmpty()) {
            // The lookup uses the current alarmId, so this must run after alarmId is set; callers
            // invoke it after fillView or after reading the intent entity.
            bExistCollect = GreenDbHelper.getInstance().existCollectionById(AppConfig._ALARM, alarmId, userAccount);
            if (bExistCollect)
                ivFavorite.setImageResource(R.drawable.ic_favorite_pressed);
            else
                ivFavorite.setImageResource(R.drawable.ic_favorite_normal);
        }
    }

    /**
     * 编辑时获取被回复人的 replayId
     */
    @OnItemClick(R.id.list_alarm_dispose_detail_comment)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // initParams makes the box non-focusable; focus is restored here before the keyboard is
        // shown, otherwise requestFocus would be refused.
        etAlarmDisposeDetailReplyMsg.setFocusable(true);
        etAlarmDisposeDetailReplyMsg.setFocusableInTouchMode(true);
        etAlarmDisposeDetailReplyMsg.requestFocus();
        etAlarmDisposeDetailReplyMsg.requestFocusFromTouch();
        // Asks the input method to show the soft keyboard for the now-focused box.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(etAlarmDisposeDetailReplyMsg, 0);
        // position indexes listAll directly, which works because the comment adapter is built over
        // listAll and shows its rows in the same order.
        AlarmCommentEntity.ResultEntity.CommentListEntity entity = listAll.get(position);
        String senderName = entity.getSenderName();
        int senderId = entity.getSenderId();
        //当前登录者Id
        AlarmPermissionEntity alarmPermissionEntity = (AlarmPermissionEntity) Hawk.get("alarm_permission", null);
        // With no stored permission the user id stays 0.
        int userId = 0;
        if (alarmPermissionEntity != null)
            userId = alarmPermissionEntity.getResult().getUserId();
        // Tapping one's own comment leaves the hint and toReplyId unchanged, so replies are only
        // ever aimed at other senders.
        if (senderId != userId) {
            etAlarmDisposeDetailReplyMsg.setHint("回复" + senderName + ":");
            toReplyId = entity.getReplyId();
        }
    }

    /**
     * 加载Alarmid的AlarmInfoEntity
     */
    private void loadEntityByAlarmId(int alarmId) {
        // Task type 1 and IMMEDIATE priority; onHandleRightData fills the header from the
        // response.
        _AlarmInfoEntity entity = getAlarmInfoEntity(alarmId);
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, _LOAD_ALARM_ENTITY_BY_ALARM_ID, AppConfig._ALARM);
    }

    //加载系统预案
    private void loadAlarmPreplanList(int alarmId) {
        _AlarmPreplanListEntity entity = AlarmRequestUtils.getAlarmPreplanListEntity(alarmId);
        // The response is matched in onHandleRightData on the same AlarmMethodConfig constant that
        // is passed here as the task type.
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AlarmMethodConfig._App_Get_AlarmPreplanList, AppConfig._ALARM);
    }

    /**
     * Builds a JSON-RPC 2.0 request. The id is the hash of a random UUID, so it differs per call
     * and may be negative.
     */
    private _AlarmInfoEntity getAlarmInfoEntity(int alarmId) {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmInfoEntity entity = new _AlarmInfoEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_AlarmInfoByAlarmId");
        entity.setId(UUID.randomUUID().hashCode());
        _AlarmInfoEntity.ParamsEntity paramsEntity = new _AlarmInfoEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setAlarmId(alarmId);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Converts by serialising the info result to JSON with fastjson and parsing it as a list
     * entry; fields match by name, and any field the target lacks is dropped.
     */
    private AlarmTypeListEntity.ResultEntity.AlarmListEntity getEntityToEntity(AlarmInfoEntity alarmInfoEntity) {
        AlarmInfoEntity.ResultEntity resultEntity = alarmInfoEntity.getResult();
        String json = JSON.toJSONString(resultEntity);
        return JSON.parseObject(json, AlarmTypeListEntity.ResultEntity.AlarmListEntity.class);
    }

    /**
     * 加载alarmId的评论
     */
    private void loadingComment(int alarmId, int replyId) {
        // LOW priority lets Volley run the IMMEDIATE info and send requests ahead of routine polls
        // waiting in the queue.
        _AlarmCommentEntity entity = getAlarmCommentEntity(alarmId, replyId);
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.LOW, _LOAD_ALARM_COMMENT, AppConfig._ALARM);
    }

    private _AlarmCommentEntity getAlarmCommentEntity(int alarmId, int replyId) {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmCommentEntity entity = new _AlarmCommentEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_AlarmComment");
        entity.setId(UUID.randomUUID().hashCode());
        _AlarmCommentEntity.ParamsEntity paramsEntity = new _AlarmCommentEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setAlarmId(alarmId);
        paramsEntity.setReplyId(replyId);
        entity.setParams(paramsEntity);
        return entity;
    }

    //发送评论
    private synchronized void sendComment(int alarmId, String content, int replyId, int replyId_add) {
        // synchronized keeps two sends from interleaving the cancel and the flag update.
        _AlarmSendCommentEntity entity = getAlarmSendCommentEntity(alarmId, content, replyId, replyId_add);
        // Cancels requests queued under this activity's task key, including an in-flight comment
        // poll, before the send goes out.
        RequestManager.cancelAll(HTTP_TASK_KEY);
        // The flag is set before the request is queued, so the next poll tick already skips
        // comments.
        bSendComment = true;
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, _SEND_ALARM_COMMENT, AppConfig._ALARM);
    }

    /**
     * replyId is the comment being answered (0 for none), and replyId_add is the newest reply id
     * seen so far.
     */
    private _AlarmSendCommentEntity getAlarmSendCommentEntity(int alarmId, String content, int replyId, int replyId_add) {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmSendCommentEntity entity = new _AlarmSendCommentEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Action_ReplyInfo_Get_AlarmComment");
        entity.setId(UUID.randomUUID().hashCode());
        _AlarmSendCommentEntity.ParamsEntity paramsEntity = new _AlarmSendCommentEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setAlarmId(alarmId);
        paramsEntity.setReplyId(replyId);
        paramsEntity.setContent(content);
        paramsEntity.setReplyId_add(replyId_add);
        entity.setParams(paramsEntity);
        return entity;
    }

    /**
     * Only the send task disables the box and button and shows progress, which blocks a second
     * send until this one finishes.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        if (_SEND_ALARM_COMMENT == taskType) {
            pbAlarmDisposeDetail.setVisibility(View.VISIBLE);
            etAlarmDisposeDetailReplyMsg.setEnabled(false);
            btnAlarmDisposeDetailReplySend.setEnabled(false);
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    /**
     * The send task re-enables input and clears bSendComment; every task type hides the progress
     * bar, whatever the outcome.
     */
    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        if (_SEND_ALARM_COMMENT == taskType) {
            etAlarmDisposeDetailReplyMsg.setEnabled(true);
            btnAlarmDisposeDetailReplySend.setEnabled(true);
            bSendComment = false;
        }

        pbAlarmDisposeDetail.setVisibility(View.INVISIBLE);

    }

    /**
     * Any successful response stops the pull-to-refresh spinner, even one from a background poll.
     */
    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        srlUpdate.setRefreshing(false);
        if (taskType == _LOAD_ALARM_ENTITY_BY_ALARM_ID) {
            //获得警情信息，填充对应控件
            AlarmInfoEntity alarmInfoEntity = AlarmJsonUtils.getAlarmInfoEntity(s);
            // invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the icons follow the
            // new hasVideo.
            hasVideo = alarmInfoEntity.getResult().getHasVideo();
            invalidateOptionsMenu();
            // fillView runs before showFavorite because it rewrites alarmId, which the favourite
            // lookup uses.
            AlarmTypeListEntity.ResultEntity.AlarmListEntity entity = getEntityToEntity(alarmInfoEntity);
            fillView(entity);
            showFavorite();
        } else if (taskType == _LOAD_ALARM_COMMENT) {
            AlarmCommentEntity alarmCommentEntity = AlarmJsonUtils.getAlarmCommentEntity(s);
            List<AlarmCommentEntity.ResultEntity.CommentListEntity> lst = alarmCommentEntity.getResult().getCommentList();
            // A response is applied only if it has comments and a non-zero lastReplyId; otherwise
            // lastReplyId and the views stay as they were.
            if (lst != null && !lst.isEmpty() && lst.size() != 0 && alarmCommentEntity.getResult().getLastReplyId() != 0) {
                // lastReplyId is updated before distributeResult, so the next poll already carries
                // the new value.
                lastReplyId = alarmCommentEntity.getResult().getLastReplyId();
                distributeResult(lst);
                setScrollDown();

            }

        } else if (taskType == _SEND_ALARM_COMMENT) {
            //发送评论
            AlarmCommentEntity alarmCommentEntity = AlarmJsonUtils.getAlarmCommentEntity(s);
            List<AlarmCommentEntity.ResultEntity.CommentListEntity> lst = alarmCommentEntity.getResult().getCommentList();
            if (lst != null && !lst.isEmpty() && lst.size() != 0 && alarmCommentEntity.getResult().getLastReplyId() != 0) {
                lastReplyId = alarmCommentEntity.getResult().getLastReplyId();
                // Comments returned by a send are appended straight to listAll, without going
                // through mapAll or the result routing in distributeResult.
                listAll.addAll(lst);
                chatMsgViewAdapter.notifyDataSetChanged();
                // The text, hint and reply target are reset only on success; after a failure the
                // typed text remains for another try.
                etAlarmDisposeDetailReplyMsg.setText("");
                etAlarmDisposeDetailReplyMsg.setHint(getText(R.string.please_alarm_comment));
                toReplyId = 0;
                setScrollDown();
            }
        } else if (taskType == AlarmMethodConfig._App_Get_AlarmPreplanList) {
            // A non-empty list replaces all preplan rows and hides the no-data label. An empty
            // list leaves the previous rows and the label as they were.
            AlarmPreplanListEntity entity = AlarmJsonUtils.getAlarmPreplanListEntity(s);
            List<AlarmPreplanListEntity.ResultEntity.ListEntity> list = entity.getResult().getList();
            if (list != null && list.size() != 0) {
                tvNoData.setVisibility(View.GONE);
                alarmPreplanAdapter.clear();
                alarmPreplanAdapter.addNewData(list);
            }
        }
    }

    /**
     * Posting defers the scroll to a later message, after the list has laid out its new rows, so
     * fullScroll reaches the real bottom. The reply box is also made focusable again.
     */
    private void setScrollDown() {
        WeakHandler weakHandler = new WeakHandler();
        weakHandler.post(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(View.FOCUS_DOWN);
                etAlarmDisposeDetailReplyMsg.setFocusable(true);
                etAlarmDisposeDetailReplyMsg.setFocusableInTouchMode(true);
                etAlarmDisposeDetailReplyMsg.requestFocus();
                etAlarmDisposeDetailReplyMsg.findFocus();
            }
        });
    }

    /**
     * 分发结果
     */
    private synchronized boolean distributeResult(List<AlarmCommentEntity.ResultEntity.CommentListEntity> list) {
        // Merges a batch into mapAll by reply id, where a later copy of an id replaces the earlier
        // one, then walks all known ids in ascending order. hasResult tells whether any
        // handling-result entry was found.
        boolean hasResult = false;
        for (AlarmCommentEntity.ResultEntity.CommentListEntity entity : list) {
            int replyId = entity.getReplyId();
            mapAll.put(replyId, entity);
        }
        List<AlarmCommentEntity.ResultEntity.CommentListEntity> listResult = new ArrayList<>();
        // Sorting the Integer keys gives numeric order, e.g. keys {12, 3, 7} are walked as 3, 7,
        // 12.
        Object[] key_arr = mapAll.keySet().toArray();
        //升序
        Arrays.sort(key_arr);
        AlarmCommentEntity.ResultEntity.CommentListEntity entity;
        int senderId;
        for (Object key : key_arr) {
            entity = mapAll.get(key);
            senderId = entity.getSenderId();
            // Sender id 0 marks a handling-result entry. Every such entry ever received goes into
            // listResult on each call, so the result panel is rebuilt from all of them.
            if (senderId == 0) {
                listResult.add(entity);
                hasResult = true;
            } else if (list.contains(entity)) {
                listAll.add(entity);
            }
        }
        if (hasResult) {
            getHandleResult(listResult);
        }
        // Notifies the adapter even when nothing was appended.
        chatMsgViewAdapter.notifyDataSetChanged();
        return hasResult;
    }

    /**
     * 填充处置结果，toName标识要填充的控件
     */
    private void getHandleResult(List<AlarmCommentEntity.ResultEntity.CommentListEntity> list) {
        // Each entry's toName picks the view that gets its content; unknown names are ignored.
        // Entries come in ascending reply-id order, so for a repeated toName the highest id is
        // written last and stays.
        AlarmCommentEntity.ResultEntity.CommentListEntity entity = null;
        for (int i = 0;i< list.size();i++) {
            entity = list.get(i);
            if (entity.getSenderId() == 0) {
                String toName = entity.getToName();
                final String content = entity.getContent();
                // The tel entry also makes the view dial whatever text it shows; the listener is
                // replaced each time a tel entry arrives.
                if ("tel".equals(toName)) {
                    // Looks the view up again by the same id the bound field uses; the local
                    // variable hides that field inside this branch.
                    TextView tvAlarmDisposeDetailAlarmTel = (TextView) findViewById(R.id.tv_alarm_dispose_detail_alarm_tel);
                    tvAlarmDisposeDetailAlarmTel.setText(content);
                    tvAlarmDisposeDetailAlarmTel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String tel = ((TextView) v).getText().toString();
                            if (tel != null && !tel.isEmpty()) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    });
                } else if ("realTimeVideo".equals(toName)) {
                    TextView tvAlarmDisposeDetailAlarmRealTimeVideo = (TextView) findViewById(R.id.tv_alarm_dispose_detail_alarm_real_time_video);
                    tvAlarmDisposeDetailAlarmRealTimeVideo.setText(content);
                } else if ("playbackVideo".equals(toName)) {
                    TextView tvAlarmDisposeDetailAlarmPlaybackVideo = (TextView) findViewById(R.id.tv_alarm_dispose_detail_alarm_playback_video);
                    tvAlarmDisposeDetailAlarmPlaybackVideo.setText(content);
                } else if ("securityCompanyFeedback".equals(toName)) {
                    TextView tvAlarmDisposeDetailSeFeedback = (TextView) findViewById(R.id.tv_alarm_dispose_detail_se_feedback);
                    tvAlarmDisposeDetailSeFeedback.setText(content);
                } else if ("result".equals(toName)) {
                    TextView tvAlarmDisposeDetailAlarmResult = (TextView) findViewById(R.id.tv_alarm_dispose_detail_alarm_result);
                    tvAlarmDisposeDetailAlarmResult.setText(content);
                } else if ("remark".equals(toName)) {
                    TextView tvAlarmDisposeDetailAlarmRemark = (TextView) findViewById(R.id.tv_alarm_dispose_detail_alarm_remark);
                    // An empty remark shows the no-remark placeholder instead of blank text.
                    if (StringUtils.isEmpty(content)) {
                        tvAlarmDisposeDetailAlarmRemark.setText(R.string.no_remark_information);
                    }else{
                        tvAlarmDisposeDetailAlarmRemark.setText(content);
                    }
                } else if ("operator".equals(toName)) {
                    TextView tvAlarmDisposeDetailOperator = (TextView) findViewById(R.id.tv_alarm_dispose_detail_operator);
                    tvAlarmDisposeDetailOperator.setText(content);
                } else if ("operateTime".equals(toName)) {
                    TextView tvAlarmDisposeDetailOperateTime = (TextView) findViewById(R.id.tv_alarm_dispose_detail_operate_time);
                    tvAlarmDisposeDetailOperateTime.setText(content);
                } else if ("operator2".equals(toName)) {
                    // The three views ending in 2 become visible only when their entries arrive
                    // and are never hidden again here.
                    TextView tvAlarmDisposeDetailOperator2 = (TextView)findViewById(R.id.tv_alarm_dispose_detail_operator2);
                    tvAlarmDisposeDetailOperator2.setText(content);
                    tvAlarmDisposeDetailOperator2.setVisibility(View.VISIBLE);
                } else if ("operateTime2".equals(toName)) {
                    TextView tvAlarmDisposeDetailOperateTime2 = (TextView)findViewById(R.id.tv_alarm_dispose_detail_operate_time2);
                    tvAlarmDisposeDetailOperateTime2.setText(content);
                    tvAlarmDisposeDetailOperateTime2.setVisibility(View.VISIBLE);
                } else if ("result2".equals(toName)) {
                    TextView tvAlarmDisposeDetailAlarmResult2 = (TextView)findViewById(R.id.tv_alarm_dispose_detail_alarm_result2);
                    tvAlarmDisposeDetailAlarmResult2.setText(content);
                    tvAlarmDisposeDetailAlarmResult2.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    /**
     * shutdown lets a running tick finish but stops further runs. scheduledService must already
     * exist, which onResume ensures before any onPause.
     */
    private void stopGetNewComment() {
        //停止定时刷新
        scheduledService.shutdown();
    }

    private void getGetNewComment() {

        // scheduleAtFixedRate below starts at delay 0 and then runs every 20 seconds. If a tick
        // throws, for example because the sign-on entity is missing, the executor runs no further
        // ticks until the next onResume.
        scheduledService = Executors.newSingleThreadScheduledExecutor();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // This runs on the scheduler thread, not the UI thread; ticks made while offline
                // are skipped.
                if (NetUtils.isConnected(AlarmDisposeDetailActivity.this)) {
                    //系统预案列表必须保持实时刷新
                    SingleSignOnEntity singleSignOnEntity = PlatformUserInfoUtils.getSingleSignOnEntity();
                    // Platform type 1 also refreshes the preplan list on every tick.
                    if (singleSignOnEntity.getResult().getPlatformType() == 1) {
                        loadAlarmPreplanList(alarmId);
                    }
                    //当发送评论时，不再去刷新评论
                    if (!bSendComment)
                        loadingComment(alarmId, lastReplyId);
                }

            }
        };
        //定时执行
        scheduledService.scheduleAtFixedRate(runnable, 0, 20, TimeUnit.SECONDS);
    }

    /**
     * 填充警情处置内容
     *
     * @param entity
     */
    private void fillView(AlarmTypeListEntity.ResultEntity.AlarmListEntity entity) {
        // alarmId is taken from the response, replacing the value set from the intent.
        alarmId = entity.getAlarmId();
        alarmTime = entity.getAlarmTime();
        zonePos = entity.getZonePos();
        branchName = entity.getBranchName();
        organizationId = entity.getOrganizationId();
        branchAddress = entity.getBranchAddress();
        erFlag = entity.getErFlag();
        hostNumber = entity.getHostNumber();
        securityCompany = entity.getSecurityCompany();
        personInCharge = entity.getPersonInCharge();
        guardInCharge = entity.getGuardInCharge();
        branchAddress = entity.getBranchAddress();
        readStatus = entity.getReadStatus();
        alarmCode = entity.getAlarmCode();
        securityCompanyTel = entity.getSecurityCompanyTel();
        // The dial handler in uiClick reads this text back, so an empty number makes that tap do
        // nothing.
        tvAlarmSecuritycompanyTel.setText(securityCompanyTel);

        tvAlarmDisposeDetailTime.setText(alarmTime);
        tvAlarmDisposeDetailAlarmBranch.setText(branchName);
        tvAlarmDisposeDetailAddress.setText(branchAddress);
        tvAlarmDisposeDetailHostNumber.setText(hostNumber);
        tvAlarmDisposeDetailSecurityCompany.setText(securityCompany);
        tvAlarmDisposeDetailZonePos.setText(zonePos);

        //值班人员
        adapterPersonInCharge = new NameAndContactAdapter(this, personInCharge);
        // The adapters are rebuilt on every fill, so a pull refresh replaces the staff lists with
        // the newest response.
        adapterGuardInCharge = new NameManagerAdapter(this, guardInCharge);

        listAlarmDisposeDetailPersonInCharge.setAdapter(adapterPersonInCharge);
        // The staff and guard lists are made non-focusable, like the comment and preplan lists in
        // initData.
        listAlarmDisposeDetailPersonInCharge.setFocusable(false);
        listAlarmDisposeDetailGuardInCharge.setAdapter(adapterGuardInCharge);
        listAlarmDisposeDetailGuardInCharge.setFocusable(false);

    }

    /**
     * *********************************************项目定制***********************************************
     */

    /**
     * 根据定制类型设置联系人标题，hsAlarm时修改主机号和防区标题
     */
    private void setEmergencyContactPersonTitle() {
        // The CUSTOM_TYPE manifest value picks the title: "koala" gets the emergency-contact
        // title, and every other value gets the guard-in-charge title.
        String type = AppConfig.getManifestsMetaData(LocalApplication.getInstance(), "CUSTOM_TYPE");
        if (type.equals("china")) {
            tvPersonInCharge.setText(getString(R.string.alarm_dispose_detail_alarm_guard_in_charge));
        } else if (type.equals("koala")) {
            tvPersonInCharge.setText(getString(R.string.alarm_dispose_detail_alarm_emergency_contact_person));
        } else {
            tvPersonInCharge.setText(getString(R.string.alarm_dispose_detail_alarm_guard_in_charge));
        }
        // hsAlarm must be read from the intent before this call, as initParams does.
        if (hsAlarm) {
            tvAlarmDisposeDetailHostNumberTitle.setText(getString(R.string.alarm_dispose_detail_alarm_device_number));
            tvAlarmDisposeDetailZonePosTitle.setText(getString(R.string.alarm_dispose_detail_alarm_channel_name));
        }
    }


    /************************************************************************************************
     **************************************项目定制**********************************************
     * ***********************************************************************************************
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the alarm detail menu; onPrepareOptionsMenu then sets its icons.
        getMenuInflater().inflate(R.menu.menu_alarm_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both items stay visible and clickable whatever hasVideo is; only their icons change. Before
     * the first info response hasVideo is 0, so the no-video icons show.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem videoItem = menu.findItem(R.id.menu_action_video);
        MenuItem imageItem = menu.findItem(R.id.menu_action_photo);
        videoItem.setVisible(true);
        imageItem.setVisible(true);
        if (hasVideo == 1) {
            videoItem.setIcon(R.drawable.ic_menu_video);
            imageItem.setIcon(R.drawable.ic_menu_photo);
        } else {
            videoItem.setIcon(R.drawable.ic_menu_no_video);
            imageItem.setIcon(R.drawable.ic_menu_no_photo);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    //处置参与人
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // The participant page gets alarmCode, alarmId and organizationId. The video and photo
            // items open the same playback page, with accessType 1 or 2.
            switch (menuItem.getItemId()) {
                case R.id.menu_action_participant:
                    Intent intent = new Intent(mContext, AlarmParticipantActivity.class);
                    intent.putExtra("alarmCode", alarmCode);
                    intent.putExtra("alarmId", alarmId);
                    intent.putExtra("organizationId", organizationId);
                    startActivity(intent);
                    break;

                case R.id.menu_action_video: {
                    //视频播放页面
                    Intent intent_video = new Intent(mContext, VideoPlaybackActivity.class);
                    intent_video.putExtra("alarmId", alarmId);
                    intent_video.putExtra("accessType", 1);
                    startActivity(intent_video);
                    break;
                }
                case R.id.menu_action_photo: {
                    //图片播放页面
                    Intent intent_photo = new Intent(mContext, VideoPlaybackActivity.class);
                    intent_photo.putExtra("alarmId", alarmId);
                    intent_photo.putExtra("accessType", 2);
                    startActivity(intent_photo);
                    break;
                }


            }
            // Returns true for every item, so the click counts as handled even for ids not matched
            // above.
            return true;
        }
    };
    @Bind(R.id.btn_swift_reply)
    FabSpeedDial mFabSpeedDial;

    /**
     * The order matters: the toolbar is set up first, then the reply controls, then hsAlarm is
     * read before the titles are set, and the lists are created before any request is sent.
     */
    @Override
    protected void initParams() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.alarm_dispose_detail_title));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);


        // The send button starts with the "add" background because the box is empty; the text
        // watcher switches it as text changes. The fab inside the speed dial is hidden, and
        // uiClick clicks it to open the quick-reply menu.
        btnAlarmDisposeDetailReplySend.setBackgroundResource(R.drawable.selector_alarm_reply_add);
        //Hack the fab button click event
        mFabSpeedDial.findViewById(R.id.fab).setVisibility(View.INVISIBLE);

        //set the click event
        initReplyButton();

        // hsAlarm comes from the intent and defaults to false.
        hsAlarm = getIntent().getBooleanExtra("hsAlarm", false);


        hsAlarm = getIntent().getBooleanExtra("hsAlarm", false);


        setEmergencyContactPersonTitle();

        // listAll and the adapters must exist before any response arrives, because the response
        // handlers add to them.
        initData();

        // The keyboard starts hidden and the box starts non-focusable; tapping a comment row or a
        // successful load gives it focus again.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        etAlarmDisposeDetailReplyMsg.setFocusable(false);
        etAlarmDisposeDetailReplyMsg.setFocusableInTouchMode(false);


        // paramFrom decides how the id arrives: directly as an int, or inside a serialised list
        // entry. Any other value, or a null entry, leaves alarmId at -1.
        int paramFrom = getIntent().getIntExtra("paramFrom", -1);
        if (paramFrom == AlarmConfig._ALARM_MSG_REPLY_TO_ALARM_DETAIL) {
            alarmId = getIntent().getIntExtra("alarmId", -1);
            loadEntityByAlarmId(alarmId);
        } else if (paramFrom == AlarmConfig._ALARM_LIST_TO_ALARM_DETAIL) {
            AlarmTypeListEntity.ResultEntity.AlarmListEntity entity = (AlarmTypeListEntity.ResultEntity.AlarmListEntity) getIntent().getSerializableExtra("alarmEntity");
            if (entity != null) {
                alarmId = entity.getAlarmId();
                // Only the id of the passed entry is used; the header is filled from the fresh
                // response.
                loadEntityByAlarmId(alarmId);
                //收藏按钮
                showFavorite();
            }
        }

        //初始化菜单
        initSwiftMenu();

        //进度加载
        SingleSignOnEntity singleSignOnEntity = PlatformUserInfoUtils.getSingleSignOnEntity();
        // Platform type 1 shows the progress and result layouts, hides the monitoring center,
        // restyles the two section titles and loads preplans once now; polling repeats the load
        // later.
        if (singleSignOnEntity.getResult().getPlatformType() == 1) {
            layoutDisposalProgress.setVisibility(View.VISIBLE);
            layoutDisposalResult.setVisibility(View.VISIBLE);
            layoutMonitoringCenter.setVisibility(View.GONE);
            tvHandleResult.setTextSize(18);
            tvHandleResult.setTextColor(getResources().getColor(R.color.china_red));
            tvRemarks.setTextSize(18);
            tvRemarks.setTextColor(getResources().getColor(R.color.china_red));
            loadAlarmPreplanList(alarmId);


        } else {
            //只显示处置结果
            layoutDisposalResult.setVisibility(View.VISIBLE);
        }

        srlUpdate.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Registers the pull-to-refresh listener.
        OnPullRefresh();

    }

    /**
     * 下拉刷新——加载最新警情详情
     */
    private void OnPullRefresh() {
        // A pull reloads the preplans on any platform type and reloads the alarm info. The spinner
        // is stopped by the next successful response in onHandleRightData.
        srlUpdate.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                srlUpdate.setRefreshing(true);
                loadAlarmPreplanList(alarmId);
                loadEntityByAlarmId(alarmId);
            }
        });
    }

    /**
     * 初始化评论列表和系统预案列表
     */
    private void initData() {
        // listAll is created once here and never replaced, so the chat adapter built over it keeps
        // seeing every later append.
        listAll = new ArrayList<>();
        personInCharge = new ArrayList<>();
        guardInCharge = new ArrayList<>();
        chatMsgViewAdapter = new ChatMsgViewAdapter(this, listAll);
        listAlarmDisposeDetailComment.setAdapter(chatMsgViewAdapter);
        listAlarmDisposeDetailComment.setFocusable(false);
        alarmPreplanAdapter = new AlarmPreplanAdapter(mContext);
        lstDisposalProgress.setAdapter(alarmPreplanAdapter);
        lstDisposalProgress.setFocusable(false);
    }



    //注册监听函数
    private TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            temp = charSequence;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Non-empty text switches the button to the send look; empty text switches it back to
            // the add look.
            if (etAlarmDisposeDetailReplyMsg.getText().length() > 0) {
                btnAlarmDisposeDetailReplySend.setBackgroundResource(R.drawable.selector_alarm_reply_send);
            } else {
                btnAlarmDisposeDetailReplySend.setBackgroundResource(R.drawable.selector_alarm_reply_add);
            }
        }
    };

    private void initReplyButton() {
        etAlarmDisposeDetailReplyMsg.addTextChangedListener(mTextWatcher);
    }

    private void initSwiftMenu() {
        mFabSpeedDial.setMenuListener(new SimpleMenuListenerAdapter() {

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // The selected quick reply's title becomes the box text, and the text watcher then
                // switches the button to send.
                etAlarmDisposeDetailReplyMsg.setText(menuItem.getTitle());
                return false;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the required lookups need the layout to already be
        // the content view at this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void _onDestroy() {
        super._onDestroy();
    }

    /**
     * 开始定时刷新评论
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Starts a fresh poller on every resume; the first tick runs at once.
        getGetNewComment();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the poller so no requests go out while the page is not in the foreground.
        stopGetNewComment();
    }

}
