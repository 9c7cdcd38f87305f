/*
 * Receives Getui push callbacks and turns each payload into system notifications, observer
 * callbacks and stored flags, chosen by product type and then by message type. When a client id
 * arrives, onReceiveClientId builds registration requests for the inspection, alarm and repair
 * back ends and starts in-app services to send them. Each request is sent only while
 * LocalApplication reports that its registration has not yet succeeded. onReceiveMessageData
 * parses the payload once to learn its product type, then hands the raw JSON string to a
 * per-product handler that parses it again into its own entity through PushJsonUtils. Most helpers
 * use the context field that onCreate sets, and they share LocalApplication state: bounded id
 * queues for de-duplication, per-alarm-code counters, screen-visible flags and observable
 * watchers.
 */
package wsr.kp.common.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.orhanobut.hawk.Hawk;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.response.AlarmPermissionEntity;
import wsr.kp.approval.activity.ApprovalMainActivity;
import wsr.kp.approval.activity.WaitDisposeDetailActivity;
import wsr.kp.approval.config.ApprovalIntentConfig;
import wsr.kp.approval.entity.ApprovalNotifyEntity;
import wsr.kp.attendance.activity.AttendanceManagementActivity;
import wsr.kp.common.greendao.MessageInfo;
import wsr.kp.common.sp.SpUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.NotifyUtil;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.deploy.activity.DeployDetailActivity;
import wsr.kp.inspection.activity.CheckMainActivity;
import wsr.kp.inspection.entity.request._SendClientIdEntity;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.manager.activity.WorkReportsActivity;
import wsr.kp.message.entity.MessageContentEntity;
import wsr.kp.operationManagement.activity.CustomerHandleSheetActivity;
import wsr.kp.operationManagement.activity.OperationWorkSheetListActivity;
import wsr.kp.operationManagement.activity.WorksheetHandleChatActivity;
import wsr.kp.performance.activity.TaskListMainActivity;
import wsr.kp.platform.activity.MainTabActivity;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.config.PlatformMethodConfig;
import wsr.kp.platform.entity.getui.AlarmCommentInfo;
import wsr.kp.platform.entity.getui.ApprovalPushReceiverEntity;
import wsr.kp.platform.entity.getui.DailyBriefingAndImportantMessageEntity;
import wsr.kp.platform.entity.getui.DeployMsgEntity;
import wsr.kp.platform.entity.getui.FeedBackEntity;
import wsr.kp.platform.entity.getui.GeneralPushEntity;
import wsr.kp.platform.entity.getui.GeneralServicePushEntity;
import wsr.kp.platform.entity.getui.InspectionPushEntity;
import wsr.kp.platform.entity.getui.KnowledgeBatchInfo;
import wsr.kp.platform.entity.getui.MutiAlarmEntity;
import wsr.kp.platform.entity.getui.PerformanceEntity;
import wsr.kp.platform.entity.getui.PushAlarmCommentEntity;
import wsr.kp.platform.entity.getui.PushAlarmEntity;
import wsr.kp.platform.entity.getui.SecurityBatchInfo;
import wsr.kp.platform.entity.getui.SecurityManagePushEntity;
import wsr.kp.platform.entity.getui.ServiceV3MessageEntity;
import wsr.kp.platform.entity.getui.SharePushEntity;
import wsr.kp.platform.entity.getui.TopicWatchEntity;
import wsr.kp.platform.entity.getui.WorksheetEntity;
import wsr.kp.platform.entity.request._RepairSendClientIdEntity;
import wsr.kp.platform.entity.request._SendAlarmClientIdEntity;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.KoalaNotification;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.platform.utils.PushJsonUtils;
import wsr.kp.repair.activity.ControllerMainActivity;
import wsr.kp.repair.activity.CustomerMainActivity;
import wsr.kp.repair.activity.DispatchMainActivity;
import wsr.kp.repair.activity.EngineerMainActivity;
import wsr.kp.repair.activity.RepairShowDetailActivity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.service.activity.EngineerMaintainGroupActivity;
import wsr.kp.service.activity.UserReportMainActivity;
import wsr.kp.service.db.MsgDbHelper;
import wsr.kp.service.entity.response.ServicePermissionEntity;
import wsr.kp.share.activity.ShareListActivity;

public class KoalaIntentService extends GTIntentService {
	
	/**
	 * Reassigned from the context each time a notification is built in HandleServiceMessage, the
	 * only method that reads it; every other method fetches its own local NotificationManager.
	 */
	private NotificationManager m_NotificationManager;
	/**
	 * Set to the service itself in onCreate so private helpers, which take no Context parameter,
	 * can build intents, read resources and post notifications. Inside onReceiveClientId and
	 * onReceiveMessageData the parameter named context hides this field.
	 */
	private Context context;
	/**
	 * Value passed as the "order" extra when an engineer's maintenance notice description contains
	 * the localized evaluate text.
	 */
	private static final int order = 1;
	/**
	 * Product type codes compared with product_type in onReceiveMessageData; a value matching none
	 * of them falls through to the worksheet and performance handlers.
	 */
	private static final int _PUSH_SERVICE = 2;
	private static final int _PUSH_ALARM = 1;
	private static final int _PUSH_SCHOOL = 3;//校园风险
	private static final int _PUSH_INSPECTION = 4;//巡更
	private static final int _PUSH_SECURITY = 5;//门禁
	private static final int _PUSH_APPROVAL = 6;//办公
	private static final int _PUSH_FAQ_ROBOT = 7;//FAQ
	/**
	 * HandleServiceMessage uses _SERVICE_IOS as the switch case that builds the maintenance event
	 * notification and saves it to the message database.
	 */
	private static final int _SERVICE_ANDROID = 1;
	private static final int _SERVICE_IOS = 2;
	private static final int _ALARM_IOS = 1;
	private static final int _ALARM_ANDROID = 2;
	/**
	 * Fixed notification ids: posting again with the same id replaces the earlier notification of
	 * that kind instead of adding another one to the shade.
	 */
	private static final int NOTICE_INSPECT_ID=2126001;//巡查
	private static final int NOTICE_REFORM_ID=2126002;//整改
	private static final int NOTICE_REINSPECT_ID=2126003;//复巡
	private static final int NOTICE_REPORT_ID=2126004;//汇报
	private static final int NOTICE_ASSIGNTASKS_ID=2126005;//分配任务
	private static final int NOTICE_TASKDELETE_ID=2126006;//删除任务
	/**
	 * handleApprovalManageMessage passes NOTICE_APPROVAL_BY_ID for every approval message type, so
	 * each new approval notice replaces the previous one.
	 */
	private static final int NOTICE_APPROVAL_BY_ID = 5126001;//待我审批
	private static final int NOTICE_APPROVAL_REJECT_ID = 5126002;//未通过
	private static final int NOTICE_APPROVAL_APPROVAL_ID = 5126003;//端口进入审批流程
    /**
     * Used by sendDeployNotice, so at most one deploy-change notification is visible at a time.
     */
    private static final int NOTICE_DEPLOY_ID = 11260000;//布防变更ID
    /**
     * Message types of the FAQ robot product, checked in handleFeedBackManageMessage.
     * systemMessage and dailyBriefingMessage are also passed on to the message watcher and to
     * sendMessage, where they select the icon and title.
     */
    private static final int receiveFeedback = 601;//收到新反馈
    private static final int systemMessage = 602;//重要消息
    private static final int dailyBriefingMessage = 603;//每天通知消息

	//巡查消息类型
	private static final int msgTypeInspect = 301;//巡查
	private static final int msgTypeReform = 302 ;//整改
	private static final int msgTypeReInspect = 303 ;//复巡
	private static final int msgTypeAssignTasks = 305 ;//分配任务
	private static final int msgTypeReport = 304 ;//上报
	private static final int msgTypeTaskDelte = 306 ;//任务删除

	//资源
	private static final int msgTypeNeedOperateShareInfo = 201;//需要处理的信息

	/**
	 * Cases of the switch in showApprovalMessage, which decide which tab and sub-position the
	 * approval screens open at.
	 */
	private static final int approvalPass = 501;//审批通过
	private static final int approvalReject = 502;//审批拒绝
	private static final int pendingApproval = 503;//待我审批

