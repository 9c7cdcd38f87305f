/*
 * Binds every view field of AlarmDisposeDetailActivity from a view source and wires its click and
 * item-click callbacks. bind walks a fixed sequence: for each resource id it asks the Finder for
 * the view, fails if the id is absent, casts the view to the field's declared type and stores it
 * on the target. After some lookups it attaches a listener that forwards to a method of the
 * target. unbind clears the same fields to null. bind has to run before the activity reads any of
 * these fields, and the activity calls it from onCreate through ButterKnife.bind.
 */
package wsr.kp.alarm.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type parameter accepts the activity or any subclass of it, so the same binder fills
 * inherited fields. Both methods work only through the target passed in; the binder keeps no state
 * of its own between calls.
 */
public class AlarmDisposeDetailActivity$$ViewBinder<T extends wsr.kp.alarm.activity.AlarmDisposeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever holds the view tree, the activity itself here, and the Finder decides how
   * an id is looked up in it. findRequiredView throws if the id is missing from the layout, and
   * castView throws if the view is not of the field's type. The quoted description names the
   * field, and the method when one is bound, so the error says which binding failed. A failure
   * part way through leaves the earlier fields set and the later ones still null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each listener is attached to whatever view
    // it holds at that moment, so a listener block must stay directly after its own lookup.
    View view;
    // The host number and zone title views are relabelled for hsAlarm alarms by
    // setEmergencyContactPersonTitle in the activity.
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_host_number_title, "field 'tvAlarmDisposeDetailHostNumberTitle'");
    target.tvAlarmDisposeDetailHostNumberTitle = finder.castView(view, R.id.tv_alarm_dispose_detail_host_number_title, "field 'tvAlarmDisposeDetailHostNumberTitle'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_zone_pos_title, "field 'tvAlarmDisposeDetailZonePosTitle'");
    target.tvAlarmDisposeDetailZonePosTitle = finder.castView(view, R.id.tv_alarm_dispose_detail_zone_pos_title, "field 'tvAlarmDisposeDetailZonePosTitle'");
    // The toolbar and app bar bound here are later made the action bar and given the menu click
    // listener in initParams.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // This id carries both a field and a click method, so the description lists both; a missing id
    // breaks the field and the handler together.
    view = finder.findRequiredView(source, R.id.btn_alarm_dispose_detail_reply_send, "field 'btnAlarmDisposeDetailReplySend' and method 'uiClick'");
    target.btnAlarmDisposeDetailReplySend = finder.castView(view, R.id.btn_alarm_dispose_detail_reply_send, "field 'btnAlarmDisposeDetailReplySend'");
    // ButterKnife's debouncing listener ignores a click that arrives while a previous debounced
    // click is still being dispatched. A quick double tap on send, favourite or the phone number
    // therefore runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All three clickable views forward to the same uiClick, which tells them apart by the
          // id of p0, the clicked view.
          target.uiClick(p0);
        }
      });
    // The reply box is read when send is tapped and is refocused when a comment row is tapped.
    view = finder.findRequiredView(source, R.id.et_alarm_dispose_detail_reply_msg, "field 'etAlarmDisposeDetailReplyMsg'");
    target.etAlarmDisposeDetailReplyMsg = finder.castView(view, R.id.et_alarm_dispose_detail_reply_msg, "field 'etAlarmDisposeDetailReplyMsg'");
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_send_reply, "field 'layoutAlarmDisposeSendReply'");
    target.layoutAlarmDisposeSendReply = finder.castView(view, R.id.layout_alarm_dispose_send_reply, "field 'layoutAlarmDisposeSendReply'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_time, "field 'tvAlarmDisposeDetailTime'");
    target.tvAlarmDisposeDetailTime = finder.castView(view, R.id.tv_alarm_dispose_detail_time, "field 'tvAlarmDisposeDetailTime'");
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_time, "field 'layoutAlarmDisposeDetailTime'");
    target.layoutAlarmDisposeDetailTime = finder.castView(view, R.id.layout_alarm_dispose_detail_time, "field 'layoutAlarmDisposeDetailTime'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_alarm_branch, "field 'tvAlarmDisposeDetailAlarmBranch'");
    target.tvAlarmDisposeDetailAlarmBranch = finder.castView(view, R.id.tv_alarm_dispose_detail_alarm_branch, "field 'tvAlarmDisposeDetailAlarmBranch'");
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_alarm_branch, "field 'layoutAlarmDisposeDetailAlarmBranch'");
    target.layoutAlarmDisposeDetailAlarmBranch = finder.castView(view, R.id.layout_alarm_dispose_detail_alarm_branch, "field 'layoutAlarmDisposeDetailAlarmBranch'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_address, "field 'tvAlarmDisposeDetailAddress'");
    target.tvAlarmDisposeDetailAddress = finder.castView(view, R.id.tv_alarm_dispose_detail_address, "field 'tvAlarmDisposeDetailAddress'");
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_address, "field 'layoutAlarmDisposeDetailAddress'");
    target.layoutAlarmDisposeDetailAddress = finder.castView(view, R.id.layout_alarm_dispose_detail_address, "field 'layoutAlarmDisposeDetailAddress'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_host_number, "field 'tvAlarmDisposeDetailHostNumber'");
    target.tvAlarmDisposeDetailHostNumber = finder.castView(view, R.id.tv_alarm_dispose_detail_host_number, "field 'tvAlarmDisposeDetailHostNumber'");
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_host_number, "field 'layoutAlarmDisposeDetailHostNumber'");
    target.layoutAlarmDisposeDetailHostNumber = finder.castView(view, R.id.layout_alarm_dispose_detail_host_number, "field 'layoutAlarmDisposeDetailHostNumber'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_zone_pos, "field 'tvAlarmDisposeDetailZonePos'");
    target.tvAlarmDisposeDetailZonePos = finder.castView(view, R.id.tv_alarm_dispose_detail_zone_pos, "field 'tvAlarmDisposeDetailZonePos'");
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_zone_pos, "field 'layoutAlarmDisposeDetailZonePos'");
    target.layoutAlarmDisposeDetailZonePos = finder.castView(view, R.id.layout_alarm_dispose_detail_zone_pos, "field 'layoutAlarmDisposeDetailZonePos'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_security_company, "field 'tvAlarmDisposeDetailSecurityCompany'");
    target.tvAlarmDisposeDetailSecurityCompany = finder.castView(view, R.id.tv_alarm_dispose_detail_security_company, "field 'tvAlarmDisposeDetailSecurityCompany'");
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_security_company, "field 'layoutAlarmDisposeDetailSecurityCompany'");
    target.layoutAlarmDisposeDetailSecurityCompany = finder.castView(view, R.id.layout_alarm_dispose_detail_security_company, "field 'layoutAlarmDisposeDetailSecurityCompany'");
    // The on-duty staff list gets an item listener rather than a click listener. The view is cast
    // to AdapterView for that, which fails if the layout uses another kind of view for this id.
    view = finder.findRequiredView(source, R.id.list_alarm_dispose_detail_person_in_charge, "field 'listAlarmDisposeDetailPersonInCharge' and method 'itemPersonInChargeClick'");
    target.listAlarmDisposeDetailPersonInCharge = finder.castView(view, R.id.list_alarm_dispose_detail_person_in_charge, "field 'listAlarmDisposeDetailPersonInCharge'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // The four arguments pass through unchanged; p2 is the row position that the target uses
        // to index its adapter.
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The target handler reads the tapped row's phone number and opens the dialer with it.
          target.itemPersonInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_person_in_charge, "field 'layoutAlarmDisposeDetailPersonInCharge'");
    target.layoutAlarmDisposeDetailPersonInCharge = finder.castView(view, R.id.layout_alarm_dispose_detail_person_in_charge, "field 'layoutAlarmDisposeDetailPersonInCharge'");
    // Same pattern as the staff list above: a field and an item handler share this lookup.
    view = finder.findRequiredView(source, R.id.list_alarm_dispose_detail_guard_in_charge, "field 'listAlarmDisposeDetailGuardInCharge' and method 'itemGuardInChargeClick'");
    target.listAlarmDisposeDetailGuardInCharge = finder.castView(view, R.id.list_alarm_dispose_detail_guard_in_charge, "field 'listAlarmDisposeDetailGuardInCharge'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Forwards to the guard list handler, which dials the tapped row's number.
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_guard_in_charge, "field 'layoutAlarmDisposeDetailGuardInCharge'");
    target.layoutAlarmDisposeDetailGuardInCharge = finder.castView(view, R.id.layout_alarm_dispose_detail_guard_in_charge, "field 'layoutAlarmDisposeDetailGuardInCharge'");
    // For the comment list the target method is itself named onItemClick, with the same parameters
    // as the listener method that calls it.
    view = finder.findRequiredView(source, R.id.list_alarm_dispose_detail_comment, "field 'listAlarmDisposeDetailComment' and method 'onItemClick'");
    target.listAlarmDisposeDetailComment = finder.castView(view, R.id.list_alarm_dispose_detail_comment, "field 'listAlarmDisposeDetailComment'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Qualifying the call with target reaches the activity's handler rather than recursing
          // into this listener's own onItemClick.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_comment, "field 'layoutAlarmDisposeDetailComment'");
    target.layoutAlarmDisposeDetailComment = finder.castView(view, R.id.layout_alarm_dispose_detail_comment, "field 'layoutAlarmDisposeDetailComment'");
    // The activity scrolls this view to the bottom after new comments arrive.
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // The progress bar is shown while a comment is being sent and hidden when any request
    // finishes.
    view = finder.findRequiredView(source, R.id.pb_alarm_dispose_detail, "field 'pbAlarmDisposeDetail'");
    target.pbAlarmDisposeDetail = finder.castView(view, R.id.pb_alarm_dispose_detail, "field 'pbAlarmDisposeDetail'");
    // The favourite icon is the second of the three views routed to uiClick.
    view = finder.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'uiClick'");
    target.ivFavorite = finder.castView(view, R.id.ivFavorite, "field 'ivFavorite'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    // The security company number is the third view routed to uiClick; tapping it opens the dialer
    // with the displayed text.
    view = finder.findRequiredView(source, R.id.tv_alarm_securitycompany_tel, "field 'tvAlarmSecuritycompanyTel' and method 'uiClick'");
    target.tvAlarmSecuritycompanyTel = finder.castView(view, R.id.tv_alarm_securitycompany_tel, "field 'tvAlarmSecuritycompanyTel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_person_in_charge, "field 'tvPersonInCharge'");
    target.tvPersonInCharge = finder.castView(view, R.id.tv_person_in_charge, "field 'tvPersonInCharge'");
    // Here the field name differs from the id: btn_swift_reply holds the speed dial whose inner
    // fab the send button clicks when the reply box is empty.
    view = finder.findRequiredView(source, R.id.btn_swift_reply, "field 'mFabSpeedDial'");
    target.mFabSpeedDial = finder.castView(view, R.id.btn_swift_reply, "field 'mFabSpeedDial'");
    view = finder.findRequiredView(source, R.id.lst_disposal_progress, "field 'lstDisposalProgress'");
    target.lstDisposalProgress = finder.castView(view, R.id.lst_disposal_progress, "field 'lstDisposalProgress'");
    // Which of the progress and result layouts are visible is decided by the platform type checked
    // in initParams.
    view = finder.findRequiredView(source, R.id.layout_disposal_progress, "field 'layoutDisposalProgress'");
    target.layoutDisposalProgress = finder.castView(view, R.id.layout_disposal_progress, "field 'layoutDisposalProgress'");
    view = finder.findRequiredView(source, R.id.layout_disposal_result, "field 'layoutDisposalResult'");
    target.layoutDisposalResult = finder.castView(view, R.id.layout_disposal_result, "field 'layoutDisposalResult'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tv_no_data, "field 'tvNoData'");
    // A pull on this refresh layout reloads the alarm info and the preplan list.
    view = finder.findRequiredView(source, R.id.srl_update, "field 'srlUpdate'");
    target.srlUpdate = finder.castView(view, R.id.srl_update, "field 'srlUpdate'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.alarm_img, "field 'alarmImg'");
    target.alarmImg = finder.castView(view, R.id.alarm_img, "field 'alarmImg'");
    view = finder.findRequiredView(source, R.id.video, "field 'video'");
    target.video = finder.castView(view, R.id.video, "field 'video'");
    // The result panel views from here on are also looked up again by id in getHandleResult, which
    // finds the same views with findViewById.
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_alarm_tel, "field 'tvAlarmDisposeDetailAlarmTel'");
    target.tvAlarmDisposeDetailAlarmTel = finder.castView(view, R.id.tv_alarm_dispose_detail_alarm_tel, "field 'tvAlarmDisposeDetailAlarmTel'");
    // The monitoring center layout is hidden when the platform type is 1.
    view = finder.findRequiredView(source, R.id.layout_monitoring_center, "field 'layoutMonitoringCenter'");
    target.layoutMonitoringCenter = finder.castView(view, R.id.layout_monitoring_center, "field 'layoutMonitoringCenter'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_alarm_real_time_video_title, "field 'tvAlarmDisposeDetailAlarmRealTimeVideoTitle'");
    target.tvAlarmDisposeDetailAlarmRealTimeVideoTitle = finder.castView(view, R.id.tv_alarm_dispose_detail_alarm_real_time_video_title, "field 'tvAlarmDisposeDetailAlarmRealTimeVideoTitle'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_alarm_real_time_video, "field 'tvAlarmDisposeDetailAlarmRealTimeVideo'");
    target.tvAlarmDisposeDetailAlarmRealTimeVideo = finder.castView(view, R.id.tv_alarm_dispose_detail_alarm_real_time_video, "field 'tvAlarmDisposeDetailAlarmRealTimeVideo'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_alarm_playback_video_title, "field 'tvAlarmDisposeDetailAlarmPlaybackVideoTitle'");
    target.tvAlarmDisposeDetailAlarmPlaybackVideoTitle = finder.castView(view, R.id.tv_alarm_dispose_detail_alarm_playback_video_title, "field 'tvAlarmDisposeDetailAlarmPlaybackVideoTitle'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_alarm_playback_video, "field 'tvAlarmDisposeDetailAlarmPlaybackVideo'");
    target.tvAlarmDisposeDetailAlarmPlaybackVideo = finder.castView(view, R.id.tv_alarm_dispose_detail_alarm_playback_video, "field 'tvAlarmDisposeDetailAlarmPlaybackVideo'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_se_feedback_title, "field 'tvAlarmDisposeDetailSeFeedbackTitle'");
    target.tvAlarmDisposeDetailSeFeedbackTitle = finder.castView(view, R.id.tv_alarm_dispose_detail_se_feedback_title, "field 'tvAlarmDisposeDetailSeFeedbackTitle'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_se_feedback, "field 'tvAlarmDisposeDetailSeFeedback'");
    target.tvAlarmDisposeDetailSeFeedback = finder.castView(view, R.id.tv_alarm_dispose_detail_se_feedback, "field 'tvAlarmDisposeDetailSeFeedback'");
    view = finder.findRequiredView(source, R.id.tv_handle_result, "field 'tvHandleResult'");
    target.tvHandleResult = finder.castView(view, R.id.tv_handle_result, "field 'tvHandleResult'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_alarm_result, "field 'tvAlarmDisposeDetailAlarmResult'");
    target.tvAlarmDisposeDetailAlarmResult = finder.castView(view, R.id.tv_alarm_dispose_detail_alarm_result, "field 'tvAlarmDisposeDetailAlarmResult'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_operator, "field 'tvAlarmDisposeDetailOperator'");
    target.tvAlarmDisposeDetailOperator = finder.castView(view, R.id.tv_alarm_dispose_detail_operator, "field 'tvAlarmDisposeDetailOperator'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_operate_time, "field 'tvAlarmDisposeDetailOperateTime'");
    target.tvAlarmDisposeDetailOperateTime = finder.castView(view, R.id.tv_alarm_dispose_detail_operate_time, "field 'tvAlarmDisposeDetailOperateTime'");
    // The three views ending in 2 are made visible only when matching result entries arrive.
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_alarm_result2, "field 'tvAlarmDisposeDetailAlarmResult2'");
    target.tvAlarmDisposeDetailAlarmResult2 = finder.castView(view, R.id.tv_alarm_dispose_detail_alarm_result2, "field 'tvAlarmDisposeDetailAlarmResult2'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_operator2, "field 'tvAlarmDisposeDetailOperator2'");
    target.tvAlarmDisposeDetailOperator2 = finder.castView(view, R.id.tv_alarm_dispose_detail_operator2, "field 'tvAlarmDisposeDetailOperator2'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_operate_time2, "field 'tvAlarmDisposeDetailOperateTime2'");
    target.tvAlarmDisposeDetailOperateTime2 = finder.castView(view, R.id.tv_alarm_dispose_detail_operate_time2, "field 'tvAlarmDisposeDetailOperateTime2'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.tv_alarm_dispose_detail_alarm_remark, "field 'tvAlarmDisposeDetailAlarmRemark'");
    target.tvAlarmDisposeDetailAlarmRemark = finder.castView(view, R.id.tv_alarm_dispose_detail_alarm_remark, "field 'tvAlarmDisposeDetailAlarmRemark'");
    view = finder.findRequiredView(source, R.id.layout_alarm_detail, "field 'layoutAlarmDetail'");
    target.layoutAlarmDetail = finder.castView(view, R.id.layout_alarm_detail, "field 'layoutAlarmDetail'");
  }

  /**
   * Clears exactly the fields bind set, in the same order. Listeners attached in bind stay on the
   * views; only the target's references are dropped, so code that reads a field after unbind gets
   * null.
   */
  @Override public void unbind(T target) {
    target.tvAlarmDisposeDetailHostNumberTitle = null;
    target.tvAlarmDisposeDetailZonePosTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.btnAlarmDisposeDetailReplySend = null;
    target.etAlarmDisposeDetailReplyMsg = null;
    target.layoutAlarmDisposeSendReply = null;
    target.tvAlarmDisposeDetailTime = null;
    target.layoutAlarmDisposeDetailTime = null;
    target.tvAlarmDisposeDetailAlarmBranch = null;
    target.layoutAlarmDisposeDetailAlarmBranch = null;
    target.tvAlarmDisposeDetailAddress = null;
    target.layoutAlarmDisposeDetailAddress = null;
    target.tvAlarmDisposeDetailHostNumber = null;
    target.layoutAlarmDisposeDetailHostNumber = null;
    target.tvAlarmDisposeDetailZonePos = null;
    target.layoutAlarmDisposeDetailZonePos = null;
    target.tvAlarmDisposeDetailSecurityCompany = null;
    target.layoutAlarmDisposeDetailSecurityCompany = null;
    target.listAlarmDisposeDetailPersonInCharge = null;
    target.layoutAlarmDisposeDetailPersonInCharge = null;
    target.listAlarmDisposeDetailGuardInCharge = null;
    target.layoutAlarmDisposeDetailGuardInCharge = null;
    target.listAlarmDisposeDetailComment = null;
    target.layoutAlarmDisposeDetailComment = null;
    target.scroll = null;
    target.pbAlarmDisposeDetail = null;
    target.ivFavorite = null;
    target.tvAlarmSecuritycompanyTel = null;
    target.tvPersonInCharge = null;
    target.mFabSpeedDial = null;
    target.lstDisposalProgress = null;
    target.layoutDisposalProgress = null;
    target.layoutDisposalResult = null;
    target.tvNoData = null;
    target.srlUpdate = null;
    target.textView = null;
    target.alarmImg = null;
    target.video = null;
    target.tvAlarmDisposeDetailAlarmTel = null;
    target.layoutMonitoringCenter = null;
    target.tvAlarmDisposeDetailAlarmRealTimeVideoTitle = null;
    target.tvAlarmDisposeDetailAlarmRealTimeVideo = null;
    target.tvAlarmDisposeDetailAlarmPlaybackVideoTitle = null;
    target.tvAlarmDisposeDetailAlarmPlaybackVideo = null;
    target.tvAlarmDisposeDetailSeFeedbackTitle = null;
    target.tvAlarmDisposeDetailSeFeedback = null;
    target.tvHandleResult = null;
    target.tvAlarmDisposeDetailAlarmResult = null;
    target.tvAlarmDisposeDetailOperator = null;
    target.tvAlarmDisposeDetailOperateTime = null;
    target.tvAlarmDisposeDetailAlarmResult2 = null;
    target.tvAlarmDisposeDetailOperator2 = null;
    target.tvAlarmDisposeDetailOperateTime2 = null;
    target.tvRemarks = null;
    target.tvAlarmDisposeDetailAlarmRemark = null;
    target.layoutAlarmDetail = null;
  }
}
