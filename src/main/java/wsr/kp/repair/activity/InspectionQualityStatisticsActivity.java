/*
 * Shows inspection statistics for an organization over a period derived from a picked date, in
 * three sections. These are a bar chart with a list of counts per status, a pie chart with a list
 * of per-item results, and an orange-red bar chart with a list of abnormal items. initParams sets
 * the dates and adapters, attaches listeners and then calls updateData, which sends three requests
 * that share organizationId, startDate and endDate. Each reply reaches onHandleRightData, which
 * picks the section by task type, clears the old chart and refills the chart and its list.
 * Submitting a new date in the popup replaces the period and calls updateData again.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import wsr.kp.repair.adapter.BranchInspectionExItemListAdapter;
import wsr.kp.repair.adapter.BranchInspectionItemResultStatisticsAdapter;
import wsr.kp.repair.adapter.BranchInspectionStatisticsAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.dialog.ShowContentDialog;
import wsr.kp.repair.entity.request._BranchInspectionExItemListEntity;
import wsr.kp.repair.entity.request._BranchInspectionItemResultStatisticsEntity;
import wsr.kp.repair.entity.request._BranchInspectionStatisticsEntity;
import wsr.kp.repair.entity.response.BranchInspectionExItemListEntity;
import wsr.kp.repair.entity.response.BranchInspectionItemResultStatisticsEntity;
import wsr.kp.repair.entity.response.BranchInspectionStatisticsEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.repair.utils.SingleChoicePopuWindowDataUtil;
import wsr.kp.repair.widget.DateView;

public class InspectionQualityStatisticsActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_time_consuming)
    TextView tvTimeConsuming;
    @Bind(R.id.arrow_status)
    ImageView arrowStatus;
    @Bind(R.id.layout_time_consuming)
    RelativeLayout layoutTimeConsuming;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.barChart_inspection_status)
    BarChart barChartInspectionStatus;
    @Bind(R.id.lst_inspection_status)
    ListViewForScrollView lstInspectionStatus;
    @Bind(R.id.pieChart_single_inspection_results)
    PieChart pieChartSingleInspectionResults;
    @Bind(R.id.lst_single_inspection_results)
    ListViewForScrollView lstSingleInspectionResults;
    @Bind(R.id.barChart_abnormal_inspection_project_statistics)
    BarChart barChartAbnormalInspectionProjectStatistics;
    @Bind(R.id.lst_abnormal_inspection_project_statistics)
    ListViewForScrollView lstAbnormalInspectionProjectStatistics;
    @Bind(R.id.scroll)
    ScrollView scroll;
    /**
     * Sent with every request and passed to the detail screen; it is not assigned in this class,
     * so it keeps its default of 0 here.
     */
    private int organizationId;
    private BranchInspectionStatisticsAdapter adapter;
    /**
     * Chart inputs for the status bar chart, the pie chart and the abnormal-item bar chart in that
     * order; each is replaced when its response arrives.
     */
    private List<BarDataModel> list_barData_0;
    private List<BarDataModel> list_barData_1;
    private List<BarDataModel> list_barData_2;
    /**
     * The period currently shown. It is sent with all three requests and passed to the detail
     * screen, and it changes only when a changed date is submitted.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Milliseconds of the last date picked in the popup; it is read only when isChange is true, so
     * that the next popup can reopen on that date.
     */
    final long[] time = {0};
    //是否改变时间
    final Boolean[] isChange = {false};
    /**
     * Pending period computed on every picker change and copied into startDate and endDate only
     * when submit is pressed, so Cancel leaves the shown period unchanged.
     */
    final String[] start_time = {""};
    final String[] end_time = {""};
    private SuitPopuwindow popupWindow;
    private PopuWindowAdapter popuWindowStatusAdapter;
    /**
     * Adapter of the abnormal-item list. It is replaced on each abnormal-item response and read by
     * that list's click listener, so it holds the rows currently on screen.
     */
    private BranchInspectionExItemListAdapter statisticsTabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_inspection_quality_statistics;
    }

    @Override
    protected void initParams() {
        // Order matters: initData sets the dates and attaches the status adapter, listeners are
        // attached before any reply can arrive, and updateData goes last so its requests carry the
        // initial dates.
        initData();
        initUI();
        initPopuStatusDatas();
        onClick();
        updateData();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getString(R.string.inspection_quality_statistics));
        lstInspectionStatus.setFocusable(false);
        // The label is built from the same current date that initData used for startDate and
        // endDate, so label and period agree before any date is picked.
        tvTimeConsuming.setText(DateUtils.getTimeYearMonth(new Date()));
        lstSingleInspectionResults.setFocusable(false);
        lstAbnormalInspectionProjectStatistics.setFocusable(false);
    }

    private void initData() {
        list_barData_0 = new ArrayList<>();
        list_barData_1 = new ArrayList<>();
        list_barData_2 = new ArrayList<>();

        // Both bounds come from the current date; the picker's change listener later computes its
        // replacements the same way from the picked date.
        startDate = DateUtils.getFirstDayMonth(new Date());
        endDate = DateUtils.getFirstYearMonth(new Date());
        adapter = new BranchInspectionStatisticsAdapter(mContext);
        lstInspectionStatus.setAdapter(adapter);
    }

    private void onClick() {
        //时间选择
        layoutTimeConsuming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrowStatus.setVisibility(View.VISIBLE);
                // Each tap builds a new popup and stores it in popupWindow before it is shown
                // below the view widget. The popup's own buttons read that field when clicked, so
                // they close the current window.
                initTimePopuWindow();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
            }
        });
        barChartInspectionStatus.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent i = new Intent(mContext, BranchInspectionStatisticsListActivity.class);
                // The bar's x index is used as an adapter position. Both come from the same
                // response list in the same order, so bar 2 maps to adapter item 2.
                i.putExtra("status", adapter.getItem(e.getXIndex()).getStatus());
                i.putExtra("startDate", startDate);
                i.putExtra("endDate", endDate);
                i.putExtra("organizationId", organizationId);
                startActivity(i);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        lstInspectionStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(mContext, BranchInspectionStatisticsListActivity.class);
                i.putExtra("status", adapter.getItem(position).getStatus());
                i.putExtra("startDate", startDate);
                i.putExtra("endDate", endDate);
                i.putExtra("organizationId", organizationId);
                startActivity(i);
            }
        });
        lstAbnormalInspectionProjectStatistics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String content = statisticsTabAdapter.getItem(position).getName();
                // Only names of 12 or more characters open the dialog with the full text. An
                // 11-character name does nothing on tap.
                if (content.length() >= 12) {
                    ShowContentDialog dialog = new ShowContentDialog(mContext);
                    dialog.show();
                    dialog.setContent(statisticsTabAdapter.getItem(position).getName());
                }
            }
        });
    }

    /**
     * 时间选择
     */
    private PopupWindow initTimePopuWindow() {
        final DateView dateView = new DateView();
        View contentView = dateView.getContentView(mContext);
        final DatePicker picker = dateView.getDatePicker();
        TextView btnSubmit = dateView.getBtnSubmit();
        TextView btnCancel = dateView.getBtnCancel();
        Calendar calendar = Calendar.getInstance();
        // Once a date has been picked, the new popup opens on it; before that it opens on today.
        // isChange is never set back to false, so this holds for every later popup.
        if (isChange[0]) {
            calendar.setTime(new Date(time[0]));
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The date is taken from the picker's calendar view in milliseconds rather than
                // from the year, month and day arguments. time, start_time and end_time are all
                // derived from that one value.
                CalendarView v = view.getCalendarView();
                isChange[0] = true;
                time[0] = v.getDate();
                start_time[0] = DateUtils.getFirstDayMonth(new Date(v.getDate()));
                end_time[0] = DateUtils.getFirstYearMonth(new Date(v.getDate()));
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no change, startDate and endDate keep their current values and only the
                // label is reset from today's date; updateData still reloads all three sections.
                if (isChange[0]) {
                    startDate = start_time[0];
                    endDate = end_time[0];
                    tvTimeConsuming.setText(DateUtils.getTimeYearMonth(new Date(time[0])));
                } else {
                    tvTimeConsuming.setText(DateUtils.getTimeYearMonth(new Date()));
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
        // Built after both button listeners are attached; those listeners read this field at click
        // time, which by then holds this window.
        popupWindow = new SuitPopuwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.update();
        return popupWindow;
    }

    /**
     * Sends the three requests one after another with no ordering between replies; each is matched
     * by its task type in onHandleRightData, so they can arrive in any order.
     */
    private void updateData() {
        loadingBranchInspectionStatistics();
        loadingBranchInspectionItemResultStatistics();
        loadingBranchInspectionExItemList();
    }

    /**
     * 初始化状态数据
     */
    private void initPopuStatusDatas() {
        popuWindowStatusAdapter = new PopuWindowAdapter(mContext);
        // Fills the adapter from SingleChoicePopuWindowDataUtil; nothing shown here attaches this
        // adapter to a view.
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuInspectionQualityeTimeDatas(mContext));
    }

    // 工单巡检情况统计
    private void loadingBranchInspectionStatistics() {
        _BranchInspectionStatisticsEntity entity = RepairRequestUtil.getBranchInspectionStatisticsEntity(organizationId, startDate, endDate);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._R_Get_BranchInspectionStatistics, AppConfig._REPAIR);
    }

    //机构巡检项的结果统计
    private void loadingBranchInspectionItemResultStatistics() {
        _BranchInspectionItemResultStatisticsEntity entity = RepairRequestUtil.getBranchInspectionItemResultStatisticsEntity(organizationId, startDate, endDate);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._R_Get_BranchInspectionItemResultStatistics, AppConfig._REPAIR);
    }

    //机构异常的巡检项统计
    private void loadingBranchInspectionExItemList() {
        _BranchInspectionExItemListEntity entity = RepairRequestUtil.getBranchInspectionExItemListEntity(organizationId, 5, startDate, endDate);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._R_Get_BranchInspectionExItemList, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Runs before each response is handled and closes the dialog through the base class, so a
        // dialog opened elsewhere in the base class is gone before charts are redrawn.
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        if (taskType == RepairMethodConfig._R_Get_BranchInspectionStatistics) {
            BranchInspectionStatisticsEntity entity = RepairJsonUtils.getJsonBranchInspectionStatisticsEntity(s);
            // The chart is cleared before new data is set, so bars from the previous period do not
            // stay on screen.
            barChartInspectionStatus.clear();
            barChartInspectionStatus.resetTracking();
            barChartInspectionStatus.clearDisappearingChildren();
            barChartInspectionStatus.clearChildFocus(barChartInspectionStatus);
            barChartInspectionStatus.clearAllViewportJobs();
            // The converter turns a null or empty list into an empty bar list, so the chart is
            // redrawn with no bars in that case. The adapter is cleared and refilled with the same
            // list, keeping rows and bars in the same order.
            list_barData_0 = getListBarDataModelBranchInspectionStatistics(entity.getResult().getList());
            BarChartNewUtils.showFolotBarChart(barChartInspectionStatus, BarChartNewUtils.getBarData(list_barData_0, "单据数目"));
            adapter.clear();
            adapter.addNewData(entity.getResult().getList());
        } else if (taskType == RepairMethodConfig._R_Get_BranchInspectionItemResultStatistics) {
            BranchInspectionItemResultStatisticsEntity entity = RepairJsonUtils.getJsonBranchInspectionItemResultStatisticsEntity(s);
            List<BranchInspectionItemResultStatisticsEntity.ResultEntity.ListEntity> fixCountInPeriodList = entity.getResult().getList();
            // The pie and its list are rebuilt only when the response has at least one entry. A
            // null or empty list leaves the previous pie and rows on screen.
            if (fixCountInPeriodList != null && fixCountInPeriodList.size() != 0) {
                list_barData_1 = getListBranchInspectionItemResultStatistics(fixCountInPeriodList);
                PieData mPieData = PieChartUtils.getPieData(mContext, list_barData_1);
                pieChartSingleInspectionResults.clear();
                pieChartSingleInspectionResults.clearDisappearingChildren();
                pieChartSingleInspectionResults.clearChildFocus(pieChartSingleInspectionResults);
                pieChartSingleInspectionResults.clearAllViewportJobs();
                PieChartUtils.showChart(pieChartSingleInspectionResults, mPieData, "");
                // This local adapter is separate from the statisticsTabAdapter field, so the
                // abnormal-item click listener never sees these rows.
                BranchInspectionItemResultStatisticsAdapter statisticsTabAdapter = new BranchInspectionItemResultStatisticsAdapter(mContext);
                lstSingleInspectionResults.setAdapter(statisticsTabAdapter);
                statisticsTabAdapter.clear();
                statisticsTabAdapter.addNewData(fixCountInPeriodList);
            }
        } else if (taskType == RepairMethodConfig._R_Get_BranchInspectionExItemList) {
            BranchInspectionExItemListEntity entity = RepairJsonUtils.getJsonBranchInspectionExItemListEntity(s);
            List<BranchInspectionExItemListEntity.ResultEntity.ListEntity> listEntities = entity.getResult().getList();
            // Unlike the pie branch, this branch always redraws, so an empty response clears the
            // abnormal chart and list.
            list_barData_2 = getListBarDataModelBranchInspectionExItemList(listEntities);
            barChartAbnormalInspectionProjectStatistics.clear();
            barChartAbnormalInspectionProjectStatistics.resetTracking();
            barChartAbnormalInspectionProjectStatistics.clearDisappearingChildren();
            barChartAbnormalInspectionProjectStatistics.clearChildFocus(barChartAbnormalInspectionProjectStatistics);
            barChartAbnormalInspectionProjectStatistics.clearAllViewportJobs();
            // Uses the orange_red colour to mark these bars apart from the status chart, which
            // keeps the default colour of getBarData.
            BarData barData_ProjectPartnerInfoAvgFixTimeList = BarChartNewUtils.getBarData(list_barData_2, "单据数目", getResources().getColor(R.color.orange_red));
            BarChartNewUtils.showFolotBarChart(barChartAbnormalInspectionProjectStatistics, barData_ProjectPartnerInfoAvgFixTimeList);
            // A new adapter replaces the field before the rows are added, so the click listener
            // reads names from the rows now shown.
            statisticsTabAdapter = new BranchInspectionExItemListAdapter(mContext);
            lstAbnormalInspectionProjectStatistics.setAdapter(statisticsTabAdapter);
            statisticsTabAdapter.clear();
            statisticsTabAdapter.addNewData(listEntities);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    /**
     * Copies count and name from each response entry into a BarDataModel, keeping order. For
     * example, [{name A, count 3}, {name B, count 0}] becomes two models A/3 and B/0. A null or
     * empty list gives an empty list.
     */
    private List<BarDataModel> getListBarDataModelBranchInspectionStatistics(List<BranchInspectionStatisticsEntity.ResultEntity.ListEntity> list) {
        List<BarDataModel> list_barData = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return list_barData;
        }
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getCount());
            model.setName(list.get(i).getName());
            list_barData.add(model);
        }
        return list_barData;
    }

    /**
     * Same conversion as the status version, for the per-item result entries that feed the pie
     * chart. Entries keep their order, so slices match the list rows below the pie.
     */
    private List<BarDataModel> getListBranchInspectionItemResultStatistics(List<BranchInspectionItemResultStatisticsEntity.ResultEntity.ListEntity> list) {
        List<BarDataModel> list_barData = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return list_barData;
        }
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getCount());
            model.setName(list.get(i).getName());
            list_barData.add(model);
        }
        return list_barData;
    }

    /**
     * Same conversion for the abnormal-item entries. Bar order therefore matches the row order
     * that the abnormal list's click listener indexes into.
     */
    private List<BarDataModel> getListBarDataModelBranchInspectionExItemList(List<BranchInspectionExItemListEntity.ResultEntity.ListEntity> list) {
        List<BarDataModel> list_barData = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return list_barData;
        }
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getCount());
            model.setName(list.get(i).getName());
            list_barData.add(model);
        }
        return list_barData;
    }
}
