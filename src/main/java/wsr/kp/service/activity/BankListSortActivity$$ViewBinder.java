/*
 * Connects BankListSortActivity to its layout: bind finds the filter box, list, letter popup text,
 * side letter bar, root layout, loading text and toolbar by resource id in source. It assigns each
 * one, cast to its field type, to the target; unbind sets the same seven fields back to null.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;

public class BankListSortActivity$$ViewBinder<T extends BankListSortActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, which fails with a message naming the quoted field if the
   * id is missing. castView reports the same field name if the view's class does not match the
   * field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
   * Nulling the fields drops the target's references to the views once it is unbound.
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
