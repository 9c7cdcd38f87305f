/*
 * Runs background network jobs picked by the intent action: publishing a topic, with its images
 * compressed into the upload, and posting client-id JSON for the alarm, service, inspection and
 * repair modules. onStartCommand stores the start id in the intent, and onHandleIntent reads it
 * back, builds an OkHttp request, and adds a tag to the static pending list. It then calls a
 * per-action sender that runs the call synchronously and, in finally, removes the tag and asks the
 * service to stop. Topic publishing reports through notifications and toasts and stores a failed
 * topic locally; client-id posts only set success flags on LocalApplication.
 */
package wsr.kp.platform.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.common.greendao.Topic;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._SendClientIdEntity;
import wsr.kp.platform.entity.request._RepairSendClientIdEntity;
import wsr.kp.platform.entity.request._SendAlarmClientIdEntity;
import wsr.kp.platform.entity.request._SendServiceClientIdEntity;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.topic.config.TopicUrlConfig;
import wsr.kp.topic.db.GreenDbHelper;
import wsr.kp.topic.entity.request._SendTopicEntity;
import wsr.kp.topic.entity.request._TopicEntity;

public class ServerTaskService extends IntentService {

    /**
     * Name handed to IntentService for its worker thread.
     */
    private static final String SERVICE_NAME = "ServerTaskService";
    /**
     * Extra key under which the Serializable request entity travels in every action's intent.
     */
    public static final String BUNDLE_ENTITY_TASK = "BUNDLE_ENTITY_TASK";
    public static final String ACTION_PUB_TOPIC_FILE = "wsr.kp.ACTION_PUB_TOPIC_FILE";
    public static final String ACTION_PUB_TOPIC_NO_FILE = "wsr.kp.ACTION_PUB_TOPIC_NO_FILE";
    public static final String ACTION_ALARM_SEND_CLIENT_ID = "wsr.kp.ACTION_ALARM_SEND_CLIENT_ID";
    public static final String ACTION_SERVICE_SEND_CLIENT_ID = "wsr.kp.ACTION_SERVICE_SEND_CLIENT_ID";
    public static final String ACTION_INSPECTION_SEND_CLIENT_ID = "wsr.kp.ACTION_INSPECTION_SEND_CLIENT_ID";
    public static final String ACTION_REPAIR_SEND_CLIENT_ID = "wsr.kp.ACTION_REPAIR_SEND_CLIENT_ID";


    /**
     * Tag prefixes are joined with the entity id, so topic 7 becomes "topic_7" and alarm 7 becomes
     * "clientIdAlarm_7"; the same id under different actions gives different tags.
     */
    private static final String KEY_TASK_TOPIC = "topic_";
    private static final String KEY_TASK_ALARM_CLIENT_ID = "clientIdAlarm_";
    private static final String KEY_TASK_SERVICE_CLIENT_ID = "clientIdService_";
    private static final String KEY_TASK_INSPECTION_CLIENT_ID = "clientIdInspection_";
    private static final String KEY_TASK_REPAIR_CLIENT_ID = "clientIdRepair_";


    /**
     * Static, so it is shared by every instance; a tag stays in the list from addPenddingTask
     * until the sender's finally removes it, and tryToStopService stops only when the list is
     * empty. List.remove drops one matching entry, so two in-flight identical tags need two
     * removals.
     */
    public static List<String> penddingTasks = new ArrayList<>();

    /**
     * Replaced by a new main-looper Handler on every toast.
     */
    static private Handler handler = null;

    /**
     * One client per service instance; every call uses execute(), which blocks the worker thread
     * until the response or an IOException.
     */
    private final OkHttpClient client = new OkHttpClient();

    private static final String EXTRA_START_ID = "wsr.kp.EXTRA_START_ID";

    /**
     * Holds -1 until an intent is handled, then the start id of the intent being handled;
     * stopSelf(int) stops the service only if this is the most recent start id.
     */
    private int currentStartId = -1;

    public ServerTaskService(String name) {
        super(name);
    }

