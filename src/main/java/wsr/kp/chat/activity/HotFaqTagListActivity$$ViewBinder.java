/*
 * Finds the hot-tag screen's five views by id in source and stores each on the activity's matching
 * field, cast to that field's type; unbind clears the same five fields. It attaches no listeners,
 * so through this class the search box and button here respond to nothing.
 */
package wsr.kp.chat.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class HotFaqTagListActivity$$ViewBinder<T extends HotFaqTagListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // findRequiredView throws on a missing id, so the layout must contain all five views.
    view = finder.findRequiredView(source, R.id.et_chat_search, "field 'etChatSearch'");
    target.etChatSearch = finder.castView(view, R.id.et_chat_search, "field 'etChatSearch'");
    view = finder.findRequiredView(source, R.id.btn_chat_search, "field 'btnChatSearch'");
    target.btnChatSearch = finder.castView(view, R.id.btn_chat_search, "field 'btnChatSearch'");
    view = finder.findRequiredView(source, R.id.fl_chat_hot_tags, "field 'flChatHotTags'");
    target.flChatHotTags = finder.castView(view, R.id.fl_chat_hot_tags, "field 'flChatHotTags'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.etChatSearch = null;
    target.btnChatSearch = null;
    target.flChatHotTags = null;
  }
}
