/*
 * Connects the alarm statistics screen's view fields to the views in its layout. bind looks up
 * each resource id in the source through the Butter Knife finder and stores the view, cast to the
 * field's declared type, in the target activity. unbind clears every one of those fields again.
 * bind must run after the layout exists and before the activity reads any field; after unbind the
 * fields stay null until bind runs again.
 */
package wsr.kp.alarm.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;

/**
 * T is bounded by the activity class so each assignment below compiles directly against its
 * package-visible fields, for that activity or any subclass.
 */
public class AlarmStatisticsActivity$$ViewBinder<T extends wsr.kp.alarm.activity.AlarmStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches for the ids. The single view local is reused, so each pair
   * of lines first finds one view and then casts it into its field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id stops binding with an error that quotes the
    // description string. A layout lacking any of these nineteen ids cannot be bound.
    view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    // castView infers the target type from the field, so a layout view of another class fails
    // here, with the same description, rather than later at first use.
    target.reportFixTitleBack = finder.castView(view, R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    view = finder.findRequiredView(source, R.id.btn_day, "field 'btnDay'");
    target.btnDay = finder.castView(view, R.id.btn_day, "field 'btnDay'");
    view = finder.findRequiredView(source, R.id.btn_moth, "field 'btnMoth'");
    target.btnMoth = finder.castView(view, R.id.btn_moth, "field 'btnMoth'");
    view = finder.findRequiredView(source, R.id.btn_year, "field 'btnYear'");
    target.btnYear = finder.castView(view, R.id.btn_year, "field 'btnYear'");
    view = finder.findRequiredView(source, R.id.tv_current_time, "field 'tvCurrentTime'");
    target.tvCurrentTime = finder.castView(view, R.id.tv_current_time, "field 'tvCurrentTime'");
    view = finder.findRequiredView(source, R.id.img_switch, "field 'imgSwitch'");
    target.imgSwitch = finder.castView(view, R.id.img_switch, "field 'imgSwitch'");
    view = finder.findRequiredView(source, R.id.tv_alarm_count, "field 'tvAlarmCount'");
    target.tvAlarmCount = finder.castView(view, R.id.tv_alarm_count, "field 'tvAlarmCount'");
    view = finder.findRequiredView(source, R.id.tv_add_percent, "field 'tvAddPercent'");
    target.tvAddPercent = finder.castView(view, R.id.tv_add_percent, "field 'tvAddPercent'");
    view = finder.findRequiredView(source, R.id.layout_grade_bg, "field 'layoutGradeBg'");
    target.layoutGradeBg = finder.castView(view, R.id.layout_grade_bg, "field 'layoutGradeBg'");
    view = finder.findRequiredView(source, R.id.layout_alarm_percent, "field 'layoutAlarmPercent'");
    target.layoutAlarmPercent = finder.castView(view, R.id.layout_alarm_percent, "field 'layoutAlarmPercent'");
    // The chart and grid fields have library and app widget types, so the layout must declare
    // those exact classes under these ids for the casts to succeed.
    view = finder.findRequiredView(source, R.id.line_alarm_statistics, "field 'lineAlarmStatistics'");
    target.lineAlarmStatistics = finder.castView(view, R.id.line_alarm_statistics, "field 'lineAlarmStatistics'");
    view = finder.findRequiredView(source, R.id.layout_statistics, "field 'layoutStatistics'");
    target.layoutStatistics = finder.castView(view, R.id.layout_statistics, "field 'layoutStatistics'");
    view = finder.findRequiredView(source, R.id.grid_alarm_type, "field 'gridAlarmType'");
    target.gridAlarmType = finder.castView(view, R.id.grid_alarm_type, "field 'gridAlarmType'");
    view = finder.findRequiredView(source, R.id.tv_add_reduce, "field 'tvAddReduce'");
    target.tvAddReduce = finder.castView(view, R.id.tv_add_reduce, "field 'tvAddReduce'");
    view = finder.findRequiredView(source, R.id.tv_alarm_number, "field 'tvAlarmNumber'");
    target.tvAlarmNumber = finder.castView(view, R.id.tv_alarm_number, "field 'tvAlarmNumber'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.menu_refresh, "field 'menuRefresh'");
    target.menuRefresh = finder.castView(view, R.id.menu_refresh, "field 'menuRefresh'");
  }

  /**
   * Drops each reference that bind set, so the activity no longer holds the view tree. Any
   * listener or later code that reads these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.reportFixTitleBack = null;
    target.tvTitle = null;
    target.layoutReportFixTitle = null;
    target.btnDay = null;
    target.btnMoth = null;
    target.btnYear = null;
    target.tvCurrentTime = null;
    target.imgSwitch = null;
    target.tvAlarmCount = null;
    target.tvAddPercent = null;
    target.layoutGradeBg = null;
    target.layoutAlarmPercent = null;
    target.lineAlarmStatistics = null;
    target.layoutStatistics = null;
    target.gridAlarmType = null;
    target.tvAddReduce = null;
    target.tvAlarmNumber = null;
    target.scroll = null;
    target.menuRefresh = null;
  }
}
