/*
 * Binds the disposal screen's views to the activity's fields and wires the finish button, then
 * clears those fields on unbind. bind looks up each id in the source view, casts it to the field's
 * type and assigns it. The finish button also gets a click listener that forwards to uiClick.
 * unbind sets the same six fields to null so the activity keeps no view references after teardown.
 */
package wsr.kp.operationManagement.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class WorksheetSummaryActivity$$ViewBinder<T extends WorksheetSummaryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so every id bound
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_worksheet_type, "field 'tvWorksheetType'");
    target.tvWorksheetType = finder.castView(view, R.id.tv_worksheet_type, "field 'tvWorksheetType'");
    view = finder.findRequiredView(source, R.id.grid_handle_category, "field 'gridHandleCategory'");
    target.gridHandleCategory = finder.castView(view, R.id.grid_handle_category, "field 'gridHandleCategory'");
    view = finder.findRequiredView(source, R.id.edt_describe, "field 'edtDescribe'");
    target.edtDescribe = finder.castView(view, R.id.edt_describe, "field 'edtDescribe'");
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'uiClick'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, which helps keep a double
    // tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // uiClick switches on the view id, so passing the clicked view through routes to its
        // finish branch.
        target.uiClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The fields cleared here must match those assigned in bind; a newly bound view needs an entry
    // in both methods.
    target.toolbar = null;
    target.appbar = null;
    target.tvWorksheetType = null;
    target.gridHandleCategory = null;
    target.edtDescribe = null;
    target.btnFinish = null;
  }
}
