/*
 * Shows repair fault statistics for a chosen date range. With type 1 it shows either a per-brand
 * view with nested fault counts or a per-fault-type view with nested brand counts, each as a bar
 * chart plus a list; types 2 and 3 show a pie chart with a tab list instead. initParams sets the
 * default range, wires the views and requests the brand statistics; after that every change of
 * type, tab or date goes through setSwitchView, which picks the visible section and sends one of
 * three requests. onHandleRightData parses each response, rebuilds the shared model lists and
 * redraws. Chart and list taps open FaultInfoDetailsListActivity with the current type and range.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CalendarView;
import android.widget.DatePicker;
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
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.BarDataModel;
import wsr.kp.common.entity.BrandBarDataModel;
import wsr.kp.common.entity.PopuWondowEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.BarChartNewUtils;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.PieChartUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.sortlistview.SuitPopuwindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.FaultInformationStatisticsAdapter;
import wsr.kp.repair.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.repair.adapter.StatisticsFaultTypeTabAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._CompanyBrandStatisticsEntity;
import wsr.kp.repair.entity.request._FaultTypeStatisticsEntity;
import wsr.kp.repair.entity.request._StatisticsFaultTypeStatisticsEntity;
import wsr.kp.repair.entity.response.CompanyBrandStatisticsEntity;
import wsr.kp.repair.entity.response.FaultTypeStatisticsEntity;
import wsr.kp.repair.entity.response.StatisticsFaultTypeStatisticsEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.repair.utils.SingleChoicePopuWindowDataUtil;
import wsr.kp.repair.widget.DateView;

/**
 * 故障信息统计页
 */
