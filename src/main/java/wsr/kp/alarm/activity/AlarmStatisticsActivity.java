/*
 * Shows alarm statistics for an organization over a day, month or year period: a count with its
 * growth against the previous period, a line chart, and a grid of alarm types. The period buttons,
 * the two date pickers, the organization picker and the refresh icon each update regionId,
 * periodType or periodDate and then call refreshChart. refreshChart sends two requests through the
 * base activity's normalHandleData. Their replies come back in onHandleRightData, routed by method
 * id: the count-chart reply fills the top numbers and chart, and the summary reply rebuilds the
 * grid adapter. periodType and periodDate must stay in step, since both go into every request.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.adapter.AlarmTypePercentAdapter;
import wsr.kp.alarm.config.AlarmMethodConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._PeriodAlarmCountChartEntity;
import wsr.kp.alarm.entity.request._PeriodAlarmSummaryListEntity;
import wsr.kp.alarm.entity.response.PeriodAlarmCountChartEntity;
import wsr.kp.alarm.entity.response.PeriodAlarmSummaryListEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.alarm.utils.AlarmRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.service.utils.LineChartUtils;

/**
 * 报警统计
 */
public class AlarmStatisticsActivity extends BaseActivity{

	@Bind(R.id.report_fix_title_back)
	ImageView reportFixTitleBack;//返回按钮

	@Bind(R.id.tv_title)
	TextView tvTitle;//抬头

	@Bind(R.id.layout_report_fix_title)
	RelativeLayout layoutReportFixTitle;//标题栏

	@Bind(R.id.btn_day)
	Button btnDay;//日报

	@Bind(R.id.btn_moth)
	Button btnMoth;//月报

	@Bind(R.id.btn_year)
	Button btnYear;//年报

	@Bind(R.id.tv_current_time)
	TextView tvCurrentTime;//当前时间

	@Bind(R.id.img_switch)
	ImageView imgSwitch;//切换

	@Bind(R.id.tv_alarm_count)
	TextView tvAlarmCount;//预警数量

	@Bind(R.id.tv_add_percent)
	TextView tvAddPercent;//百分比

	@Bind(R.id.layout_grade_bg)
	LinearLayout layoutGradeBg;//等级背景

	@Bind(R.id.layout_alarm_percent)
	RelativeLayout layoutAlarmPercent;//比例

	@Bind(R.id.line_alarm_statistics)
	LineChart lineAlarmStatistics;//折线

	@Bind(R.id.layout_statistics)
	LinearLayout layoutStatistics;//统计

	@Bind(R.id.grid_alarm_type)
	GridViewForScrollView gridAlarmType;//预警类型

	@Bind(R.id.tv_add_reduce)
	TextView tvAddReduce;//增减

	@Bind(R.id.tv_alarm_number)
	TextView tvAlarmNumber;//预警数量

	@Bind(R.id.scroll)
	ScrollView scroll;//scroll

	@Bind(R.id.menu_refresh)
	ImageView menuRefresh;//刷新按钮


	/**
	 *默认机构id为0
	 */
	private int regionId = 0;
	/**
	 *周期类型：day、month、year，默认month
	 */
	private String periodType = "month";
	/**
	 *默认为折线
	 */
	private boolean isChart = false;
	/**
	 *当前时间
	 */
	private String periodDate = "";

	/**
	 * 1 means day, 2 month and 3 year. It decides which picker the date text opens and how a
	 * start_time pick is formatted. It starts at 2 to match the default periodType of month.
	 */
	private int time_type = 2;//默认相当于月报

	/**
	 * Year-month picker shared by month and year mode; its listener cuts the picked date to
	 * yyyy-MM or yyyy according to time_type.
	 */
	private TimePopupWindow start_time;//月报或年报

	/**
	 * Year-month-day picker, opened only while time_type is 1.
	 */
	private TimePopupWindow start_day;//日报

	/**
	 * Request code for the organization picker. Nothing in this class assigns it, so it keeps the
	 * int default of 0, and onActivityResult matches on that value.
	 */
	private static int REGION;

