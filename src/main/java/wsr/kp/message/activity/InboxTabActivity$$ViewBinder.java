package wsr.kp.message.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class InboxTabActivity$$ViewBinder<T extends InboxTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    // castView fails when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_new_daily_briefing, "field 'ivNewDailyBriefing'");
    target.ivNewDailyBriefing = finder.castView(view, R.id.iv_new_daily_briefing, "field 'ivNewDailyBriefing'");
    view = finder.findRequiredView(source, R.id.rlt_daily_briefing, "field 'rltDailyBriefing' and method 'uiClick'");
    target.rltDailyBriefing = finder.castView(view, R.id.rlt_daily_briefing, "field 'rltDailyBriefing'");
    // All four rows call the same uiClick, which tells them apart by view id. The debouncing
    // listener ignores further clicks until its re-enable runs on the main thread, so a double tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_new_important_news, "field 'ivNewImportantNews'");
    target.ivNewImportantNews = finder.castView(view, R.id.iv_new_important_news, "field 'ivNewImportantNews'");
    view = finder.findRequiredView(source, R.id.rlt_important_news, "field 'rltImportantNews' and method 'uiClick'");
    target.rltImportantNews = finder.castView(view, R.id.rlt_important_news, "field 'rltImportantNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_new_my_feedback, "field 'ivNewMyFeedback'");
    target.ivNewMyFeedback = finder.castView(view, R.id.iv_new_my_feedback, "field 'ivNewMyFeedback'");
    view = finder.findRequiredView(source, R.id.rlt_my_feedback, "field 'rltMyFeedback' and method 'uiClick'");
    target.rltMyFeedback = finder.castView(view, R.id.rlt_my_feedback, "field 'rltMyFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_new_my_worksheet, "field 'ivNewMyWorksheet'");
    target.ivNewMyWorksheet = finder.castView(view, R.id.iv_new_my_worksheet, "field 'ivNewMyWorksheet'");
    view = finder.findRequiredView(source, R.id.rlt_my_worksheet, "field 'rltMyWorksheet' and method 'uiClick'");
    target.rltMyWorksheet = finder.castView(view, R.id.rlt_my_worksheet, "field 'rltMyWorksheet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
  }

  /**
   * Clears the view fields only; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivNewDailyBriefing = null;
    target.rltDailyBriefing = null;
    target.ivNewImportantNews = null;
    target.rltImportantNews = null;
    target.ivNewMyFeedback = null;
    target.rltMyFeedback = null;
    target.ivNewMyWorksheet = null;
    target.rltMyWorksheet = null;
  }
}