	//PTT
	private static final int msgTypeNotOnPosition = 401;//不在岗位
	private static final int msgTypeNewWorkReport= 402;//工作汇报

	@Override
	public void onCreate() {
		super.onCreate();
		// Must run before any callback below, because the helpers read this field rather than the
		// Context that the SDK passes in.
		this.context = this;
	}

	@Override
	public void onReceiveServicePid(Context context, int pid) {

	}

	@Override
	public void onReceiveClientId(Context context, String clientid) {
		// Hawk.get with a null default yields null when nothing is stored under the key; a missing
		// alarm permission leaves curUserId at 0 and skips the alarm request, and a missing repair
		// permission skips the repair request.
		AlarmPermissionEntity permissionEntity = Hawk.get("alarm_permission",null);
		RepairPermissionEntity repairPermissionEntity = Hawk.get("repair_permission",null);
		String curUserGuid = PlatformUserInfoUtils.getUserUuid();
		int curUserId = 0;
		if(permissionEntity != null){
			curUserId = permissionEntity.getResult().getUserId();
		}

		 // Inspection registration depends only on the platform success flag and not on any stored
		 // permission entity.
		 if (LocalApplication.getInstance() != null && !LocalApplication.getInstance().isbPlatformSendClientSuccess()) {
			// The request entity is built by InspectionRequestUtil and travels inside the intent
			// as a Serializable extra.
			_SendClientIdEntity entity_send = InspectionRequestUtil.getSendClientIdEntity(clientid);
			// setPackage limits the intent to this app's package; since Android 5.0, startService
			// rejects implicit intents that name neither a package nor a component.
			Intent intentServerTaskServiceSend = new Intent("wsr.kp.ACTION_INSPECTION_SEND_CLIENT_ID");//service name
			intentServerTaskServiceSend.setPackage(LocalApplication.getInstance().getPackageName());
			Bundle bundleServerTaskServiceSend = new Bundle();
			// All three requests use the same extra key, so the receiving services are told apart
			// only by their action strings.
			bundleServerTaskServiceSend.putSerializable("BUNDLE_ENTITY_TASK", entity_send);
			intentServerTaskServiceSend.putExtras(bundleServerTaskServiceSend);
			context.startService(intentServerTaskServiceSend);
		}
		
		// Needs the stored alarm permission as well as an unset alarm success flag, because the
		// request carries the alarm user id taken from that permission.
		if (LocalApplication.getInstance() != null && permissionEntity!= null &&
				!LocalApplication.getInstance().isAlarmSendClientSuccess() && !LocalApplication.getInstance().isAlarmSendClientSuccess()) {
			_SendAlarmClientIdEntity entity = new _SendAlarmClientIdEntity();
			// JSON-RPC 2.0 envelope; the id is the hash code of a random UUID, so it is a random
			// int and may be negative.
			entity.setJsonrpc("2.0");
			entity.setMethod("App_Action_Send_ClientId");
			entity.setId(UUID.randomUUID().hashCode());
			_SendAlarmClientIdEntity.ParamsEntity paramsEntity = new _SendAlarmClientIdEntity.ParamsEntity();
			// The alarm request takes the user guid from PlatformUserInfoUtils, while the repair
			// request below takes it from UserAccountUtils.
			paramsEntity.setUserGuid(curUserGuid);
			paramsEntity.setClientId(clientid);
			paramsEntity.setDevice(2);
			paramsEntity.setUserId(curUserId);
			entity.setParams(paramsEntity);

			Intent intentServerTaskService = new Intent("wsr.kp.ACTION_ALARM_SEND_CLIENT_ID");//service name
			intentServerTaskService.setPackage(LocalApplication.getInstance().getPackageName());
			Bundle bundleServerTaskService = new Bundle();
			bundleServerTaskService.putSerializable("BUNDLE_ENTITY_TASK", entity);
			intentServerTaskService.putExtras(bundleServerTaskService);
			context.startService(intentServerTaskService);
		}

		// Repair registration is skipped when no repair permission is stored or when the repair
		// flag already reports success.
		if (LocalApplication.getInstance() != null && repairPermissionEntity!= null &&
				!LocalApplication.getInstance().isbRepairSendClientSuccess()) {
			_RepairSendClientIdEntity entity = new _RepairSendClientIdEntity();
			entity.setJsonrpc("2.0");
			entity.setMethod("R_Action_SendClientId");
			entity.setId(UUID.randomUUID().hashCode());
			_RepairSendClientIdEntity.ParamsEntity paramsEntity = new _RepairSendClientIdEntity.ParamsEntity();
			paramsEntity.setUserGuid(UserAccountUtils.getUserUuid());
			paramsEntity.setClientId(clientid);
			paramsEntity.setDeviceType(1);
			entity.setParams(paramsEntity);

			Intent intentServerTaskService = new Intent("wsr.kp.ACTION_REPAIR_SEND_CLIENT_ID");//service name
			intentServerTaskService.setPackage(LocalApplication.getInstance().getPackageName());
			Bundle bundleServerTaskService = new Bundle();
			bundleServerTaskService.putSerializable("BUNDLE_ENTITY_TASK", entity);
			intentServerTaskService.putExtras(bundleServerTaskService);
			context.startService(intentServerTaskService);
		}

	}

	@Override
	public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
		// Each permission entity is null when nothing is stored under its key; a null entity
		// blocks the products that depend on it.
		SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission",null);
		AlarmPermissionEntity permissionEntity = Hawk.get("alarm_permission",null);
		ServicePermissionEntity servicePermissionEntity = Hawk.get("service_permission",null);
		RepairPermissionEntity repairPermissionEntity = Hawk.get("repair_permission",null);

		byte[] payload = msg.getPayload();
		String taskid = msg.getTaskId();
		String messageid = msg.getMessageId();