	/**
	 * Refers to the data list of the latest count-chart reply; fillTopStatistics clears the old
	 * list and then replaces the reference.
	 */
	private List<Integer> line_chart_list;//折线数据

	private List<PeriodAlarmSummaryListEntity.ResultEntity.AlarmListEntity> summary_list;
	
	/**
	 * Copied from the count-chart reply. 0 makes fillAdd show the invalid text, and the current
	 * value is also handed to every new grid adapter.
	 */
	private int valid;//判断比率是否有效

	@Override
	protected int getLayoutId() {
		return R.layout.a_aty_alarm_statistics;
	}

	@Override
	protected void initParams() {
		// The stored sign-on result must already exist under this key, because its organization
		// name is read at once for the title.
		SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
		tvTitle.setText(singleSignOnEntity.getResult().getOrganizationName()+"");
		// initData must come before onClick, because the picker listeners are attached to the
		// start_time and start_day objects that initData creates.
		initData();
		onClick();
	}

	/**
	 * 页面恢复时刷新
	 */
	protected void onResume() {
		super.onResume();
		// Reloads both panels each time the screen resumes, using whatever region, period type and
		// date are current at that moment.
		refreshChart();
	}

	private void initData() {
		line_chart_list = new ArrayList<>();
		// The label uses StringUtils' own year-month text, while periodDate uses the yyyy-MM
		// pattern; after any pick, both come from periodDate.
		tvCurrentTime.setText(getResources().getString(R.string.data) + StringUtils.getCustomYearMonth(new Date()));
		start_time = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH);
		start_day = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH_DAY);
		start_time.setTime(new Date());
		start_day.setTime(new Date());
		periodDate = getMonthTime(new Date());
	}
	/**
	 * 格式化为年月日
	 */
	public static String getDayTime(Date date) {
		// A new formatter is built per call with the default locale and time zone, so no
		// SimpleDateFormat instance, which is not thread-safe, is shared.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}
	/**
	 * 格式化为年月
	 */
	public static String getMonthTime(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
		return format.format(date);
	}
	/**
	 * 格式化为年
	 */
	public static String getYearTime(Date date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy");
		return format.format(date);
	}


	/**
	 * 设置点击事件
	 */
	private void onClick() {

		/**
		 * 日报
		 */
		btnDay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// changeButton runs first and has already refreshed with the new period, so the
				// time_type set next only affects later picker use.
				changeButton(v);
				time_type = 1;
			}
		});
		/**
		 * 月报
		 */
		btnMoth.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changeButton(v);
				time_type = 2;
			}
		});
		/**
		 * 年报
		 */
		btnYear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changeButton(v);
				time_type = 3;
			}
		});

		/**
		 * 图表切换
		 */
		imgSwitch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Each tap flips isChart and shows exactly one of the two panels. While isChart is
				// false, the tap shows the percentage panel and hides the statistics panel.
				if (isChart == false) {
					layoutAlarmPercent.setVisibility(View.VISIBLE);
					layoutStatistics.setVisibility(View.GONE);
					isChart = true;
				} else {
					layoutAlarmPercent.setVisibility(View.GONE);
					layoutStatistics.setVisibility(View.VISIBLE);
					isChart = false;

				}
			}
		});
		/**
		 * 机构切换
		 */
		tvTitle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

					Intent intent = new Intent(mContext, StatisticsOrganizationSortActivity.class);
					// The chosen region's id and name arrive in onActivityResult under this
					// request code.
					startActivityForResult(intent, REGION);
			}
		});

		start_time.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {// 时间选择后回调
			@Override
			public void onTimeSelect(Date date) {

				// This picker is never opened while time_type is 1, so only month and year are
				// handled here. changeButton has already set a periodType that agrees with
				// time_type.
				if (time_type == 2) {
					periodDate = getMonthTime(date);
				} else if (time_type == 3) {
					periodDate = getYearTime(date);
				}
				tvCurrentTime.setText(getResources().getString(R.string.data) + periodDate);
				refreshChart();
			}
		});

		start_day.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {// 时间选择后回调
			@Override
			public void onTimeSelect(Date date) {

				periodDate = getDayTime(date);
				tvCurrentTime.setText(getResources().getString(R.string.data) + periodDate);
				refreshChart();
			}
		});


		tvCurrentTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Either picker opens on today's date, not on the currently selected periodDate.
				if (time_type == 1) {
					start_day.showAtLocation(tvCurrentTime, Gravity.BOTTOM, 0, 0,
							new Date());
				} else {
					start_time.showAtLocation(tvCurrentTime, Gravity.BOTTOM, 0, 0,
							new Date());
				}
			}
		});

		reportFixTitleBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		menuRefresh.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				refreshChart();
				T.showShort(mContext,getResources().getString(R.string.refresh_data));
			}
		});
	}

	/**
	 * 日报、月报、年报点击后
	 */
	private void changeButton(View v) {
		// Each case highlights the tapped button and greys the other two. It then resets the
		// period to the current day, month or year and reloads, so switching period always returns
		// to today's period.
		switch (v.getId()) {
		case R.id.btn_day:
			btnDay.setBackgroundResource(R.drawable.bg_tab_blue);
			btnDay.setTextColor(getResources().getColor(R.color.white));
			btnMoth.setBackgroundResource(R.drawable.bg_tab_white);
			btnMoth.setTextColor(getResources().getColor(R.color.t_gray));
			btnYear.setBackgroundResource(R.drawable.bg_tab_white);
			btnYear.setTextColor(getResources().getColor(R.color.t_gray));

			periodType = "day";

			tvCurrentTime.setText(getResources().getString(R.string.data)
					+ getDayTime(new Date()));
			periodDate =  getDayTime(new Date());
			tvAlarmNumber.setText(getResources().getString(R.string.warning_number_day));
			refreshChart();
			
			break;
		case R.id.btn_moth:
			btnMoth.setBackgroundResource(R.drawable.bg_tab_blue);
			btnMoth.setTextColor(getResources().getColor(R.color.white));
			btnDay.setBackgroundResource(R.drawable.bg_tab_white);
			btnDay.setTextColor(getResources().getColor(R.color.t_gray));
			btnYear.setBackgroundResource(R.drawable.bg_tab_white);
			btnYear.setTextColor(getResources().getColor(R.color.t_gray));

			periodType = "month";
			tvAlarmNumber.setText(getResources().getString(R.string.warning_number_month));
			tvCurrentTime.setText(getResources().getString(R.string.data)
					+ getMonthTime(new Date()));
			periodDate = getMonthTime(new Date());
			refreshChart();
			
			break;
		case R.id.btn_year:
			btnYear.setBackgroundResource(R.drawable.bg_tab_blue);
			btnYear.setTextColor(getResources().getColor(R.color.white));
			btnMoth.setBackgroundResource(R.drawable.bg_tab_white);
			btnMoth.setTextColor(getResources().getColor(R.color.t_gray));
			btnDay.setBackgroundResource(R.drawable.bg_tab_white);
			btnDay.setTextColor(getResources().getColor(R.color.t_gray));

			periodType = "year";
			tvAlarmNumber.setText(getResources().getString(R.string.warning_number_year));
			tvCurrentTime.setText(getResources().getString(R.string.data)
					+ getYearTime(new Date()));
			periodDate = getYearTime(new Date());
			refreshChart();
			
			break;
		}
	}

	/**
	 * 刷新
	 */
	private void refreshChart() {

		// Sends both requests in turn; each reply is matched by its method id in
		// onHandleRightData, independently of the other.
		loadPeriodAlarmCountChart();
		loadPeriodAlarmSummaryList();
	}

	/**
	 * 顶部预警数量以及图表
	 */
	private void loadPeriodAlarmCountChart() {
		// The request is built from the current regionId, periodType and periodDate. Both loads
		// share the signaling URL and alarm app id and differ only in method id, which is what
		// routes the reply.
		_PeriodAlarmCountChartEntity periodAlarmCountChartEntity = AlarmRequestUtils.getPeriodAlarmCountChartEntity(regionId,periodType, periodDate);
		normalHandleData(periodAlarmCountChartEntity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AlarmMethodConfig._App_Get_PeriodAlarmCountChart, AppConfig._ALARM);
	}

	/**
	 * 预警类型占比
	 */
	private void loadPeriodAlarmSummaryList() {
		_PeriodAlarmSummaryListEntity periodAlarmSummaryListEntity = AlarmRequestUtils.getPeriodAlarmSummaryListEntity(regionId,periodType, periodDate);
		normalHandleData(periodAlarmSummaryListEntity, AlarmUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AlarmMethodConfig._App_Get_PeriodAlarmSummaryList, AppConfig._ALARM);
	}



	/**
	 * Error replies and network failures do nothing, so the panels keep their previous contents.
	 */
	@Override
	protected void onHandleErrorData(int taskType, String s) {

	}


	@Override
	protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
		dismissDialog();
	}

	@Override
	protected void onHandleFinish(int taskType) {
		// After each handled request, the scroll view moves to 20 pixels below the top.
		scroll.smoothScrollTo(0, 20);
	}

	@Override
	protected void onHandleRightData(int taskType, String s) {

		switch (taskType) {
			case AlarmMethodConfig._App_Get_PeriodAlarmCountChart:
				PeriodAlarmCountChartEntity periodAlarmCountChartEntity = AlarmJsonUtils.getJsonPeriodAlarmCountChartEntity(s);
				PeriodAlarmCountChartEntity.ResultEntity chartEntity = periodAlarmCountChartEntity.getResult();
				// Only a non-null result updates the top panel; otherwise the previous numbers and
				// chart stay.
				if (chartEntity != null ) {
					fillTopStatistics(chartEntity);
				}
				break;
			case AlarmMethodConfig._App_Get_PeriodAlarmSummaryList:
				PeriodAlarmSummaryListEntity periodAlarmSummaryListEntity = AlarmJsonUtils.getJsonPeriodAlarmSummaryListEntity(s);
				if (periodAlarmSummaryListEntity.getResult() == null) {
					break;
				}
				summary_list = periodAlarmSummaryListEntity.getResult().getAlarmList();
				//得到屏幕宽高
				DisplayMetrics mDisplayMetrics = new DisplayMetrics();
				// The screen size in pixels is passed to the adapter together with the period,
				// region, date, total count and the current valid flag.
				getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
				int W = mDisplayMetrics.widthPixels;
				int H = mDisplayMetrics.heightPixels;
				// A new adapter is made for every reply. It carries the valid value from whichever
				// count-chart reply was handled before this one, or 0 if none has been handled
				// yet.
				AlarmTypePercentAdapter adapter = new AlarmTypePercentAdapter(mContext,periodAlarmSummaryListEntity.getResult().getTotalCount(),periodType,regionId,W,H,periodDate,valid);
				gridAlarmType.setAdapter(adapter);
				gridAlarmType.setFocusable(false);
				adapter.clear();
				adapter.addNewData(summary_list);
				break;
		}

	}


	/**
	 * 报警增量的赋值
	 */
	private void fillAdd(int _valid,float _growthRate,String _reduce,String _add){
		// Negative rates use the decrease label and drop the first character of the formatted
		// percentage. For example, -0.3 shows the decrease label with that trimmed text, while
		// -1.5 is below -1 and shows the decrease label plus 超 with 100%.
		if (_growthRate < 0) {//下降
			tvAddReduce.setText(_reduce);
			tvAddPercent.setText(StringUtils.getPercentage(_growthRate).substring(1, StringUtils.getPercentage(_growthRate).length()));
			if (_growthRate < -1) {//当比率小于-1时，显示100%
				tvAddReduce.setText(_reduce+"超");
				tvAddPercent.setText("100%");
			}
		} else {
			tvAddReduce.setText(_add);
			tvAddPercent.setText(StringUtils.getPercentage(_growthRate));
			// Rates above 1 are capped: 1.5 shows the increase label plus 超 and 100%. A rate of
			// exactly 0 or 1 keeps the formatted percentage with the increase label.
			if (_growthRate > 1) {//大于1大于100%显示
				tvAddReduce.setText(_add+"超");
				tvAddPercent.setText("100%");
			}
		}
		// Runs last, so an invalid flag overrides whatever label and percentage were set above,
		// always falling back to the decrease label.
		if (_valid == 0) {
			tvAddReduce.setText(_reduce);
			tvAddPercent.setText(getResources().getString(R.string.invalid));
		}
	}

	/**
	 * 顶部统计
	 */
	private void fillTopStatistics(PeriodAlarmCountChartEntity.ResultEntity entity) {
		// Stored first, so fillAdd below and any later grid adapter see this reply's flag.
		valid = entity.getValid();
		tvAlarmCount.setText(entity.getAlarmCount()+"");

		String  growthRate = entity.getGrowthRate();
		// A missing or empty rate skips fillAdd and shows the invalid text with the period's
		// decrease label. A present rate must parse as a float.
		if (growthRate != null && !growthRate.equals("")) {
			float growthRate_f = Float.parseFloat(growthRate);
				// The branches differ only in which yesterday, month or year labels are passed. A
				// periodType outside these three leaves the growth texts unchanged.
				if (periodType.equals("day") || periodType.equals("day")) {
					fillAdd(valid,growthRate_f,getResources().getString(R.string.yesterday_reduce),getResources().getString(R.string.yesterday_add));
				}else if (periodType.equals("month") || periodType.equals("month")) {
					fillAdd(valid,growthRate_f,getResources().getString(R.string.month_reduce),getResources().getString(R.string.month_add));
				}else if (periodType.equals("year") || periodType.equals("year")) {
					fillAdd(valid,growthRate_f,getResources().getString(R.string.year_reduce),getResources().getString(R.string.year_add));
				}

		}else{

			if (periodType.equals("day") || periodType.equals("day")) {
				tvAddReduce.setText(getResources().getString(R.string.yesterday_reduce));
			}else if (periodType.equals("month") || periodType.equals("month")) {
				tvAddReduce.setText(getResources().getString(R.string.month_reduce));
			}else if (periodType.equals("year") || periodType.equals("year")) {
				tvAddReduce.setText(getResources().getString(R.string.year_reduce));
			}
			
			tvAddPercent.setText(getResources().getString(R.string.invalid));
					
			
		}

		/**
		 * 绘制折线
		 */

		line_chart_list.clear();
		// The chart is cleared, and its touch and viewport state reset, before new data arrives,
		// so no old lines or pending viewport moves remain.
		lineAlarmStatistics.clear();
		lineAlarmStatistics.resetTracking();
		lineAlarmStatistics.clearDisappearingChildren();
		lineAlarmStatistics.clearChildFocus(lineAlarmStatistics);
		lineAlarmStatistics.clearAllViewportJobs();

		line_chart_list = entity.getDataList();

		// getLineDataAlarm builds the chart data from the counts for this period type. A null
		// result leaves the chart empty after the clearing above.
		LineData data = LineChartUtils.getLineDataAlarm(line_chart_list,periodType,mContext,false);
		if (data != null) {
			LineChartUtils.showLineChart(lineAlarmStatistics, data);

		}

	}

	@Override
	protected void onNetErrorHandle(int taskType) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for the organization request changes the region. The name and
		// id come from the extras, with id 0 when absent, and both panels then reload for that
		// region.
		if (resultCode == RESULT_OK && requestCode == REGION) {

			tvTitle.setText(data.getStringExtra("regionName")+"");
			regionId = data.getIntExtra("regionId", 0);
			refreshChart();

		}
	}



}
