/*
 * Shows fault statistics on two tabs, by brand and by fault type, each with a bar chart and a list
 * below it. Two dropdown filters, fault type and time range, set fault_type and timestamp. Every
 * request is built from those two values and sent through the base class's normalHandleData with a
 * task id. Results come back in onHandleRightData, which uses that id to build chart and list
 * models for the matching tab. taskType records the last request, so a retry or a filter change
 * reloads the tab that is showing. Tapping a bar opens BrandDetailsListActivity with the model
 * behind that bar.
 */
package wsr.kp.service.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.SingleChoicePopuWindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;
import wsr.kp.service.adapter.BrandReportListAdapter;
import wsr.kp.service.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.service.config.ServiceMethodConfig;
import wsr.kp.service.config.ServiceUrlConfig;
import wsr.kp.service.entity.BarDataModel;
import wsr.kp.service.entity.BrandBarDataModel;
import wsr.kp.service.entity.PopuWondowEntity;
import wsr.kp.service.entity.request._CompanyBrandStatisticsEntity;
import wsr.kp.service.entity.request._FaultTypeStatisticsEntity;
import wsr.kp.service.entity.response.CompanyBrandStatisticsEntity;
import wsr.kp.service.entity.response.FaultTypeStatisticsEntity;
import wsr.kp.service.utils.BarChartNewUtils;
import wsr.kp.service.utils.ServiceJsonUtils;
import wsr.kp.service.utils.ServiceRequestUtil;

/**
 * 类说明： 故障信息统计
 */
