/*
 * Shows one work sheet from the customer side: a detail header, a pageable chat list, and a bar
 * for sending text or photos. initParams registers the activity with the application's feedback
 * notifier, loads the detail, and starts a pull-down load of the chat list. Both loads go through
 * the base class's normalHandleData, and their replies come back to onHandleRightData and
 * onHandleFinish, which branch on the task type and the bPullDown flag. Sending runs
 * SendWorkSheetChatTask, which posts a multipart request built from the shared info, paths and map
 * fields. A successful send, or any notification from the observed notifier, restarts the
 * pull-down load.
 */
package wsr.kp.operationManagement.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.RpcErrorEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.operationManagement.adapter.HandleCommentAdapter;
import wsr.kp.operationManagement.config.OperationManagementConfig;
import wsr.kp.operationManagement.config.OperationManagementConfigMethodConfig;
import wsr.kp.operationManagement.config.OperationManagementUrlConfig;
import wsr.kp.operationManagement.entity.request._SendWorkSheetChatEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetChatListEntity;
import wsr.kp.operationManagement.entity.request._WorkSheetDetailEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetChatListEntity;
import wsr.kp.operationManagement.entity.response.WorkSheetDetailEntity;
import wsr.kp.operationManagement.utils.OperationManagementJsonUtils;
import wsr.kp.operationManagement.utils.OperationManagementRequestUtils;
import wsr.kp.platform.config.AppConfig;

/**
 * 描述：客户端工单处理
 */
