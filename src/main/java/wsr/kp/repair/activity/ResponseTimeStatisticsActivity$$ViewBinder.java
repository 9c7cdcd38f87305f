/*
 * Connects the activity's view fields to the views in its layout and wires the two filter rows to
 * the activity's click handler. bind looks up each id in source through the finder, casts the view
 * into the matching field, and for the contractor and time rows attaches a listener that forwards
 * the tapped view to target.onUiClick. Every lookup is a required one, so a missing id makes bind
 * fail instead of leaving a null field. unbind nulls every field that bind set.
 */
package wsr.kp.repair.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.repair.widget.TitlePageIndicator;

public class ResponseTimeStatisticsActivity$$ViewBinder<T extends wsr.kp.repair.activity.ResponseTimeStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears only in the error raised when the id is not found in source.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_statistics_bank, "field 'tvStatisticsBank'");
    target.tvStatisticsBank = finder.castView(view, R.id.tv_statistics_bank, "field 'tvStatisticsBank'");
    // One lookup serves both the field and the click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.layout_statistics_bank, "field 'layoutStatisticsBank' and method 'onUiClick'");
    target.layoutStatisticsBank = finder.castView(view, R.id.layout_statistics_bank, "field 'layoutStatisticsBank'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid repeated taps do not each build and open a popup.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view is passed on so that onUiClick can switch on its id.
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_statistics_time, "field 'tvStatisticsTime'");
    target.tvStatisticsTime = finder.castView(view, R.id.tv_statistics_time, "field 'tvStatisticsTime'");
    view = finder.findRequiredView(source, R.id.layout_statistics_times, "field 'layoutStatisticsTimes' and method 'onUiClick'");
    target.layoutStatisticsTimes = finder.castView(view, R.id.layout_statistics_times, "field 'layoutStatisticsTimes'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    target.layoutReportFixSelect = finder.castView(view, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    view = finder.findRequiredView(source, R.id.title_page, "field 'titlePage'");
    target.titlePage = finder.castView(view, R.id.title_page, "field 'titlePage'");
    view = finder.findRequiredView(source, R.id.mPager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.mPager, "field 'mPager'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears exactly the fields assigned in bind. The click listeners stay attached to the
    // views themselves.
    target.toolbar = null;
    target.tvStatisticsBank = null;
    target.layoutStatisticsBank = null;
    target.tvStatisticsTime = null;
    target.layoutStatisticsTimes = null;
    target.layoutReportFixSelect = null;
    target.titlePage = null;
    target.mPager = null;
  }
}
