/*
 * Connects the views of SelectBranchListActivity to its fields and click handler, and later
 * releases them. bind looks up each view by resource id in the given source, casts it to the
 * field's type and stores it on the target. Four of the views (cancel, back, submit and the error
 * layout) also get a click listener that forwards to the activity's uiClick method. unbind clears
 * every field that bind filled, so the activity stops holding those views.
 */
package wsr.kp.inspection.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectBranchListActivity$$ViewBinder<T extends wsr.kp.inspection.activity.SelectBranchListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step has the same shape: find the view by id, cast it, assign it, and optionally attach a
   * listener. All lookups are required, so the layout must contain every one of these ids. If one
   * is missing, the lookup fails and the description string is used in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Reusing the local variable lets the listener below attach to the view just found, before the
    // next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'uiClick'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been handled. A quick double tap therefore reaches uiClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'uiClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.uiClick(p0);
        }
      });
    // There is no listener here, because uiClick's @OnClick list covers only the cancel, back,
    // submit and error layout ids.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'layoutLeft'");
    target.layoutLeft = finder.castView(view, R.id.layout_left, "field 'layoutLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'uiClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_right, "field 'layoutRight'");
    target.layoutRight = finder.castView(view, R.id.layout_right, "field 'layoutRight'");
    view = finder.findRequiredView(source, R.id.layout_head, "field 'layoutHead'");
    target.layoutHead = finder.castView(view, R.id.layout_head, "field 'layoutHead'");
    view = finder.findRequiredView(source, R.id.sortlist_filter_edit, "field 'sortlistFilterEdit'");
    target.sortlistFilterEdit = finder.castView(view, R.id.sortlist_filter_edit, "field 'sortlistFilterEdit'");
    view = finder.findRequiredView(source, R.id.sort_list_listview, "field 'sortListListview'");
    target.sortListListview = finder.castView(view, R.id.sort_list_listview, "field 'sortListListview'");
    view = finder.findRequiredView(source, R.id.sort_list_dialog, "field 'sortListDialog'");
    target.sortListDialog = finder.castView(view, R.id.sort_list_dialog, "field 'sortListDialog'");
    view = finder.findRequiredView(source, R.id.sort_list_sidebar, "field 'sortListSidebar'");
    target.sortListSidebar = finder.castView(view, R.id.sort_list_sidebar, "field 'sortListSidebar'");
    view = finder.findRequiredView(source, R.id.list_framelayout, "field 'listFramelayout'");
    target.listFramelayout = finder.castView(view, R.id.list_framelayout, "field 'listFramelayout'");
    // A click on the error layout is forwarded to uiClick, which sends the branch list request
    // again.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout' and method 'uiClick'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.root_organization_sort, "field 'rootOrganizationSort'");
    target.rootOrganizationSort = finder.castView(view, R.id.root_organization_sort, "field 'rootOrganizationSort'");
  }

  /**
   * This clears the same fields bind set. The listeners were attached to the views themselves, so
   * they go away with those views rather than being removed here.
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
    target.sortListListview = null;
    target.sortListDialog = null;
    target.sortListSidebar = null;
    target.listFramelayout = null;
    target.errorLayout = null;
    target.rootOrganizationSort = null;
  }
}
