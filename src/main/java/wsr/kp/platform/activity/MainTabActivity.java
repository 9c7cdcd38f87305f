/*
 * Main screen with two tabs (a home page and a "me" page) swapped into one frame, plus a robot
 * button. The button opens chat or help depending on the user's role. On every resume it checks
 * what the user must be prompted about: gesture password, stored important message, daily brief,
 * weak password and push registration. Observers on three application-wide observables, and an
 * EventBus string event, drive red-point updates, dialogs and tab resets. Observers and EventBus
 * are registered in initParams and removed in _onDestroy, so those two calls must stay paired.
 */
package wsr.kp.platform.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.igexin.sdk.PushManager;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.chat.activity.ChatActivity;
import wsr.kp.chat.activity.HelpAndFeedbackActivity;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.config.PreviewType;
import wsr.kp.common.getui.KoalaIntentService;
import wsr.kp.common.getui.KoalaPushService;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.AppManager;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.message.activity.ImportantMessageDetailsActivity;
import wsr.kp.message.activity.MessageDetailsActivity;
import wsr.kp.message.config.MessageUrlConfig;
import wsr.kp.message.dialog.EverydayMessageDialog;
import wsr.kp.message.dialog.ImportantMessageDialog;
import wsr.kp.message.dialog.MoreMessageListener;
import wsr.kp.message.entity.MessageContentEntity;
import wsr.kp.message.entity.request._TodayBriefEntity;
import wsr.kp.message.entity.response.TodayBriefEntity;
import wsr.kp.message.utils.MessageJsonUtils;
import wsr.kp.message.utils.MessageRequestUtils;
import wsr.kp.platform.entity.UserInfo;
import wsr.kp.platform.entity.getui.WatchWorksheetFeedBackInfo;
import wsr.kp.platform.fragment.LeftSlideFragment;
import wsr.kp.platform.fragment.MeFragment;
import wsr.kp.platform.observable.WatchFeedBack;
import wsr.kp.platform.observable.WatchMessageInfo;
import wsr.kp.platform.service.AppService;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.platform.utils.UpdateManager;
import wsr.kp.platform.widget.TabView;
import wsr.kp.service.entity.response.ServicePermissionEntity;

/**
 * 简介：主模块主页
 */
public class MainTabActivity extends BaseActivity implements Observer {

    @Bind(R.id.tab_group)
    RadioGroup mTabGroup;
    @Bind(R.id.fg_main)
    FrameLayout mFgMain;
    @Bind(R.id.rbHomePage)
    TabView rbHomePage;
    @Bind(R.id.rbMe)
    TabView rbMe;
    @Bind(R.id.ivRobot)
    ImageView ivRobot;

    /**
     * Created in initParams. Both tab branches of the checked-change listener use it, so it must
     * be set before any tab is checked.
     */
    private FragmentManager fragmentManager;
    /**
     * Created on the first switch to the Me tab and reused afterwards. The home tab instead gets a
     * new fragment each time.
     */
    private MeFragment meFragment;

    /**
     * Set once in initParams from the user's permissions. It decides which screen onUiClick opens.
     */
    private boolean isOperationManagement=false;


