/*
 * Binds BankListSortActivity's annotated view fields to views found by id in the given source, and
 * clears them again on unbind. Each field takes two steps: findRequiredView looks the id up and
 * fails with the quoted field name in its message if no such view exists, then castView casts the
 * view to the field's declared type. A layout missing any of these ids therefore stops binding at
 * that field instead of leaving a null behind. Each field set in bind is nulled in unbind, so the
 * activity no longer holds the views after unbinding.
 */
package wsr.kp.routingInspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

public class BankListSortActivity$$ViewBinder<T extends BankListSortActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups follows the field declarations; fields bound before a failing lookup stay
   * set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable reused for every lookup.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.sortlist_filter_edit, "field 'sortlistFilterEdit'");
    target.sortlistFilterEdit = (ClearEditText) finder.castView(view, R.id.sortlist_filter_edit, "field 'sortlistFilterEdit'");
    view = finder.findRequiredView(source, R.id.sortlist_listview, "field 'sortlistListview'");
    target.sortlistListview = (ListView) finder.castView(view, R.id.sortlist_listview, "field 'sortlistListview'");
    view = finder.findRequiredView(source, R.id.sortlist_dialog, "field 'sortlistDialog'");
    target.sortlistDialog = (TextView) finder.castView(view, R.id.sortlist_dialog, "field 'sortlistDialog'");
    view = finder.findRequiredView(source, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    target.sortlistSidrbar = (SideBar) finder.castView(view, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    view = finder.findRequiredView(source, R.id.list_framelayout, "field 'listFramelayout'");
    target.listFramelayout = (FrameLayout) finder.castView(view, R.id.list_framelayout, "field 'listFramelayout'");
    view = finder.findRequiredView(source, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    target.rootOrganizationSort = (RelativeLayout) finder.castView(view, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'ivSort'");
    target.ivSort = (ImageView) finder.castView(view, R.id.iv_sort, "field 'ivSort'");
    view = finder.findRequiredView(source, R.id.iv_red_point, "field 'ivRedPoint'");
    // ivRedPoint is bound as a TextView even though its name suggests an image.
    target.ivRedPoint = (TextView) finder.castView(view, R.id.iv_red_point, "field 'ivRedPoint'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (InspectionEmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Must cover every field bound above, or a view stays referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.sortlistFilterEdit = null;
    target.sortlistListview = null;
    target.sortlistDialog = null;
    target.sortlistSidrbar = null;
    target.listFramelayout = null;
    target.rootOrganizationSort = null;
    target.ivSort = null;
    target.ivRedPoint = null;
    target.errorLayout = null;
  }
}
