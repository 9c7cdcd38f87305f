/*
 * Lets an engineer confirm arrival at a repair order: it shows the engineer's name and a live
 * address, optionally takes one photo, then posts the order number, position and photo to the
 * server in the background. Setup runs in this order: permission request, intent reading, toolbar
 * setup, then the AMap location client. The location field is seeded from the launching intent and
 * replaced by each later fix that carries an address, and the submit path reads it when building
 * the request. lstImgShow holds at most one saved photo path, replaced by each camera result and
 * emptied by the delete icon. A successful upload returns RESULT_OK and closes the screen.
 */
package wsr.kp.repair.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.orhanobut.hawk.Hawk;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kr.co.namee.permissiongen.PermissionGen;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.RpcErrorEntity;
import wsr.kp.common.net.RequestUtils;
import wsr.kp.common.utils.BitmapUtils;
import wsr.kp.common.utils.FileUtils;
import wsr.kp.common.utils.L;
import wsr.kp.common.utils.T;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.service.LocationService;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.ArriveEntity;

/**
 * 功能：到达确认
 */
public class ArrivalConfirmActivity extends BaseActivity implements AMapLocationListener {

	//界面控件
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.tv_maintenance_engineer)
	TextView tvMaintenanceEngineer;         //维修工程师
	@Bind(R.id.tv_assistant_engineer)
	TextView tvAssistantEngineer;           //辅助工程师
	@Bind(R.id.current_location)
	TextView currentLocation;               //当前位置
	@Bind(R.id.btn_arrive)
	Button btnArrive;                       //到达
	@Bind(R.id.img_select)
	ImageView imgSelect;                    //照片选择
	@Bind(R.id.img_delete)
	ImageView imgDelete;                    //照片删除
	//照片路径列表
	private List<String> lstImgShow = new ArrayList<>();
	//网络框架
	private OkHttpClient client = new OkHttpClient();
	// 获取订单信息；
	private String orderNumber = "";
	//定位的经度,地址等信息的集合
	private AMapLocation location = null;
	//定位参数
	private AMapLocationClientOption mLocationOption = null;
	//高德地图，定位管理类
	private AMapLocationClient mlocationClient = null;
	// 是否显示Toast提示信息
	private boolean isShowToast = false;
	//请求的返回结果
	private String message = "";
	//照相返回标识
	public static final int TAKE_PICTURE = 0x00000066;

	@Override
	protected int getLayoutId() {
		return R.layout.rp_aty_arrival_confirm;
	}

	/**
	 * 初始化参
	 */
	@Override
	protected void initParams() {
		//获取权限
		PermissionGen.with(this).addRequestCode(100).permissions(
				Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
		).request();
		// initData runs before getLocation so the intent's location is already in place; a later
		// fix from onLocationChanged then overwrites it.
		initData();
		initUI();
		getLocation();
	}

	/**
	 * 第一次启动定位
	 */
	private void getLocation() {
		// The null check makes this a one-time start; _onDestroy stops the client and resets it to
		// null.
		if (mlocationClient == null) {
			//初始化
			mlocationClient = new AMapLocationClient(this);
			// Uses high-accuracy mode with a 2000 ms interval and address lookup on;
			// onLocationChanged only accepts a fix whose address is non-empty.
			mLocationOption = new AMapLocationClientOption();
			//设置定位监听
			mlocationClient.setLocationListener(this);
			//设置为高精度定位模式
			mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			//设置定位时间间隔2秒
			mLocationOption.setInterval(2000);
			//启用获取地址信息的方法
			mLocationOption.setNeedAddress(true);
			//设置定位参数
			mlocationClient.setLocationOption(mLocationOption);
			//启动定位
			mlocationClient.startLocation();
		}
	}

	@Override
	public void _onResume() {
		//启动服务（持续定位）
		Intent intent = new Intent(mContext, LocationService.class);
		startService(intent);
	}

	@Override
	public void _onDestroy() {
		//关闭定位
		if (mlocationClient.isStarted())
			mlocationClient.stopLocation();
		mlocationClient = null;
	}

	private void initData() {
		//获取订单编号
		orderNumber = getIntent().getStringExtra("orderNumber");
		//获取定位信息
		location = (AMapLocation) getIntent().getSerializableExtra("location");
	}

	/**
	 * 3个点击事件
	 * select,
	 * delete,
	 * arrive
	 * @param view
	 */
	@OnClick({R.id.img_select, R.id.img_delete,R.id.btn_arrive})
	public void onUiClick(View view) {
		switch (view.getId()) {
			case R.id.img_select:
				//执行照相功能
				if (lstImgShow.size() == 0) {
					// The camera opens only while no photo is held, so after a shot this icon does
					// nothing until delete empties the list.
					Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					startActivityForResult(openCameraIntent, TAKE_PICTURE);
				}
				break;
			case R.id.img_delete:
				//删除图片
				lstImgShow.clear();
				imgDelete.clearFocus();
				imgDelete.setVisibility(View.INVISIBLE);
				// Loading an empty string fails on purpose, so the error drawable, the add-image
				// icon, is shown. The random signature gives each call a new cache key, so an
				// earlier cached result is not reused.
				Glide.with(mContext).load("")
						.signature(new StringSignature("" + UUID.randomUUID()
								.hashCode()))
						.error(R.drawable.ic_item_add_img) // 加载失败显示的图片
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.into(imgSelect);
				break;
			case R.id.btn_arrive:
				//到达提交按钮
				if(null != location){
					//提交到达数据
					stepArriveMaintain();
				}else{
					//定位失败
					T.showShort(mContext, getResources().getString(R.string.report_did_not_get_your_location_information));
				}
				break;
			default:
				break;
		}
	}

	private void stepArriveMaintain() {
		// getCompressFileRequest reads location's fields directly, so this guard stops the upload
		// before any of them is read on null.
		if (null == location) {
			// 定位失败，请先返回
			T.showShort(mContext, getString(R.string.locate_failed_please_return_first));
			return;
		}
		UploadTask task = new UploadTask();
		task.execute();
	}

	/**
	 * 文件上传
	 */
	private class UploadTask extends AsyncTask<File, Integer, Boolean> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgressDialog(
					getString(R.string.prompt),
					getString(R.string.submitting));
		}

		@Override
		protected void onPostExecute(Boolean aBoolean) {
			super.onPostExecute(aBoolean);
			if (aBoolean) {
				T.showShort(mContext, getString(R.string.report_update_sucess));
				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
				finish();
			} else {
				// message is set only by doInBackground when the server returns a non-empty error
				// text; otherwise the generic failure string is shown.
				if(!message.equals("")){
					T.showShort(mContext,message);
				}else{
					T.showShort(mContext, getString(R.string.report_update_failure));
				}
			}
			dismissDialog();
		}

		@Override
		protected Boolean doInBackground(File... params) {
			//默认请求不成功
			boolean bSuccess = false;
			//获取当前上传的路径
			Request requestEntity = getCompressFileRequest(RepairUrlConfig.UPLOAD_URL(), HTTP_TASK_KEY);
			Response response = null;
			try {
				//同步执行
				response = client.newCall(requestEntity).execute();
				String responseEntity = response.body().string();
				// Success needs both an HTTP 2xx status and a body without the text "error". For
				// example, a 200 with {"error":{"message":"x"}} stores x in message and returns
				// false, a 200 without that word returns true, and a non-2xx status returns false
				// with message unchanged.
				if (response.isSuccessful()) {
					if(responseEntity.contains("error")){
						RpcErrorEntity err = JSON.parseObject(responseEntity, RpcErrorEntity.class);
						if(!err.getError().getMessage().equals("")){
							message = err.getError().getMessage();
							bSuccess = false;
						}
					}else{
						//返回请求成功
						bSuccess = true;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Because the return is inside finally, an IOException ends as false and
				// onPostExecute shows the failure toast.
				return bSuccess;
			}
		}
	}

	/**
	 * 压缩上传文件
	 *
	 * @param url
	 * @param taskKey
	 * @return
	 */
	private Request getCompressFileRequest(String url, Object taskKey) {
		//创建到达实体类
		ArriveEntity entity = new ArriveEntity();
		//用户编码
		entity.setUserGuid(UserAccountUtils.getUserUuid());
		//订单号
		entity.setOrderNumber(orderNumber);
		//经度,纬度
		entity.setLongt(location.getLongitude());
		entity.setLat(location.getLatitude());
		//精度
		entity.setAccuracy(location.getAccuracy());
		//地址
		entity.setAddress(location.getAddress());
		//设置时间
		entity.setGpsTime(location.getTime());

		// method names the server action, id is a per-request number taken from a random UUID's
		// hash, and params carries the entity as JSON.
		Map<String, String> maps = new HashMap<>();
		//封装数据
		maps.put("method", "R_Action_Arrive");
		maps.put("id", "" + UUID.randomUUID().hashCode());
		maps.put("userGuid", UserAccountUtils.getUserUuid());
		maps.put("params", JSON.toJSONString(entity));
		List<byte[]> bytes = new ArrayList<>();
		// Entries equal to "add" and paths to files that no longer exist are skipped, so with no
		// photo the byte list passed on is empty. Each kept image becomes bytes through
		// BitmapUtils and goes under the part name fileImage.
		for (String path : lstImgShow) {
			File file = new File(path);
			if (!path.equals("add") && file.exists()) {
				byte[] byteCompressFile = BitmapUtils.bitmapToString(path);
				bytes.add(byteCompressFile);
			}
		}
		RequestBody compressFileRequestBody = new RequestUtils().getByteRequestBody(bytes, maps, "fileImage");
		return new Request.Builder().url(url).post(compressFileRequestBody).build();

	}

	private void initUI() {
		//设置ToolBar
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		toolbar.setTitle(R.string.arrive_confirm);
		//获取维修工程师
		SingleSignOnEntity ssoEntity = Hawk.get("single_sign_on_permission", null);
		// The engineer's name comes from the single-sign-on record stored in Hawk under
		// single_sign_on_permission.
		tvMaintenanceEngineer.setText(ssoEntity.getResult().getUserName());
	}

	/**
	 * 获取拍照结果
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only successful TAKE_PICTURE results are handled; a cancelled capture leaves the current
		// photo untouched.
		if (resultCode == RESULT_OK && requestCode == TAKE_PICTURE) {
			//生成照片名称
			String fileName = String.valueOf(System.currentTimeMillis());
			// 获取bitmap
			Bitmap bm = (Bitmap) data.getExtras().get("data");
			String path = "";
			path = FileUtils.saveBitmap(bm, fileName);
			// Clearing before adding keeps the list at one path, so a new photo replaces the
			// previous one instead of adding a second image to the upload.
			if (null != path && !path.equals("")) {
				lstImgShow.clear();
				lstImgShow.add(path);
				Picasso.with(mContext).load(new File(path)).error(R.drawable.bg_default_img).into(imgSelect);
				imgDelete.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * 显示定位地址信息
	 * @param aMapLocation
	 */
	@Override
	public void onLocationChanged(AMapLocation aMapLocation ) {
		if(aMapLocation != null){
			if (aMapLocation.getErrorCode() == 0) {
				//解析定位结果
				if(!aMapLocation.getAddress().equals("")){
					location = aMapLocation;
					currentLocation.setText(location.getAddress());
				}
			}else {
				//定位失败
				L.e(aMapLocation.getErrorInfo());
				// Error code 12 shows the open_gps prompt; isShowToast limits it to one showing
				// per screen, since failed fixes keep arriving every 2 seconds.
				if (12 == aMapLocation.getErrorCode()&&!isShowToast) {
					T.showLong(getApplication(), getString(R.string.open_gps));
					isShowToast = true;
				}
			}
		}
	}

}
