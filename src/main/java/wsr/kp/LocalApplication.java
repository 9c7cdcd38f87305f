/*
 * Sets up shared networking, image loading, crash reporting, encrypted key-value storage and a
 * lazily opened greenDAO database when the process starts, then serves as the process-wide holder
 * of app state. onCreate runs init first, which stores this object as the static instance, and
 * only then starts Fresco and creates the topic entity. After startup it keeps notification flags,
 * observable objects, two bounded integer queues and an alarm-count map, which other code reads
 * and writes through public fields and getter/setter pairs. A registered lifecycle callback
 * records whether three particular activities are between resume and stop, so callers can check
 * which screen is in front.
 */
package wsr.kp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.orhanobut.hawk.LogLevel;
import com.pgyersdk.crash.PgyCrashManager;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import wsr.kp.common.base.BaseApplication;
import wsr.kp.common.greendao.DaoMaster;
import wsr.kp.common.greendao.DaoSession;
import wsr.kp.common.net.OkHttpStack;
import wsr.kp.common.net.RequestManager;
import wsr.kp.common.utils.L;
import wsr.kp.message.entity.MessageContentEntity;
import wsr.kp.operationManagement.activity.CustomerHandleSheetActivity;
import wsr.kp.operationManagement.activity.WorksheetHandleChatActivity;
import wsr.kp.platform.activity.MainTabActivity;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.getui.TopicWatchEntity;
import wsr.kp.platform.entity.getui.WatchWorksheetFeedBackInfo;
import wsr.kp.platform.observable.WatchAlarmComment;
import wsr.kp.platform.observable.WatchBankInfo;
import wsr.kp.platform.observable.WatchFaultInfo;
import wsr.kp.platform.observable.WatchFeedBack;
import wsr.kp.platform.observable.WatchInspectionCount;
import wsr.kp.platform.observable.WatchMessageInfo;
import wsr.kp.platform.observable.WatchNewAlarm;
import wsr.kp.platform.observable.WatchNewDeploy;
import wsr.kp.platform.observable.WatchNewKnowledgeBatchInfo;
import wsr.kp.platform.observable.WatchNewSecurityInfo;
import wsr.kp.platform.observable.WatchNewTopic;
import wsr.kp.platform.observable.WatchShareInfo;

/**
 * Instance state here lives only as long as the process; nothing in this class persists flags,
 * queues or observables, so they return to their defaults when the process restarts.
 */
public class LocalApplication extends BaseApplication {
    /**
     * Set by init during onCreate; getInstance constructs an object of its own only while this is
     * still null.
     */
    private static LocalApplication instance;
    /**
     * Null until a caller stores an entity through setMessageContentEntity; the class itself only
     * holds it between the setter and the getter.
     */
    private MessageContentEntity messageContentEntity;
    /**
     * Assigned in init before the certificate asset is opened, so it exists even when that open
     * throws, but it then has no certificates and RequestManager and Picasso are left without
     * setup.
     */
    private OkHttpStack okHttpStack;
    private ActivityLifecycleCallbacksImpl mActivityLifecycleCallbacksImpl;

