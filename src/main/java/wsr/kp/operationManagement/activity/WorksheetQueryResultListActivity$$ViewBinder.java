/*
 * Binds the activity's view fields to views looked up by id in the given source, and sends clicks
 * on the three filter headers to the activity's uiClick. Each of the sixteen fields is filled by a
 * required lookup followed by a cast to the field's declared type, so bind can only succeed once
 * the layout holding all these ids exists. unbind later clears the same sixteen fields.
 */
package wsr.kp.operationManagement.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * T is bounded by the activity type so bind and unbind can assign its package-private fields
 * directly, which works only because this class shares the activity's package.
 */
public class WorksheetQueryResultListActivity$$ViewBinder<T extends wsr.kp.operationManagement.activity.WorksheetQueryResultListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup; each value is cast and stored in the target
    // before the next lookup replaces it.
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted
    // description names the field in that failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_document_status, "field 'tvDocumentStatus'");
    target.tvDocumentStatus = finder.castView(view, R.id.tv_document_status, "field 'tvDocumentStatus'");
    view = finder.findRequiredView(source, R.id.arrow_document_status, "field 'arrowDocumentStatus'");
    target.arrowDocumentStatus = finder.castView(view, R.id.arrow_document_status, "field 'arrowDocumentStatus'");
    // The description names both the field and uiClick because this one view serves as a bound
    // field and as a click source.
    view = finder.findRequiredView(source, R.id.layout_document_status, "field 'layoutDocumentStatus' and method 'uiClick'");
    target.layoutDocumentStatus = finder.castView(view, R.id.layout_document_status, "field 'layoutDocumentStatus'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, so a quick double tap does not call uiClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_work_source, "field 'tvWorkSource'");
    target.tvWorkSource = finder.castView(view, R.id.tv_work_source, "field 'tvWorkSource'");
    view = finder.findRequiredView(source, R.id.arrow_work_source, "field 'arrowWorkSource'");
    target.arrowWorkSource = finder.castView(view, R.id.arrow_work_source, "field 'arrowWorkSource'");
    // Same pattern as the document status header: store the layout, then route its clicks to the
    // shared uiClick, which tells the headers apart by view id.
    view = finder.findRequiredView(source, R.id.layout_work_source, "field 'layoutWorkSource' and method 'uiClick'");
    target.layoutWorkSource = finder.castView(view, R.id.layout_work_source, "field 'layoutWorkSource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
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
      public void doClick(
        android.view.View p0
      ) {
        target.uiClick(p0);
      }
    });
    // The remaining lookups bind plain fields with no listeners; ivLine is the anchor the activity
    // drops its filter popups below.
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
  }

  @Override
  public void unbind(T target) {
    // unbind only nulls the fields; listeners already set on the views are left in place.
    target.toolbar = null;
    target.appbar = null;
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
  }
}
