/*
 * Binds the seven views of OrganizationSortActivity to its fields by resource id, and unbind
 * clears them again. Each view is looked up as required and then cast to the field's type. A
 * layout that lacks one of these ids, or holds a view of another type there, fails inside bind
 * instead of leaving a null field for the activity's listeners.
 */
package wsr.kp.deploy.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class OrganizationSortActivity$$ViewBinder<T extends OrganizationSortActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each id names the target field and appears only in the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sortlist_filter_edit, "field 'sortlist_filter_edit'");
    target.sortlist_filter_edit = finder.castView(view, R.id.sortlist_filter_edit, "field 'sortlist_filter_edit'");
    view = finder.findRequiredView(source, R.id.sortlist_listview, "field 'sortlist_listview'");
    target.sortlist_listview = finder.castView(view, R.id.sortlist_listview, "field 'sortlist_listview'");
    view = finder.findRequiredView(source, R.id.sortlist_dialog, "field 'sortlist_dialog'");
    target.sortlist_dialog = finder.castView(view, R.id.sortlist_dialog, "field 'sortlist_dialog'");
    view = finder.findRequiredView(source, R.id.sortlist_sidrbar, "field 'sortlist_sidrbar'");
    target.sortlist_sidrbar = finder.castView(view, R.id.sortlist_sidrbar, "field 'sortlist_sidrbar'");
    view = finder.findRequiredView(source, R.id.root_organization_sort, "field 'root_organization_sort'");
    target.root_organization_sort = finder.castView(view, R.id.root_organization_sort, "field 'root_organization_sort'");
    view = finder.findRequiredView(source, R.id.tv_loading_sort, "field 'tv_loading_sort'");
    target.tv_loading_sort = finder.castView(view, R.id.tv_loading_sort, "field 'tv_loading_sort'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Only the seven fields set in bind are nulled; the rest of the activity's state is left as it
   * is.
   */
  @Override public void unbind(T target) {
    target.sortlist_filter_edit = null;
    target.sortlist_listview = null;
    target.sortlist_dialog = null;
    target.sortlist_sidrbar = null;
    target.root_organization_sort = null;
    target.tv_loading_sort = null;
    target.toolbar = null;
  }
}
