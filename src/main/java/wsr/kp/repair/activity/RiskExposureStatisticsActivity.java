/*
 * Shows repair statistics for a chosen month in three bar charts, one pie chart and two detail
 * lists. initParams sets the default period and wires the views, then updateData sends three
 * requests through normalHandleData. onHandleRightData receives each reply, branches on its task
 * type, rebuilds a BarDataModel list and redraws one chart. The all-company reply selects its
 * first company and requests that company's pie. Tapping a company bar does the same for the
 * tapped company. The date popup rewrites startDate and endDate, which every request and detail
 * screen reads, then reloads everything.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.adapter.PopuWindowAdapter;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.BarDataModel;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.BarChartNewUtils;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.PieChartUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.sortlistview.SuitPopuwindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.StatisticsTabAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.StatisticsTabEntity;
import wsr.kp.repair.entity.request._AllCompanyAvgFixTimeListEntity;
import wsr.kp.repair.entity.request._FixCountInPeriodEntity;
import wsr.kp.repair.entity.request._FixTimesEntity;
import wsr.kp.repair.entity.response.AllCompanyAvgFixTimeListEntity;
import wsr.kp.repair.entity.response.FixCountInPeriodEntity;
import wsr.kp.repair.entity.response.FixTimesEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.repair.utils.SingleChoicePopuWindowDataUtil;
import wsr.kp.repair.widget.DateView;

/**
 * BaseActivity supplies the layout through getLayoutId, calls initParams, and passes each reply to
 * the onHandle callbacks together with the task type given to normalHandleData.
 */
