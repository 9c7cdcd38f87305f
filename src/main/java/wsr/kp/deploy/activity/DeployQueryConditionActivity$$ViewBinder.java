/*
 * Binds the condition screen's views onto the activity's fields and routes clicks to it. bind
 * looks up each id in the source through the finder, casts the view to the field's type and stores
 * it. For the branch row, the date row and the query button it also installs a debouncing listener
 * that forwards to the target's onUiClick. unbind clears the ten stored references.
 */
package wsr.kp.deploy.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * T is bounded by the activity so bind and unbind can write its package-visible fields directly;
 * the two methods must cover the same set of fields.
 */
public class DeployQueryConditionActivity$$ViewBinder<T extends wsr.kp.deploy.activity.DeployQueryConditionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the anonymous click listeners capture target and call back
   * into it long after bind has returned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the field description when the id is absent
    // from the source, and castView does the same when the view is of another type, so a layout
    // mismatch shows up at bind time.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.tv_deploy_query_select_branch_title, "field 'tvDeployQuerySelectBranchTitle'");
    target.tvDeployQuerySelectBranchTitle = (TextView) finder.castView(view, R.id.tv_deploy_query_select_branch_title, "field 'tvDeployQuerySelectBranchTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_deploy_query_select_branch, "field 'tvDeployQuerySelectBranch'");
    target.tvDeployQuerySelectBranch = (TextView) finder.castView(view, R.id.tv_deploy_query_select_branch, "field 'tvDeployQuerySelectBranch'");
    view = (View) finder.findRequiredView(source, R.id.img_deploy_query_select_branch_arrow, "field 'imgDeployQuerySelectBranchArrow'");
    target.imgDeployQuerySelectBranchArrow = (ImageView) finder.castView(view, R.id.img_deploy_query_select_branch_arrow, "field 'imgDeployQuerySelectBranchArrow'");
    // The description names both the field and onUiClick because this view carries a field binding
    // and a click binding.
    view = (View) finder.findRequiredView(source, R.id.layout_deploy_query_select_branch, "field 'layoutDeployQuerySelectBranch' and method 'onUiClick'");
    target.layoutDeployQuerySelectBranch = (RelativeLayout) finder.castView(view, R.id.layout_deploy_query_select_branch, "field 'layoutDeployQuerySelectBranch'");
    DebouncingOnClickListener viewClickListener;
    viewClickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUiClick(view);
      }
    };
    // The listener lands on the branch row that view still holds; this call must come before the
    // next lookup reassigns view, or it would be attached to the wrong widget.
    view.setOnClickListener(viewClickListener);
    view = (View) finder.findRequiredView(source, R.id.tv_deploy_query_select_date, "field 'tvDeployQuerySelectDate'");
    target.tvDeployQuerySelectDate = (TextView) finder.castView(view, R.id.tv_deploy_query_select_date, "field 'tvDeployQuerySelectDate'");
    view = (View) finder.findRequiredView(source, R.id.layout_deploy_query_select_date, "field 'layoutDeployQuerySelectDate' and method 'onUiClick'");
    target.layoutDeployQuerySelectDate = (RelativeLayout) finder.castView(view, R.id.layout_deploy_query_select_date, "field 'layoutDeployQuerySelectDate'");
    // Each clickable view gets its own listener, and all three forward to the same onUiClick,
    // which tells them apart by the clicked view's id.
    viewClickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUiClick(view);
      }
    };
    view.setOnClickListener(viewClickListener);
    view = (View) finder.findRequiredView(source, R.id.btn_query_deploy, "field 'btnQueryDeploy' and method 'onUiClick'");
    target.btnQueryDeploy = (Button) finder.castView(view, R.id.btn_query_deploy, "field 'btnQueryDeploy'");
    viewClickListener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUiClick(view);
      }
    };
    view.setOnClickListener(viewClickListener);
    view = (View) finder.findRequiredView(source, R.id.root_query_deploy_condition, "field 'rootQueryDeployCondition'");
    target.rootQueryDeployCondition = (RelativeLayout) finder.castView(view, R.id.root_query_deploy_condition, "field 'rootQueryDeployCondition'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvDeployQuerySelectBranchTitle = null;
    target.tvDeployQuerySelectBranch = null;
    target.imgDeployQuerySelectBranchArrow = null;
    target.layoutDeployQuerySelectBranch = null;
    target.tvDeployQuerySelectDate = null;
    target.layoutDeployQuerySelectDate = null;
    target.btnQueryDeploy = null;
    target.rootQueryDeployCondition = null;
  }
}