public class FaultInformationStatisticsActivity extends BaseActivity {
    /**
     * Popup mode ids for initPopuWindow; _FAULT_TYPE selects the left-pointing header arrow and
     * the item handler that updates type.
     */
    private static final int _FAULT_TYPE = 1;
    private static final int _TIME = 2;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_type)
    TextView tvType;    //弹窗类型tv
    @Bind(R.id.layout_fault_type)
    RelativeLayout layoutFaultType; //弹窗类型事件
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_fault_time)
    RelativeLayout layoutFaultTime; //自定义日期
    @Bind(R.id.layout_fault_type_select)
    LinearLayout layoutFaultTypeSelect; //品牌统计、故障类型统计切换栏
    @Bind(R.id.tv_brand_statistics)
    TextView tvBrandStatistics; //品牌统计tv
    @Bind(R.id.view_red_left)
    View viewRedLeft;//左边红线
    @Bind(R.id.layout_brand_type_statistics)
    LinearLayout layoutBrandTypeStatistics; //品牌统计切换事件
    @Bind(R.id.tv_type_fault)
    TextView tvTypeFault;//故障类型tv
    @Bind(R.id.view_red_right)
    View viewRedRight;//右边红线
    @Bind(R.id.layout_type_fault)
    LinearLayout layoutTypeFault;   //故障类型切换事件
    @Bind(R.id.layout_tab)
    LinearLayout layoutTab; //选项卡
    @Bind(R.id.barChart_brand)
    BarChart barChartBrand;//品牌统计柱状图
    @Bind(R.id.brand_list)
    ListViewForScrollView brandList; //品牌统计内层列表
    @Bind(R.id.scrollView)
    ScrollView scrollView;  //品牌统计外层滑动控件
    @Bind(R.id.barChart_fault)
    BarChart barChartFault; //故障类型柱状图
    @Bind(R.id.brand_fault_list)
    ListViewForScrollView brandFaultList;   //故障类型内层列表
    @Bind(R.id.scrollView_fault)
    ScrollView scrollViewFault; //故障类型外层滑动控件
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;
    @Bind(R.id.img_top)
    ImageView imgTop;   //返回顶部
    @Bind(R.id.picChart_fault)
    PieChart picChartFault;
    @Bind(R.id.lst_tab_fault)
    ListViewForScrollView lstTabFault;
    /**
     * Looked up in initUI without binding; include_fault_type is shown for the fault type tab of
     * type 1, and include_line_or_other_fault_type for types 2 and 3, both toggled by
     * setSwitchView and onUiClick.
     */
    private View include_fault_type;
    private View include_line_or_other_fault_type;
    private Boolean isFirst = false; //弹窗初始隐藏
    private SuitPopuwindow popupWindow;
    /**
     * Position of the last chosen entry in the type popup, handed back to the adapter through
     * setPositon each time the popup opens.
     */
    private int status_fault_type;
    private int status_time;
    private ReportFixPopuWindowAdapter popuWindowAdapter;
    private List<PopuWondowEntity> list_fault_type = new ArrayList<>();
    /**
     * Statistic type code taken from the chosen PopuWondowEntity's getCode. It starts at 1,
     * decides the section in setSwitchView, and is sent with every detail intent and with the
     * sub-statistics request.
     */
    private int type = 1;
    /**
     * The two error handlers show the error layout only while this is false; it starts false.
     */
    private boolean bHasGetRightData = false;
    private List<CompanyBrandStatisticsEntity.ResultEntity.ListEntity> list;//品牌统计
    private List<FaultTypeStatisticsEntity.ResultEntity.ListEntity> list_fault; //故障类型统计
    /**
     * Model lists rebuilt from each response. The chart selection listeners index into the bar
     * lists by bar position, so each list must hold its entries in the same order as the bars
     * drawn.
     */
    private List<BarDataModel> list_brand_barData = null;
    private List<BrandBarDataModel> list_fault_barData = null;
    private List<BarDataModel> list_fault_type_barData = null;
    private List<BarDataModel> list_fault_other_line_barData = null;
    private List<BrandBarDataModel> list_fault_brand_barData = null;
    /**
     * Request date range, first set in initData from today's date and replaced only when a picked
     * date is confirmed in the date popup.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Method id of the latest request sent; the three loading methods each set it before sending.
     */
    private int taskType;
    /**
     * Which tab of type 1 is active: 1 shows the brand section and 2 the fault type section; set
     * by the two tab clicks in onUiClick.
     */
    private int falut_type = 1;
    /**
     * Created once in initUI and refilled from each sub-statistics response.
     */
    private StatisticsFaultTypeTabAdapter statisticsTabAdapter_2;

    /**
     * Must run before any loading method, because requests are built from startDate and endDate
     * and the response handler clears these lists rather than creating them.
     */
    private void initData() {
        startDate = DateUtils.getFirstDayMonth(new Date());
        endDate = DateUtils.getFirstYearMonth(new Date());
        list_fault = new ArrayList<>();
        list_brand_barData = new ArrayList<>();
        list_fault_barData = new ArrayList<>();
        list_fault_other_line_barData = new ArrayList<>();
        list_fault_type_barData = new ArrayList<>();
        list_fault_brand_barData = new ArrayList<>();
    }

    /**
     * Also fetches the two include sections that setSwitchView toggles, so it has to run before
     * any click or response can arrive.
     */
    private void initUI() {
        include_fault_type = findViewById(R.id.include_fault_type);
        include_line_or_other_fault_type = findViewById(R.id.include_line_or_other_fault_type);
        isFirst = true;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getResources().getString(R.string.fault_information_statistics));
        tvTime.setText(DateUtils.getTimeYearMonth(new Date()));
        // The tab adapter receives the type value at creation, which is 1 here; later type changes
        // are not passed to it through this constructor.
        statisticsTabAdapter_2 = new StatisticsFaultTypeTabAdapter(mContext, type);
        lstTabFault.setAdapter(statisticsTabAdapter_2);
    }

    /**
     * @Description 故障类型弹窗数据初始化
     */
    private void initPopuStatusDatas() {
        // Clears the old list, then replaces the field with a new list from the helper; adapters
        // built afterwards in initPopuWindow use the new list.
        list_fault_type.clear();
        list_fault_type = SingleChoicePopuWindowDataUtil.initPopuStatusFaultType(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_fault_info_statistics;
    }

    /**
     * The order matters: dates and lists first, then views, then popup data, and only then the
     * first request, whose response handler needs the lists and views ready.
     */
    @Override
    protected void initParams() {
        initData();
        //初始化UI
        initUI();
        //初始化弹窗数据
        initPopuStatusDatas();
        //加载配件品牌统计
        loadingFaultCompanyBrandStatistics();
        //设置点击事件
        onClick();
    }

    /**
     * One handler for four bound layouts. The two popup rows rebuild their window on each tap,
     * while the two tabs set falut_type and reload through setSwitchView.
     */
    @OnClick({R.id.layout_brand_type_statistics, R.id.layout_type_fault, R.id.layout_fault_type,
            R.id.layout_fault_time})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_fault_type: //弹窗类型选择
                // Rebuilds the popup and its adapter on each tap, then restores the list and the
                // last chosen position before showing it under the type row.
                initPopuWindow(_FAULT_TYPE);
                popuWindowAdapter.setDatas(list_fault_type);
                popuWindowAdapter.setPositon(status_fault_type);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (isFirst) {
                    isFirst = false;
                }
                popupWindow.showAsDropDown(layoutFaultType);
                break;
            case R.id.layout_fault_time: //自定义日期
                // The date popup is rebuilt too, but the picked date survives between openings in
                // the array fields declared below onClick.
                initTimePopuWindow();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
            case R.id.layout_brand_type_statistics: //品牌类型统计
                // Brand tab: highlights its own label and left underline and greys the other tab;
                // scrolling to y=20 returns the brand scroll view near its top.
                falut_type = 1;
                scrollView.smoothScrollTo(0, 20);
                scrollView.setVisibility(View.VISIBLE);
                include_fault_type.setVisibility(View.GONE);
                tvBrandStatistics.setTextColor(getResources().getColor(R.color.half_corners_color1));
                viewRedRight.setVisibility(View.GONE);
                viewRedLeft.setVisibility(View.VISIBLE);
                tvTypeFault.setTextColor(getResources().getColor(R.color.gray));
                // With type 2 or 3 this still loads the sub statistics, so the tab choice only
                // takes effect once type is 1.
                setSwitchView(type);
                break;
            case R.id.layout_type_fault: //故障类型统计
                // Fault type tab mirrors the brand case, using the right underline and the fault
                // type section.
                falut_type = 2;
                scrollViewFault.smoothScrollTo(0, 20);
                scrollView.setVisibility(View.GONE);
                include_fault_type.setVisibility(View.VISIBLE);
                tvTypeFault.setTextColor(getResources().getColor(R.color.half_corners_color1));
                viewRedLeft.setVisibility(View.GONE);
                viewRedRight.setVisibility(View.VISIBLE);
                tvBrandStatistics.setTextColor(getResources().getColor(R.color.gray));
                setSwitchView(type);
                break;
            default:
                break;
        }
    }

    /**
     * @Description 设置点击事件
     */
    private void onClick() {
        // These listeners stay for the activity's lifetime. Each detail launch carries type,
        // startDate and endDate as they are at tap time, not as they were when the data loaded.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the loading state before re-sending, so the error view is replaced
                // while the request runs.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING); //加载中
                // Retry replays the request recorded in taskType. Each of the 44, 45 and 46 loaders
                // sets that field.
                switch (taskType) {
                    case RepairMethodConfig._R_Get_Fault_CompanyBrandStatistics: //品牌类型统计
                        loadingFaultCompanyBrandStatistics();
                        break;
                    case RepairMethodConfig._R_Get_Fault_FaultTypeStatistics: //故障类型统计
                        loadingFaultTypeStatistics();
                        break;
                    case RepairMethodConfig._R_Get_Statistics_FaultTypeStatistics: //故障类型子统计
                        loadingStatisticsFaultTypeStatistics();
                        break;
                    default:
                        break;

                }
            }
        });
        barChartBrand.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(mContext, FaultInfoDetailsListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // getXIndex is the tapped bar's position; for example the third bar reads
                // list_brand_barData.get(2), so the bar list and the chart order must agree.
                intent.putExtra("brandId", list_brand_barData.get(e.getXIndex()).getBrandId()); //品牌id
                intent.putExtra("name", list_brand_barData.get(e.getXIndex()).getFaulttype());
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        barChartFault.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(mContext, FaultInfoDetailsListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // Same position lookup as the brand chart, using the fault type bar list built
                // from the last fault type response.
                intent.putExtra("name", list_fault_type_barData.get(e.getXIndex()).getFaulttype()); //故障名称
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        picChartFault.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(mContext, FaultInfoDetailsListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // Pie slices are looked up by position in the same sub-statistics list that
                // PieChartUtils built the pie from.
                intent.putExtra("name", list_fault_other_line_barData.get(e.getXIndex()).getFaulttype()); //故障名称
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        imgTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls both scroll views, since the button does not check which of the two
                // sections is currently visible.
                scrollViewFault.smoothScrollTo(0, 20);
                scrollView.smoothScrollTo(0, 20);
            }
        });
        lstTabFault.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, FaultInfoDetailsListActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // The tab adapter holds the raw response entries, so each item gives its fault
                // name directly.
                intent.putExtra("name", statisticsTabAdapter_2.getItem(position).getFaultType());
                startActivity(intent);
            }
        });
    }

    /**
     * Date popup state kept in one-element array fields so it survives rebuilding the popup: time
     * holds the picked milliseconds, isChange marks that a date was picked, and start_time and
     * end_time hold the range derived from it.
     */
    final long[] time = {0L};
    final Boolean[] isChange = {false};
    final String[] start_time = {""};
    final String[] end_time = {""};

    /**
     * @Description 自定义日期时间弹窗
     */
    private void initTimePopuWindow() {
        DateView dateView = new DateView();
        View contentView = dateView.getContentView(mContext);
        DatePicker picker = dateView.getDatePicker();
        TextView btnSubmit = dateView.getBtnSubmit();
        TextView btnCancel = dateView.getBtnCancel();
        dateView.getImageViewhead().setBackgroundResource(R.drawable.ic_down_right);
        Calendar calendar = Calendar.getInstance();
        // Reopening starts the picker on the last picked date; before any pick it starts on today.
        if (isChange[0]) {
            calendar.setTime(new Date(time[0]));
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                CalendarView v = view.getCalendarView();
                isChange[0] = true;
                // Reads the date as milliseconds from the picker's calendar view instead of the
                // callback's year, month and day, and derives both range bounds right away.
                time[0] = v.getDate();
                start_time[0] = DateUtils.getFirstDayMonth(new Date(v.getDate()));
                end_time[0] = DateUtils.getFirstYearMonth(new Date(v.getDate()));
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the pending range into startDate and endDate only if a date has been
                // picked in any opening so far; otherwise only the label resets to today's year
                // and month and the range stays as it was. Either way it reloads afterwards.
                if (isChange[0]) { //点击了
                    startDate = start_time[0];
                    endDate = end_time[0];
                    tvTime.setText(DateUtils.getTimeYearMonth(new Date(time[0])));
                } else {
                    tvTime.setText(DateUtils.getTimeYearMonth(new Date()));
                }
                popupWindow.dismiss();
                setSwitchView(type);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the popup; a date picked before cancelling stays in the array
                // fields, so startDate and endDate are unchanged but a later confirm without a new
                // pick applies that date.
                popupWindow.dismiss();
            }
        });
        //设置popupwindow窗口，参数：1：view 2：宽度 3：高度
        popupWindow = new SuitPopuwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.update();
    }

    /**
     * @Description 初始化弹窗
     */
    private void initPopuWindow(final int faultType) {
        // Inflates a fresh list popup on each call, backed by list_fault_type; onUiClick sets the
        // data and position on the new adapter right after this returns.
        View contentView;
        ListView listPopuwindow;
        ImageView iv_head;
        contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
        listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        iv_head = (ImageView) contentView.findViewById(R.id.iv_head);
        popuWindowAdapter = new ReportFixPopuWindowAdapter(mContext, list_fault_type);
        //设置popupwindow窗口，参数：1：view 2：宽度 3：高度
        popupWindow = new SuitPopuwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT, true);
        listPopuwindow.setAdapter(popuWindowAdapter);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();
        // Only the fault type mode sets the header image; any other mode keeps the layout's
        // default.
        switch (faultType) {
            case _FAULT_TYPE:
                iv_head.setBackgroundResource(R.drawable.ic_down_left);
                break;
            default:
                break;
        }
        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the third entry sets type to that entity's code, shows its
                // name, closes the popup, stores position 2 for the next opening and then reloads.
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                switch (faultType) {
                    case _FAULT_TYPE:
                        type = entity.getCode();
                        tvType.setText(entity.getName());
                        popupWindow.dismiss();
                        status_fault_type = position;
                        break;
                }
                // Runs for every mode, so a mode without a case still reloads with the unchanged
                // type.
                setSwitchView(type);
            }
        });
    }

    /**
     * The parameter shadows the type field. Type 1 with falut_type 2 hides the brand scroll view,
     * shows include_fault_type and loads fault type statistics; type 3 hides both tab sections and
     * the tab bar and loads the sub statistics for type 3. Any other code changes nothing and
     * loads nothing.
     */
    private void setSwitchView(int type) {
        if (type == 1) {
            layoutTab.setVisibility(View.VISIBLE);
            if (falut_type == 1) {
                scrollView.setVisibility(View.VISIBLE);
                include_fault_type.setVisibility(View.GONE);
                loadingFaultCompanyBrandStatistics();
            } else if (falut_type == 2) {
                scrollView.setVisibility(View.GONE);
                include_fault_type.setVisibility(View.VISIBLE);
                loadingFaultTypeStatistics();
            }
            include_line_or_other_fault_type.setVisibility(View.GONE);
        } else if (type == 2 || type == 3) {
            include_line_or_other_fault_type.setVisibility(View.VISIBLE);
            include_fault_type.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);
            loadingStatisticsFaultTypeStatistics();
        }
    }

    /**
     * @Description 加载配件品牌统计
     */
    private void loadingFaultCompanyBrandStatistics() {
        // Records its method id in taskType, builds the request body from the current range and
        // sends it at immediate priority; the response comes back to onHandleRightData with the
        // same id.
        taskType = RepairMethodConfig._R_Get_Fault_CompanyBrandStatistics;
        _CompanyBrandStatisticsEntity entity = RepairRequestUtil.getCompanyBrandStatisticsEntity(startDate, endDate);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                RepairMethodConfig._R_Get_Fault_CompanyBrandStatistics, AppConfig._REPAIR);
    }

    /**
     * @Description 加载故障类型统计
     */
    private void loadingFaultTypeStatistics() {
        taskType = RepairMethodConfig._R_Get_Fault_FaultTypeStatistics;
        _FaultTypeStatisticsEntity entity = RepairRequestUtil.getFaultTypeStatisticsEntity(startDate, endDate);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                RepairMethodConfig._R_Get_Fault_FaultTypeStatistics, AppConfig._REPAIR);
    }


    /**
     * @Description 故障类型子统计
     */
    private void loadingStatisticsFaultTypeStatistics() {
        taskType = RepairMethodConfig._R_Get_Statistics_FaultTypeStatistics;
        // Unlike the other two requests, this one also carries the type code, so its result
        // depends on the popup choice.
        _StatisticsFaultTypeStatisticsEntity entity = RepairRequestUtil.getStatisticsFaultTypeStatisticsEntity
                (startDate, endDate, type);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE,
                RepairMethodConfig._R_Get_Statistics_FaultTypeStatistics, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);

    }

    /**
     * The taskType parameter is the id of the request that answered and shadows the field. Each
     * branch parses its JSON, refills the model lists, and either sets NODATA or hides the error
     * layout and redraws.
     */
    @Override
    protected void onHandleRightData(int taskType, String s) {
        switch (taskType) {
            case RepairMethodConfig._R_Get_Fault_CompanyBrandStatistics:   //品牌类型统计
                CompanyBrandStatisticsEntity entity = RepairJsonUtils.getJsonCompanyBrandStatisticsEntity(s);
                // The bar builders below append to these same fields and return them, so they must
                // be emptied first or a second response would double the bars.
                list_brand_barData.clear();
                list_fault_barData.clear();
                list = entity.getResult().getList();
                // In the empty case the chart and list are not cleared in this branch, so the
                // previous ones stay behind the NODATA state.
                if (list == null || list.size() == 0) {
                    errorLayout.setErrorType(EmptyLayout.NODATA); //无数据
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT); //隐藏
                    list_brand_barData = getListBrandBarData(list);
                    list_fault_barData = getListFaultBarData(list);
                    BarData barData_brand = BarChartNewUtils.getBarData(list_brand_barData,
                            getResources().getString(R.string.brand_type));
                    barChartBrand.clear();
                    BarChartNewUtils.showBarChart(barChartBrand, barData_brand);
                    // The list adapter also receives the method id and the date range in effect
                    // for this response.
                    FaultInformationStatisticsAdapter adapter = new FaultInformationStatisticsAdapter(mContext,
                            list_fault_barData, taskType, startDate, endDate);
                    brandList.setAdapter(adapter);
                }
                break;
            case RepairMethodConfig._R_Get_Fault_FaultTypeStatistics:    //故障类型统计
                FaultTypeStatisticsEntity entity_fault = RepairJsonUtils.getJsonFaultTypeStatisticsEntity(s);
                list_fault_type_barData.clear();
                list_fault_brand_barData.clear();
                list_fault = entity_fault.getResult().getList();
                if (list_fault == null || list_fault.size() == 0) {
                    errorLayout.setErrorType(EmptyLayout.NODATA); //无数据
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT); //隐藏
                    list_fault_type_barData = getListFaultTypeBarData(list_fault);
                    list_fault_brand_barData = getFaultBrandBarData(list_fault);
                    BarData barData_fault = BarChartNewUtils.getBarData(list_fault_type_barData,
                            getResources().getString(R.string.fault_type));
                    barChartFault.clear();
                    BarChartNewUtils.showBarChart(barChartFault, barData_fault);
                    FaultInformationStatisticsAdapter adapter = new FaultInformationStatisticsAdapter(mContext,
                            list_fault_brand_barData, taskType, startDate, endDate);
                    brandFaultList.setAdapter(adapter);
                }
                break;
            case RepairMethodConfig._R_Get_Statistics_FaultTypeStatistics: //故障类型子统计
                StatisticsFaultTypeStatisticsEntity statisticsEntity = RepairJsonUtils.getJsonStatisticsFaultTypeStatisticsEntity(s);
                // Unlike the bar branches, this one builds a new list and always refills the tab
                // adapter, even when the result is empty.
                list_fault_other_line_barData = getListBarDataModelFaultOther(statisticsEntity.getResult().getList());
                PieData mPieData = PieChartUtils.getPieData(mContext, list_fault_other_line_barData);
                picChartFault.clear();
                if (list_fault_other_line_barData == null || list_fault_other_line_barData.size() == 0) {
                    errorLayout.setErrorType(EmptyLayout.NODATA); //无数据
                } else {
                    errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT); //隐藏
                    PieChartUtils.showChart(picChartFault, mPieData, "");
                }
                // The tab list gets the raw response entries rather than the converted models,
                // which is what the tab click listener relies on to read getFaultType.
                statisticsTabAdapter_2.clear();
                statisticsTabAdapter_2.addMoreData(statisticsEntity.getResult().getList());
                break;
            default:
                break;
        }
    }

    /**
     * The base class handles the error first; the error layout and the RPC error message are then
     * shown only while bHasGetRightData is false.
     */
    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR); //网络错误
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(s));
        }
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        if (!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR); //网络错误
        }
    }

    /**
     * 获取故障其他的统计数据实体
     */
    private List<BarDataModel> getListBarDataModelFaultOther(List<StatisticsFaultTypeStatisticsEntity.ResultEntity
            .ListEntity> list) {
        // Converts each sub-statistic entry into a bar model, with the fault type as both display
        // name and the name later sent to the detail screen. The list is new on each call, and an
        // empty input gives an empty list.
        List<BarDataModel> list_barData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getCount());
            model.setName(list.get(i).getFaultType());
            model.setId(list.get(i).getId());
            model.setFaulttype(list.get(i).getFaultType()); //故障类型名称
            list_barData.add(model);
        }
        return list_barData;
    }

    /**
     * 获取品牌数据实体
     */
    private List<BarDataModel> getListBrandBarData(List<CompanyBrandStatisticsEntity.ResultEntity.ListEntity> list) {
        // Appends to list_brand_barData rather than a new list, so the caller must clear it first.
        // For example, brands A with count 5 and B with count 2 give two models with name and id
        // from the brand, counts 5 and 2, and an empty fault type.
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();
            model.setCount(list.get(i).getCount());
            model.setName(list.get(i).getBrandName());
            model.setId(list.get(i).getBrandId());
            model.setFaulttype("");
            model.setBrandId(list.get(i).getBrandId()); //品牌id
            list_brand_barData.add(model);
        }
        return list_brand_barData;
    }

    /**
     * 获取品牌中的故障内层数据实体
     */
    private List<BrandBarDataModel> getListFaultBarData(List<CompanyBrandStatisticsEntity.ResultEntity.ListEntity> list) {
        // Builds one nested model per brand from its fault type list; for example, brand A with
        // faults x:3 and y:1 becomes a BrandBarDataModel named A with two inner models. Like the
        // brand builder, it appends to a field the caller has already cleared.
        for (int i = 0; i < list.size(); i++) {
            BrandBarDataModel brandBarDataMode = new BrandBarDataModel();//品牌统计的总对象
            List<BarDataModel> list_inside_fault = new ArrayList<>();//品牌统计内部的故障统计集合
            List<CompanyBrandStatisticsEntity.ResultEntity.ListEntity.FaultTypeListEntity> list_brand_fault = list
                    .get(i).getFaultTypeList();
            for (int j = 0; j < list_brand_fault.size(); j++) {
                BarDataModel model = new BarDataModel();//品牌统计的故障实体模型
                model.setName(list_brand_fault.get(j).getFaultType());
                model.setCount(list_brand_fault.get(j).getCount());
                model.setFaulttype(list_brand_fault.get(j).getFaultType());
                list_inside_fault.add(model);
            }
            brandBarDataMode.setBrandName(list.get(i).getBrandName()); //品牌名称
            brandBarDataMode.setBrandId(list.get(i).getBrandId()); //品牌id
            brandBarDataMode.setList_fault(list_inside_fault);
            list_fault_barData.add(brandBarDataMode);
        }
        return list_fault_barData;
    }

    /**
     * 获取故障类型的柱状图数据集合
     */
    private List<BarDataModel> getListFaultTypeBarData(List<FaultTypeStatisticsEntity.ResultEntity.ListEntity> list) {
        // One bar model per fault type in response order, appended to list_fault_type_barData; the
        // fault type name serves as both the bar label and the name sent to the detail screen.
        for (int i = 0; i < list.size(); i++) {
            BarDataModel model = new BarDataModel();//故障类型柱状图模型
            model.setCount(list.get(i).getCount());
            model.setName(list.get(i).getFaultType());
            model.setFaulttype(list.get(i).getFaultType());
            list_fault_type_barData.add(model);
        }
        return list_fault_type_barData;
    }

    /**
     * 获取故障类型数据下的内部品牌数据
     */
    private List<BrandBarDataModel> getFaultBrandBarData(List<FaultTypeStatisticsEntity.ResultEntity.ListEntity>
                                                                 list_fault) {
        // The reverse nesting of getListFaultBarData: one model per fault type holding one inner
        // model per brand, and each inner model carries both the brand id and its parent's fault
        // type.
        for (int i = 0; i < list_fault.size(); i++) {
            BrandBarDataModel brandBarDataMode = new BrandBarDataModel();//故障类型的总对象
            List<BarDataModel> list_inside_fault = new ArrayList<>();//故障类型内部的品牌统计集合
            List<FaultTypeStatisticsEntity.ResultEntity.ListEntity.BrandListEntity> list_brand_fault = list_fault
                    .get(i).getBrandList();
            for (int j = 0; j < list_brand_fault.size(); j++) {
                BarDataModel model = new BarDataModel();//故障类型的品牌实体模型
                model.setName(list_brand_fault.get(j).getBrandName());
                model.setCount(list_brand_fault.get(j).getCount());
                model.setBrandId(list_brand_fault.get(j).getBrandId()); //品牌id
                model.setFaulttype(list_fault.get(i).getFaultType()); //故障类型
                list_inside_fault.add(model);
            }
            brandBarDataMode.setFaultType(list_fault.get(i).getFaultType());
            brandBarDataMode.setList_fault(list_inside_fault);
            list_fault_brand_barData.add(brandBarDataMode);
        }
        return list_fault_brand_barData;
    }
}