    public ServerTaskService() {
        this(SERVICE_NAME);
    }

    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            intent.putExtra(EXTRA_START_ID, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents arrive one at a time on the worker thread; an action matching no branch does
        // nothing and stops nothing here.
        String action = intent.getAction();
        currentStartId = intent.getIntExtra(EXTRA_START_ID, -1);
        Request request = null;
        int id;
        String tagTask;
        //发布话题
        if (ACTION_PUB_TOPIC_FILE.equals(action) || ACTION_PUB_TOPIC_NO_FILE.equals(action)) {
            _TopicEntity topicEntity = (_TopicEntity) intent.getSerializableExtra(BUNDLE_ENTITY_TASK);
            // The string id must parse as an int, or parseInt throws; id "42" gives notification
            // id 42 and tag "topic_42".
            id = Integer.parseInt(topicEntity.getId());
            tagTask = KEY_TASK_TOPIC + id;

            // Posts the "publishing" notification under the same id that pubTopic later uses, so
            // the result notification replaces it.
            notifySimpleNotification(id,
                    getString(R.string.topic_publishing),
                    getString(R.string.pub_topic),
                    getString(R.string.topic_publishing),
                    true,
                    false, R.drawable.ic_notic_upload);

            // Image compression happens while this request is built, before the tag is recorded;
            // both topic actions take this path.
            request = getTopicCompressFileRequest(TopicUrlConfig.UPLOAD_URL(), topicEntity, tagTask);
            // The tag is added before the call, so the finally in pubTopic finds it to remove.
            addPenddingTask(tagTask);
            pubTopic(request, id, topicEntity);
            // 发送报警状态的客户端id到服务器
        } else if (ACTION_ALARM_SEND_CLIENT_ID.equals(action)) {
            _SendAlarmClientIdEntity sendClientIdEntity = (_SendAlarmClientIdEntity) intent.getSerializableExtra(BUNDLE_ENTITY_TASK);
            id = sendClientIdEntity.getId();
            tagTask = KEY_TASK_ALARM_CLIENT_ID + id;
            // fastjson serializes the entity as the JSON body; the tag is also passed to the
            // request.
            String json = JSON.toJSONString(sendClientIdEntity);
            request = RequestUtils.getRequestUtils().getPostJsonRequest(AlarmUrlConfig.SIGNAlING_URL(),
                    json,
                    tagTask);
            addPenddingTask(tagTask);
            sendAlarmClientId(request, id);

        } else if (ACTION_SERVICE_SEND_CLIENT_ID.equals(action)) {
            _SendServiceClientIdEntity sendServiceClientIdEntity = (_SendServiceClientIdEntity) intent.getSerializableExtra(BUNDLE_ENTITY_TASK);
            id = sendServiceClientIdEntity.getId();
            tagTask = KEY_TASK_SERVICE_CLIENT_ID + id;
            String json = JSON.toJSONString(sendServiceClientIdEntity);
            request = RequestUtils.getRequestUtils().getPostJsonRequest(ServiceUrlConfig.SIGNAlING_URL(),
                    json,
                    tagTask);
            addPenddingTask(tagTask);
            sendServiceClientId(request, id);

        } else if (ACTION_INSPECTION_SEND_CLIENT_ID.equals(action)) {
            _SendClientIdEntity sendClientIdEntity = (_SendClientIdEntity) intent.getSerializableExtra(BUNDLE_ENTITY_TASK);
            id = sendClientIdEntity.getId();
            tagTask = KEY_TASK_INSPECTION_CLIENT_ID + id;
            String json = JSON.toJSONString(sendClientIdEntity);
            request = RequestUtils.getRequestUtils().getPostJsonRequest(InspectionUrlConfig.SIGNAlING_URL(),
                    json,
                    tagTask);
            addPenddingTask(tagTask);
            // Inspection ids go through sendPlatformClientId, which sets the platform flag.
            sendPlatformClientId(request, id);
        } else if (ACTION_REPAIR_SEND_CLIENT_ID.equals(action)) {
            _RepairSendClientIdEntity repairSendClientIdEntity = (_RepairSendClientIdEntity) intent.getSerializableExtra(BUNDLE_ENTITY_TASK);
            id = repairSendClientIdEntity.getId();
            tagTask = KEY_TASK_REPAIR_CLIENT_ID + id;
            String json = JSON.toJSONString(repairSendClientIdEntity);
            request = RequestUtils.getRequestUtils().getPostJsonRequest(RepairUrlConfig.SIGNAlING_URL(),
                    json,
                    tagTask);
            addPenddingTask(tagTask);
            sendRepairClientId(request, id);
        }


    }

