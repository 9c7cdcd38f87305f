/*
 * Satisfaction statistics screen that sets up a toolbar with an up button and prepares the option
 * lists for its fault-type and time filters. initParams runs initData, initUI and
 * initPopuStatusDatas in that order. The lists must be created in initData before
 * initPopuStatusDatas calls clear on them. The date range runs from DateUtils.getPastDate(150) to
 * today's date formatted by DateUtils.getTimeMonth.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wsr.kp.R;
import wsr.kp.common.base.BaseActivity;
import wsr.kp.common.entity.PopuWondowEntity;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.sortlistview.SuitPopuwindow;
import wsr.kp.repair.adapter.ReportFixPopuWindowAdapter;
import wsr.kp.repair.utils.SingleChoicePopuWindowDataUtil;

/**
 *  技师报修满意度评分统计[工程师车辆报修满意度查询]
 */

public class EngineerSatisfactionStatisticsActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;

    @Bind(R.id.tv_type)
    TextView tvType;//故障类型
    @Bind(R.id.layout_fault_time)
    RelativeLayout layoutFaultTime;
    @Bind(R.id.tv_time)
    TextView tvTime;//时间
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
     * Option lists for the two filter popups, built by SingleChoicePopuWindowDataUtil: list_type
     * for fault types and list_time for time slots.
     */
    private List<PopuWondowEntity> list_type;
    private List<PopuWondowEntity> list_time;
    private ReportFixPopuWindowAdapter popuWindowAdapter;
    private SuitPopuwindow popupWindow;
    /**
     * Initialised to empty strings and replaced in initData before any other use in this class.
     */
    private String startDate = "";
    private String endDate = "";
    private int status_type, status_time;//筛选popuwindow

    @Override
    protected int getLayoutId() {
        return R.layout.rp_aty_engineer_satisfaction_statistics;
    }

    @Override
    protected void initParams() {
        initData();
        initUI();
        initPopuStatusDatas();
    }

    private void initData() {
        list_time = new ArrayList<>();
        list_type = new ArrayList<>();
        // The range start is derived from a 150-day look-back and the end from the current Date,
        // both formatted by DateUtils.
        startDate = DateUtils.getPastDate(150);
        endDate = DateUtils.getTimeMonth(new Date());
    }

    private void initUI() {
        //设置标题
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//左上角返回主页
        toolbar.setTitle(getResources().getString(R.string.tlt_engineering_satisfaction_degree));
    }
    private void initPopuStatusDatas(){
        list_time.clear();
        list_type.clear();
        // The cleared lists are replaced by new lists from SingleChoicePopuWindowDataUtil, built
        // with mContext.
        list_type = SingleChoicePopuWindowDataUtil.initPopuStatusFaultType(mContext);
        list_time = SingleChoicePopuWindowDataUtil.initPopuStatusTimeSlot(mContext);
    }

}
