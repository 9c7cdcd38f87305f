/*
 * Binds the toolbar, app bar, approver list and empty/error layout onto the chain-flow screen.
 * There are no click bindings here; the retry click on the error layout is set by the activity
 * itself. unbind clears all four fields.
 */
package wsr.kp.approval.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class CheckApprovalChainFlowActivity$$ViewBinder<T extends CheckApprovalChainFlowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails immediately, with a message naming the field, if the layout lacks the id
    // or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_approver_list, "field 'lvApproverList'");
    target.lvApproverList = finder.castView(view, R.id.lv_approver_list, "field 'lvApproverList'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvApproverList = null;
    target.errorLayout = null;
  }
}
