/*
 * Binds the online worksheet screen's views into an OnlineWorksheetActivity. bind looks up each
 * required view by id, casts it into its target field and routes clicks on the call icon and the
 * submit button to uiClick. unbind clears the same fields.
 */
package wsr.kp.chat.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class OnlineWorksheetActivity$$ViewBinder<T extends OnlineWorksheetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'uiClick'");
    target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
    // Both listeners pass the clicked view, so uiClick tells the call icon from the submit button
    // by its id. The debouncing listener drops a click that comes too soon after another.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.edt_describe, "field 'edtDescribe'");
    target.edtDescribe = finder.castView(view, R.id.edt_describe, "field 'edtDescribe'");
    view = finder.findRequiredView(source, R.id.grid_online_worksheet, "field 'gridOnlineWorksheet'");
    target.gridOnlineWorksheet = finder.castView(view, R.id.grid_online_worksheet, "field 'gridOnlineWorksheet'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'uiClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clears every bound field so the views can be collected once the activity is gone.
    target.toolbar = null;
    target.ivCall = null;
    target.appbar = null;
    target.edtDescribe = null;
    target.gridOnlineWorksheet = null;
    target.btnSubmit = null;
  }
}
