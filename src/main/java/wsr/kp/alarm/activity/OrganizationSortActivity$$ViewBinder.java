/*
 * Connects OrganizationSortActivity's view fields to the views in its layout and releases them
 * afterwards. bind looks up each id in source through the ButterKnife finder and casts the view to
 * the field's type. The string passed with each call names the field in the error raised when a
 * view is missing or has the wrong type. unbind nulls the same seven fields so the activity no
 * longer holds its views. bind must run before the activity touches any of these fields.
 */
package wsr.kp.alarm.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;

public class OrganizationSortActivity$$ViewBinder<T extends wsr.kp.alarm.activity.OrganizationSortActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The filter box, list, letter overlay, side bar, root layout, loading text and toolbar are
    // looked up in this order, and a missing required view stops binding at that field.
    view = finder.findRequiredView(source, R.id.sortlist_filter_edit, "field 'sortlist_filter_edit'");
    target.sortlist_filter_edit = (ClearEditText) finder.castView(view, R.id.sortlist_filter_edit, "field 'sortlist_filter_edit'");
    view = finder.findRequiredView(source, R.id.sortlist_listview, "field 'sortlist_listview'");
    target.sortlist_listview = (ListView) finder.castView(view, R.id.sortlist_listview, "field 'sortlist_listview'");
    view = finder.findRequiredView(source, R.id.sortlist_dialog, "field 'sortlist_dialog'");
    target.sortlist_dialog = (TextView) finder.castView(view, R.id.sortlist_dialog, "field 'sortlist_dialog'");
    view = finder.findRequiredView(source, R.id.sortlist_sidrbar, "field 'sortlist_sidrbar'");
    target.sortlist_sidrbar = (SideBar) finder.castView(view, R.id.sortlist_sidrbar, "field 'sortlist_sidrbar'");
    view = finder.findRequiredView(source, R.id.root_organization_sort, "field 'root_organization_sort'");
    target.root_organization_sort = (RelativeLayout) finder.castView(view, R.id.root_organization_sort, "field 'root_organization_sort'");
    view = finder.findRequiredView(source, R.id.tv_loading_sort, "field 'tv_loading_sort'");
    target.tv_loading_sort = (TextView) finder.castView(view, R.id.tv_loading_sort, "field 'tv_loading_sort'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    // Clears every field that bind sets, one for one, so a field added to bind needs a matching
    // line here.
    target.sortlist_filter_edit = null;
    target.sortlist_listview = null;
    target.sortlist_dialog = null;
    target.sortlist_sidrbar = null;
    target.root_organization_sort = null;
    target.tv_loading_sort = null;
    target.toolbar = null;
  }
}
