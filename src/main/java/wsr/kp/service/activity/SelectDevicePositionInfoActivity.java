/*
 * Lets the user pick one of a customer's device areas and then a position type within that area,
 * and returns both to the calling screen. The customer id arrives as the customid extra and drives
 * the first request, which fetches the areas. Tapping an area marks it, clears any chosen position
 * type and requests the position types for that area. Responses to both requests arrive in
 * onHandleRightData, where the task type tells them apart. The OK menu item returns the area and
 * position type ids and descriptions with RESULT_OK once both ids are nonzero.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.T;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.adapter.CustomAreaListAdapter;
import wsr.kp.service.adapter.CustomPosTypeListAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.request._CustomAreaListEntity;
import wsr.kp.service.entity.request._CustomPosTypeListEntity;
import wsr.kp.service.entity.response.CustomAreaListEntity;
import wsr.kp.service.entity.response.CustomPosTypeListEntity;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * Description:选择设备位置信息
 */
public class SelectDevicePositionInfoActivity  extends BaseActivity implements
		BGAOnItemChildClickListener {
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.appbar)
	AppBarLayout appbar;
	@Bind(R.id.lst_part)
	ListView lstPart;
	@Bind(R.id.lst_position_type)
	ListView lstPositionType;

	/**
	 * Customer whose areas are listed; it is read from the starting intent and is 0 if the extra
	 * is absent.
	 */
	private int customid;

	/**
	 * Chosen area id; 0 means no area is picked and blocks OK.
	 */
	private int deviceAreaId;
	private String model = "";

	private int locationId;
	private int deviceNameId;
	/**
	 * Chosen position type id, cleared to 0 whenever a different area is picked.
	 */
	private int posTypeId;
	private String areaDesc = "";
	private String posTypeDesc = "";

	private CustomAreaListAdapter customAreaListAdapter;
	private CustomPosTypeListAdapter customPosTypeListAdapter;
	/**
	 * Both lists are replaced by each server response, so click positions match the rows the
	 * adapters show.
	 */
	private List<CustomAreaListEntity.ResultEntity.ListEntity> lstCustomAreaListEntity;
	private List<CustomPosTypeListEntity.ResultEntity.ListEntity> lstCustomPosTypeListEntity;

	@Override
	protected int getLayoutId() {
		// Uses the same layout as the brand selection screen; that layout's two header text views
		// are not bound here.
		return R.layout.sv_aty_select_device_info;
	}

	@Override
	protected void initParams() {
		// The lists and adapters are created before the area request so that its response has
		// adapters to fill.
		initData();
		initUI();
		loadingCustomAreaList();
	}

	private void initData() {
		lstCustomAreaListEntity = new ArrayList<CustomAreaListEntity.ResultEntity.ListEntity>();
		lstCustomPosTypeListEntity = new ArrayList<CustomPosTypeListEntity.ResultEntity.ListEntity>();
		// Read here so that loadingCustomAreaList, called right after, sends the right customer
		// id.
		customid = getIntent().getIntExtra("customid", 0);
	}

	private void initUI() {
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		toolbar.setTitle(getResources().getString(
				R.string.select_location_information));
		toolbar.setOnMenuItemClickListener(onMenuItemClick);

		customAreaListAdapter = new CustomAreaListAdapter(mContext);
		lstPart.setAdapter(customAreaListAdapter);
		customAreaListAdapter.setOnItemChildClickListener(this);

		customPosTypeListAdapter = new CustomPosTypeListAdapter(mContext);
		lstPositionType.setAdapter(customPosTypeListAdapter);
		customPosTypeListAdapter.setOnItemChildClickListener(this);
	}

	/**
	 * 获取设备所在区域列表
	 */
	private void loadingCustomAreaList() {
		_CustomAreaListEntity _entity = ServiceRequestUtil
				.getCustomAreaListEntity(customid);
		normalHandleData(_entity, ServiceUrlConfig.SIGNAlING_URL(),
				Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_CustomAreaList, AppConfig._SERVICE);
	}

	/**
	 * 获取区域分布类型列表
	 */
	private void loadingCustomPosTypeListList() {
		// Uses the deviceAreaId set by the last area click.
		_CustomPosTypeListEntity _entity = ServiceRequestUtil
				.getCustomPosTypeListEntity(deviceAreaId);
		normalHandleData(_entity, ServiceUrlConfig.SIGNAlING_URL(),
				Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_CustomPosTypeList, AppConfig._SERVICE);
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
		case ServiceMethodConfig._KL_Get_CustomAreaList:
			CustomAreaListEntity _customAreaListEntity = ServiceJsonUtils
					.getCustomAreaListEntity(result);
			lstCustomAreaListEntity = _customAreaListEntity.getResult()
					.getList();
			// Clearing first makes the response replace the shown rows instead of extending them.
			customAreaListAdapter.clear();
			customAreaListAdapter.addNewData(lstCustomAreaListEntity);
			break;
		case ServiceMethodConfig._KL_Get_CustomPosTypeList:
			CustomPosTypeListEntity _customPosTypeListEntity = ServiceJsonUtils
					.getCustomPosTypeListEntity(result);
			lstCustomPosTypeListEntity = _customPosTypeListEntity.getResult()
					.getList();
			customPosTypeListAdapter.clear();
			customPosTypeListAdapter.addNewData(lstCustomPosTypeListEntity);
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
		// Both adapters report here; the child view id rlt_brand marks an area row and rlt_device
		// marks a position type row.
		if (childView.getId() == R.id.rlt_brand) {
			// 选中区域
			deviceAreaId = lstCustomAreaListEntity.get(position).getDeviceAreaId();
			areaDesc = lstCustomAreaListEntity.get(position).getAreaDesc();
			// A position type picked for the previous area is dropped, so OK needs a new pick.
			posTypeId = 0;
			posTypeDesc = "";
			// Only the clicked row is flagged: for position 0 of three areas, index 0 is selected
			// and indexes 1 and 2 are not.
			for (int cop = 0; cop < lstCustomAreaListEntity.size(); cop++) {
				if (cop == position) {
					lstCustomAreaListEntity.get(cop).setSelect(true);
				} else {
					lstCustomAreaListEntity.get(cop).setSelect(false);
				}
			}
			customAreaListAdapter.clear();
			customAreaListAdapter.addNewData(lstCustomAreaListEntity);
			// 加载区域分布类型列表
			loadingCustomPosTypeListList();
		} else if (childView.getId() == R.id.rlt_device) {
			// 选中posType
			posTypeId = lstCustomPosTypeListEntity.get(position).getPosTypeId();
			posTypeDesc = lstCustomPosTypeListEntity.get(position).getPosTypeDesc();
			for (int cop = 0; cop < lstCustomPosTypeListEntity.size(); cop++) {
				if (cop == position) {
					lstCustomPosTypeListEntity.get(cop).setSelect(true);
				} else {
					lstCustomPosTypeListEntity.get(cop).setSelect(false);
				}
			}
			// Refilling the adapter from the flagged list redraws the selection.
			customPosTypeListAdapter.clear();
			customPosTypeListAdapter.addNewData(lstCustomPosTypeListEntity);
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
				// 0 stands for no choice, so a hint is shown and the screen stays open.
				if (deviceAreaId == 0) {
					T.showShort(mContext,
							getString(R.string.please_select_device_location));
					return true;
				}
				if (posTypeId == 0) {
					T.showShort(mContext, getString(R.string.select_location_type));
					return true;
				}
				// The caller reads these four extras after receiving RESULT_OK.
				Intent intent = new Intent();
				intent.putExtra("deviceAreaId", deviceAreaId);
				intent.putExtra("areaDesc", areaDesc);
				intent.putExtra("posTypeId", posTypeId);
				intent.putExtra("posTypeDesc", posTypeDesc);
				setResult(RESULT_OK, intent);
				finish();
				break;
			}
			// Every item click is reported as handled, including ids other than menu_ok.
			return true;
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_single_ok, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Fills the @Bind fields through the matching ViewBinder after the base class has run its
		// own creation.
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}
