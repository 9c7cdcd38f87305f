/*
 * Shows one organization's inspection statistics for a date range passed in by the caller. At
 * startup it reads the organization and date extras, sets up the toolbar, and sends one request
 * for the statistical detail. The success callback parses the reply and fills the score, ranking,
 * problem counts, task progress and a pie chart of problem categories. A switch icon toggles
 * between two panels, the task area opens a task list, and tapping a pie slice opens the check
 * items for that category. The field list_barData is shared between filling the chart and handling
 * a slice tap.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._StatisticalDetailEntity;
import wsr.kp.inspection.entity.response.StatisticalDetailEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;

/**
 * 机构查验统计详情
 */
public class OrganizationCheckStatisticsResultActivity extends BaseActivity {
    /**
     * Widget fields are package-visible, not private, because the generated binder in the same
     * package assigns them directly.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_current_time)
    TextView tvCurrentTime;
    @Bind(R.id.iv_switch)
    ImageView ivSwitch;
    @Bind(R.id.tv_composite_score)
    TextView tvCompositeScore;  //综合评分
    @Bind(R.id.tv_add_reduce)
    TextView tvAddReduce;//加减分项
    @Bind(R.id.tv_ranking_number)
    TextView tvRankingNumber;//排名
    @Bind(R.id.tv_total_problem)
    TextView tvTotalProblem;//总问题数
    @Bind(R.id.tv_no_rectification)
    TextView tvNoRectification;//未整改
    @Bind(R.id.tv_wait_update)
    TextView tvWaitUpdate;//待重查
    @Bind(R.id.tv_average_rectification_cycle)
    TextView tvAverageRectificationCycle;//平均整改周期
    @Bind(R.id.tv_average_rectification_number)
    TextView tvAverageRectificationNumber;//平均整改次数
    @Bind(R.id.prg_task)
    ProgressBar prgTask;
    @Bind(R.id.tv_completion_rate)
    TextView tvCompletionRate;
    @Bind(R.id.layout_task)
    LinearLayout layoutTask;
    @Bind(R.id.layout_grade_bg)
    LinearLayout layoutGradeBg;
    @Bind(R.id.layout_alarm_percent)
    RelativeLayout layoutAlarmPercent;
    @Bind(R.id.pieChart_approval_type)
    PieChart pieChartApprovalType;
    @Bind(R.id.layout_statistics)
    LinearLayout layoutStatistics;
    @Bind(R.id.iv_first_page)
    ImageView ivFirstPage;
    @Bind(R.id.iv_second_page)
    ImageView ivSecondPage;
    @Bind(R.id.scroll)
    ScrollView scroll;


    /**
     * false means the alarm-percent panel is the one shown; true means the statistics panel is
     * shown. Each tap on ivSwitch flips it.
     */
    private boolean bFirst = false;
    //参数
    private int organizationId;
    private String organizationName;//名称
    private String startDate;//開始時間
    private String endDate;//截止时间
    /**
     * Starts as an empty list and is replaced when data arrives. A slice tap uses the slice's x
     * index as a position in this list, so the list and the chart built from it must stay in the
     * same order.
     */
    private List<BarDataModel> list_barData;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_organization_check_statistics_result;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        loadStatisticalDetail();
        onClick();
    }

    /**
     * 初始化
     */
    private void initUI() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by the line above; calling it
        // before setSupportActionBar could return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(organizationName);
        //查询时间段
        tvCurrentTime.setText(getIntent().getStringExtra("time_slot"));
    }

    /**
     * 初始化数据
     */
    private void initData() {
        list_barData = new ArrayList<>();
        organizationName = getIntent().getStringExtra("organizationName");
        // If the caller omitted the "organizationid" extra this falls back to 0, and the request
        // is still sent with that value.
        organizationId = getIntent().getIntExtra("organizationid", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
    }

    private void onClick() {

        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: bFirst starts false, so the first tap hides the alarm panel, shows
                // statistics, highlights the second page marker and sets true. The next tap
                // reverses all four and sets false.
                if (bFirst) {
                    layoutAlarmPercent.setVisibility(View.VISIBLE);
                    layoutStatistics.setVisibility(View.GONE);
                    ivFirstPage.setBackgroundResource(R.drawable.ic_blue_line);
                    ivSecondPage.setBackgroundResource(R.drawable.ic_gray_line);
                    bFirst = false;
                } else {
                    layoutAlarmPercent.setVisibility(View.GONE);
                    layoutStatistics.setVisibility(View.VISIBLE);
                    ivSecondPage.setBackgroundResource(R.drawable.ic_blue_line);
                    ivFirstPage.setBackgroundResource(R.drawable.ic_gray_line);
                    bFirst = true;
                }
            }
        });

        //任务进度
        layoutTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_task = new Intent(mContext, TaskDetailsListActivity.class);
                // This screen reads its id under "organizationId"; the slice handler below sends
                // "organizationid". Each key must match what its receiving screen reads.
                intent_task.putExtra("startDate", startDate);
                intent_task.putExtra("endDate", endDate);
                intent_task.putExtra("organizationId", organizationId);
                startActivity(intent_task);
            }
        });

        pieChartApprovalType.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Intent intent = new Intent(mContext, CheckItemDetailsListActivity.class);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                // getName holds the problem category copied in getStatisticalBarDataModel, so the
                // tapped slice's category becomes the filter for the next screen.
                intent.putExtra("problemType", list_barData.get(e.getXIndex()).getName());
                intent.putExtra("organizationid", organizationId);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    //问题统计
    private void loadStatisticalDetail() {
        _StatisticalDetailEntity request = InspectionRequestUtil.getStatisticalDetailEntity(organizationId, startDate, endDate);
        // This screen sends only this one request, so the callbacks below do not need to branch on
        // taskType.
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_StatisticalDetail, AppConfig._INSPECTION);
    }

    @Override
    protected void onBeforeHandle(int taskType, NormalRequest stringRequest) {
        // The loading dialog is dismissed as soon as handling begins, before the reply is parsed.
        dismissDialog();
    }

    @Override
    protected void onHandleFinish(int taskType) {

    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        StatisticalDetailEntity response = InspectionJsonUtil.getJsonStatisticalDetailEntity(s);
        StatisticalDetailEntity.ResultEntity entity = response.getResult();
        fillView(entity);
    }

    @Override
    protected void onHandleErrorData(int taskType, String s) {

    }

    @Override
    protected void onNetErrorHandle(int taskType) {

    }

    /**
     * 填充界面
     *
     * @param entity
     */
    private void fillView(StatisticalDetailEntity.ResultEntity entity) {
        // Concatenating with "" turns the number into text; passing an int straight to setText
        // would be read as a string resource id.
        tvCompositeScore.setText("" + entity.getTotalScore());
        tvRankingNumber.setText("" + entity.getRank());
        tvTotalProblem.setText("" + entity.getProblemCount());
        tvNoRectification.setText("" + entity.getNoReformCount());
        tvWaitUpdate.setText("" + entity.getReinspectCount());
        // With 3 finished and 8 total tasks this shows "3/8".
        tvCompletionRate.setText(entity.getFinishTask() + "/" + entity.getTotalTask());
        tvAverageRectificationCycle.setText(getResources().getString(R.string.str_average_rectification_cycle) + entity.getAverageCycle());
        tvAverageRectificationNumber.setText(getResources().getString(R.string.str_average_rectification_number) + entity.getAverageNumber());
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. Example: with the default max of 100, setting 150 first would clamp it to 100, and
        // raising the max to 200 afterwards would still leave 100.
        prgTask.setMax(entity.getTotalTask());
        prgTask.setProgress(entity.getFinishTask());

        //问题占比
        list_barData = getStatisticalBarDataModel(entity.getList());
        PieData mPieData = PieChartUtils.getPieData(mContext, list_barData);
        PieChartUtils.showChart(pieChartApprovalType, mPieData, "");
    }

    /**
     * 问题统计
     *
     * @param list
     * @return
     */
    private List<BarDataModel> getStatisticalBarDataModel(List<StatisticalDetailEntity.ResultEntity.ListEntity> list) {
        // The local list shadows the field and is returned rather than stored. A null input yields
        // an empty list, which gives an empty chart instead of a crash here.
        List<BarDataModel> list_barData = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BarDataModel model = new BarDataModel();
                // Each server row becomes one model with count as the slice value and category as
                // its name, in server order.
                model.setCount(list.get(i).getCount());
                model.setName(list.get(i).getProblemCategory());
                list_barData.add(model);
            }
        }
        return list_barData;
    }
}
