/*
 * Shows risk-duration statistics for one organization and date range: the average duration, the
 * organizations with the longest and shortest duration, a pie chart and a list of risk types.
 * initParams reads the organization id and dates from the launching Intent, sets up the toolbar
 * and list adapter, sends one request through the base activity's normalHandleData, then attaches
 * listeners. A successful reply reaches onHandleRightData, which parses it and hands the result to
 * fillView to fill the texts, rebuild list_barData for the chart and refill the adapter. Tapping a
 * list row or a pie slice opens CheckRiskDurationDetailsListActivity with the same organization
 * and dates plus the chosen risk type id.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.volley.Request;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.BarDataModel;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.PieChartUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.inspection.adapter.CheckRiskDurationAdapter;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._OrgRiskDurationEntity;
import wsr.kp.inspection.entity.response.OrgRiskDurationEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * <p>
 * 隐患时长统计
 *
 */
public class CheckRiskDurationActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tv_average_time)
    TextView tvAverageTime;
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.tv_longest_time)
    TextView tvLongestTime;
    @Bind(R.id.tv_minimum_time)
    TextView tvMinimumTime;
    @Bind(R.id.layout_problems_total_number)
    LinearLayout layoutProblemsTotalNumber;
    @Bind(R.id.pieChart_org_risk_duration)
    PieChart pieChartOrgRiskDuration;
    @Bind(R.id.lst_org_risk_duration)
    ListViewForScrollView lstOrgRiskDuration;
    private CheckRiskDurationAdapter adapter;
    private int organizationId;
    private String startDate, endDate;
    /**
     * Chart source, rebuilt from each successful reply in the reply's list order; the pie
     * selection listener uses a slice's x index as a position in it.
     */
    private List<BarDataModel> list_barData;


    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_check_risk_duration;
    }

    @Override
    protected void initParams() {
        // initData runs first so the request and both listeners use the Intent's organization id
        // and dates, and initUI creates the adapter that fillView and the row listener rely on.
        initData();
        initUI();
        loadingOrgRiskDuration();
        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.inspection_risk_time_long);
        adapter = new CheckRiskDurationAdapter(mContext);
        lstOrgRiskDuration.setAdapter(adapter);
    }

    private void initData() {
        list_barData = new ArrayList<BarDataModel>();
        // An absent organization extra gives 0, while absent date extras leave startDate and
        // endDate null.
        organizationId = getIntent().getIntExtra("organizationid", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }

    private void onClick() {

        lstOrgRiskDuration.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CheckRiskDurationActivity.this.mContext, CheckRiskDurationDetailsListActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // The row position indexes the adapter, which holds the reply's list in the same
                // order as list_barData.
                intent.putExtra("riskTypeId", adapter.getItem(position).getRiskTypeId());
                intent.putExtra("organizationid", organizationId);
                CheckRiskDurationActivity.this.startActivity(intent);
            }
        });

        pieChartOrgRiskDuration.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(CheckRiskDurationActivity.this.mContext, CheckRiskDurationDetailsListActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // The slice's x index is read as a position in list_barData to look up the risk
                // type id.
                intent.putExtra("riskTypeId", list_barData.get(e.getXIndex()).getId());
                intent.putExtra("organizationid", organizationId);
                CheckRiskDurationActivity.this.startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * 组织隐患时长统计
     */
    private void loadingOrgRiskDuration() {
        _OrgRiskDurationEntity entity = InspectionRequestUtil.getOrgRiskDurationEntity(organizationId, startDate, endDate);
        // Sends the request to the inspection signaling URL at immediate priority; the outcome
        // comes back through the on* callbacks below.
        normalHandleData(entity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._INSPECTION);
    }

    /**
     * These four overrides only call the BaseActivity versions, so the base class's default
     * request and error handling stays in effect.
     */
    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        super.onBeforeHandle(taskType, stringRequest);
    }

    @Override
    protected void onNetErrorHandle(int taskType) {
        super.onNetErrorHandle(taskType);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {
        super.onHandleErrorData(taskType, s);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        // The reply string is parsed into the response entity, whose result carries the summary
        // values and the per-risk-type list.
        OrgRiskDurationEntity response = InspectionJsonUtil.getJsonOrgRiskDuration(s);
        OrgRiskDurationEntity.ResultEntity entity = response.getResult();
        fillView(entity);
    }

    /**
     * 填充
     */
    private void fillView(OrgRiskDurationEntity.ResultEntity entity) {
        // Appending "" turns the average value into its string form for the TextView.
        tvAverageTime.setText(entity.getAvgTime() + "");
        // Shown as name, full-width colon, days, e.g. an organization "A" with time 5 reads
        // "A：5天"; the same format is used for the shortest.
        tvLongestTime.setText(entity.getLongestOrganization().getOrganizationName() + "：" + entity.getLongestOrganization().getTime() + "天");
        tvMinimumTime.setText(entity.getShortestOrganization().getOrganizationName() + "：" + entity.getShortestOrganization().getTime() + "天");
        //图表数据源
        list_barData = getStatisticalBarDataModel(entity.getList());
        PieData mPieData = PieChartUtils.getPieData(mContext, list_barData);
        PieChartUtils.showChart(pieChartOrgRiskDuration, mPieData, "");
        // Rows are replaced only when the reply has a non-empty list, so an empty reply leaves the
        // previous rows even though the chart was already rebuilt from it.
        if (entity.getList() != null && entity.getList().size() != 0) {
            adapter.clear();
            adapter.addNewData(entity.getList());
        }
    }

    /**
     * 得到模型model
     */
    private List<BarDataModel> getStatisticalBarDataModel(List<OrgRiskDurationEntity.ResultEntity.ListEntity> list) {
        // This local shadows the field; fillView stores the returned list in the field.
        List<BarDataModel> list_barData = new ArrayList<BarDataModel>();
        if (null != list) {
            // Each list entry becomes one model holding its count, its risk description as the
            // name and its risk type id, in the same order as the list.
            for (int i = 0; i < list.size(); i++) {
                BarDataModel model = new BarDataModel();
                model.setCount(list.get(i).getCount());
                model.setName(list.get(i).getRiskDescription());
                model.setId(list.get(i).getRiskTypeId());
                list_barData.add(model);
            }
        }
        return list_barData;
    }
}
