/*
 * Looks up each view of the worksheet list screen by resource id, casts it to the type of the
 * matching activity field and stores it there, so the activity's annotated fields are filled in
 * one pass. Six of those views (back button, add-worksheet menu, the three filter headers and the
 * customer query row) also get a click listener that forwards the clicked view to the activity's
 * uiClick, which tells them apart by id. unbind clears the same nineteen fields.
 */
package wsr.kp.operationManagement.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * Binder typed on the activity or a subclass, so it writes the package-private fields directly
 * instead of going through setters.
 */
public class OperationWorkSheetListActivity$$ViewBinder<T extends wsr.kp.operationManagement.activity.OperationWorkSheetListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method that need this view, so a layout lacking
    // the id fails with a message pointing at what needs it rather than a null field later.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'uiClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a second click that arrives while a previous one is still
    // being handled, so one quick double tap does not toggle a popup twice or start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    // Views bound without a listener are only read or changed by the activity, for example the
    // filter labels and arrows it shows and hides.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_menu_add_worksheet, "field 'tvMenuAddWorksheet' and method 'uiClick'");
    target.tvMenuAddWorksheet = finder.castView(view, R.id.tv_menu_add_worksheet, "field 'tvMenuAddWorksheet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    view = finder.findRequiredView(source, R.id.tv_document_status, "field 'tvDocumentStatus'");
    target.tvDocumentStatus = finder.castView(view, R.id.tv_document_status, "field 'tvDocumentStatus'");
    view = finder.findRequiredView(source, R.id.arrow_document_status, "field 'arrowDocumentStatus'");
    target.arrowDocumentStatus = finder.castView(view, R.id.arrow_document_status, "field 'arrowDocumentStatus'");
    view = finder.findRequiredView(source, R.id.layout_document_status, "field 'layoutDocumentStatus' and method 'uiClick'");
    target.layoutDocumentStatus = finder.castView(view, R.id.layout_document_status, "field 'layoutDocumentStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_work_source, "field 'tvWorkSource'");
    target.tvWorkSource = finder.castView(view, R.id.tv_work_source, "field 'tvWorkSource'");
    view = finder.findRequiredView(source, R.id.arrow_work_source, "field 'arrowWorkSource'");
    target.arrowWorkSource = finder.castView(view, R.id.arrow_work_source, "field 'arrowWorkSource'");
    view = finder.findRequiredView(source, R.id.layout_work_source, "field 'layoutWorkSource' and method 'uiClick'");
    target.layoutWorkSource = finder.castView(view, R.id.layout_work_source, "field 'layoutWorkSource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_event_class, "field 'tvEventClass'");
    target.tvEventClass = finder.castView(view, R.id.tv_event_class, "field 'tvEventClass'");
    view = finder.findRequiredView(source, R.id.arrow_event_class, "field 'arrowEventClass'");
    target.arrowEventClass = finder.castView(view, R.id.arrow_event_class, "field 'arrowEventClass'");
    view = finder.findRequiredView(source, R.id.layout_event_class, "field 'layoutEventClass' and method 'uiClick'");
    target.layoutEventClass = finder.castView(view, R.id.layout_event_class, "field 'layoutEventClass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    // The divider is bound because the activity anchors every filter popup below it.
    view = finder.findRequiredView(source, R.id.layout_screening_condition, "field 'layoutScreeningCondition'");
    target.layoutScreeningCondition = finder.castView(view, R.id.layout_screening_condition, "field 'layoutScreeningCondition'");
    view = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'");
    view = finder.findRequiredView(source, R.id.lv_operation_worksheet, "field 'lvOperationWorksheet'");
    target.lvOperationWorksheet = finder.castView(view, R.id.lv_operation_worksheet, "field 'lvOperationWorksheet'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    // The customer query row is the last view bound and also routes to uiClick, where it opens
    // customer selection.
    view = finder.findRequiredView(source, R.id.layout_query_customId, "field 'layoutQueryCustomId' and method 'uiClick'");
    target.layoutQueryCustomId = finder.castView(view, R.id.layout_query_customId, "field 'layoutQueryCustomId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields set in bind, so the activity keeps no references to its views after
   * unbinding; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenuAddWorksheet = null;
    target.layoutReportFixTitle = null;
    target.tvDocumentStatus = null;
    target.arrowDocumentStatus = null;
    target.layoutDocumentStatus = null;
    target.tvWorkSource = null;
    target.arrowWorkSource = null;
    target.layoutWorkSource = null;
    target.tvEventClass = null;
    target.arrowEventClass = null;
    target.layoutEventClass = null;
    target.layoutScreeningCondition = null;
    target.ivLine = null;
    target.lvOperationWorksheet = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.layoutQueryCustomId = null;
  }
}
