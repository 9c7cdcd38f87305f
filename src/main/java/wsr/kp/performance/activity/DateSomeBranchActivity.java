/*
 * Shows the branches that match one query condition over a date range, and opens a per-branch
 * screen when a row is tapped. initData reads the organization, dates, time type and condition
 * from the launching Intent, and initUI sets the title and the adapter. The load method then sends
 * a request through BaseActivity's normalHandleData, and its outcome returns through the onHandle
 * callbacks, which are told apart by task type. The EmptyLayout shows the no-data and
 * network-error states and reloads when tapped. bHasGetRightData stops later errors from replacing
 * the screen once a successful response has arrived.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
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
import wsr.kp.performance.adapter.DateSomeBranchAdapter;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.entity.request._DateSomeQueryConditionBranchListEntity;
import wsr.kp.performance.entity.response.DateSomeQueryConditionBranchListEntity;
import wsr.kp.performance.entity.response.DateSomeQueryConditionBranchListEntity.ResultEntity.ListEntity;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 根据时间获取各个情况的门店列表
 */
public class DateSomeBranchActivity extends BaseActivity {

	@Bind(R.id.toolbar)
    Toolbar toolbar;
	@Bind(R.id.appbar)
	AppBarLayout appbar;
	@Bind(R.id.lst_branch)
	ListView lstBranch;
	@Bind(R.id.error_layout)
	EmptyLayout errorLayout;

	private List<ListEntity> list;// 各个门店信息列表
	private DateSomeBranchAdapter adapter;
	private long organizationId;// 组织ID
	private String startDate = "";// 时间段的开始时间
	private String endDate = "";// 时间的结束时间
	private int type;
	private int queryConditionId;// 查询条件ID
	private String queryConditionDesc = "";// 查询条件描述
	private boolean bHasGetRightData = false;

	@Override
	protected int getLayoutId() {
		return R.layout.pm_aty_date_some_branch;
	}

	/**
	 * initData must run before initUI and the load, because the title and every request parameter
	 * come from the Intent values it reads. initUI must create the adapter before the response
	 * handler uses it.
	 */
	@Override
	protected void initParams() {
		initData();
		initUI();
		loadDateSomeQueryConditionBranchList();
		onClick();
	}

	private void initData() {
		list = new ArrayList<ListEntity>();
		organizationId = getIntent().getLongExtra("organizationId", 0);
		startDate = getIntent().getStringExtra("startDate");
		endDate = getIntent().getStringExtra("endDate");
		// The default passed is the field's own initial value, 0, so a missing extra leaves type
		// at 0.
		type = getIntent().getIntExtra("type", type);
		queryConditionId = getIntent().getIntExtra("queryConditionId", 0);
		queryConditionDesc = getIntent().getStringExtra("queryConditionDesc");
	}

	private void initUI() {
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		// The title is the condition description set by the launching screen;
		// DotCompletionActivity passes the tapped row's description.
		toolbar.setTitle(queryConditionDesc);
		adapter = new DateSomeBranchAdapter(mContext);
		lstBranch.setAdapter(adapter);
	}

	private void onClick() {
		lstBranch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Forwards the same type and date range, plus the tapped branch's own organization
				// id and name, so the next screen receives that single branch for the same period.
				Intent intent = new Intent(mContext, BranchOfficeActivity.class);
				intent.putExtra("type", type);
				intent.putExtra("startDate", startDate);
				intent.putExtra("endDate", endDate);
				intent.putExtra("organizationId", adapter.getItem(position).getOrganizationId());
				intent.putExtra("organizationName", adapter.getItem(position).getOrganizationName());
				startActivity(intent);
			}
		});
		errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 重新加载
				errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				// The layout is first put back into its loading state; the callbacks below then
				// switch it to no-data, hidden or error.
				loadDateSomeQueryConditionBranchList();
			}
		});

	}

	/**
	 * 获取根据时间获取各个情况的门店列表信息
	 */
	private void loadDateSomeQueryConditionBranchList() {
		// The request carries the parent organization id, the query condition id, the time type
		// and both dates. The reply comes back in onHandleRightData under
		// _Q_Get_DateSomeQueryConditionBranchList.
		_DateSomeQueryConditionBranchListEntity requestEntity = PerformanceRequestUtil.getDateSomeQueryConditionBranchListEntity(organizationId, queryConditionId, type, startDate, endDate);
		normalHandleData(requestEntity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateSomeQueryConditionBranchList, AppConfig._PERFORMANCE);
	}

	@Override
	protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
		// Closes any progress dialog before handling, so this screen relies on the EmptyLayout for
		// its loading state.
		dismissDialog();
	}

	@Override
	protected void onHandleFinish(int taskType) {
	}

	@Override
	protected void onHandleRightData(int taskType, String data) {
		if (taskType == PerformanceMethodConfig._Q_Get_DateSomeQueryConditionBranchList) {
			// Set first, so that later server or network errors on this screen leave the loaded
			// list visible.
			bHasGetRightData = true;

			DateSomeQueryConditionBranchListEntity responseEntity = PerformanceJsonUtil.getJsonDateSomeQueryConditionBranchListEntity(data);
			list = responseEntity.getResult().getList();
			// A null or empty list adds nothing and leaves the adapter's current rows in place.
			// Emptiness is then judged from the adapter, not from the response.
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
		// Only while nothing has loaded successfully does the layout show the RPC error message
		// taken from the response text.
		if (!bHasGetRightData) {
			errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
		}
	}

	@Override
	protected void onNetErrorHandle(int taskType) {
		// Switches to the network-error state only while nothing has been loaded, so a failed
		// reload after a success does not hide the list.
		if (!bHasGetRightData) {
			errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
		}
	}

}
