/*
 * Shows per-company satisfaction statistics filtered by a month and a rating type, and lets the
 * user change either filter through popup windows. initParams sets default dates and the title,
 * loads the popup choices and sends the first request. Every filter change and every retry calls
 * loadingSatisfactionStatisticsList again with the current startDate, endDate and rateType.
 * Results land in onHandleRightData, which replaces list and rebuilds the adapter, while the error
 * hooks switch errorLayout. Tapping a row opens EngineeringSatisfactionActivity with that company
 * and the current date filter.
 */
package wsr.kp.repair.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.PopuWondowEntity;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.utils.JsonUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.sortlistview.SuitPopuwindow;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.EngineerSatisfactionStatisticsAdapter;
import wsr.kp.repair.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.repair.config.RepairUrlConfig;
import wsr.kp.repair.entity.request._CompanyInfoRateListEntity;
import wsr.kp.repair.entity.response.CompanyInfoRateListEntity;
import wsr.kp.repair.utils.RepairJsonUtils;
import wsr.kp.repair.utils.RepairRequestUtil;
import wsr.kp.repair.utils.SingleChoicePopuWindowDataUtil;
import wsr.kp.repair.widget.DateView;

public class EngineerSatisfactionStatisticsListActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.layout_fault_time)
    RelativeLayout layoutFaultTime;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_score)
    RelativeLayout layoutScore;
    @Bind(R.id.layout_report_fix_select)
    LinearLayout layoutReportFixSelect;
    @Bind(R.id.statistics_list)
    ListView statisticsList;
    @Bind(R.id.rl_lv_refresh)
    BGARefreshLayout rlLvRefresh;
    @Bind(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Rows currently shown, replaced as a whole by each successful response; the row click reads
     * it by position, so it must stay in step with the adapter.
     */
    private List<CompanyInfoRateListEntity.ResultEntity.ListEntity> list;
    private List<PopuWondowEntity> list_time;
    private List<PopuWondowEntity> list_type;

    /**
     * Date range sent with each request; initData fills it from today and a confirmed date pick
     * overwrites it.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Set true in initUI and cleared by the first click on the score layout.
     */
    private Boolean isFirst = false;

    private SuitPopuwindow popupWindow;
    private ReportFixPopuWindowAdapter popuWindowAdapter;
    private int status_time;
    /**
     * Adapter position of the last chosen rate type, handed back to the popup adapter so it can
     * mark the current choice.
     */
    private int status_type;
    private int rateType = 0;//标记当前是哪种类型

    /**
     * Popup kinds for initPopuWindow; only _TYPE gets an icon and selection handling there, while
     * the time popup is built by initTimePopuWindow instead.
     */
    private final static int _TYPE = 1;
    private final static int _TIME = 2;

    /**
     * Chooses whether onHandleFinish ends a pull-down refresh or a load-more; it starts false and
     * nothing in this class sets it.
     */
    private boolean bPullDown = false;

    /**
     * While false, request and network errors replace the list area with the error layout.
     */
    private boolean bHasGetRightData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_engineer_satisfaction_statistics;
    }

    @Override
    protected void initParams() {
        // Order matters: initData creates the lists and dates the first request needs, initUI sets
        // the toolbar and month label, and the popup choices are loaded before any popup can open.
        // Listeners are attached after the first request is sent.
        initData();
        initUI();
        initPopuStatusDatas();
        loadingSatisfactionStatisticsList();
        onClick();
    }

    private void onClick() {
        statisticsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, EngineeringSatisfactionActivity.class);
                // Reads list by position, so list must match what the adapter shows. start_time
                // and end_time are still empty strings unless the date picker has been changed.
                intent.putExtra("projectPartnerId", list.get(position).getCompanyId());
                intent.putExtra("projectPartnerName", list.get(position).getCompanyName());
                intent.putExtra("time", tvTime.getText().toString().trim());
                intent.putExtra("time_s", time[0]);
                intent.putExtra("start_time", start_time[0]);
                intent.putExtra("end_time", end_time[0]);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                startActivity(intent);
            }
        });

        // Retry shows the loading state and resends the request with the unchanged filters.
        errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                loadingSatisfactionStatisticsList();
            }
        });
    }

    private void initData() {
        list = new ArrayList<>();
        list_time = new ArrayList<>();
        list_type = new ArrayList<>();

        // Both bounds are derived from today. time[0] also starts at now, so the detail screen
        // gets a valid moment before any pick.
        startDate = DateUtils.getFirstDayMonth(new Date());
        endDate = DateUtils.getFirstYearMonth(new Date());
        time[0] = new Date().getTime();
    }

    private void initUI() {
        isFirst = true;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getResources().getString(R.string.tlt_engineering_satisfaction_degree));

        tvTime.setText(DateUtils.getTimeYearMonth(new Date()));
    }

    // 状态
    private void initPopuStatusDatas() {
        list_time.clear();
        list_type.clear();

        list_time = SingleChoicePopuWindowDataUtil.initPopuEsTimeSlot(mContext);
        list_type = SingleChoicePopuWindowDataUtil.initPopuStatusEsType(mContext);
    }

    @OnClick({R.id.layout_fault_time, R.id.layout_score})
    public void onUiClick(View view) {
        switch (view.getId()) {
            case R.id.layout_fault_time:
                // A new date popup is built on every click, so the Submit and Cancel handlers act
                // on the popupWindow field as reassigned here.
                initTimePopuWindow();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                popupWindow.showAsDropDown(view);
                break;
            case R.id.layout_score: // 类型
                // The fresh adapter is given list_type and the saved status_type, so the earlier
                // choice is marked.
                initPopuWindow(_TYPE);
                popuWindowAdapter.setDatas(list_type);
                popuWindowAdapter.setPositon(status_type);

                // The popup is anchored below layoutFaultTime, not below the clicked score layout,
                // so both popups drop from the same place.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // The popup is shown on every click; the first click after initUI also clears the
                // flag.
                popupWindow.showAsDropDown(layoutFaultTime);
                if (isFirst) {
                    isFirst = false;
                }

                break;
            default:
                break;
        }
    }

    /**
     * time[0] holds the picked moment in milliseconds. isChange[0] turns true on the first picker
     * change and is never reset in this class. start_time and end_time hold the pending range
     * until Submit copies them.
     */
    final long[] time = {0};
    final Boolean[] isChange = {false};
    final String[] start_time = {""};
    final String[] end_time = {""};

    private void initTimePopuWindow() {
        DateView dateView = new DateView();
        View contentView = dateView.getContentView(mContext);
        DatePicker picker = dateView.getDatePicker();
        TextView btnSubmit = dateView.getBtnSubmit();
        TextView btnCancel = dateView.getBtnCancel();

        ImageView imageView = dateView.getImageViewhead();
        imageView.setBackgroundResource(R.drawable.ic_down_right);

        Calendar c = Calendar.getInstance();
        // With no pick yet the picker opens on today; after one it reopens on time[0]. For
        // example, picking a day in March sets time[0] to that moment, and the next popup starts
        // in March.
        if (isChange[0]) {
            c.setTime(new Date(time[0]));
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        picker.init(year, month, dayOfMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                CalendarView v = view.getCalendarView();
                // Each picker change recomputes the pending range from the calendar's selected
                // time. Nothing reaches startDate or endDate until Submit.
                isChange[0] = true;
                time[0] = v.getDate();
                start_time[0] = DateUtils.getFirstDayMonth(new Date(v.getDate()));
                end_time[0] = DateUtils.getFirstYearMonth(new Date(v.getDate()));
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no pick was ever made, Submit only resets the label to the current month and
                // keeps startDate and endDate. Either way the list is reloaded.
                if (isChange[0]) {
                    startDate = start_time[0];
                    endDate = end_time[0];
                    tvTime.setText(DateUtils.getTimeYearMonth(new Date(time[0])));
                } else {
                    tvTime.setText(DateUtils.getTimeYearMonth(new Date()));
                }
                popupWindow.dismiss();
                loadingSatisfactionStatisticsList();
            }
        });
        // Cancel leaves start_time, end_time and time[0] in place, so a later Submit with no new
        // pick still applies them.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new SuitPopuwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.update();
    }

    private void initPopuWindow(final int type) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.sv_report_fix_popuwindow, null);
        ListView listPopuwindow = (ListView) contentView.findViewById(R.id.lv_popuwindow);
        ImageView iv_head = (ImageView) contentView.findViewById(R.id.iv_head);
        // Each call builds a fresh adapter over list_type, replacing the field that onUiClick then
        // fills with setDatas and setPositon.
        popuWindowAdapter = new ReportFixPopuWindowAdapter(mContext, list_type);
        popupWindow = new SuitPopuwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        listPopuwindow.setAdapter(popuWindowAdapter);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.update();

        // Only _TYPE changes the header icon; any other value keeps the layout's default.
        switch (type) {
            case _TYPE:
                iv_head.setBackgroundResource(R.drawable.ic_down_left);
                break;
        }

        listPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter rather than from list_type, so it matches
                // what the popup displayed.
                PopuWondowEntity entity = (PopuWondowEntity) parent.getAdapter().getItem(position);
                if (type == _TYPE) {
                    rateType = entity.getCode();
                    tvType.setText(entity.getName());
                    popupWindow.dismiss();
                    status_type = position;
                }
                // The reload runs for any tapped item, even when type is not _TYPE and no filter
                // changed.
                loadingSatisfactionStatisticsList();
            }
        });
    }

    /**
     * 加载 工程施工方满意度统计
     */
    private void loadingSatisfactionStatisticsList() {
        // The request carries the current filters; if no type was ever chosen, rateType is still
        // 0.
        _CompanyInfoRateListEntity entity = RepairRequestUtil.getCompanyInfoRateListEntity(startDate, endDate, rateType);
        normalHandleData(entity, RepairUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._REPAIR);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);

        // Only one refresh state is ended per finished request, chosen by bPullDown.
        if(bPullDown)
        {
            rlLvRefresh.endRefreshing();
        }else {
            rlLvRefresh.endLoadingMore();
        }
    }

    @Override
    protected void onHandleRightData(int taskType, String data) {
        // list is replaced by the parsed rows before a fresh adapter is attached, keeping row
        // clicks and the display in step.
        CompanyInfoRateListEntity result = RepairJsonUtils.getJsonProjectPartnerInfoRateListEntity(data);
        list = result.getResult().getList();
        EngineerSatisfactionStatisticsAdapter adapter = new EngineerSatisfactionStatisticsAdapter(mContext);
        statisticsList.setAdapter(adapter);
        // Clearing a just-created adapter and then adding the rows leaves exactly this response's
        // rows; an empty response shows the no-data layout.
        adapter.clear();
        adapter.addNewData(list);

        if(adapter.isEmpty())
        {
            errorLayout.setErrorType(EmptyLayout.NODATA);
        }
        else
        {
            errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    protected void onHandleErrorData(int taskType, String data) {
        super.onHandleErrorData(taskType, data);
        // Errors only take over the screen while bHasGetRightData is false. The message comes from
        // the error payload through JsonUtils.getRpcErrorMessage.
        if(!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            errorLayout.setErrorMessage(JsonUtils.getRpcErrorMessage(data));
        }

    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
        // A network failure shows the same error layout without a message; tapping it retries
        // through the listener set in onClick.
        if(!bHasGetRightData) {
            errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }

    }
}
