/*
 * Shows statistics panels for a chosen period and lets the user drill into them. A period popup
 * sets timestamp and calls updateData, which sends three requests to the endpoint chosen in
 * initData. Each reply reaches onHandleRightData tagged with the task constant its request was
 * sent with; the matching case converts the result list into BarDataModel lists and redraws its
 * chart and detail list. The per-engineer pie is requested only after the average-time reply
 * arrives, or when an engineer bar is tapped. The list_barData fields are shared between the reply
 * handlers and the chart tap listeners, which index them by the tapped entry's x position.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.adapter.StatisticsTabAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.BarDataModel;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.entity.StatisticsTabEntity;
import wsr.kp.service.entity.request._FixCountInPeriodEntity;
import wsr.kp.service.entity.request._FixTimesEntity;
import wsr.kp.service.entity.request._ProjectPartnerFixInfoEntity;
import wsr.kp.service.entity.request._ProjectPartnerInfoAvgFixTimeListEntity;
import wsr.kp.service.entity.response.FixCountInPeriodEntity;
import wsr.kp.service.entity.response.FixTimesEntity;
import wsr.kp.service.entity.response.ProjectPartnerFixInfoEntity;
import wsr.kp.service.entity.response.ProjectPartnerInfoAvgFixTimeListEntity;
import wsr.kp.service.utils.BarChartNewUtils;
import wsr.kp.service.utils.PieChartUtils;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;
import wsr.kp.service.utils.SingleChoicePopuWindowDataUtil;

/**
 * 风险暴露时长统计
 */
public class RiskTimeLengthStatisticsActivity extends BaseActivity {


    /**
     * These fields are filled from the layout by the ButterKnife binder and stay null until
     * binding has run, so any method that touches them must be called after it.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.layout_fault_time)
    RelativeLayout layoutFaultTime;
    /**
     * Anchor view: the period popup is shown as a drop-down below it when the fault-time row is
     * tapped.
     */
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
    @Bind(R.id.pie_engineer_fix_time_length_statistics)
    PieChart pieEngineerFixTimeLengthStatistics;
    @Bind(R.id.lst_fix_time_length_details)
    ListViewForScrollView lstFixTimeLengthDetails;
    @Bind(R.id.arrow_status)
    ImageView arrowStatus;
    @Bind(R.id.tv_engineer_name)
    TextView tvEngineerName;
    @Bind(R.id.scroll)
    ScrollView scroll;

    /**
     * Adapter for the period choices. It is created once in initPopuStatusDatas and handed to the
     * popup every time it opens, so the position recorded through setPositon carries over between
     * openings.
     */
    private ReportFixPopuWindowAdapter popuWindowStatusAdapter;
    /**
     * Models behind the repair-time chart. They are rebuilt on each reply, and no listener reads
     * them.
     */
    private List<BarDataModel> list_barData_0;
    /**
     * Models behind the repair-count bars. The bar tap listener reads ids from this list by x
     * index, so the list must always be replaced together with the chart data built from it.
     */
    private List<BarDataModel> list_barData_1;
    /**
     * Models behind the engineer average-time bars, holding each engineer's id and name. Both the
     * bar tap listener and the reply handler that preselects the first engineer read this list.
     */
    private List<BarDataModel> list_barData_2;
    /**
     * Models behind the engineer fix-info pie. The slice tap listener takes the tapped slice's id
     * from this list by position.
     */
    private List<BarDataModel> list_barData_3;

