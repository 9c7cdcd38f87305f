/*
 * Connects the chat screen's views to its fields. bind looks up the toolbar, app bar, chat list
 * and keyboard bar by resource id in the given source, casts each one to its field's type and
 * stores it on the activity. unbind clears the same four fields.
 */
package wsr.kp.chat.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ChatActivity$$ViewBinder<T extends wsr.kp.chat.activity.ChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id; the quoted field name goes
    // into that failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppbar'");
    target.mAppbar = finder.castView(view, R.id.appbar, "field 'mAppbar'");
    view = finder.findRequiredView(source, R.id.lv_chat, "field 'mLvChat'");
    target.mLvChat = finder.castView(view, R.id.lv_chat, "field 'mLvChat'");
    view = finder.findRequiredView(source, R.id.ek_bar, "field 'mEkBar'");
    target.mEkBar = finder.castView(view, R.id.ek_bar, "field 'mEkBar'");
  }

  @Override 
  public void unbind(T target) {
    target.mToolbar = null;
    target.mAppbar = null;
    target.mLvChat = null;
    target.mEkBar = null;
  }
}
