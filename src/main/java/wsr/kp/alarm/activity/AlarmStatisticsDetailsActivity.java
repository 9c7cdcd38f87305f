/*
 * Shows alarm statistics for one alarm type over a day, month or year period: a row of summary
 * figures, a trend line chart and an hourly bar chart. initParams reads the selection from the
 * launching intent, sets up the toolbar and period label, then fires three requests through the
 * base class's normalHandleData. Each response comes back to onHandleRightData, which switches on
 * the same method constant to pick the parser and the view to fill. The refresh menu item reruns
 * the same three requests. The selection fields are set once in initData and read by every request
 * builder.
 */
package wsr.kp.alarm.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmMethodConfig;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.alarm.entity.request._PeriodSomeAlarmCountLineEntity;
import wsr.kp.alarm.entity.request._PeriodSomeAlarmHourCountEntity;
import wsr.kp.alarm.entity.request._PeriodSomeAlarmSummaryEntity;
import wsr.kp.alarm.entity.response.PeriodSomeAlarmCountLineEntity;
import wsr.kp.alarm.entity.response.PeriodSomeAlarmHourCountEntity;
import wsr.kp.alarm.entity.response.PeriodSomeAlarmSummaryEntity;
import wsr.kp.alarm.utils.AlarmJsonUtils;
import wsr.kp.alarm.utils.AlarmRequestUtils;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.service.utils.BarChartNewUtils;
import wsr.kp.service.utils.LineChartUtils;

/**
 * 告警统计详情 Activity
 */
public class AlarmStatisticsDetailsActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_alarm_count)
    TextView tvAlarmCount;
    @Bind(R.id.img_trend_enlarge)
    ImageView imgTrendEnlarge;
    @Bind(R.id.line_alarm_statistics)
    LineChart lineAlarmStatistics;
    @Bind(R.id.img_time_enlarge)
    ImageView imgTimeEnlarge;
    @Bind(R.id.barChart_time)
    BarChart barChartTime;
    @Bind(R.id.tv_growth_rate)
    TextView tvGrowthRate;
    @Bind(R.id.tv_false_alarm_rate)
    TextView tvFalseAlarmRate;
    @Bind(R.id.tv_avg_response_time)
    TextView tvAvgResponseTime;
    @Bind(R.id.tv_avg_dispose_time)
    TextView tvAvgDisposeTime;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_alarm)
    TextView tvAlarm;
    @Bind(R.id.scroll)
    ScrollView scroll;


    //告警类型，告警code，区域Id、统计类型、统计日期。
    private String alarmType = ""; //告警类型
    private String alarmCode = ""; //告警code
    /**
     * These defaults are replaced in initData by the intent's values; regionId falls back to 0
     * there, while a missing string extra becomes null.
     */
    private int regionId = 0;
    /**
     * periodType picks the total label in initUI and is passed to both chart helpers; initUI
     * recognises only "day", "month" and "year".
     */
    private String periodType = "month";
    private String periodDate = ""; //显示的日期

    private int valid = 0;//1 有效，0无效

    /**
     * Both lists start empty in initData and are replaced by the response lists in
     * onHandleRightData, so after the first response they hold a different list instance.
     */
    private List<Integer> line_chart_list; //用于接收请求回来的数据
    private List<Integer> bar_chart_list;


    @Override
    protected int getLayoutId() {
        return R.layout.a_aty_alarm_statistics_details;
    }

    @Override
    protected void initParams() {
        // Order matters: initData must fill the selection fields before initUI reads alarmType and
        // periodType and before refreshChart builds requests from them.
        initData();
        initUI();
        refreshChart();
    }

    /**
     * Sends the three requests one after another; each result is handled separately in
     * onHandleRightData, so the summary and the two charts are filled independently.
     */
    private void refreshChart() {
        loadPeriodAlarmSummaryList();
        loadPeriodSomeAlarmCountLine();
        loadPeriodSomeAlarmHourCount();
    }

    /**
     * 初始化UI data
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // 显示返回按钮
        }
        toolbar.setTitle(alarmType);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);

        // Any other periodType leaves tvAlarm with the text it has from the layout.
        if (periodType.equals("day")) {
            tvAlarm.setText(getResources().getString(R.string.total_today));
        } else if (periodType.equals("month")) {
            tvAlarm.setText(getResources().getString(R.string.total_month));
        } else if (periodType.equals("year")) {
            tvAlarm.setText(getResources().getString(R.string.total_year));
        }

    }


    private void initData() {
        Intent intent = getIntent();
        alarmType = intent.getStringExtra("alarmType");
        alarmCode = intent.getStringExtra("alarmCode");
        periodType = intent.getStringExtra("periodType");
        regionId = intent.getIntExtra("regionId", 0);
        periodDate = intent.getStringExtra("periodDate");
        valid = intent.getIntExtra("valid", 0); //0 无效 1有效
        line_chart_list = new ArrayList<>();
        bar_chart_list = new ArrayList<>();
    }

    /**
     * 请求顶部参数 总数量、增长率、误报率、平均响应、平均处置
     */
    private void loadPeriodAlarmSummaryList() {
        // All three request builders take the same region, period type, alarm code and period
        // date, so the summary and both charts describe the same selection.
        _PeriodSomeAlarmSummaryEntity getPeriodAlarmSummeryListEntity = AlarmRequestUtils.getPeriodSomeAlarmSummaryEntity(
                regionId, periodType, alarmCode, periodDate);
        // The method constant passed here is the value matched in onHandleRightData to route the
        // reply to the summary branch.
        normalHandleData(getPeriodAlarmSummeryListEntity, AlarmUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, AlarmMethodConfig._App_Get_PeriodSomeAlarmSummary, AppConfig._ALARM);
    }

    /**
     * 趋势图 每个时段的数量
     */
    private void loadPeriodSomeAlarmCountLine() {
        _PeriodSomeAlarmCountLineEntity entity = AlarmRequestUtils
                .getPeriodSomeAlarmCountLineEntity(regionId, periodType, alarmCode, periodDate);
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, AlarmMethodConfig._App_Get_PeriodSomeAlarmCountLine, AppConfig._ALARM);
    }

    /**
     * 按小时的数量 统计
     */
    private void loadPeriodSomeAlarmHourCount() {
        _PeriodSomeAlarmHourCountEntity entity = AlarmRequestUtils
                .getPeriodSomeAlarmHourCountEntity(regionId, periodType, alarmCode, periodDate);
        normalHandleData(entity, AlarmUrlConfig.SIGNAlING_URL(),
                Request.Priority.IMMEDIATE, AlarmMethodConfig._App_Get_PeriodSomeAlarmHourCount, AppConfig._ALARM);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Dismisses the loading dialog before a response is processed; the task type is not
        // consulted.
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {
        // Scrolls the ScrollView to vertical offset 20 after a task finishes.
        scroll.smoothScrollTo(0, 20);
    }

    @Override
    protected void onHandleRightData(int taskType, String strResult) {
        switch (taskType) {
            case AlarmMethodConfig._App_Get_PeriodSomeAlarmSummary:
                PeriodSomeAlarmSummaryEntity periodSomeAlarmSummaryEntity = AlarmJsonUtils.getJsonPeriodSomeAlarmSummaryEntity(strResult);
                // A null result leaves the summary views with whatever text they held before.
                PeriodSomeAlarmSummaryEntity.ResultEntity resultEntity = periodSomeAlarmSummaryEntity.getResult();
                if (resultEntity != null) {
                    fillTopStatistics(resultEntity); //顶部数据
                }
                break;

            case AlarmMethodConfig._App_Get_PeriodSomeAlarmCountLine://趋势图 每个时段的数量
                PeriodSomeAlarmCountLineEntity periodSomeAlarmCountLineEntity = AlarmJsonUtils.getPeriodSomeAlarmCountLineEntity(strResult);
                if (line_chart_list != null) {
                    line_chart_list.clear();
                }
                // The field is replaced by the response's list; the earlier clear only empties the
                // previous instance. A null or empty list skips drawing and leaves the chart as it
                // was.
                line_chart_list = periodSomeAlarmCountLineEntity.getResult().getDataList();
                if (line_chart_list != null && line_chart_list.size() != 0) {
                    // The chart's data and pending viewport jobs are cleared before new line data
                    // is built from the counts and the period type, so the old series does not
                    // remain on screen.
                    lineAlarmStatistics.clear();
                    lineAlarmStatistics.clearDisappearingChildren();
                    lineAlarmStatistics.clearChildFocus(lineAlarmStatistics);
                    lineAlarmStatistics.clearAllViewportJobs();
                    LineChartUtils.showLineChart(lineAlarmStatistics, LineChartUtils.getLineData(line_chart_list,
                            periodType, mContext, false));
                }
                break;

            case AlarmMethodConfig._App_Get_PeriodSomeAlarmHourCount://按小时的数量 统计
                PeriodSomeAlarmHourCountEntity periodSomeAlarmHourCountEntity = AlarmJsonUtils.getPeriodSomeAlarmHourCountEntity(strResult);
                if (bar_chart_list != null) {
                    bar_chart_list.clear();
                }
                bar_chart_list = periodSomeAlarmHourCountEntity.getResult().getDataList();
                if (bar_chart_list != null && bar_chart_list.size() != 0) {
                    // Same pattern as the trend chart: the bar chart is cleared and redrawn only
                    // when the hourly list has entries.
                    barChartTime.clear();
                    BarChartNewUtils.showIntBarChart(barChartTime,
                            BarChartNewUtils.getIntBarData(bar_chart_list, periodType, mContext));
                }
                break;
        }
    }

    /**
     * Network failures leave the views showing whatever they held before.
     */
    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    /**
     * Server error replies are likewise ignored, so the views keep their previous content.
     */
    @Override
    protected void onHandleErrorData(int taskType, String errorCode) {

    }

    /**
     * 告警处置 顶部趋势统计
     */
    private void fillTopStatistics(PeriodSomeAlarmSummaryEntity.ResultEntity entity) {
        // Fills the summary row from one summary result; the count and the two averages are always
        // written as plain text, while the two rates depend on the growth rate and on valid.
        tvAlarmCount.setText(entity.getCount() + ""); //总数量
        String growthRate = entity.getGrowthRate();//json 解析过来的增长率 可能为空 null空指针
        // A missing or empty growth rate counts as invalid: both rates show the invalid text with
        // the reduction label. Otherwise growthRate must be a numeric string for Float.parseFloat.
        if (growthRate != null && !growthRate.equals("")) {

            // The rate is a fraction whose sign picks the label. Example: -0.25 takes the
            // reduction label and the formatted percentage minus its first character; 0.25 takes
            // the increase label and the formatted percentage as it is.
            float f = Float.parseFloat(growthRate);
            if (f < 0) {
                tvGrowthRate.setText((StringUtils.getDoublePercentage(f))
                        .substring(1, StringUtils.getDoublePercentage(f).length()));
                tvAdd.setText(getResources().getString(R.string.reduced_contrast));
                // Beyond a 100% change in either direction the text is capped at "100%" and a
                // fixed suffix character is appended to the label. Example: -1.5 passes f < 0 and
                // then f < -1; exactly -1 or 1 is not capped.
                if (f < -1) {
                    tvGrowthRate.setText("100%");
                    tvAdd.setText(getResources().getString(R.string.reduced_contrast)+"\u8d85");
                }
            } else {
                tvGrowthRate.setText(StringUtils.getDoublePercentage(f));
                tvAdd.setText(getResources().getString(R.string.increase_contrast));
                if (f > 1) {
                    tvGrowthRate.setText("100%");
                    tvAdd.setText(getResources().getString(R.string.increase_contrast)+"\u8d85");
                }
            }

            // The false-alarm rate is written only on this path, where a growth rate is present.
            tvFalseAlarmRate.setText(StringUtils.getDoublePercentage(entity.getFalseAlarmRate()));

            // An invalid selection (valid 0, which is also the intent default) overrides both
            // rates and the label set above, even when the server sent numbers.
            if (valid == 0) { //无效
                tvAdd.setText(getResources().getString(R.string.reduced_contrast));
                tvGrowthRate.setText(getResources().getString(R.string.invalid));
                tvFalseAlarmRate.setText(getResources().getString(R.string.invalid));
            }

        } else {
            tvAdd.setText(getResources().getString(R.string.reduced_contrast));
            tvGrowthRate.setText(getResources().getString(R.string.invalid));
            tvFalseAlarmRate.setText(getResources().getString(R.string.invalid));
        }

        tvAvgResponseTime.setText(entity.getAvgResponseTime() + ""); //平均响应
        tvAvgDisposeTime.setText(entity.getAvgDisposeTime() + ""); //平均处置
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            int id = menuItem.getItemId();
            switch (id) {
                // Refresh reissues all three requests and shows the success toast as soon as
                // refreshChart returns.
                case R.id.menu_refresh:
                    refreshChart();
                    wsr.kp.common.utils.T.showShort(mContext, getResources().getString(R.string.refresh_success));
            }
            // Returns true for every item, marking each click as handled whether or not it is the
            // refresh item.
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the menu_refresh item that onMenuItemClick responds to.
        getMenuInflater().inflate(R.menu.menu_single_refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