    /**
     * Period key sent with every request and passed on to the details screen. It starts as "month"
     * and is replaced by the timestamp of the popup entry the user picks, so the reloads in
     * updateData use the new period.
     */
    private String timestamp = "month";
    /**
     * Endpoint for all four requests, set once in initData. It is empty until then, which is why
     * initData must run before updateData.
     */
    private String url = "";
    /**
     * Engineer whose fix details are loaded. It is set from the first average-time bar after each
     * non-empty reply, or from a tapped bar. loadingProjectPartnerFixInfoStatistics reads it, and
     * a pie tap forwards it to the details screen.
     */
    private int projectPartnerId;


    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_risk_time_statistics;
    }

    /**
     * The order matters. initData sets the url the requests use and creates the model lists.
     * initPopuStatusDatas builds the adapter that the click handler later hands to the popup. Only
     * then does updateData send the first round of requests for the default month period.
     */
    @Override
    protected void initParams() {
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
        toolbar.setTitle("风险暴露时长统计");
        //禁止ListView获得焦点
        lstRepairStatisticsDetails.setFocusable(false);
        lstFixTimeLengthDetails.setFocusable(false);
    }

    /**
     * Starts the four model lists empty so the handlers and listeners have a list before any reply
     * arrives. It then picks the signalling or the fixed endpoint depending on what
     * PlatformUserInfoUtils.isHasService reports.
     */
    private void initData() {
        list_barData_0 = new ArrayList<>();
        list_barData_1 = new ArrayList<>();
        list_barData_2 = new ArrayList<>();
        list_barData_3 = new ArrayList<>();
        //判断是否有签保业务
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }
    }

    private void onClick() {
        // Tapping the period row shows the arrow and toggles the popup: a popup that is already
        // showing is dismissed, otherwise it opens below the anchor view.
        layoutFaultTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrowStatus.setVisibility(View.VISIBLE);
                final PopupWindow popupWindow = invokePopuWindow(popuWindowStatusAdapter);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();// 关闭
                } else {
                    popupWindow.showAsDropDown(view);
                }
            }

        });
        // Tapping a repair-count bar opens the details screen for that bar, using the entry's x
        // index as the position in list_barData_1. For example, tapping the third bar sends
        // list_barData_1.get(2).getId() as id, along with the current timestamp and type 1.
        barChartRepairFixStatistics.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(mContext, RiskTimeLengthStatisticsDetailsActivity.class);
                intent.putExtra("id", list_barData_1.get(e.getXIndex()).getId());
                intent.putExtra("timestamp", timestamp);
                intent.putExtra("type", 1);
                mContext.startActivity(intent);

            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Tapping an engineer's average-time bar selects that engineer. The id and name at the
        // same position in list_barData_2 become projectPartnerId and the label text, and the pie
        // and its list are reloaded for that engineer.
        barChartFixAverageTimeLengthStatistics.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                projectPartnerId = list_barData_2.get(e.getXIndex()).getId();
                tvEngineerName.setText(list_barData_2.get(e.getXIndex()).getName());
                loadingProjectPartnerFixInfoStatistics();
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Tapping a pie slice opens the details screen with type 2. Besides the slice's id from
        // list_barData_3 and the period, it passes projectPartnerId, so the details match the
        // engineer shown in the pie.
        pieEngineerFixTimeLengthStatistics.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(mContext, RiskTimeLengthStatisticsDetailsActivity.class);
                intent.putExtra("id", list_barData_3.get(e.getXIndex()).getId());
                intent.putExtra("timestamp", timestamp);
                intent.putExtra("projectPartnerId", projectPartnerId);
                intent.putExtra("type", 2);
                mContext.startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Fills the popup adapter once with the three period choices supplied by
     * SingleChoicePopuWindowDataUtil.
     */
    private void initPopuStatusDatas() {
        popuWindowStatusAdapter = new ReportFixPopuWindowAdapter(mContext);
        popuWindowStatusAdapter.addNewData(SingleChoicePopuWindowDataUtil.initPopuStatusThreeTimeDatas(mContext));

    }

    /**
     * Prepares the popup on each call by setting the given adapter and a fresh item listener.
     * Choosing an entry records its position in the adapter, shows its name, stores its timestamp,
     * closes the popup, hides the arrow and reloads the panels for the new period.
     */
    private PopupWindow invokePopuWindow(final ReportFixPopuWindowAdapter adapter) {
        final PopupWindow popupWindow = SingleChoicePopuWindow.getInstance(mContext);
        ListView listPopuwindow = (ListView) popupWindow.getContentView().findViewById(R.id.lv_popuwindow);
        listPopuwindow.setAdapter(adapter);
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopuWondowEntity entity = adapter.getItem(position);
                adapter.setPositon(position);
                tvType.setText(entity.getName());
                timestamp = entity.getTimestamp();
                popupWindow.dismiss();
                arrowStatus.setVisibility(View.GONE);

                updateData();


            }

        });
        return popupWindow;
    }

    /**
     * 更新所有数据
     */
    private void updateData() {
        // Reloads the three panels that depend only on the period. The pie panel is not requested
        // here; it follows from the average-time reply, which first picks an engineer.
        loadingFixTimesStatistics();
        loadingFixCountInPeriodStatistics();
        loadingProjectPartnerInfoAvgFixTimeListStatistics();
    }

    //报修时间统计
    private void loadingFixTimesStatistics() {

        // Each loader builds the request body for the current timestamp and sends it with
        // immediate priority. The ServiceMethodConfig constant it passes is the task type that
        // onHandleRightData switches on when the reply arrives.
        _FixTimesEntity entity = ServiceRequestUtil.getFixTimesEntity(timestamp);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_FixTimese, AppConfig._SERVICE);

    }


    //报修次数统计(创条形图)
    private void loadingFixCountInPeriodStatistics() {

        _FixCountInPeriodEntity entity = ServiceRequestUtil.getFixCountInPeriodEntity(timestamp);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_FixCountInPeriod, AppConfig._SERVICE);

    }

    //维修人员平均维修时长统计
    private void loadingProjectPartnerInfoAvgFixTimeListStatistics() {

        _ProjectPartnerInfoAvgFixTimeListEntity entity = ServiceRequestUtil.getProjectPartnerInfoAvgFixTimeListEntity(timestamp);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_ProjectPartnerInfoAvgFixTimeList, AppConfig._SERVICE);

    }

    //维修人员维修详情统计
    private void loadingProjectPartnerFixInfoStatistics() {

        // This request also carries projectPartnerId, so that field must be set before calling.
        // Both callers set it from list_barData_2 just beforehand.
        _ProjectPartnerFixInfoEntity entity = ServiceRequestUtil.getProjectPartnerFixInfoEntity(timestamp, projectPartnerId);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_ProjectPartnerFixInfo, AppConfig._SERVICE);

    }

    /**
     * Runs before a request's result is handled and closes the progress dialog.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        dismissDialog();

    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleErrorData(int taskType, String result) {

    }

    /**
     * Routes a successful reply by the task type its request was sent with. Each case parses the
     * JSON into its response entity and rebuilds the model list that the chart and listeners
     * share. It then clears the chart's data, touch tracking and pending viewport jobs so no old
     * bars or highlights remain, and draws the new data.
     */
    @Override
    protected void onHandleRightData(int taskType, String result) {

        switch (taskType) {

            case ServiceMethodConfig._KL_Get_FixTimese: {//报修时间统计
                FixTimesEntity fixTimesEntity = ServiceJsonUtils.getJsonFixTimesEntity(result);
                lineRiskTimeLengthStatistics.clear();
                lineRiskTimeLengthStatistics.resetTracking();
                lineRiskTimeLengthStatistics.clearDisappearingChildren();
                lineRiskTimeLengthStatistics.clearChildFocus(lineRiskTimeLengthStatistics);
                lineRiskTimeLengthStatistics.clearAllViewportJobs();
                // Repair-time values become float bars labelled by title. These models carry no
                // id, since no listener reads this chart.
                list_barData_0 = getListBarDataModelForFixTimes(fixTimesEntity.getResult().getList());
                BarChartNewUtils.showFolotBarChart(lineRiskTimeLengthStatistics, BarChartNewUtils.getBarFloatData(list_barData_0));
            }
            break;
            case ServiceMethodConfig._KL_Get_FixCountInPeriod: {//报修次数统计
                FixCountInPeriodEntity fixCountInPeriodEntity = ServiceJsonUtils.getJsonFixCountInPeriodEntity(result);
                List<FixCountInPeriodEntity.ResultEntity.ListEntity> fixCountInPeriodList = fixCountInPeriodEntity.getResult().getList();
                // The same reply list feeds both the bars and the detail rows below them, so bar
                // positions and rows follow the reply order.
                list_barData_1 = getListBarDataModelForFixCountInPeriod(fixCountInPeriodList);
                BarData barData_FixCountInPeriod = BarChartNewUtils.getBarData(list_barData_1, "小时数", Color.rgb(244, 135, 134));
                barChartRepairFixStatistics.clear();
                barChartRepairFixStatistics.resetTracking();
                barChartRepairFixStatistics.clearDisappearingChildren();
                barChartRepairFixStatistics.clearChildFocus(barChartRepairFixStatistics);
                barChartRepairFixStatistics.clearAllViewportJobs();
                BarChartNewUtils.showBarChart(barChartRepairFixStatistics, barData_FixCountInPeriod);
                //StatisticsTabAdapter建造ListView的adapter

                StatisticsTabAdapter statisticsTabAdapter_1 = new StatisticsTabAdapter(mContext, getStatisticsTabEntityForFixCount(fixCountInPeriodList), timestamp, 0);
                lstRepairStatisticsDetails.setAdapter(statisticsTabAdapter_1);

            }
            break;
            case ServiceMethodConfig._KL_Get_ProjectPartnerInfoAvgFixTimeList: {//维修人员平均维修时
                ProjectPartnerInfoAvgFixTimeListEntity partnerInfoAvgFixTimeListEntity = ServiceJsonUtils.getJsonProjectPartnerInfoAvgFixTimeListEntity(result);
                List<ProjectPartnerInfoAvgFixTimeListEntity.ResultEntity.ListEntity> projectPartnerInfoAvgFixTimeList = partnerInfoAvgFixTimeListEntity.getResult().getList();
                list_barData_2 = getListBarDataModelForProjectPartnerInfoAvgFixTimeList(projectPartnerInfoAvgFixTimeList);
                barChartFixAverageTimeLengthStatistics.clear();
                barChartFixAverageTimeLengthStatistics.resetTracking();
                barChartFixAverageTimeLengthStatistics.clearDisappearingChildren();
                barChartFixAverageTimeLengthStatistics.clearChildFocus(barChartFixAverageTimeLengthStatistics);
                barChartFixAverageTimeLengthStatistics.clearAllViewportJobs();
                BarData barData_ProjectPartnerInfoAvgFixTimeList = BarChartNewUtils.getBarFloatData(list_barData_2, "小时数", Color.rgb(145, 218, 255));
                BarChartNewUtils.showFolotBarChart(barChartFixAverageTimeLengthStatistics, barData_ProjectPartnerInfoAvgFixTimeList);
                 /*
                  *initi-面板的初始化显示
                  */
                if (list_barData_2 == null || list_barData_2.size() == 0) {
                    return;
                }
                // Preselects the engineer of the first bar and chains the fix-info request. After
                // each non-empty average-time reply, the pie therefore shows that engineer until
                // another bar is tapped.
                projectPartnerId = list_barData_2.get(0).getId();
                tvEngineerName.setText(list_barData_2.get(0).getName());
                loadingProjectPartnerFixInfoStatistics();
            }
            break;

            case ServiceMethodConfig._KL_Get_ProjectPartnerFixInfo: {//维修人员维修详情
                ProjectPartnerFixInfoEntity projectPartnerFixInfoEntity = ServiceJsonUtils.getJsonProjectPartnerFixInfoEntity(result);
                List<ProjectPartnerFixInfoEntity.ResultEntity.ListEntity> projectPartnerFixInfoList = projectPartnerFixInfoEntity.getResult().getList();
                // An empty or missing fix-info list returns early, leaving the pie, list_barData_3
                // and the detail rows as they were.
                if (projectPartnerFixInfoList == null || projectPartnerFixInfoList.size() == 0) {
                    return;
                }
                list_barData_3 = getListBarDataModelForProjectPartnerFixInfo(projectPartnerFixInfoList);
                PieData mPieData = PieChartUtils.getPieData(mContext, list_barData_3);
                pieEngineerFixTimeLengthStatistics.clear();
                pieEngineerFixTimeLengthStatistics.clearDisappearingChildren();
                pieEngineerFixTimeLengthStatistics.clearChildFocus(barChartFixAverageTimeLengthStatistics);
                pieEngineerFixTimeLengthStatistics.clearAllViewportJobs();
                // The pie is drawn with hours as its label, and the detail rows below it are built
                // from the reply list itself.
                PieChartUtils.showChart(pieEngineerFixTimeLengthStatistics, mPieData, "小时数");
                StatisticsTabAdapter statisticsTabAdapter_2 = new StatisticsTabAdapter(mContext, getStatisticsTabEntityForProjectPartnerFix(projectPartnerFixInfoList), timestamp, 0);
                lstFixTimeLengthDetails.setAdapter(statisticsTabAdapter_2);

            }
            break;

        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }


    /**
     * 获取FixTimes(维修时间统计)返回类的接口方法的list
     */
    private List<BarDataModel> getListBarDataModelForFixTimes(List<FixTimesEntity.ResultEntity.ListEntity> list) {
        // Maps each repair-time item to a model with its time as the value and its title as the
        // label, keeping the reply order. An empty reply gives an empty list.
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
     * 获取FixCountInPeriod(报修次数统计)返回类的接口方法的list
     */
    private List<BarDataModel> getListBarDataModelForFixCountInPeriod(List<FixCountInPeriodEntity.ResultEntity.ListEntity> list) {
        // Works like the repair-time mapping, but uses the count as the value and keeps the item
        // id, which the bar tap listener needs.
        List<BarDataModel> list_barData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getCount());
            model.setName(list.get(i).getTitle());
            model.setId(list.get(i).getId());
            list_barData.add(model);
        }
        return list_barData;
    }

    /**
     * 获取ProjectPartnerInfoAvgFixTimeList(维修人员维修平均时长统计)返回类的接口方法的list
     */
    private List<BarDataModel> getListBarDataModelForProjectPartnerInfoAvgFixTimeList(List<ProjectPartnerInfoAvgFixTimeListEntity.ResultEntity.ListEntity> list) {
        // Maps each engineer to a model with the average time as the value, the engineer name as
        // the label and projectPartnerId as the id. The bar listener and the preselection read
        // these values back.
        List<BarDataModel> list_barData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getTimeConsuming());
            model.setName(list.get(i).getProjectPartnerName());
            model.setId(list.get(i).getProjectPartnerId());
            list_barData.add(model);
        }
        return list_barData;
    }

    /**
     * 获取ProjectPartnerFixInfo(维修人员维修详情)返回类的接口方法的list
     */
    private List<BarDataModel> getListBarDataModelForProjectPartnerFixInfo(List<ProjectPartnerFixInfoEntity.ResultEntity.ListEntity> list) {
        // Maps fix-info items to pie models with count, title and id. The slice listener reads the
        // id by slice position.
        List<BarDataModel> list_barData = new ArrayList<>();
        for (int i = 0; i < list.size() - 1; i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getCount());
            model.setName(list.get(i).getTitle());
            model.setId(list.get(i).getId());
            list_barData.add(model);
        }
        return list_barData;
    }

    /**
     * 给下面的ListView进行赋值(FixCountInPeriod(报修次数统计)）
     */
    private List<StatisticsTabEntity> getStatisticsTabEntityForFixCount(List<FixCountInPeriodEntity.ResultEntity.ListEntity> fixCountInPeriodList) {
        // Copies the id, title and count of each repair-count item into a row entity for the
        // details list, in reply order.
        List<StatisticsTabEntity> list = new ArrayList<StatisticsTabEntity>();
        for (int i = 0; i < fixCountInPeriodList.size(); i++) {
            StatisticsTabEntity entity = new StatisticsTabEntity();
            entity.setId(fixCountInPeriodList.get(i).getId());
            entity.setTitle(fixCountInPeriodList.get(i).getTitle());
            entity.setCount(fixCountInPeriodList.get(i).getCount());
            list.add(entity);
        }
        return list;
    }

    /**
     * 给下面的ListView进行赋值(ProjectPartnerFixInfo(维修人员维修详情)）
     */
    private List<StatisticsTabEntity> getStatisticsTabEntityForProjectPartnerFix(List<ProjectPartnerFixInfoEntity.ResultEntity.ListEntity> projectPartnerFixInfoList) {
        // Applies the same row mapping to the engineer's fix-info items.
        List<StatisticsTabEntity> list = new ArrayList<StatisticsTabEntity>();
        for (int i = 0; i < projectPartnerFixInfoList.size(); i++) {
            StatisticsTabEntity entity = new StatisticsTabEntity();
            entity.setId(projectPartnerFixInfoList.get(i).getId());
            entity.setTitle(projectPartnerFixInfoList.get(i).getTitle());
            entity.setCount(projectPartnerFixInfoList.get(i).getCount());
            list.add(entity);
        }
        return list;
    }

    /**
     * Binds the annotated view fields to this activity after the base class has run its own
     * creation steps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
