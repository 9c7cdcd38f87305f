/*
 * Shows response-time statistics for one cooperating company and one month as a pie chart with a
 * matching list. Data arrives through a chain of requests: the company list response picks the
 * first company, which requests that company's statistics types. The types response shows the
 * matching tabs and requests the statistics themselves, and that response fills the chart and
 * list. Picking a company, confirming a month or tapping a type tab re-runs the chain from that
 * point. startDate, endDate, projectPartnerId and type are shared by the request builder and by
 * the two paths that open ResponseTimeStatisticsListActivity.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CalendarView;
import android.widget.DatePicker;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.github.mikephil.charting.charts.PieChart;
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
import wsr.kp.common.entity.PopuWondowEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.utils.PieChartUtils;
import wsr.kp.common.utils.T;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.sortlistview.SuitPopuwindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.ResponseTimeStatisticsTabAdapter;
import wsr.kp.repair.config.RepairMethodConfig;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._CompanyListEntity;
import wsr.kp.repair.entity.request._CompanyStatisticsTypeEntity;
import wsr.kp.repair.entity.request._ResponseTimeStatisticsEntity;
import wsr.kp.repair.entity.response.CompanyListEntity;
import wsr.kp.repair.entity.response.CompanyStatisticsTypeEntity;
import wsr.kp.repair.entity.response.ResponseTimeStatisticsEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.repair.utils.SingleChoicePopuWindowDataUtil;
import wsr.kp.repair.widget.DateView;

/**
 * 响应相应时间统计
 */
public class NewResponseTimeStatisticsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds whichever popup was built last; both builders replace it on every open. Submit, cancel
     * and item listeners dismiss through this field when they fire, not through the instance they
     * were created with.
     */
    private SuitPopuwindow popupWindow;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_statistics_bank)
    TextView tvStatisticsBank;
    @Bind(R.id.layout_statistics_bank)
    RelativeLayout layoutStatisticsBank;
    @Bind(R.id.tv_statistics_time)
    TextView tvStatisticsTime;
    @Bind(R.id.layout_statistics_times)
    RelativeLayout layoutStatisticsTimes;
    @Bind(R.id.layout_report_fix_select)
    LinearLayout layoutReportFixSelect;
    @Bind(R.id.tv_repair_time_consuming)
    TextView tvRepairTimeConsuming;
    @Bind(R.id.tv_set_out_time_consuming)
    TextView tvSetOutTimeConsuming;
    @Bind(R.id.tv_arrive_time_consuming)
    TextView tvArriveTimeConsuming;
    @Bind(R.id.tv_repair_complete_time_consuming)
    TextView tvRepairCompleteTimeConsuming;
    @Bind(R.id.layout_time_consuming)
    LinearLayout layoutTimeConsuming;
    @Bind(R.id.hv_time_consuming)
    HorizontalScrollView hvTimeConsuming;
    @Bind(R.id.layout_head)
    LinearLayout layoutHead;
    @Bind(R.id.pie_repair_statistics)
    PieChart pieRepairStatistics;
    @Bind(R.id.tab_list)
    ListViewForScrollView tabList;
    @Bind(R.id.layout_fg_pie)
    LinearLayout layoutFgPie;
    @Bind(R.id.scroll)
    NestedScrollView scroll;
    @Bind(R.id.img_empty)
    ImageView imgEmpty;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;


    /**
     * 数据源
     */
    private List<PopuWondowEntity> list_supplier = new ArrayList<>();
    /**
     * Replaced by each statistics-type response; it is only read while that response is handled.
     */
    private List<CompanyStatisticsTypeEntity.ResultEntity.ListEntity> mlist;


    private List<PopuWondowEntity> list_time = new ArrayList<>();

    /**
     * Row position of the last chosen company. It is passed back to the adapter so the list marks
     * that row when the popup is reopened, and it starts at 0, matching the automatic first pick.
     */
    private int status_engineering;
    private int status_time;

    /**
     * 是否首次进入
     */
    private Boolean isFirst;

    /**
     * Sent with every statistics request and forwarded to the detail screen. It is set from the
     * current date in initData and replaced only when the month picker is confirmed after a
     * change.
     */
    private String startDate = "";
    private String endDate = "";

    //Listview 数据源
    private List<ResponseTimeStatisticsEntity.ResultEntity.ListEntity> list ;
    private ResponseTimeStatisticsTabAdapter adapter;
    private PopuWindowAdapter popuWindowAdapter;
    /**
     * Stays 0 until a company is picked or the list arrives. initUIVisible treats 0 as "no
     * company", and the first types request goes out with this value still 0.
     */
    private int projectPartnerId ;//合作商id
    /**
     * X index of the pie slice selected last. It is read when the selection is cleared, so it may
     * point past a list that has since been reloaded.
     */
    private int index = 0;
    /**
     * Statistics type 1 to 4, matching the four tabs in onUiClick and setButtonColor. It starts at
     * 1, so the first load asks for the first type.
     */
    private int type=1;
    private String typeDescription ="";

    private int scrollViewWidth =0;
    private int offset =0;

    //选择时间
    final long[] time = {0};
    /**
     * These one-element final arrays let the anonymous listeners in initTimePopuWindow write the
     * picked date. Because they outlive each popup, reopening the picker starts at the last picked
     * date.
     */
    final Boolean[] isChange = {false};
    final String[] start_time = {""};
    final String[] end_time = {""};

    /**
     * Popup kinds passed to initPopuWindow. The kind chooses the arrow drawable, and only
     * _ENGINEERING reacts to row clicks.
     */
    private static final int _ENGINEERING = 0X01; // 工程伙伴
    private static final int _TIME = 0X02; // 时间

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_response_time_statistics_02;
    }

    /**
     * Runs the setup steps in order. The list and adapter must exist before any response arrives,
     * and the listeners are wired last.
     */
    @Override
    protected void initParams() {
        initUI();
        initData();
        initPopuStatusDatas();

        // The types request is sent here while projectPartnerId is still 0. The partner-list
        // response sends it again once the first company is chosen.
        loadingProjectPartnerList();//加载合作商列表
        loadingProjectPartnerStatisticsType();//获取合作商类型列表
        onClick();
    }

    private void initUI() {
        isFirst = true;// 第一次进入该页面
        // The toolbar must be set as the action bar before getSupportActionBar is called, or that
        // call returns null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getString(R.string.tlt_statistics_time));
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        tvStatisticsTime.setText(DateUtils.getTimeYearMonth(new Date()));
    }

    /**
     * Creates the list and adapter before any statistics response can touch them. It also derives
     * the default month range from today through DateUtils.
     */
    private void initData(){
        list = new ArrayList<>();
        startDate = DateUtils.getFirstDayMonth(new Date());
        endDate = DateUtils.getFirstYearMonth(new Date());
        adapter = new ResponseTimeStatisticsTabAdapter(mContext);
        tabList.setAdapter(adapter);
    }

    /**
     * 初始化下拉列表数据
     */
    private void initPopuStatusDatas() {
        mlist = new ArrayList<>();
        list_time.clear();
        list_supplier.clear();
        // The list is replaced with a new one rather than filled, so the clear just before it does
        // not affect the result.
        list_time = SingleChoicePopuWindowDataUtil.initPopuStatusTimeSlot(mContext); // 时间段
    }



    /**
     * Dispatches every bound click by view id. The two header layouts open popups. Each type tab
     * sets type, highlights itself, scrolls to the centre and reloads the statistics with the
     * other filters unchanged.
     */
    @OnClick({R.id.layout_statistics_bank, R.id.layout_statistics_times, R.id.tv_repair_time_consuming, R.id.tv_set_out_time_consuming, R.id.tv_arrive_time_consuming, R.id.tv_repair_complete_time_consuming})
    public void onUiClick(View view) {
        switch (view.getId()) {
            // 点击->时间
            case R.id.layout_statistics_times:
                //自定义POPUWINDOW
                initTimePopuWindow();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
            //点击合作商
            case R.id.layout_statistics_bank:
                // Rebuilds the company popup, then fills the new adapter with the latest company
                // list and marks the previously chosen row.
                initPopuWindow(_ENGINEERING);
                popuWindowAdapter.setDatas(list_supplier);
                popuWindowAdapter.setPositon(status_engineering);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (isFirst) {
                    isFirst = false;
                }
                popupWindow.showAsDropDown(layoutStatisticsBank);
                break;
            //父检-维修时长
            case R.id.tv_repair_time_consuming:
                // type must be set before loadingTimeStatisticsInfo, which reads it when building
                // the request. Values 1 to 4 match the types sent back by the statistics-type
                // response.
                type = 1;
                setButtonColor(type);
                setPosition(tvRepairTimeConsuming);
                loadingTimeStatisticsInfo();
                break;
            //父检-出警时长
            case R.id.tv_set_out_time_consuming:
                type = 2;
                setButtonColor(type);
                setPosition(tvSetOutTimeConsuming);
                loadingTimeStatisticsInfo();
                break;
            //分检-到场时长
            case R.id.tv_arrive_time_consuming:
                type = 3;
                setButtonColor(type);
                setPosition(tvArriveTimeConsuming);
                loadingTimeStatisticsInfo();
                break;
            //分检-维修时长
            case R.id.tv_repair_complete_time_consuming:
                type = 4;
                setButtonColor(type);
                setPosition(tvRepairCompleteTimeConsuming);
                loadingTimeStatisticsInfo();
                break;
            default:
                break;
        }
    }

    // 将选中的标签滚动到屏幕中间
    private void setPosition(View view) {
        // Scrolls so the tapped tab sits centred on screen. For example, with a screen 1080 px
        // wide and a tab 200 px wide, left is (1080-200)/2 = 440. A tab whose getLeft is 600 gives
        // an offset of 600-440 = 160, so the strip scrolls to x = 160.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int left = (screenWidth - view.getWidth()) / 2;
        int offset = view.getLeft() - left;
        hvTimeConsuming.smoothScrollTo(offset,0);
    }

    /**
     * Colours the tab for id 1 to 4 pale_red and the other three gray. Any other id leaves all
     * four colours unchanged.
     */
    private void setButtonColor(int id) {
        switch (id) {
            case 1:
                tvRepairTimeConsuming.setTextColor(getResources().getColor(R.color.pale_red));
                tvSetOutTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                tvArriveTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                tvRepairCompleteTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                break;
            case 2:
                tvRepairTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                tvSetOutTimeConsuming.setTextColor(getResources().getColor(R.color.pale_red));
                tvArriveTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                tvRepairCompleteTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                break;
            case 3:
                tvRepairTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                tvSetOutTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                tvArriveTimeConsuming.setTextColor(getResources().getColor(R.color.pale_red));
                tvRepairCompleteTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                break;
            case 4:
                tvRepairTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                tvSetOutTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                tvArriveTimeConsuming.setTextColor(getResources().getColor(R.color.gray));
                tvRepairCompleteTimeConsuming.setTextColor(getResources().getColor(R.color.pale_red));
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Wires the chart, retry and list listeners once from initParams. All of them read the shared
     * filter fields at the moment they fire, so they always use the latest filters.
     */
    private void onClick(){
        //点击图表
        pieRepairStatistics.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // Only records the slice. Navigation happens in onNothingSelected, when the chart
                // reports that the selection was cleared.
                index = e.getXIndex();
            }

            @Override
            public void onNothingSelected() {
                // Guards against an index kept from an earlier, longer list, or a list from a
                // response that was null.
                if (list == null || index >= list.size()) {
                    return;
                }
                Intent intent = new Intent(mContext, ResponseTimeStatisticsListActivity.class);
                // The detail screen receives the slice's riskItemId as periodId together with the
                // current dates, company, type and title.
                intent.putExtra("periodId",list.get(index).getRiskItemId());
                intent.putExtra("endDate",endDate);
                intent.putExtra("startDate",startDate);
                intent.putExtra("projectPartnerId",projectPartnerId);
                intent.putExtra("timePeriod",list.get(index).getTitle());
                intent.putExtra("typeDescription",typeDescription);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });

        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-requests only the statistics. It does not reload the company list or
                // the types.
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingTimeStatisticsInfo();
            }
        });

        tabList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row from the adapter, which is filled from the same response as the
                // chart, so the extras match the pie-slice path.
                Intent intent = new Intent(mContext, ResponseTimeStatisticsListActivity.class);
                intent.putExtra("periodId", adapter.getItem(position).getRiskItemId());
                intent.putExtra("endDate",endDate);
                intent.putExtra("startDate",startDate);
                intent.putExtra("projectPartnerId",projectPartnerId);
                intent.putExtra("timePeriod",adapter.getItem(position).getTitle());
                intent.putExtra("typeDescription",typeDescription);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
    }


    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Only action_back_home finishes, reporting RESULT_OK. The method returns true for
            // every item, so the toolbar treats all items as handled.
            switch (item.getItemId()) {
                case R.id.action_back_home:
                    NewResponseTimeStatisticsActivity.this.setResult(RESULT_OK);
                    finish();
                    break;
            }
            return true;
        }
    };



    //***********************************时间选择三级联动开始*******************************************
    // 初始化时间选择的POPUWINDOW
    private void initTimePopuWindow() {
        // Builds a fresh DateView each time. Its controls come from the DateView after
        // getContentView has created its view.
        DateView dateView = new DateView();
        View view = dateView.getContentView(mContext);
        final DatePicker picker = dateView.getDatePicker();
        TextView btnSubmit = dateView.getBtnSubmit();
        TextView btnCancel = dateView.getBtnCancel();
        ImageView imageviewhead = dateView.getImageViewhead();
        imageviewhead.setBackgroundResource(R.drawable.ic_down_right);
        Calendar calendar = Calendar.getInstance();

        // Opens at the last picked date if the picker was ever changed; otherwise it opens at
        // today.
        if (isChange[0]) {
            calendar.setTime(new Date(time[0]));
        }
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        picker.init(year, monthOfYear, dayOfMonth,
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                        // Records the picked date in the shared arrays. It also derives the start
                        // and end values for that month through DateUtils, and they are applied
                        // only on submit.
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
                // Without any change the dates keep their initData values and the label shows the
                // current month. Either way the statistics are reloaded.
                if (isChange[0]) {
                    startDate = start_time[0];
                    endDate = end_time[0];
                    tvStatisticsTime.setText(DateUtils.getTimeYearMonth(new Date(time[0])));
                }else {
                    tvStatisticsTime.setText(DateUtils.getTimeYearMonth(new Date()));
                }
                popupWindow.dismiss();
                loadingTimeStatisticsInfo();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The window is created after the listeners are set. They reach it through the field when
        // clicked, so they dismiss this instance as long as no other popup has been built since.
        popupWindow = new SuitPopuwindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.update();
    }

    /**
     * 自定义POPUWINDOW
     */
    private void initPopuWindow(final int type) {
        // Builds the company list popup with a new adapter over list_supplier. The type parameter
        // picks the arrow drawable and decides whether row clicks do anything.
        View view = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
        ListView listPopupwindow = (ListView) view.findViewById(R.id.lv_popuwindow);
        ImageView iv_head = (ImageView) view.findViewById(R.id.iv_head);
        popuWindowAdapter = new PopuWindowAdapter(mContext, list_supplier);

        popupWindow = new SuitPopuwindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        listPopupwindow.setAdapter(popuWindowAdapter);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();

        //按照对应的view 设置箭头
        switch (type) {
            case _ENGINEERING:
                iv_head.setBackgroundResource(R.drawable.ic_down_left);
                break;
            case _TIME:
                iv_head.setBackgroundResource(R.drawable.ic_down_right);
                break;
            default:
                break;

        }
        listPopupwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                if (type == _ENGINEERING) {
                    projectPartnerId = entity.getCode();
                    tvStatisticsBank.setText(entity.getName());
                    popupWindow.dismiss();
                    // The row position is stored so the next popup marks this company.
                    status_engineering = position;
                    // For id 0 the visibility of the list, chart and empty image is left as it
                    // was.
                    if(projectPartnerId != 0){
                        initUIVisible();
                    }
                    // Hides all four tabs before requesting the types. The types response then
                    // shows only the tabs this company supports.
                    clearView();   //清空Textview
                    loadingProjectPartnerStatisticsType(); //获取合作商统计服务类型
                }
            }
        });

    }

    /**
     * 加载合作商列表
     */
    private void loadingProjectPartnerList() {
        // Each load method builds its request entity and passes a method constant.
        // onHandleRightData uses that constant as reqType to tell the responses apart.
        _CompanyListEntity entity = RepairRequestUtil.getProjectPartnerListEntity();
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._R_Get_CompanyList, AppConfig._REPAIR);
    }


    /***
     * 加载统计服务类型
     */
    private void loadingProjectPartnerStatisticsType() {
        // Uses the current projectPartnerId, which is still 0 on the first call from initParams.
        _CompanyStatisticsTypeEntity entity = RepairRequestUtil.getCompanyStatisticsTypeEntity(projectPartnerId);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._R_Get_CompanyStatisticsType, AppConfig._REPAIR);
    }


    /***
     * 加载响应时间统计统计
     */
    public void loadingTimeStatisticsInfo() {
        // Reads all four filters at call time, so callers must update them before calling.
        _ResponseTimeStatisticsEntity entity = RepairRequestUtil.getResponseTimeStatisticsEntity(startDate,endDate,projectPartnerId,type);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, RepairMethodConfig._R_Get_ResponseTimeStatistics, AppConfig._REPAIR);
    }




    @Override
    protected void onHandleErrorData(int reqType, String json) {
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(json));
    }

    @Override
    protected void onNetErrorHandle(int reqType) {
        tabList.setVisibility(View.GONE);
        pieRepairStatistics.setVisibility(View.GONE);
        errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    protected void onBeforeHandle(int reqType, NormalRequest stringRequest) {

    }

    @Override
    protected void onHandleFinish(int reqType) {

    }

    /**
     * Handles each step of the request chain by reqType. The company list triggers the types
     * request, and the types response triggers the statistics request.
     */
    @Override
    protected void onHandleRightData(int reqType, String json) {
        if (reqType==RepairMethodConfig._R_Get_CompanyList){
            //合作商列表
            CompanyListEntity partnerListEntity = RepairJsonUtils.getJsonCompanyListEntity(json);
            // This local list is separate from the statistics field of the same name.
            List<CompanyListEntity.ResultEntity.ListEntity> list = partnerListEntity.getResult().getList();
            List<PopuWondowEntity> list_engineering = new ArrayList<>();
            //数据不为空
            if (list != null && list.size() != 0) {
                for (int i =0 ;i<list.size(); i++){
                    PopuWondowEntity entity = new PopuWondowEntity();
                    entity.setName(list.get(i).getCompanyName());
                    entity.setCode(list.get(i).getCompanyId());
                    list_engineering.add(entity);
                }
                // list_supplier is refilled in place rather than replaced by a new list.
                list_supplier.clear();
                list_supplier.addAll(list_engineering);
                if (list_supplier != null && list_supplier.size() != 0) {
                    // The first company becomes the default filter, which matches
                    // status_engineering starting at 0.
                    projectPartnerId = list_engineering.get(0).getCode();
                    tvStatisticsBank.setText(list_engineering.get(0).getName());
                    if(projectPartnerId != 0){
                        initUIVisible();
                    }
                    clearView();   //清空Textview
                    loadingProjectPartnerStatisticsType(); //获取合作商统计服务类型
                }
            } else {
                //数据为空
                T.showShort(mContext, getResources().getString(R.string.no_traders));
            }


        }else if (reqType == RepairMethodConfig._R_Get_CompanyStatisticsType){
            CompanyStatisticsTypeEntity entity = RepairJsonUtils.getJsonProjectPartnerStatisticsTypeEntity(json);
            mlist  = entity.getResult().getList();
            if (mlist != null && mlist.size() != 0) {
                for (int i =0; i<mlist.size();i++ ){
                    // Types 1 to 4 each reveal and label one tab; any other type value is ignored.
                    int statisticsType = mlist.get(i).getType();
                    if (statisticsType == 1){
                        tvRepairTimeConsuming.setText(mlist.get(i).getTypeDescription());
                        tvRepairTimeConsuming.setVisibility(View.VISIBLE);
                    }else if (statisticsType == 2){
                        tvSetOutTimeConsuming.setText(mlist.get(i).getTypeDescription());
                        tvSetOutTimeConsuming.setVisibility(View.VISIBLE);
                    }else if (statisticsType == 3){
                        tvArriveTimeConsuming.setText(mlist.get(i).getTypeDescription());
                        tvArriveTimeConsuming.setVisibility(View.VISIBLE);
                    }else if (statisticsType == 4){
                        tvRepairCompleteTimeConsuming.setText(mlist.get(i).getTypeDescription());
                        tvRepairCompleteTimeConsuming.setVisibility(View.VISIBLE);
                    }
                }
            }
            scrollViewWidth = hvTimeConsuming.getWidth();
            // Requests statistics for the current type. That type is left as it was before the
            // company changed, even if its tab is now hidden.
            loadingTimeStatisticsInfo();
        }else if (reqType == RepairMethodConfig._R_Get_ResponseTimeStatistics){
            //响应相应时间统计
            ResponseTimeStatisticsEntity responseTimeStatisticsEntity = RepairJsonUtils.getJsonResponseTimeStatisticsEntity(json);
            // Replaces the field that the pie-slice click reads, so chart and list navigation stay
            // in step with this response.
            list = responseTimeStatisticsEntity.getResult().getList();
            // When the result is empty, the NODATA layout is shown, but the chart and adapter keep
            // the previous contents.
            if (list != null && list.size() != 0) {
                PieData mPieData = PieChartUtils.getPieData(mContext, getListBarDataModel(list));
                PieChartUtils.showChart(pieRepairStatistics, mPieData, typeDescription);
                // Clears the adapter before adding the new rows, so they replace the old rows
                // instead of being appended.
                adapter.clear();
                adapter.addNewData(list);
                if (projectPartnerId != 0) {
                    initUIVisible();
                }
                errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
            } else {
                //没有数据
                errorLayout.setErrorType(EmptyLayout.NODATA);
            }
        }
    }

    /**
     * Makes one chart model per entry in list order: riskItemId becomes the id, the title the
     * name, and the count the value.
     */
    private List<BarDataModel> getListBarDataModel(List<ResponseTimeStatisticsEntity.ResultEntity.ListEntity> listEntities){
        List<BarDataModel> barDataModelList = new ArrayList<>();
        for (int i=0;i< listEntities.size();i++){
            BarDataModel dataModel = new BarDataModel();
            dataModel.setId(listEntities.get(i).getRiskItemId());
            dataModel.setName(listEntities.get(i).getTitle());
            dataModel.setCount(listEntities.get(i).getCount());
            barDataModelList.add(dataModel);
        }
        return barDataModelList;
    }

    /**
     * 清空Textview
     */
    private void clearView(){
        // Hides all four type tabs. Only the statistics-type response makes them visible again.
        tvRepairTimeConsuming.setVisibility(View.GONE);
        tvSetOutTimeConsuming.setVisibility(View.GONE);
        tvArriveTimeConsuming.setVisibility(View.GONE);
        tvRepairCompleteTimeConsuming.setVisibility(View.GONE);
    }

    /**
     * A nonzero company hides the empty image and shows the list and chart. Zero only shows the
     * empty image and leaves the list and chart as they were.
     */
    private void initUIVisible(){
        if (projectPartnerId == 0){
            imgEmpty.setVisibility(View.VISIBLE);
        }else {
            imgEmpty.setVisibility(View.GONE);
            tabList.setVisibility(View.VISIBLE);
            pieRepairStatistics.setVisibility(View.VISIBLE);
        }
    }


}
