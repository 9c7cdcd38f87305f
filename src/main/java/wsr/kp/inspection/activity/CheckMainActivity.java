/*
 * Shows the inspection home screen: six entry icons, count badges over them and today's date.
 * Tapping an icon opens the matching list or statistics screen. On every resume, and whenever the
 * application-wide count observable notifies it, the activity requests the pending counts through
 * normalHandleData. onHandleRightData then fills the task, reform and review badges from the
 * reply, and fills the report badge from the count cached in Hawk under "inspectionCount". The
 * activity registers itself as an Observer in initParams and unregisters in onDestroy, so update
 * can arrive at any time between those two calls.
 */
package wsr.kp.inspection.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Request;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Observable;
import java.util.Observer;

import wsr.kp.LocalApplication;
import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.inspection.config.InspectionMethodConfig;
import wsr.kp.inspection.config.InspectionUrlConfig;
import wsr.kp.inspection.entity.request._UnHandleModelCountEntity;
import wsr.kp.inspection.entity.response.UnHandleModelCountEntity;
import wsr.kp.inspection.util.InspectionJsonUtil;
import wsr.kp.inspection.util.InspectionRequestUtil;
import wsr.kp.platform.config.AppConfig;
import wsr.kp.platform.entity.response.SingleSignOnEntity;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class CheckMainActivity extends BaseActivity implements Observer {

    /**
     * Set by CheckMainActivity$$ViewBinder.bind and nulled by its unbind. Every method below
     * assumes they are set.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.iv_task)
    ImageView ivTask;
    @Bind(R.id.iv_report)
    ImageView ivReport;
    @Bind(R.id.iv_reform)
    ImageView ivReform;
    @Bind(R.id.iv_review)
    ImageView ivReview;
    @Bind(R.id.iv_standards)
    ImageView ivStandards;
    @Bind(R.id.iv_statistics)
    ImageView ivStatistics;
    @Bind(R.id.tv_task_num)
    TextView tvTaskNum;
    @Bind(R.id.tv_report_num)
    TextView tvReportNum;
    @Bind(R.id.tv_reform_num)
    TextView tvReformNum;
    @Bind(R.id.tv_review_num)
    TextView tvReviewNum;
    @Bind(R.id.tv_standards_num)
    TextView tvStandardsNum;
    @Bind(R.id.tv_statistics_num)
    TextView tvStatisticsNum;
    @Bind(R.id.tv_time)
    TextView tvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.su_aty_main;
    }

    @Override
    protected void initParams() {
        initUI();
        // Registers for count changes so that update refreshes the badges. onDestroy removes this
        // registration; without that, the observable would keep a reference to the finished
        // activity.
        LocalApplication.getInstance().watchInspectionCount.addObserver(this);
    }

    @Override
    protected void _onResume() {
        super._onResume();
        loadTaskReportList(); //每次重新回来时候，都重新请求各入口所需数据
    }

    private void initUI() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(R.string.inspection_and_supervision);

        GregorianCalendar g_time = new GregorianCalendar(); //获得当前时间
        // Calendar.MONTH is zero-based, hence the +1. For the third month, get(MONTH) returns 2,
        // which is shown as 3 between the month and year suffixes.
        tvTime.setText(g_time.get(Calendar.YEAR) + getResources().getString(R.string.year) + (g_time.get(Calendar.MONTH) + 1)
                + getResources().getString(R.string.month) + g_time.get(Calendar.DAY_OF_MONTH) + getString(R.string.day));

        // Hawk.get with a default of 0 treats a missing key as zero, so in that case the badge is
        // left untouched here.
        if (Hawk.get("inspectionCount", 0) != 0) //缓存的上报数量
        {
            tvReportNum.setVisibility(View.VISIBLE);
            tvReportNum.setText("" + String.valueOf(Hawk.get("inspectionCount", 0)));
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no update call reaches this activity once its
        // teardown starts.
        LocalApplication.getInstance().watchInspectionCount.deleteObserver(this);
        super.onDestroy();
    }

    @OnClick({R.id.iv_task, R.id.iv_report, R.id.iv_reform, R.id.iv_review, R.id.iv_standards, R.id.iv_statistics})
    public void uiClick(View view) {
        // Each case starts one screen. The ids are the same six that CheckMainActivity$$ViewBinder
        // routes here.
        switch (view.getId()) {
            case R.id.iv_task: //检查任务
                startActivity(new Intent(mContext, TaskListActivity.class));
                break;
            case R.id.iv_report: //检查上报
                startActivity(new Intent(mContext, ReportListActivity.class));
                break;
            case R.id.iv_reform: //整改通知
                startActivity(new Intent(mContext, ReformListActivity.class));
                break;
            case R.id.iv_review:  //复查通知
                startActivity(new Intent(mContext, ReviewListActivity.class));
                break;
            case R.id.iv_standards: //检查标准
                startActivity(StandardListActivity.class);
                break;
            case R.id.iv_statistics: //检查统计
                SingleSignOnEntity singleSignOnEntity = PlatformUserInfoUtils.getSingleSignOnEntity();//进入查询
                // The cached sign-on result decides which statistics screen opens. A value equal
                // to neither AppConfig constant opens nothing.
                int hasSonInspect = singleSignOnEntity.getResult().getHasSonInspect();

                if (hasSonInspect == AppConfig.HASSONINSPECT) { //有再进一步划分部门
                    startActivity(OrganizationCheckStatisticsActivity.class);
                } else if (hasSonInspect == AppConfig.NOSONINSPECT) { //没有再进一步划分部门
                    startActivity(CheckStatisticsActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求各入口待处理数量
     */
    private void loadTaskReportList() {
        _UnHandleModelCountEntity request = InspectionRequestUtil.getUnHandleModelCountEntity();
        // The method constant selects the unhandled-count call, and a successful reply is handled
        // in onHandleRightData below.
        normalHandleData(request, InspectionUrlConfig.SIGNAlING_URL(), Request.Priority.IMMEDIATE, InspectionMethodConfig._Inspect_Get_UnHandleModelCount, AppConfig._INSPECTION);
    }

    @Override
    protected void onHandleFinish(int taskType) {
        super.onHandleFinish(taskType);
    }

    @Override
    protected void onHandleRightData(int taskType, String s) {
        super.onHandleRightData(taskType, s);
        UnHandleModelCountEntity response = InspectionJsonUtil.getUnHandleModelCountEntity(s);

        // Each of the three counts in the reply drives one badge. A nonzero count shows the badge
        // with its number, and zero hides it. For example, a reform count of 4 shows "4", and a
        // later reply with 0 hides the badge again.
        if (response.getResult().getReformCount() != 0)//待整改
        {
            tvReformNum.setVisibility(View.VISIBLE);
            tvReformNum.setText("" + response.getResult().getReformCount());
        } else
            tvReformNum.setVisibility(View.GONE);

        if (response.getResult().getReInspectCount() != 0) //待复查
        {
            tvReviewNum.setVisibility(View.VISIBLE);
            tvReviewNum.setText("" + response.getResult().getReInspectCount());
        } else
            tvReviewNum.setVisibility(View.GONE);

        if (response.getResult().getTaskCount() != 0) //待检查任务
        {
            tvTaskNum.setVisibility(View.VISIBLE);
            tvTaskNum.setText("" + response.getResult().getTaskCount());
        } else
            tvTaskNum.setVisibility(View.GONE);

        // The reply has no report count: the report badge shows the cached count of report
        // notices, as initUI and update do.
        if (Hawk.get("inspectionCount", 0) != 0) //缓存的上报数量
        {
            tvReportNum.setVisibility(View.VISIBLE);
            tvReportNum.setText("" + Hawk.get("inspectionCount", 0));
        } else
            tvReportNum.setVisibility(View.GONE);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Shows the report badge even when the cached count is 0. The reload below ends in
        // onHandleRightData, which hides the badge again if the cache still holds 0.
        tvReportNum.setVisibility(View.VISIBLE);
        tvReportNum.setText("" + String.valueOf(Hawk.get("inspectionCount", 0)));
        loadTaskReportList();
    }
}
