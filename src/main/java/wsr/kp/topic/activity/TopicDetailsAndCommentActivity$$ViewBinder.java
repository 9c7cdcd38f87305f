/*
 * Wires the topic detail screen's layout views into the activity's fields and sends clicks on two
 * of them to the activity's click handler. bind looks up each required view by id, casts it to the
 * field's type and stores it on the target; unbind later clears those same fields. The activity's
 * fields must exist before bind runs, and every id must be present in the inflated layout.
 */
package wsr.kp.topic.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * Binder for one activity type; T lets the same code bind any subclass of that activity.
 */
public class TopicDetailsAndCommentActivity$$ViewBinder<T extends wsr.kp.topic.activity.TopicDetailsAndCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted text names the
    // field in that failure message; casting afterwards checks the view against the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lsv_topic_comment, "field 'lsv_topic_comment'");
    target.lsv_topic_comment = finder.castView(view, R.id.lsv_topic_comment, "field 'lsv_topic_comment'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.web_topic_details, "field 'webTopicDetails'");
    target.webTopicDetails = finder.castView(view, R.id.web_topic_details, "field 'webTopicDetails'");
    view = finder.findRequiredView(source, R.id.tv_t_comment, "field 'tvTComment'");
    target.tvTComment = finder.castView(view, R.id.tv_t_comment, "field 'tvTComment'");
    // This view both fills a field and gets a click listener, so the lookup message names both.
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'uiClick'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    // The debouncing listener filters out rapid repeat taps, so one burst of taps reaches uiClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    // The like icon shares uiClick with the send button; uiClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.img_cool, "field 'imgCool' and method 'uiClick'");
    target.imgCool = finder.castView(view, R.id.img_cool, "field 'imgCool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sofa, "field 'imgSofa'");
    target.imgSofa = finder.castView(view, R.id.img_sofa, "field 'imgSofa'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // The layout id and the field name differ here; the field is filled from the layout_authority
    // view.
    view = finder.findRequiredView(source, R.id.layout_authority, "field 'layoutSendTopicMessage'");
    target.layoutSendTopicMessage = finder.castView(view, R.id.layout_authority, "field 'layoutSendTopicMessage'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment'");
    target.ivAttachment = finder.castView(view, R.id.iv_attachment, "field 'ivAttachment'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.btn_attachment, "field 'btnAttachment'");
    target.btnAttachment = finder.castView(view, R.id.btn_attachment, "field 'btnAttachment'");
    view = finder.findRequiredView(source, R.id.layout_attachment, "field 'layoutAttachment'");
    target.layoutAttachment = finder.castView(view, R.id.layout_attachment, "field 'layoutAttachment'");
  }

  /**
   * Drops the activity's references to the bound views; the click listeners set in bind stay
   * attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.lsv_topic_comment = null;
    target.rlLvRefresh = null;
    target.webTopicDetails = null;
    target.tvTComment = null;
    target.btnSend = null;
    target.imgCool = null;
    target.imgSofa = null;
    target.scroll = null;
    target.layoutSendTopicMessage = null;
    target.appbar = null;
    target.ivAttachment = null;
    target.tvName = null;
    target.tvSize = null;
    target.btnAttachment = null;
    target.layoutAttachment = null;
  }
}
