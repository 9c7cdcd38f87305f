/*
 * Connects the views of a CheckStatisticsActivity layout to the activity's fields, and sends taps
 * on six of those views to its onUiClick. bind looks up each view by resource id through the
 * Finder, casts it to the field's declared type and stores it on the target. unbind later clears
 * the same fields to null. bind has to run after the layout is inflated and before any field is
 * read, and every field is null again once unbind has run.
 */
package wsr.kp.inspection.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.PieChart;

import wsr.kp.R;

/**
 * The class is generic in T, so the same binder serves CheckStatisticsActivity and any subclass.
 * It only assigns non-private fields and calls the public onUiClick, which is why those members
 * cannot be made private in the activity.
 */
public class CheckStatisticsActivity$$ViewBinder<T extends CheckStatisticsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root that the Finder searches, here the activity itself. findRequiredView
     * fails when an id is missing from the layout. The quoted text names the field and, where a
     * click method is bound, that method too, so a missing id is reported at bind time and never
     * leaves a null field behind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each view is cast before any listener is attached
        // to it, so a view of the wrong type fails before its click is wired.
        View view;
        view = finder.findRequiredView(source, R.id.check_statistics_title_back, "field 'checkStatisticsTitleBack'");
        target.checkStatisticsTitleBack = finder.castView(view, R.id.check_statistics_title_back, "field 'checkStatisticsTitleBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onUiClick'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // DebouncingOnClickListener ignores repeat clicks until the first one has been handled, so
        // a quick double tap reaches onUiClick once. The same wrapper is repeated for each of the
        // six clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged so onUiClick can switch on its id.
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
        target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
        view = finder.findRequiredView(source, R.id.btn_month, "field 'btnMonth' and method 'onUiClick'");
        target.btnMonth = finder.castView(view, R.id.btn_month, "field 'btnMonth'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_quarter, "field 'btnQuarter' and method 'onUiClick'");
        target.btnQuarter = finder.castView(view, R.id.btn_quarter, "field 'btnQuarter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_year, "field 'btnYear' and method 'onUiClick'");
        target.btnYear = finder.castView(view, R.id.btn_year, "field 'btnYear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tvCurrentTime' and method 'onUiClick'");
        target.tvCurrentTime = finder.castView(view, R.id.tv_current_time, "field 'tvCurrentTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_composite_score, "field 'tvCompositeScore'");
        target.tvCompositeScore = finder.castView(view, R.id.tv_composite_score, "field 'tvCompositeScore'");
        view = finder.findRequiredView(source, R.id.tv_add_reduce, "field 'tvAddReduce'");
        target.tvAddReduce = finder.castView(view, R.id.tv_add_reduce, "field 'tvAddReduce'");
        view = finder.findRequiredView(source, R.id.tv_ranking_number, "field 'tvRankingNumber'");
        target.tvRankingNumber = finder.castView(view, R.id.tv_ranking_number, "field 'tvRankingNumber'");
        view = finder.findRequiredView(source, R.id.layout_grade_bg, "field 'layoutGradeBg'");
        target.layoutGradeBg = finder.castView(view, R.id.layout_grade_bg, "field 'layoutGradeBg'");
        view = finder.findRequiredView(source, R.id.layout_alarm_percent, "field 'layoutAlarmPercent'");
        target.layoutAlarmPercent = finder.castView(view, R.id.layout_alarm_percent, "field 'layoutAlarmPercent'");
        view = finder.findRequiredView(source, R.id.tv_total_problem, "field 'tvTotalProblem'");
        target.tvTotalProblem = finder.castView(view, R.id.tv_total_problem, "field 'tvTotalProblem'");
        view = finder.findRequiredView(source, R.id.tv_no_rectification, "field 'tvNoRectification'");
        target.tvNoRectification = finder.castView(view, R.id.tv_no_rectification, "field 'tvNoRectification'");
        view = finder.findRequiredView(source, R.id.tv_wait_update, "field 'tvWaitUpdate'");
        target.tvWaitUpdate = finder.castView(view, R.id.tv_wait_update, "field 'tvWaitUpdate'");
        view = finder.findRequiredView(source, R.id.tv_average_rectification_cycle, "field 'tvAverageRectificationCycle'");
        target.tvAverageRectificationCycle = finder.castView(view, R.id.tv_average_rectification_cycle, "field 'tvAverageRectificationCycle'");
        view = finder.findRequiredView(source, R.id.tv_average_rectification_number, "field 'tvAverageRectificationNumber'");
        target.tvAverageRectificationNumber = finder.castView(view, R.id.tv_average_rectification_number, "field 'tvAverageRectificationNumber'");
        // layout_task is a container, not a button, but its taps go to the same handler as the
        // range buttons.
        view = finder.findRequiredView(source, R.id.layout_task, "field 'layoutTask' and method 'onUiClick'");
        target.layoutTask = finder.castView(view, R.id.layout_task, "field 'layoutTask'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_completion_rate, "field 'tvCompletionRate'");
        target.tvCompletionRate = finder.castView(view, R.id.tv_completion_rate, "field 'tvCompletionRate'");
        view = finder.findRequiredView(source, R.id.prg_task, "field 'prgTask'");
        target.prgTask = finder.castView(view, R.id.prg_task, "field 'prgTask'");
        // ivSwitch is bound without a listener here; the activity attaches its own click listener
        // in code to flip between the two statistics pages.
        view = finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch'");
        target.ivSwitch = finder.castView(view, R.id.iv_switch, "field 'ivSwitch'");
        view = finder.findRequiredView(source, R.id.layout_statistics, "field 'layoutStatistics'");
        target.layoutStatistics = finder.castView(view, R.id.layout_statistics, "field 'layoutStatistics'");
        view = finder.findRequiredView(source, R.id.iv_first_page, "field 'ivFirstPage'");
        target.ivFirstPage = finder.castView(view, R.id.iv_first_page, "field 'ivFirstPage'");
        view = finder.findRequiredView(source, R.id.iv_second_page, "field 'ivSecondPage'");
        target.ivSecondPage = finder.castView(view, R.id.iv_second_page, "field 'ivSecondPage'");
        view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
        target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
        // The chart is cast to the charting library's PieChart, so the layout must declare that
        // class for this id or the cast fails.
        view = finder.findRequiredView(source, R.id.pieChart_approval_type, "field 'pieChartApprovalType'");
        target.pieChartApprovalType = finder.castView(view, R.id.pieChart_approval_type, "field 'pieChartApprovalType'");
    }

    /**
     * unbind nulls exactly the fields that bind assigned, in the same order, so the activity keeps
     * no view references afterwards. The click listeners stay on the views themselves and are not
     * removed here.
     */
    @Override
    public void unbind(T target) {
        target.checkStatisticsTitleBack = null;
        target.tvTitle = null;
        target.layoutReportFixTitle = null;
        target.btnMonth = null;
        target.btnQuarter = null;
        target.btnYear = null;
        target.tvCurrentTime = null;
        target.tvCompositeScore = null;
        target.tvAddReduce = null;
        target.tvRankingNumber = null;
        target.layoutGradeBg = null;
        target.layoutAlarmPercent = null;
        target.tvTotalProblem = null;
        target.tvNoRectification = null;
        target.tvWaitUpdate = null;
        target.tvAverageRectificationCycle = null;
        target.tvAverageRectificationNumber = null;
        target.layoutTask = null;
        target.tvCompletionRate = null;
        target.prgTask = null;
        target.ivSwitch = null;
        target.layoutStatistics = null;
        target.ivFirstPage = null;
        target.ivSecondPage = null;
        target.scroll = null;
        target.pieChartApprovalType = null;
    }
}
