/*
 * Copies the activity's layout views into its @Bind fields and clears them again. bind runs one
 * find-then-cast step per field, so each field ends up holding the view whose id matches its @Bind
 * annotation. unbind sets the same eleven fields back to null. The quoted field names are only
 * used in ButterKnife's error messages.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;

public class BankListSortActivity$$ViewBinder<T extends BankListSortActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.iv_red_point, "field 'ivRedPoint'");
    target.ivRedPoint = finder.castView(view, R.id.iv_red_point, "field 'ivRedPoint'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    target.rootOrganizationSort = finder.castView(view, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    view = finder.findRequiredView(source, R.id.tv_own_dot, "field 'tvOwnDot'");
    target.tvOwnDot = finder.castView(view, R.id.tv_own_dot, "field 'tvOwnDot'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.sortlistFilterEdit = null;
    target.sortlistListview = null;
    target.sortlistDialog = null;
    target.sortlistSidrbar = null;
    target.listFramelayout = null;
    target.ivRedPoint = null;
    target.errorLayout = null;
    target.rootOrganizationSort = null;
    target.tvOwnDot = null;
  }
}
