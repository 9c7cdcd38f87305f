/*
 * Connects CreateApprovalActivity's view fields and handlers to its inflated layout. bind looks up
 * each view by id in source through the finder, casts it to the field's type and stores it on
 * target. It also attaches listeners: clicks on the approval-group row, the submit button and the
 * back arrow go to target.uiClick, and grid taps go to target.onPicItemClick. unbind later clears
 * every field that bind set, so bind must run before the activity touches any of these fields.
 */
package wsr.kp.approval.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CreateApprovalActivity$$ViewBinder<T extends wsr.kp.approval.activity.CreateApprovalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. If the layout lacks one of these ids, the finder fails at once
   * with the quoted description rather than leaving a null field. So every id listed in this
   * method must exist in the activity's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_initiator, "field 'tvInitiator'");
    target.tvInitiator = finder.castView(view, wsr.kp.R.id.tv_initiator, "field 'tvInitiator'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_approval_group_name, "field 'tvApprovalGroupName'");
    target.tvApprovalGroupName = finder.castView(view, wsr.kp.R.id.tv_approval_group_name, "field 'tvApprovalGroupName'");
    // The description names both the field and the handler because this single view serves as
    // both, so a failure for it concerns both.
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_approval_group, "field 'layoutApprovalGroup' and method 'uiClick'");
    target.layoutApprovalGroup = finder.castView(view, wsr.kp.R.id.layout_approval_group, "field 'layoutApprovalGroup'");
    // The debouncing listener drops clicks that arrive while an earlier click is still pending,
    // then passes the view to uiClick. uiClick tells the three clickable views apart by their id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_approval_type, "field 'tvApprovalType'");
    target.tvApprovalType = finder.castView(view, wsr.kp.R.id.tv_approval_type, "field 'tvApprovalType'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, wsr.kp.R.id.tv_type, "field 'tvType'");
    // The type and project rows are only stored; no listener is attached, so tapping them triggers
    // nothing from this binder.
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_approval_type, "field 'layoutApprovalType'");
    target.layoutApprovalType = finder.castView(view, wsr.kp.R.id.layout_approval_type, "field 'layoutApprovalType'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_approval_project, "field 'tvApprovalProject'");
    target.tvApprovalProject = finder.castView(view, wsr.kp.R.id.tv_approval_project, "field 'tvApprovalProject'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_project, "field 'tvProject'");
    target.tvProject = finder.castView(view, wsr.kp.R.id.tv_project, "field 'tvProject'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_approval_project, "field 'layoutApprovalProject'");
    target.layoutApprovalProject = finder.castView(view, wsr.kp.R.id.layout_approval_project, "field 'layoutApprovalProject'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_approval_title, "field 'tvApprovalTitle'");
    target.tvApprovalTitle = finder.castView(view, wsr.kp.R.id.tv_approval_title, "field 'tvApprovalTitle'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, wsr.kp.R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_approval_title, "field 'layoutApprovalTitle'");
    target.layoutApprovalTitle = finder.castView(view, wsr.kp.R.id.layout_approval_title, "field 'layoutApprovalTitle'");
    view = finder.findRequiredView(source, wsr.kp.R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, wsr.kp.R.id.et_describe, "field 'etDescribe'");
    // Unlike the three click targets, the grid gets a plain item-click listener without
    // debouncing, so every tap on a grid cell is delivered.
    view = finder.findRequiredView(source, wsr.kp.R.id.grid_image, "field 'gridImage' and method 'onPicItemClick'");
    target.gridImage = finder.castView(view, wsr.kp.R.id.grid_image, "field 'gridImage'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // All four arguments are forwarded unchanged; onPicItemClick uses the position to decide
          // between opening the picker and removing a photo.
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_deploy, "field 'layoutDeploy'");
    target.layoutDeploy = finder.castView(view, wsr.kp.R.id.layout_deploy, "field 'layoutDeploy'");
    view = finder.findRequiredView(source, wsr.kp.R.id.btn_submit, "field 'btnSubmit' and method 'uiClick'");
    target.btnSubmit = finder.castView(view, wsr.kp.R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.iv_back, "field 'ivBack' and method 'uiClick'");
    target.ivBack = finder.castView(view, wsr.kp.R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    // The search field and the title list are bound as views only, with no handlers.
    view = finder.findRequiredView(source, wsr.kp.R.id.et_search_my_approval, "field 'etSearchMyApproval'");
    target.etSearchMyApproval = finder.castView(view, wsr.kp.R.id.et_search_my_approval, "field 'etSearchMyApproval'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, wsr.kp.R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, wsr.kp.R.id.list_content_title, "field 'listContentTitle'");
    target.listContentTitle = finder.castView(view, wsr.kp.R.id.list_content_title, "field 'listContentTitle'");
  }

  /**
   * Clears all twenty fields so the target stops holding the views; the listeners attached in bind
   * remain on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvInitiator = null;
    target.tvApprovalGroupName = null;
    target.layoutApprovalGroup = null;
    target.tvApprovalType = null;
    target.tvType = null;
    target.layoutApprovalType = null;
    target.tvApprovalProject = null;
    target.tvProject = null;
    target.layoutApprovalProject = null;
    target.tvApprovalTitle = null;
    target.tvTitle = null;
    target.layoutApprovalTitle = null;
    target.etDescribe = null;
    target.gridImage = null;
    target.layoutDeploy = null;
    target.btnSubmit = null;
    target.ivBack = null;
    target.etSearchMyApproval = null;
    target.layoutTitle = null;
    target.listContentTitle = null;
  }
}