public class CustomerHandleSheetActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, Observer {
	/**
	 * Request codes that onActivityResult uses to tell the photo picker's result from the summary
	 * screen's; they only need to differ from each other.
	 */
	public static final int REQUEST_IMAGE = 101;
	public static final int WORKSHEET_SUMMARY = 102;
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.appbar)
	AppBarLayout appbar;
	@Bind(R.id.tv_worksheet_number)
	TextView tvWorksheetNumber;
	@Bind(R.id.tv_operation_person)
	TextView tvOperationPerson;
	@Bind(R.id.lv_worksheet_chat)
	ListView lvWorksheetChat;
	@Bind(R.id.rl_lv_refresh)
	BGARefreshLayout rlLvRefresh;
	@Bind(R.id.iv_send_photo)
	ImageView ivSendPhoto;
	@Bind(R.id.edt_handle_content)
	EditText edtHandleContent;
	@Bind(R.id.btn_send_text)
	Button btnSendText;
	@Bind(R.id.tv_event_type)
	TextView tvEventType;
	@Bind(R.id.tv_operation_person_tel)
	TextView tvOperationPersonTel;
	@Bind(R.id.layout_operation_person)
	LinearLayout layoutOperationPerson;
	@Bind(R.id.iv_overtime)
	ImageView ivOvertime;
	@Bind(R.id.tv_last_time)
	TextView tvLastTime;
	@Bind(R.id.tv_event_type_title)
	TextView tvEventTypeTitle;
	@Bind(R.id.layout_send_content)
	LinearLayout layoutSendContent;
	/**
	 * This is the next page to ask for. It is reset to 1 when a pull-down succeeds and grows by one after every
	 * chat-list response, so load-more asks for the page after the last one received.
	 */
	private int page = 1;
	private int pageSize = 10;
	/**
	 * Set before every chat-list request. It picks page 1 or the page counter for the request,
	 * replace or append in onHandleRightData, and which indicator onHandleFinish stops. These
	 * three agree only if the flag holds its value until the reply is handled.
	 */
	private boolean bPullDown = true; //判断是否是下拉刷新
	private long workSheetId;
	/**
	 * 0 means the status is still unknown: initData reads it from the intent with default 0, and
	 * fillDetailsView adopts the server's status only in that case.
	 */
	private int workSheetStatus;
	/**
	 * Form fields for the upload: method, a random id and the user id are set once in
	 * initRequestMap, and params is rewritten on each send.
	 */
	private Map<String, String> map;
	private HandleCommentAdapter adapter;
	/**
	 * Image paths for the next send. It is empty for a text-only send and replaced by a new empty
	 * list after every send completes.
	 */
	private List<String> paths;
	private OkHttpClient client = new OkHttpClient();
	/**
	 * Text of the pending message, taken from the edit box when the send button is pressed and
	 * emptied by clearEditText.
	 */
	private String info = "";
	/**
	 * Id parsed from the last successful upload reply and passed into every later chat-list
	 * request; it starts at 0.
	 */
	private long messageId;
	private String customName = "";
	private String workSheetType = "";
	/**
	 * Error text from a failed upload reply. When it is not empty, it is shown instead of the
	 * generic failure message.
	 */
	private String message = "";
	private int workSheetTypeId;
	private int method;
	private String result = "";

	@Override
	protected int getLayoutId() {
		return R.layout.om_aty_for_in_worksheet;
	}

	/**
	 * Order matters here. initData reads the intent values that initUI uses for the title, and
	 * initRequestMap must fill map before any send writes params into it. The final call starts
	 * the first chat-list load as a pull-down without any gesture.
	 */
	@Override
	protected void initParams() {
		//当发送的任意一个MESSAGE的时候，进行刷新工单对话列表
		LocalApplication.getInstance().watchWorksheetFeedBackInfo.addObserver(this);
		initData();
		initUI();
		initRefresh();
		initRequestMap();
		loadingWorkSheetDetail();
		onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Every notification, whatever its argument, reloads the chat list from page 1.
		onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
	}

	@Override
	protected void _onDestroy() {
		// Removing the observer keeps the application-wide notifier from holding this activity, or
		// calling into it, after it is destroyed.
		LocalApplication.getInstance().watchWorksheetFeedBackInfo.deleteObserver(this);
	}

	/**
	 * 初始化refresh
	 */
	private void initRefresh() {
		// The delegate receives both the pull-down and the load-more callbacks, and each sets
		// bPullDown before loading.
		rlLvRefresh.setDelegate(this);
		BGAMoocStyleRefreshViewHolder mStyleRefreshViewHolder = new BGAMoocStyleRefreshViewHolder(mContext, true);
		mStyleRefreshViewHolder.setUltimateColor(R.color.red);                                // 设置刷新的最终颜色
		mStyleRefreshViewHolder.setOriginalImage(R.drawable.ic_custom_mooc);                        // 下拉时显示的Logo图片
		mStyleRefreshViewHolder.setSpringDistanceScale(1.8f);                                // 设置下拉刷新时的弹簧距离比例
		rlLvRefresh.setRefreshViewHolder(mStyleRefreshViewHolder);
		// Shows the load-more footer, so reaching the end of the list calls
		// onBGARefreshLayoutBeginLoadingMore.
		rlLvRefresh.setIsShowLoadingMoreView(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_single_ok, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem menu_ok = menu.findItem(R.id.menu_ok);
		// The OK item opens the summary screen, so it is hidden once the sheet is finished.
		if (workSheetStatus == OperationManagementConfig.HANDLE_FINISH) {
			menu_ok.setVisible(false);
		} else {
			menu_ok.setVisible(true);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		paths = new ArrayList<>();
		// Missing extras give id 0 and status 0, and customName may be null. A status of 0 is
		// filled in later from the detail reply.
		workSheetId = getIntent().getLongExtra("workSheetId", 0);
		customName = getIntent().getStringExtra("customName");
		workSheetStatus = getIntent().getIntExtra("workSheetStatus", 0);
		// A finished sheet hides the send bar at once, without waiting for the detail reply.
		if (workSheetStatus == OperationManagementConfig.HANDLE_FINISH) {
			layoutSendContent.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化界面
	 */
	private void initUI() {
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		toolbar.setTitle(customName);
		//处理完成
		toolbar.setOnMenuItemClickListener(onMenuItemClick);
		adapter = new HandleCommentAdapter(mContext);
		lvWorksheetChat.setAdapter(adapter);

	}

	private void initRequestMap() {
		map = new HashMap<>();
		map.put("method", "Operation_Action_SendWorkSheetChat");
		// The id is the hash of a random UUID, fixed for the activity's lifetime, so every send
		// from this screen reuses it. It can be negative, for example "-12345".
		map.put("id", UUID.randomUUID().hashCode() + "");
		map.put("userGuid", UserAccountUtils.getUserUuid());
	}

	/**
	 * ToolBar菜单点击
	 */
	private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			switch (item.getItemId()) {
				case R.id.menu_ok: {
					Intent intent = new Intent(mContext, WorksheetSummaryActivity.class);
					intent.putExtra("workSheetType", workSheetType);
					intent.putExtra("workSheetId", workSheetId);
					intent.putExtra("workSheetTypeId", workSheetTypeId);
					// Passes the type and type id learned from the detail reply; before that reply
					// they are "" and 0. A RESULT_OK from the summary screen finishes this
					// activity in onActivityResult.
					startActivityForResult(intent, WORKSHEET_SUMMARY);
				}
				break;
			}
			return true;
		}
	};

	@OnClick({R.id.iv_send_photo, R.id.btn_send_text, R.id.layout_operation_person, R.id.tv_worksheet_number})
	public void uiClick(View view) {
		// One handler serves four views, chosen by id: photo picker, text send, dialer, and the
		// sheet's detail screen.
		if (view.getId() == R.id.iv_send_photo) {
			Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
			// 是否显示调用相机拍照
			intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
			// 最大图片选择数量
			intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 3);
			// 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
			intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
			startActivityForResult(intent, REQUEST_IMAGE);
		} else if (view.getId() == R.id.btn_send_text) {
			// Trimming first means a message of only spaces counts as empty, so no task starts.
			info = edtHandleContent.getText().toString().trim();
			if (info == null || info.equals("")) {
				T.showShort(mContext, getString(R.string.please_fill_send_content));
			} else {
				// paths is still the empty list left by initData or the previous send, so this
				// request carries text only.
				new SendWorkSheetChatTask().execute();
			}
		} else if (view.getId() == R.id.layout_operation_person) {
			// ACTION_DIAL only opens the dialer with the number, so it needs no permission.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvOperationPersonTel.getText().toString().trim()));
			// The number is whatever the phone field shows, which is empty until the detail reply
			// fills it.
			mContext.startActivity(intent);
		} else if (view.getId() == R.id.tv_worksheet_number) {
			// Tapping the underlined sheet number opens the full detail screen for the same sheet.
			Intent intent = new Intent(mContext, SurveillanceCenterHandleAndDetailsActivity.class);
			intent.putExtra("workSheetId", workSheetId);
			intent.putExtra("customName", customName);
			intent.putExtra("into_desc_type", 301);
			startActivity(intent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or summary screen changes nothing here.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_IMAGE:
					// The text is cleared first, so info is "" when the task reads it and a photo
					// send carries no text.
					clearEditText();
					// Get the result list of select image paths
					paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
					// A null or empty selection sends nothing.
					if (paths != null && paths.size() != 0) {
						new SendWorkSheetChatTask().execute();
					}
					break;
				case WORKSHEET_SUMMARY:
					finish();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 加载工单详情
	 */
	private void loadingWorkSheetDetail() {
		_WorkSheetDetailEntity requestEntity = OperationManagementRequestUtils.getWorkSheetDetailEntity(workSheetId);
		// Task type 9 routes the response to the detail branch of onHandleRightData; the chat list
		// uses 14.
		normalHandleData(requestEntity, OperationManagementUrlConfig.SIGNAlING_URL(),
				Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetDetail, AppConfig._OPERATIONMANAGEMENT);
	}

	/**
	 * 描述：加载工单会话列表
	 */
	private void loadingWorkSheetChatList() {
		// The arguments are the sheet id, the last sent message id, a fixed 1, the page, and the
		// page size. For example, the first pull-down asks for page 1 and leaves the counter at 2,
		// so the next load-more asks for page 2 and leaves it at 3.
		_WorkSheetChatListEntity requestEntity = OperationManagementRequestUtils.getWorkSheetChatListEntity(workSheetId, messageId,
				1, bPullDown ? 1 : page, pageSize);
		normalHandleData(requestEntity, OperationManagementUrlConfig.SIGNAlING_URL(),
				Request.Priority.IMMEDIATE, OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetChatList, AppConfig._OPERATIONMANAGEMENT);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	/**
	 * 描述：获取发送消息网络请求
	 */
	private com.squareup.okhttp.Request getCompressFileRequest(String url, Object tag) {
		// The chat entity built from info and the sheet id becomes the params field of the shared
		// map, overwriting the previous send's value.
		_SendWorkSheetChatEntity requestEntity = OperationManagementRequestUtils.getSendWorkSheetChatEntity(info, workSheetId);
		map.put("params", JSON.toJSONString(requestEntity));
		List<byte[]> bytes = new ArrayList<>();
		for (String path : paths) {
			File file = new File(path);
			// Entries equal to "add" and paths whose file no longer exists are skipped. Each
			// remaining image is read into bytes for the request.
			if (!path.equals("add") && file.exists()) {
				byte[] bitmapByte = BitmapUtils.bitmapToString(path);
				bytes.add(bitmapByte);
			}
		}

		// The image bytes go under the form field name "fileImage", next to the map's text fields.
		RequestBody requestBody = new RequestUtils().getByteRequestBody(bytes, map, "fileImage");
		return new com.squareup.okhttp.Request.Builder().url(url).post(requestBody).build();
	}

	@Override
	protected void onBeforeHandle(int taskType, NormalRequest request) {
		// Dismisses any progress dialog still showing before each normal request.
		dismissDialog();
	}

	@Override
	protected void onHandleRightData(int taskType, String response) {
		if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetChatList) {
			WorkSheetChatListEntity responseEntity = OperationManagementJsonUtils.getJsonWorkSheetChatListEntity(response);
			// A pull-down replaces the list, while a load-more appends and notifies the adapter.
			// Either way the counter then advances, so after a pull-down the next page is 2.
			if (bPullDown) {
				page = 1;
				adapter.clear();
				adapter.addNewData(responseEntity.getResult().getList());
			} else {
				adapter.addMoreData(responseEntity.getResult().getList());
				adapter.notifyDataSetChanged();
			}
			page += 1;
		} else if (taskType == OperationManagementConfigMethodConfig._KL_Operation_Get_WorkSheetDetail) {
			WorkSheetDetailEntity responseEntity = OperationManagementJsonUtils.getJsonWorkSheetDetailEntity(response);
			WorkSheetDetailEntity.ResultEntity resultEntity = responseEntity.getResult();
			fillDetailsView(resultEntity);
		}
	}

	/**
	 * 描述：赋予工单详情
	 */
	private void fillDetailsView(WorkSheetDetailEntity.ResultEntity result) {
		// The intent's status takes precedence. The server's status and customer name are used
		// only when the intent brought 0, in which case a finished sheet's send bar is hidden here
		// instead of in initData.
		if (workSheetStatus == 0) {
			workSheetStatus = result.getWorkSheetStatus();
			if (workSheetStatus == OperationManagementConfig.HANDLE_FINISH) {
				layoutSendContent.setVisibility(View.GONE);
			}
			toolbar.setTitle(result.getCustomName());
		}
		initIntentData(result);
		tvWorksheetNumber.setText(result.getWorkSheetNum());
		// The underline marks the number as tappable, since uiClick opens the detail screen from
		// it.
		tvWorksheetNumber.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tvEventType.setText(result.getEvent());
		tvOperationPerson.setText(result.getCreateUserName());
		tvOperationPersonTel.setText(result.getCreateUserNameTel());
		String overTime = result.getSpecifiedProcessingTime();
		if (overTime != null && !overTime.equals("")) {
			// A comparison result of 1 shows the deadline in red with the overtime icon. -1 and 0
			// show it in gray and hide the icon, and any other value leaves both unchanged.
			int bOperation = DateUtils.compareDate(new Date(), overTime);
			if (overTime != null && !overTime.equals("")) {
				// Drops the first 11 characters; for a value shaped "yyyy-MM-dd HH:mm:ss" this
				// keeps "HH:mm:ss".
				tvLastTime.setText(overTime.substring(11, overTime.length()));
			}
			if (bOperation == 1) {
				tvLastTime.setTextColor(getResources().getColor(R.color.pale_red_topic));
				ivOvertime.setVisibility(View.VISIBLE);
			} else if (bOperation == -1) {
				tvLastTime.setTextColor(getResources().getColor(R.color.t_gray));
				ivOvertime.setVisibility(View.GONE);
			} else if (bOperation == 0) {
				tvLastTime.setTextColor(getResources().getColor(R.color.t_gray));
				ivOvertime.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 描述：初始化意图带值
	 */
	private void initIntentData(WorkSheetDetailEntity.ResultEntity entity) {
		// These two values feed the summary screen's intent in the menu listener.
		workSheetTypeId = entity.getWorkSheetTypeId();
		workSheetType = entity.getWorkSheetType();
	}

	@Override
	protected void onHandleErrorData(int i, String s) {

	}

	@Override
	protected void onNetErrorHandle(int i) {

	}

	@Override
	protected void onHandleFinish(int taskType) {
		// taskType is not checked, so the flag alone chooses which indicator stops.
		if (bPullDown) {
			rlLvRefresh.endRefreshing();
		} else {
			rlLvRefresh.endLoadingMore();
		}
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		bPullDown = true;
		loadingWorkSheetChatList();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		// Returning true keeps the load-more view shown until onHandleFinish calls endLoadingMore.
		bPullDown = false;
		loadingWorkSheetChatList();
		return true;
	}

	/**
	 * 描述：发送消息异步任务
	 */
	private class SendWorkSheetChatTask extends AsyncTask<File, Integer, Boolean> {

		@Override
		protected void onPreExecute() {
			// The progress dialog is shown on the UI thread before the upload starts, and
			// onPostExecute dismisses it.
			super.onPreExecute();
			showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));
		}

		@Override
		protected void onPostExecute(Boolean aBoolean) {
			super.onPostExecute(aBoolean);
			// paths is replaced whether or not the send succeeded, so chosen images are never
			// resent with a later text message.
			paths = new ArrayList<>();
			if (aBoolean) {
				// On success the chat list reloads from page 1 so the new message appears, and the
				// text box is cleared.
				onBGARefreshLayoutBeginRefreshing(rlLvRefresh);
				clearEditText();
				T.showShort(mContext, getString(R.string.send_success));
			} else {
				if (!message.equals("")) {
					T.showShort(mContext, message);
				} else {
					T.showShort(mContext, getString(R.string.send_failed));
				}
			}
			dismissDialog();
		}

		@Override
		protected Boolean doInBackground(final File... params) {
			// This runs on a worker thread and reads info, paths and map through
			// getCompressFileRequest, so they must be set before execute() is called. Only the
			// success branch sets the result to true.
			boolean b = false;
			String url = OperationManagementUrlConfig.UPLOAD_URL();
			com.squareup.okhttp.Request request = getCompressFileRequest(url, HTTP_TASK_KEY);
			try {
				Response response = client.newCall(request).execute();
				String re = response.body().string();
				L.e(re);
				if (response.isSuccessful()) {
					// A reply containing "error" anywhere is parsed as an error reply. A non-empty
					// error message is kept for the failure toast, and the send counts as failed.
					if (re.contains("error")) {
						RpcErrorEntity rpcErrorEntity = JSON.parseObject(re, RpcErrorEntity.class);
						if (!rpcErrorEntity.getError().getMessage().equals("")) {
							message = rpcErrorEntity.getError().getMessage();
							return false;
						}
					} else {
						b = true;
						JSONObject object = new JSONObject(re);
						result = object.getString("result");
						L.e(result + "------------result----------");
						if (!result.equals("")) {
							// The result string is split on commas and its last element becomes
							// messageId; for example, "12,34" sets 34. An empty result leaves
							// messageId unchanged.
							String[] resultArray = result.split(",");
							messageId = Long.parseLong(resultArray[resultArray.length - 1]);
						}
						L.e(messageId + "------------------->>");
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				// A network failure counts as a failed send.
				b = false;
			} finally {
				return b;
			}
		}
	}

	//清除图片之后，清除文字
	private void clearEditText() {
		// Clears both the pending text and the edit box, so a later photo send carries no leftover
		// text.
		info = "";
		edtHandleContent.setText("");
	}

}
