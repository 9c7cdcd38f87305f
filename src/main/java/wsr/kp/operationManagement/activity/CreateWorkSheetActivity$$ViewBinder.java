/*
 * Connects the activity's view fields and click handling to an inflated layout. bind looks up each
 * resource id in the source through the Finder, casts the view to the field's declared type and
 * stores it on the target. For eight clickable ids it also installs a debouncing listener that
 * forwards the click to the target's uiClick. unbind nulls the same 29 fields. The target's fields
 * are only usable between a bind call and the next unbind.
 */
package wsr.kp.operationManagement.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

/**
 * Generic over T so one binder serves the activity or any subclass of it. It writes the target's
 * fields directly, so every bound field must be visible to this package, which is why they are not
 * private in the activity.
 */
public class CreateWorkSheetActivity$$ViewBinder<T extends wsr.kp.operationManagement.activity.CreateWorkSheetActivity>
        implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at bind time when an id is missing from the source layout, and the
   * quoted description names the field in that error. castView then converts the View to the
   * field's type, so a layout element of the wrong class fails here rather than at first use. The
   * order of lookups does not matter, but each listener must be attached before the scratch
   * variable is reused.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each listener block below is attached to
    // the view found just before it, before the variable is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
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
    view = finder.findRequiredView(source, R.id.tv_custom_user, "field 'tvCustomUser'");
    target.tvCustomUser = finder.castView(view, R.id.tv_custom_user, "field 'tvCustomUser'");
    // For clickable ids the description names both the field and uiClick, so a missing view
    // reports the handler binding as well as the field.
    view = finder.findRequiredView(source, R.id.rlt_custom_user, "field 'rltCustomUser' and method 'uiClick'");
    target.rltCustomUser = finder.castView(view, R.id.rlt_custom_user, "field 'rltCustomUser'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on a selection row starts only one child screen. target is
    // final so the anonymous class can capture it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Passes the clicked view itself, so uiClick tells the eight click sources apart by view
        // id alone.
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_worksheet_type, "field 'tvWorksheetType'");
    target.tvWorksheetType = finder.castView(view, R.id.tv_worksheet_type, "field 'tvWorksheetType'");
    view = finder.findRequiredView(source, R.id.rlt_worksheet_type, "field 'rltWorksheetType' and method 'uiClick'");
    target.rltWorksheetType = finder.castView(view, R.id.rlt_worksheet_type, "field 'rltWorksheetType'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.uiClick(p0);
      }
    });
    // eventType is only a label and gets no listener; the clickable part of the event row is
    // rltEventType below.
    view = finder.findRequiredView(source, R.id.event_type, "field 'eventType'");
    target.eventType = finder.castView(view, R.id.event_type, "field 'eventType'");
    view = finder.findRequiredView(source, R.id.tv_event_type, "field 'tvEventType'");
    target.tvEventType = finder.castView(view, R.id.tv_event_type, "field 'tvEventType'");
    view = finder.findRequiredView(source, R.id.rlt_event_type, "field 'rltEventType' and method 'uiClick'");
    target.rltEventType = finder.castView(view, R.id.rlt_event_type, "field 'rltEventType'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_describe, "field 'edtDescribe'");
    target.edtDescribe = finder.castView(view, R.id.edt_describe, "field 'edtDescribe'");
    view = finder.findRequiredView(source, R.id.grid_handle_img, "field 'gridHandleImg'");
    target.gridHandleImg = finder.castView(view, R.id.grid_handle_img, "field 'gridHandleImg'");
    view = finder.findRequiredView(source, R.id.tv_turn, "field 'tvTurn'");
    target.tvTurn = finder.castView(view, R.id.tv_turn, "field 'tvTurn'");
    view = finder.findRequiredView(source, R.id.tv_turn_person, "field 'tvTurnPerson'");
    target.tvTurnPerson = finder.castView(view, R.id.tv_turn_person, "field 'tvTurnPerson'");
    view = finder.findRequiredView(source, R.id.rlt_turn, "field 'rltTurn' and method 'uiClick'");
    target.rltTurn = finder.castView(view, R.id.rlt_turn, "field 'rltTurn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.uiClick(p0);
      }
    });
    // The submit button shares uiClick with the selection rows. The id check inside uiClick routes
    // it to validation and the upload task.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'uiClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.uiClick(p0);
      }
    });
    // Phone-number labels are clickable text. uiClick reads the current text of the matching label
    // to build the dial request, so the label must hold the number at click time.
    view = finder.findRequiredView(source, R.id.tv_customer_service_tel_1, "field 'tvCustomerServiceTel1' and method 'uiClick'");
    target.tvCustomerServiceTel1 = finder.castView(view, R.id.tv_customer_service_tel_1, "field 'tvCustomerServiceTel1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_service_tel_2, "field 'tvCustomerServiceTel2' and method 'uiClick'");
    target.tvCustomerServiceTel2 = finder.castView(view, R.id.tv_customer_service_tel_2, "field 'tvCustomerServiceTel2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer_service_tel_3, "field 'tvCustomerServiceTel3' and method 'uiClick'");
    target.tvCustomerServiceTel3 = finder.castView(view, R.id.tv_customer_service_tel_3, "field 'tvCustomerServiceTel3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.uiClick(p0);
      }
    });
    // The remaining lookups attach no listener. They are title labels and the three service
    // containers whose visibility initUI changes per contact entry.
    view = finder.findRequiredView(source, R.id.tv_title_custom_user, "field 'tvTitleCustomUser'");
    target.tvTitleCustomUser = finder.castView(view, R.id.tv_title_custom_user, "field 'tvTitleCustomUser'");
    view = finder.findRequiredView(source, R.id.worksheet_type, "field 'worksheetType'");
    target.worksheetType = finder.castView(view, R.id.worksheet_type, "field 'worksheetType'");
    view = finder.findRequiredView(source, R.id.tv_title_describe, "field 'tvTitleDescribe'");
    target.tvTitleDescribe = finder.castView(view, R.id.tv_title_describe, "field 'tvTitleDescribe'");
    view = finder.findRequiredView(source, R.id.layout_service_1, "field 'layoutService1'");
    target.layoutService1 = finder.castView(view, R.id.layout_service_1, "field 'layoutService1'");
    view = finder.findRequiredView(source, R.id.layout_service_2, "field 'layoutService2'");
    target.layoutService2 = finder.castView(view, R.id.layout_service_2, "field 'layoutService2'");
    view = finder.findRequiredView(source, R.id.layout_service_3, "field 'layoutService3'");
    target.layoutService3 = finder.castView(view, R.id.layout_service_3, "field 'layoutService3'");
  }

  /**
   * Clears exactly the fields bind assigned, so the target stops referencing the views. Listeners
   * already set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvCustomName = null;
    target.tvPerson = null;
    target.tvCustomerService1 = null;
    target.tvCustomerService2 = null;
    target.tvCustomerService3 = null;
    target.tvCustomUser = null;
    target.rltCustomUser = null;
    target.tvWorksheetType = null;
    target.rltWorksheetType = null;
    target.eventType = null;
    target.tvEventType = null;
    target.rltEventType = null;
    target.edtDescribe = null;
    target.gridHandleImg = null;
    target.tvTurn = null;
    target.tvTurnPerson = null;
    target.rltTurn = null;
    target.btnSubmit = null;
    target.tvCustomerServiceTel1 = null;
    target.tvCustomerServiceTel2 = null;
    target.tvCustomerServiceTel3 = null;
    target.tvTitleCustomUser = null;
    target.worksheetType = null;
    target.tvTitleDescribe = null;
    target.layoutService1 = null;
    target.layoutService2 = null;
    target.layoutService3 = null;
  }
}
