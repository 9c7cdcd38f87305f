/*
 * Connects the views of an OfficeStatisticsActivity to its fields through ButterKnife. bind looks
 * up each view by resource id in the given source, casts it to the field's type and stores it on
 * the target. For six clickable views, bind also attaches a DebouncingOnClickListener that
 * forwards to target.onViewClicked. unbind clears all 21 fields that bind set, so the activity no
 * longer holds those view references. bind must run before the target reads any of these fields,
 * and unbind once the views are no longer in use.
 */
package wsr.kp.performance.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.performance.widget.ProgressView;

/**
 * The type bound T lets the assignments reach the package-visible fields of
 * OfficeStatisticsActivity, or of a subclass of it, directly from this class in the same package.
 */
public class OfficeStatisticsActivity$$ViewBinder<T extends wsr.kp.performance.activity.OfficeStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup and before the variable is reassigned to the next view.
    View view;
    view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'reportFixTitleBack' and method 'onViewClicked'");
    target.reportFixTitleBack = finder.castView(view, R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    // The debouncing listener swallows rapid repeat taps, so a double tap on a button that starts
    // a screen does not start it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call this same handler, and onViewClicked tells them apart by
        // view id, so a new clickable id also needs a case there.
        target.onViewClicked(p0);
      }
    });
    // The title text doubles as a button; in the activity its click opens the organization picker.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast, with no listener.
    view = finder.findRequiredView(source, R.id.layout_name, "field 'layoutName'");
    target.layoutName = finder.castView(view, R.id.layout_name, "field 'layoutName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layoutTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlt_complete_situation, "field 'rltCompleteSituation' and method 'onViewClicked'");
    target.rltCompleteSituation = finder.castView(view, R.id.rlt_complete_situation, "field 'rltCompleteSituation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pb_unfinish, "field 'pbUnfinish'");
    target.pbUnfinish = finder.castView(view, R.id.pb_unfinish, "field 'pbUnfinish'");
    view = finder.findRequiredView(source, R.id.tv_unfinish, "field 'tvUnfinish'");
    target.tvUnfinish = finder.castView(view, R.id.tv_unfinish, "field 'tvUnfinish'");
    view = finder.findRequiredView(source, R.id.pb_dot, "field 'pbDot'");
    target.pbDot = finder.castView(view, R.id.pb_dot, "field 'pbDot'");
    view = finder.findRequiredView(source, R.id.tv_total_dot, "field 'tvTotalDot'");
    target.tvTotalDot = finder.castView(view, R.id.tv_total_dot, "field 'tvTotalDot'");
    view = finder.findRequiredView(source, R.id.tv_result_percent, "field 'tvResultPercent'");
    target.tvResultPercent = finder.castView(view, R.id.tv_result_percent, "field 'tvResultPercent'");
    // Each layout row that opens a detail screen gets the same forwarding listener as the header
    // buttons.
    view = finder.findRequiredView(source, R.id.rlt_complete_percent, "field 'rltCompletePercent' and method 'onViewClicked'");
    target.rltCompletePercent = finder.castView(view, R.id.rlt_complete_percent, "field 'rltCompletePercent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView fails if the layout holds a view of another class than the app's ProgressView, so
    // the layout and the field type must change together.
    view = finder.findRequiredView(source, R.id.rpb_complete_percent, "field 'rpbCompletePercent'");
    target.rpbCompletePercent = finder.castView(view, R.id.rpb_complete_percent, "field 'rpbCompletePercent'");
    view = finder.findRequiredView(source, R.id.iv_complete_percent, "field 'ivCompletePercent'");
    target.ivCompletePercent = finder.castView(view, R.id.iv_complete_percent, "field 'ivCompletePercent'");
    view = finder.findRequiredView(source, R.id.tv_unfinished_count, "field 'tvUnfinishedCount'");
    target.tvUnfinishedCount = finder.castView(view, R.id.tv_unfinished_count, "field 'tvUnfinishedCount'");
    view = finder.findRequiredView(source, R.id.tv_total_count, "field 'tvTotalCount'");
    target.tvTotalCount = finder.castView(view, R.id.tv_total_count, "field 'tvTotalCount'");
    view = finder.findRequiredView(source, R.id.rlt_qualified_percent, "field 'rltQualifiedPercent' and method 'onViewClicked'");
    target.rltQualifiedPercent = finder.castView(view, R.id.rlt_qualified_percent, "field 'rltQualifiedPercent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rpb_percent, "field 'rpbPercent'");
    target.rpbPercent = finder.castView(view, R.id.rpb_percent, "field 'rpbPercent'");
    view = finder.findRequiredView(source, R.id.tv_qualified_percent, "field 'tvQualifiedPercent'");
    target.tvQualifiedPercent = finder.castView(view, R.id.tv_qualified_percent, "field 'tvQualifiedPercent'");
    view = finder.findRequiredView(source, R.id.tv_qualified_count, "field 'tvQualifiedCount'");
    target.tvQualifiedCount = finder.castView(view, R.id.tv_qualified_count, "field 'tvQualifiedCount'");
    view = finder.findRequiredView(source, R.id.tv_completed_item, "field 'tvCompletedItem'");
    target.tvCompletedItem = finder.castView(view, R.id.tv_completed_item, "field 'tvCompletedItem'");
  }

  @Override 
  public void unbind(T target) {
    target.reportFixTitleBack = null;
    target.tvTitle = null;
    target.layoutName = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.rltCompleteSituation = null;
    target.pbUnfinish = null;
    target.tvUnfinish = null;
    target.pbDot = null;
    target.tvTotalDot = null;
    target.tvResultPercent = null;
    target.rltCompletePercent = null;
    target.rpbCompletePercent = null;
    target.ivCompletePercent = null;
    target.tvUnfinishedCount = null;
    target.tvTotalCount = null;
    target.rltQualifiedPercent = null;
    target.rpbPercent = null;
    target.tvQualifiedPercent = null;
    target.tvQualifiedCount = null;
    target.tvCompletedItem = null;
  }
}
