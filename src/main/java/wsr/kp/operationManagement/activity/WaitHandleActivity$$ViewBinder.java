/*
 * Binds WaitHandleActivity's views and click handlers. bind looks up each view id in source, casts
 * it to the type of the matching field and stores it on target. Seven of the views also get a
 * debouncing click listener that forwards to target.uiClick, which tells them apart by view id.
 * unbind sets every field back to null and leaves the listeners in place. Each id and field type
 * here must match both the layout and the field declarations in WaitHandleActivity, or binding
 * fails at runtime.
 */
package wsr.kp.operationManagement.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;

/**
 * T is bounded by WaitHandleActivity rather than fixed to it, so a subclass of the activity can be
 * bound by this class as well.
 */
public class WaitHandleActivity$$ViewBinder<T extends wsr.kp.operationManagement.activity.WaitHandleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned in declaration order, and all bindings happen in this one call. If any
   * lookup fails, an exception ends the call, and the fields after it stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in source's hierarchy. The quoted text only names
    // the field in that error message, so a missing id in the layout surfaces here as a crash on
    // bind.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts the found view to the field's declared type. A layout that uses a different
    // widget class for this id fails here with the field name in the message.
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
    view = finder.findRequiredView(source, R.id.arrow_worksheet_type, "field 'arrowWorksheetType'");
    target.arrowWorksheetType = finder.castView(view, R.id.arrow_worksheet_type, "field 'arrowWorksheetType'");
    // The description also names uiClick because this view both fills a field and receives a click
    // listener.
    view = finder.findRequiredView(source, R.id.rlt_worksheet_type, "field 'rltWorksheetType' and method 'uiClick'");
    target.rltWorksheetType = finder.castView(view, R.id.rlt_worksheet_type, "field 'rltWorksheetType'");
    // The listener goes on the found view itself, not on the cast field, so it is attached even
    // though the field already holds the same object.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener passes a click on to doClick only while the library's shared
        // enabled flag is set. A second tap that arrives before that flag is reset on the main
        // thread is dropped.
        @Override public void doClick(
          View view
        ) {
          // Every clickable row, the order button and the three phone numbers share this one entry
          // point; uiClick chooses its action by comparing view.getId() against the ids.
          target.uiClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.event_type, "field 'eventType'");
    target.eventType = finder.castView(view, R.id.event_type, "field 'eventType'");
    view = finder.findRequiredView(source, R.id.tv_event_type, "field 'tvEventType'");
    target.tvEventType = finder.castView(view, R.id.tv_event_type, "field 'tvEventType'");
    view = finder.findRequiredView(source, R.id.arrow_event_type, "field 'arrowEventType'");
    target.arrowEventType = finder.castView(view, R.id.arrow_event_type, "field 'arrowEventType'");
    // Same pattern as the worksheet-type row: field plus forwarding listener, so uiClick must keep
    // a branch for rlt_event_type.
    view = finder.findRequiredView(source, R.id.rlt_event_type, "field 'rltEventType' and method 'uiClick'");
    target.rltEventType = finder.castView(view, R.id.rlt_event_type, "field 'rltEventType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.uiClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    view = finder.findRequiredView(source, R.id.grid_handle_img, "field 'gridHandleImg'");
    target.gridHandleImg = finder.castView(view, R.id.grid_handle_img, "field 'gridHandleImg'");
    view = finder.findRequiredView(source, R.id.tv_turn, "field 'tvTurn'");
    target.tvTurn = finder.castView(view, R.id.tv_turn, "field 'tvTurn'");
    view = finder.findRequiredView(source, R.id.tv_turn_person, "field 'tvTurnPerson'");
    target.tvTurnPerson = finder.castView(view, R.id.tv_turn_person, "field 'tvTurnPerson'");
    view = finder.findRequiredView(source, R.id.rlt_turn, "field 'rltTurn' and method 'uiClick'");
    target.rltTurn = finder.castView(view, R.id.rlt_turn, "field 'rltTurn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.uiClick(view);
        }
      });
    // The order button is debounced like the other clickable views, which limits repeated taps
    // before the task shows its progress dialog.
    view = finder.findRequiredView(source, R.id.btn_orders, "field 'btnOrders' and method 'uiClick'");
    target.btnOrders = finder.castView(view, R.id.btn_orders, "field 'btnOrders'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.uiClick(view);
        }
      });
    // The phone number text views are clickable themselves; uiClick reads their current text when
    // the click arrives, not when they are bound.
    view = finder.findRequiredView(source, R.id.tv_customer_service_tel_1, "field 'tvCustomerServiceTel1' and method 'uiClick'");
    target.tvCustomerServiceTel1 = finder.castView(view, R.id.tv_customer_service_tel_1, "field 'tvCustomerServiceTel1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.uiClick(view);
        }
      });
    // The service layouts get no listener; fillView in the activity only toggles their visibility.
    view = finder.findRequiredView(source, R.id.layout_service_1, "field 'layoutService1'");
    target.layoutService1 = finder.castView(view, R.id.layout_service_1, "field 'layoutService1'");
    view = finder.findRequiredView(source, R.id.tv_customer_service_tel_2, "field 'tvCustomerServiceTel2' and method 'uiClick'");
    target.tvCustomerServiceTel2 = finder.castView(view, R.id.tv_customer_service_tel_2, "field 'tvCustomerServiceTel2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.uiClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_service_2, "field 'layoutService2'");
    target.layoutService2 = finder.castView(view, R.id.layout_service_2, "field 'layoutService2'");
    view = finder.findRequiredView(source, R.id.tv_customer_service_tel_3, "field 'tvCustomerServiceTel3' and method 'uiClick'");
    target.tvCustomerServiceTel3 = finder.castView(view, R.id.tv_customer_service_tel_3, "field 'tvCustomerServiceTel3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.uiClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_service_3, "field 'layoutService3'");
    target.layoutService3 = finder.castView(view, R.id.layout_service_3, "field 'layoutService3'");
    // Last binding; nothing after it depends on order, but adding a field means adding it here and
    // in unbind.
    view = finder.findRequiredView(source, R.id.iv_above_line, "field 'ivAboveLine'");
    target.ivAboveLine = finder.castView(view, R.id.iv_above_line, "field 'ivAboveLine'");
  }

  /**
   * Clearing the fields drops the activity's references to the views. The click listeners set in
   * bind are not removed here; they stay on the views.
   */
  @Override public void unbind(T target) {
    // Nulls are written in the same order as bind assigns them, one line per bound field, so the
    // two lists can be checked against each other.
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
    target.arrowWorksheetType = null;
    target.rltWorksheetType = null;
    target.eventType = null;
    target.tvEventType = null;
    target.arrowEventType = null;
    target.rltEventType = null;
    target.tvDescribe = null;
    target.gridHandleImg = null;
    target.tvTurn = null;
    target.tvTurnPerson = null;
    target.rltTurn = null;
    target.btnOrders = null;
    target.tvCustomerServiceTel1 = null;
    target.layoutService1 = null;
    target.tvCustomerServiceTel2 = null;
    target.layoutService2 = null;
    target.tvCustomerServiceTel3 = null;
    target.layoutService3 = null;
    target.ivAboveLine = null;
  }
}