public class BrandReportActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_type)
    TextView tv_type;
    @Bind(R.id.layout_fault_type)
    RelativeLayout layout_fault_type;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.layout_fault_time)
    RelativeLayout layout_fault_time;
    @Bind(R.id.layout_report_fix_select)
    LinearLayout layout_report_fix_select;
    @Bind(R.id.tv_brand_statistics)
    TextView tv_brand_statistics;
    @Bind(R.id.view_red_left)
    View view_red_left;
    @Bind(R.id.layout_brand_type_statistics)
    LinearLayout layout_brand_type_statistics;
    @Bind(R.id.tv_type_fault)
    TextView tv_type_fault;
    @Bind(R.id.view_red_right)
    View view_red_right;
    @Bind(R.id.layout_type_fault)
    LinearLayout layout_type_fault;
    @Bind(R.id.barChart_brand)
    BarChart barChart_brand;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.brand_list)
    ListViewForScrollView brand_list_view;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.scrollView_fault)
    ScrollView scrollView_fault;
    @Bind(R.id.barChart_fault)
    BarChart barChart_fault;
    @Bind(R.id.brand_fault_list)
    ListViewForScrollView brand_fault_list;
    @Bind(R.id.img_top)
    ImageView img_top;

    /**
     * Brand rows from the last brand statistics response; a response with no rows can leave this
     * null.
     */
    private List<CompanyBrandStatisticsEntity.ResultEntity.ListEntity> list;
    private List<FaultTypeStatisticsEntity.ResultEntity.ListEntity> list_fault;
    /**
     * Rebuilt by initPopuWindow on every tap of a filter row, together with popuWindowAdapter.
     */
    private SingleChoicePopuWindow popupWindow;
    /**
     * Position of the last chosen fault type entry, handed to the adapter when the dropdown opens.
     * It starts at 0, the only entry.
     */
    private int status_fault_type;
    /**
     * Position of the last chosen time range entry, handed back to the adapter each time the time
     * dropdown opens.
     */
    private int status_time;
    /**
     * initUI sets this to true. The first tap on the fault type row clears it; the dropdown
     * appears on every tap.
     */
    private Boolean isFirst = false;
    private List<PopuWondowEntity> list_fault_type = new ArrayList<>();
    private List<PopuWondowEntity> list_time = new ArrayList<>();
    /**
     * Time range code sent with every request. The time dropdown replaces it with the string code
     * of the chosen entry.
     */
    private String timestamp = "threeMonth";
    /**
     * Fault type code sent with every request. It starts at 1, the code of the single dropdown
     * entry built in initPopuStatusDatas.
     */
    private int fault_type = 1;
    /**
     * Passed to initPopuWindow to choose the arrow image and the item click branch, fault type
     * here and time range for _TIME.
     */
    private final static int _FAULT_TYPE = 1;
    private final static int _TIME = 2;
    private ReportFixPopuWindowAdapter popuWindowAdapter;
    /**
     * Container of the fault type tab, looked up by id rather than bound. It is shown and hidden
     * opposite scrollView when the tab changes.
     */
    private View include_fault_type;
    private BarData mBarData;  //柱形图数据
    private boolean bPullDown = false;
    /**
     * While false, both error callbacks show the error layout.
     */
    private boolean bHasGetRightData = false;
    /**
     * Task id of the last request started, set by the two loading methods. The retry handler, the
     * dropdown item handler and the chart detail intents read it.
     */
    private int taskType;
    /**
     * Bar models for the brand chart, in bar order, so a selected bar's x index maps straight to
     * its model. Built by appending, so it must be cleared before each rebuild.
     */
    private List<BarDataModel> list_brand_barData = null;
    /**
     * One entry per brand, each holding that brand's fault type counts, used as the list under the
     * brand chart.
     */
    private List<BrandBarDataModel> list_fault_barData = null;
    /**
     * Bar models for the fault type chart, in bar order, indexed by the selected bar's x index.
     */
    private List<BarDataModel> list_fault_type_barData = null;
    /**
     * One entry per fault type, each holding the brands with that fault, used as the list under
     * the fault type chart.
     */
    private List<BrandBarDataModel> list_fault_brand_barData = null;
    /**
     * Chosen once in initData and used for every request made by this screen.
     */
    private String url = "";


    @Override
    protected int getLayoutId() {
        return R.layout.sv_aty_band_report;
    }

    @Override
    protected void initParams() {
        // The model lists and url must exist before the first load. The listeners set up in
        // onClick read taskType and these lists, so the brand request is started first and the
        // listeners are wired last.
        initData();
        initUI();
        initPopuStatusDatas();
        loadingFaultCompanyBrandStatistics();
        onClick();
    }

    private void initData() {
        list_fault = new ArrayList<>();
        //初始化品牌柱形图Model集合
        list_brand_barData = new ArrayList<>();
        //初始化品牌故障类型统计List
        list_fault_barData = new ArrayList<>();
        //初始化故障类型柱形图Model集合
        list_fault_type_barData = new ArrayList<>();
        //初始化故障品牌类型统计List
        list_fault_brand_barData = new ArrayList<>();
        // Picks one of two service addresses from the user's service flag; the choice holds for
        // the rest of this activity's life.
        if (PlatformUserInfoUtils.isHasService()) {
            url = ServiceUrlConfig.SIGNAlING_URL();
        } else {
            url = ServiceUrlConfig.FIXED_URL();
        }
    }

    private void initUI() {
        include_fault_type = findViewById(R.id.include_fault_type);
        // Set before any click can reach onUiClick.
        isFirst = true;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle(getResources().getString(R.string.fault_information_statistics));
    }

    private void initPopuStatusDatas() {
        // Clearing first keeps a repeated call from adding duplicate entries.
        list_time.clear();
        list_fault_type.clear();
        String[] timeNames = getResources().getStringArray(R.array.brand_time_name);
        String[] timeCodes = getResources().getStringArray(R.array.brand_time_code);
        // Names and codes are paired by index, so the code array needs at least as many items as
        // the name array. Time entries carry string codes, read later with getCodes.
        for (int i = 0; i < timeNames.length; i++) {
            PopuWondowEntity popuWondowEntity = new PopuWondowEntity(i, timeNames[i], timeCodes[i]);
            list_time.add(popuWondowEntity);
        }
        // The fault type dropdown has a single entry at position 0 with integer code 1, which
        // matches the starting fault_type.
        PopuWondowEntity list_fault_type_1 = new PopuWondowEntity(0, getResources().getString(R.string.equipment_failure), 1);
        list_fault_type.add(list_fault_type_1);
    }

    @OnClick({R.id.layout_fault_type, R.id.layout_fault_time, R.id.layout_brand_type_statistics, R.id.layout_type_fault})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_fault_type:
                // A new popup and adapter are built on every tap, so state carried between
                // openings lives only in the status_* fields and the two entry lists.
                initPopuWindow(_FAULT_TYPE);
                popuWindowAdapter.setDatas(list_fault_type);
                popuWindowAdapter.setPositon(status_fault_type);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (isFirst) {
                    isFirst = false;
                }
                // Anchored to the fault type row itself. The time branch below anchors to the
                // clicked view, which is the time row.
                popupWindow.showAsDropDown(layout_fault_type);
                break;
            case R.id.layout_fault_time:
                initPopuWindow(_TIME);
                popuWindowAdapter.addNewData(list_time);
                popuWindowAdapter.setPositon(status_time);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
            // Brand tab: shows its scroll view, hides the fault type container and moves the red
            // marker and highlight color to this header. Data is requested again on every switch,
            // since nothing is cached per tab.
            case R.id.layout_brand_type_statistics:
                scrollView.smoothScrollTo(0, 20);
                scrollView.setVisibility(View.VISIBLE);
                include_fault_type.setVisibility(View.GONE);
                view_red_left.setVisibility(View.VISIBLE);
                tv_brand_statistics.setTextColor(getResources().getColor(R.color.half_corners_color1));
                view_red_right.setVisibility(View.GONE);
                tv_type_fault.setTextColor(getResources().getColor(R.color.gray));
                loadingFaultCompanyBrandStatistics();
                break;
            // Fault type tab: the mirror of the brand case, ending with a fault type statistics
            // request.
            case R.id.layout_type_fault:
                scrollView_fault.smoothScrollTo(0, 20);
                scrollView.setVisibility(View.GONE);
                include_fault_type.setVisibility(View.VISIBLE);
                view_red_right.setVisibility(View.VISIBLE);
                tv_type_fault.setTextColor(getResources().getColor(R.color.half_corners_color1));
                view_red_left.setVisibility(View.GONE);
                tv_brand_statistics.setTextColor(getResources().getColor(R.color.gray));
                loadingFaultTypeStatistics();
                break;
        }
    }

    private void onClick() {
        /**
         * 绑定重新加载的监听器
         */
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                switch (taskType) {
                    case ServiceMethodConfig._KL_Get_Fault_CompanyBrandStatistics: //品牌故障类型统计
                        loadingFaultCompanyBrandStatistics();
                        break;
                    case ServiceMethodConfig._KL_Get_Fault_FaultTypeStatistics: //故障类型统计
                        loadingFaultTypeStatistics();
                        break;
                }
            }
        });
        // The x index of the selected entry indexes list_brand_barData, which holds the models the
        // chart was built from, in the same order. The bar's brand id, count and name go to the
        // detail screen with the current timestamp and taskType.
        barChart_brand.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(mContext, BrandDetailsListActivity.class);
                intent.putExtra("brandId", list_brand_barData.get(e.getXIndex()).getBrandId());
                intent.putExtra("timestamp", timestamp);
                intent.putExtra("count", list_brand_barData.get(e.getXIndex()).getCount());
                intent.putExtra("brandName", list_brand_barData.get(e.getXIndex()).getName());
                intent.putExtra("type", 1);
                intent.putExtra("taskType", taskType);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // Same as the brand chart, but models come from list_fault_type_barData. The detail screen
        // gets an empty brand name and the bar's fault type name under "faulttype".
        barChart_fault.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(mContext, BrandDetailsListActivity.class);
                intent.putExtra("brandId", list_fault_type_barData.get(e.getXIndex()).getBrandId());
                intent.putExtra("timestamp", timestamp);
                intent.putExtra("count", list_fault_type_barData.get(e.getXIndex()).getCount());
                intent.putExtra("brandName", "");
                intent.putExtra("faulttype", list_fault_type_barData.get(e.getXIndex()).getName());
                intent.putExtra("type", 1);
                intent.putExtra("taskType", taskType);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        //返回顶部
        img_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls both containers because only one is visible at a time, so one button
                // serves both tabs.
                scrollView_fault.smoothScrollTo(0, 20);
                scrollView.smoothScrollTo(0, 20);
            }
        });
    }

    /**
     * Builds a full-screen popup holding a list. type is captured by the item listener, so each
     * popup knows which filter it edits.
     */
    private void initPopuWindow(final int type) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
        ListView listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        ImageView iv_head = (ImageView) contentView.findViewById(R.id.iv_head);
        popuWindowAdapter = new ReportFixPopuWindowAdapter(mContext, list_fault_type);
        popupWindow = new SingleChoicePopuWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        listPopuwindow.setAdapter(popuWindowAdapter);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();

        // The header arrow image is _FAULT_TYPE's left one or _TIME's right one; any other type
        // leaves it unset.
        switch (type) {
            case _FAULT_TYPE:
                iv_head.setBackgroundResource(R.drawable.ic_down_left);
                break;
            case _TIME:
                iv_head.setBackgroundResource(R.drawable.ic_down_right);
                break;
        }
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reads the entry from the list's own adapter, so position indexes whatever data
                // the adapter holds when the tap happens.
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                // Stores the chosen code, label and position, then reloads the current tab.
                // Example: tapping position 0 sets fault_type to 1 and status_fault_type to 0.
                if (type == _FAULT_TYPE) {
                    fault_type = entity.getCode();
                    tv_type.setText(entity.getName());
                    popupWindow.dismiss();
                    status_fault_type = position;
                    switch (taskType) {
                        case ServiceMethodConfig._KL_Get_Fault_CompanyBrandStatistics:
                            loadingFaultCompanyBrandStatistics();
                            break;
                        case ServiceMethodConfig._KL_Get_Fault_FaultTypeStatistics:
                            loadingFaultTypeStatistics();
                            break;
                    }
                } else if (type == _TIME) {
                    // Stores the chosen string code as timestamp, so later requests and detail
                    // intents use the new range.
                    timestamp = entity.getCodes();
                    tv_time.setText(entity.getName());
                    popupWindow.dismiss();
                    status_time = position;
                    popupWindow.dismiss();
                    switch (taskType) {
                        case ServiceMethodConfig._KL_Get_Fault_CompanyBrandStatistics:
                            loadingFaultCompanyBrandStatistics();
                            break;
                        case ServiceMethodConfig._KL_Get_Fault_FaultTypeStatistics:
                            loadingFaultTypeStatistics();
                            break;
                    }
                }
            }
        });
    }


    /**
     * 获取品牌故障类型统计
     */
    private void loadingFaultCompanyBrandStatistics() {
        // taskType is set before the request goes out, so a retry or filter change that runs while
        // it is pending targets this tab.
        taskType = ServiceMethodConfig._KL_Get_Fault_CompanyBrandStatistics;
        _CompanyBrandStatisticsEntity entity = ServiceRequestUtil.getCompanyBrandStatisticsEntity(fault_type, timestamp);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_Fault_CompanyBrandStatistics, AppConfig._SERVICE);
    }

    /**
     * 获取故障类型统计
     */
    private void loadingFaultTypeStatistics() {
        // Sets taskType first for the same reason as the brand loader, then builds the request
        // from the current filter values.
        taskType = ServiceMethodConfig._KL_Get_Fault_FaultTypeStatistics;
        _FaultTypeStatisticsEntity entity = ServiceRequestUtil.getFaultTypeStatisticsEntity(fault_type, timestamp);
        normalHandleData(entity, url, Request.Priority.IMMEDIATE, ServiceMethodConfig._KL_Get_Fault_FaultTypeStatistics, AppConfig._SERVICE);
    }

    @Override
    protected void onBeforeHandle(int taskId, NormalRequest stringRequest) {
        super.onBeforeHandle(taskId, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskId) {
        super.onHandleFinish(taskId);
    }

    @Override
    protected void onHandleRightData(int taskId, String json) {
        // Dispatches on the task id given to normalHandleData. Both cases clear their model lists
        // before rebuilding, because the builders append to those same fields. An empty or null
        // list shows the no-data layout and leaves the chart and list as they were.
        switch (taskId) {
            case ServiceMethodConfig._KL_Get_Fault_CompanyBrandStatistics: {
                CompanyBrandStatisticsEntity entity = ServiceJsonUtils.getCompanyBrandStatisticsEntity(json);
                list_brand_barData.clear();
                list_fault_barData.clear();
                list = entity.getResult().getList();
                if (list == null || list.size() == 0) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    // The builders fill and return the same field objects, so these assignments
                    // keep the references unchanged.
                    list_brand_barData = getListBrandBarData(list);
                    list_fault_barData = getListFaultBarData(list);
                    BarData barData_brand = BarChartNewUtils.getBarData(list_brand_barData, getResources().getString(R.string.brand_type));
                    // Clearing the chart before handing it the new data makes the response replace
                    // the earlier bars rather than add to them.
                    barChart_brand.clear();
                    BarChartNewUtils.showBarChart(barChart_brand, barData_brand);
                    BrandReportListAdapter adapter = new BrandReportListAdapter(mContext, list_fault_barData, taskId);
                    brand_list_view.setAdapter(adapter);
                }
                break;
            }
            case ServiceMethodConfig._KL_Get_Fault_FaultTypeStatistics: {
                FaultTypeStatisticsEntity entity_fault = ServiceJsonUtils.getFaultTypeStatisticsEntity(json);
                list_fault_type_barData.clear();
                list_fault_brand_barData.clear();
                list_fault = entity_fault.getResult().getList();
                if (list_fault == null || list_fault.size() == 0) {
                    errorLayout.setErrorType(EmptyLayout.NODATA);
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
                    list_fault_type_barData = getListFaultTypeBarData(list_fault);
                    list_fault_brand_barData = getFaultBrandBarData(list_fault);
                    BarData barData_fault = BarChartNewUtils.getBarData(list_fault_type_barData, getResources().getString(R.string.fault_type));
                    barChart_fault.clear();
                    BarChartNewUtils.showBarChart(barChart_fault, barData_fault);
                    BrandReportListAdapter adapter = new BrandReportListAdapter(mContext, list_fault_brand_barData, taskId);
                    brand_fault_list.setAdapter(adapter);
                }
                break;
            }
        }
    }

    @Override
    protected void onHandleErrorData(int taskId, String json) {
        super.onHandleErrorData(taskId, json);
        // Shows the error layout with the message taken from the RPC error JSON, after the base
        // class's own handling.
        if (!bHasGetRightData) {

            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskId) {
        super.onNetErrorHandle(taskId);
        // A connection failure sets the error type only; no message is taken from a response.
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    /**
     * 品牌
     */
    private List<BarDataModel> getListBrandBarData(List<CompanyBrandStatisticsEntity.ResultEntity.ListEntity> list) {
        // One bar model per brand, in response order, with count, brand name and brand id.
        // Example: two brands give two models at indexes 0 and 1, matching bar x indexes 0 and 1.
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getCount());
            model.setName(list.get(i).getBrandName());
            model.setBrandId(list.get(i).getBrandId());
            list_brand_barData.add(model);
        }
        return list_brand_barData;
    }


    /**
     * 故障
     */
    private List<BrandBarDataModel> getListFaultBarData(List<CompanyBrandStatisticsEntity.ResultEntity.ListEntity> list) {
        // For each brand, builds one entry whose inner list has a model per fault type of that
        // brand. Each model is tagged with the current timestamp and the brand's id. Example: a
        // brand with two fault types gives one entry holding two models. Each brand's fault type
        // list must be non-null.
        for (int i = 0; i < list.size(); i++) {
            BrandBarDataModel brandBarDataMode = new BrandBarDataModel();
            //内部故障集合
            List<BarDataModel> list_inside_fault = new ArrayList<>();
            List<CompanyBrandStatisticsEntity.ResultEntity.ListEntity.FaultTypeListEntity> list_brand_fault = list.get(i).getFaultTypeList();
            for (int j = 0; j < list_brand_fault.size(); j++) {
                BarDataModel model = new BarDataModel();
                model.setName(list_brand_fault.get(j).getFaulttype());
                model.setCount(list_brand_fault.get(j).getCount());
                model.setTimestamp(timestamp);
                model.setBrandId(list.get(i).getBrandId());
                model.setFaulttype(list_brand_fault.get(j).getFaulttype());
                list_inside_fault.add(model);
            }
            brandBarDataMode.setBrandName(list.get(i).getBrandName());
            brandBarDataMode.setList_fault(list_inside_fault);
            list_fault_barData.add(brandBarDataMode);
        }
        return list_fault_barData;
    }


    /**
     * 故障类型
     */
    private List<BarDataModel> getListFaultTypeBarData(List<FaultTypeStatisticsEntity.ResultEntity.ListEntity> list) {
        // Loops over the list_fault field rather than the parameter; onHandleRightData passes that
        // same list. Only count and fault type name are set on each model.
        for (int i = 0; i < list_fault.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list_fault.get(i).getCount());
            model.setName(list_fault.get(i).getFaulttype());
            list_fault_type_barData.add(model);
        }
        return list_fault_type_barData;
    }


    /**
     * 故障品牌
     */
    private List<BrandBarDataModel> getFaultBrandBarData(List<FaultTypeStatisticsEntity.ResultEntity.ListEntity> list) {
        // For each fault type, builds one entry with an empty brand name and one inner model per
        // brand. Each model carries the brand's id and count, the current timestamp and the outer
        // fault type name. Each brand list must be non-null.
        for (int i = 0; i < list_fault.size(); i++) {
            BrandBarDataModel brandBarDataMode = new BrandBarDataModel();
            //内部故障集合
            List<BarDataModel> list_inside_fault = new ArrayList<>();
            List<FaultTypeStatisticsEntity.ResultEntity.ListEntity.BrandListEntity> list_brand_fault = list_fault.get(i).getBrandList();
            for (int j = 0; j < list_brand_fault.size(); j++) {
                BarDataModel model = new BarDataModel();
                model.setName(list_brand_fault.get(j).getBrandName());
                model.setCount(list_brand_fault.get(j).getCount());
                model.setTimestamp(timestamp);
                model.setBrandId(list_brand_fault.get(j).getBrandId());
                model.setFaulttype(list_fault.get(i).getFaulttype());
                list_inside_fault.add(model);
            }
            brandBarDataMode.setBrandName("");
            brandBarDataMode.setList_fault(list_inside_fault);
            list_fault_brand_barData.add(brandBarDataMode);
        }
        return list_fault_brand_barData;
    }
}
