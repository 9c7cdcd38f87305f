/*
 * Binds the comment fragment's list view field to the layout view with id listview_news_comment,
 * and sets the field back to null on unbind.
 */
package wsr.kp.knowledge.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.RefreshableListView;

public class KnowledgeCommentFragment$$ViewBinder<T extends KnowledgeCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so the
    // fragment's layout must contain this view.
    view = (View) finder.findRequiredView(source, R.id.listview_news_comment, "field 'listview_news_comment'");
    target.listview_news_comment = (RefreshableListView) finder.castView(view, R.id.listview_news_comment, "field 'listview_news_comment'");
  }

  @Override
  public void unbind(T target) {
    target.listview_news_comment = null;
  }
}
