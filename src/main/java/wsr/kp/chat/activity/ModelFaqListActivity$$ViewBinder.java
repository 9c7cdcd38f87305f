/*
 * Wires the FAQ list screen's views into a ModelFaqListActivity. bind looks up each view by id in
 * source and casts it into the matching target field, then attaches the search-button and
 * list-item listeners, which forward to the activity. unbind clears every field that bind set, and
 * bind must run before the activity touches any of them.
 */
package wsr.kp.chat.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class ModelFaqListActivity$$ViewBinder<T extends ModelFaqListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.et_chat_search, "field 'etChatSearch'");
    target.etChatSearch = finder.castView(view, R.id.et_chat_search, "field 'etChatSearch'");
    view = finder.findRequiredView(source, R.id.btn_chat_search, "field 'btnChatSearch' and method 'onClick'");
    target.btnChatSearch = finder.castView(view, R.id.btn_chat_search, "field 'btnChatSearch'");
    // The debouncing listener drops a click that follows too closely on another, so a quick double
    // tap starts one search rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.lv_chat_search, "field 'lvChatSearch'");
    target.lvChatSearch = finder.castView(view, R.id.lv_chat_search, "field 'lvChatSearch'");
    view = finder.findRequiredView(source, R.id.list_sequence, "field 'listSequence' and method 'itemGuardInChargeClick'");
    // The item listener hands all four arguments through unchanged, so the activity receives the
    // same position the list reports.
    target.listSequence = finder.castView(view, R.id.list_sequence, "field 'listSequence'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the old views be collected; the activity must not use them after
    // this.
    target.toolbar = null;
    target.appbar = null;
    target.etChatSearch = null;
    target.btnChatSearch = null;
    target.lvChatSearch = null;
    target.listSequence = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