public class RiskExposureStatisticsActivity extends BaseActivity{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.arrow_status)
    ImageView arrowStatus;
    @Bind(R.id.layout_fault_time)
    RelativeLayout layoutFaultTime;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.line_risk_time_length_statistics)
    BarChart lineRiskTimeLengthStatistics;
    @Bind(R.id.barChart_repair_fix_statistics)
    BarChart barChartRepairFixStatistics;
    @Bind(R.id.lst_repair_statistics_details)
    ListViewForScrollView lstRepairStatisticsDetails;
    @Bind(R.id.barChart_fix_average_time_length_statistics)
    BarChart barChartFixAverageTimeLengthStatistics;
    @Bind(R.id.tv_engineer_name)
    TextView tvEngineerName;
    @Bind(R.id.pie_engineer_fix_time_length_statistics)
    PieChart pieEngineerFixTimeLengthStatistics;
    @Bind(R.id.lst_fix_time_length_details)
    ListViewForScrollView lstFixTimeLengthDetails;
    @Bind(R.id.scroll)
    ScrollView scroll;

    private PopuWindowAdapter popuWindowStatusAdapter;
    /**
     * Rebuilt on every click of the date row. The submit and cancel handlers of the newest popup
     * dismiss it through this field.
     */
    private SuitPopuwindow popupWindow;
    /**
     * Backs the first bar chart. The rows carry only names and counts and no ids, and that chart
     * has no click handler.
     */
    private List<BarDataModel> fixTimesBarData;
    /**
     * Backs barChartRepairFixStatistics. Its order must match the chart's entries, because the
     * click handler turns an entry's x index into an index into this list to read the risk item
     * id.
     */
    private List<BarDataModel> repairCountBarData;//报修单数量
    /**
     * The period sent by every request and handed to each detail screen. initData sets it to the
     * current month, and only a submit made after a picker change replaces it.
     */
    private String startDate="";
    private String endDate="";

    /**
     * Still 0 when the first updateData builds the default count request, because only the
     * all-company reply, requested after it, or a bar tap sets it.
     */
    private int companyId;

    // 报修单数量的默认加载，结果显示在柱状图
    public static final int DEFAULT_FIX_COUNT_IN_PERIOD = 101;

    /**
     * Backs the average-time chart. Its ids are company ids, read by index both when a bar is
     * tapped and when the first company is selected automatically.
     */
    private List<BarDataModel> companyAvgBarData;
    /**
     * Backs the pie. Its ids are risk item ids, read by the pie's click handler through the
     * entry's x index.
     */
    private List<BarDataModel> engineerPieBarData;

    // 日期选择的状态，在多次打开弹窗之间保留
    final long[] time = {0L};
    /**
     * isChange turns true the first time the picker moves and is never reset. time holds that
     * picker date in milliseconds, while start_time and end_time hold the range computed for it
     * until a submit copies them. A cancel leaves these values set, so the next popup opens on the
     * cancelled date, and a submit there applies it without any new change.
     */
    final Boolean[] isChange = {false};
    final String[] start_time = {""};
    final String[] end_time = {""};

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_risk_exposure_statistics;
    }

    @Override
    protected void initParams() {
        // initData runs first, so the lists are non-null and the period is set before updateData
        // builds its requests.
        initData();
        initUI();
        initPopuStatusDatas();
        onClick();
        updateData();
    }

    private void initData(){
        fixTimesBarData = new ArrayList<>();
        repairCountBarData = new ArrayList<>();
        companyAvgBarData = new ArrayList<>();
        engineerPieBarData = new ArrayList<>();
        // Both ends of the period are derived from today with the same DateUtils helpers the
        // picker handler uses, so a submitted date gives a range built the same way.
        startDate = DateUtils.getFirstDayMonth(new Date());
        endDate = DateUtils.getFirstYearMonth(new Date());
    }
    /**
     * Sends three independent requests whose replies may arrive in any order, and each reply
     * redraws only its own chart. The pie is not requested here; the all-company reply requests
     * it.
     */
    private void updateData() {
        loadingFixTimesStatistics();
        loadingDefaultFixCountInPeriod();
        loadingAllCompanyAvgFixTimeList();
    }
    private void loadingFixTimesStatistics() {
        _FixTimesEntity entity = RepairRequestUtil.getFixTimesEntity(startDate, endDate);
        // The fourth argument is the task type that onHandleRightData later switches on.
        normalHandleData(entity,RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_FixTimes, AppConfig._REPAIR);

    }
    /**报修单数量（结果显示在柱状图）*/
    private void loadingDefaultFixCountInPeriod() {
        _FixCountInPeriodEntity entity = RepairRequestUtil.getFixCountInPeriodEntity(startDate,endDate,companyId);
        // Same payload as loadingFixCountInPeriod, but tagged DEFAULT_FIX_COUNT_IN_PERIOD so that
        // its reply fills the count bar chart and the upper detail list.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, DEFAULT_FIX_COUNT_IN_PERIOD, AppConfig._REPAIR);
    }
    /**所选公司的报修单数量（结果显示在饼图）*/
    private void loadingFixCountInPeriod() {
        _FixCountInPeriodEntity entity = RepairRequestUtil.getFixCountInPeriodEntity(startDate,endDate,companyId);
        // Tagged with the RepairMethodConfig code, so its reply fills the pie and the lower detail
        // list for the company in companyId.
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_FixCountInPeriod, AppConfig._REPAIR);
    }

    private void loadingAllCompanyAvgFixTimeList() {
        _AllCompanyAvgFixTimeListEntity entity = RepairRequestUtil.getAllCompanyAvgFixTimeList(startDate, endDate);
        normalHandleData(entity,RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._KL_R_Get_AllCompanyAvgFixTimeList, AppConfig._REPAIR);

    }

    private void initUI() {
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so it is checked before the up arrow is enabled.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvType.setText(DateUtils.getTimeYearMonth(new Date()));
        toolbar.setTitle(getString(R.string.risk_exposure_statistics));
        // Both lists sit inside the scroll view and are made unfocusable so that setting their
        // adapters later does not pull focus to them.
        lstRepairStatisticsDetails.setFocusable(false);
        lstFixTimeLengthDetails.setFocusable(false);
    }
    private void initPopuStatusDatas() {
        popuWindowStatusAdapter = new PopuWindowAdapter(mContext);
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuStatusThreeTimeDatas(mContext));
    }

    private void onClick() {
        layoutFaultTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrowStatus.setVisibility(View.VISIBLE);
                // Builds a fresh popup on every click, which replaces the previous window and its
                // listeners. The shared date arrays carry the picked date from one popup to the
                // next.
                initTimePopuWindow();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Anchored under the view bound to R.id.view.
                popupWindow.showAsDropDown(view);
            }
        });
        barChartRepairFixStatistics.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
                Intent intent = new Intent(mContext, RiskTimeLengthStatisticsDetailsActivity.class);
                // getXIndex is the tapped bar's position and is used as an index into
                // repairCountBarData. For example, tapping the third bar reads
                // repairCountBarData.get(2).getId().
                intent.putExtra("riskItemId", repairCountBarData.get(entry.getXIndex()).getId());
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // Sends whichever company was selected last, which may differ from the companyId
                // used when the count request was built.
                intent.putExtra("companyId", companyId);
                mContext.startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        barChartFixAverageTimeLengthStatistics.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
                // The tapped company becomes current: its id goes into companyId, its name into
                // tvEngineerName, and the pie and lower list reload for it.
                companyId = companyAvgBarData.get(entry.getXIndex()).getId();
                tvEngineerName.setText(companyAvgBarData.get(entry.getXIndex()).getName());
                loadingFixCountInPeriod();
            }

            @Override
            public void onNothingSelected() {

            }
        });
        pieEngineerFixTimeLengthStatistics.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
                Intent intent = new Intent(mContext, RiskTimeLengthStatisticsDetailsActivity.class);
                // Same detail screen as the count bars, keyed by the risk item id of the tapped
                // slice.
                intent.putExtra("riskItemId", engineerPieBarData.get(entry.getXIndex()).getId());
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("companyId", companyId);
                mContext.startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }
    private PopupWindow initTimePopuWindow() {
        DateView dateView = new DateView();
        View contentView = dateView.getContentView(mContext);
        DatePicker picker = dateView.getDatePicker();
        TextView btnSubmit = dateView.getBtnSubmit();
        TextView btnCancel = dateView.getBtnCancel();
        Calendar calendar = Calendar.getInstance();
        // Until the picker has moved, the popup opens on today. After that it opens on the last
        // picked date.
        if (isChange[0]) {
            calendar.setTime(new Date(time[0]));
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, as DatePicker expects, so March is passed as 2 with no
        // adjustment.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                CalendarView v = view.getCalendarView();
                isChange[0] = true;
                // The date is read in milliseconds from the picker's calendar view rather than
                // rebuilt from year, month and day.
                time[0] =  v.getDate();
                // The range is computed now but only applied when submit is pressed.
                start_time[0] = DateUtils.getFirstDayMonth(new Date(v.getDate()));
                end_time[0] = DateUtils.getFirstYearMonth(new Date(v.getDate()));
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a picker change the period stays as it was and the label goes back to
                // the current month. In both cases the popup closes and all three requests run
                // again.
                if (isChange[0]){
                    startDate = start_time[0];
                    endDate = end_time[0];

                    tvType.setText(DateUtils.getTimeYearMonth(new Date(time[0])));
                }else {
                    tvType.setText(DateUtils.getTimeYearMonth(new Date()));
                }
                popupWindow.dismiss();
                updateData();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // A width and height of -1 equal MATCH_PARENT, so the popup fills the window. The last
        // argument makes it focusable.
        popupWindow = new SuitPopuwindow(contentView, -1, -1, true);
        popupWindow.update();
        return popupWindow;
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Runs for every task type, so the dialog closes whichever request answers first.
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // Each branch parses s with RepairJsonUtils, replaces its backing list and redraws one
        // chart. A task type not listed here is ignored.
        if (taskType == RepairMethodConfig._KL_R_Get_FixTimes) {
            FixTimesEntity fixTimesEntity = RepairJsonUtils.getJsonFixTimesEntity(s);
            BarData barList;
            // The chart is cleared, its touch tracking is reset and its queued viewport jobs are
            // dropped before new data is set, so nothing from the previous period stays on it.
            lineRiskTimeLengthStatistics.clear();
            lineRiskTimeLengthStatistics.resetTracking();
            lineRiskTimeLengthStatistics.clearDisappearingChildren();
            lineRiskTimeLengthStatistics.clearChildFocus(lineRiskTimeLengthStatistics);
            lineRiskTimeLengthStatistics.clearAllViewportJobs();
            // The field is replaced rather than appended to, so the chart shows only the latest
            // reply.
            fixTimesBarData = getListBarDataModelForFixTimes(fixTimesEntity.getResult().getList());
            barList = BarChartNewUtils.getBarFloatData(fixTimesBarData);
            BarChartNewUtils.showFolotBarChart(lineRiskTimeLengthStatistics, barList);
        } else if (taskType == RepairMethodConfig._KL_R_Get_FixCountInPeriod) {
            FixCountInPeriodEntity fixCountInPeriodEntity = RepairJsonUtils.getJsonFixCountInPeriodEntity(s);
            List<FixCountInPeriodEntity.ResultEntity.ListEntity>  fixCountInPeriodList = fixCountInPeriodEntity.getResult().getList();
            // A null or empty list skips the whole update, leaving the previous company's pie and
            // lower list on screen.
            if (fixCountInPeriodList != null && fixCountInPeriodList.size() != 0) {
                engineerPieBarData = getListBarDataModelForFixCountInPeriod(fixCountInPeriodList);
                PieData mPieData = PieChartUtils.getPieData(mContext, engineerPieBarData);
                pieEngineerFixTimeLengthStatistics.clear();
                pieEngineerFixTimeLengthStatistics.clearDisappearingChildren();
                pieEngineerFixTimeLengthStatistics.clearChildFocus(pieEngineerFixTimeLengthStatistics);
                pieEngineerFixTimeLengthStatistics.clearAllViewportJobs();
                PieChartUtils.showChart(pieEngineerFixTimeLengthStatistics,mPieData,"小时数");
                // The adapter receives one row per risk item, together with the current period and
                // companyId.
                StatisticsTabAdapter fixTimeTabAdapter = new StatisticsTabAdapter(mContext, getStatisticsTabEntityForFixCount(fixCountInPeriodList),startDate,endDate,companyId);
                lstFixTimeLengthDetails.setAdapter(fixTimeTabAdapter);
            }
        }else if (taskType == RepairMethodConfig._KL_R_Get_AllCompanyAvgFixTimeList) {
            //公司平均时间统计
            AllCompanyAvgFixTimeListEntity allCompanyAvgFixTimeListEntity = RepairJsonUtils.getJsonAllCompanyAvgFixTimeListEntity(s);
            List<AllCompanyAvgFixTimeListEntity.ResultEntity.ListEntity> projectPartnerInfoAvgFixTimeList = allCompanyAvgFixTimeListEntity.getResult().getList();
            companyAvgBarData = getListBarDataModelForProjectPartnerInfoAvgFixTimeList(projectPartnerInfoAvgFixTimeList);
            barChartFixAverageTimeLengthStatistics.clear();
            barChartFixAverageTimeLengthStatistics.resetTracking();
            barChartFixAverageTimeLengthStatistics.clearDisappearingChildren();
            barChartFixAverageTimeLengthStatistics.clearChildFocus(barChartFixAverageTimeLengthStatistics);
            barChartFixAverageTimeLengthStatistics.clearAllViewportJobs();
            BarData barData_ProjectPartnerInfoAvgFixTimeList = BarChartNewUtils.getBarFloatData(companyAvgBarData, "小时数", Color.rgb(145, 218, 255));
            BarChartNewUtils.showFolotBarChart(barChartFixAverageTimeLengthStatistics, barData_ProjectPartnerInfoAvgFixTimeList);
            // The first company is selected automatically, so a new period also reloads the pie
            // for it. With an empty reply, companyId and the pie keep their earlier values.
            if (companyAvgBarData != null && companyAvgBarData.size() != 0) {
                companyId = companyAvgBarData.get(0).getId();
                tvEngineerName.setText(companyAvgBarData.get(0).getName());
                loadingFixCountInPeriod();
            }
        } else if (taskType == DEFAULT_FIX_COUNT_IN_PERIOD) {
            FixCountInPeriodEntity fixCountInPeriodEntity = RepairJsonUtils.getJsonFixCountInPeriodEntity(s);
            List<FixCountInPeriodEntity.ResultEntity.ListEntity>  fixCountInPeriodList = fixCountInPeriodEntity.getResult().getList();
            // This branch has no null or empty check, unlike the pie branch. The bars and the
            // upper list are rebuilt from whatever the reply holds.
            repairCountBarData = getListBarDataModelForFixCountInPeriod(fixCountInPeriodList);//报修单数量
            BarData barData_FixCountInPeriod = BarChartNewUtils.getBarData(repairCountBarData, "报修单数量", Color.rgb(244, 135, 134));
            barChartRepairFixStatistics.clear();
            barChartRepairFixStatistics.resetTracking();
            barChartRepairFixStatistics.clearDisappearingChildren();
            barChartRepairFixStatistics.clearChildFocus(barChartRepairFixStatistics);
            barChartRepairFixStatistics.clearAllViewportJobs();
            BarChartNewUtils.showBarChart(barChartRepairFixStatistics,barData_FixCountInPeriod);
            // Passes the companyId current when the reply arrives, which differs from the value
            // sent with the request if a company was selected in between.
            StatisticsTabAdapter fixTimeTabAdapter = new StatisticsTabAdapter(mContext, getStatisticsTabEntityForFixCount(fixCountInPeriodList),startDate,endDate,companyId);
            lstRepairStatisticsDetails.setAdapter(fixTimeTabAdapter);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }
    /**
     * Returns one model per row in the same order, built from the row's title and time consumed.
     * It expects a non-null list, and an empty list gives an empty result.
     */
    private List<BarDataModel> getListBarDataModelForFixTimes(List<FixTimesEntity.ResultEntity.ListEntity> list) {
        List<BarDataModel> list_barData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getTimeConsuming());
            model.setName(list.get(i).getTitle());
            list_barData.add(model);
        }
        return list_barData;
    }
    /**
     * Sets risk item ids as model ids, and both click paths that open the detail screen use them.
     * Row order is kept, so x indexes map back to rows.
     */
    private List<BarDataModel> getListBarDataModelForFixCountInPeriod(List<FixCountInPeriodEntity.ResultEntity.ListEntity> list) {
        List<BarDataModel> list_barData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getCount());
            model.setName(list.get(i).getTitle());
            model.setId(list.get(i).getRiskItemId());
            list_barData.add(model);
        }
        return list_barData;
    }
    /**
     * Company ids and names become the bar ids and labels, which lets a tapped bar drive
     * loadingFixCountInPeriod.
     */
    private List<BarDataModel> getListBarDataModelForProjectPartnerInfoAvgFixTimeList(List<AllCompanyAvgFixTimeListEntity.ResultEntity.ListEntity> list) {
        List<BarDataModel> list_barData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getTimeConsuming());
            model.setName(list.get(i).getCompanyName());
            model.setId(list.get(i).getCompanyId());
            list_barData.add(model);
        }
        return list_barData;
    }
    /**
     * Builds the detail rows from the same raw list as the count bars, so rows and bars share
     * their order and risk item ids.
     */
    private List<StatisticsTabEntity> getStatisticsTabEntityForFixCount(List<FixCountInPeriodEntity.ResultEntity.ListEntity> fixCountInPeriodList) {
        List<StatisticsTabEntity> list = new ArrayList<>();
        for (int i = 0; i < fixCountInPeriodList.size(); i++) {
            StatisticsTabEntity entity = new StatisticsTabEntity();
            entity.setId(fixCountInPeriodList.get(i).getRiskItemId());
            entity.setTitle(fixCountInPeriodList.get(i).getTitle());
            entity.setCount(fixCountInPeriodList.get(i).getCount());
            list.add(entity);
        }
        return list;
    }
}
