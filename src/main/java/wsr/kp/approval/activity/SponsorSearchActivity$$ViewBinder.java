/*
 * Binds the six view fields of SponsorSearchActivity by resource id and wires the back icon and
 * the search icon to the activity's uiClick. Each view is fetched with findRequiredView, then cast
 * to the field's type. Both clickable views get a DebouncingOnClickListener that forwards the
 * clicked view to uiClick, which tells them apart by id. unbind nulls the fields but leaves the
 * click listeners attached to the views.
 */
package wsr.kp.approval.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class SponsorSearchActivity$$ViewBinder<T extends wsr.kp.approval.activity.SponsorSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message names both the field and uiClick, since this one view serves both the field and
    // the click binding.
    view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'reportFixTitleBack' and method 'uiClick'");
    target.reportFixTitleBack = finder.castView(view, R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    // The debouncing listener drops a click that comes before the previous one has been handled,
    // so a quick double tap calls uiClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.icon_search, "field 'iconSearch' and method 'uiClick'");
    target.iconSearch = finder.castView(view, R.id.icon_search, "field 'iconSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    view = finder.findRequiredView(source, R.id.Indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.Indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.et_search_my_started, "field 'etSearchMyStarted'");
    target.etSearchMyStarted = finder.castView(view, R.id.et_search_my_started, "field 'etSearchMyStarted'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views; the listeners set in bind
    // stay on the views themselves.
    target.reportFixTitleBack = null;
    target.iconSearch = null;
    target.layoutReportFixTitle = null;
    target.indicator = null;
    target.viewpager = null;
    target.etSearchMyStarted = null;
  }
}
