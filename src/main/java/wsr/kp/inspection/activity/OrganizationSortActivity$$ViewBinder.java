/*
 * Connects an OrganizationSortActivity's view fields to the views in its layout and releases them
 * again. bind looks up each view by resource id through the Finder on the given source, casts it
 * to the field's declared type and stores it on the target. unbind sets the same nine fields back
 * to null. bind must run after the layout exists, and the fields cannot be used again after
 * unbind.
 */
package wsr.kp.inspection.activity;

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

/**
 * Implements ButterKnife's ViewBinder contract; the bound T accepts the activity or any subclass,
 * so the same field assignments apply to both.
 */
public class OrganizationSortActivity$$ViewBinder<T extends OrganizationSortActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each looked-up view before its cast; the string passed with every
    // call is the label ButterKnife puts in its error when a required view is absent.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.sortlist_filter_edit, "field 'sortlistFilterEdit'");
    target.sortlistFilterEdit = finder.castView(view, R.id.sortlist_filter_edit, "field 'sortlistFilterEdit'");
    view = finder.findRequiredView(source, R.id.sortlist_listview, "field 'sortlistListview'");
    target.sortlistListview = finder.castView(view, R.id.sortlist_listview, "field 'sortlistListview'");
    view = finder.findRequiredView(source, R.id.sortlist_dialog, "field 'sortlistDialog'");
    target.sortlistDialog = finder.castView(view, R.id.sortlist_dialog, "field 'sortlistDialog'");
    view = finder.findRequiredView(source, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    target.sortlistSidrbar = finder.castView(view, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    view = finder.findRequiredView(source, R.id.list_framelayout, "field 'listFramelayout'");
    target.listFramelayout = finder.castView(view, R.id.list_framelayout, "field 'listFramelayout'");
    view = finder.findRequiredView(source, R.id.tv_loading_sort, "field 'tvLoadingSort'");
    target.tvLoadingSort = finder.castView(view, R.id.tv_loading_sort, "field 'tvLoadingSort'");
    view = finder.findRequiredView(source, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    target.rootOrganizationSort = finder.castView(view, R.id.root_organization_sort, "field 'rootOrganizationSort'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every reference lets the views be collected once the activity is torn down; the
    // order does not matter because no field depends on another.
    target.toolbar = null;
    target.appbar = null;
    target.sortlistFilterEdit = null;
    target.sortlistListview = null;
    target.sortlistDialog = null;
    target.sortlistSidrbar = null;
    target.listFramelayout = null;
    target.tvLoadingSort = null;
    target.rootOrganizationSort = null;
  }
}
