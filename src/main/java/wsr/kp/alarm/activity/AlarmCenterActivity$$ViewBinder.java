/*
 * Copies each of the eleven required views of an AlarmCenterActivity layout into the activity's
 * matching field, and clears the same fields again on unbind. bind looks up every id in the given
 * source through the Finder, then casts the found view to the field's declared type before
 * assigning it.
 */
package wsr.kp.alarm.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

/**
 * Typed to the activity so the assignments below compile against its non-private fields, which
 * this class can reach because both share a package.
 */
public class AlarmCenterActivity$$ViewBinder<T extends wsr.kp.alarm.activity.AlarmCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is absent from the
   * source, so every view listed here must exist in the layout; castView fails the same way if the
   * found view does not match the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; it only carries a found view into the following cast.
    View view;
    view = finder.findRequiredView(source, R.id.img_tvQuery, "field 'imgTvQuery'");
    target.imgTvQuery = finder.castView(view, R.id.img_tvQuery, "field 'imgTvQuery'");
    view = finder.findRequiredView(source, R.id.list_new_alarm, "field 'listNewAlarm'");
    target.listNewAlarm = finder.castView(view, R.id.list_new_alarm, "field 'listNewAlarm'");
    view = finder.findRequiredView(source, R.id.srl_center_alarm_layout, "field 'srlCenterAlarmLayout'");
    target.srlCenterAlarmLayout = finder.castView(view, R.id.srl_center_alarm_layout, "field 'srlCenterAlarmLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.total_message, "field 'totalMessage'");
    target.totalMessage = finder.castView(view, R.id.total_message, "field 'totalMessage'");
    view = finder.findRequiredView(source, R.id.img_pull_down_coffee_arrow, "field 'imgPullDownCoffeeArrow'");
    target.imgPullDownCoffeeArrow = finder.castView(view, R.id.img_pull_down_coffee_arrow, "field 'imgPullDownCoffeeArrow'");
    view = finder.findRequiredView(source, R.id.pb_pull_down_coffee, "field 'pbPullDownCoffee'");
    target.pbPullDownCoffee = finder.castView(view, R.id.pb_pull_down_coffee, "field 'pbPullDownCoffee'");
    view = finder.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout'");
    target.freshLayout = finder.castView(view, R.id.fresh_layout, "field 'freshLayout'");
    view = finder.findRequiredView(source, R.id.hsv_alarm_pic, "field 'hsvAlarmPic'");
    target.hsvAlarmPic = finder.castView(view, R.id.hsv_alarm_pic, "field 'hsvAlarmPic'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.ll_alarm_type_show, "field 'llAlarmTypeShow'");
    target.llAlarmTypeShow = finder.castView(view, R.id.ll_alarm_type_show, "field 'llAlarmTypeShow'");
  }

  /**
   * Sets each field assigned in bind back to null so the activity stops holding its views; a field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.imgTvQuery = null;
    target.listNewAlarm = null;
    target.srlCenterAlarmLayout = null;
    target.toolbar = null;
    target.totalMessage = null;
    target.imgPullDownCoffeeArrow = null;
    target.pbPullDownCoffee = null;
    target.freshLayout = null;
    target.hsvAlarmPic = null;
    target.tvNotice = null;
    target.llAlarmTypeShow = null;
  }
}
