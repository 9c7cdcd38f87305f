/*
 * Lists the status results of one branch's items for a period, with an EmptyLayout for the empty
 * and error states. The launching Intent supplies the branch id and name, the dates and the time
 * type. initParams reads these, builds the adapter, sends the request and then wires the retry
 * tap. Results come back through BaseActivity's callbacks: a success fills the adapter, and both
 * server and network errors switch the layout to its error state.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.performance.adapter.DotPerformanceAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.entity.request._DateBranchStatusItemListEntity;
import wsr.kp.performance.entity.response.DateBranchStatusItemListEntity;
import wsr.kp.performance.entity.response.DateBranchStatusItemListEntity.ResultEntity.ListEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 网点绩效列表
 */
public class DotPerformanceListActivity extends BaseActivity {

	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.appbar)
	AppBarLayout appbar;
	@Bind(R.id.lst_performance_result)
	ListView lstPerformanceResult;
	@Bind(R.id.error_layout)
	EmptyLayout errorLayout;

	private List<ListEntity> list;// 各个门店信息列表
	private DotPerformanceAdapter adapter;
	private long organizationId;// 组织ID
	private String startDate = "";// 时间段的开始时间
	private String endDate = "";// 时间的结束时间
	private String organizationName = "";// 组织名字
	private int type;
	/**
	 * Status filter sent with the request. It stays -1 here, since nothing in this screen assigns
	 * it.
	 */
	private int status = -1;

	@Override
	protected int getLayoutId() {
		return R.layout.pm_aty_dot_performance_list;
	}

	@Override
	protected void initParams() {
		initData();
		initUI();
		loadDateBranchStatusItemList();
		onClick();
	}

	private void initData() {
		list = new ArrayList<ListEntity>();
		organizationId = getIntent().getLongExtra("organizationId", 0);
		// organizationName becomes the toolbar title in initUI, so initData must run first.
		organizationName = getIntent().getStringExtra("organizationName");
		startDate = getIntent().getStringExtra("startDate");
		endDate = getIntent().getStringExtra("endDate");
		type = getIntent().getIntExtra("type", type);
	}

	private void initUI() {
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		toolbar.setTitle(organizationName);

		adapter = new DotPerformanceAdapter(mContext);
		lstPerformanceResult.setAdapter(adapter);
	}

	private void onClick() {
		errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 重新加载
				errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				// A retry re-sends the same request with unchanged parameters, after the layout is
				// put into its loading state.
				loadDateBranchStatusItemList();
			}
		});
	}

	/**
	 * 获取点状态信息
	 */
	private void loadDateBranchStatusItemList() {
		// The parameters are the branch id, the status filter, the type and the date range. The
		// reply arrives under _Q_Get_DateBranchStatusItemList.
		_DateBranchStatusItemListEntity requestEntity = PerformanceRequestUtil.getDateBranchStatusItemListEntity(organizationId, status, type, startDate, endDate);
		normalHandleData(requestEntity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateBranchStatusItemList,
				AppConfig._PERFORMANCE);
	}

	@Override
	protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
		dismissDialog();
	}

	@Override
	protected void onHandleFinish(int taskType) {

	}

	@Override
	protected void onHandleRightData(int taskType, String data) {
		if (taskType == PerformanceMethodConfig._Q_Get_DateBranchStatusItemList) {

			DateBranchStatusItemListEntity responseEntity = PerformanceJsonUtil.getJsonDateBranchStatusItemListEntity(data);
			list = responseEntity.getResult().getList();
			// Rows are only added when the list is non-null and non-empty. The empty check then
			// looks at the adapter, so it reflects every row the adapter holds.
			if (list != null && list.size() != 0) {
				adapter.addNewData(list);
			}
			// 无数据时显示空页面，否则隐藏
			if (adapter.isEmpty()) {
				errorLayout.setErrorType(EmptyLayout.NODATA);
			} else {
				errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
			}
		}
	}

	@Override
	protected void onHandleErrorData(int taskType, String data) {
		// A server error sets the error state and then fills its message with the RPC error text
		// from the response.
		errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
		errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
	}

	@Override
	protected void onNetErrorHandle(int taskType) {
		// A network failure shows the error state without setting a message of its own.
		errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
	}
}
