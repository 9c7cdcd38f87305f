/*
 * Connects the detail-and-comment screen's layout views to the activity's fields and sends its
 * clicks to the activity. bind looks up each required view by id in source, casts it to the
 * field's type and stores it on the target. Three of those views (view detail, view comments,
 * send) also get a listener that forwards the tapped view to onUiClick. unbind clears the same
 * eight fields, so the activity must not touch them after unbinding.
 */
package wsr.kp.knowledge.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * Generic over T so any subclass of the activity can be bound with the same field assignments.
 */
public class KnowledgeWebDetailCommentActivity$$ViewBinder<T extends KnowledgeWebDetailCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and where there is one the click method, for the
    // error raised when the id is absent from the layout being bound.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.security_view_pager, "field 'security_view_pager'");
    target.security_view_pager = finder.castView(view, R.id.security_view_pager, "field 'security_view_pager'");
    view = finder.findRequiredView(source, R.id.action_comment_count, "field 'action_comment_count'");
    target.action_comment_count = finder.castView(view, R.id.action_comment_count, "field 'action_comment_count'");
    view = finder.findRequiredView(source, R.id.action_view_detail, "field 'action_view_detail' and method 'onUiClick'");
    target.action_view_detail = finder.castView(view, R.id.action_view_detail, "field 'action_view_detail'");
    // The debouncing listener drops repeated taps that arrive in quick succession. All three
    // listeners share onUiClick, which tells the buttons apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.emoji_titile_input, "field 'emoji_titile_input'");
    target.emoji_titile_input = finder.castView(view, R.id.emoji_titile_input, "field 'emoji_titile_input'");
    view = finder.findRequiredView(source, R.id.action_view_comment, "field 'action_view_comment' and method 'onUiClick'");
    target.action_view_comment = finder.castView(view, R.id.action_view_comment, "field 'action_view_comment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.send_comment, "field 'send_comment' and method 'onUiClick'");
    target.send_comment = finder.castView(view, R.id.send_comment, "field 'send_comment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.emoji_title, "field 'emojiTitle'");
    target.emojiTitle = finder.castView(view, R.id.emoji_title, "field 'emojiTitle'");
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.security_view_pager = null;
    target.action_comment_count = null;
    target.action_view_detail = null;
    target.emoji_titile_input = null;
    target.action_view_comment = null;
    target.send_comment = null;
    target.emojiTitle = null;
  }
}
