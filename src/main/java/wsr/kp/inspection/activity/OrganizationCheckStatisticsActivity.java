/*
 * Shows inspection statistics for one organization over a month, quarter or year, and lets the
 * user switch period, pick a period and open detail screens. initParams calls initUI to read the
 * signed-in organization from Hawk, then initData to build the pickers and set the current month
 * as the range, then sends the first request, then registers the listeners. Every period change
 * rewrites startDate, endDate and the tvCurrentTime label, then calls loadOrgStatisticalDetail;
 * the reply reaches onHandleRightData, which parses it and fills the labels in fillView.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bigkoo.pickerview.OptionsPopupWindow;
import com.bigkoo.pickerview.TimePopupWindow;
import com.github.mikephil.charting.charts.PieChart;
import com.orhanobut.hawk.Hawk;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._OrgStatisticalDetailEntity;
import wsr.kp.inspection.entity.response.OrgStatisticalDetailEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;

/**
 * 机构巡检统计
 */

public class OrganizationCheckStatisticsActivity extends BaseActivity {
    @Bind(R.id.check_statistics_title_back)
    ImageView checkStatisticsTitleBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.layout_report_fix_title)
    RelativeLayout layoutReportFixTitle;
    @Bind(R.id.btn_month)
    Button btnMonth;
    @Bind(R.id.btn_quarter)
    Button btnQuarter;
    @Bind(R.id.btn_year)
    Button btnYear;
    @Bind(R.id.tv_current_time)
    TextView tvCurrentTime;
    @Bind(R.id.tv_composite_score)
    TextView tvCompositeScore;
    @Bind(R.id.tv_add_reduce)
    TextView tvAddReduce;
    @Bind(R.id.tv_ranking_number)
    TextView tvRankingNumber;
    @Bind(R.id.layout_grade_bg)
    LinearLayout layoutGradeBg;
    @Bind(R.id.layout_alarm_percent)
    RelativeLayout layoutAlarmPercent;
    @Bind(R.id.pieChart_approval_type)
    PieChart pieChartApprovalType;
    @Bind(R.id.layout_statistics)
    LinearLayout layoutStatistics;
    @Bind(R.id.tv_inspect_score)
    TextView tvInspectScore;
    @Bind(R.id.rlt_inspect_score)
    RelativeLayout rltInspectScore;
    @Bind(R.id.tv_check_item)
    TextView tvCheckItem;
    @Bind(R.id.rlt_check_item)
    RelativeLayout rltCheckItem;
    @Bind(R.id.tv_rlt_risk_duration)
    TextView tvRltRiskDuration;
    @Bind(R.id.rlt_risk_duration)
    RelativeLayout rltRiskDuration;
    @Bind(R.id.scroll)
    ScrollView scroll;



    /**
     * Request code checked in onActivityResult; a result with any other code, or without
     * RESULT_OK, is ignored.
     */
    private static int CHECK = 101;
    /**
     * Current period mode, compared with InspectionConfig._MONTH, _QUARTER and _YEAR to choose
     * which picker tvCurrentTime opens; only the three period buttons change it.
     */
    private int timeType = 1;

    /**
     * Both pickers use the YEAR_MONTH type; the year picker's listener keeps only the year of the
     * chosen date.
     */
    private TimePopupWindow time_month; // 按月选、年
    private TimePopupWindow time_year; // 按年选、年
    // 按季选
    private ArrayList<String> time_list;
    /**
     * Holds one list of four quarter names per entry of time_list, index-aligned, so options1
     * selects the year in both lists and option2 the quarter.
     */
    private ArrayList<ArrayList<String>> time_quarter_list ;
    private int year;
    private boolean bFirst = false;
    /**
     * Organization whose statistics are loaded and passed to the detail rows; onActivityResult may
     * replace it, while own_organizationId keeps the signed-in one for the title tap.
     */
    private int organizationId = 0; // 传值
    private int own_organizationId = 0; //自己

    private OptionsPopupWindow optionsPopupWindow;

    /**
     * Bounds of the selected period, produced by StringUtils. Each request and each detail screen
     * uses the pair as it stands, so every path that changes the period sets both before loading.
     */
    private String startDate;
    private String endDate;
    private String organizationName;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_organization_check_statistics;
    }

    @Override
    protected void initParams() {

        // Order matters: initUI sets organizationId and initData sets startDate and endDate before
        // the first request reads them. onClick attaches listeners to popups that initData
        // creates.
        initUI();
        initData();
        loadOrgStatisticalDetail();
        onClick();
    }


    /**
     * 初始化 UI
     */
    private void initUI() {
        // Hawk returns the null default when nothing is stored under this key, and the next line
        // then throws, so sign-on data must be saved before this screen starts.
        SingleSignOnEntity singleSignOnEntity = Hawk.get("single_sign_on_permission", null);
        organizationName = singleSignOnEntity.getResult().getOrganizationName();
        tvTitle.setText(organizationName);
        tvCurrentTime.setText(getMonthTime(new Date()));
        organizationId = singleSignOnEntity.getResult().getOrganizationId();
        own_organizationId = singleSignOnEntity.getResult().getOrganizationId();

    }


    /**
     * 初始化数据
     */
    private void initData() {


        // 按月选、按年选
        time_month = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH);
        time_year = new TimePopupWindow(this, TimePopupWindow.Type.YEAR_MONTH);
        time_month.setTime(new Date());
        time_year.setTime(new Date());

        // The initial range is the current month, matching the yyyy-MM label set in initUI.
        startDate = StringUtils.getFirstDayMonth(new Date());
        endDate = StringUtils.getLastDayMonth(new Date());


        // 按季选
        time_quarter_list = new ArrayList<>();
        time_list = new ArrayList<>();
        optionsPopupWindow = new OptionsPopupWindow(this);
        // getYearList fills and returns the same list, so this assignment keeps the instance
        // created just above.
        time_list = getYearList();


        // Builds a separate four-name quarter list for each year; for the seventeen years 2014 to
        // 2030 that gives seventeen lists.
        for (int i = 0;i<time_list.size();i++){
            ArrayList<String> quarter_list = new ArrayList<>(); //按季选
            quarter_list.add(getString(R.string.first_quarter));
            quarter_list.add(getString(R.string.second_quarter));
            quarter_list.add(getString(R.string.third_quarter));
            quarter_list.add(getString(R.string.fourth_quarter));

            time_quarter_list.add(quarter_list);

        }

        optionsPopupWindow.setPicker(time_list, time_quarter_list, true);

    }

    //将年份放入数组中
    private ArrayList<String>  getYearList(){
        // Appends the years 2014 through 2030 as strings to time_list. The picker's first index
        // maps directly to these entries, so index 0 is "2014" and index 2 is "2016".
        for (int i = 2014 ;i <= 2030 ;i++ ){
            time_list.add(""+i);
        }
        return time_list;
    }


    /**
     * 获取机构统计数据详情
     */
    private void loadOrgStatisticalDetail(){
        // Builds the request from the current organizationId, startDate and endDate, so callers
        // must set those first. normalHandleData sends it, and the reply comes back through the
        // onHandle callbacks below.
        _OrgStatisticalDetailEntity request = InspectionRequestUtil.getOrgStatisticalDetailEntity(organizationId, startDate, endDate);
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_OrgStatisticalDetail, AppConfig._INSPECTION);
    }


    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Dismisses the dialog before the request is handled.
        dismissDialog();
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // Every successful reply is parsed as statistics detail regardless of taskType, since
        // loadOrgStatisticalDetail is the only request this screen sends.
        OrgStatisticalDetailEntity response = InspectionJsonUtil.getJsonOrgStatisticalDetailEntity(s);
        OrgStatisticalDetailEntity.ResultEntity entity = response.getResult();
        fillView(entity);
    }

    private void fillView(OrgStatisticalDetailEntity.ResultEntity entity){

        // Set before the try block, so the score still shows if a later step throws.
        tvCompositeScore.setText(entity.getTotalScore() + ""); // 综合得分
        try {
            // Computes the rate only when both counts are non-zero, which avoids dividing by a
            // zero total. When finishTask is 0 the rate is zero anyway, so the fixed text below
            // matches.
            if (entity.getTotalTask() != 0 && entity.getFinishTask() != 0) {
                // The float quotient is rounded half-up to three decimals; for example 7/9 =
                // 0.7777… becomes 0.778, and 2/3 becomes 0.667.
                float standard_rate = new BigDecimal((float) entity.getFinishTask() / entity.getTotalTask()).setScale(3, BigDecimal.ROUND_HALF_UP).floatValue();
                NumberFormat nf = NumberFormat.getPercentInstance();
                // With at least one fraction digit, the percent format shows 0.778 as 77.8% and
                // 1.0 as 100.0%; separators follow the default locale.
                nf.setMinimumFractionDigits(1);
                String percent = nf.format(standard_rate);
                tvRankingNumber.setText(percent);  // 巡检完成百分比
                tvInspectScore.setText(getString(R.string.inspection_finish_percent)+ entity.getFinishTask() + "/" + entity.getTotalTask());
                tvCheckItem.setText(getString(R.string.inspection_total) + entity.getProblemCount());
                tvRltRiskDuration.setText(getString(R.string.inspection_avgrage_percent) +  entity.getRiskDuration() + "天");
            } else {
                // Literal used when either count is zero; the other three labels are filled
                // exactly as in the branch above.
                tvRankingNumber.setText("0.0%");
                tvInspectScore.setText(getString(R.string.inspection_finish_percent)+ entity.getFinishTask() + "/" + entity.getTotalTask());
                tvCheckItem.setText(getString(R.string.inspection_total)  +  entity.getProblemCount());
                tvRltRiskDuration.setText(getString(R.string.inspection_avgrage_percent) +  entity.getRiskDuration() + "天");
            }
        }catch (Exception e) {
            // The exception is only printed; any label not yet set keeps its previous text.
            e.printStackTrace();

        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }


    /**
     * Handles the eight clickable views wired by the view binder; each case is chosen by view id.
     */
    @OnClick({R.id.tv_title, R.id.btn_year, R.id.tv_current_time, R.id.btn_month, R.id.btn_quarter,R.id.rlt_inspect_score,R.id.rlt_check_item, R.id.rlt_risk_duration})
    public void onUiClick(View view) {

        switch (view.getId()) {
            case R.id.tv_title:
                // Opens the organization sort screen with the signed-in organization rather than
                // the selected one, plus the current label and date range. The key here is
                // "organizationId", while the detail rows use "organizationid".
                Intent intent = new Intent(mContext, CheckOrganizationSortActivity.class);
                intent.putExtra("orgType", 1);
                intent.putExtra("organizationId", own_organizationId);
                intent.putExtra("organizationName",organizationName);
                intent.putExtra("time_slot",tvCurrentTime.getText().toString().trim());
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);

                startActivity(intent);
                break;
            case R.id.btn_year:

                timeType = InspectionConfig._YEAR;
                // The first four characters of a yyyy-MM string give the current year.
                tvCurrentTime.setText(getMonthTime(new Date()).substring(0, 4));
                updateButton(timeType);

                // The year range comes from getOneDayMonth and getTwelveDayMonth applied to today,
                // so the label and the range both refer to the current year.
                startDate = StringUtils.getOneDayMonth(new Date());
                endDate = StringUtils.getTwelveDayMonth(new Date());
                loadOrgStatisticalDetail();
                break;
            case R.id.tv_current_time:

                // Opens the picker for the current mode; if timeType matches none of the three
                // constants, the tap does nothing.
                if (timeType == InspectionConfig._MONTH) // 月
                    time_month.showAtLocation(tvCurrentTime, Gravity.BOTTOM, 0, 0, new Date());
                else if (timeType == InspectionConfig._QUARTER) // 季度
                    optionsPopupWindow.showAsDropDown(tvCurrentTime,0,0); // 按季选
                else if (timeType == InspectionConfig._YEAR) // 年度
                    time_year.showAtLocation(tvCurrentTime, Gravity.BOTTOM, 0, 0, new Date());

                break;
            case R.id.btn_month:



                // Switching to month always resets the range to the current month, dropping any
                // month picked earlier.
                startDate = StringUtils.getFirstDayMonth(new Date());
                endDate = StringUtils.getLastDayMonth(new Date());

                timeType = InspectionConfig._MONTH;
                updateButton(timeType);
                // The label is the first seven characters of endDate, so it relies on endDate
                // beginning with year and month.
                tvCurrentTime.setText(endDate.substring(0, 7));
                loadOrgStatisticalDetail();
                break;
            case R.id.btn_quarter:
                timeType = InspectionConfig._QUARTER;
                // Quarter mode starts at the first quarter of the current year, shown as the year
                // in parentheses followed by the first quarter's name; getTimeSlot(0, year) sets
                // the matching range.
                tvCurrentTime.setText("(" + getYearTime(new Date()) + ")" + getString(R.string.first_quarter));

                year = Integer.parseInt(getYearTime(new Date()));
                getTimeSlot(0, year);
                updateButton(timeType);
                loadOrgStatisticalDetail();
                break;
            case R.id.rlt_inspect_score:
                Intent intent_check_score = new Intent(mContext, CheckScoreListActivity.class);
                // Passes the currently selected organization, which onActivityResult may have
                // changed, under the key "organizationid".
                intent_check_score.putExtra("organizationid", organizationId);
                intent_check_score.putExtra("startDate", startDate);
                intent_check_score.putExtra("endDate", endDate);
                intent_check_score.putExtra("time_slot", tvCurrentTime.getText().toString().trim());
                startActivity(intent_check_score);

                break;
            case R.id.rlt_check_item:
                // Unlike the score list, this screen and the risk duration screen get no time_slot
                // label.
                Intent intent_check_item = new Intent(mContext, CheckItemActivity.class);
                intent_check_item.putExtra("organizationid", organizationId);
                intent_check_item.putExtra("startDate", startDate);
                intent_check_item.putExtra("endDate", endDate);
                startActivity(intent_check_item);

                break;

            case R.id.rlt_risk_duration:
                Intent intent_risk_duration = new Intent(mContext, CheckRiskDurationActivity.class);
                intent_risk_duration.putExtra("organizationid", organizationId);
                intent_risk_duration.putExtra("startDate", startDate);
                intent_risk_duration.putExtra("endDate", endDate);
                startActivity(intent_risk_duration);

                break;
            default:
                break;
        }

    }

    private void onClick() {

        optionsPopupWindow.setOnoptionsSelectListener(new OptionsPopupWindow.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Example: options1 2 and option2 1 give year "2016", the range from
                // getFirstFourMonth and getLastSixMonth, and a label of "(2016)" followed by the
                // second quarter's name.
                getTimeSlot(option2, Integer.parseInt(time_list.get(options1))); // 按季选
                tvCurrentTime.setText("(" + time_list.get(options1) + ")" + time_quarter_list.get(options1).get(option2));
                loadOrgStatisticalDetail();
            }
        });

        checkStatisticsTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Month pick: the range runs from the first to the last day of the chosen month, and the
        // label is its yyyy-MM.
        time_month.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                startDate = StringUtils.getFirstDayMonth(date);
                endDate = StringUtils.getLastDayMonth(date);

                tvCurrentTime.setText(getMonthTime(date));

                loadOrgStatisticalDetail();
            }
        });
        // Year pick: only the chosen year matters for the range, and the label shows the first
        // four characters of yyyy-MM.
        time_year.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                startDate = StringUtils.getOneDayMonth(date);
                endDate = StringUtils.getTwelveDayMonth(date);


                tvCurrentTime.setText(getMonthTime(date).substring(0, 4));
                loadOrgStatisticalDetail();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Swaps the displayed name and organizationId, keeps own_organizationId and the date
        // range, then reloads. The "" prefix turns a missing name into the text "null".
        if (resultCode == RESULT_OK && requestCode == CHECK) {
            tvTitle.setText("" + data.getStringExtra("organizationName"));
            // A missing extra gives organization id 0.
            organizationId = data.getIntExtra("organizationId", 0);// 就改了ID
            loadOrgStatisticalDetail();
        }
    }

    /**
     * 按季度设置开始、结束日期
     *
     * @param position
     * @param year
     */
    private void getTimeSlot(int position, int year) {

        // Positions 0 to 3 are the four quarters, in the order of the quarter names; any other
        // position leaves startDate and endDate unchanged.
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
     * 更新控件显示
     *
     * @param type
     */
    private void updateButton(int type) {
        // Gives the tab for type a blue background with white text and resets the other two to
        // white with gray text; a type matching none of the constants changes nothing.
        if (type == InspectionConfig._MONTH) // 月
        {
            btnMonth.setBackgroundResource(R.drawable.bg_tab_blue);
            btnMonth.setTextColor(getResources().getColor(R.color.white));
            btnQuarter.setBackgroundResource(R.drawable.bg_tab_white);
            btnQuarter.setTextColor(getResources().getColor(R.color.t_gray));
            btnYear.setBackgroundResource(R.drawable.bg_tab_white);
            btnYear.setTextColor(getResources().getColor(R.color.t_gray));
        } else if (type == InspectionConfig._QUARTER) // 季度
        {
            btnQuarter.setBackgroundResource(R.drawable.bg_tab_blue);
            btnQuarter.setTextColor(getResources().getColor(R.color.white));
            btnMonth.setBackgroundResource(R.drawable.bg_tab_white);
            btnMonth.setTextColor(getResources().getColor(R.color.t_gray));
            btnYear.setBackgroundResource(R.drawable.bg_tab_white);
            btnYear.setTextColor(getResources().getColor(R.color.t_gray));
        } else if (type == InspectionConfig._YEAR) // 年度
        {
            btnYear.setBackgroundResource(R.drawable.bg_tab_blue);
            btnYear.setTextColor(getResources().getColor(R.color.white));
            btnMonth.setBackgroundResource(R.drawable.bg_tab_white);
            btnMonth.setTextColor(getResources().getColor(R.color.t_gray));
            btnQuarter.setBackgroundResource(R.drawable.bg_tab_white);
            btnQuarter.setTextColor(getResources().getColor(R.color.t_gray));
        }
    }

    /**
     * 日期格式化为 yyyy-MM
     *
     * @param date
     * @return
     */
    @SuppressWarnings("unused")
    public static String getMonthTime(Date date) {
        // A new SimpleDateFormat is built on each call, in the default locale; SimpleDateFormat is
        // not thread-safe, so instances are not shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * 日期格式化为 yyyy
     *
     * @param date
     * @return
     */
    @SuppressWarnings("unused")
    public static String getYearTime(Date date) {
        // Four-digit year only; the quarter case parses this result with Integer.parseInt.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * 日期格式化为 yyyy-MM-dd
     *
     * @param date
     * @return
     */
    @SuppressWarnings("unused")
    public static String getDayTime(Date date) {
        // Same per-call formatter pattern, giving a full year-month-day string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }



}
