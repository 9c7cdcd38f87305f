/*
 * Connects MessageBarFragment's two RelativeLayout fields to their views through ButterKnife. bind
 * looks up each id in source, throws if the view is missing, and casts it to the field's type.
 * unbind sets both fields back to null, so the fragment no longer holds the views.
 */
package wsr.kp.message.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class MessageBarFragment$$ViewBinder<T extends MessageBarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_daily_briefing, "field 'layoutDailyBriefing'");
    target.layoutDailyBriefing = finder.castView(view, R.id.layout_daily_briefing, "field 'layoutDailyBriefing'");
    view = finder.findRequiredView(source, R.id.layout_important_news, "field 'layoutImportantNews'");
    target.layoutImportantNews = finder.castView(view, R.id.layout_important_news, "field 'layoutImportantNews'");
  }

  @Override public void unbind(T target) {
    target.layoutDailyBriefing = null;
    target.layoutImportantNews = null;
  }
}
