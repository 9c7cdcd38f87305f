/*
 * Connects an ApprovalDetailActivity to its layout through ButterKnife. bind looks up each
 * required view in the source, casts it to the target field's type and stores it there. For the
 * back icon, the withdraw button and the attachment row, it also installs a click listener that
 * forwards to the activity's uiClick. unbind clears every field that bind set, so the activity
 * must not use these views after unbinding.
 */
package wsr.kp.approval.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class ApprovalDetailActivity$$ViewBinder<T extends ApprovalDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root searched for ids. findRequiredView fails with an error that names the
   * quoted field when an id is missing. Binding then stops partway, and fields assigned before
   * that point stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view variable is reused for every lookup. Each listener must be attached right
    // after its lookup, while view still refers to that widget.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'uiClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // posted through, so a fast double tap reaches uiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    // Bound as a plain field with no listener; the quoted text only feeds the error message if the
    // id is missing.
    view = finder.findRequiredView(source, R.id.et_search_my_approval, "field 'etSearchMyApproval'");
    target.etSearchMyApproval = finder.castView(view, R.id.et_search_my_approval, "field 'etSearchMyApproval'");
    // Uses the same forwarding as the back icon; uiClick tells the three click sources apart by
    // view id.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'uiClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.layout_number, "field 'layoutNumber'");
    target.layoutNumber = finder.castView(view, R.id.layout_number, "field 'layoutNumber'");
    view = finder.findRequiredView(source, R.id.tv_initiator, "field 'tvInitiator'");
    target.tvInitiator = finder.castView(view, R.id.tv_initiator, "field 'tvInitiator'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.layout_approver, "field 'layoutApprover'");
    target.layoutApprover = finder.castView(view, R.id.layout_approver, "field 'layoutApprover'");
    view = finder.findRequiredView(source, R.id.list_content_title, "field 'listContentTitle'");
    target.listContentTitle = finder.castView(view, R.id.list_content_title, "field 'listContentTitle'");
    view = finder.findRequiredView(source, R.id.tv_check_attachment, "field 'tvCheckAttachment'");
    target.tvCheckAttachment = finder.castView(view, R.id.tv_check_attachment, "field 'tvCheckAttachment'");
    // Only this row gets a listener; tvCheckAttachment and btnCheckAttachment are bound below as
    // plain fields.
    view = finder.findRequiredView(source, R.id.layout_extra, "field 'layoutExtra' and method 'uiClick'");
    target.layoutExtra = finder.castView(view, R.id.layout_extra, "field 'layoutExtra'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_handle, "field 'ivHandle'");
    target.ivHandle = finder.castView(view, R.id.iv_handle, "field 'ivHandle'");
    view = finder.findRequiredView(source, R.id.circle_head_img, "field 'circleHeadImg'");
    target.circleHeadImg = finder.castView(view, R.id.circle_head_img, "field 'circleHeadImg'");
    view = finder.findRequiredView(source, R.id.tv_appproval_flow_title, "field 'tvAppprovalFlowTitle'");
    target.tvAppprovalFlowTitle = finder.castView(view, R.id.tv_appproval_flow_title, "field 'tvAppprovalFlowTitle'");
    view = finder.findRequiredView(source, R.id.tv_appproval_flow_time, "field 'tvAppprovalFlowTime'");
    target.tvAppprovalFlowTime = finder.castView(view, R.id.tv_appproval_flow_time, "field 'tvAppprovalFlowTime'");
    view = finder.findRequiredView(source, R.id.btn_check_attachment, "field 'btnCheckAttachment'");
    target.btnCheckAttachment = finder.castView(view, R.id.btn_check_attachment, "field 'btnCheckAttachment'");
    view = finder.findRequiredView(source, R.id.tv_appproval_flow_job, "field 'tvAppprovalFlowJob'");
    target.tvAppprovalFlowJob = finder.castView(view, R.id.tv_appproval_flow_job, "field 'tvAppprovalFlowJob'");
    view = finder.findRequiredView(source, R.id.tv_appproval_flow_name, "field 'tvAppprovalFlowName'");
    target.tvAppprovalFlowName = finder.castView(view, R.id.tv_appproval_flow_name, "field 'tvAppprovalFlowName'");
    view = finder.findRequiredView(source, R.id.tv_appproval_flow_extra, "field 'tvAppprovalFlowExtra'");
    target.tvAppprovalFlowExtra = finder.castView(view, R.id.tv_appproval_flow_extra, "field 'tvAppprovalFlowExtra'");
    view = finder.findRequiredView(source, R.id.layout_appproval_flow_time, "field 'layoutAppprovalFlowTime'");
    target.layoutAppprovalFlowTime = finder.castView(view, R.id.layout_appproval_flow_time, "field 'layoutAppprovalFlowTime'");
    view = finder.findRequiredView(source, R.id.layout_appproval_flow, "field 'layoutAppprovalFlow'");
    target.layoutAppprovalFlow = finder.castView(view, R.id.layout_appproval_flow, "field 'layoutAppprovalFlow'");
    // The drawer's handle and content views are bound as separate fields next to the drawer
    // itself. The activity later attaches the flow adapter to content and the open/close listeners
    // to drawer.
    view = finder.findRequiredView(source, R.id.handle, "field 'handle'");
    target.handle = finder.castView(view, R.id.handle, "field 'handle'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.drawer, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer, "field 'drawer'");
  }

  /**
   * Nulls all 28 fields that bind assigned, dropping the target's references to the views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.etSearchMyApproval = null;
    target.btnBack = null;
    target.layoutTitle = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvProject = null;
    target.tvNumber = null;
    target.layoutNumber = null;
    target.tvInitiator = null;
    target.tvTime = null;
    target.layoutApprover = null;
    target.listContentTitle = null;
    target.tvCheckAttachment = null;
    target.layoutExtra = null;
    target.ivHandle = null;
    target.circleHeadImg = null;
    target.tvAppprovalFlowTitle = null;
    target.tvAppprovalFlowTime = null;
    target.btnCheckAttachment = null;
    target.tvAppprovalFlowJob = null;
    target.tvAppprovalFlowName = null;
    target.tvAppprovalFlowExtra = null;
    target.layoutAppprovalFlowTime = null;
    target.layoutAppprovalFlow = null;
    target.handle = null;
    target.content = null;
    target.drawer = null;
  }
}
