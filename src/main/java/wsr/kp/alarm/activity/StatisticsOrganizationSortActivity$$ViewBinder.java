/*
 * Connects the activity's nine view fields to views in its layout. bind looks up each id in source
 * through the finder and casts the view to the field's type. The lookup is required, so a missing
 * id fails at bind time instead of leaving a null field. unbind sets the same nine fields back to
 * null. bind has to run before the activity reads any of these fields.
 */
package wsr.kp.alarm.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class StatisticsOrganizationSortActivity$$ViewBinder<T extends StatisticsOrganizationSortActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error message that ButterKnife raises when the
    // lookup or the cast fails.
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

  /**
   * Clears exactly the fields that bind set, so the activity must not use these views after
   * unbinding.
   */
  @Override public void unbind(T target) {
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
