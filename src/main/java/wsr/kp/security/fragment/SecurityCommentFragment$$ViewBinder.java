/*
 * Looks up the comment fragment's list view in the layout on bind and clears that reference on
 * unbind.
 */
package wsr.kp.security.fragment;

import android.view.View;

public class SecurityCommentFragment$$ViewBinder<T extends wsr.kp.security.fragment.SecurityCommentFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, naming the field in its message.
    view = finder.findRequiredView(source, wsr.kp.R.id.listview_news_comment, "field 'listview_news_comment'");
    target.listview_news_comment = finder.castView(view, wsr.kp.R.id.listview_news_comment, "field 'listview_news_comment'");
  }

  @Override public void unbind(T target) {
    target.listview_news_comment = null;
  }
}
