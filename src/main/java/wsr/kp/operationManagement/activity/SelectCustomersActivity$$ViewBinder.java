/*
 * Connects SelectCustomersActivity's @Bind fields to views found in a source by their resource
 * ids, and clears them again. bind must run before the activity touches any of these fields, and
 * unbind drops the same eight references so the views can be released.
 */
package wsr.kp.operationManagement.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectCustomersActivity$$ViewBinder<T extends SelectCustomersActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks the id up in source and fails with the
   * quoted field description when it is absent, then castView converts the found view to the
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.edt_query_customer, "field 'edtQueryCustomer'");
    target.edtQueryCustomer = finder.castView(view, R.id.edt_query_customer, "field 'edtQueryCustomer'");
    view = finder.findRequiredView(source, R.id.lv_customers, "field 'lvCustomers'");
    target.lvCustomers = finder.castView(view, R.id.lv_customers, "field 'lvCustomers'");
    view = finder.findRequiredView(source, R.id.tv_guide, "field 'tvGuide'");
    target.tvGuide = finder.castView(view, R.id.tv_guide, "field 'tvGuide'");
    view = finder.findRequiredView(source, R.id.sb_guide, "field 'sbGuide'");
    target.sbGuide = finder.castView(view, R.id.sb_guide, "field 'sbGuide'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    target.rootOrganizationSort = finder.castView(view, R.id.root_organization_sort, "field 'rootOrganizationSort'");
  }

  /**
   * Nulls every field that bind assigned; the activity must not use them again until bind runs.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.edtQueryCustomer = null;
    target.lvCustomers = null;
    target.tvGuide = null;
    target.sbGuide = null;
    target.errorLayout = null;
    target.rootOrganizationSort = null;
  }
}
