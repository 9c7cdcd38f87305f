/*
 * Binds the activity's view fields to views looked up by resource id in the given source, and
 * clears them again on unbind. bind fetches each of the nine ids with ButterKnife's
 * findRequiredView, which fails with the given field description if the view is absent, then casts
 * it to the field's declared type with castView; unbind nulls the same nine fields.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

/**
 * Generic over any SelectOrganizationActivity subtype, and it writes the target's package-private
 * fields directly, so it has to stay in that activity's package.
 */
public class SelectOrganizationActivity$$ViewBinder<T extends wsr.kp.repair.activity.SelectOrganizationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single temporary reused for every lookup; each view is found first and then cast and
    // stored into its matching field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.sortlist_filter_edit, "field 'sortlistFilterEdit'");
    target.sortlistFilterEdit = (ClearEditText) finder.castView(view, R.id.sortlist_filter_edit, "field 'sortlistFilterEdit'");
    view = (View) finder.findRequiredView(source, R.id.sortlist_organization, "field 'sortlistOrganization'");
    target.sortlistOrganization = (ListView) finder.castView(view, R.id.sortlist_organization, "field 'sortlistOrganization'");
    view = (View) finder.findRequiredView(source, R.id.sortlist_dialog, "field 'sortlistDialog'");
    target.sortlistDialog = (TextView) finder.castView(view, R.id.sortlist_dialog, "field 'sortlistDialog'");
    view = (View) finder.findRequiredView(source, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    target.sortlistSidrbar = (SideBar) finder.castView(view, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    view = (View) finder.findRequiredView(source, R.id.list_framelayout, "field 'listFramelayout'");
    target.listFramelayout = (FrameLayout) finder.castView(view, R.id.list_framelayout, "field 'listFramelayout'");
    view = (View) finder.findRequiredView(source, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    target.rootOrganizationSort = (RelativeLayout) finder.castView(view, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (InspectionEmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Dropping every bound reference lets the views be released with the activity, and any use of
   * these fields after this point sees null.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.sortlistFilterEdit = null;
    target.sortlistOrganization = null;
    target.sortlistDialog = null;
    target.sortlistSidrbar = null;
    target.listFramelayout = null;
    target.rootOrganizationSort = null;
    target.errorLayout = null;
  }
}
