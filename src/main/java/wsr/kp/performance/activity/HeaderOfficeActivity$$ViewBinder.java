/*
 * Connects the views of the HeaderOfficeActivity layout to its fields and sends their taps to its
 * handlers. bind looks up each required view by id from the source, casts it into the matching
 * field, and attaches a listener. Plain clicks on the back button, title, time row and both
 * percent labels go to onViewClicked through a debouncing listener. Item taps on the two lists go
 * to itemGuardInChargeClick and itemResultClick. unbind nulls the same nine fields, so the
 * activity no longer holds its views afterwards.
 */
package wsr.kp.performance.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HeaderOfficeActivity$$ViewBinder<T extends HeaderOfficeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the source, and the quoted description
   * names the field and method in the error message. A layout that drops one of these ids
   * therefore fails at bind time rather than on first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.report_fix_title_back, "field 'reportFixTitleBack' and method 'onViewClicked'");
    target.reportFixTitleBack = finder.castView(view, wsr.kp.R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked, so a
    // quick double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, wsr.kp.R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutName and tvTime are bound as fields only and get no listener; the time row itself,
    // layoutTime, is the clickable one.
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_name, "field 'layoutName'");
    target.layoutName = finder.castView(view, wsr.kp.R.id.layout_name, "field 'layoutName'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, wsr.kp.R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = finder.castView(view, wsr.kp.R.id.layout_time, "field 'layoutTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_finish_percent, "field 'tvFinishPercent' and method 'onViewClicked'");
    target.tvFinishPercent = finder.castView(view, wsr.kp.R.id.tv_finish_percent, "field 'tvFinishPercent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lists get item-click listeners instead, which pass the adapter view, row view, position
    // and row id straight through to the activity.
    view = finder.findRequiredView(source, wsr.kp.R.id.lv_finish, "field 'lvFinish' and method 'itemGuardInChargeClick'");
    target.lvFinish = finder.castView(view, wsr.kp.R.id.lv_finish, "field 'lvFinish'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemGuardInChargeClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_result_percent, "field 'tvResultPercent' and method 'onViewClicked'");
    target.tvResultPercent = finder.castView(view, wsr.kp.R.id.tv_result_percent, "field 'tvResultPercent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.lv_result, "field 'lvResult' and method 'itemResultClick'");
    target.lvResult = finder.castView(view, wsr.kp.R.id.lv_result, "field 'lvResult'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemResultClick(p0, p1, p2, p3);
      }
    });
  }

  /**
   * unbind must clear every field that bind sets; a field added to bind but left out here keeps
   * its view reachable from the activity.
   */
  @Override public void unbind(T target) {
    target.reportFixTitleBack = null;
    target.tvTitle = null;
    target.layoutName = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.tvFinishPercent = null;
    target.lvFinish = null;
    target.tvResultPercent = null;
    target.lvResult = null;
  }
}
