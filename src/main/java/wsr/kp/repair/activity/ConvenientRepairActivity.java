/*
 * Collects a repair request and sends it either straight to the server or on to an
 * engineer-selection screen for dispatch. initParams reads the order context from the launching
 * Intent, fills the header, prepares the shared request map and the time picker, and starts a
 * location client whose callback keeps the last usable fix. Click handling and onActivityResult
 * build up shared state: a position type, then a specific location (lId) that triggers a device
 * lookup, an optional schedule time, and photo paths mirrored between lstSelected and lstShow.
 * Submitting or dispatching needs a fix with a non-empty address. Submitting runs an AsyncTask
 * that posts the form fields, GPS values and photo bytes as one multipart request and closes the
 * screen on success.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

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
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.adapter.PictureGridAdapter;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.ApplyMaintainOrderEntity;
import wsr.kp.repair.entity.request._ZoneExactlyPosDeviceEntity;
import wsr.kp.repair.entity.response.RepairPermissionEntity;
import wsr.kp.repair.entity.response.ZoneExactlyPosDeviceEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;

/**
 * 故障报请(手机)
 *
 */
public class ConvenientRepairActivity extends BaseActivity implements
		PictureGridAdapter.ShowImgListener, PictureGridAdapter.DelImgListener, AMapLocationListener {
	@Bind(R.id.toolbar)
	Toolbar toolbar;

	@Bind(R.id.appbar)
	AppBarLayout appbar;

	@Bind(R.id.tv_organization_name)
	TextView tvOrganizationName;

	@Bind(R.id.tv_proposer)
	TextView tvProposer;

	@Bind(R.id.tv_responsible_person)
	TextView tvResponsiblePerson;

	@Bind(R.id.layout_repair_contacts)
	LinearLayout layoutRepairContacts;

	@Bind(R.id.tv_selected_fault)
	TextView tvSelectedFault;

	@Bind(R.id.tv_occurrence_location_title)
	TextView tvOccurrenceLocationTitle;

	@Bind(R.id.tv_occurrence_location)
	TextView tvOccurrenceLocation;

	@Bind(R.id.layout_occurrence_location)
	RelativeLayout layoutOccurrenceLocation;

	@Bind(R.id.tv_specific_location_title)
	TextView tvSpecificLocationTitle;

	@Bind(R.id.tv_locationCodeDes)
	TextView tvLocationCodeDes;

	@Bind(R.id.layout_specific_location)
	RelativeLayout layoutSpecificLocation;

	@Bind(R.id.tv_equipment_information_title)
	TextView tvEquipmentInformationTitle;

	@Bind(R.id.tv_equipment_information)
	TextView tvEquipmentInformation;

	@Bind(R.id.layout_equipment_information)
	RelativeLayout layoutEquipmentInformation;

	@Bind(R.id.img_equipment_information)
	ImageView imgEquipmentInformation;

	@Bind(R.id.tv_specification_model_title)
	TextView tvSpecificationModelTitle;

	@Bind(R.id.tv_specification_model)
	TextView tvSpecificationModel;

	@Bind(R.id.layout_specification_model)
	RelativeLayout layoutSpecificationModel;

	@Bind(R.id.img_specification_model)
	ImageView imgSpecificationModel;

	@Bind(R.id.linearLayout)
	LinearLayout linearLayout;

	@Bind(R.id.et_repair_elaborate)
	EditText etRepairElaborate;

	@Bind(R.id.tv_order_time)
	TextView tvOrderTime;

	@Bind(R.id.ll_order_time_layout)
	LinearLayout llOrderTimeLayout;

	@Bind(R.id.select)
	LinearLayout select;

	@Bind(R.id.grd_repair_pic)
	GridViewForScrollView grdRepairPic;

	@Bind(R.id.btn_repair_submit)
	Button btnRepairSubmit;

	@Bind(R.id.btn_dispatch)
	Button btnDispatch;//调度

	@Bind(R.id.iv_line_1)
	ImageView ivLine1;

	/**
	 * Request codes for the two location pickers; onActivityResult uses them, plus REQUEST_IMAGE
	 * and DISPATCH, to tell the returns apart, so all four must stay distinct.
	 */
	public static final int SELECT_OCCURRENCE_LOCATION = 1;
	public static final int SELECT_SPECIFIC_LOCATION = 2;

	private PictureGridAdapter adapter;

	private int responsiblePersonId;// 报修联系人ID
	private String faults = "";// 故障IDS
	private String faults_show = "";
	private int organizationid;// 组织ID
	private String organizationName = "";// 组织名称
	private String responsiblePerson = "";// 负责人名字
	private String responsiblepersontel = "";// 负责人电话
	/**
	 * Zero means no occurrence location has been picked yet; the specific-location row is blocked
	 * until a picker result replaces it.
	 */
	private int posTypeId = 0;//位置类型Id
	public static final int DISPATCH = 0x68;//调度

	private OkHttpClient client = new OkHttpClient();
	/**
	 * Shared form fields for the upload; "params" is overwritten on every submit, while method, id
	 * and userGuid are set once.
	 */
	private Map<String, String> map;
	public static final int REQUEST_IMAGE = 0x67;
	/**
	 * Zero until a specific location is picked, and reset to zero whenever the occurrence location
	 * changes, since a position belongs to one type.
	 */
	private int lId = 0;//机构下定位设备(位置)Id
	private String locationCodeDes = "";//位置描述

	/**
	 * lstSelected holds the chosen file paths; lstShow is the list the grid adapter displays,
	 * rebuilt from lstSelected after each add or delete, and it may also hold "add" entries, which
	 * the click, URL and upload code all skip.
	 */
	private List<String> lstShow = null;
	private List<String> lstSelected = null;
	private NormalTimePopupWindow order_time;//设置时间
	private String message = "";
	private String scheduleTime = "";
	private static final int UPLOAD_COUNT = 6;//最大上传图片数量
	/**
	 * Makes sure the open-GPS hint for error code 12 is shown at most once per activity instance.
	 */
	private boolean isShowToast = false;//弹窗判断

	@Override
	protected int getLayoutId() {
		return R.layout.rp_aty_convenient_repair;
	}

	@Override
	protected void initParams() {
		initData();
		initUI();
		initRequestMap();
		controlOnClick();
		getLocation();
	}

	/**
	 * 获取初始定位
	 */
	private void getLocation() {
		// The null check keeps a second call from starting another client; onDestroy sets it back
		// to null after stopping it.
		if (mlocationClient == null) {
			//初始化定位
			mlocationClient = new AMapLocationClient(this);
			//初始化定位参数
			mLocationOption = new AMapLocationClientOption();
			//设置定位回调监听
			mlocationClient.setLocationListener(this);
			//设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
			mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			//设置定位间隔,单位毫秒
			mLocationOption.setInterval(2000);
			//设置定位参数是否需要地址描述信息
			mLocationOption.setNeedAddress(true);
			//给定位客户端对象设置定位参数
			mlocationClient.setLocationOption(mLocationOption);
			//启动定位
			mlocationClient.startLocation();
		}
	}

	private void initData() {
		// String extras that are absent arrive as null and replace the "" defaults; faults is
		// passed straight into the order entity.
		faults = getIntent().getStringExtra("faults");// 故障IDS
		faults_show = getIntent().getStringExtra("faults_show");// 故障IDS
		organizationid = getIntent().getIntExtra("organizationid", 0);// 组织ID
		organizationName = getIntent().getStringExtra("organizationName");// 组织名称
		responsiblePersonId = getIntent().getIntExtra("responsiblePersonId", 0);// 报修联系人ID
		responsiblePerson = getIntent().getStringExtra("responsiblePerson");// 负责人名字
		responsiblepersontel = getIntent().getStringExtra("responsiblepersontel");// 负责人电话
		// Both lists start empty so the grid adapter and the add/delete handlers can use them at
		// once.
		lstSelected = new ArrayList<>();
		lstShow = new ArrayList<>();

	}

	private void initRequestMap() {
		if (map == null) {
			map = new HashMap<>();
			map.put("method", "R_Action_ApplyMaintainOrder");
			// The request id is fixed when the map is first built, so repeated submits from the
			// same screen send the same id.
			map.put("id", "" + UUID.randomUUID().hashCode());
			map.put("userGuid", UserAccountUtils.getUserUuid());
		}
	}

	//获取机构定位设备详情
	private void loadingZoneExactlyPosDeviceInfo() {
		//设置请求参数
		_ZoneExactlyPosDeviceEntity entity = RepairRequestUtil.getZoneExactlyPosDeviceEntity(lId);
		// The response comes back through onHandleRightData under the same task type, which fills
		// the device and model rows.
		normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_ZoneExactlyPosDevice, AppConfig._REPAIR);
	}

	private void initUI() {
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
		}
		toolbar.setTitle(getString(R.string.general_repair));
		// userType 1 takes the proposer's name from the single-sign-on record in Hawk and shows it
		// with the stored account ID; other users see the Intent's responsible person and phone
		// number.
		RepairPermissionEntity repairPermissionEntity = UserAccountUtils.getRepairPermissionEntity();
		int userType = repairPermissionEntity.getResult().getUserType();
		if (userType == 1) {
			SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
			tvOrganizationName.setText(organizationName);
			tvProposer.setText(singleSignOnEntity.getResult().getUserName());
			tvResponsiblePerson.setText(singleSignOnEntity.getResult().getUserName() + "    " + Hawk.get("account_id"));
			tvSelectedFault.setText(faults_show);
		} else {
			tvOrganizationName.setText(organizationName);
			tvProposer.setText(UserAccountUtils.getUserName());
			tvResponsiblePerson.setText(responsiblePerson + " " + responsiblepersontel);
			tvSelectedFault.setText(faults_show);
		}
		// Any other technician type leaves the dispatch button with the visibility set in the
		// layout.
		int technicianType = repairPermissionEntity.getResult().getTechnician().getTechnicianType();
		//技术人员类型为1、2、3时有调度权限
		if (technicianType==2||technicianType==3 || technicianType == 1) {
			btnDispatch.setVisibility(View.VISIBLE);
		}
		// 创建时间对话框
		order_time = new NormalTimePopupWindow(this, TimePopupWindow.Type.ALL);
		// The picker starts at the current time; picks are checked in onTimeSelect, not limited
		// here.
		order_time.setTime(new Date());
		// The same lstShow instance is handed to every adapter, so clearing and refilling it also
		// changes what the adapter shows.
		adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
		grdRepairPic.setAdapter(adapter);
	}

	private void controlOnClick() {
		//设置时间
		order_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date) {
				// Both bounds are worked out at pick time, so they move with the clock rather than
				// with when the screen opened.
				String minutes_later = DateUtils.getMinuteAfter(30);
				String futureDate = DateUtils.getFutureDate(60);
				// A pick is stored only when the comparison with the 30-minute mark gives 1 and
				// the one with the later bound does not give 1. If both give -1, or both give 1,
				// the pick is cleared and a hint is shown; any other combination leaves the
				// previous value unchanged.
				int i = DateUtils.compare_date(DateUtils.getTimeSecond(date), minutes_later);
				int j = DateUtils.compare_date(DateUtils.getTimeSecond(date), futureDate);
				if (i == -1 && j == -1) {
					scheduleTime = "";
					tvOrderTime.setText("");
					T.showShort(mContext, getString(R.string.reservation_time));
				} else if (i == 1 && j != 1) {
					// scheduleTime keeps the seconds-precision string sent to the server, while
					// the label shows DateUtils.getTime's format.
					scheduleTime = DateUtils.getTimeSecond(date);
					tvOrderTime.setText(DateUtils.getTime(date));
				} else if (i == 1 && j == 1) {
					scheduleTime = "";
					tvOrderTime.setText("");
					T.showShort(mContext, getString(R.string.reservation_time));
				}
			}
		});

		//取消设置时间回调
		order_time.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
			@Override
			public void doCancel() {
				// Cancelling drops any earlier pick, so the order is then sent with an empty
				// schedule time.
				scheduleTime = "";
				tvOrderTime.setText("");
			}
		});
	}

	@OnClick({R.id.layout_occurrence_location, R.id.ll_order_time_layout, R.id.layout_specific_location, R.id.btn_repair_submit, R.id.btn_dispatch})
	public void onUiClick(View view) {
		switch (view.getId()) {
			case R.id.layout_occurrence_location://选择故障地点
				// The occurrence picker only needs the organization; its result sets posTypeId and
				// clears the dependent fields.
				Intent intent_part = new Intent(mContext, SelectLocationInfoActivity.class);
				intent_part.putExtra("organizationid", organizationid);
				startActivityForResult(intent_part, SELECT_OCCURRENCE_LOCATION);
				break;
			case R.id.ll_order_time_layout://设置预约时间
				order_time.showAtLocation(llOrderTimeLayout, Gravity.BOTTOM, 0, 0, new Date());
				break;
			case R.id.layout_specific_location://选择具体地点
				// posTypeId is still 0 until an occurrence location has come back, so a hint
				// replaces the picker.
				if (posTypeId==0){
					T.showShort(mContext,getString(R.string.select_location));
				}else {
					Intent intent = new Intent(mContext, SelectZoneExactlyPosTypeListActivity.class);
					intent.putExtra("posTypeId", posTypeId);
					intent.putExtra("organizationid",organizationid);
					startActivityForResult(intent, SELECT_SPECIFIC_LOCATION);
				}
				break;
			case R.id.btn_repair_submit://提交报修
					submitRepair();
				break;
			case R.id.btn_dispatch://调度
				// Dispatch, like submit, needs a fix with an address; location stays null until
				// onLocationChanged accepts one.
				if (location != null && !location.getAddress().equals("")) {
					// The entity built here carries no GPS fields; the selected photo paths travel
					// as a separate extra.
					ApplyMaintainOrderEntity oderEntity=getOderApplyMaintainOrderEntity();
				    Intent intent=new Intent(mContext,SelectEngineerActivity.class);
			  	    intent.putExtra("OrderEngineer",oderEntity);
					intent.putExtra("objective",1);	//告诉下一页是调度页
					intent.putStringArrayListExtra("imgUrl", (ArrayList<String>) lstSelected);
					intent.putExtra("organizationid",organizationid);
					// A RESULT_OK return under DISPATCH makes onActivityResult close this screen
					// as well.
					startActivityForResult(intent,DISPATCH);
				} else {
					T.showShort(mContext, getResources().getString(R.string.report_did_not_get_your_location_information));
				}
			  break;
			default:
				break;
		}
		// The toolbar's back arrow is routed to the exit dialog, like the hardware back key.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showExitDialog();
			}
		});
	}

	private void submitRepair() {
		// The address check repeats the one in onLocationChanged, so only a fix with an address
		// lets the upload start.
		if (location!=null && !location.getAddress().equals("")) {
			SubmitRepairTask task = new SubmitRepairTask();
			task.execute();
		} else {
			T.showShort(mContext, getResources().getString(R.string.report_did_not_get_your_location_information));
		}

	}

	@Override
	protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
		// Called before each request this screen starts through the base class.
		dismissDialog();
	}

	@Override
	protected void onHandleFinish(int taskType) {

	}

	@Override
	protected void onHandleRightData(int taskType, String rightData) {
		// Only the device lookup is handled; brand and device name share one label, and the model
		// goes on its own row.
		if (taskType==RepairMethodConfig._KL_R_Get_ZoneExactlyPosDevice){
			ZoneExactlyPosDeviceEntity zoneExactlyPosDeviceEntity=RepairJsonUtils.getJsonZoneExactlyPosDeviceEntity(rightData);
			ZoneExactlyPosDeviceEntity.ResultEntity zoneExactlyPosDeviceEntityResult=zoneExactlyPosDeviceEntity.getResult();
			tvEquipmentInformation.setText(zoneExactlyPosDeviceEntityResult.getBrandName()+"  "+zoneExactlyPosDeviceEntityResult.getDeviceName());
			layoutEquipmentInformation.setVisibility(View.VISIBLE);
			imgEquipmentInformation.setVisibility(View.VISIBLE);
			tvSpecificationModel.setText(zoneExactlyPosDeviceEntityResult.getModel());
			layoutSpecificationModel.setVisibility(View.VISIBLE);
			imgSpecificationModel.setVisibility(View.VISIBLE);
			ivLine1.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onHandleErrorData(int taskType, String errorData) {

	}

	@Override
	protected void onNetErrorHandle(int taskType) {

	}

	/**
	 * 报修信息
	 *
	 */
	private  ApplyMaintainOrderEntity getOderApplyMaintainOrderEntity(){
		ApplyMaintainOrderEntity orderEntity = new ApplyMaintainOrderEntity();
		orderEntity.setUserGuid(UserAccountUtils.getUserUuid());
		// User ID is always 0 here; the user is identified by userGuid.
		orderEntity.setUserId(0);
		orderEntity.setOrganizationId(organizationid);
		orderEntity.setFaultDesc(etRepairElaborate.getText().toString().trim());
		orderEntity.setFaults(faults);//faults 为字符串
		orderEntity.setScheduleTime(scheduleTime);
		orderEntity.setLocationCodeDesId(lId);

		return orderEntity;

	}

	/**
	 * 添加图片点击响应
	 *
	 * @param v
	 * @param position
	 */
	@Override
	public void onShowImgListener(View v, int position) {
		// A tap on the "add" entry opens the image selector; a tap on any other entry opens the
		// viewer over all real pictures.
		if (lstShow != null && lstShow.get(position).equals("add")) {
			// The +1 counts the tapped "add" entry itself as a free slot: with three entries, one
			// of them "add", count is 6 - 3 + 1 = 4.
			int count = UPLOAD_COUNT - lstShow.size() + 1;
			if (count > 0) {
				Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
				// 是否显示拍摄图片
				intent.putExtra("show_camera", true);
				// 最大可选择图片数量
				intent.putExtra("max_select_count", count);
				// 选择模式
				intent.putExtra("select_count_mode", 1);
				startActivityForResult(intent, REQUEST_IMAGE);
			}
		} else {
			Intent intent = new Intent(mContext, ShowBigPictureShowActivity.class);
			intent.putStringArrayListExtra("urls", (ArrayList<String>) getImgUrls(lstShow));
			// The position indexes lstShow, so it matches the filtered list only while no "add"
			// entry comes before the tapped picture.
			intent.putExtra("img_position", position);
			startActivity(intent);
		}
	}

	/**
	 * 组装图片url List
	 *
	 * @param img_url
	 * @return
	 */
	private List<String> getImgUrls(List<String> img_url) {
		List<String> path = new ArrayList<>();
		// Null or empty input gives an empty list, never null, so the viewer always gets a list.
		if (img_url == null || img_url.size() == 0) {
			return path;
		}
		for (int i = 0; i < img_url.size(); i++) {
			if (!img_url.get(i).equals("add")) {
				path.add(img_url.get(i));
			}
		}
		return path;
	}

	//声明mlocationClient对象
	private AMapLocationClient mlocationClient = null;
	//声明mLocationOption对象
	private AMapLocationClientOption mLocationOption = null;
	private AMapLocation location = null;
	private long gps_time;
	private double longt;
	private double lat;
	private String addrdesc;
	private double accuracy;
	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		if (aMapLocation != null) {
			// Only error code 0 with a non-empty address replaces the stored fix; otherwise the
			// previous fix and its derived fields stay as they were.
			if (aMapLocation.getErrorCode() == 0) {
				if (!aMapLocation.getAddress().equals("")) {
					this.location = aMapLocation;
					// The time, coordinates, address and accuracy are copied out so the upload can
					// read them without touching the location object.
					gps_time = location.getTime();
					longt = location.getLongitude();
					lat = location.getLatitude();
					addrdesc = location.getAddress();
					accuracy = location.getAccuracy();
				}
			} else {
				//错误码为12时只提示一次开启定位
				L.e(aMapLocation.getErrorInfo());
				if (aMapLocation.getErrorCode()==12&&!isShowToast){
					T.showLong(getApplication(),getString(R.string.open_gps));
					isShowToast=true;
				}

			}
		}
	}

	/**
	 * 构建带压缩图片的上传请求
	 * @param url String
	 * @param tag Object
	 * @return Request
	 *
	 */
	private com.squareup.okhttp.Request getCompressFileRequest(String url, Object tag) {
		ApplyMaintainOrderEntity entity = new ApplyMaintainOrderEntity();
		entity.setUserGuid(UserAccountUtils.getUserUuid());
		entity.setUserId(0);
		entity.setLocationCodeDesId(lId);
		entity.setOrganizationId(organizationid);
		entity.setFaultDesc(etRepairElaborate.getText().toString().trim());
		entity.setFaults(faults);
		entity.setScheduleTime(scheduleTime);

		entity.setLongt(longt);
		entity.setLat(lat);
		entity.setAccuracy(accuracy);
		entity.setGpsTime(gps_time);
		entity.setAddress(addrdesc);

		// The form and GPS fields go as one JSON string under "params", next to the fixed method,
		// id and userGuid entries.
		map.put("params", JSON.toJSONString(entity));

		List<byte[]> bytes = new ArrayList<>();
		for (String path : lstSelected) {
			File file = new File(path);
			// "add" entries and paths whose files no longer exist are skipped, so the request may
			// carry fewer pictures than were shown.
			if (!path.equals("add") && file.exists()) {
				byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
				bytes.add(byteCompressFile);
			}
		}

		// Each byte array becomes a file part named "fileImage", together with the map's form
		// fields.
		RequestBody body = new RequestUtils().getByteRequestBody(bytes, map, "fileImage");//调用相应方法，添加请求中需要提交的文件部分
		return new com.squareup.okhttp.Request.Builder().url(url).post(body).build();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled pickers change nothing; every branch below reads extras from data.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_IMAGE://图片选择
					List<String> paths = data.getStringArrayListExtra("select_result");
					// New paths are appended after the earlier ones, and a fresh adapter is
					// attached so the grid picks up the rebuilt list.
					lstSelected.addAll(paths);
					lstShow.clear();
					lstShow.addAll(lstSelected);
					adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
					grdRepairPic.setAdapter(adapter);
					break;
				case SELECT_OCCURRENCE_LOCATION://选择位置返回
					tvOccurrenceLocation.setText(data.getStringExtra("areaDesc") + " " + data.getStringExtra("posTypeDesc"));
					// A new position type makes the previously chosen specific location and its
					// device details invalid, so both are cleared.
					posTypeId = data.getIntExtra("posTypeId", 0);
					clearInfo();
					cleanLocation();
					break;
				case SELECT_SPECIFIC_LOCATION:
					lId = data.getIntExtra("lId", 0);
					locationCodeDes = data.getStringExtra("locationCodeDes");
					tvLocationCodeDes.setText(locationCodeDes);
					// lId must be set before this call because the request entity is built from
					// it.
					loadingZoneExactlyPosDeviceInfo();
					break;
				case DISPATCH:
					setResult(RESULT_OK, new Intent());
					finish();
					break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		if (mlocationClient != null) {
			mlocationClient.stopLocation();
			mlocationClient.onDestroy();
			mlocationClient = null;
		}
		super.onDestroy();
	}

	private void cleanLocation() {
		locationCodeDes = "";
		lId = 0;
		// Only the image and divider of the device rows are hidden here; clearInfo resets the
		// device text and row layouts.
		ivLine1.setVisibility(View.GONE);
		tvLocationCodeDes.setText(locationCodeDes);
		imgSpecificationModel.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key opens the confirm-exit dialog instead of closing the screen directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showExitDialog();
		}
		return false;
	}

	private void showExitDialog() {
		new MaterialDialog.Builder(mContext)
				.title(getResources().getString(R.string.is_save_exit))
				.positiveText(getResources().getString(R.string.ok))
				.negativeText(getResources().getString(R.string.cancel))
				.onPositive(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
						finish();
						// The integer 2 is posted to any EventBus subscribers after this screen
						// finishes.
						EventBus.getDefault().post(2);
					}
				})
				.onNegative(new MaterialDialog.SingleButtonCallback() {
					@Override
					public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
						materialDialog.dismiss();
					}
				})
				.build().show();
	}
	private void clearInfo() {
		tvEquipmentInformation.setText("");
		tvSpecificationModel.setText("");
		layoutEquipmentInformation.setVisibility(View.GONE);
		layoutSpecificationModel.setVisibility(View.GONE);
		ivLine1.setVisibility(View.GONE);
		imgSpecificationModel.setVisibility(View.GONE);
	}

	/**
	 * 删除点击响应
	 *
	 * @param v
	 * @param position
	 */
	@Override
	public void onDelImgListener(View v, int position) {
		// Removes by the position in lstShow, which mirrors lstSelected entry for entry, so the
		// index must point at a selected picture.
		lstSelected.remove(position);
		lstShow.clear();
		lstShow.addAll(lstSelected);
		adapter = new PictureGridAdapter(mContext, lstShow, UPLOAD_COUNT, true);
		grdRepairPic.setAdapter(adapter);
	}

	/**
	 * doInBackground用于请求服务器，通过post的方式提交图片和请求参数
	 */
	private class SubmitRepairTask extends AsyncTask<File, Integer, Boolean> {

		/**
		 * The progress dialog opens on the UI thread before the upload starts; onPostExecute
		 * closes it.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgressDialog(getString(R.string.prompt), getString(R.string.submitting));//提交等待事件
		}

		@Override
		protected void onPostExecute(Boolean aBoolean) {
			super.onPostExecute(aBoolean);
			if (aBoolean) {
				T.showShort(mContext, getString(R.string.epair_successful));
				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
				finish();
			} else {
				// message holds the server's last error text; when it is empty a fixed failure
				// text is shown.
				if (!message.equals("")) {
					T.showShort(mContext, message);
				} else
					T.showShort(mContext, "报修失败");
			}
			dismissDialog();
		}

		@Override
		protected Boolean doInBackground(File... params) {
			// Builds the request on the background thread, so picture encoding also stays off the
			// UI thread.
			com.squareup.okhttp.Request request = getCompressFileRequest(RepairUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
			boolean bSuccess = false;
			try {
				Response response = client.newCall(request).execute();
				String responseString = response.body().string();
				// Success needs both an HTTP success status and a body without the text "error";
				// otherwise bSuccess stays false.
				if (response.isSuccessful()) {
					if (responseString.contains("error")) {
						RpcErrorEntity entity = JSON.parseObject(responseString, RpcErrorEntity.class);
						// Only a non-empty server message replaces message; an empty one leaves
						// the earlier text in place.
						if (!entity.getError().getMessage().equals("")) {
							message = entity.getError().getMessage();
							bSuccess = false;
						}
					} else {
						bSuccess = true;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				return bSuccess;
			}
		}
	}
}
