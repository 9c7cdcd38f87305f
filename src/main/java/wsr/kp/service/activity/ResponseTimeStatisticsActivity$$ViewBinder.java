/*
 * Binds the statistics screen's views into the activity's fields and wires two tap handlers, then
 * clears those fields on unbind. bind looks up each required view by id in the source, casts it to
 * the field's type and assigns it. The two layout rows also get a click listener that forwards to
 * target.onUiClick(View). unbind nulls the same seven fields, so the activity stops holding the
 * views.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class ResponseTimeStatisticsActivity$$ViewBinder<T extends ResponseTimeStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in the source, so every
    // id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.mPager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.mPager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.title_page, "field 'titlePage'");
    target.titlePage = finder.castView(view, R.id.title_page, "field 'titlePage'");
    view = finder.findRequiredView(source, R.id.tv_statistics_bank, "field 'tv_statistics_bank'");
    target.tv_statistics_bank = finder.castView(view, R.id.tv_statistics_bank, "field 'tv_statistics_bank'");
    view = finder.findRequiredView(source, R.id.tv_statistics_time, "field 'tv_statistics_time'");
    target.tv_statistics_time = finder.castView(view, R.id.tv_statistics_time, "field 'tv_statistics_time'");
    view = finder.findRequiredView(source, R.id.layout_statistics_times, "field 'layout_statistics_times' and method 'onUiClick'");
    target.layout_statistics_times = finder.castView(view, R.id.layout_statistics_times, "field 'layout_statistics_times'");
    // Both rows share one handler, and onUiClick tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_statistics_bank, "field 'layoutStatisticsBank' and method 'onUiClick'");
    target.layoutStatisticsBank = finder.castView(view, R.id.layout_statistics_bank, "field 'layoutStatisticsBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mPager = null;
    target.toolbar = null;
    target.titlePage = null;
    target.tv_statistics_bank = null;
    target.tv_statistics_time = null;
    target.layout_statistics_times = null;
    target.layoutStatisticsBank = null;
  }
}