		// A message without a payload is ignored.
		if (payload != null) {
			// new String(byte[]) decodes with the platform default charset.
			String data = new String(payload);
			L.i(data);
			// The general entity is used here only for product_type; every handler below parses
			// the same string again into its own entity type.
			GeneralPushEntity generalPushEntity = PushJsonUtils.getGeneralPushEntity(data);
			int productType = generalPushEntity.getProduct_type();
			int msgType = generalPushEntity.getResponse_params().getMsg_type();

			if(productType == _PUSH_ALARM){
				// The pass-through parser returns a map of typed entries keyed by names such as
				// msg_type and alarm; a null or empty map means the payload was not an alarm-style
				// message and it is dropped.
				Map<String,Object> map = (Map<String,Object>)PushJsonUtils.parsePassThroughMsg(data);
				if (map != null && !map.isEmpty()){
					handleAlarmMessage(taskid, messageid, map);
				}
			}else if(productType == _PUSH_SERVICE){
				// Service pushes are handled when either the service or the repair permission is
				// stored; HandleServiceMessage re-reads the service permission itself.
				if(servicePermissionEntity != null || repairPermissionEntity != null){
					HandleServiceMessage(data);
				}

			}else if(productType == _PUSH_INSPECTION){
				if(singleSignOnEntity != null){
					handleInspectionMessage(data);
				}

			}else if(productType == _PUSH_SCHOOL){
				// The campus product shares the alarm map format: a non-empty map goes to the
				// alarm handler, otherwise the data is treated as a resource share message.
				if(permissionEntity != null){
					Map<String,Object> map = (Map<String,Object>)PushJsonUtils.parsePassThroughMsg(data);
					if (map != null && !map.isEmpty()){//安防消息
						handleAlarmMessage(taskid, messageid, map);
					} else{//资源--通知自己登录处理
						handleShareMessage(data);
					}
				}

			}else if(productType == _PUSH_SECURITY){
				if(singleSignOnEntity != null){
					handleSecurityManageMessage(data);
				}

			}else if(productType == _PUSH_APPROVAL){
				handleApprovalManageMessage(data);

			}else if(productType == _PUSH_FAQ_ROBOT){
				handleFeedBackManageMessage(data);

			}else{
				// For an unrecognised product both handlers are tried on the same data; each
				// parses its own entity and posts only when parsing gives a non-null result, and
				// the performance handler also requires a matching user id.
				handleWorkSheetMessage(data);
				handlePerformanceMessage(data);
			}
		}
	}

	@Override
	public void onReceiveOnlineState(Context context, boolean online) {

	}

	@Override
	public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
	}

	/**
	 * Dispatches service product pushes on msg_type: 2 builds a maintenance notification and
	 * stores the message, 3 builds a patrol notification, 11 delegates to handleServiceV3Message,
	 * and any other type is ignored.
	 */
	private void HandleServiceMessage(String data) {
		GeneralServicePushEntity generalServicePushEntity = PushJsonUtils.getGeneralServicePushEntity(data);
		int type = generalServicePushEntity.getResponse_params().getMsg_type();
		switch (type)
		{
			case _SERVICE_IOS://ios
				JSONObject jb;
				// msg_content is itself a JSON string, so it is parsed a second time with fastjson
				// to read the document id, description and event time.
				String eventString = generalServicePushEntity.getResponse_params().getMsg_content();
				jb= JSON.parseObject(eventString);
				String documentId = jb.getString("document_id");
				String des = jb.getString("event_description");
				String eventTime = jb.getString("event_time");



				// The message is saved to the local database only when an account id is stored;
				// the empty-string default means no account and nothing is saved.
				String account = Hawk.get("account_id","");
				if(!account.isEmpty()){
					MessageInfo msgInfo = new MessageInfo();
					msgInfo.setUserAccount(account);
					msgInfo.setProduct_type(generalServicePushEntity.getProduct_type());
					msgInfo.setMsg_type(type);
					msgInfo.setMsg_id(generalServicePushEntity.getResponse_params().getMsg_id() + "");
					msgInfo.setMsg_content(eventString);
					// Receive time is the device's local time at the moment of handling, formatted
					// as text; read_status starts at 0.
					SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					msgInfo.setReceive_time(df.format(new Date()));
					msgInfo.setRead_status(0);
					MsgDbHelper.getInstance().saveMessageInfo(msgInfo);
				}
				Notification notice;
				ServicePermissionEntity servicePermissionEntity = Hawk.get("service_permission",null);
				// userType falls back to 0 when no service permission is stored; 3 or 4 opens the
				// customer report screen, 1 opens the engineer screen, and any other value leaves
				// resultIntent as a bare Intent with no target.
				int userType = servicePermissionEntity != null ? servicePermissionEntity.getResult().getUsertype() : 0;
				Intent resultIntent = new Intent();
				if(userType ==3 || userType == 4){//客户
					resultIntent = new Intent(context, UserReportMainActivity.class);
				}
				else if(userType ==1)//工程师
				{
					resultIntent = new Intent(context, EngineerMaintainGroupActivity.class);
					// Matching is a substring test on the localized evaluate text, so a
					// description containing that word anywhere adds the order extra.
					if(des.contains(context.getString(R.string.evaluate)))
					{
						resultIntent.putExtra("order",order);
					}
				}


				TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
				// The back stack is always built from UserReportMainActivity's declared parents,
				// whichever activity is then added on top.
				stackBuilder.addParentStack(UserReportMainActivity.class);
				stackBuilder.addNextIntent(resultIntent);
				// TaskStackBuilder with request code 0 and FLAG_UPDATE_CURRENT reuses the existing
				// PendingIntent for an equal stack and overwrites its extras with the new ones.
				PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
				m_NotificationManager = (NotificationManager) context
						.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
				// setDefaults(DEFAULT_ALL) sets every default bit, turning on sound, vibration and lights
				// together.
				notice = new NotificationCompat.Builder(context)
						.setAutoCancel(true)
						.setContentIntent(resultPendingIntent)
						.setContentInfo(eventTime)
						.setContentTitle(context.getString(R.string.maintenance_situation))
						.setContentText(des)
						.setDefaults(Notification.DEFAULT_ALL)
						.setSmallIcon(R.drawable.ic_service_new)
						.setTicker(context.getString(R.string.you_have_maintenance_message))
						.setStyle(new NotificationCompat.InboxStyle()
										.addLine(des)
										.addLine(eventTime)
										.setSummaryText(documentId+ "")
						).build();
				// Both service notification cases post with id 10, so a patrol notice replaces a
				// maintenance notice and the other way round.
				m_NotificationManager.notify(10, notice);
			break;
			case 3://巡更
				JSONObject jb3;
				// Same double parse as above, this time reading the inspection document id instead
				// of the document id.
				jb3= JSON.parseObject(generalServicePushEntity.getResponse_params().getMsg_content());
				String inspectionDocumentId = jb3.getString("inspection_document_id");
				String des3 = jb3.getString("event_description");
				String eventTime3 = jb3.getString("event_time");
				int  status = jb3.getInteger("status");
				Intent resultIntent_message = new Intent(context, EngineerMaintainGroupActivity.class);
				// The engineer screen is opened with model 2, and its parent stack is built from
				// EngineerMaintainGroupActivity.
				resultIntent_message.putExtra("model",2);
				TaskStackBuilder stackBuilder_message = TaskStackBuilder.create(context);
				stackBuilder_message.addParentStack(EngineerMaintainGroupActivity.class);
				stackBuilder_message.addNextIntent(resultIntent_message);
				PendingIntent resultPendingIntent_message = stackBuilder_message.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
				m_NotificationManager = (NotificationManager) context
						.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
				Notification notice_message;
				notice_message = new NotificationCompat.Builder(context)
						.setAutoCancel(true)
						.setContentIntent(resultPendingIntent_message)
						.setContentInfo(eventTime3)
						.setContentTitle(context.getString(R.string.inspection_notice))
						.setContentText(des3)
						.setDefaults(Notification.DEFAULT_ALL)
						.setSmallIcon(R.drawable.ic_service_new)
						.setTicker(context.getString(R.string.you_have_patrol_message))
						.setStyle(new NotificationCompat.InboxStyle()
										.addLine(des3)
										.addLine(eventTime3)
										.setSummaryText(inspectionDocumentId+ "")
						).build();
				m_NotificationManager.notify(10, notice_message);
				break;
			case 11://服务派工
				// The whole raw payload is passed on, because the v3 handler parses its own entity
				// from it.
				handleServiceV3Message(data);
			break;
		}
	}

	/**
	 * Handles every map-based push, whether from the alarm product or the campus product,
	 * switching on the map's msg_type. Values come out of the map already typed and are cast
	 * directly.
	 */
	private void handleAlarmMessage(String taskid, String messageid, Map<String, Object> map) {
		int alarm_user_id = (int) map.get("user_id");
		int msg_type = (int) map.get("msg_type");
		SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission",null);
		AlarmPermissionEntity permissionEntity = Hawk.get("alarm_permission",null);

		// Stays empty when no single sign-on entity is stored, which disables the sign-on command
		// branch and suppresses the deploy notification below.
		String curUserGuid  = "";
		if(singleSignOnEntity != null){
			curUserGuid = singleSignOnEntity.getResult().getUserGuid();
		}
		switch (msg_type){
		// Only logs when the command code is 1 or 2 and the guid matches the signed-in user;
		// nothing else happens in this branch.
		case PlatformMethodConfig._PUSH_RECEIVE_CMD://单点登录
			if(!curUserGuid.equals("") && curUserGuid != ""){
				int cmd_id = (int) map.get("cmd_id");//单点登录命令码
				String user_guid = (String) map.get("user_guid");//传的用户的唯一标识
				if ((cmd_id == 1 || cmd_id == 2) && user_guid.equals(curUserGuid)){
					L.i("退出");
				}
			}
			break;
		case PlatformMethodConfig._PUSH_RECEIVE_ALARM://告警正常推送消息
			// lqAlarm acts as a bounded de-duplication window of recent alarm ids: an id already
			// present is ignored, so the same alarm pushed twice notifies only once.
			if(permissionEntity != null){
				PushAlarmEntity pushAlarmEntity = (PushAlarmEntity) map.get("alarm");
				Integer alarmId = pushAlarmEntity.getAlarm_id();
				if(!LocalApplication.getInstance().getLqAlarm().contains(alarmId)){
					// Dropping the oldest id while remaining capacity is one or less keeps one
					// slot free, so offer always succeeds. With a capacity of 10 and 9 stored ids,
					// remainingCapacity is 1, so poll brings it to 8 and offer back to 9; the
					// window therefore holds at most capacity minus one ids.
					if(LocalApplication.getInstance().getLqAlarm().remainingCapacity()<=1){
						LocalApplication.getInstance().getLqAlarm().poll();
					}
					LocalApplication.getInstance().getLqAlarm().offer(alarmId);
					// The system notification is posted first, then the in-app observers are
					// called only if at least one is registered.
					sendAlarmNotice(pushAlarmEntity);
					if(LocalApplication.getInstance().watchNewAlarm.countObservers()>0){
						LocalApplication.getInstance().watchNewAlarm.receiveNewAlarm(pushAlarmEntity);
					}
				}
			}
			break;
			case PlatformMethodConfig._PUSH_RECEIVE_DEPLOY://告警布防消息
				if(permissionEntity != null) {
					DeployMsgEntity deployMsgEntity = (DeployMsgEntity) map.get("deploy");
					Integer deploy_id = deployMsgEntity.getDeploy_id();
					// Same bounded de-duplication as for alarms, using the separate deploy queue.
					if (!LocalApplication.getInstance().getLqDeploy().contains(deploy_id)) {
						if(LocalApplication.getInstance().getLqDeploy().remainingCapacity()<=1){
							LocalApplication.getInstance().getLqDeploy().poll();
						}
						LocalApplication.getInstance().getLqDeploy().offer(deploy_id);
						// The deploy id is recorded even when no one is signed in, so a repeat
						// push of that id after sign-in will not notify.
						if(!curUserGuid.equals("") && curUserGuid != "") {
							sendDeployNotice(deployMsgEntity);
						}
					}
				}
				break;

			case PlatformMethodConfig._PUSH_RECEIVE_ALARM_COMMENT://告警新评论消息
				// Processed only when the alarm permission is stored, because the current user's
				// id comes from it.
				if(permissionEntity != null){
				PushAlarmCommentEntity pushAlarmCommentEntity = (PushAlarmCommentEntity) map.get("comment");
				int _replyId = pushAlarmCommentEntity.getSender_id();
				int _replyedId = pushAlarmCommentEntity.getAlarm_id();
				int _senderId = pushAlarmCommentEntity.getReply_id();
				String _postTime = pushAlarmCommentEntity.getPost_time();
				String _content = pushAlarmCommentEntity.getContent();
				String _remark = pushAlarmCommentEntity.getAlarm_code();
				AlarmCommentInfo alarmComment = new AlarmCommentInfo();
				alarmComment.setMessageId(_senderId);
				alarmComment.setAlarmId(_replyedId);
				alarmComment.setContent(_content);
				alarmComment.setCreateTime(_postTime);
				alarmComment.setStauts(0);
				alarmComment.setRemark(_remark);

				int _userId = permissionEntity.getResult().getUserId();//本人id

					// The test compares the push's sender id with the user's own id, so a comment
					// the current user posted does not raise the new-comment flag or reach the
					// watchers.
					if( _replyId != _userId){//回复不是本人
						LocalApplication.getInstance().setbHasNewAlarmComment(true);
						if (LocalApplication.getInstance().watchAlarmComment.countObservers()>0) {
							LocalApplication.getInstance().watchAlarmComment.receiveNewAlarmComment(pushAlarmCommentEntity);
						}
					}
				}
				break;
			case PlatformMethodConfig._PUSH_RECEIVE_SECURITY_INFO://门禁
				// The security flag and watcher run with no permission check; the entity is passed
				// only when observers are registered, while the flag is always set.
				LocalApplication.getInstance().setNew_security(true);
				SecurityBatchInfo securityBatchInfo = (SecurityBatchInfo) map.get("securityInfoEntity");
				if(LocalApplication.getInstance().watchNewSecurityInfo.countObservers() > 0){
					LocalApplication.getInstance().watchNewSecurityInfo.receiveNewSecurityInfo(securityBatchInfo);
				}

				break;
			case PlatformMethodConfig._PUSH_RECEIVE_KNOWLEDGE_INFO://FAQ推送
				// Same pattern for FAQ knowledge pushes: set the flag, then forward to observers
				// only if there are any.
				LocalApplication.getInstance().setNew_knowledge(true);
				KnowledgeBatchInfo knowledgeBatchInfo = (KnowledgeBatchInfo) map.get("knowledgeBatchInfo");
				if(LocalApplication.getInstance().watchNewKnowledgeBatchInfo.countObservers() > 0){
					LocalApplication.getInstance().watchNewKnowledgeBatchInfo.receiveNewKnowledgeBatchInfo(knowledgeBatchInfo);
				}
				break;
			case PlatformMethodConfig._PUSH_RECEIVE_TOPIC_INFO://FAQ专题推送
				LocalApplication.getInstance().setNew_topic(true);
				TopicWatchEntity topicWatchEntity = (TopicWatchEntity) map.get("topic_type");
				// The topic entity is stored on the application before observers are called, so a
				// screen opened later can still read the latest topic.
				LocalApplication.getInstance().setTopicWatchEntity(topicWatchEntity);
				if(LocalApplication.getInstance().watchNewTopic.countObservers() > 0){
					LocalApplication.getInstance().watchNewTopic.receiveNewTopic(topicWatchEntity);
				}
				break;
			case PlatformMethodConfig._PUSH_RECEIVE_MUTI_ALARM://多条告警汇总
				// No permission check here; sendMutiAlarmNotice posts only for alarm codes found
				// in the stored permission list.
				MutiAlarmEntity mutiAlarmEntity = (MutiAlarmEntity) map.get("mutiAlarmEntity");
				sendMutiAlarmNotice(mutiAlarmEntity);
				break;
		}
	}

	/**
	 * Posts one summary notification for a batch of alarms, once for each permitted alarm type
	 * whose code equals the batch's code; with no stored permission the list is empty and nothing
	 * is posted.
	 */
	private void sendMutiAlarmNotice(MutiAlarmEntity mutiAlarmEntity) {
		int count = mutiAlarmEntity.getCount();
		String branchName = mutiAlarmEntity.getBranchName();
		String alarmCode = mutiAlarmEntity.getAlarmCode();
		int icoNotice = R.drawable.ic_normal_alarm_default;
		String beginTime = mutiAlarmEntity.getBeginTime();
		String endTime= mutiAlarmEntity.getEndTime();


		// Shared by the content info, which reads as the title followed by the count in
		// parentheses, and by the summary line.
		String alarmTitle = context.getString(R.string.new_alarm);

		AlarmPermissionEntity permissionEntity = Hawk.get("alarm_permission",null);
		List<AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity> alarmLst = new ArrayList<>();
		if(permissionEntity != null) {
			alarmLst = permissionEntity.getResult().getAlarmTypeList();
		}
		// alarmLst starts as an empty list, so a missing permission entity simply skips the loop.
		for(AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity entity:alarmLst){
			String _alarmCode = entity.getAlarmCode();
			String _alarmType = entity.getAlarmType();
			if(alarmCode.equals(_alarmCode)){//只发送通知自己有权限的推送
				Notification inboxNotice = new NotificationCompat.Builder(context)
						.setAutoCancel(true)
						.setContentInfo(new StringBuilder().append(alarmTitle)
										.append("(")
										.append(String.valueOf(count))
										.append(")")
										.toString()
						)
						.setContentTitle(branchName)
						.setContentText(beginTime.substring(5)
										+ context.getString(R.string.to)
										+ endTime.substring(5)
						)
						.setDefaults(Notification.DEFAULT_ALL)
						.setSmallIcon(icoNotice)
						.setTicker(new StringBuilder().append(branchName)
										.append(" ")
										.append(String.valueOf(count))
										.append(context.getString(R.string.strip))
										.append(_alarmType)
										.toString()
						)
						.setStyle(new NotificationCompat.InboxStyle()
										.addLine(
												new StringBuilder()
														.append(beginTime)
														.append(context.getString(R.string.to))
														.append(endTime)
														.toString()
										)
										.setSummaryText(new StringBuilder()
														.append(count)
														.append(context.getString(R.string.strip))
														.append(alarmTitle)
														.toString()
										)
						).build();

				// flags is replaced rather than combined, leaving auto cancel as the only flag;
				// the defaults were already DEFAULT_ALL from the builder.
				inboxNotice.flags = Notification.FLAG_AUTO_CANCEL;
				inboxNotice.defaults |= Notification.DEFAULT_SOUND;
				inboxNotice.defaults |= Notification.DEFAULT_VIBRATE;
				NotificationManager mNotificationManager = (NotificationManager)
						context.getApplicationContext().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
				// Uptime in milliseconds narrowed to int gives each summary its own id, so
				// summaries stack; after about 24.8 days of uptime (2^31 ms) the cast wraps to
				// negative values, which still work as ids.
				int id = (int) SystemClock.uptimeMillis();
				mNotificationManager.notify(id, inboxNotice);
			}
		}
	}

	/**
	 * Shows a per-type alarm notification for one pushed alarm. It scans both the normal and the
	 * Hs alarm type lists from the stored permission and keeps a running count per alarm code in
	 * LocalApplication's map, so the text reports how many alarms of that code have arrived.
	 */
	private void sendAlarmNotice(PushAlarmEntity pushAlarmEntity) {
		NotificationManager systemService = (NotificationManager)
				context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

		String createTime = pushAlarmEntity.getAlarm_time();
		String alarmCode = pushAlarmEntity.getAlarm_code();
		String branchName = pushAlarmEntity.getBranch_name();
		int type = pushAlarmEntity.getType();

		AlarmPermissionEntity permissionEntity = Hawk.get("alarm_permission",null);
		String customType = "";
		List<AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity> alarmLst = new ArrayList<>();
		List<AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity> alarmHsLst = new ArrayList<>();

		// Without a permission both lists stay empty and customType stays empty, so neither loop
		// runs and no notice is shown.
		if(permissionEntity != null){
			alarmLst = permissionEntity.getResult().getAlarmTypeList();
			alarmHsLst = permissionEntity.getResult().getAlarmHsTypeList();
			customType = permissionEntity.getResult().getCustomType();
		}
		for(AlarmPermissionEntity.ResultEntity.AlarmTypeListEntity entity:alarmLst){
			String _alarmCode = entity.getAlarmCode();
			String _alarmType = entity.getAlarmType();
			if(alarmCode.equals(_alarmCode)){//只发送通知自己有权限的推送
				Map<String,Integer> map = LocalApplication.getInstance().getMapAlarmCount();
				// The counter starts at 0 the first time a code is seen. Trace: the first alarm of
				// a code goes from null to 0, is raised to 1 and the notification shows (1); the
				// next alarm of that code shows (2).
				Integer alarm_count = map.get(alarmCode);
				if(alarm_count == null){
					LocalApplication.getInstance().getMapAlarmCount().put(alarmCode,0);
					alarm_count = 0;
				}
				// The icon URL is the configured base followed by customType, an underscore, the
				// alarm code and the fixed suffix _android_normal.
				String uri = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType+ "_" + _alarmCode + "_android_normal";
				alarm_count = alarm_count +1;
				String content = branchName + context.getString(R.string.have) +
								 alarm_count + context.getString(R.string.a_new) +
								 _alarmType + context.getString(R.string.information);

				// Time and count are wrapped in parentheses before being handed to
				// KoalaNotification together with the code, type name and alarm type.
				KoalaNotification.showAlarmNotification(context,alarmCode,uri,_alarmType,content,"("+createTime+")","("+alarm_count+")",type);
				// The new count is written back so the next push of the same code continues from
				// it.
				LocalApplication.getInstance().getMapAlarmCount().put(alarmCode,alarm_count);
			}
		}
		// Same steps for Hs alarm types; a code listed in both lists is counted and shown twice
		// for one alarm.
		for(AlarmPermissionEntity.ResultEntity.AlarmHsTypeListEntity entity:alarmHsLst){
			String _alarmCode = entity.getAlarmCode();
			String _alarmType = entity.getAlarmType();
			if(alarmCode.equals(_alarmCode)){//只发送通知自己有权限的推送
				Map<String,Integer> map = LocalApplication.getInstance().getMapAlarmCount();
				Integer alarm_count = map.get(alarmCode);
				if(alarm_count == null){
					LocalApplication.getInstance().getMapAlarmCount().put(alarmCode,0);
					alarm_count = 0;
				}
				String uri = AlarmUrlConfig.ALARM_TYPE_PIC_URL() + customType+ "_" + _alarmCode + "_android_normal";
				alarm_count = alarm_count +1;
				String content = branchName + context.getString(R.string.have) +
						alarm_count + context.getString(R.string.a_new) +
						_alarmType + context.getString(R.string.information);

				KoalaNotification.showAlarmNotification(context,alarmCode,uri,_alarmType,content,"("+createTime+")","("+alarm_count+")",type);
				LocalApplication.getInstance().getMapAlarmCount().put(alarmCode,alarm_count);
			}
		}
	}

	/**
	 * Builds the deploy-change notification, opening the deploy detail for the pushed
	 * organization. Sound and vibration follow the user's stored settings.
	 */
	private void sendDeployNotice(DeployMsgEntity deployMsgEntity) {
		NotificationManager mNotificationManager = (NotificationManager)
				context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		String createTime = deployMsgEntity.getOperate_time();
		String content_text = deployMsgEntity.getOrganization_name();
		int orgId = deployMsgEntity.getOrganization_id();

		int appIco = R.drawable.ic_deploy_new;
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(appIco)
                .setContentTitle(context.getResources().getString(R.string.alarm_service_deploy_change))
                .setContentText(content_text + "\n" + "(" + createTime + ")");

		Intent resultIntent = new Intent(context, DeployDetailActivity.class);
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// paramFrom 100, the organization id and the organization name are what
		// DeployDetailActivity receives when the notice is tapped.
		resultIntent.putExtra("paramFrom",100);
		resultIntent.putExtra("organizationId",orgId);
		resultIntent.putExtra("organizationName",content_text);

        // The stored setting, with a default of 1, is turned into text and then parsed, so any
        // stored value whose text is an integer works; 0 or less turns the effect off.
        int sound = Integer.parseInt("" + SpUtils.get(LocalApplication.getInstance(),"sound_set",1));
        int vibrate = Integer.parseInt("" + SpUtils.get(LocalApplication.getInstance(),"vibrate_set",1));
        // FLAG_CANCEL_CURRENT with request code 0 cancels any earlier PendingIntent for the same
        // activity and creates a fresh one, so the newest organization extras always apply; an
        // older notice for that activity keeps the cancelled one.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(resultPendingIntent);
        Notification n = mBuilder.build();
        // flags is set outright to auto cancel, and the defaults stay at zero unless the settings
        // below add sound or vibration.
        n.flags = Notification.FLAG_AUTO_CANCEL;
        if(sound > 0){n.defaults |= Notification.DEFAULT_SOUND;}
        if(vibrate > 0){n.defaults |= Notification.DEFAULT_VIBRATE;}
        mNotificationManager.notify(NOTICE_DEPLOY_ID,n);
	}

	/**
	 * Security product messages: types 401 and 402 both go to notify_securityManage, which picks
	 * the target screen from the type; other types and a null entity are ignored.
	 */
	private void handleSecurityManageMessage(String data) {
		GeneralPushEntity generalPushEntity = PushJsonUtils.getGeneralPushEntity(data);
		int msgType = generalPushEntity.getResponse_params().getMsg_type();
		SecurityManagePushEntity securityManagePushEntity = PushJsonUtils.getSecurityManagePushEntity(data);
		if(securityManagePushEntity != null){
			if(msgType == msgTypeNotOnPosition){//不在岗位通知
				notify_securityManage(securityManagePushEntity);
			}else if(msgType == msgTypeNewWorkReport){//工作汇报通知
				notify_securityManage(securityManagePushEntity);
			}
		}
	}

	/**
	 * Every approval message type is shown with the same notification id; showApprovalMessage
	 * picks the target screen and tab from msgType.
	 */
	private void handleApprovalManageMessage(String data) {
		GeneralPushEntity generalPushEntity = PushJsonUtils.getGeneralPushEntity(data);
		int msgType = generalPushEntity.getResponse_params().getMsg_type();

		ApprovalPushReceiverEntity approvalPushReceiverEntity = PushJsonUtils.getApprovalPushReceiverEntity(data);
		if(approvalPushReceiverEntity != null){
			showApprovalMessage(approvalPushReceiverEntity,msgType,NOTICE_APPROVAL_BY_ID);
		}
	}

	/**
	 * Builds a repair v3 notification whose target depends on the repair user type, the technician
	 * type and the pushed operate value. checkDetail opens the detail screen, while checkList or
	 * any other value opens the role's main screen.
	 */
	private void handleServiceV3Message(String data) {
		ServiceV3MessageEntity serviceV3MessageEntity = PushJsonUtils.getServiceV3MessageEntity(data);
		if(serviceV3MessageEntity != null){
			NotificationManager mNotificationManager = (NotificationManager)
					this.context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			int appIco = AppConfig.getAppIco();
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context)
					.setSmallIcon(appIco)
					.setContentTitle(serviceV3MessageEntity.getResponse_params().getMsg_content().getTitle())
					.setContentText(serviceV3MessageEntity.getResponse_params().getMsg_content().getBody());

			String operate = serviceV3MessageEntity.getResponse_params().getMsg_content().getOperate();
			// The repair permission is read again through UserAccountUtils rather than taken from
			// the caller.
			RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
			int userType = repairPermissionEntity.getResult().getUserType();
			Intent resultIntent=null;
			// Only user type 1, and user type 2 with technician types 1 to 3, select a target
			// screen; resultIntent stays null for any other combination.
			if(userType == 1){//客户
				if(operate.equals("checkList")){
					resultIntent = new Intent(this.context, CustomerMainActivity.class);
				}else if(operate.equals("checkDetail")){
					resultIntent = new Intent(this.context, RepairShowDetailActivity.class);
				}else{
					resultIntent = new Intent(this.context, CustomerMainActivity.class);
				}
			}else if(userType == 2){//工程师
				int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
				if(technicianType == 1){//工程师
					if(operate.equals("checkList")){
						resultIntent = new Intent(this.context, EngineerMainActivity.class);
					}else if(operate.equals("checkDetail")){
						resultIntent = new Intent(this.context, RepairShowDetailActivity.class);
					}else{
						resultIntent = new Intent(this.context, EngineerMainActivity.class);
					}
				}else if(technicianType == 2){//调度员
					if(operate.equals("checkList")){
						resultIntent = new Intent(this.context, DispatchMainActivity.class);
					}else if(operate.equals("checkDetail")){
						resultIntent = new Intent(this.context, RepairShowDetailActivity.class);
					}else{
						resultIntent = new Intent(this.context, DispatchMainActivity.class);
					}
				}else if(technicianType == 3){//管理员
					if(operate.equals("checkList")){
						resultIntent = new Intent(this.context, ControllerMainActivity.class);
					}else if(operate.equals("checkDetail")){
						resultIntent = new Intent(this.context, RepairShowDetailActivity.class);
					}else{
						resultIntent = new Intent(this.context, ControllerMainActivity.class);
					}
				}
			}

			resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// The order number extra is added whichever screen is chosen.
			resultIntent.putExtra("orderNumber",serviceV3MessageEntity.getResponse_params().getMsg_content().getOrderNumber());

			PendingIntent resultPendingIntent = PendingIntent.getActivity(
					this.context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);



			mBuilder.setContentIntent(resultPendingIntent);
			Notification n = mBuilder.build();
			// defaults is assigned first and then extended, ending with sound, lights and
			// vibration; the random UUID hash id lets each v3 notice stack instead of replacing
			// the last.
			n.defaults = Notification.DEFAULT_SOUND;
			n.flags = Notification.FLAG_AUTO_CANCEL;
			n.defaults |= Notification.DEFAULT_LIGHTS;
			n.defaults |= Notification.DEFAULT_VIBRATE;
			mNotificationManager.notify(UUID.randomUUID().hashCode(), n);
		}
	}

	/**
	 * Handles worksheet pushes. Type 1005 opens the handling screen, and which one depends on
	 * whether the user has operation management; every other type opens the worksheet list. All
	 * targets receive the worksheet id.
	 */
	private void handleWorkSheetMessage(String data) {
		WorksheetEntity worksheetEntity = PushJsonUtils.getWorksheetEntity(data);
		if(worksheetEntity != null){
			NotificationManager mNotificationManager = (NotificationManager)
					this.context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			int appIco = AppConfig.getAppIco();
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context)
					.setSmallIcon(appIco)
					.setContentTitle(worksheetEntity.getResponse_params().getMsg_content().getTitle())
					.setContentText(worksheetEntity.getResponse_params().getMsg_content().getBody());
			long workSheetId = worksheetEntity.getResponse_params().getMsg_content().getWorkSheetId();

			int msg_type = worksheetEntity.getResponse_params().getMsg_type();

			Intent resultIntent = null;
            if (msg_type == 1005) {
				if(PlatformUserInfoUtils.isHasOperationManagement()){
					resultIntent = new Intent(this.context, CustomerHandleSheetActivity.class);
					resultIntent.putExtra("workSheetId",workSheetId);
				}else{
					resultIntent = new Intent(this.context, WorksheetHandleChatActivity.class);
					resultIntent.putExtra("workSheetId",workSheetId);
				}
            } else {
				resultIntent = new Intent(this.context, OperationWorkSheetListActivity.class);
				resultIntent.putExtra("workSheetId",workSheetId);
            }

			resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// orderNumber carries the same worksheet id as the workSheetId extra.
			resultIntent.putExtra("orderNumber",worksheetEntity.getResponse_params().getMsg_content().getWorkSheetId());

			PendingIntent resultPendingIntent = PendingIntent.getActivity(
					this.context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);

			mBuilder.setContentIntent(resultPendingIntent);
			Notification n = mBuilder.build();
			n.defaults = Notification.DEFAULT_SOUND;
			n.flags = Notification.FLAG_AUTO_CANCEL;
			n.defaults |= Notification.DEFAULT_LIGHTS;
			n.defaults |= Notification.DEFAULT_VIBRATE;

            // For 1005 the system notice is skipped while the matching handle screen is in front,
            // as reported by the application flag.
            if (msg_type == 1005) {//客户提单消息是自己显示，工单类型显示到工单列表。
				if(PlatformUserInfoUtils.isHasOperationManagement()){
					if(!LocalApplication.getInstance().isbCustomerHandleSheetActivity()){
						mNotificationManager.notify(UUID.randomUUID().hashCode(), n);
					}
				}else{
					if(!LocalApplication.getInstance().isbWorksheetHandleChatActivity()){
						mNotificationManager.notify(UUID.randomUUID().hashCode(), n);
					}
				}
				// The feedback flag is set only when at least one observer is registered, together
				// with the callback.
				if(LocalApplication.getInstance().watchWorksheetFeedBackInfo.countObservers() > 0){
					LocalApplication.getInstance().setbHasWorkSheetFeedBack(true);
					LocalApplication.getInstance().watchWorksheetFeedBackInfo.receiveWorkSheetFeedBack(true);
				}
            } else {
				// Other worksheet types always post, each under a random id.
				mNotificationManager.notify(UUID.randomUUID().hashCode(), n);
            }
		}
	}

	/**
	 * Shows a task notification only when a performance entity parses, a single sign-on entity is
	 * stored, and the push's user id equals the signed-in user's id.
	 */
	private void handlePerformanceMessage(String data) {

		PerformanceEntity performanceEntity = PushJsonUtils.getPerformanceEntity(data);
		// Hawk.get without a default is used here; the null check on the next line handles the
		// missing case.
		SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission");
		if(performanceEntity != null && singleSignOnEntity != null && performanceEntity.getResponse_params().getUser_id() == singleSignOnEntity.getResult().getUserId()){
			NotificationManager mNotificationManager = (NotificationManager)
					this.context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			int appIco = AppConfig.getAppIco();
			NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context)
					.setSmallIcon(appIco)
					.setContentTitle(performanceEntity.getResponse_params().getMsg_content().getEvent_title())
					.setContentText(performanceEntity.getResponse_params().getMsg_content().getEvent_desc());
			Intent resultIntent = null;
			resultIntent = new Intent(this.context, TaskListMainActivity.class);
			resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// The task id is sent as orderNumber to TaskListMainActivity.
			resultIntent.putExtra("orderNumber",performanceEntity.getResponse_params().getMsg_content().getTask_id());
			PendingIntent resultPendingIntent = PendingIntent.getActivity(
					this.context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			mBuilder.setContentIntent(resultPendingIntent);
			Notification n = mBuilder.build();
			n.defaults = Notification.DEFAULT_SOUND;
			n.flags = Notification.FLAG_AUTO_CANCEL;
			n.defaults |= Notification.DEFAULT_LIGHTS;
			n.defaults |= Notification.DEFAULT_VIBRATE;
			mNotificationManager.notify(UUID.randomUUID().hashCode(), n);
		}
	}

	/**
	 * FAQ product dispatch: 601 posts a feedback notice; 602 stores the important message summary
	 * on the application, while 603 does not; both then either inform the main screen's watcher or
	 * post a system notice.
	 */
	private void handleFeedBackManageMessage(String data) {
		GeneralPushEntity generalPushEntity = PushJsonUtils.getGeneralPushEntity(data);
		int msgType = generalPushEntity.getResponse_params().getMsg_type();

		if(msgType == receiveFeedback){
			FeedBackEntity feedBackEntity = PushJsonUtils.getFeedBackEntity(data);
			if(feedBackEntity != null){
				//收到新反馈
				showFeedBackMessage(feedBackEntity);
			}
		}else if(msgType == systemMessage){
			DailyBriefingAndImportantMessageEntity importantMessageEntity = PushJsonUtils.getImportantMessageEntity(data);
			// Title, publish time and message id are copied into a MessageContentEntity so the
			// main screen can show the latest important message.
			MessageContentEntity entity = new MessageContentEntity();
			entity.setTitle(importantMessageEntity.getResponse_params().getMsg_content().getTitle());
			entity.setPub_time(importantMessageEntity.getResponse_params().getMsg_content().getPub_time());
			entity.setMsg_id(importantMessageEntity.getResponse_params().getMsg_content().getMsg_id());
			LocalApplication.getInstance().setMessageContentEntity(entity);
			// While the main screen is active, the in-app watcher replaces the system notice, and
			// it only runs when observers exist; when the screen is not active a system notice is
			// posted instead.
			if(LocalApplication.getInstance().isbMainActivity()){
				if(LocalApplication.getInstance().watchMessageInfo.countObservers() >0){
					LocalApplication.getInstance().setbHasImportantMessage(true);
					LocalApplication.getInstance().watchMessageInfo.receiveNewWatchMessageInfo(systemMessage);
				}
			}else{
				sendMessage(importantMessageEntity,systemMessage);
			}
		}else if(msgType == dailyBriefingMessage) {
			// Daily briefings follow the same split as important messages, setting the daily
			// briefing flag instead.
			DailyBriefingAndImportantMessageEntity importantMessageEntity = PushJsonUtils.getImportantMessageEntity(data);
			if(LocalApplication.getInstance().isbMainActivity()){
				if(LocalApplication.getInstance().watchMessageInfo.countObservers() >0){
					LocalApplication.getInstance().setbHasDailyBriefing(true);
					LocalApplication.getInstance().watchMessageInfo.receiveNewWatchMessageInfo(dailyBriefingMessage);
				}
			}else{
				sendMessage(importantMessageEntity,dailyBriefingMessage);
			}
		}
	}

	/**
	 * Posts a feedback notice that opens the main tab screen with the feedback id, then sets the
	 * feedback flag and informs watchers only when observers exist.
	 */
	private void showFeedBackMessage(FeedBackEntity feedBackEntity) {
		NotificationManager mNotificationManager = (NotificationManager)
				this.context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		int appIco = AppConfig.getAppIco();
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context)
				.setSmallIcon(appIco)
				.setContentTitle(context.getResources().getString(R.string.you_have_received_a_feedback_message))
				.setContentText(feedBackEntity.getResponse_params().getMsg_content().getDesc() + "\n"
						+ "(" + feedBackEntity.getResponse_params().getMsg_content().getEvent_time() + ")");
		Intent resultIntent = new Intent(this.context, MainTabActivity.class);
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		resultIntent.putExtra("feedback_id",feedBackEntity.getResponse_params().getMsg_content().getFeedback_id());
		PendingIntent resultPendingIntent = PendingIntent.getActivity(
				this.context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		Notification n = mBuilder.build();
		// Defaults are set to sound only; flags to auto cancel only.
		n.defaults = Notification.DEFAULT_SOUND;
		n.flags = Notification.FLAG_AUTO_CANCEL;
		mNotificationManager.notify(UUID.randomUUID().hashCode(), n);
		if(LocalApplication.getInstance().watchFeedBack.countObservers()>0){
			LocalApplication.getInstance().setbHasFeedBack(true);
			LocalApplication.getInstance().watchFeedBack.receiveFeedBack(true);
		}
	}

	/**
	 * Posts an approval notice and records, in Hawk, which tab and sub-position the approval
	 * screens should open at, chosen from msgType. It also posts an ApprovalNotifyEntity with
	 * notify 5 on the default EventBus.
	 */
	private void showApprovalMessage(ApprovalPushReceiverEntity approvalPushReceiverEntity,int msgType,int noticeId) {
		NotificationManager mNotificationManager = (NotificationManager)
				this.context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		int appIco = AppConfig.getAppIco();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context)
                .setSmallIcon(appIco)
                .setContentTitle(approvalPushReceiverEntity.getResponse_params().getMsg_content().getApproval_title())
                .setContentText(approvalPushReceiverEntity.getResponse_params().getMsg_content().getApproval_desc() + "\n" +
                        "(" + approvalPushReceiverEntity.getResponse_params().getMsg_content().getEvent_time() + ")");

		Intent resultIntent = new Intent(this.context, ApprovalMainActivity.class);
		/**
		 * 根据msgtype去定位fragment的位置，有两个位置，1）已提交；2）待处理
		 * 根据msgtype来确定具体位置，存入到fragment_index里面，如果两个都没有进去默认已提交
		 */
		int fragment=0;/*0 已提交的，1代表待办事项*/
		int myStartPosition=0;/**0表示审批中的位置 1 表示已审批的位置*/
		int approvalPosition=0;/*0 表示待处理的位置， 1代表复核中的位置*/
		switch (msgType){
			case approvalPass://审批通过
				fragment = 0;
				myStartPosition = 0;
				break;
			case approvalReject://审批拒绝
				// A rejection (502) and type 504 open the detail screen directly, with the
				// approval id converted to long under APPROVALID.
				resultIntent = new Intent(this.context, WaitDisposeDetailActivity.class);
				resultIntent.putExtra(ApprovalIntentConfig.APPROVALID,
						(long) approvalPushReceiverEntity.getResponse_params().getMsg_content().getApproval_id());
				fragment = 1;
				approvalPosition = 0;
				break;
			// Example: msgType 503 gives fragment 1, myStartPosition 0 and approvalPosition 1, and
			// the target stays ApprovalMainActivity.
			case pendingApproval://待我审批
				fragment = 1;
				approvalPosition = 1;
				break;
			case 504://待我处理
				resultIntent = new Intent(this.context, WaitDisposeDetailActivity.class);
				resultIntent.putExtra(ApprovalIntentConfig.APPROVALID, (long) approvalPushReceiverEntity.getResponse_params().getMsg_content().getApproval_id());
				fragment = 1;
				approvalPosition = 0;
				break;
			case 505://待我复核
				fragment = 1;
				approvalPosition = 1;
				break;
			case 506://审批通过
				fragment = 0;
				myStartPosition = 1;
				break;
			case 507://审批拒绝
				fragment = 1;
				approvalPosition = 0;
				break;
			case 508://点击结束流程
				fragment = 0;
				myStartPosition = 1;
				break;
			case 509://点击撤销
				fragment = 0;
				myStartPosition = 1;
				break;

		}
		L.i("KoalaIntentService","msgType ="+msgType+"      fargment ="+fragment+
		"    myStartPosition = "+myStartPosition+"    approvalPosition="+approvalPosition);
		// The three positions are saved before the notification is posted, so they are already in
		// place when the user taps it.
		Hawk.put("fragment_index",fragment );
		Hawk.put("MyStart_POSITION",myStartPosition);
		Hawk.put("Approcal_POSITION",approvalPosition);


		ApprovalNotifyEntity entity=new ApprovalNotifyEntity();
		entity.setNotify(5);
		// Any EventBus subscriber for ApprovalNotifyEntity receives this as soon as the push is
		// handled, before the user taps the notice.
		EventBus.getDefault().post(entity);


		resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// approval_id is added to every target, in addition to the long APPROVALID extra on the
		// detail screen.
		resultIntent.putExtra("approval_id",approvalPushReceiverEntity.getResponse_params().getMsg_content().getApproval_id());
		PendingIntent resultPendingIntent = PendingIntent.getActivity(
				this.context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		Notification n = mBuilder.build();
		n.defaults = Notification.DEFAULT_SOUND;
		n.flags = Notification.FLAG_AUTO_CANCEL;
		mNotificationManager.notify(noticeId, n);
	}

	/**
	 * Chooses the target screen from the security message type, with the main tab screen as the
	 * fallback, and hands the notice to NotifyUtil with id 1.
	 */
	private void notify_securityManage(SecurityManagePushEntity entity) {
		int msgType = entity.getResponse_params().getMsg_type();
		Intent i =new Intent(context, MainTabActivity.class);
		if(msgType == msgTypeNewWorkReport)//工作汇报界面
			i = new Intent(context, WorkReportsActivity.class);
		else if(msgType == msgTypeNotOnPosition)//考勤界面
			i = new Intent(context, AttendanceManagementActivity.class);
		// setFlags replaces any flags on the intent rather than adding to them.
		i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// FLAG_UPDATE_CURRENT keeps an existing PendingIntent for the same target and overwrites
		// its extras.
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
		int smallIcon = AppConfig.getAppIco();
		// The description serves as both ticker and title, and the location serves as the body
		// text.
		String ticker = entity.getResponse_params().getMsg_content().getDesc();
		String title = entity.getResponse_params().getMsg_content().getDesc();
		String content = entity.getResponse_params().getMsg_content().getLocation();
		NotifyUtil notify1 = new NotifyUtil(context, 1);
		notify1.notify_normal_singline(pIntent, smallIcon, ticker, title, content, true, true, false);
	}

	/**
	 * Maps an inspection message type to its fixed notice id and posts the notice; report messages
	 * also raise a stored counter and inform watchers.
	 */
	private void handleInspectionMessage(String data) {
		GeneralPushEntity generalPushEntity = PushJsonUtils.getGeneralPushEntity(data);
		int msgType = generalPushEntity.getResponse_params().getMsg_type();

		InspectionPushEntity inspectionPushEntity = PushJsonUtils.getInspectionPushEntity(data);
		if(inspectionPushEntity != null){

			// A type outside the listed ones keeps id 0, so all such notices share that one slot.
			int noticeId = 0;

			if(msgType == msgTypeInspect){
				noticeId = NOTICE_INSPECT_ID;
			}else if(msgType == msgTypeReform){
				noticeId = NOTICE_REFORM_ID;
			}else if(msgType == msgTypeReInspect){
				noticeId = NOTICE_REINSPECT_ID;
			}else if(msgType == msgTypeReport){
				noticeId = NOTICE_REPORT_ID;
				// The counter defaults to 0 when absent: a first report stores 1, and a stored 2
				// becomes 3.
				Hawk.put("inspectionCount",Hawk.get("inspectionCount",0)+1);
				if(LocalApplication.getInstance().watchInspectionCount.countObservers()>0){
					LocalApplication.getInstance().watchInspectionCount.receiveInspectionCount(msgType);
				}
			}else if(msgType == msgTypeAssignTasks){
				noticeId = NOTICE_ASSIGNTASKS_ID;
			}else if(msgType == msgTypeTaskDelte){
				noticeId = NOTICE_TASKDELETE_ID;
			}
			
			sendInspectionNotice(inspectionPushEntity,noticeId);
		}
	}

	/**
	 * Resource share pushes from the campus product: type 201 raises the stored shareInfo flag and
	 * informs watchers, and a notice is posted for every type.
	 */
	private void handleShareMessage(String data) {
		SharePushEntity sharePushEntity = PushJsonUtils.getSharePushEntity(data);
		if(sharePushEntity.getResponse_params().getMsg_type() == msgTypeNeedOperateShareInfo){
			Hawk.put("shareInfo",true);
			if(LocalApplication.getInstance().watchShareInfo.countObservers() > 0){
				LocalApplication.getInstance().watchShareInfo.receiveWatchShareInfo(true);
			}
		}
		sendShareNotice(sharePushEntity);
	}

	/**
	 * Posts an inspection notice that opens the check screen; it sets only the auto-cancel flag,
	 * so no default sound, vibration or lights are added.
	 */
	private void sendInspectionNotice(InspectionPushEntity inspectionPushEntity , int notice_id) {
		NotificationManager mNotificationManager = (NotificationManager)
				this.context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		int appIco = AppConfig.getAppIco();
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context)
				.setSmallIcon(appIco)
				.setContentTitle(inspectionPushEntity.getResponse_params().getMsg_content().getDesc())
				.setContentText(inspectionPushEntity.getResponse_params().getMsg_content().getLocation() + "\n"
						+ "(" + inspectionPushEntity.getResponse_params().getMsg_content().getEvent_time() + ")");
		Intent resultIntent = new Intent(this.context, CheckMainActivity.class);
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent resultPendingIntent = PendingIntent.getActivity(
				this.context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		Notification n = mBuilder.build();
		n.flags = Notification.FLAG_AUTO_CANCEL;
		mNotificationManager.notify(notice_id, n);
	}

	/**
	 * Builds the important-message or daily-briefing notice; msgType selects the icon and title,
	 * and both open the main tab screen. The callers pass only systemMessage or
	 * dailyBriefingMessage, so exactly one branch runs.
	 */
	private void sendMessage(DailyBriefingAndImportantMessageEntity importantMessageEntity,int msgType) {
		NotificationManager mNotificationManager = (NotificationManager)
				this.context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder mBuilder = null;
		Intent resultIntent = null;
		if(msgType == systemMessage){
			mBuilder = new NotificationCompat.Builder(this.context)
					.setSmallIcon(R.mipmap.ic_important_message)
					.setContentTitle(context.getResources().getString(R.string.important_message_notification))
					.setContentText(importantMessageEntity.getResponse_params().getMsg_content().getTitle());
			resultIntent = new Intent(this.context, MainTabActivity.class);
		}else if(msgType == dailyBriefingMessage){
			mBuilder = new NotificationCompat.Builder(this.context)
					.setSmallIcon(R.mipmap.ic_daily_message)
					.setContentTitle(context.getResources().getString(R.string.you_have_a_brief_presentation))
					.setContentText(importantMessageEntity.getResponse_params().getMsg_content().getTitle());
			resultIntent = new Intent(this.context, MainTabActivity.class);
		}
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent resultPendingIntent = PendingIntent.getActivity(
				this.context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		Notification n = mBuilder.build();
		n.flags = Notification.FLAG_AUTO_CANCEL;
		// flags is set to auto cancel, and lights, sound and vibration are added to the defaults.
		n.defaults |= Notification.DEFAULT_LIGHTS;
		n.defaults |= Notification.DEFAULT_SOUND;
		n.defaults |= Notification.DEFAULT_VIBRATE;
		mNotificationManager.notify(UUID.randomUUID().hashCode(), n);
	}

	/**
	 * Posts a share notice that opens the share list; the text is the localized you-have-message
	 * prefix followed by the pushed description, and the random id lets notices stack.
	 */
	private void sendShareNotice(SharePushEntity sharePushEntity) {
		NotificationManager mNotificationManager = (NotificationManager)
				this.context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		int appIco = AppConfig.getAppIco();
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this.context)
				.setSmallIcon(appIco)
				.setContentTitle(context.getString(R.string.prompt))
				.setContentText(context.getResources().getString(R.string.you_have_msg) + sharePushEntity.getResponse_params().getMsg_content().getDesc());
		Intent resultIntent = new Intent(this.context, ShareListActivity.class);
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent resultPendingIntent = PendingIntent.getActivity(
				this.context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		Notification n = mBuilder.build();
		n.flags = Notification.FLAG_AUTO_CANCEL;
		mNotificationManager.notify(UUID.randomUUID().hashCode(), n);
	}
}
