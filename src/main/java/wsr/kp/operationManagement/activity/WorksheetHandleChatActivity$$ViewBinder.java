/*
 * Binds the chat activity's views for ButterKnife. bind looks up each required view by id in the
 * given source, casts it to the target's field type and stores it. It also attaches click
 * listeners to the three clickable controls, and unbind clears the same fields. Every click on
 * those controls ends in the target's uiClick method, which tells them apart by view id.
 */
package wsr.kp.operationManagement.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

/**
 * T is bound to the activity type, so the binder can write the activity's package-private fields
 * directly and call uiClick.
 */
public class WorksheetHandleChatActivity$$ViewBinder<T extends wsr.kp.operationManagement.activity.WorksheetHandleChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, and each click listener is attached right after its own
    // lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.edt_describe, "field 'edtDescribe'");
    target.edtDescribe = finder.castView(view, R.id.edt_describe, "field 'edtDescribe'");
    view = finder.findRequiredView(source, R.id.grid_handle_img, "field 'gridHandleImg'");
    target.gridHandleImg = finder.castView(view, R.id.grid_handle_img, "field 'gridHandleImg'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.lv_worksheet_chat, "field 'lvWorksheetChat'");
    target.lvWorksheetChat = finder.castView(view, R.id.lv_worksheet_chat, "field 'lvWorksheetChat'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.edt_handle_content, "field 'edtHandleContent'");
    target.edtHandleContent = finder.castView(view, R.id.edt_handle_content, "field 'edtHandleContent'");
    // The description names both the field and the click method, so a missing photo button is
    // reported against both.
    view = finder.findRequiredView(source, R.id.iv_send_photo, "field 'ivSendPhoto' and method 'uiClick'");
    target.ivSendPhoto = finder.castView(view, R.id.iv_send_photo, "field 'ivSendPhoto'");
    // DebouncingOnClickListener forwards through doClick and drops a second tap that arrives
    // before the first has been processed, so one quick double tap reaches uiClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_send_text, "field 'btnSendText' and method 'uiClick'");
    target.btnSendText = finder.castView(view, R.id.btn_send_text, "field 'btnSendText'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'");
    target.tvFinishTime = finder.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'");
    view = finder.findRequiredView(source, R.id.layout_send_content, "field 'layoutSendContent'");
    target.layoutSendContent = finder.castView(view, R.id.layout_send_content, "field 'layoutSendContent'");
    view = finder.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'uiClick'");
    target.btnComment = finder.castView(view, R.id.btn_comment, "field 'btnComment'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  /**
   * Only the fields are set to null here; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.edtDescribe = null;
    target.gridHandleImg = null;
    target.tvCreateTime = null;
    target.lvWorksheetChat = null;
    target.rlLvRefresh = null;
    target.edtHandleContent = null;
    target.ivSendPhoto = null;
    target.btnSendText = null;
    target.tvFinishTime = null;
    target.layoutSendContent = null;
    target.btnComment = null;
    target.layout = null;
  }
}
