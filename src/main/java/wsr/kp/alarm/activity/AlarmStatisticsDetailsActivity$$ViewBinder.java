/*
 * Connects the activity's view fields to the views of its layout through ButterKnife, and releases
 * them again. bind looks up each view by its resource id in the given source, casts it to the
 * field's declared type and assigns it to the target. unbind sets the same fields back to null.
 * bind fills the same fourteen fields that unbind clears, so a field added to or removed from one
 * method must be changed in the other as well.
 */
package wsr.kp.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class AlarmStatisticsDetailsActivity$$ViewBinder<T extends wsr.kp.alarm.activity.AlarmStatisticsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source instead of returning null, and
    // the quoted field description is the text used in that failure; every view here is required,
    // so a layout lacking any one of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the type of the target field, inferred from the
    // assignment, so a layout view of a different class fails at bind time rather than later
    // inside the activity.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_alarm_count, "field 'tvAlarmCount'");
    target.tvAlarmCount = finder.castView(view, R.id.tv_alarm_count, "field 'tvAlarmCount'");
    view = finder.findRequiredView(source, R.id.img_trend_enlarge, "field 'imgTrendEnlarge'");
    target.imgTrendEnlarge = finder.castView(view, R.id.img_trend_enlarge, "field 'imgTrendEnlarge'");
    view = finder.findRequiredView(source, R.id.line_alarm_statistics, "field 'lineAlarmStatistics'");
    target.lineAlarmStatistics = finder.castView(view, R.id.line_alarm_statistics, "field 'lineAlarmStatistics'");
    view = finder.findRequiredView(source, R.id.img_time_enlarge, "field 'imgTimeEnlarge'");
    target.imgTimeEnlarge = finder.castView(view, R.id.img_time_enlarge, "field 'imgTimeEnlarge'");
    view = finder.findRequiredView(source, R.id.barChart_time, "field 'barChartTime'");
    target.barChartTime = finder.castView(view, R.id.barChart_time, "field 'barChartTime'");
    view = finder.findRequiredView(source, R.id.tv_growth_rate, "field 'tvGrowthRate'");
    target.tvGrowthRate = finder.castView(view, R.id.tv_growth_rate, "field 'tvGrowthRate'");
    view = finder.findRequiredView(source, R.id.tv_false_alarm_rate, "field 'tvFalseAlarmRate'");
    target.tvFalseAlarmRate = finder.castView(view, R.id.tv_false_alarm_rate, "field 'tvFalseAlarmRate'");
    view = finder.findRequiredView(source, R.id.tv_avg_response_time, "field 'tvAvgResponseTime'");
    target.tvAvgResponseTime = finder.castView(view, R.id.tv_avg_response_time, "field 'tvAvgResponseTime'");
    view = finder.findRequiredView(source, R.id.tv_avg_dispose_time, "field 'tvAvgDisposeTime'");
    target.tvAvgDisposeTime = finder.castView(view, R.id.tv_avg_dispose_time, "field 'tvAvgDisposeTime'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_alarm, "field 'tvAlarm'");
    target.tvAlarm = finder.castView(view, R.id.tv_alarm, "field 'tvAlarm'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; after this call any use of
    // these fields by the activity meets null.
    target.toolbar = null;
    target.appbar = null;
    target.tvAlarmCount = null;
    target.imgTrendEnlarge = null;
    target.lineAlarmStatistics = null;
    target.imgTimeEnlarge = null;
    target.barChartTime = null;
    target.tvGrowthRate = null;
    target.tvFalseAlarmRate = null;
    target.tvAvgResponseTime = null;
    target.tvAvgDisposeTime = null;
    target.tvAdd = null;
    target.tvAlarm = null;
    target.scroll = null;
  }
}
