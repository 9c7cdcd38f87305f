/*
 * Shows inspection statistics for one organization over a chosen month, quarter or year, and lets
 * the user open task and problem details. initParams reads the organization stored under
 * single_sign_on_permission, sets the range to the current month, builds the pickers, sends the
 * first request and then attaches listeners. Every range change rewrites startDate and endDate
 * before calling loadStatisticalDetail. The JSON reply arrives in onHandleRightData, which fills
 * the labels, the progress bar and the pie chart. startDate, endDate and organizationId are shared
 * by the request, the picker callbacks and the detail screens, so they must be set before any load
 * or navigation.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bigkoo.pickerview.OptionsPopupWindow;
import com.bigkoo.pickerview.TimePopupWindow;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.orhanobut.hawk.Hawk;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.BarDataModel;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.PieChartUtils;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._StatisticalDetailEntity;
import wsr.kp.inspection.entity.response.StatisticalDetailEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * 查岗统计
 */

public class CheckStatisticsActivity extends BaseActivity {


    @Bind(R.id.check_statistics_title_back)
    ImageView checkStatisticsTitleBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_month)
    Button btnMonth;
    @Bind(R.id.btn_quarter)
    Button btnQuarter;
    @Bind(R.id.btn_year)
    Button btnYear;
    @Bind(R.id.tv_current_time)
    TextView tvCurrentTime;
    @Bind(R.id.tv_composite_score)
    TextView tvCompositeScore;//综合评分
    @Bind(R.id.tv_add_reduce)
    TextView tvAddReduce;//加减分
    @Bind(R.id.tv_ranking_number)
    TextView tvRankingNumber;//排名
    @Bind(R.id.layout_grade_bg)
    LinearLayout layoutGradeBg;//评分布局
    @Bind(R.id.tv_total_problem)
    TextView tvTotalProblem;
    @Bind(R.id.tv_no_rectification)
    TextView tvNoRectification;
    @Bind(R.id.tv_wait_update)
    TextView tvWaitUpdate;
    @Bind(R.id.tv_average_rectification_cycle)
    TextView tvAverageRectificationCycle;
    @Bind(R.id.tv_average_rectification_number)
    TextView tvAverageRectificationNumber;
    @Bind(R.id.tv_completion_rate)
    TextView tvCompletionRate;
    @Bind(R.id.prg_task)
    ProgressBar prgTask;
    @Bind(R.id.layout_report_fix_title)
    RelativeLayout layoutReportFixTitle;
    @Bind(R.id.iv_switch)
    ImageView ivSwitch;
    @Bind(R.id.iv_first_page)
    ImageView ivFirstPage;
    @Bind(R.id.layout_statistics)
    LinearLayout layoutStatistics;
    @Bind(R.id.iv_second_page)
    ImageView ivSecondPage;
    @Bind(R.id.scroll)
    ScrollView scroll;
    @Bind(R.id.pieChart_approval_type)
    PieChart pieChartApprovalType;//饼状图
    @Bind(R.id.layout_alarm_percent)
    RelativeLayout layoutAlarmPercent;
    @Bind(R.id.layout_task)
    LinearLayout layoutTask;

    private String startDate;//开始时间
    private String endDate;//结束时间

    /**
     * Starts at 0. initUI replaces it with the stored organization's id, and onActivityResult
     * replaces it again when the user picks another organization.
     */
    private int organizationId = 0;//组织id
    private String time = "";
    /**
     * Starts at 1 and is compared against InspectionConfig._MONTH, _QUARTER and _YEAR. A tap on
     * the time label opens the picker that matches the current value.
     */
    private int timeType = 1;
    /**
     * false while the alarm-percent page is visible and true while the statistics page is; each
     * tap on ivSwitch flips it.
     */
    private boolean bFirst = false;
    private OptionsPopupWindow optionsPopupWindow;//季度
    private TimePopupWindow time_month;//月
    private TimePopupWindow time_year;//年
    /**
     * Holds the years as strings. time_quarter_list holds one list of four quarter labels per
     * year, in the same order, so both picker indices are valid for both lists.
     */
    private ArrayList<String> time_list;//季度年
    private ArrayList<ArrayList<String>> time_quarter_list;//季度
    private String organizationName;
    /**
     * Replaced on every successful reply. The pie slice tap handler indexes it by the slice's
     * x-index, so it must stay in the order the chart was built from.
     */
    private List<BarDataModel> list_barData;

    /**
     * Assigned only when the quarter button is pressed.
     */
    private int year;
    /**
     * Request code for the organization picker, matched again in onActivityResult.
     */
    private static int CHECK = 101;

    public String taskName = "";//查岗任务
    public String checkMan = "";//查岗人

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_check_statistics;
    }

    @Override
    protected void initParams() {
        // Order matters here. initUI sets organizationId before the request is built, and initData
        // sets the range and creates the pickers. Only after both does loadStatisticalDetail run,
        // and onClick comes last because it attaches listeners to the pickers that initData
        // creates.
        initUI();
        initData();
        loadStatisticalDetail();
        onClick();
    }

    private void initData() {
        list_barData = new ArrayList<>();
        // Both time pickers start at today, and the range starts at the first and last day of the
        // current month, which matches the yyyy-MM label that initUI shows.
        time_month = new TimePopupWindow(CheckStatisticsActivity.this, TimePopupWindow.Type.YEAR_MONTH);
        time_year = new TimePopupWindow(CheckStatisticsActivity.this, TimePopupWindow.Type.YEAR_MONTH);
        time_month.setTime(new Date());
        time_year.setTime(new Date());
        startDate = StringUtils.getFirstDayMonth(new Date());
        endDate = StringUtils.getLastDayMonth(new Date());

        time_quarter_list = new ArrayList<>();
        time_list = new ArrayList<>();
        optionsPopupWindow = new OptionsPopupWindow(CheckStatisticsActivity.this);
        // getYearList appends into time_list itself and returns that same list, so after this line
        // time_list holds 17 years, 2014 through 2030.
        time_list = getYearList();

        // Adds one set of four quarter labels per year, so any (year, quarter) index pair the
        // picker reports exists in both lists.
        for (int i = 0; i < time_list.size(); i++) {
            ArrayList<String> quarter_list = new ArrayList<>();
            quarter_list.add(getString(R.string.first_quarter));
            quarter_list.add(getString(R.string.second_quarter));
            quarter_list.add(getString(R.string.third_quarter));
            quarter_list.add(getString(R.string.fourth_quarter));
            time_quarter_list.add(quarter_list);
        }
        optionsPopupWindow.setPicker(time_list, time_quarter_list, true);
    }

    /*
     * 获取年份列表
     */
    private ArrayList<String> getYearList() {
        // Appends 2014 through 2030 inclusive, 17 strings, directly into the field list, and
        // returns that list to the caller.
        for (int i = 2014; i <= 2030; i++) {
            time_list.add(i + "");
        }
        return time_list;
    }

    private void onClick() {
        //点击季度的确定
        optionsPopupWindow.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 indexes the year in time_list and option2 indexes the quarter. For
                // example, picking 2016 and the third quarter gives options1 = 2 and option2 = 2,
                // so getTimeSlot(2, 2016) runs the third-quarter case for 2016.
                getTimeSlot(option2, Integer.parseInt(time_list.get(options1)));
                // The label is the year in brackets followed by the quarter text, for example
                // "(2016)" plus the third-quarter string.
                tvCurrentTime.setText("(" + time_list.get(options1) + ")" + time_quarter_list.get(options1).get(option2));
                loadStatisticalDetail();
            }
        });
        checkStatisticsTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击月份确定
        time_month.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The month picker's range runs from the first to the last day of the chosen
                // month, and the label shows the month as yyyy-MM.
                startDate = StringUtils.getFirstDayMonth(date);
                endDate = StringUtils.getLastDayMonth(date);
                tvCurrentTime.setText(getMonthTime(date));
                loadStatisticalDetail();
            }
        });
        //点击年份确定
        time_year.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The year picker's range is built with getOneDayMonth and getTwelveDayMonth from
                // the chosen date. The label keeps the first four characters of yyyy-MM, so
                // "2017-05" shows as "2017".
                startDate = StringUtils.getOneDayMonth(date);
                endDate = StringUtils.getTwelveDayMonth(date);
                tvCurrentTime.setText(getMonthTime(date).substring(0, 4));
                loadStatisticalDetail();
            }
        });
        //指标切换
        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps which page is visible and moves the blue indicator line to the page now
                // shown, then records the new state in bFirst.
                if (bFirst) {
                    layoutAlarmPercent.setVisibility(View.VISIBLE);
                    layoutStatistics.setVisibility(View.GONE);
                    ivFirstPage.setBackgroundResource(R.drawable.ic_blue_line);
                    ivSecondPage.setBackgroundResource(R.drawable.ic_gray_line);
                    bFirst = false;
                } else {
                    layoutAlarmPercent.setVisibility(View.GONE);
                    layoutStatistics.setVisibility(View.VISIBLE);
                    ivSecondPage.setBackgroundResource(R.drawable.ic_blue_line);
                    ivFirstPage.setBackgroundResource(R.drawable.ic_gray_line);
                    bFirst = true;
                }
            }
        });
        /**
         * 点击饼状图
         */
        pieChartApprovalType.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // The slice's x-index selects the problem category from list_barData, which
                // fillView built in chart order. The current range and organization are passed
                // along so the detail list matches this chart. The extra keys must match what
                // CheckItemDetailsListActivity reads, and this one is spelled organizationid in
                // lower case.
                Intent intent = new Intent(mContext, CheckItemDetailsListActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("problemType", list_barData.get(e.getXIndex()).getName());
                intent.putExtra("organizationid", organizationId);
                startActivity(intent);
            }

            // Clearing the selection needs no action.
            @Override
            public void onNothingSelected() {

            }
        });
    }


    /**
     * 获取年月
     *
     * @return
     */
    public static String getMonthTime(Date date) {
        // Builds a new formatter on each call, so no formatter state is shared between calls. It
        // uses the default locale and time zone; for example, 5 March 2017 formats as 2017-03.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }


    /**
     * 获取年
     *
     * @return
     */
    public static String getYearTime(Date date) {
        // Same approach as getMonthTime, but gives only the four-digit year, for example 2017.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }


    /**
     * 获取天
     *
     * @return
     */
    public static String getDayTime(Date date) {
        // Gives the full date, for example 2017-03-05.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * 根据季度设置开始和结束日期
     */
    private void getTimeSlot(int position, int year) {
        // position is the 0-based quarter index, and each case pairs a StringUtils start helper
        // with an end helper for that quarter of year. Any position outside 0 to 3 leaves
        // startDate and endDate as they were, so the previous range would be requested again.
        switch (position) {
            case 0:
                startDate = StringUtils.getFirstDayMonth(year);
                endDate = StringUtils.getLastThreeMonth(year);
                break;
            case 1:
                startDate = StringUtils.getFirstFourMonth(year);
                endDate = StringUtils.getLastSixMonth(year);
                break;
            case 2:
                startDate = StringUtils.getFirstSevenMonth(year);
                endDate = StringUtils.getLastNineMonth(year);
                break;
            case 3:
                startDate = StringUtils.getFirstTenMonth(year);
                endDate = StringUtils.getLastTwelveMonth(year);
                break;
            default:
                break;
        }
    }

    /**
     * 填入组织名称
     */
    private void initUI() {
        // Reads the organization stored through Hawk. Its name becomes the title, and the time
        // label starts at the current yyyy-MM.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        organizationName = singleSignOnEntity.getResult().getOrganizationName();
        tvTitle.setText(organizationName);
        tvCurrentTime.setText(getMonthTime(new Date()));
        // This id is what the first request in initParams uses.
        organizationId = singleSignOnEntity.getResult().getOrganizationId();
    }

    //-------------------------------------------获取综合统计------------------------------------------------//

    private void loadStatisticalDetail() {
        // The request is built from organizationId, startDate and endDate as they stand at call
        // time, so every caller must update those fields first. normalHandleData, inherited from
        // BaseActivity, is given the signalling URL, immediate priority, the statistical-detail
        // method and the inspection app type.
        _StatisticalDetailEntity request = InspectionRequestUtil.getStatisticalDetailEntity(organizationId, startDate, endDate);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_StatisticalDetail, AppConfig._INSPECTION);

    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Dismisses any dialog before the reply is handled.
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        // Parses the whole reply and hands only its result part to fillView.
        StatisticalDetailEntity response = InspectionJsonUtil.getJsonStatisticalDetailEntity(json);
        StatisticalDetailEntity.ResultEntity entity = response.getResult();
        fillView(entity);
    }

    /**
     * Server errors and network errors leave the screen unchanged, so it keeps showing the
     * previous values.
     */
    @Override
    protected void onHandleErrorData(int taskType, String s) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    /**
     * 填充UI
     *
     * @param entity
     */
    private void fillView(StatisticalDetailEntity.ResultEntity entity) {
        // Numbers become text by joining them with an empty string. Completion shows as
        // finished/total: with 3 of 8 tasks done, the label reads 3/8 and the progress bar gets
        // max 8 and progress 3.
        tvCompositeScore.setText(entity.getTotalScore() + "");
        tvRankingNumber.setText(entity.getRank() + "");
        tvTotalProblem.setText(entity.getProblemCount() + "");
        tvNoRectification.setText(entity.getNoReformCount() + "");
        tvWaitUpdate.setText(entity.getReinspectCount() + "");
        tvCompletionRate.setText(entity.getFinishTask() + "/" + entity.getTotalTask());
        tvAverageRectificationCycle.setText(getResources().getString(R.string.str_average_rectification_cycle) + entity.getAverageCycle());
        tvAverageRectificationNumber.setText(getResources().getString(R.string.str_average_rectification_number) + entity.getAverageNumber());
        prgTask.setMax(entity.getTotalTask());
        prgTask.setProgress(entity.getFinishTask());
        //绑定饼状数据
        list_barData = getStatisticalBarDataModel(entity.getList());
        PieData mPieData = PieChartUtils.getPieData(mContext, list_barData);
        PieChartUtils.showChart(pieChartApprovalType, mPieData, "");
    }

    /**
     * 转换成饼状图
     *
     * @param list
     */
    private List<BarDataModel> getStatisticalBarDataModel(List<StatisticalDetailEntity.ResultEntity.ListEntity> list) {
        // Fills a local list, not the field. A null input gives an empty list, so the chart is
        // drawn with no slices instead of failing here. Each model keeps the entry's count and
        // problem category, in the order the server sent them.
        List<BarDataModel> list_barData = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BarDataModel model = new BarDataModel();
                model.setCount(list.get(i).getCount());
                model.setName(list.get(i).getProblemCategory());
                list_barData.add(model);
            }
        }
        return list_barData;
    }

    @OnClick({R.id.btn_year, R.id.tv_current_time, R.id.btn_month, R.id.btn_quarter, R.id.tv_title, R.id.layout_task})
    public void onUiClick(View v) {
        // Handles the six views wired in the binder. Each range button resets the range to the
        // period that contains today and reloads, while the time label opens the picker that
        // matches timeType.
        switch (v.getId()) {
            case R.id.tv_title:
                // Opens the organization list and waits for a result; onActivityResult reads the
                // chosen organization back under request code CHECK.
                Intent intent = new Intent(mContext, CheckOrganizationSortActivity.class);
                intent.putExtra("orgType", 0);
                intent.putExtra("organizationId", organizationId);
                intent.putExtra("organizationName", organizationName);
                startActivityForResult(intent, CHECK);
                break;
            case R.id.btn_year:
                timeType = InspectionConfig._YEAR;
                // The year label is the first four characters of the current yyyy-MM, and the
                // range comes from the StringUtils year helpers for today.
                tvCurrentTime.setText(getMonthTime(new Date()).substring(0, 4));
                updateButton(timeType);
                startDate = StringUtils.getOneDayMonth(new Date());
                endDate = StringUtils.getTwelveDayMonth(new Date());
                loadStatisticalDetail();
                break;
            case R.id.tv_current_time:
                if (timeType == InspectionConfig._MONTH) {
                    // Each branch opens only the picker for the active range type; a timeType that
                    // matches none of the three constants opens nothing.
                    time_month.showAtLocation(tvCurrentTime, Gravity.BOTTOM, 0, 0, new Date());
                } else if (timeType == InspectionConfig._QUARTER) {
                    optionsPopupWindow.showAsDropDown(tvCurrentTime, 0, 0);
                } else if (timeType == InspectionConfig._YEAR) {
                    time_year.showAtLocation(tvCurrentTime, Gravity.BOTTOM, 0, 0, new Date());
                }
                break;
            case R.id.btn_month:
                startDate = StringUtils.getFirstDayMonth(new Date());
                endDate = StringUtils.getLastDayMonth(new Date());
                timeType = InspectionConfig._MONTH;
                updateButton(timeType);
                // Requires endDate to be at least seven characters long, since its first seven
                // characters become the month label.
                tvCurrentTime.setText(endDate.substring(0, 7));
                loadStatisticalDetail();
                break;
            case R.id.btn_quarter:
                timeType = InspectionConfig._QUARTER;
                // The quarter button always resets to the first quarter of the current year, not
                // the quarter that contains today. In 2017 the label reads "(2017)" plus the
                // first-quarter text, and getTimeSlot(0, 2017) sets the range.
                tvCurrentTime.setText("(" + getYearTime(new Date()) + ")" + getString(R.string.first_quarter));
                year = Integer.parseInt(getYearTime(new Date()));
                getTimeSlot(0, year);
                updateButton(timeType);
                loadStatisticalDetail();
                break;
            case R.id.layout_task:
                // The task detail screen receives the current range and organization, so its list
                // covers the same period this screen shows.
                Intent intent_task = new Intent(mContext, TaskDetailsListActivity.class);
                intent_task.putExtra("startDate", startDate);
                intent_task.putExtra("endDate", endDate);
                intent_task.putExtra("organizationId", organizationId);
                startActivity(intent_task);
                break;
        }
    }

    /**
     * 更新按钮
     *
     * @param timeType
     */
    private void updateButton(int timeType) {
        // Gives the button for timeType a blue background and white text and turns the other two
        // grey. A value that matches none of the three constants changes nothing.
        if (timeType == InspectionConfig._MONTH) {
            btnMonth.setBackgroundResource(R.drawable.bg_tab_blue);
            btnMonth.setTextColor(getResources().getColor(R.color.white));
            btnQuarter.setBackgroundResource(R.drawable.bg_tab_white);
            btnQuarter.setTextColor(getResources().getColor(R.color.t_gray));
            btnYear.setBackgroundResource(R.drawable.bg_tab_white);
            btnYear.setTextColor(getResources().getColor(R.color.t_gray));
        } else if (timeType == InspectionConfig._QUARTER) {
            btnQuarter.setBackgroundResource(R.drawable.bg_tab_blue);
            btnQuarter.setTextColor(getResources().getColor(R.color.white));
            btnMonth.setBackgroundResource(R.drawable.bg_tab_white);
            btnMonth.setTextColor(getResources().getColor(R.color.t_gray));
            btnYear.setBackgroundResource(R.drawable.bg_tab_white);
            btnYear.setTextColor(getResources().getColor(R.color.t_gray));
        } else if (timeType == InspectionConfig._YEAR) {
            btnYear.setBackgroundResource(R.drawable.bg_tab_blue);
            btnYear.setTextColor(getResources().getColor(R.color.white));
            btnMonth.setBackgroundResource(R.drawable.bg_tab_white);
            btnMonth.setTextColor(getResources().getColor(R.color.t_gray));
            btnQuarter.setBackgroundResource(R.drawable.bg_tab_white);
            btnQuarter.setTextColor(getResources().getColor(R.color.t_gray));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code CHECK changes the organization. data is read
        // directly, so the picker has to return a result intent, and organizationId falls back to
        // 0 when that extra is absent.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHECK) {
                tvTitle.setText("" + data.getStringExtra("organizationName"));
                organizationId = data.getIntExtra("organizationId", 0);
                loadStatisticalDetail();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and the @OnClick wiring through the view binder, after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }
}
