/*
 * Shows how duty items were completed across sites for one organization over a date range. The
 * organization id, dates and day-or-month type come from the launching intent. Two requests then
 * go out through the base activity's normalHandleData: one for per-item unchecked counts that fill
 * the list, and one for finished and unfinished site counts that fill the pie chart and totals.
 * Both answers arrive in the same callbacks and are told apart by method code, and a failed
 * request clears only its own section. Picking a day in the time bar, or an OK result from another
 * screen, updates the dates and reissues both requests; menu and list clicks pass the current
 * type, organization id and dates on to other screens.
 */
package wsr.kp.performance.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.android.volley.Request;
import com.bigkoo.pickerview.TimePopupWindow;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.BarDataModel;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.PieChartUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.common.widget.NormalTimePopupWindow;
import wsr.kp.performance.adapter.PerformanceCompletionAdapter;
import wsr.kp.performance.config.PerformanceConfig;
import wsr.kp.performance.config.PerformanceMethodConfig;
import wsr.kp.performance.config.PerformanceUrlConfig;
import wsr.kp.performance.config.TimeTypeConfig;
import wsr.kp.performance.entity.request._DateBranchCountUncheckItemEntity;
import wsr.kp.performance.entity.request._OrgDateCheckRateInfoEntity;
import wsr.kp.performance.entity.response.DateBranchCountUncheckItemEntity;
import wsr.kp.performance.entity.response.OrgDateCheckRateInfoEntity;
import wsr.kp.performance.utils.DateUtils;
import wsr.kp.performance.utils.PerformanceJsonUtil;
import wsr.kp.performance.utils.PerformanceRequestUtil;
import wsr.kp.platform.config.AppConfig;

/***
 * 履职完成情况
 */
public class PerformanceCompletionInfoActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.layout_time)
    RelativeLayout layoutTime;
    @Bind(R.id.pie_dot_completion)
    PieChart pieDotCompletion;
    @Bind(R.id.tv_result_percent)
    TextView tvResultPercent;
    @Bind(R.id.lst_tab_dot_completion)
    ListViewForScrollView lstTabDotCompletion;
    @Bind(R.id.tv_total)
    TextView tvTotal;

    /***
     * 已完成的网点数量
     */
    private int finishOrgCount;
    /***
     * 未完成的网点数量
     */
    private int unfinishOrgCount;
    /***
     * 未完成的项数
     */
    private int unCheckItemCount;

    /***
     * 时间参数
     */
    private String startDate = "";
    /**
     * The initial empty strings are overwritten in initData by the intent extras, and endDate must
     * have at least seven characters whenever type is month, since initUI and onActivityResult cut
     * it to that length.
     */
    private String endDate = "";
    /**
     * Compared against the TimeTypeConfig day and month values; any other value leaves the time
     * label untouched.
     */
    private int type;
    /***
     * 网点id
     */
    private long organizationId;

    /***
     * 列表
     */
    private PerformanceCompletionAdapter adapter;
    /***
     * 数据
     */
    private List<DateBranchCountUncheckItemEntity.ResultEntity.ListEntity> list;

    @Override
    protected int getLayoutId() {
        return R.layout.pm_aty_performance_completion_info;
    }

    @Override
    protected void initParams() {
        // initData runs first because initUI reads type and endDate; both loads start before the
        // listeners are attached, and each answer is handled on its own.
        initData();
        initUI();
        loadDateBranchCountUncheck();
        loadOrgDateCheckRateInfo();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setTitle("履职项完成情况");
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        // Day mode shows endDate in full and month mode shows its first seven characters;
        // onActivityResult repeats the same choice.
        if (type == TimeTypeConfig.DAY){
            tvTime.setText(endDate);
        }else if (type == TimeTypeConfig.MONTH){
            tvTime.setText(endDate.substring(0,7));
        }
        adapter = new PerformanceCompletionAdapter(mContext);
        lstTabDotCompletion.setAdapter(adapter);
        lstTabDotCompletion.setFocusable(false);
    }

    /*
     * 设置饼形图数据
     */
    private List<BarDataModel> getPieChartListData() {
        List<BarDataModel> list_barData = new ArrayList<>();
        BarDataModel model_1 = new BarDataModel();
        model_1.setCount(unfinishOrgCount);
        model_1.setName("未完成网点：");
        BarDataModel model_2 = new BarDataModel();
        model_2.setCount(finishOrgCount);
        model_2.setName("已完成网点：");
        list_barData.add(model_1);
        list_barData.add(model_2);
        return list_barData;
    }

    /**
     * toolbar点击事件
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_statistics:
                    Intent intent = new Intent(mContext, HeaderOfficeFinishListActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("organizationId", organizationId);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("endDate", endDate);
                    startActivity(intent);
                    break;
            }
            return true;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_statistics, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void initData() {
        list = new ArrayList<>();
        organizationId = getIntent().getLongExtra("organizationId", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        // The default is the field's own value, which is still 0 at this point.
        type = getIntent().getIntExtra("type", type);
    }

    private void onClick() {
        layoutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final NormalTimePopupWindow pwTime = new NormalTimePopupWindow(mContext, TimePopupWindow.Type.YEAR_MONTH_DAY);
                pwTime.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // Start and end are set to the same picked day, so the query covers a
                        // single day, while type keeps its previous value.
                        startDate = DateUtils.formatDateByYYYYmmdd(date);
                        endDate = DateUtils.formatDateByYYYYmmdd(date);
                        tvTime.setText(startDate);
                        loadDateBranchCountUncheck();
                        loadOrgDateCheckRateInfo();
                    }
                });
                pwTime.setDoCancelListener(new NormalTimePopupWindow.CalInterface() {
                    @Override
                    public void doCancel() {
                        // Cancel only dismisses the popup; dates and data stay as they were.
                        if (pwTime.isShowing()) {
                            pwTime.dismiss();
                        }
                    }
                });
                pwTime.showAtLocation(layoutTime , Gravity.BOTTOM, 0, 0, new Date());
            }
        });

        lstTabDotCompletion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's item description travels with the current range and organization, so
                // the detail screen receives the same period and organization shown here.
                Intent intent = new Intent(mContext,PerformanceNotCompletedInfoActivity.class);
                intent.putExtra("type",type);
                intent.putExtra("itemDesc",adapter.getItem(position).getItemDesc());
                intent.putExtra("startDate",startDate);
                intent.putExtra("endDate",endDate);
                intent.putExtra("organizationId",organizationId);
                startActivity(intent);
            }
        });
    }


    /***
     * 请求完成，修改了时间，回调刷新数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result triggers a reload, but dates and type are only
        // replaced for request code 2001.
        if (resultCode == RESULT_OK){
            if (requestCode == PerformanceConfig.SELECTION_TIME){
                // The returning screen supplies the new range and type; a missing type becomes 0.
                startDate = data.getStringExtra("startDate");
                endDate = data.getStringExtra("endDate");
                type = data.getIntExtra("type",0);
                if (type == TimeTypeConfig.DAY){
                    tvTime.setText(endDate);
                }else if (type == TimeTypeConfig.MONTH){
                    tvTime.setText(endDate.substring(0,7));
                }
            }
            // Both requests rerun for any OK result, using either the new range or the unchanged
            // one.
            loadDateBranchCountUncheck();
            loadOrgDateCheckRateInfo();
        }
    }

    /***
     * 加载日生成未检查履职项
     */
    private void loadDateBranchCountUncheck() {
        // The item-count request carries the organization, type and both dates; its method code
        // selects the list branch in onHandleRightData.
        _DateBranchCountUncheckItemEntity entity = PerformanceRequestUtil.getDateBranchCountUncheckItemEntity(organizationId, type, startDate, endDate);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_DateBranchCountUncheckItem, AppConfig._PERFORMANCE);
    }
    /***
     * 加载检查率数据
     */
    private void loadOrgDateCheckRateInfo() {
        // Uses the same range and organization as the item-count request; its method code selects
        // the rate branch.
        _OrgDateCheckRateInfoEntity entity = PerformanceRequestUtil.getOrgDateCheckRateInfoEntity(organizationId, type, startDate, endDate, 1, 100);
        normalHandleData(entity, PerformanceUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, PerformanceMethodConfig._Q_Get_OrgDateCheckRateInfo, AppConfig._PERFORMANCE);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Super is not called, so the base's pre-request handling is replaced by a plain
        // dismissDialog call.
        dismissDialog();
    }

    /**
     * Left empty and without a super call, so nothing happens when a request ends.
     */
    @Override
    protected void onHandleFinish(int taskType) {
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {

        if (taskType == PerformanceMethodConfig._Q_Get_DateBranchCountUncheckItem){
            DateBranchCountUncheckItemEntity response = PerformanceJsonUtil.getJsonDateBranchCountUncheckItemEntity(s);
            list = response.getResult().getList();
            // A null or empty list still clears the adapter, so rows from an earlier range are not
            // left on screen.
            if (list != null && list.size() != 0) {
                adapter.clear();
                adapter.addNewData(list);
            } else {
                adapter.clear();
            }
        }else if (taskType == PerformanceMethodConfig._Q_Get_OrgDateCheckRateInfo){
            OrgDateCheckRateInfoEntity response = PerformanceJsonUtil.getOrgDateCheckRateInfoEntity(s);
            OrgDateCheckRateInfoEntity.ResultEntity resultEntity = response.getResult();
            // A null result leaves the earlier counts, percent text and chart as they were.
            if (resultEntity!= null) {
                finishOrgCount = resultEntity.getFinishOrgCount();
                unfinishOrgCount = resultEntity.getUnfinishOrgCount();
                unCheckItemCount = resultEntity.getUnCheckItemCount();
                tvResultPercent.setText("未完成项数：" + unCheckItemCount);
                List<BarDataModel> listdata = getPieChartListData();
                // The total is the sum of both counts turned into a string; 4 finished and 1
                // unfinished show 5.
                tvTotal.setText((finishOrgCount + unfinishOrgCount) + "");
                // The chart is redrawn from the two slices built just above.
                PieChartUtils.showChart(pieDotCompletion, PieChartUtils.getPieDataUnfinishedNetwork(mContext, listdata), "");
            }
        }
    }

    /**
     * Failures clear the data of the failed request and show a short message.
     */
    @Override
    protected void onHandleErrorData(int taskType, String s) {
        showLoadError(taskType);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        showLoadError(taskType);
    }

    private void showLoadError(int taskType) {
        // Each branch clears only the data of the request that failed, leaving the other section
        // intact; an unmatched code only shows the toast.
        if (taskType == PerformanceMethodConfig._Q_Get_DateBranchCountUncheckItem) {
            adapter.clear();
        } else if (taskType == PerformanceMethodConfig._Q_Get_OrgDateCheckRateInfo) {
            tvResultPercent.setText("");
            tvTotal.setText("");
            pieDotCompletion.clear();
        }
        Toast.makeText(mContext, "加载失败", Toast.LENGTH_SHORT).show();
    }

}
