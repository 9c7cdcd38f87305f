/*
 * Looks up the five views the activity needs by id, failing if any is missing, and casts each into
 * its field. Clicks on the submit button are routed to onUiClick, and unbind sets every field back
 * to null.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class VerifyInspectionPointsActivity$$ViewBinder<T extends VerifyInspectionPointsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The error text names both the field and the click method, so a missing btn_create_submit
    // view is reported against both bindings.
    view = finder.findRequiredView(source, R.id.btn_create_submit, "field 'btn_create_submit' and method 'onUiClick'");
    target.btn_create_submit = finder.castView(view, R.id.btn_create_submit, "field 'btn_create_submit'");
    // DebouncingOnClickListener ignores further taps until the current click has been handled. A
    // quick double tap on submit therefore calls onUiClick once rather than sending two create
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_polling_change_engineer, "field 'btnPollingChangeEngineer'");
    target.btnPollingChangeEngineer = finder.castView(view, R.id.btn_polling_change_engineer, "field 'btnPollingChangeEngineer'");
    view = finder.findRequiredView(source, R.id.list_scroll, "field 'listScroll'");
    target.listScroll = finder.castView(view, R.id.list_scroll, "field 'listScroll'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listener remains attached to the
    // button view itself.
    target.toolbar = null;
    target.appbar = null;
    target.btn_create_submit = null;
    target.btnPollingChangeEngineer = null;
    target.listScroll = null;
  }
}
