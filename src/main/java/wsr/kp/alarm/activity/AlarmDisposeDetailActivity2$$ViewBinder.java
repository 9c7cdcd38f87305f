/*
 * Connects the views of the alarm detail screen to the fields of an AlarmDisposeDetailActivity2
 * and routes their events to its handler methods. bind goes through a fixed list of view ids. For
 * each one it looks the view up in source, casts it to the field's declared type and stores it on
 * target. For six of the views it also attaches a listener that forwards the event to a target
 * method. unbind clears the same set of fields again. bind must run after the target's layout is
 * in place, because every lookup here is mandatory.
 */
package wsr.kp.alarm.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The bound T lets the same binder serve the activity or any subclass of it. All writes go through
 * target, so the fields must stay non-private and keep exactly these names and types.
 */
public class AlarmDisposeDetailActivity2$$ViewBinder<T extends AlarmDisposeDetailActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * view is reused as a scratch variable for every lookup, so each listener must be attached right
   * after its own lookup and before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception carrying this description if the id is absent from
    // the layout. A renamed or removed view therefore shows up at bind time rather than as a null
    // field later.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found View to the field's declared type. A layout element of another
    // class makes the cast fail, and the same description appears in the error.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The description also names uiClick because this view both fills a field and receives the
    // click listener attached just below.
    view = finder.findRequiredView(source, R.id.btn_alarm_dispose_detail_reply_send, "field 'btnAlarmDisposeDetailReplySend' and method 'uiClick'");
    target.btnAlarmDisposeDetailReplySend = finder.castView(view, R.id.btn_alarm_dispose_detail_reply_send, "field 'btnAlarmDisposeDetailReplySend'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // the main thread has moved on. A fast double tap on send therefore reaches uiClick once, not
    // as two comment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, which uiClick uses to tell the send button, the favorite
        // icon and the phone number apart by id.
        target.uiClick(p0);
      }
    });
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
    // For the three list views the listener is set through an AdapterView cast rather than through
    // the field, since view is still the plain View from the lookup. All four item-click arguments
    // are forwarded unchanged.
    view = finder.findRequiredView(source, R.id.list_alarm_dispose_detail_person_in_charge, "field 'listAlarmDisposeDetailPersonInCharge' and method 'itemPersonInChargeClick'");
    target.listAlarmDisposeDetailPersonInCharge = finder.castView(view, R.id.list_alarm_dispose_detail_person_in_charge, "field 'listAlarmDisposeDetailPersonInCharge'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // p2 is the adapter position; the handler reads the contact's phone number from the
        // adapter at that index.
        target.itemPersonInChargeClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_person_in_charge, "field 'layoutAlarmDisposeDetailPersonInCharge'");
    target.layoutAlarmDisposeDetailPersonInCharge = finder.castView(view, R.id.layout_alarm_dispose_detail_person_in_charge, "field 'layoutAlarmDisposeDetailPersonInCharge'");
    view = finder.findRequiredView(source, R.id.list_alarm_dispose_detail_guard_in_charge, "field 'listAlarmDisposeDetailGuardInCharge' and method 'itemGuardInChargeClick'");
    target.listAlarmDisposeDetailGuardInCharge = finder.castView(view, R.id.list_alarm_dispose_detail_guard_in_charge, "field 'listAlarmDisposeDetailGuardInCharge'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemGuardInChargeClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_guard_in_charge, "field 'layoutAlarmDisposeDetailGuardInCharge'");
    target.layoutAlarmDisposeDetailGuardInCharge = finder.castView(view, R.id.layout_alarm_dispose_detail_guard_in_charge, "field 'layoutAlarmDisposeDetailGuardInCharge'");
    // The comment list forwards to the target's own onItemClick method, which picks the comment
    // the user is answering.
    view = finder.findRequiredView(source, R.id.list_alarm_dispose_detail_comment, "field 'listAlarmDisposeDetailComment' and method 'onItemClick'");
    target.listAlarmDisposeDetailComment = finder.castView(view, R.id.list_alarm_dispose_detail_comment, "field 'listAlarmDisposeDetailComment'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_alarm_dispose_detail_comment, "field 'layoutAlarmDisposeDetailComment'");
    target.layoutAlarmDisposeDetailComment = finder.castView(view, R.id.layout_alarm_dispose_detail_comment, "field 'layoutAlarmDisposeDetailComment'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.pb_alarm_dispose_detail, "field 'pbAlarmDisposeDetail'");
    target.pbAlarmDisposeDetail = finder.castView(view, R.id.pb_alarm_dispose_detail, "field 'pbAlarmDisposeDetail'");
    // The favorite icon and the security company phone text share the uiClick handler with the
    // send button, each through its own debouncing listener instance.
    view = finder.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'uiClick'");
    target.ivFavorite = finder.castView(view, R.id.ivFavorite, "field 'ivFavorite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alarm_securitycompany_tel, "field 'tvAlarmSecuritycompanyTel' and method 'uiClick'");
    target.tvAlarmSecuritycompanyTel = finder.castView(view, R.id.tv_alarm_securitycompany_tel, "field 'tvAlarmSecuritycompanyTel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person_in_charge, "field 'tvPersonInCharge'");
    target.tvPersonInCharge = finder.castView(view, R.id.tv_person_in_charge, "field 'tvPersonInCharge'");
    // The speed-dial widget is found under the btn_swift_reply id. Only the field is set here; the
    // activity attaches its menu listener later.
    view = finder.findRequiredView(source, R.id.btn_swift_reply, "field 'mFabSpeedDial'");
    target.mFabSpeedDial = finder.castView(view, R.id.btn_swift_reply, "field 'mFabSpeedDial'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity drops its references
   * to the view tree. The listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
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
  }
}
