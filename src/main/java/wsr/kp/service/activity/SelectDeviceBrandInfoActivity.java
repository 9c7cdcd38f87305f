/*
 * Lets the user pick a device brand and then one of that brand's device types, and hands both back
 * to the calling screen. On start it requests the brand list, and the response fills the upper
 * list. Tapping a brand marks it, resets any chosen type and requests that brand's types for the
 * lower list. Both requests go through the base class's normalHandleData and come back in
 * onHandleRightData, where the task type tells them apart. The OK menu item returns the chosen ids
 * and names as extras with RESULT_OK, but only once both ids are nonzero.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.BrandListAdapter;
import wsr.kp.service.adapter.CustomDeviceNameAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._BrandEntity;
import wsr.kp.service.entity.request._CustomDeviceNameListEntity;
import wsr.kp.service.entity.response.BrandEntity;
import wsr.kp.service.entity.response.CustomDeviceNameListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * Description:选择设备信息
 */
public class SelectDeviceBrandInfoActivity extends BaseActivity implements
		BGAOnItemChildClickListener {
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.appbar)
	AppBarLayout appbar;
	@Bind(R.id.tv_part)
	TextView tvPart;
	@Bind(R.id.lst_part)
	ListView lstPart;
	@Bind(R.id.tv_type)
	TextView tvType;
	@Bind(R.id.lst_position_type)
	ListView lstPositionType;

	/**
	 * Id of the chosen brand; 0 means no brand is chosen, which blocks the OK action.
	 */
	private int brandId;
	private String brandName = "";

	/**
	 * Id of the chosen device type, reset to 0 whenever a new brand is picked.
	 */
	private int deviceNameId = 0;
	private String deviceName = "";

	/**
	 * Both lists are replaced by each server response, so a click position indexes the same rows
	 * the adapter shows.
	 */
	private List<BrandEntity.ResultEntity.ListEntity> lstBrandEntity;
	private List<CustomDeviceNameListEntity.ResultEntity.ListEntity> lstCustomDeviceNameListEntity;
	private String last_fetch_time = "";// 最后刷新时间
	private BrandListAdapter brandListAdapter;
	private CustomDeviceNameAdapter customDeviceNameAdapter;

	@Override
	protected int getLayoutId() {
		return R.layout.sv_aty_select_device_info;
	}

	@Override
	protected void initParams() {
		// Lists and adapters must exist before the request is sent, because its response clears
		// and refills the adapters and clicks index the lists.
		initData();
		initUI();
		loadingBrandList();
	}

	private void initData() {
		lstBrandEntity = new ArrayList<BrandEntity.ResultEntity.ListEntity>();
		lstCustomDeviceNameListEntity = new ArrayList<CustomDeviceNameListEntity.ResultEntity.ListEntity>();
	}

	private void initUI() {
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		toolbar.setTitle(getResources().getString(
				R.string.select_device_information));
		toolbar.setOnMenuItemClickListener(onMenuItemClick);
		tvPart.setText(getResources().getString(R.string.sv_brand_name));
		tvType.setText(getResources().getString(R.string.sv_device_type));

		brandListAdapter = new BrandListAdapter(mContext);
		lstPart.setAdapter(brandListAdapter);
		brandListAdapter.setOnItemChildClickListener(this);

		customDeviceNameAdapter = new CustomDeviceNameAdapter(mContext);
		lstPositionType.setAdapter(customDeviceNameAdapter);
		customDeviceNameAdapter.setOnItemChildClickListener(this);
	}

	/**
	 * 获取设备品牌列表
	 */
	private void loadingBrandList() {
		// The request carries last_fetch_time, and its response is handled in onHandleRightData
		// under _KL_Get_Company_Brand_List.
		_BrandEntity _entity = ServiceRequestUtil.getBrandEntity(last_fetch_time);
		normalHandleData(_entity, ServiceUrlConfig.SIGNAlING_URL(),
				Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_Company_Brand_List, AppConfig._SERVICE);
	}

	/**
	 * 获取设备类别列表
	 */
	private void loadingCustomDeviceNameList() {
		// Uses the brandId set by the last brand click, so it must run after that assignment.
		_CustomDeviceNameListEntity _entity = ServiceRequestUtil
				.getCustomDeviceNameListEntity(brandId);
		normalHandleData(_entity, ServiceUrlConfig.SIGNAlING_URL(),
				Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_CustomDeviceNameList, AppConfig._SERVICE);
	}

	@Override
	protected void onBeforeHandle(int taskType, NormalRequest normalRequest) {
	}

	@Override
	protected void onHandleFinish(int taskType) {
	}

	@Override
	protected void onHandleRightData(int taskType, String result) {
		switch (taskType) {
		case ServiceMethodConfig._KL_Get_Company_Brand_List:
			// The adapter is cleared before adding, so the new list replaces the rows shown
			// instead of being appended to them.
			BrandEntity _brandEntity = ServiceJsonUtils.getBrandEntity(result);
			lstBrandEntity = _brandEntity.getResult().getList();
			brandListAdapter.clear();
			brandListAdapter.addNewData(lstBrandEntity);
			break;
		case ServiceMethodConfig._KL_Get_CustomDeviceNameList:
			CustomDeviceNameListEntity _customDeviceNameListEntity = ServiceJsonUtils
					.getCustomDeviceNameListEntity(result);
			lstCustomDeviceNameListEntity = _customDeviceNameListEntity
					.getResult().getList();
			customDeviceNameAdapter.clear();
			customDeviceNameAdapter
					.addNewData(lstCustomDeviceNameListEntity);
			break;
		}
	}

	@Override
	protected void onHandleErrorData(int taskType, String result) {

	}

	@Override
	protected void onNetErrorHandle(int taskType) {

	}

	/**
	 * 点击item选择事件
	 */
	@Override
	public void onItemChildClick(ViewGroup parent, View childView, int position) {
		// Both lists share this listener, so the clicked child view's id tells brand rows
		// (rlt_brand) from device type rows (rlt_device).
		if (childView.getId() == R.id.rlt_brand) {
			// 选中品牌
			brandId = lstBrandEntity.get(position).getBrandId();
			brandName = lstBrandEntity.get(position).getBrandName();
			// A type chosen under the previous brand no longer applies, so it is cleared, and OK
			// stays blocked until a new type is picked.
			deviceNameId = 0;
			deviceName = "";
			
			// Marks only the clicked row: with four brands and position 2, index 2 becomes
			// selected and indexes 0, 1 and 3 are unselected.
			for (int i = 0; i < lstBrandEntity.size(); i++) {
				if (i == position) {
					lstBrandEntity.get(i).setSelect(true);
				} else {
					lstBrandEntity.get(i).setSelect(false);
				}
			}
			// Reloading the adapter from the list redraws the rows with the new selection flags.
			brandListAdapter.clear();
			brandListAdapter.addNewData(lstBrandEntity);
			// 加载设备类型列表
			loadingCustomDeviceNameList();
		} else if (childView.getId() == R.id.rlt_device) {
			// 选中设备类型
			deviceNameId = lstCustomDeviceNameListEntity.get(position)
					.getDeviceNameId();
			deviceName = lstCustomDeviceNameListEntity.get(position)
					.getDeviceName();
			// Uses the same single-selection marking as for brands, applied to the device type
			// rows.
			for (int i = 0; i < lstCustomDeviceNameListEntity.size(); i++) {
				if (i == position) {
					lstCustomDeviceNameListEntity.get(i).setSelect(true);
				} else {
					lstCustomDeviceNameListEntity.get(i).setSelect(false);
				}
			}
			customDeviceNameAdapter.clear();
			customDeviceNameAdapter
					.addNewData(lstCustomDeviceNameListEntity);
		}
	}

	/**
	 * 完成可点击事件
	 */
	private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			switch (item.getItemId()) {
			case R.id.menu_ok:
				// An id of 0 means no choice was made, so a hint is shown and the screen stays
				// open.
				if (brandId == 0) {
					T.showShort(mContext, getResources().getString(R.string.please_select_brand));
					return true;
				}
				if (deviceNameId == 0) {
					T.showShort(mContext, getString(R.string.select_device_type));
					return true;
				}
				// The caller reads the selection from these four extras after receiving RESULT_OK.
				Intent intent = new Intent();
				intent.putExtra("brandId", brandId);
				intent.putExtra("brandName", brandName);
				intent.putExtra("deviceNameId", deviceNameId);
				intent.putExtra("deviceName", deviceName);
				setResult(RESULT_OK, intent);
				finish();
				break;
			}
			// The click counts as handled for every item id, including ids other than menu_ok.
			return true;
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Supplies the menu_ok item that onMenuItemClick handles.
		getMenuInflater().inflate(R.menu.menu_single_ok, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
}
