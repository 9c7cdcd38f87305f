/*
 * Shows one alarm's details with a polled comment thread, and lets the user reply, mark the alarm
 * as a favorite and dial contact numbers. initParams wires the views and the comment adapter,
 * requests the alarm detail for the id from the intent, and starts a task that asks for new
 * comments every 25 seconds. Each request goes through normalHandleData with one of three
 * task-type numbers, and the overridden callbacks dispatch on that number. Comments from sender id
 * 0 fill fixed status fields instead of chat lines. lastReplyId, bSendComment and the comment
 * collections are shared by the polling task, the send path and the callbacks.
 */
package wsr.kp.alarm.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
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
import wsr.kp.alarm.adapter.ChatMsgViewAdapter;
import wsr.kp.alarm.adapter.NameAndContactAdapter;
import wsr.kp.alarm.adapter.NameManagerAdapter;
import wsr.kp.alarm.config.AlarmConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._AlarmCommentEntity;
import wsr.kp.alarm.entity.request._AlarmInfoEntity;
import wsr.kp.alarm.entity.request._AlarmSendCommentEntity;
import wsr.kp.alarm.entity.response.AlarmCommentEntity;
import wsr.kp.alarm.entity.response.AlarmInfoEntity;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.alarm.entity.response.AlarmTypeListEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.collection.db.GreenDbHelper;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.greendao.Collection;
import wsr.kp.common.net.NetUtils;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.WeakHandler;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

/**
 * 告警信息处理详情
 */
@Deprecated
public class AlarmDisposeDetailActivity2 extends BaseActivity {


    //<editor-fold desc="控件UI">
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
    @Bind(R.id.ivFavorite)
    ImageView ivFavorite;
    @Bind(R.id.tv_alarm_securitycompany_tel)
    TextView tvAlarmSecuritycompanyTel;
    @Bind(R.id.tv_person_in_charge)
    TextView tvPersonInCharge;
    @Bind(R.id.btn_swift_reply)
    FabSpeedDial mFabSpeedDial;
    //</editor-fold>

    //<editor-fold desc="实体字段">
    private int alarmId = -1;
    private String alarmTime = "";//告警时间
    private String alarmType = "";//告警类型
    private String alarmCode = "";//告警编号
    private String zonePos = "";//防区地址
    private String branchName = "";//分行名称
    private int organizationId = -1;//网点组织机构id
    private String erFlag = "";
    private String hostNumber = "";//主机序列号
    private String securityCompany = "";//安保公司
    private String branchAddress = "";//网点地址
    private int readStatus = 1;//读取状态
    /**
     * Set from the detail response. onPrepareOptionsMenu treats only the value 1 as having media
     * and uses the no-video icons for any other value.
     */
    private int hasVideo = 0;//是否有视频 0否
    /**
     * fillView replaces this with the list from the detail response; the empty list created in
     * initData only stands until then.
     */
    private List<AlarmTypeListEntity.ResultEntity.AlarmListEntity.PersonInChargeEntity> personInCharge;//联络人
    private List<AlarmTypeListEntity.ResultEntity.AlarmListEntity.GuardInChargeEntity> guardInCharge;//责任人

    /**
     * Created in fillView, so the contact list has no adapter, and cannot be tapped, until the
     * detail response has arrived.
     */
    private NameAndContactAdapter adapterPersonInCharge = null;
    private NameManagerAdapter adapterGuardInCharge = null;

    /**
     * Each poll sends this as the replyId and each send passes it as replyId_add. It advances only
     * when a response carries a non-empty list and a non-zero last reply id. It is volatile
     * because the polling task reads it on its executor thread while the callbacks write it.
     */
    private volatile int lastReplyId = 0;//最新ID
    /**
     * Reply id of the comment the user chose to answer. 0 means a plain comment, and the value
     * returns to 0 after a successful send.
     */
    private int toReplyId = 0;//回复记录的ID
    /**
     * True from the moment a send is issued until onHandleFinish sees the send task end. While it
     * is true the polling task skips its request.
     */
    private volatile boolean bSendComment = false;//发送消息中

