/*
 * Connects the inspection fragment's views to its fields and its click handler using ButterKnife.
 * bind looks up each id in the source, casts the view into the matching field of the target, and
 * gives five of the ids a debouncing listener that forwards to onUiClick. unbind clears all twelve
 * fields. findRequiredView fails with an error when an id is missing from the layout, so the
 * layout must contain every id listed here. The quoted field and method names only appear in that
 * error message.
 */
package wsr.kp.service.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class InspectionFragment$$ViewBinder<T extends InspectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup, so each listener is attached right after its
    // cast, while view still holds that id's view.
    View view;
    view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'reportFixTitleBack' and method 'onUiClick'");
    target.reportFixTitleBack = finder.castView(view, R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    // The debouncing listener ignores clicks that arrive before it is re-enabled, so a quick
    // double tap reaches onUiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed on so that onUiClick can switch on its id; all five listeners
        // share that one method.
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvBankList' and method 'onUiClick'");
    target.tvBankList = finder.castView(view, R.id.tv_title, "field 'tvBankList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    // Views that take no clicks, such as the title bar, the lists, the refresh layouts and the tab
    // bodies, are only stored in their fields.
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    view = finder.findRequiredView(source, R.id.btn_polling_plan, "field 'btnPollingPlan' and method 'onUiClick'");
    target.btnPollingPlan = finder.castView(view, R.id.btn_polling_plan, "field 'btnPollingPlan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_polling_plan, "field 'lvPollingPlan'");
    target.lvPollingPlan = finder.castView(view, R.id.lv_polling_plan, "field 'lvPollingPlan'");
    view = finder.findRequiredView(source, R.id.relayout_polling_plan, "field 'relayoutPollingPlan'");
    target.relayoutPollingPlan = finder.castView(view, R.id.relayout_polling_plan, "field 'relayoutPollingPlan'");
    view = finder.findRequiredView(source, R.id.layout_polling_plan_body, "field 'layoutPollingPlanBody'");
    target.layoutPollingPlanBody = finder.castView(view, R.id.layout_polling_plan_body, "field 'layoutPollingPlanBody'");
    view = finder.findRequiredView(source, R.id.lv_polling_record, "field 'lvPollingRecord'");
    target.lvPollingRecord = finder.castView(view, R.id.lv_polling_record, "field 'lvPollingRecord'");
    view = finder.findRequiredView(source, R.id.relayout_polling_record, "field 'relayoutPollingRecord'");
    target.relayoutPollingRecord = finder.castView(view, R.id.relayout_polling_record, "field 'relayoutPollingRecord'");
    view = finder.findRequiredView(source, R.id.layout_polling_record_body, "field 'layoutPollingRecordBody'");
    target.layoutPollingRecordBody = finder.castView(view, R.id.layout_polling_record_body, "field 'layoutPollingRecordBody'");
    view = finder.findRequiredView(source, R.id.tv_polling_plan, "field 'tv_polling_plan' and method 'onUiClick'");
    target.tv_polling_plan = finder.castView(view, R.id.tv_polling_plan, "field 'tv_polling_plan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_polling_record, "field 'tv_polling_record' and method 'onUiClick'");
    target.tv_polling_record = finder.castView(view, R.id.tv_polling_record, "field 'tv_polling_record'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field stops the fragment from holding the old view tree; the fields must not
    // be used again until bind runs. The click listeners stay on the views themselves.
    target.reportFixTitleBack = null;
    target.tvBankList = null;
    target.layoutReportFixTitle = null;
    target.btnPollingPlan = null;
    target.lvPollingPlan = null;
    target.relayoutPollingPlan = null;
    target.layoutPollingPlanBody = null;
    target.lvPollingRecord = null;
    target.relayoutPollingRecord = null;
    target.layoutPollingRecordBody = null;
    target.tv_polling_plan = null;
    target.tv_polling_record = null;
  }
}