    /**
     * Request code for SetGestureActivity, matched again in onActivityResult to mark the user's
     * gesture lock as on.
     */
    public final static int SET_PAS = 1000;  //设置手势密码
    /**
     * Holds the most recently created brief dialog. Its "more" listener dismisses this field,
     * which is the instance it was attached to unless a newer dialog has replaced it.
     */
    private EverydayMessageDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.pf_aty_main_tab2;
    }

    @Override
    protected void _onStart() {
        super._onStart();
        new UpdateManager(MainTabActivity.this, false).checkUpdate();
    }

    @Override
    protected void _onResume() {
        // Starts as a non-null empty array. If no stored user matches the current account, the
        // null check below fails and no prompt is shown. Only a matching user whose stored gesture
        // password is null triggers it.
        byte[] gesturePassword = {};
        List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList<>());
        // Every entry is checked, so if several share the account name, the last one wins.
        for (int i = 0; i < user_list.size(); i++) {
            if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                gesturePassword = user_list.get(i).getGesture_password();
            }
        }
        // The flag defaults to true and is cleared by either button of the prompt. After one
        // answer the prompt never returns.
        if(Hawk.get("PromptGesturePassword",true)&&gesturePassword==null){
            showGesturePasswordDialog();
        }
        clientSendClient(PlatformUserInfoUtils.getUserType());

        //检查早晚报
        checkBriefListEntity();
        showImportantDialog();//重要消息弹窗

        String pwd_temp = Hawk.get("pwd_temp", null);
        toModifyPwd(pwd_temp);

        //初始化推送服务
        if (LocalApplication.getInstance() != null) {
            // Runs on every resume while the application instance exists, independently of what
            // clientSendClient decided.
            PushManager.getInstance().initialize(getApplicationContext(), KoalaPushService.class);
            PushManager.getInstance().registerPushIntentService(getApplicationContext(), KoalaIntentService.class);
        }
    }

    /**
     * 提示用户设置手势密码*/
    private void showGesturePasswordDialog() {
        new MaterialDialog.Builder(mContext)
                .title(getResources().getString(R.string.prompt))
                .content(R.string.prompt_hand_gesture_unlock)
                .positiveText(R.string.skip_this_time)
                .negativeText(R.string.set_up_immediately)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        // "Skip this time" still clears the flag, so skipping also ends future
                        // prompts.
                        Hawk.put("PromptGesturePassword", false);
                        materialDialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        Hawk.put("PromptGesturePassword",false);
                        Intent intent = new Intent(mContext, SetGestureActivity.class);
                        // Result comes back to onActivityResult under SET_PAS, and is only acted
                        // on when RESULT_OK.
                        startActivityForResult(intent, SET_PAS);
                    }
                })
                .build().show();
    }

    @Override
    protected void initParams() {
        // Paired with unregister in _onDestroy. While registered, onEvent receives String events.
        EventBus.getDefault().register(this);
        //获取fragMent管理器
        fragmentManager = getSupportFragmentManager();

        //开启服务
        AppService.actionStartApp(mContext);

        //登陆角色
        isOperationManagement= PlatformUserInfoUtils.isHasOperationManagement();

        //消息观察注册
        LocalApplication.getInstance().watchMessageInfo.addObserver(this);
        // Each observer registration is undone in _onDestroy. Otherwise the application-wide
        // observables would keep calling update on a destroyed activity.
        LocalApplication.getInstance().watchFeedBack.addObserver(this);
        LocalApplication.getInstance().watchWorksheetFeedBackInfo.addObserver(this);
        //初始化fragMent
        initPlatformFragment();
        ((RadioButton) mTabGroup.getChildAt(0)).setChecked(true);
    }

    /**
     * Only the exact string "platform_change_main_index_page" acts; null and other strings are
     * ignored. Checking the first tab goes through the same listener, so the home fragment is
     * reloaded.
     */
    public void onEvent(String event) {
        if(event!=null&&event.equals("platform_change_main_index_page")){
            ((RadioButton) mTabGroup.getChildAt(0)).setChecked(true);
        }

    }

    /**
     * 初始化fragMent
     */
    private void initPlatformFragment() {
        mTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbHomePage:
                        // A fresh LeftSlideFragment replaces the frame on every selection. Each
                        // switch is added to the back stack, and commitAllowingStateLoss lets it
                        // proceed even after state was saved.
                        fragmentManager.beginTransaction()
                                .replace(R.id.fg_main, LeftSlideFragment.newInstance("LeftSlideFragment"))
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                        break;
                    case R.id.rbMe:
                        // Opening the Me tab clears its red point. update and mHandler set it only
                        // while this tab is not checked.
                        rbMe.showRedPoints(false);
                        if (meFragment == null) {
                            meFragment = MeFragment.newInstance("MeFragment");
                        }
                        fragmentManager.beginTransaction()
                                .replace(R.id.fg_main, meFragment)
                                .addToBackStack(null)
                                .commitAllowingStateLoss();
                        break;
                    default:
                        break;

                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this activity, since super is never called. It sends the user to
        // the launcher home screen, leaving this task in the background.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		/* 设置匹配的Action，Category */
        i.addCategory(Intent.CATEGORY_HOME);
		/* 系统自动为我们选择一个最有匹配的Activity，并启动 */
        startActivity(i);
    }

    @OnClick(R.id.ivRobot)
    public void onUiClick() {
        // Users with operation-management permission go to chat; every other role gets help and
        // feedback.
        if(isOperationManagement){
            startActivity(ChatActivity.class);
        }else {//其他角色
            startActivity(new Intent(mContext,HelpAndFeedbackActivity.class));
        }
    }

    /** 发送clientId 给服务器
     * @param pUserType 用户类型
     */
    private void clientSendClient(int pUserType){
        AlarmPermissionEntity alarmPermissionEntity = Hawk.get("alarm_permission", null);
        ServicePermissionEntity servicePermissionEntity = Hawk.get("service_permission", null);
        boolean bNeedSendClientId = false;
        // A failed or not-yet-done platform send is enough on its own. The switch can only add
        // reasons, never clear this one.
        if (!LocalApplication.getInstance().isbPlatformSendClientSuccess()) {
            bNeedSendClientId = true;
        }
        // Types 1, 2, 4 to 7 also require alarm and service registration when the matching
        // permission is stored. Type 8 checks only alarm, and any other type relies on the
        // platform flag alone. Example: type 8, alarm permission stored, alarm send not yet
        // successful gives true, and push is initialized.
        switch (pUserType) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                if (alarmPermissionEntity != null && !LocalApplication.getInstance().isAlarmSendClientSuccess())
                    bNeedSendClientId = true;
                if (servicePermissionEntity != null && !LocalApplication.getInstance().isServiceSendClientSuccess())
                    bNeedSendClientId = true;
                break;

            case 8:
                if (alarmPermissionEntity != null && !LocalApplication.getInstance().isAlarmSendClientSuccess())
                    bNeedSendClientId = true;
                break;

            default:
                break;
        }

        if (bNeedSendClientId) {
            PushManager.getInstance().initialize(getApplicationContext(), KoalaPushService.class);
            PushManager.getInstance().registerPushIntentService(getApplicationContext(), KoalaIntentService.class);
        }

    }

    /**
     * 提示用户修改密码
     */
    private void toModifyPwd(String pwd) {
        // Null or empty means there is no temporary password to check. Nothing here removes
        // pwd_temp, so a flagged password re-prompts on every resume.
        if (pwd == null || pwd.isEmpty()) return;
        boolean b = false;
        String strNotice = "";
        // The "same" notice takes priority. The order checks run only when equalStr rejects the
        // password.
        if (StringUtils.equalStr(pwd)) {//密码相同
            strNotice = getString(R.string.pwd_same);
            b = true;

        } else if (StringUtils.isOrderNumeric(pwd) || StringUtils.isOrderNumeric_(pwd)) {//密码顺序
            strNotice = getString(R.string.pwd_order);
            b = true;
        }
        if (b) {
            // Built on whichever activity AppManager reports as current. With cancelable false,
            // the only way out is the button that opens ModifyPwdActivity with mustModify set to
            // 1.
            new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                    .title(R.string.app_name)
                    .positiveText(R.string.ok)
                    .content(strNotice)
                    .cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                            Intent intent = new Intent(mContext, ModifyPwdActivity.class);
                            intent.putExtra("mustModify", 1);
                            startActivity(intent);
                        }
                    })
                    .show();
        }
    }

    private void checkBriefListEntity() {

        _TodayBriefEntity entity = MessageRequestUtils.getTodayBriefEntity();
        // Task type 0 with immediate priority. The response arrives in onHandleRightData, which
        // treats every type except the login code as a brief.
        normalHandleData(entity, MessageUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, 0);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Runs before each request, closing any progress dialog the base class shows.
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String object) {
        // Login responses carry no brief, so they are dropped before parsing.
        if (taskType == PreviewType.LOGIN_REQUEST_CODE) {
            return;
        }
        //弹窗检测消息
        TodayBriefEntity todayBriefEntity = MessageJsonUtils.getJsonTodayBriefEntity(object);
        // The stored briefId is replaced even when no dialog is shown, so each brief is offered
        // once. With 5 stored, a response with id 6 and a list holding the entries fillData reads
        // shows the dialog and stores 6. A later response with id 6 shows nothing.
        final TodayBriefEntity.ResultEntity entity = todayBriefEntity.getResult();
        // A missing result leaves the stored briefId untouched and shows nothing.
        if (entity != null) {
            long briefId = LocalApplication.getInstance().getBriefId();
            if ((entity.getBriefId() > briefId)) {
                if (entity.getInfoList() != null && entity.getInfoList().size() > 2
                        && entity.getInfoList().get(1).getModelList().size() > 1) {
                        showMessageDialog(entity);
                }
            }
            LocalApplication.getInstance().setBriefId(entity.getBriefId());
        }
    }

    private void showMessageDialog(final TodayBriefEntity.ResultEntity entity){
        // A new dialog is made each call, so the isShowing check is on a fresh instance. It does
        // not stop an earlier brief dialog from staying on screen.
        dialog = new EverydayMessageDialog(mContext);
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.setDate(entity.getPubTime());
            // fillData reads fixed positions, so the brief must carry at least three info entries,
            // and the second must hold at least two models. The size check before the call
            // requires both.
            dialog.fillData(entity.getInfoList().get(0).getModelList().get(0).getDescription(),
                    entity.getInfoList().get(1).getModelList().get(0).getDescription(),
                    entity.getInfoList().get(1).getModelList().get(1).getDescription(),
                    entity.getInfoList().get(2).getModelList().get(0).getDescription());
            dialog.setMoreMessageListener(new MoreMessageListener() {
                @Override
                public void onMoreMessageListener(View view) {

                    // Stores the id again, although onHandleRightData has already stored it after
                    // deciding to show this dialog.
                    LocalApplication.getInstance().setBriefId(entity.getBriefId());

                    Intent intent = new Intent(mContext, MessageDetailsActivity.class);
                    // The brief id is passed under the extra key "brandId", which
                    // MessageDetailsActivity must read under that same key.
                    intent.putExtra("brandId", entity.getBriefId());
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
    }
    @Override
    protected void onHandleErrorData(int taskType, String errMsg) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    protected void _onDestroy() {

        // Mirrors the registrations in initParams. Removal order does not matter.
        EventBus.getDefault().unregister(this);
        //消息观察注销
        LocalApplication.getInstance().watchFeedBack.deleteObserver(this);
        LocalApplication.getInstance().watchMessageInfo.deleteObserver(this);
        LocalApplication.getInstance().watchWorksheetFeedBackInfo.deleteObserver(this);

    }

    private void showImportantDialog(){
        // The stored entity is only cleared when the user opens the details. So an ignored dialog
        // reappears on every resume and every system-message notification.
        final MessageContentEntity entity = LocalApplication.getInstance().getMessageContentEntity();
        if (entity != null) {
            final ImportantMessageDialog dialog=new ImportantMessageDialog(mContext);
            dialog.show();
            dialog.setDate(entity.getPub_time());
            dialog.fillData(entity.getTitle(),entity.getMsg_id());
            dialog.setMoreMessageListener(new MoreMessageListener() {
                @Override
                public void onMoreMessageListener(View view) {
                    Intent intent = new Intent(mContext, ImportantMessageDetailsActivity.class);
                    intent.putExtra("msgId",entity.getMsg_id());
                    startActivity(intent);
                    // Cleared only after starting the details screen. Dismissing the dialog
                    // another way keeps the message pending.
                    LocalApplication.getInstance().setMessageContentEntity(null);

                    dialog.dismiss();
                }
            });

        }
    }


    @Override
    public void update(Observable observable, Object data) {

        // Dispatch compares exact runtime classes, so a subclass of any of the three observables
        // matches no branch and is ignored.
        if (observable.getClass().equals(WatchMessageInfo.class)) {
            // Data must be a boxed Integer for this cast. Other types throw here.
            final int msgType = (int) data;
            // Observable notifies on the caller's thread, so dialog work is posted to mHandler,
            // which belongs to the thread that built this activity. 602 shows the
            // important-message dialog; 603 refetches the brief.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (msgType == systemMessage) {
                        showImportantDialog();
                    } else if (msgType == dailyBriefingMessage) {
                        checkBriefListEntity();
                    }
                }
            });

        } else if (observable.getClass().equals(WatchFeedBack.class)) {

            // Feedback updates the red point directly on the notifying thread, unlike the
            // worksheet branch below, which goes through mHandler.
            if (rbMe.isChecked()) {
                rbMe.showRedPoints(false);
            } else {
                rbMe.showRedPoints(true);
            }

        }else if (observable.getClass().equals(WatchWorksheetFeedBackInfo.class)) {
            // what 1 is the only value handleMessage acts on.
            Message message=new Message();
            message.what=1;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Message types expected as WatchMessageInfo data in update. Other values do nothing.
     */
    private static final int systemMessage = 602;
    private static final int dailyBriefingMessage = 603;

    /**
     * The no-argument Handler binds to the looper of the thread creating the activity. Runnables
     * posted from update and messages sent to it run on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int message = msg.what;
            if (message == 1) {
                //获取红点状态
                if (rbMe.isChecked()) {
                    rbMe.showRedPoints(false);
                } else {
                    rbMe.showRedPoints(true);
                }
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the RESULT_OK filter because 200 differs from RESULT_OK (-1). Request
        // code 101 with result 200 returns the user to the home tab.
        if(requestCode==101&&resultCode==200){
            ((RadioButton) mTabGroup.getChildAt(0)).setChecked(true);
        }
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case SET_PAS:
                // Every stored user whose name matches the current account gets the lock switched
                // on, not just the first.
                List<UserInfo> user_list = Hawk.get("userInfo", new ArrayList<>());
                for (int i = 0; i < user_list.size(); i++) {
                    if (user_list.get(i).getUserName().equals(PlatformUserInfoUtils.getUserAccount())) {
                        user_list.get(i).setOn_off(true);
                    }
                }
                // Writes the whole list back under userInfo so the change is persisted.
                Hawk.put("userInfo",user_list);
                break;
        }
    }
}
