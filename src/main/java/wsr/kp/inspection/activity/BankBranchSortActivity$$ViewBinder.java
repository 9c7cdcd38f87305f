/*
 * Connects the views of the bank branch list screen to the fields of a BankBranchSortActivity and
 * forwards their events to its handlers. bind looks up each view by id through the Finder, casts
 * it to the field's declared type and stores it on the target. The cancel, back, submit and
 * refresh controls get click listeners that call uiClick, and the list gets an item listener that
 * calls itemGuardInChargeClick. unbind sets every field that bind assigned back to null, so the
 * target holds no view references afterwards.
 */
package wsr.kp.inspection.activity;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;

public class BankBranchSortActivity$$ViewBinder<T extends BankBranchSortActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required. If the layout lacks the id, findRequiredView fails and the
    // lookups after it never run. The description string, which names the field and any handler,
    // goes into the error message.
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'uiClick'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched. All four click sources share the same uiClick, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'uiClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_left, "field 'layoutLeft'");
    target.layoutLeft = finder.castView(view, R.id.layout_left, "field 'layoutLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'uiClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_right, "field 'layoutRight'");
    target.layoutRight = finder.castView(view, R.id.layout_right, "field 'layoutRight'");
    view = finder.findRequiredView(source, R.id.layout_head, "field 'layoutHead'");
    target.layoutHead = finder.castView(view, R.id.layout_head, "field 'layoutHead'");
    view = finder.findRequiredView(source, R.id.sortlist_filter_edit, "field 'sortlistFilterEdit'");
    target.sortlistFilterEdit = finder.castView(view, R.id.sortlist_filter_edit, "field 'sortlistFilterEdit'");
    // This description names both the field and the item handler, because the list view is used
    // for both.
    view = finder.findRequiredView(source, R.id.sortlist_listview, "field 'sortlistListview' and method 'itemGuardInChargeClick'");
    // The view is registered as a plain AdapterView for the item listener, and the listener passes
    // all four arguments unchanged to itemGuardInChargeClick.
    target.sortlistListview = finder.castView(view, R.id.sortlist_listview, "field 'sortlistListview'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.sortlist_dialog, "field 'sortlistDialog'");
    target.sortlistDialog = finder.castView(view, R.id.sortlist_dialog, "field 'sortlistDialog'");
    view = finder.findRequiredView(source, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    target.sortlistSidrbar = finder.castView(view, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    view = finder.findRequiredView(source, R.id.list_framelayout, "field 'listFramelayout'");
    target.listFramelayout = finder.castView(view, R.id.list_framelayout, "field 'listFramelayout'");
    view = finder.findRequiredView(source, R.id.fab_refresh, "field 'fabRefresh' and method 'uiClick'");
    target.fabRefresh = finder.castView(view, R.id.fab_refresh, "field 'fabRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    target.rootOrganizationSort = finder.castView(view, R.id.root_organization_sort, "field 'rootOrganizationSort'");
  }

  /**
   * Only the field references are cleared here. The listeners attached in bind stay on the views
   * and still capture the target.
   */
  @Override public void unbind(T target) {
    target.btnCancle = null;
    target.ivBack = null;
    target.layoutLeft = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.layoutRight = null;
    target.layoutHead = null;
    target.sortlistFilterEdit = null;
    target.sortlistListview = null;
    target.sortlistDialog = null;
    target.sortlistSidrbar = null;
    target.listFramelayout = null;
    target.fabRefresh = null;
    target.rootOrganizationSort = null;
  }
}
