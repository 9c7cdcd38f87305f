/*
 * Shows problem statistics for one organization over a date range: a total count, a growth
 * percentage, a pie chart and a list of problem categories. The organization id and the dates come
 * from the launching intent and are sent in one request. The response then fills the text views,
 * the chart and the list. Tapping a list row or a pie slice opens the details list for that
 * category, passing the same organization and dates. Both the slice order and the row order follow
 * the response list, so a slice index can pick the matching category out of list_barData.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.BarDataModel;
import wsr.kp.common.net.NormalRequest;
import wsr.kp.common.utils.PieChartUtils;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._OrgCheckProblemInfoEntity;
import wsr.kp.inspection.entity.response.OrgCheckProblemInfoEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.repair.adapter.CheckItemTabAdapter;

/**
 * @描述： 问题和责任事项统计，饼状图+问题类别 item
 */
public class CheckItemActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_problems_total)
    TextView tvProblemsTotal;
    @Bind(R.id.textView9)
    TextView textView9;
    @Bind(R.id.tv_growth_rate)
    TextView tvGrowthRate;
    @Bind(R.id.layout_problems_total_number)
    LinearLayout layoutProblemsTotalNumber;
    @Bind(R.id.pieChart_org_check_problem_info)
    PieChart pieChartOrgCheckProblemInfo;
    @Bind(R.id.lst_org_check_problem_info)
    ListViewForScrollView lstOrgCheckProblemInfo;

    /**
     * Read from the intent. organizationId falls back to 0 and the dates to null when those extras
     * are absent.
     */
    private int organizationId;
    private String startDate, endDate;
    private CheckItemTabAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_check_item;
    }

    @Override
    protected void initParams() {
        // initData must come first because the request and the click handlers use the id and dates
        // it reads. initUI must create the adapter before a response can fill it.
        initData();

        initUI();

        loadingOrgCheckProblemInfo();

        onClick();
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setTitle(R.string.inspection_check_problem_item);

        adapter = new CheckItemTabAdapter(mContext);
        lstOrgCheckProblemInfo.setAdapter(adapter);
    }

    private void initData() {
        // Starts as an empty list so the field is never null before the first response replaces
        // it.
        list_barData = new ArrayList<>();

        organizationId = getIntent().getIntExtra("organizationid", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }

    private void onClick() {
        lstOrgCheckProblemInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(mContext, CheckItemDetailsListActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("problemType", adapter.getItem(position).getProblemCategory());
                intent.putExtra("organizationid", organizationId);
                startActivity(intent);
            }
        });

        pieChartOrgCheckProblemInfo.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(mContext, CheckItemDetailsListActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // The entry's x index is its slice position, which is also its position in
                // list_barData because both are built from the same response list, so it yields
                // that slice's category name.
                intent.putExtra("problemType", list_barData.get(e.getXIndex()).getName());
                intent.putExtra("organizationid", organizationId);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    private void loadingOrgCheckProblemInfo() {
        _OrgCheckProblemInfoEntity entity = InspectionRequestUtil.getOrgCheckProblemInfoEntity(organizationId, startDate, endDate);
        // The response is handled in onHandleRightData, and 0 is the task type passed back to each
        // handler.
        normalHandleData(entity, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, AppConfig._INSPECTION);
    }

    @Override
    protected void onHandleErrorData(int taskType, String json) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // Dismisses any dialog shown through the base class before the response is handled.
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String json) {
        OrgCheckProblemInfoEntity response = InspectionJsonUtil.getJsonOrgCheckProblemInfo(json);
        OrgCheckProblemInfoEntity.ResultEntity entity = response.getResult();
        fillView(entity);
    }


    private void fillView(OrgCheckProblemInfoEntity.ResultEntity entity) {
        tvProblemsTotal.setText(entity.getProblemCount() + "");
        // Growth arrives as a fraction. For example, 0.256 becomes 25.6, the pattern "0" formats
        // it with no decimals as "26", and parsing that back gives 26.0, so the view shows
        // "26.0%".
        double growth = entity.getGrowth();
        DecimalFormat decimalFormat = new DecimalFormat("0");
        float growthRate = Float.parseFloat(decimalFormat.format(growth * 100));
        tvGrowthRate.setText(growthRate + "%");

        // The chart is redrawn even when there are no categories, because
        // getStatisticalBarDataModel turns a null list into an empty one.
        list_barData = getStatisticalBarDataModel(entity.getList());
        PieData mPieData = PieChartUtils.getPieData(mContext, list_barData);
        PieChartUtils.showChart(pieChartOrgCheckProblemInfo, mPieData, "");//饼图

        // With no categories the method returns before touching the adapter, so the list keeps
        // whatever rows it held before.
        if (entity.getList() == null || entity.getList().size() == 0) {
            return;
        }
        adapter.clear();
        adapter.addNewData(entity.getList());
    }

    private List<BarDataModel> list_barData;

    /**
     * Builds one BarDataModel per response item, in the same order, copying each item's count and
     * problem category name. A null list gives an empty result.
     */
    private List<BarDataModel> getStatisticalBarDataModel(
            List<OrgCheckProblemInfoEntity.ResultEntity.ListEntity> list) {
        List<BarDataModel> list_barData = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BarDataModel model = new BarDataModel();
                model.setCount(list.get(i).getCount());
                model.setName(list.get(i).getProblemCategory());
                list_barData.add(model);
            }
        }
        return list_barData;
    }
}
