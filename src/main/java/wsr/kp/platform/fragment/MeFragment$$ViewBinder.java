/*
 * Binds the views of MeFragment's layout to the fragment's fields and wires its click handling.
 * bind looks up each required view in source by resource id, casts it to the field's declared type
 * and stores it on target. Three of those views also get a debouncing click listener that forwards
 * to target.uiClick. unbind sets every field bound here back to null. bind must run after the
 * layout exists and before the fragment touches any of these fields.
 */
package wsr.kp.platform.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type parameter lets the same binder fill a MeFragment or any subclass of it, since bind only
 * writes fields that MeFragment declares.
 */
public class MeFragment$$ViewBinder<T extends wsr.kp.platform.fragment.MeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops with an error that quotes the description string when the id is
    // absent from source, so a layout missing one of these ids fails here instead of leaving a
    // null field to fail later.
    view = finder.findRequiredView(source, R.id.t_item_civAvatar, "field 'tItemCivAvatar'");
    // castView converts the found view to the field's declared type (CircleImageView here); a view
    // of another class fails with the same description instead of a bare ClassCastException.
    target.tItemCivAvatar = finder.castView(view, R.id.t_item_civAvatar, "field 'tItemCivAvatar'");
    // The description names both the field and uiClick because this view is stored and also
    // receives a click listener below.
    view = finder.findRequiredView(source, R.id.rvPortrait, "field 'rvPortrait' and method 'uiClick'");
    target.rvPortrait = finder.castView(view, R.id.rvPortrait, "field 'rvPortrait'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on the portrait runs uiClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view; uiClick switches on its id to decide what to open.
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivLogin, "field 'ivLogin'");
    target.ivLogin = finder.castView(view, R.id.ivLogin, "field 'ivLogin'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    // Second of the three clickable views; it reaches the same uiClick, which tells them apart by
    // id.
    view = finder.findRequiredView(source, R.id.ic_scan_to_login, "field 'icScanToLogin' and method 'uiClick'");
    target.icScanToLogin = finder.castView(view, R.id.ic_scan_to_login, "field 'icScanToLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_draft, "field 'ivDraft'");
    target.ivDraft = finder.castView(view, R.id.iv_draft, "field 'ivDraft'");
    view = finder.findRequiredView(source, R.id.tv_topic_count, "field 'tvTopicCount'");
    target.tvTopicCount = finder.castView(view, R.id.tv_topic_count, "field 'tvTopicCount'");
    view = finder.findRequiredView(source, R.id.rvDraftBox, "field 'rvDraftBox'");
    target.rvDraftBox = finder.castView(view, R.id.rvDraftBox, "field 'rvDraftBox'");
    view = finder.findRequiredView(source, R.id.fl_draft, "field 'flDraft'");
    target.flDraft = finder.castView(view, R.id.fl_draft, "field 'flDraft'");
    view = finder.findRequiredView(source, R.id.iv_inbox, "field 'ivInbox'");
    target.ivInbox = finder.castView(view, R.id.iv_inbox, "field 'ivInbox'");
    view = finder.findRequiredView(source, R.id.iv_inbox_count, "field 'ivInboxCount'");
    target.ivInboxCount = finder.castView(view, R.id.iv_inbox_count, "field 'ivInboxCount'");
    view = finder.findRequiredView(source, R.id.rvInbox, "field 'rvInbox'");
    target.rvInbox = finder.castView(view, R.id.rvInbox, "field 'rvInbox'");
    view = finder.findRequiredView(source, R.id.fl_inbox, "field 'flInbox'");
    target.flInbox = finder.castView(view, R.id.fl_inbox, "field 'flInbox'");
    view = finder.findRequiredView(source, R.id.iv_topic, "field 'ivTopic'");
    target.ivTopic = finder.castView(view, R.id.iv_topic, "field 'ivTopic'");
    view = finder.findRequiredView(source, R.id.rvMyTopic, "field 'rvMyTopic'");
    target.rvMyTopic = finder.castView(view, R.id.rvMyTopic, "field 'rvMyTopic'");
    view = finder.findRequiredView(source, R.id.fl_topic, "field 'flTopic'");
    target.flTopic = finder.castView(view, R.id.fl_topic, "field 'flTopic'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection'");
    target.ivCollection = finder.castView(view, R.id.iv_collection, "field 'ivCollection'");
    view = finder.findRequiredView(source, R.id.rvCollection, "field 'rvCollection'");
    target.rvCollection = finder.castView(view, R.id.rvCollection, "field 'rvCollection'");
    view = finder.findRequiredView(source, R.id.fl_collection, "field 'flCollection'");
    target.flCollection = finder.castView(view, R.id.fl_collection, "field 'flCollection'");
    view = finder.findRequiredView(source, R.id.iv_set, "field 'ivSet'");
    target.ivSet = finder.castView(view, R.id.iv_set, "field 'ivSet'");
    view = finder.findRequiredView(source, R.id.rvFeedback, "field 'rvFeedback'");
    target.rvFeedback = finder.castView(view, R.id.rvFeedback, "field 'rvFeedback'");
    // Third clickable view; uiClick has a case for fl_feedback, although the feedback screen
    // itself is opened from rvFeedback's ripple callback.
    view = finder.findRequiredView(source, R.id.fl_feedback, "field 'flFeedback' and method 'uiClick'");
    target.flFeedback = finder.castView(view, R.id.fl_feedback, "field 'flFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvSetting, "field 'rvSetting'");
    target.rvSetting = finder.castView(view, R.id.rvSetting, "field 'rvSetting'");
    view = finder.findRequiredView(source, R.id.fl_set, "field 'flSet'");
    target.flSet = finder.castView(view, R.id.fl_set, "field 'flSet'");
    view = finder.findRequiredView(source, R.id.iv_feedback, "field 'ivFeedback'");
    target.ivFeedback = finder.castView(view, R.id.iv_feedback, "field 'ivFeedback'");
  }

  /**
   * Clears exactly the fields that bind filled, so the fragment keeps no references to views of a
   * layout that has been released.
   */
  @Override public void unbind(T target) {
    target.tItemCivAvatar = null;
    target.rvPortrait = null;
    target.ivLogin = null;
    target.tvName = null;
    target.icScanToLogin = null;
    target.ivDraft = null;
    target.tvTopicCount = null;
    target.rvDraftBox = null;
    target.flDraft = null;
    target.ivInbox = null;
    target.ivInboxCount = null;
    target.rvInbox = null;
    target.flInbox = null;
    target.ivTopic = null;
    target.rvMyTopic = null;
    target.flTopic = null;
    target.ivCollection = null;
    target.rvCollection = null;
    target.flCollection = null;
    target.ivSet = null;
    target.rvFeedback = null;
    // Only the field is cleared here; the click listener set in bind stays attached to the view
    // itself.
    target.flFeedback = null;
    target.rvSetting = null;
    target.flSet = null;
    target.ivFeedback = null;
  }
}
