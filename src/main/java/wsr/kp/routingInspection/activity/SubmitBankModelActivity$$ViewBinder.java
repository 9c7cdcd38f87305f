/*
 * Binds SubmitBankModelActivity's views to its fields and wires two click handlers. bind looks up
 * each view by id in source, casts it to the field's type and assigns it. unbind clears the same
 * five fields so the activity no longer holds the views.
 */
package wsr.kp.routingInspection.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class SubmitBankModelActivity$$ViewBinder<T extends SubmitBankModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an id is missing, and the quoted description names the field in
    // the error, so all five of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_item, "field 'lvItem'");
    target.lvItem = finder.castView(view, R.id.lv_item, "field 'lvItem'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'uiClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    // The debouncing listener drops clicks that come too soon after one it already handled, so a
    // quick double tap reaches uiClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_transform, "field 'btnTransform' and method 'onViewClicked'");
    target.btnTransform = finder.castView(view, R.id.btn_transform, "field 'btnTransform'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    target.rootOrganizationSort = finder.castView(view, R.id.root_organization_sort, "field 'rootOrganizationSort'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.lvItem = null;
    target.btnSure = null;
    target.btnTransform = null;
    target.rootOrganizationSort = null;
  }
}