    /**
     * Only a successful HTTP status sets the repair flag; an IOException or a non-success status
     * leaves it unchanged. The body is never read, and finally always clears the tag and tries to
     * stop.
     */
    private void sendRepairClientId(Request request, int id) {

        String tagTask;
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                LocalApplication.getInstance().setbRepairSendClientSuccess(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            tagTask = KEY_TASK_REPAIR_CLIENT_ID + id;
            removePenddingTask(tagTask);
            tryToStopService();
        }
    }

    /**
     * Same flow as the repair sender, but it sets the service-module flag and clears the
     * "clientIdService_" tag.
     */
    private void sendServiceClientId(Request request, int id) {

        String tagTask;
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                LocalApplication.getInstance().setServiceSendClientSuccess(true);
            }


        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            tagTask = KEY_TASK_SERVICE_CLIENT_ID + id;
            removePenddingTask(tagTask);
            tryToStopService();
        }
    }

    /**
     * Same flow, setting the alarm flag and clearing the "clientIdAlarm_" tag.
     */
    private void sendAlarmClientId(Request request, int id) {

        String tagTask;
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                LocalApplication.getInstance().setAlarmSendClientSuccess(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            tagTask = KEY_TASK_ALARM_CLIENT_ID + id;
            removePenddingTask(tagTask);
            tryToStopService();
        }
    }


    /**
     * Same flow, setting the platform flag and clearing the "clientIdInspection_" tag.
     */
    private void sendPlatformClientId(Request request, int id) {

        String tagTask;
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                LocalApplication.getInstance().setbPlatformSendClientSuccess(true);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            tagTask = KEY_TASK_INSPECTION_CLIENT_ID + id;
            removePenddingTask(tagTask);
            tryToStopService();
        }
    }

    /**
     * Decides success from the body text: a body containing "2.0" is treated as JSON-RPC, failing
     * if it also contains "error" and succeeding otherwise. Any other body must hold "result" and
     * "code", and only result.code == 0 counts as success; {"result":{"code":1,"message":"x"}}
     * shows a failure notification ending "-x". A non-success status posts nothing here but still
     * reaches the failure handling in finally.
     */
    private void pubTopic(Request request, int id, Object objEntity) {
        String tagTask;
        boolean bSuccess = false;
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {

                String responseMsg = response.body().string();
                // These are plain substring tests on the raw body, so "2.0" anywhere in the text,
                // even inside a value, selects this branch.
                if (responseMsg.contains("2.0")) {
                    if (responseMsg.contains("error")) {
                        // The failure text is the error message pulled out by
                        // JsonUtils.getRpcErrorMessage, appended after "-".
                        String message = JsonUtils.getRpcErrorMessage(responseMsg);
                        notifySimpleNotification(id,
                                getString(R.string.topic_publish_failure) + "-" + message,
                                getString(R.string.pub_topic), getString(R.string.topic_publish_failure) + "-" + message,
                                false, true, R.drawable.ic_notice_failure);
                    } else { // Success
                        notifySimpleNotification(id,
                                getString(R.string.topic_publish_success),
                                getString(R.string.pub_topic), getString(R.string.topic_publish_success),
                                false, true, R.drawable.ic_notice_ok);
                        bSuccess = true;
                    }
                } else {
                    if (responseMsg.contains("result") && responseMsg.contains("code")) {
                        try {
                            // getJSONObject, getInt and getString throw JSONException when a key
                            // is missing; that is caught below with bSuccess still false.
                            JSONObject jb = new JSONObject(responseMsg).getJSONObject("result");
                            int code = jb.getInt("code");
                            String message = jb.getString("message");
                            if (code == 0) {// Success
                                notifySimpleNotification(id,
                                        getString(R.string.topic_publish_success),
                                        getString(R.string.pub_topic), getString(R.string.topic_publish_success),
                                        false, true, R.drawable.ic_notice_ok);
                                bSuccess = true;
                            } else {
                                notifySimpleNotification(id,
                                        getString(R.string.topic_publish_failure) + "-" + message,
                                        getString(R.string.pub_topic), getString(R.string.topic_publish_failure) + "-" + message,
                                        false, true, R.drawable.ic_notice_failure);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        notifySimpleNotification(id,
                                getString(R.string.topic_publish_failure),
                                getString(R.string.pub_topic), getString(R.string.topic_publish_failure),
                                false, true, R.drawable.ic_notice_failure);
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            notifySimpleNotification(id,
                    getString(R.string.topic_publish_failure),
                    getString(R.string.pub_topic), getString(R.string.topic_publish_failure),
                    false, true, R.drawable.ic_notice_failure);
        } finally {

            // Runs on every outcome; bSuccess is true only on the two success branches, so
            // IOException, bad status and parse errors all toast failure and store the topic.
            if (!bSuccess) {
                try {
                    showToastByRunnable(ServerTaskService.this,
                            "" + getString(R.string.topic_publish_failure),
                            Toast.LENGTH_SHORT);
                    // A JSONException from saveFailureData is caught here, so the cleanup below
                    // still runs.
                    saveFailureData(id, objEntity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                showToastByRunnable(ServerTaskService.this,
                        "" + getString(R.string.topic_publish_success),
                        Toast.LENGTH_SHORT);
            }

            // Cancels whatever notification has this id, including the result one just posted,
            // leaving the toast as the visible outcome.
            cancelNotification(id);

            tagTask = KEY_TASK_TOPIC + id;
            removePenddingTask(tagTask);
            // Tag removal comes before tryToStopService so the list can be empty when it checks.
            tryToStopService();
        }
    }

    /**
     * Builds a Topic row from the entity and stores it only when Hawk holds a non-empty
     * "account_id", with default ""; otherwise nothing is written.
     */
    private void saveFailureData(int id, Object obj) throws JSONException {


        String content1, content2, title1, title2, people1, people2;

        Topic topicModel;
        boolean hasFile = false;
        if (obj instanceof _TopicEntity) {
            hasFile = true;
        }
        String accountId = Hawk.get("account_id", "");
        if (hasFile) {// 文件类型的话题
            _TopicEntity entityFile = (_TopicEntity) obj;
            String params = entityFile.getParams();
            // params is a JSON string; a missing topicTitle, topicContent or atPeople makes
            // getString throw JSONException to the caller.
            JSONObject jb = new JSONObject(params);
            title1 = jb.getString("topicTitle");
            content1 = jb.getString("topicContent");
            people1 = jb.getString("atPeople");

            String s;
            List<String> pathList = entityFile.getImgListPath();
            StringBuilder sb = new StringBuilder();
            for (String path : pathList) {
                sb.append(";").append(path);
            }
            // Joins paths with ";" and drops the leading one: ["/a.jpg","/b.jpg"] gives
            // ";/a.jpg;/b.jpg", then "/a.jpg;/b.jpg"; an empty list gives "". A null list throws
            // in the loop above.
            s = sb.length() == 0 ? "" : sb.toString().substring(1);

            topicModel = new Topic();
            topicModel.setTopicId(id + "");
            topicModel.setAtPeople(people1);
            topicModel.setTopicTitle(title1);
            topicModel.setTopicContent(content1);
            topicModel.setFilePath(s);
            topicModel.setUserAccount(accountId);
            topicModel.setSaveDate(DateUtils.date2yyyyMMddHHmmss(new Date()));


            if (!accountId.isEmpty()) {
                GreenDbHelper.getInstance().saveTopic(topicModel);
            }

        } else {
            // Entities other than _TopicEntity are cast to _SendTopicEntity, whose content is
            // nested under params.getTopicContent(), and stored with an empty file path.
            _SendTopicEntity entity = (_SendTopicEntity) obj;

            content2 = entity.getParams().getTopicContent().getTopicContent();
            title2 = entity.getParams().getTopicContent().getTopicTitle();
            people2 = entity.getParams().getTopicContent().getAtPeople();
            topicModel = new Topic();
            topicModel.setTopicId(id + "");
            topicModel.setAtPeople(people2);
            topicModel.setTopicTitle(title2);
            topicModel.setTopicContent(content2);
            topicModel.setFilePath("");
            topicModel.setUserAccount(accountId);
            topicModel.setSaveDate(DateUtils.date2yyyyMMddHHmmss(new Date()));

            if (!accountId.isEmpty()) {
                GreenDbHelper.getInstance().saveTopic(topicModel);
            }
        }


    }

    /**
     * Builds a multipart request from File objects, skipping paths that do not exist, with the
     * user field keyed "userguid"; the compressed builder below uses "userGuid".
     */
    private Request getTopicFileRequest(String url, _TopicEntity objEntity, Object tag) {
        String id = objEntity.getId();
        String method = objEntity.getMethod();
        String params = objEntity.getParams();
        String userguid = objEntity.getUserguid();
        List<String> imgListPath = objEntity.getImgListPath();
        Map<String, String> map = new HashMap<>();
        map.put("method", method);
        map.put("id", id);
        map.put("params", params);
        map.put("userguid", userguid);
        List<File> files = new ArrayList<>();
        for (String path : imgListPath) {
            File file = new File(path);
            if (file.exists()) {
                files.add(file);
            }
        }
        return RequestUtils.getRequestUtils().getPostMultipartRequest(url, files, map, tag);
    }

    /**
     * A null or empty path list uses the overload without files. Otherwise each existing path is
     * compressed to bytes and sent under the field name "fileImage"; if no path exists, the byte
     * list is empty but the file overload is still used.
     */
    private Request getTopicCompressFileRequest(String url, _TopicEntity objEntity, Object tag) {
        Request request;
        String id = objEntity.getId();
        String method = objEntity.getMethod();
        String params = objEntity.getParams();
        String userguid = objEntity.getUserguid();
        List<String> imgListPath = objEntity.getImgListPath();
        Map<String, String> map = new HashMap<>();
        map.put("method", method);
        map.put("id", id);
        map.put("params", params);
        map.put("userGuid", userguid);
        if (imgListPath != null && !imgListPath.isEmpty()) {
            List<byte[]> bytes = new ArrayList<>();
            for (String path : imgListPath) {
                File file = new File(path);
                if (file.exists()) {
                    byte[] byteCompressFile = BitmapUtils.compressImageFromFileToByte(path);
                    bytes.add(byteCompressFile);
                }
            }
            request = RequestUtils.getRequestUtils().getPostByteByteRequest(url, bytes, map, tag, "fileImage");
        } else {
            request = RequestUtils.getRequestUtils().getPostByteByteRequest(url, map, tag);
        }

        return request;
    }

    /**
     * Stops only when no tag is pending, passing the last start id so a newer start request keeps
     * the service alive.
     */
    private synchronized void tryToStopService() {
        if (penddingTasks == null || penddingTasks.size() == 0) {
            stopSelf(currentStartId);
        }
    }


    /**
     * Synchronized on this instance, while the list itself is static.
     */
    private synchronized void addPenddingTask(String key) {
        penddingTasks.add(key);
    }

    private synchronized void removePenddingTask(String key) {
        penddingTasks.remove(key);
    }

    private void notifySimpleNotification(int id, String ticker, String title, String content,
                                          boolean ongoing, boolean autoCancel, int ico) {
        // Every notification is auto-cancel, not ongoing, alerts once, and opens an empty Intent
        // as its content action.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setTicker(ticker) // 设置状态栏里面的文本信息
                .setContentTitle(title) // 设置通知栏标题
                .setContentText(content) // 设置通知栏显示内容
                .setAutoCancel(true) // 设置你点击通知，通知自动消失
                .setOngoing(false) // ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,对于一个悬挂广告来说，设置为true是不可以的
                .setOnlyAlertOnce(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), 0))
                .setSmallIcon(ico);// 设置通知提示图标
        Notification notification = builder.build();

        // 通过通知管理器来发起通知。如果id不同，则每click，在状态栏都会增加一条通知
        NotificationManagerCompat.from(this).notify(id, notification);
    }

    /**
     * Removes the notification posted with this id, if any.
     */
    private void cancelNotification(int id) {
        NotificationManagerCompat.from(this).cancel(id);
    }


    /**
     * 在主线程显示 Toast
     */
    static private void showToastByRunnable(final IntentService context, final CharSequence text, final int duration) {
        // Toast has to be made on the main looper because onHandleIntent runs on a worker thread;
        // post returns at once and the toast shows later.
        handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                Toast.makeText(context, text, duration).show();
            }
        });
    }

}
