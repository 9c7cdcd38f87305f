/*
 * Puts the help-and-feedback screen's views into the activity's fields and routes their taps to
 * the activity. bind finds each view by id in source, casts it to the field's type and stores it
 * on target. Six of these views send clicks to uiClick, and the FAQ list sends row taps to
 * itemGuardInChargeClick. unbind clears the same eleven fields, so the activity no longer holds
 * the views.
 */
package wsr.kp.chat.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class HelpAndFeedbackActivity$$ViewBinder<T extends HelpAndFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, so every id used here must exist in
   * the layout; the quoted text only names the field or method in that error. castView then casts
   * the view to the field's declared type and fails if the layout uses a different view class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
    target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
    // The edit box is both a field and a click target, so tapping it runs the same uiClick path as
    // the search button.
    view = finder.findRequiredView(source, R.id.et_chat_search, "field 'etChatSearch' and method 'uiClick'");
    target.etChatSearch = finder.castView(view, R.id.et_chat_search, "field 'etChatSearch'");
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts to the
    // main thread has run. This stops a fast double tap from running uiClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chat_search, "field 'btnChatSearch' and method 'uiClick'");
    target.btnChatSearch = finder.castView(view, R.id.btn_chat_search, "field 'btnChatSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_chat_search, "field 'lvChatSearch'");
    target.lvChatSearch = finder.castView(view, R.id.lv_chat_search, "field 'lvChatSearch'");
    // lvFaq gets an item listener instead of a click listener. The view is cast to AdapterView to
    // reach setOnItemClickListener, and the position p2 is what itemGuardInChargeClick uses to
    // pick the adapter row.
    view = finder.findRequiredView(source, R.id.lv_faq, "field 'lvFaq' and method 'itemGuardInChargeClick'");
    target.lvFaq = finder.castView(view, R.id.lv_faq, "field 'lvFaq'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.itemGuardInChargeClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_robot_service, "field 'ivRobotService' and method 'uiClick'");
    target.ivRobotService = finder.castView(view, R.id.iv_robot_service, "field 'ivRobotService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_online_worksheet, "field 'ivOnlineWorksheet' and method 'uiClick'");
    target.ivOnlineWorksheet = finder.castView(view, R.id.iv_online_worksheet, "field 'ivOnlineWorksheet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_feedback, "field 'ivFeedback' and method 'uiClick'");
    target.ivFeedback = finder.castView(view, R.id.iv_feedback, "field 'ivFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'uiClick'");
    target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.uiClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay on the views. The target must
   * not use these fields after this call.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.ivAd = null;
    target.etChatSearch = null;
    target.btnChatSearch = null;
    target.lvChatSearch = null;
    target.lvFaq = null;
    target.ivRobotService = null;
    target.ivOnlineWorksheet = null;
    target.ivFeedback = null;
    target.ivCall = null;
  }
}
