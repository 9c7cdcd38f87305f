/*
 * Wires the views of FAQAnswerActivity's layout into its fields and routes their events to its
 * handlers. bind looks up each id in source, casts the view to the field's type and stores it on
 * target. Three clickable views share one uiClick handler, and the FAQ list forwards item clicks
 * to itemGuardInChargeClick. unbind clears the same eight fields, so bind must run before those
 * fields are read.
 */
package wsr.kp.chat.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class FAQAnswerActivity$$ViewBinder<T extends FAQAnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and castView throws when the
    // view's class does not match the field type; the quoted text names the field in that error.
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.iv_ad, "field 'ivAd'");
    target.ivAd = finder.castView(view, wsr.kp.R.id.iv_ad, "field 'ivAd'");
    view = finder.findRequiredView(source, wsr.kp.R.id.et_chat_search, "field 'etChatSearch' and method 'uiClick'");
    target.etChatSearch = finder.castView(view, wsr.kp.R.id.et_chat_search, "field 'etChatSearch'");
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a quick
    // double tap opens one screen rather than two. The search box, search button and sure button
    // all call the same uiClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.btn_chat_search, "field 'btnChatSearch' and method 'uiClick'");
    target.btnChatSearch = finder.castView(view, wsr.kp.R.id.btn_chat_search, "field 'btnChatSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.lv_chat_search, "field 'lvChatSearch'");
    target.lvChatSearch = finder.castView(view, wsr.kp.R.id.lv_chat_search, "field 'lvChatSearch'");
    view = finder.findRequiredView(source, wsr.kp.R.id.btn_sure, "field 'btnSure' and method 'uiClick'");
    target.btnSure = finder.castView(view, wsr.kp.R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.lv_faq, "field 'lvFaq' and method 'itemGuardInChargeClick'");
    target.lvFaq = finder.castView(view, wsr.kp.R.id.lv_faq, "field 'lvFaq'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemGuardInChargeClick(p0, p1, p2, p3);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.ivAd = null;
    target.etChatSearch = null;
    target.btnChatSearch = null;
    target.lvChatSearch = null;
    target.btnSure = null;
    target.lvFaq = null;
  }
}
