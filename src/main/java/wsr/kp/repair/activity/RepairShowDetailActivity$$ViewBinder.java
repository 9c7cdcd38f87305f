/*
 * Connects RepairShowDetailActivity's view fields and click handling to its inflated layout. bind
 * looks up each view by resource id through the Finder, casts it to the field's declared type and
 * stores it on the target. Six of those views also get a listener that forwards taps to the
 * target's single onClick method, which tells them apart by view id. unbind reverses the field
 * assignments by setting each one back to null, so the activity must not read these fields after
 * unbind has run.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The type parameter is bounded by RepairShowDetailActivity so the binder can assign the
 * activity's fields directly. Those fields must therefore stay non-private and keep the types that
 * castView produces here.
 */
public class RepairShowDetailActivity$$ViewBinder<T extends RepairShowDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails as soon as an id is absent from source, and the quoted text names the
   * field in the error. A layout missing any one of these ids stops binding at that view. The same
   * view local is reused for every lookup, so each listener is attached to the view found just
   * before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's type. A layout that declares a different
    // widget under this id fails here, naming the field, instead of failing later inside the
    // activity.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_fixer_bxcode_name, "field 'tvFixerBxcodeName'");
    target.tvFixerBxcodeName = finder.castView(view, R.id.tv_fixer_bxcode_name, "field 'tvFixerBxcodeName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_bxcode_content, "field 'tvFixerBxcodeContent'");
    target.tvFixerBxcodeContent = finder.castView(view, R.id.tv_fixer_bxcode_content, "field 'tvFixerBxcodeContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_wxcode_name, "field 'tvFixerWxcodeName'");
    target.tvFixerWxcodeName = finder.castView(view, R.id.tv_fixer_wxcode_name, "field 'tvFixerWxcodeName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_wxcode_content, "field 'tvFixerWxcodeContent'");
    target.tvFixerWxcodeContent = finder.castView(view, R.id.tv_fixer_wxcode_content, "field 'tvFixerWxcodeContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_website_name, "field 'tvFixerWebsiteName'");
    target.tvFixerWebsiteName = finder.castView(view, R.id.tv_fixer_website_name, "field 'tvFixerWebsiteName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_website_content, "field 'tvFixerWebsiteContent'");
    target.tvFixerWebsiteContent = finder.castView(view, R.id.tv_fixer_website_content, "field 'tvFixerWebsiteContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_time_name, "field 'tvFixerTimeName'");
    target.tvFixerTimeName = finder.castView(view, R.id.tv_fixer_time_name, "field 'tvFixerTimeName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_time_content, "field 'tvFixerTimeContent'");
    target.tvFixerTimeContent = finder.castView(view, R.id.tv_fixer_time_content, "field 'tvFixerTimeContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_reason_name, "field 'tvFixerReasonName'");
    target.tvFixerReasonName = finder.castView(view, R.id.tv_fixer_reason_name, "field 'tvFixerReasonName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_reason_content, "field 'tvFixerReasonContent'");
    target.tvFixerReasonContent = finder.castView(view, R.id.tv_fixer_reason_content, "field 'tvFixerReasonContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_detail_name, "field 'tvFixerDetailName'");
    target.tvFixerDetailName = finder.castView(view, R.id.tv_fixer_detail_name, "field 'tvFixerDetailName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_detail_content, "field 'tvFixerDetailContent'");
    target.tvFixerDetailContent = finder.castView(view, R.id.tv_fixer_detail_content, "field 'tvFixerDetailContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_reporter_name, "field 'tvFixerReporterName'");
    target.tvFixerReporterName = finder.castView(view, R.id.tv_fixer_reporter_name, "field 'tvFixerReporterName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_reporter_content, "field 'tvFixerReporterContent'");
    target.tvFixerReporterContent = finder.castView(view, R.id.tv_fixer_reporter_content, "field 'tvFixerReporterContent'");
    // When a view carries both a field and a click method, its lookup text names both. An error
    // then points at both bindings, not just the field.
    view = finder.findRequiredView(source, R.id.tv_fixer_reporter_phone, "field 'tvFixerReporterPhone' and method 'onClick'");
    target.tvFixerReporterPhone = finder.castView(view, R.id.tv_fixer_reporter_phone, "field 'tvFixerReporterPhone'");
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still pending, so
    // a rapid double tap reaches onClick once. Every listener in bind calls the same
    // target.onClick, which must keep a case for each of these six ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fixer_relation_name, "field 'tvFixerRelationName'");
    target.tvFixerRelationName = finder.castView(view, R.id.tv_fixer_relation_name, "field 'tvFixerRelationName'");
    view = finder.findRequiredView(source, R.id.tv_fixer_relation_content, "field 'tvFixerRelationContent'");
    target.tvFixerRelationContent = finder.castView(view, R.id.tv_fixer_relation_content, "field 'tvFixerRelationContent'");
    view = finder.findRequiredView(source, R.id.tv_fixer_relation_phone, "field 'tvFixerRelationPhone' and method 'onClick'");
    target.tvFixerRelationPhone = finder.castView(view, R.id.tv_fixer_relation_phone, "field 'tvFixerRelationPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_engineer_name, "field 'tvEngineerName'");
    target.tvEngineerName = finder.castView(view, R.id.tv_engineer_name, "field 'tvEngineerName'");
    view = finder.findRequiredView(source, R.id.tv_engineer_phone, "field 'tvEngineerPhone' and method 'onClick'");
    target.tvEngineerPhone = finder.castView(view, R.id.tv_engineer_phone, "field 'tvEngineerPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_enginner, "field 'layoutEnginner'");
    target.layoutEnginner = finder.castView(view, R.id.layout_enginner, "field 'layoutEnginner'");
    view = finder.findRequiredView(source, R.id.btn_submit_evaluation, "field 'btnSubmitEvaluation' and method 'onClick'");
    target.btnSubmitEvaluation = finder.castView(view, R.id.btn_submit_evaluation, "field 'btnSubmitEvaluation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_see_evaluation, "field 'btnSeeEvaluation' and method 'onClick'");
    target.btnSeeEvaluation = finder.castView(view, R.id.btn_see_evaluation, "field 'btnSeeEvaluation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both list views are ListViewForScrollView. The activity attaches their adapters in initUI,
    // which runs only after these fields are set.
    view = finder.findRequiredView(source, R.id.lst_repair_step, "field 'lstRepairStep'");
    target.lstRepairStep = finder.castView(view, R.id.lst_repair_step, "field 'lstRepairStep'");
    // ivMenu is both the tap target that opens the activity's popup and the anchor the activity
    // uses for its time picker. It must therefore be bound before either of them is used.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_inspection_number, "field 'tvInspectionNumber'");
    target.tvInspectionNumber = finder.castView(view, R.id.tv_inspection_number, "field 'tvInspectionNumber'");
    view = finder.findRequiredView(source, R.id.layout_inspection_number, "field 'layoutInspectionNumber'");
    target.layoutInspectionNumber = finder.castView(view, R.id.layout_inspection_number, "field 'layoutInspectionNumber'");
    view = finder.findRequiredView(source, R.id.lst_merge_fault_list, "field 'lstMergeFaultList'");
    target.lstMergeFaultList = finder.castView(view, R.id.lst_merge_fault_list, "field 'lstMergeFaultList'");
    // ivBottom is declared as a plain View, so the found view is assigned without castView.
    // Narrowing the field's type would require adding the cast here.
    view = finder.findRequiredView(source, R.id.iv_bottom, "field 'ivBottom'");
    target.ivBottom = view;
  }

  /**
   * Only the fields are cleared. The click listeners set in bind stay on the views and keep their
   * reference to the target until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvFixerBxcodeName = null;
    target.tvFixerBxcodeContent = null;
    target.tvFixerWxcodeName = null;
    target.tvFixerWxcodeContent = null;
    target.tvFixerWebsiteName = null;
    target.tvFixerWebsiteContent = null;
    target.tvFixerTimeName = null;
    target.tvFixerTimeContent = null;
    target.tvFixerReasonName = null;
    target.tvFixerReasonContent = null;
    target.tvFixerDetailName = null;
    target.tvFixerDetailContent = null;
    target.tvFixerReporterName = null;
    target.tvFixerReporterContent = null;
    target.tvFixerReporterPhone = null;
    target.tvFixerRelationName = null;
    target.tvFixerRelationContent = null;
    target.tvFixerRelationPhone = null;
    target.tvEngineerName = null;
    target.tvEngineerPhone = null;
    target.layoutEnginner = null;
    target.btnSubmitEvaluation = null;
    target.btnSeeEvaluation = null;
    target.lstRepairStep = null;
    target.ivMenu = null;
    target.tvInspectionNumber = null;
    target.layoutInspectionNumber = null;
    target.lstMergeFaultList = null;
    target.ivBottom = null;
  }
}