    /**
     * Rows behind chatMsgViewAdapter, which receives this list in initData. Every change to it
     * here is followed by notifyDataSetChanged.
     */
    private List<AlarmCommentEntity.ResultEntity.CommentListEntity> listAll;//备注内容
    private ChatMsgViewAdapter chatMsgViewAdapter;
    /**
     * Created in getGetNewComment and shut down in _onDestroy.
     */
    private ScheduledExecutorService scheduledService = null;
    /**
     * Whether the current account already has this alarm saved. showFavorite refreshes it from the
     * database, and the favorite click reads it to choose between delete and save.
     */
    private boolean bExistCollect = false;//是否已经存在收藏

    private String securityCompanyTel;//安保公司电话

    /**
     * Every polled comment keyed by reply id, including sender-0 status entries. It is kept across
     * polls so that a reply id seen again replaces its earlier row and the status fields can be
     * rebuilt.
     */
    private Map<Integer, AlarmCommentEntity.ResultEntity.CommentListEntity> mapAll = new HashMap<>();//按回复ID保存的全部记录
    //</editor-fold>

    //<editor-fold desc="异步加载接口标志">
    private int _LOAD_ALARM_ENTITY_BY_ALARM_ID = 1;
    /**
     * Task-type numbers passed to normalHandleData and handed back to onBeforeHandle,
     * onHandleFinish and onHandleRightData to tell the three requests apart, so they must stay
     * distinct.
     */
    private int _LOAD_ALARM_COMMENT = 2;
    private int _SEND_ALARM_COMMENT = 3;
    //</editor-fold>