    //计时
    private long timeStart;
    private long timeEnd;
    public long getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public long getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }
    /**
     * Starts true and changes only through setAppValid; nothing in this class reads it.
     */
    private boolean appValid=true;

    public boolean isAppValid() {
        return appValid;
    }

    public void setAppValid(boolean appValid) {
        this.appValid = appValid;
    }

    public boolean isbHasImportantMessage() {
        return bHasImportantMessage;
    }

    public void setbHasImportantMessage(boolean bHasImportantMessage) {
        this.bHasImportantMessage = bHasImportantMessage;
    }

    public boolean isbHasDailyBriefing() {
        return bHasDailyBriefing;
    }

    public void setbHasDailyBriefing(boolean bHasDailyBriefing) {
        this.bHasDailyBriefing = bHasDailyBriefing;
    }

    public WatchWorksheetFeedBackInfo getWatchWorksheetFeedBackInfo() {
        return watchWorksheetFeedBackInfo;
    }

    public void setWatchWorksheetFeedBackInfo(WatchWorksheetFeedBackInfo watchWorksheetFeedBackInfo) {
        this.watchWorksheetFeedBackInfo = watchWorksheetFeedBackInfo;
    }

    /**
     * Null until onCreate creates an empty one after init and Fresco startup have finished.
     */
    private TopicWatchEntity topicWatchEntity;

    public OkHttpStack getOkHttpStack() {
        return okHttpStack;
    }

    public MessageContentEntity getMessageContentEntity() {
        return messageContentEntity;
    }
    public void setMessageContentEntity(MessageContentEntity entity) {
        this.messageContentEntity = entity;
    }

    public long getBriefId() {
        return briefId;
    }

    public void setBriefId(long briefId) {
        this.briefId = briefId;
    }

    public static void setInstance(LocalApplication instance) {
        LocalApplication.instance = instance;
    }

    public Boolean getNew_security() {
        return new_security;
    }

    public void setNew_security(Boolean new_security) {
        this.new_security = new_security;
    }

    public Boolean getNew_knowledge() {
        return new_knowledge;
    }

    public void setNew_knowledge(Boolean new_knowledge) {
        this.new_knowledge = new_knowledge;
    }

    public Boolean getNew_topic() {
        return new_topic;
    }

    public void setNew_topic(Boolean new_topic) {
        this.new_topic = new_topic;
    }

    /**
     * Static, so one database master and one session are shared by every LocalApplication object
     * in the process; both are built on first request and then reused.
     */
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    /**
     * Each observable is created with the application object and exposed as a public field, so
     * code holding the application adds observers and sends notifications through the same object
     * for the process lifetime.
     */
    public WatchNewAlarm watchNewAlarm = new WatchNewAlarm();
    public WatchNewDeploy watchNewDeploy = new WatchNewDeploy();
    public WatchAlarmComment watchAlarmComment = new WatchAlarmComment();
    public WatchNewSecurityInfo watchNewSecurityInfo = new WatchNewSecurityInfo();
    public WatchNewKnowledgeBatchInfo watchNewKnowledgeBatchInfo = new WatchNewKnowledgeBatchInfo();
    public WatchNewTopic watchNewTopic = new WatchNewTopic();
    public WatchFaultInfo watchFaultInfo = new WatchFaultInfo();
    public WatchBankInfo watchBankInfo = new WatchBankInfo();
    public WatchInspectionCount watchInspectionCount = new WatchInspectionCount();
    public WatchWorksheetFeedBackInfo watchWorksheetFeedBackInfo = new WatchWorksheetFeedBackInfo();
    public WatchFeedBack watchFeedBack = new WatchFeedBack();

    private boolean bHasImportantMessage=false;//收到重要简报
    private boolean bHasDailyBriefing=false;//收到日常简报

    private boolean bHasWorkSheetFeedBack=false;//检修人员完成工单
    private boolean bHasFeedBack=false;//新的用户反馈信息

    public boolean isbHasFeedBack() {
        return bHasFeedBack;
    }

    public void setbHasFeedBack(boolean bHasFeedBack) {
        this.bHasFeedBack = bHasFeedBack;
    }

    public boolean isbHasWorkSheetFeedBack() {
        return bHasWorkSheetFeedBack;
    }

    public void setbHasWorkSheetFeedBack(boolean bHasWorkSheetFeedBack) {
        this.bHasWorkSheetFeedBack = bHasWorkSheetFeedBack;
    }

    public WatchMessageInfo watchMessageInfo = new WatchMessageInfo();
    public WatchShareInfo watchShareInfo = new WatchShareInfo();
    /**
     * Like the other b-prefixed flags, these start false and change only through their setters;
     * nothing in this class clears them after a notification is handled.
     */
    private boolean bHasNewAlarmComment = false;
    private boolean bNewSecurity = false;
    private boolean bAlarmSendClientSuccess = false;

    private boolean bServiceSendClientSuccess = false;//服务器告警上传成功
    private boolean bPlatformSendClientSuccess = false;//与电力平台服务器交互成功

    private boolean bRepairSendClientSuccess = false;//与易保修平台服务器交互成功
    public String audio_path = "";
    public long briefId = 0L;
    /**
     * Boxed Booleans, so a caller that stores null through a setter gets null back from the
     * matching getter.
     */
    public Boolean new_security = false;
    public Boolean new_knowledge = false;
    public Boolean new_topic = false;
    /**
     * Filled with an empty HashMap in init, so it is non-null after onCreate unless a caller
     * replaces it through setMapAlarmCount.
     */
    private Map<String, Integer> mapAlarmCount;

    public Map<String, Integer> getMapAlarmCount() {
        return mapAlarmCount;
    }

    public void setMapAlarmCount(Map<String, Integer> mapAlarmCount) {
        this.mapAlarmCount = mapAlarmCount;
    }


    public boolean isbHasNewAlarmComment() {
        return bHasNewAlarmComment;
    }

    public void setbHasNewAlarmComment(boolean bHasNewAlarmComment) {
        this.bHasNewAlarmComment = bHasNewAlarmComment;
    }

    public boolean isbNewSecurity() {
        return bNewSecurity;
    }

    public void setbNewSecurity(boolean bNewSecurity) {
        this.bNewSecurity = bNewSecurity;
    }

    public boolean isbRepairSendClientSuccess() {
        return bRepairSendClientSuccess;
    }

    public void setbRepairSendClientSuccess(boolean bRepairSendClientSuccess) {
        this.bRepairSendClientSuccess = bRepairSendClientSuccess;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public boolean isbPlatformSendClientSuccess() {
        return bPlatformSendClientSuccess;
    }

    public void setbPlatformSendClientSuccess(boolean bPlatformSendClientSuccess) {
        this.bPlatformSendClientSuccess = bPlatformSendClientSuccess;
    }


    /**
     * Returns the object stored by init once onCreate has reached that point; if called while the
     * field is still null, it constructs a new object itself and keeps that one.
     */
    public static LocalApplication getInstance() {
        if (instance == null) {
            instance = new LocalApplication();
        }
        return instance;
    }

    public BlockingQueue<Integer> getLqDeploy() {
		return lqDeploy;
	}

	public void setLqDeploy(BlockingQueue<Integer> lqDeploy) {
		this.lqDeploy = lqDeploy;
	}

	public BlockingQueue<Integer> getLqAlarm() {
		return lqAlarm;
	}

	public void setLqAlarm(BlockingQueue<Integer> lqAlarm) {
		this.lqAlarm = lqAlarm;
	}

	public boolean isAlarmSendClientSuccess() {
        return bAlarmSendClientSuccess;
    }

    public void setAlarmSendClientSuccess(boolean bSendClientSuccess) {
        this.bAlarmSendClientSuccess = bSendClientSuccess;
    }

    public boolean isServiceSendClientSuccess() {
        return bServiceSendClientSuccess;
    }

    public void setServiceSendClientSuccess(boolean bServiceSendClientSuccess) {
        this.bServiceSendClientSuccess = bServiceSendClientSuccess;
    }

    public boolean isPushOnline() {
        return pushOnline;
    }

    public void setPushOnline(boolean pushOnline) {
        this.pushOnline = pushOnline;
    }

    private boolean pushOnline = false;

    /**
     * Each queue holds at most 50 integers: on an ArrayBlockingQueue, offer returns false and put
     * blocks once 50 are waiting, and take blocks while the queue is empty; the setters can swap
     * in another queue.
     */
    private BlockingQueue<Integer> lqAlarm = new ArrayBlockingQueue<Integer>(50);
    private BlockingQueue<Integer> lqDeploy = new ArrayBlockingQueue<Integer>(50);

    public TopicWatchEntity getTopicWatchEntity() {
        return topicWatchEntity;
    }

    public void setTopicWatchEntity(TopicWatchEntity topicWatchEntity) {
        this.topicWatchEntity = topicWatchEntity;
    }

    /**
     * Order is superclass setup, then init, then Fresco, then a fresh TopicWatchEntity, so
     * getTopicWatchEntity returns non-null only after this method finishes.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        init();
        Fresco.initialize(this);
        this.topicWatchEntity = new TopicWatchEntity();

    }

    /**
     * Configures, in order, the alarm map, debug logging, the certificate-backed HTTP stack with
     * RequestManager and Picasso, the crash reporter, MultiDex, the static instance, Hawk storage
     * and the activity callbacks.
     */
    private void init() {
        mapAlarmCount = new HashMap<String, Integer>();
        bNewSecurity = false;
        // Debug logging follows the manifest meta-data VERSION_TYPE, as interpreted by isDebug.
        L.isDebug = isDebug();
        try {
            okHttpStack = new OkHttpStack();
            // The asset file name comes from a string resource, so changing the bundled
            // certificate means changing that resource, not this code.
            InputStream cert = getAssets().open(getString(R.string.certificatesAssets));
            okHttpStack.setCertificates(cert);
            // RequestManager receives the stack after its certificates are loaded, so its requests
            // use that same client setup.
            RequestManager.init(this, okHttpStack);
            // Picasso's downloader wraps the stack's client, so image loads share its certificate
            // setup; setSingletonInstance may be called only once per process, which holds because
            // onCreate runs once.
            Picasso mPicasso = new Picasso.Builder(this)
                    .downloader(new OkHttpDownloader(okHttpStack.getClient()))
                    .build();
            Picasso.setSingletonInstance(mPicasso);
        } catch (IOException e) {
            e.printStackTrace();
        }
        PgyCrashManager.register(this);


        MultiDex.install(this);
        // From here on getInstance returns this object to every caller.
        instance = this;
        // Hawk key-value storage is built with MEDIUM encryption and FULL log level; Hawk calls
        // elsewhere rely on this build having run.
        Hawk.init(this).setEncryptionMethod(HawkBuilder.EncryptionMethod.MEDIUM)
                .setLogLevel(LogLevel.FULL)
                .build();

        // Registered at the end of init, so only activities resumed or stopped after this point
        // update the three screen flags.
        mActivityLifecycleCallbacksImpl = new ActivityLifecycleCallbacksImpl();
        registerActivityLifecycleCallbacks(mActivityLifecycleCallbacksImpl);
    }

    /**
     * "test" gives true, "cloud" gives false, and any other value keeps the initial false; for
     * example "staging" yields false.
     */
    private boolean isDebug() {
        boolean isDebug = false;
        String typ = AppConfig.getManifestsMetaData(this, "VERSION_TYPE");
        if (typ.equals("test")) {
            isDebug = true;
        } else if (typ.equals("cloud")) {
            isDebug = false;
        }
        return isDebug;
    }

    /**
     * Only delegates; Android does not call onTerminate on real devices, so cleanup placed here
     * would not run there.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    /**
     * Opens the writable database on first call, using the static instance as context and the
     * database name from a string resource, so it depends on init having set instance.
     */
    public DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(instance, instance.getString(R.string.dbname), null);
            daoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * Ensures the master exists, creates one session on first call, and returns that same session
     * afterwards, so every caller shares its entity caches.
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = getDaoMaster();
            }
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * Tracks visibility per activity class with one boolean each, not a count, so the flags
     * reflect the last resume or stop seen for that class.
     */
    private class ActivityLifecycleCallbacksImpl implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The else-if chain sets at most one flag per callback, and activities of any other
            // class leave all three unchanged.
            if (activity instanceof MainTabActivity) {
                bMainActivity = true;
            } else if (activity instanceof CustomerHandleSheetActivity) {
                bCustomerHandleSheetActivity = true;
            } else if (activity instanceof WorksheetHandleChatActivity) {
                bWorksheetHandleChatActivity = true;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Clearing on stop, not pause, means a flag stays true while its activity is paused
            // but still partly visible.
            if (activity instanceof MainTabActivity) {
                bMainActivity = false;
            } else if (activity instanceof CustomerHandleSheetActivity) {
                bCustomerHandleSheetActivity = false;
            } else if (activity instanceof WorksheetHandleChatActivity) {
                bWorksheetHandleChatActivity = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * True while MainTabActivity is between onResume and onStop as seen by the callbacks; the next
     * two getters work the same way for their activities.
     */
    public boolean isbMainActivity() {
        return bMainActivity;
    }

    public boolean isbCustomerHandleSheetActivity() {
        return bCustomerHandleSheetActivity;
    }

    public boolean isbWorksheetHandleChatActivity() {
        return bWorksheetHandleChatActivity;
    }

    /**
     * Written only by ActivityLifecycleCallbacksImpl; false until the matching activity is first
     * resumed.
     */
    private boolean bMainActivity = false;
    private boolean bCustomerHandleSheetActivity = false;
    private boolean bWorksheetHandleChatActivity = false;
}
