/*
 * Shows, for one organization and period, how many unchecked items fall under each query
 * condition, both as a pie chart and as a list. Intent extras set the organization, the dates and
 * the time type. loadDateBranchUncheckItemCountInfo sends the request through normalHandleData,
 * and onHandleRightData fills both the chart and the adapter from the same list. Picking a day in
 * the time popup replaces the dates and reloads; a RESULT_OK from a SELECTION_TIME request also
 * replaces the type. Tapping a row with a nonzero count opens DateSomeBranchActivity for that
 * condition and the current period.
 */
package wsr.kp.performance.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.BarDataModel;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.PieChartUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.performance.adapter.DateBranchUncheckItemCountAdapter;
import wsr.kp.performance.config.PerformanceConfig;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.request._DateBranchUncheckItemCountInfoEntity;
import wsr.kp.performance.entity.response.DateBranchUncheckItemCountInfoEntity;
import wsr.kp.performance.utils.DateUtils;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 点完成
 */
public class DotCompletionActivity extends BaseActivity {

	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.appbar)
	AppBarLayout appbar;
	@Bind(R.id.tv_time)
	TextView tvTime;
	@Bind(R.id.layout_time)
	RelativeLayout layoutTime;
	@Bind(R.id.pie_dot_completion)
	PieChart pieDotCompletion;
	@Bind(R.id.lst_tab_dot_completion)
	ListViewForScrollView lstTabDotCompletion;

	private long organizationId;
	/**
	 * These dates are shared by the request, the row-click Intent and both time handlers. Because
	 * the handlers overwrite them, later taps forward the period currently shown.
	 */
	private String startDate = "";
	private String endDate = "";
	private List<DateBranchUncheckItemCountInfoEntity.ResultEntity.ListEntity> list;
	private DateBranchUncheckItemCountAdapter adapter;
	/**
	 * Time granularity read from the Intent. It decides how tvTime shows endDate, and it is sent
	 * with every request.
	 */
	private int type;

	@Override
	protected int getLayoutId() {
		return R.layout.layout_pm_dot_completion;
	}

	@Override
	protected void initParams() {
		initData();
		initUI();
		loadDateBranchUncheckItemCountInfo();
		onClick();
	}

	private void initUI() {
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		toolbar.setTitle(R.string.dot_completion);

		// 设置时间
		if (type == TimeTypeConfig.DAY) {
			tvTime.setText(endDate);
		} else if (type == TimeTypeConfig.MONTH) {
			// A month period shows only the first seven characters of endDate, so endDate must be
			// at least that long or substring throws. Any other type leaves tvTime unchanged.
			tvTime.setText(endDate.substring(0, 7));
		}

		adapter = new DateBranchUncheckItemCountAdapter(mContext);
		lstTabDotCompletion.setAdapter(adapter);
	}

	private void initData() {
		list = new ArrayList<DateBranchUncheckItemCountInfoEntity.ResultEntity.ListEntity>();
		organizationId = getIntent().getLongExtra("organizationId", 0);
		startDate = getIntent().getStringExtra("startDate");
		endDate = getIntent().getStringExtra("endDate");
		// The default is the field's initial value, 0.
		type = getIntent().getIntExtra("type", type);
	}

	private void onClick() {
		tvTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// A new year-month-day picker is built on each tap, and it opens at the current
				// date.
				final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.YEAR_MONTH_DAY);
				pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date) {
						// Both ends of the range are set to the picked day, so the query covers
						// that single day while type keeps its value.
						startDate = DateUtils.formatDateByYYYYmmdd(date);
						endDate = DateUtils.formatDateByYYYYmmdd(date);
						tvTime.setText(startDate);
						loadDateBranchUncheckItemCountInfo();
					}
				});
				pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
					@Override
					public void doCancel() {
						if (pwTime.isShowing()) {
							pwTime.dismiss();
						}
					}
				});
				pwTime.showAtLocation(layoutTime, Gravity.BOTTOM, 0, 0, new Date());
			}
		});
		lstTabDotCompletion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A row with a zero count shows a short toast instead of opening the branch list.
				if (adapter.getItem(position).getCount() != 0) {
					Intent intent = new Intent(mContext, DateSomeBranchActivity.class);
					intent.putExtra("type", type);
					intent.putExtra("startDate", startDate);
					intent.putExtra("endDate", endDate);
					// Passes this screen's organization id, not a row's, because the rows are
					// query conditions. DateSomeBranchActivity sends it together with
					// queryConditionId in its request.
					intent.putExtra("organizationId", organizationId);
					intent.putExtra("queryConditionDesc", adapter.getItem(position).getQueryConditionDesc());
					intent.putExtra("queryConditionId", adapter.getItem(position).getQueryConditionId());
					startActivity(intent);
				} else {
					T.showShort(mContext, "暂无内容");
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK triggers a reload, even for other request codes; only SELECTION_TIME
		// results replace the period and type.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == PerformanceConfig.SELECTION_TIME) {
				startDate = data.getStringExtra("startDate");
				endDate = data.getStringExtra("endDate");
				// type defaults to 0 when the result lacks it. In that case the tvTime text only
				// changes if 0 matches DAY or MONTH.
				type = data.getIntExtra("type", 0);
				if (type == TimeTypeConfig.DAY) {
					tvTime.setText(endDate);
				} else if (type == TimeTypeConfig.MONTH) {
					tvTime.setText(endDate.substring(0, 7));
				}
			}
			loadDateBranchUncheckItemCountInfo();
		}
	}

	/**
	 * 获取各查询条件的未检查项数量
	 */
	private void loadDateBranchUncheckItemCountInfo() {
		// The request uses organizationId, type and both dates. The reply is handled in
		// onHandleRightData under _Q_Get_DateBranchUncheckItemCountInfo.
		_DateBranchUncheckItemCountInfoEntity requestEntity = PerformanceRequestUtil.getDateBranchUncheckItemCountInfoEntity(organizationId, type, startDate, endDate);
		normalHandleData(requestEntity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
				PerformanceMethodConfig._Q_Get_DateBranchUncheckItemCountInfo, AppConfig._PERFORMANCE);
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
		if (taskType == PerformanceMethodConfig._Q_Get_DateBranchUncheckItemCountInfo) {
			DateBranchUncheckItemCountInfoEntity responseEntity = PerformanceJsonUtil.getJsonDateBranchUncheckItemCountInfoEntity(data);
			list = responseEntity.getResult().getList();
			// A non-empty list redraws the chart from the counts converted by getPieChartListData,
			// then replaces the adapter rows. Calling clear before addNewData keeps rows from an
			// earlier period from staying.
			if (list != null && list.size() != 0) {
				// 为饼状图赋值
				List<BarDataModel> listdata = getPieChartListData(list);
				PieChartUtils.showChart(pieDotCompletion, PieChartUtils.getPieDataUncheck(mContext, listdata), "");
				adapter.clear();
				adapter.addNewData(list);
			} else {
				// For a null or empty list, the chart is cleared and the adapter is reset to no
				// rows.
				pieDotCompletion.clear();
				adapter.clear();
				adapter.addNewData(new ArrayList<DateBranchUncheckItemCountInfoEntity.ResultEntity.ListEntity>());
			}
		}
	}

	@Override
	protected void onHandleErrorData(int taskType, String data) {
		showLoadError();
	}

	@Override
	protected void onNetErrorHandle(int taskType) {
		showLoadError();
	}

	/**
	 * Shared by server and network failures. It clears the chart and the rows so data from an
	 * earlier period is not left on screen, then shows a toast.
	 */
	private void showLoadError() {
		pieDotCompletion.clear();
		adapter.clear();
		T.showShort(mContext, "加载失败");
	}

	/**
	 * 根据数据 为饼状图赋值
	 */
	private List<BarDataModel> getPieChartListData(List<DateBranchUncheckItemCountInfoEntity.ResultEntity.ListEntity> list) {
		// Maps each row, in order, to a BarDataModel holding its count, its description as the
		// name, and its condition id. An empty input gives an empty list.
		List<BarDataModel> list_barData = new ArrayList<BarDataModel>();
		for (int i = 0; i < list.size(); i++) {
			BarDataModel barModel = new BarDataModel();
			barModel.setCount(list.get(i).getCount());
			barModel.setName(list.get(i).getQueryConditionDesc());
			barModel.setId(list.get(i).getQueryConditionId());
			list_barData.add(barModel);
		}
		return list_barData;
	}

}
