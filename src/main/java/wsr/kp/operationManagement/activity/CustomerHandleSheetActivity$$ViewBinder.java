/*
 * Fills CustomerHandleSheetActivity's view fields from its layout, wires its clicks, and later
 * clears those fields again. bind looks up each id in the source through the finder, casts the
 * view to the field's declared type and stores it on the target. Four of the views also get a
 * listener that forwards to the activity's single uiClick method, which tells them apart by view
 * id. unbind nulls all sixteen fields that bind set, so the activity must not use those views
 * afterwards.
 */
package wsr.kp.operationManagement.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;

/**
 * Bounding T by the activity lets the binder serve that class or a subclass, since every write
 * goes through the activity's own fields.
 */
public class CustomerHandleSheetActivity$$ViewBinder<T extends CustomerHandleSheetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. Each lookup is required, so a layout missing any of
   * these ids fails here with the quoted description naming the field, instead of leaving the
   * field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The cast uses the field's declared type, so a layout view of a different class fails at this
    // point rather than at first use.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_worksheet_number, "field 'tvWorksheetNumber' and method 'uiClick'");
    target.tvWorksheetNumber = finder.castView(view, R.id.tv_worksheet_number, "field 'tvWorksheetNumber'");
    // The listener must be attached before view is reassigned by the next lookup, or it would land
    // on the wrong view. The debouncing base class filters out rapid repeated clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. The clicked view is passed on
        // so uiClick can branch on its id.
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation_person, "field 'tvOperationPerson'");
    target.tvOperationPerson = finder.castView(view, R.id.tv_operation_person, "field 'tvOperationPerson'");
    view = finder.findRequiredView(source, R.id.lv_worksheet_chat, "field 'lvWorksheetChat'");
    target.lvWorksheetChat = finder.castView(view, R.id.lv_worksheet_chat, "field 'lvWorksheetChat'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.iv_send_photo, "field 'ivSendPhoto' and method 'uiClick'");
    target.ivSendPhoto = finder.castView(view, R.id.iv_send_photo, "field 'ivSendPhoto'");
    // Same forwarding as for the sheet number, here for the photo button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_handle_content, "field 'edtHandleContent'");
    target.edtHandleContent = finder.castView(view, R.id.edt_handle_content, "field 'edtHandleContent'");
    view = finder.findRequiredView(source, R.id.btn_send_text, "field 'btnSendText' and method 'uiClick'");
    target.btnSendText = finder.castView(view, R.id.btn_send_text, "field 'btnSendText'");
    // Same forwarding, for the text send button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_event_type, "field 'tvEventType'");
    target.tvEventType = finder.castView(view, R.id.tv_event_type, "field 'tvEventType'");
    view = finder.findRequiredView(source, R.id.tv_operation_person_tel, "field 'tvOperationPersonTel'");
    target.tvOperationPersonTel = finder.castView(view, R.id.tv_operation_person_tel, "field 'tvOperationPersonTel'");
    // The whole person row is clickable, not only the phone text, and uiClick dials whatever
    // tvOperationPersonTel shows.
    view = finder.findRequiredView(source, R.id.layout_operation_person, "field 'layoutOperationPerson' and method 'uiClick'");
    target.layoutOperationPerson = finder.castView(view, R.id.layout_operation_person, "field 'layoutOperationPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_overtime, "field 'ivOvertime'");
    target.ivOvertime = finder.castView(view, R.id.iv_overtime, "field 'ivOvertime'");
    view = finder.findRequiredView(source, R.id.tv_last_time, "field 'tvLastTime'");
    target.tvLastTime = finder.castView(view, R.id.tv_last_time, "field 'tvLastTime'");
    view = finder.findRequiredView(source, R.id.tv_event_type_title, "field 'tvEventTypeTitle'");
    target.tvEventTypeTitle = finder.castView(view, R.id.tv_event_type_title, "field 'tvEventTypeTitle'");
    view = finder.findRequiredView(source, R.id.layout_send_content, "field 'layoutSendContent'");
    target.layoutSendContent = finder.castView(view, R.id.layout_send_content, "field 'layoutSendContent'");
  }

  /**
   * This only drops the references; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvWorksheetNumber = null;
    target.tvOperationPerson = null;
    target.lvWorksheetChat = null;
    target.rlLvRefresh = null;
    target.ivSendPhoto = null;
    target.edtHandleContent = null;
    target.btnSendText = null;
    target.tvEventType = null;
    target.tvOperationPersonTel = null;
    target.layoutOperationPerson = null;
    target.ivOvertime = null;
    target.tvLastTime = null;
    target.tvEventTypeTitle = null;
    target.layoutSendContent = null;
  }
}
