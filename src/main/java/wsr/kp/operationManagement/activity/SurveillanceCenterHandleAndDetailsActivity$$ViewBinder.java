/*
 * Binds the views of the surveillance-center work order detail screen to the activity's fields and
 * routes clicks on five of them to the activity's uiClick method. bind looks up each view by
 * resource id in source, casts it to the field's declared type and stores it on the target. For
 * the complete button, the comment menu icon and the three phone-number text views, it also
 * installs a debounced click listener that forwards the view to uiClick. unbind later sets every
 * bound field back to null, so it only makes sense after bind has run on the same target.
 */
package wsr.kp.operationManagement.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class SurveillanceCenterHandleAndDetailsActivity$$ViewBinder<T extends SurveillanceCenterHandleAndDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, and for clickable views also the method, so
   * ButterKnife's error for a missing or wrongly typed required view says which binding failed.
   * The fields are filled in the same order as they are declared in the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After castView it still holds the found view, which is
    // what the click listeners below are attached to.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_worksheet_number, "field 'tvWorksheetNumber'");
    target.tvWorksheetNumber = finder.castView(view, R.id.tv_worksheet_number, "field 'tvWorksheetNumber'");
    view = finder.findRequiredView(source, R.id.tv_custom_name, "field 'tvCustomName'");
    target.tvCustomName = finder.castView(view, R.id.tv_custom_name, "field 'tvCustomName'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_customer_service_1, "field 'tvCustomerService1'");
    target.tvCustomerService1 = finder.castView(view, R.id.tv_customer_service_1, "field 'tvCustomerService1'");
    view = finder.findRequiredView(source, R.id.tv_customer_service_2, "field 'tvCustomerService2'");
    target.tvCustomerService2 = finder.castView(view, R.id.tv_customer_service_2, "field 'tvCustomerService2'");
    view = finder.findRequiredView(source, R.id.tv_customer_service_3, "field 'tvCustomerService3'");
    target.tvCustomerService3 = finder.castView(view, R.id.tv_customer_service_3, "field 'tvCustomerService3'");
    view = finder.findRequiredView(source, R.id.tv_worksheet_source, "field 'tvWorksheetSource'");
    target.tvWorksheetSource = finder.castView(view, R.id.tv_worksheet_source, "field 'tvWorksheetSource'");
    view = finder.findRequiredView(source, R.id.tv_operation_person, "field 'tvOperationPerson'");
    target.tvOperationPerson = finder.castView(view, R.id.tv_operation_person, "field 'tvOperationPerson'");
    view = finder.findRequiredView(source, R.id.tv_operation_time, "field 'tvOperationTime'");
    target.tvOperationTime = finder.castView(view, R.id.tv_operation_time, "field 'tvOperationTime'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_worksheet_type, "field 'tvWorksheetType'");
    target.tvWorksheetType = finder.castView(view, R.id.tv_worksheet_type, "field 'tvWorksheetType'");
    view = finder.findRequiredView(source, R.id.rlt_worksheet_type, "field 'rltWorksheetType'");
    target.rltWorksheetType = finder.castView(view, R.id.rlt_worksheet_type, "field 'rltWorksheetType'");
    view = finder.findRequiredView(source, R.id.event_type, "field 'eventType'");
    target.eventType = finder.castView(view, R.id.event_type, "field 'eventType'");
    view = finder.findRequiredView(source, R.id.tv_event_type, "field 'tvEventType'");
    target.tvEventType = finder.castView(view, R.id.tv_event_type, "field 'tvEventType'");
    view = finder.findRequiredView(source, R.id.rlt_event_type, "field 'rltEventType'");
    target.rltEventType = finder.castView(view, R.id.rlt_event_type, "field 'rltEventType'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.grid_handle_img, "field 'gridHandleImg'");
    target.gridHandleImg = finder.castView(view, R.id.grid_handle_img, "field 'gridHandleImg'");
    // The description names both the field and uiClick because this view gets a listener as well
    // as a field assignment.
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'uiClick'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread has
    // handled the previous one. A quick double tap on complete therefore starts the summary screen
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so uiClick can tell the five sources apart by
        // their id.
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_last_time, "field 'tvLastTime'");
    target.tvLastTime = finder.castView(view, R.id.tv_last_time, "field 'tvLastTime'");
    view = finder.findRequiredView(source, R.id.tv_handle_type, "field 'tvHandleType'");
    target.tvHandleType = finder.castView(view, R.id.tv_handle_type, "field 'tvHandleType'");
    view = finder.findRequiredView(source, R.id.tv_handle_describe, "field 'tvHandleDescribe'");
    target.tvHandleDescribe = finder.castView(view, R.id.tv_handle_describe, "field 'tvHandleDescribe'");
    view = finder.findRequiredView(source, R.id.layout_handle_result, "field 'layoutHandleResult'");
    target.layoutHandleResult = finder.castView(view, R.id.layout_handle_result, "field 'layoutHandleResult'");
    // The comment menu icon shares uiClick with the complete button; the activity decides by id
    // which screen to open.
    view = finder.findRequiredView(source, R.id.iv_menu_handle_comment, "field 'ivMenuHandleComment' and method 'uiClick'");
    target.ivMenuHandleComment = finder.castView(view, R.id.iv_menu_handle_comment, "field 'ivMenuHandleComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    // Each of the three phone text views forwards to uiClick, which dials whatever number text
    // that view currently shows.
    view = finder.findRequiredView(source, R.id.tv_customer_service_tel_1, "field 'tvCustomerServiceTel1' and method 'uiClick'");
    target.tvCustomerServiceTel1 = finder.castView(view, R.id.tv_customer_service_tel_1, "field 'tvCustomerServiceTel1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_service_1, "field 'layoutService1'");
    target.layoutService1 = finder.castView(view, R.id.layout_service_1, "field 'layoutService1'");
    // The second phone view is bound the same way as the first and is likewise only visible when
    // fillView shows its service row.
    view = finder.findRequiredView(source, R.id.tv_customer_service_tel_2, "field 'tvCustomerServiceTel2' and method 'uiClick'");
    target.tvCustomerServiceTel2 = finder.castView(view, R.id.tv_customer_service_tel_2, "field 'tvCustomerServiceTel2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_service_2, "field 'layoutService2'");
    target.layoutService2 = finder.castView(view, R.id.layout_service_2, "field 'layoutService2'");
    // The third phone view completes the set; with fewer than three service entries its row keeps
    // the visibility given in the layout.
    view = finder.findRequiredView(source, R.id.tv_customer_service_tel_3, "field 'tvCustomerServiceTel3' and method 'uiClick'");
    target.tvCustomerServiceTel3 = finder.castView(view, R.id.tv_customer_service_tel_3, "field 'tvCustomerServiceTel3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_service_3, "field 'layoutService3'");
    target.layoutService3 = finder.castView(view, R.id.layout_service_3, "field 'layoutService3'");
    // The overdue icon is the last binding, and fillView shows or hides it from the deadline
    // comparison.
    view = finder.findRequiredView(source, R.id.iv_overtime, "field 'ivOvertime'");
    target.ivOvertime = finder.castView(view, R.id.iv_overtime, "field 'ivOvertime'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity stops holding
   * references to the views. The click listeners stay on the views themselves and are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvWorksheetNumber = null;
    target.tvCustomName = null;
    target.tvPerson = null;
    target.tvCustomerService1 = null;
    target.tvCustomerService2 = null;
    target.tvCustomerService3 = null;
    target.tvWorksheetSource = null;
    target.tvOperationPerson = null;
    target.tvOperationTime = null;
    target.tvType = null;
    target.tvWorksheetType = null;
    target.rltWorksheetType = null;
    target.eventType = null;
    target.tvEventType = null;
    target.rltEventType = null;
    target.tvDescribe = null;
    target.gridHandleImg = null;
    target.btnComplete = null;
    target.tvLastTime = null;
    target.tvHandleType = null;
    target.tvHandleDescribe = null;
    target.layoutHandleResult = null;
    target.ivMenuHandleComment = null;
    target.tvCustomerServiceTel1 = null;
    target.layoutService1 = null;
    target.tvCustomerServiceTel2 = null;
    target.layoutService2 = null;
    target.tvCustomerServiceTel3 = null;
    target.layoutService3 = null;
    target.ivOvertime = null;
  }
}