    //<editor-fold desc="Load">
    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound by the view binder, plus the status text ids
        // that getHandleResult looks up directly.
        return R.layout.a_aty_dispose_detail;
    }

    @Override
    protected void initParams() {
        // The toolbar becomes the action bar first, so the up arrow and the menu from
        // onCreateOptionsMenu apply to it.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.alarm_dispose_detail_title));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        // Starts with the add icon because the reply box is empty; mTextWatcher swaps the icon
        // afterwards.
        btnAlarmDisposeDetailReplySend.setBackgroundResource(R.drawable.selector_alarm_reply_add);


        // Hides the speed dial's own round button. The dial can still be opened, because the send
        // button clicks it when the reply box is empty (see uiClick).
        mFabSpeedDial.findViewById(R.id.fab).setVisibility(View.INVISIBLE);
        initReplyButton();

        setEmergencyContactPersonTitle();
        // initData must run before the detail request and the polling task below, because their
        // responses write into listAll and chatMsgViewAdapter.
        initData();

        // Keeps the soft keyboard closed when the screen opens, even though the reply box can take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // paramFrom decides how the alarm is identified. For any other value, or a missing alarm
        // entity, alarmId stays -1 and no detail request is made, but polling still starts.
        int paramFrom = getIntent().getIntExtra("paramFrom", -1);

        //直接传入alarmId
        if (paramFrom == AlarmConfig._ALARM_MSG_REPLY_TO_ALARM_DETAIL) {
            alarmId = getIntent().getIntExtra("alarmId", -1);
            loadEntityByAlarmId(alarmId);
        }
        //传入告警实体
        else if (paramFrom == AlarmConfig._ALARM_LIST_TO_ALARM_DETAIL) {
            // Only the alarm id is taken from the passed entity. The displayed fields still come
            // from the detail request, and fillView and showFavorite run again once it answers.
            AlarmTypeListEntity.ResultEntity.AlarmListEntity entity = (AlarmTypeListEntity.ResultEntity.AlarmListEntity) getIntent().getSerializableExtra("alarmEntity");
            if (null != entity) {
                alarmId = entity.getAlarmId();
                loadEntityByAlarmId(alarmId);
                //显示收藏标记
                showFavorite();
            }
        }

        // Polling starts last, after alarmId is set. Its first run is immediate, so a comment
        // request goes out alongside the detail request.
        initSwiftMenu();
        getGetNewComment();
    }

    /**
     * 设置紧急联络人标题
     */
    private void setEmergencyContactPersonTitle() {
        // CUSTOM_TYPE is read from the app's manifest meta-data. Only "koala" switches the heading
        // to the emergency contact label; "china" and every other value use the guard label.
        String type = AppConfig.getManifestsMetaData(LocalApplication.getInstance(), "CUSTOM_TYPE");
        if (type.equals("china")) {
            tvPersonInCharge.setText(getString(R.string.alarm_dispose_detail_alarm_guard_in_charge));
        } else if (type.equals("koala")) {
            tvPersonInCharge.setText(getString(R.string.alarm_dispose_detail_alarm_emergency_contact_person));
        } else {
            tvPersonInCharge.setText(getString(R.string.alarm_dispose_detail_alarm_guard_in_charge));
        }
    }

    private void initData() {
        listAll = new ArrayList<>();
        personInCharge = new ArrayList<>();
        guardInCharge = new ArrayList<>();
        chatMsgViewAdapter = new ChatMsgViewAdapter(this, listAll);
        listAlarmDisposeDetailComment.setAdapter(chatMsgViewAdapter);
    }

    /**
     * 填充UI
     *
     * @param entity
     */
    private void fillView(AlarmTypeListEntity.ResultEntity.AlarmListEntity entity) {
        // Copies the detail into the fields later used by favorites and the participant screen,
        // then shows them. The contact lists get new adapters on each call, so a second response
        // replaces the rows rather than adding to them.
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

        tvAlarmSecuritycompanyTel.setText(securityCompanyTel);
        tvAlarmDisposeDetailTime.setText(alarmTime);
        tvAlarmDisposeDetailAlarmBranch.setText(branchName);
        tvAlarmDisposeDetailAddress.setText(branchAddress);
        tvAlarmDisposeDetailHostNumber.setText(hostNumber);
        tvAlarmDisposeDetailSecurityCompany.setText(securityCompany);
        tvAlarmDisposeDetailZonePos.setText(zonePos);

        adapterPersonInCharge = new NameAndContactAdapter(this, personInCharge);
        adapterGuardInCharge = new NameManagerAdapter(this, guardInCharge);

        listAlarmDisposeDetailPersonInCharge.setAdapter(adapterPersonInCharge);
        listAlarmDisposeDetailGuardInCharge.setAdapter(adapterGuardInCharge);
    }

    @OnClick({R.id.btn_alarm_dispose_detail_reply_send, R.id.ivFavorite, R.id.tv_alarm_securitycompany_tel})
    public void uiClick(View view) {
        // One handler serves three views, told apart by id.
        if (view.getId() == R.id.btn_alarm_dispose_detail_reply_send) {
            // Concatenating with an empty string turns the Editable into a String. With no text,
            // the send button opens the quick-reply speed dial instead, which matches the add icon
            // shown for an empty box.
            String content = "" + etAlarmDisposeDetailReplyMsg.getText();
            if (content.isEmpty()) {
                mFabSpeedDial.findViewById(R.id.fab).performClick();
            } else {
                // The reply goes to toReplyId, which is 0 unless a comment was tapped, and
                // sendComment also passes lastReplyId.
                sendComment(alarmId, content, toReplyId, lastReplyId);
            }
        } else if (view.getId() == R.id.ivFavorite) {
            // Without a stored account id the click does nothing.
            String userAccount = Hawk.get("account_id", "");
            if (!userAccount.isEmpty()) {
                // Toggles the favorite: an existing record is deleted, otherwise a new one is
                // saved. showFavorite then reloads bExistCollect and the icon from the database
                // rather than flipping them locally.
                if (bExistCollect) {
                    GreenDbHelper.getInstance().deleteCollection(AppConfig._ALARM, alarmId, userAccount);
                    T.showShort(mContext, R.string.collect_cancel);
                    showFavorite();
                } else {
                    Collection collection = new Collection();
                    collection.setModel(AppConfig._ALARM);
                    collection.setKey(alarmId + "");
                    collection.setBranch(branchName);
                    collection.setAddress(branchAddress);
                    collection.setEventTime(alarmTime);
                    collection.setCollectTime(DateUtils.date2yyyyMMddHHmmss(new Date()));
                    collection.setType(alarmCode);
                    collection.setUserAccount(userAccount);

                    // saveCollection returns the new row id. A null or non-positive id leaves the
                    // icon unchanged and shows no message.
                    Long l = GreenDbHelper.getInstance().saveCollection(collection);
                    if (null != l && l > 0) {
                        T.showShort(mContext, R.string.collect_success);
                        showFavorite();
                    }
                }
            }
        } else if (view.getId() == R.id.tv_alarm_securitycompany_tel) {//拨打安保公司电话
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call. A blank number is ignored.
            String tel = tvAlarmSecuritycompanyTel.getText().toString().trim();
            if (null != tel && !tel.isEmpty()) {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * 紧急联系人LISTVIEW ITEM拨打电话
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @OnItemClick(R.id.list_alarm_dispose_detail_person_in_charge)
    public void itemPersonInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter built in fillView; a contact without a phone number does
        // nothing.
        String tel = adapterPersonInCharge.getItem(position).getTel();
        if (null != tel && !tel.isEmpty()) {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * 责任人LISTVIEW ITEM拨打电话
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @OnItemClick(R.id.list_alarm_dispose_detail_guard_in_charge)
    public void itemGuardInChargeClick(AdapterView<?> parent, View view, int position, long id) {
        // Same as the contact list, but reads the guard adapter built in fillView.
        String tel = adapterGuardInCharge.getItem(position).getTel();
        if (null != tel && !tel.isEmpty()) {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * 是否显示收藏标记
     */
    private void showFavorite() {
        // The icon is made visible first. With no account id it keeps its current image and
        // bExistCollect keeps its last value.
        ivFavorite.setVisibility(View.VISIBLE);
        String userAccount = Hawk.get("account_id", "");
        if (!userAccount.isEmpty()) {
            bExistCollect = GreenDbHelper.getInstance().existCollectionById(AppConfig._ALARM, alarmId, userAccount);
            if (bExistCollect) {
                ivFavorite.setImageResource(R.drawable.ic_favorite_pressed);
            } else {
                ivFavorite.setImageResource(R.drawable.ic_favorite_normal);
            }
        }
    }

    @OnItemClick(R.id.list_alarm_dispose_detail_comment)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Focuses the reply box and opens the keyboard before reading the tapped comment, so the
        // user can type the answer at once.
        etAlarmDisposeDetailReplyMsg.setFocusable(true);
        etAlarmDisposeDetailReplyMsg.setFocusableInTouchMode(true);
        etAlarmDisposeDetailReplyMsg.requestFocus();
        etAlarmDisposeDetailReplyMsg.requestFocusFromTouch();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etAlarmDisposeDetailReplyMsg, 0);

        AlarmCommentEntity.ResultEntity.CommentListEntity entity = listAll.get(position);
        String senderName = entity.getSenderName();
        int senderId = entity.getSenderId();
        // The current user id comes from the cached permission entity and is 0 when none is
        // cached. Tapping one's own comment only opens the keyboard and leaves toReplyId and the
        // hint as they were. Example: user 12 tapping a comment from sender 7 with reply id 40
        // sets toReplyId to 40 and puts the sender's name in the hint.
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        int userId = 0;
        if (null != alarmPermissionEntity) {
            userId = alarmPermissionEntity.getResult().getUserId();
        }
        if (senderId != userId) {
            etAlarmDisposeDetailReplyMsg.setHint(String.format(getString(R.string.alarm_alarmdisposedetailactivity_response), senderName));
            toReplyId = entity.getReplyId();
        }
    }

    //</editor-fold>

    //<editor-fold desc="请求数据方法">

    /**
     * 加载告警信息
     *
     * @param alarmId
     */
    private void loadEntityByAlarmId(int alarmId) {
        // Detail requests use IMMEDIATE priority, while comment polls use LOW, so Volley serves
        // the detail ahead of queued polls.
        _AlarmInfoEntity entity = getAlarmInfoEntity(alarmId);
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, _LOAD_ALARM_ENTITY_BY_ALARM_ID, AppConfig._ALARM);
    }

    private _AlarmInfoEntity getAlarmInfoEntity(int alarmId) {
        String uuid = PlatformUserInfoUtils.getUserUuid();
        _AlarmInfoEntity entity = new _AlarmInfoEntity();
        entity.setJsonrpc("2.0");
        entity.setMethod("App_Get_AlarmInfoByAlarmId");
        // The JSON-RPC id is the hash of a random UUID, so it is an arbitrary int that may be
        // negative. Responses here are told apart by task type, not by this id.
        entity.setId(UUID.randomUUID().hashCode());
        _AlarmInfoEntity.ParamsEntity paramsEntity = new _AlarmInfoEntity.ParamsEntity();
        paramsEntity.setUserGuid(uuid);
        paramsEntity.setAlarmId(alarmId);
        entity.setParams(paramsEntity);
        return entity;
    }

    private AlarmTypeListEntity.ResultEntity.AlarmListEntity getEntityToEntity(AlarmInfoEntity alarmInfoEntity) {
        AlarmInfoEntity.ResultEntity resultEntity = alarmInfoEntity.getResult();
        // Round-trips through fastjson so that fields with matching JSON names are copied into the
        // list-entity type fillView expects. Fields without a match stay at their defaults.
        String json = JSON.toJSONString(resultEntity);
        return JSON.parseObject(json, AlarmTypeListEntity.ResultEntity.AlarmListEntity.class);
    }

    /**
     * 获取告警评论信息
     *
     * @param alarmId
     * @param replyId
     */
    private void loadingComment(int alarmId, int replyId) {
        // Called from the polling thread with lastReplyId as the reply id.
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

    /**
     * 发送信息
     *
     * @param alarmId
     * @param content
     */
    private synchronized void sendComment(final int alarmId, String content, final int replyId, final int replyId_add) {

        _AlarmSendCommentEntity entity = getAlarmSendCommentEntity(alarmId, content, replyId, replyId_add);

        // Cancels every pending request tagged with this screen's key, including a comment poll in
        // flight, so no earlier response is delivered after the send is queued.
        RequestManager.cancelAll(HTTP_TASK_KEY);//先取消之前的请求

        // Set before the request is queued, so the polling task stops issuing polls right away;
        // onHandleFinish clears it.
        bSendComment = true;
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, _SEND_ALARM_COMMENT, AppConfig._ALARM);
    }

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
        // replyId is the comment being answered; replyId_add is the last reply id already shown.
        paramsEntity.setReplyId_add(replyId_add);
        entity.setParams(paramsEntity);
        return entity;
    }

    //</editor-fold>

    //<editor-fold desc="请求回调">
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
        // While a send is pending, the input box and send button are disabled and the progress bar
        // shows. Other task types leave the UI alone here.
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

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
        // Re-enables input and clears bSendComment once the send task finishes. The progress bar
        // is hidden after every task type, polls included.
        if (_SEND_ALARM_COMMENT == taskType) {
            etAlarmDisposeDetailReplyMsg.setEnabled(true);
            btnAlarmDisposeDetailReplySend.setEnabled(true);
            bSendComment = false;
        }
        pbAlarmDisposeDetail.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        //<editor-fold desc="根据Id获取告警信息">
        if (taskType == this._LOAD_ALARM_ENTITY_BY_ALARM_ID) {
            AlarmInfoEntity alarmInfoEntity = AlarmJsonUtils.getAlarmInfoEntity(s);

            //更新视频信息
            hasVideo = alarmInfoEntity.getResult().getHasVideo();
            invalidateOptionsMenu();

            AlarmTypeListEntity.ResultEntity.AlarmListEntity entity = getEntityToEntity(alarmInfoEntity);
            // fillView comes before showFavorite because the favorite lookup uses the alarmId set
            // from this response.
            fillView(entity);

            //显示收藏标记
            showFavorite();
        }
        //</editor-fold>

        //<editor-fold desc="获取最近聊天信息">
        else if (_LOAD_ALARM_COMMENT == taskType) {
            AlarmCommentEntity alarmCommentEntity = AlarmJsonUtils.getAlarmCommentEntity(s);
            List<AlarmCommentEntity.ResultEntity.CommentListEntity> lst = alarmCommentEntity.getResult().getCommentList();
            // A poll with no comments, or with a last reply id of 0, changes nothing, so
            // lastReplyId never falls back to 0.
            if (!lst.isEmpty() && lst.size() != 0 && alarmCommentEntity.getResult().getLastReplyId() != 0) {
                lastReplyId = alarmCommentEntity.getResult().getLastReplyId();
                distributeResult(lst);
                setScrollDown();
            }
        }
        //</editor-fold>

        //<editor-fold desc="发送聊天信息">
        else if (_SEND_ALARM_COMMENT == taskType) {
            AlarmCommentEntity alarmCommentEntity = AlarmJsonUtils.getAlarmCommentEntity(s);
            List<AlarmCommentEntity.ResultEntity.CommentListEntity> lst = alarmCommentEntity.getResult().getCommentList();
            if (!lst.isEmpty() && lst.size() != 0 && alarmCommentEntity.getResult().getLastReplyId() != 0) {
                lastReplyId = alarmCommentEntity.getResult().getLastReplyId();
                // Results of a sent reply are appended to listAll directly; they do not pass
                // through mapAll or the sender-0 status handling.
                listAll.addAll(lst);
                chatMsgViewAdapter.notifyDataSetChanged();
                etAlarmDisposeDetailReplyMsg.setText("");
                etAlarmDisposeDetailReplyMsg.setHint(getText(R.string.please_alarm_comment));
                // Resets the reply target so the next message is a plain comment again.
                toReplyId = 0;
                setScrollDown();
            }
        }
        //</editor-fold>
    }
    //</editor-fold>

    //<editor-fold desc="页面方法">
    private void setScrollDown() {
        //设置nestedScrollView滚动到底部
        new WeakHandler().post(new Runnable() {
            @Override
            public void run() {
                // Posted rather than run at once, so the scroll happens after the list change has
                // been laid out; the reply box then takes focus.
                scroll.fullScroll(NestedScrollView.FOCUS_DOWN);
                etAlarmDisposeDetailReplyMsg.setFocusable(true);
                etAlarmDisposeDetailReplyMsg.setFocusableInTouchMode(true);
                etAlarmDisposeDetailReplyMsg.requestFocus();
                etAlarmDisposeDetailReplyMsg.findFocus();
            }
        });
    }

    /**
     * 区分显示效果
     * 以备注内容的形式显示出来
     *
     * @param list
     */
    private synchronized boolean distributeResult(List<AlarmCommentEntity.ResultEntity.CommentListEntity> list) {
        boolean hasResult = false;
        // The first pass records each incoming comment by reply id. When a reply id was already
        // known, its old entity is removed from listAll so it is not shown twice.
        for (AlarmCommentEntity.ResultEntity.CommentListEntity entity1 : list) {
            int replyId = entity1.getReplyId();
            AlarmCommentEntity.ResultEntity.CommentListEntity previous = mapAll.put(replyId, entity1);
            if (previous != null) {
                listAll.remove(previous);
            }
        }

        List<AlarmCommentEntity.ResultEntity.CommentListEntity> listResult = new ArrayList<>();

        // The keys are Integer objects, so the sort is ascending by reply id. Example: with 3 and
        // 5 already stored and a batch of 7 and 4, the order is 3, 4, 5, 7, and only 4 and 7 are
        // appended, in that order, after the existing rows.
        Object[] key_arr = mapAll.keySet().toArray();
        Arrays.sort(key_arr);
        for (Object key : key_arr) {
            AlarmCommentEntity.ResultEntity.CommentListEntity entity1 = mapAll.get(key);
            int senderId = entity1.getSenderId();
            // Sender id 0 marks a status entry. All stored status entries, from this batch and
            // earlier ones, are collected and reapplied to the status fields, and none of them is
            // shown as a chat line.
            if (senderId == 0) {
                listResult.add(entity1);
                hasResult = true;
            } else if (list.contains(entity1)) {
                listAll.add(entity1);
            }
        }
        if (hasResult) {
            getHandleResult(listResult);
        }
        chatMsgViewAdapter.notifyDataSetChanged();
        return hasResult;
    }

    private void getHandleResult(List<AlarmCommentEntity.ResultEntity.CommentListEntity> list) {
        for (AlarmCommentEntity.ResultEntity.CommentListEntity entity : list) {
            if (entity.getSenderId() == 0) {
                String toName = entity.getToName();
                String content = entity.getContent();
                // toName selects which status field to fill, and an unknown name is ignored. These
                // views are looked up by id on every call because they are not bound fields.
                if ("tel".equals(toName)) {
                    TextView tvAlarmDisposeDetailAlarmTel = (TextView) findViewById(R.id.tv_alarm_dispose_detail_alarm_tel);
                    tvAlarmDisposeDetailAlarmTel.setText(content);
                    // The tel field dials whatever text it holds when tapped, so a later status
                    // entry also changes the number it calls.
                    tvAlarmDisposeDetailAlarmTel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String tel = ((TextView) v).getText().toString();
                            if (null != tel && !tel.isEmpty()) {
                                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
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
                    tvAlarmDisposeDetailAlarmRemark.setText(content);
                } else if ("operator".equals(toName)) {
                    TextView tvAlarmDisposeDetailOperator = (TextView) findViewById(R.id.tv_alarm_dispose_detail_operator);
                    tvAlarmDisposeDetailOperator.setText(content);
                } else if ("operateTime".equals(toName)) {
                    TextView tvAlarmDisposeDetailOperateTime = (TextView) findViewById(R.id.tv_alarm_dispose_detail_operate_time);
                    tvAlarmDisposeDetailOperateTime.setText(content);
                } else if ("operator2".equals(toName)) {
                    // Only the second operator, time and result fields are made visible here. The
                    // other status fields keep the visibility the layout gives them.
                    TextView tvAlarmDisposeDetailOperator2 = (TextView) findViewById(R.id.tv_alarm_dispose_detail_operator2);
                    tvAlarmDisposeDetailOperator2.setText(content);
                    tvAlarmDisposeDetailOperator2.setVisibility(View.VISIBLE);
                } else if ("operateTime2".equals(toName)) {
                    TextView tvAlarmDisposeDetailOperateTime2 = (TextView) findViewById(R.id.tv_alarm_dispose_detail_operate_time2);
                    tvAlarmDisposeDetailOperateTime2.setText(content);
                    tvAlarmDisposeDetailOperateTime2.setVisibility(View.VISIBLE);
                } else if ("result2".equals(toName)) {
                    TextView tvAlarmDisposeDetailAlarmResult2 = (TextView) findViewById(R.id.tv_alarm_dispose_detail_alarm_result2);
                    tvAlarmDisposeDetailAlarmResult2.setText(content);
                    tvAlarmDisposeDetailAlarmResult2.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 停止自动获取新聊天记录
     */
    private void stopGetNewComment() {
        // Stops further scheduled runs, so no new poll is queued after the screen is destroyed.
        scheduledService.shutdown();
    }

    /**
     * 每隔25秒获取一次新聊天记录
     */
    private void getGetNewComment() {
        // A single background thread runs the polls, so they never overlap. Each run only queues a
        // request, and the response comes back through onHandleRightData.
        scheduledService = Executors.newSingleThreadScheduledExecutor();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Skips the run when offline or while a send is pending; the next run, 25 seconds
                // later, tries again.
                if (NetUtils.isConnected(AlarmDisposeDetailActivity2.this)) {
                    if (!bSendComment) {
                        loadingComment(alarmId, lastReplyId);
                    }
                }
            }
        };
        // With an initial delay of 0 the first poll goes out immediately, then one follows every
        // 25 seconds for the life of the screen.
        scheduledService.scheduleAtFixedRate(runnable, 0, 25, TimeUnit.SECONDS);
    }
    //</editor-fold>

    //<editor-fold desc="生命周期">
    @Override
    protected void _onDestroy() {
        //停止自动刷新评论
        stopGetNewComment();
        // Polling stops before the base teardown, so no new request is queued for a closing
        // screen.
        super._onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_alarm_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 初始化聊天信息
     */
    private void initReplyButton() {
        etAlarmDisposeDetailReplyMsg.addTextChangedListener(mTextWatcher);
    }

    /**
     * 初始化快捷菜单
     */
    private void initSwiftMenu() {
        mFabSpeedDial.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Picking a quick-reply entry puts its title into the reply box, which switches
                // the send button to the send icon; the user still taps send.
                etAlarmDisposeDetailReplyMsg.setText(menuItem.getTitle());
                return false;
            }
        });
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The video and photo items open the same playback screen, told apart by accessType 1
            // or 2. The participant screen also receives the alarm code and organization id that
            // fillView stored.
            switch (item.getItemId()) {
                case R.id.menu_action_video:
                    Intent intent_video = new Intent(mContext, VideoPlaybackActivity.class);
                    intent_video.putExtra("alarmId", alarmId);
                    intent_video.putExtra("accessType", 1);
                    startActivity(intent_video);
                    break;
                case R.id.menu_action_photo:
                    Intent intent_photo = new Intent(mContext, VideoPlaybackActivity.class);
                    intent_photo.putExtra("alarmId", alarmId);
                    intent_photo.putExtra("accessType", 2);
                    startActivity(intent_photo);
                    break;
                case R.id.menu_action_participant:
                    Intent intent = new Intent(mContext, AlarmParticipantActivity.class);
                    intent.putExtra("alarmCode", alarmCode);
                    intent.putExtra("alarmId", alarmId);
                    intent.putExtra("organizationId", organizationId);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
            // Returns true for every item, unknown ones included, so each click counts as handled.
            return true;
        }
    };

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem videoItem = menu.findItem(R.id.menu_action_video);
        MenuItem imageItem = menu.findItem(R.id.menu_action_photo);
        // Both items stay visible whatever hasVideo holds; only their icons change.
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

    TextWatcher mTextWatcher = new TextWatcher() {

        private CharSequence temp;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the box itself rather than s. A non-empty box shows the send icon and an empty
            // one the add icon, matching uiClick's choice between sending and opening the speed
            // dial.
            if (etAlarmDisposeDetailReplyMsg.getText().length() > 0) {
                btnAlarmDisposeDetailReplySend.setBackgroundResource(R.drawable.selector_alarm_reply_send);
            } else {
                btnAlarmDisposeDetailReplySend.setBackgroundResource(R.drawable.selector_alarm_reply_add);
            }
        }
    };
    //</editor-fold>
}
