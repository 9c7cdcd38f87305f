/*
 * Binds the fault selection screen's four views by id from the source into the activity's fields,
 * and clears those fields to null on unbind. Each lookup is required, so a layout missing one of
 * the ids fails in bind.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class RepairSelectFaultActivity$$ViewBinder<T extends RepairSelectFaultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tv_bank_name'");
    target.tv_bank_name = finder.castView(view, R.id.tv_bank_name, "field 'tv_bank_name'");
    view = finder.findRequiredView(source, R.id.lv_fault_list, "field 'lvFaultList'");
    target.lvFaultList = finder.castView(view, R.id.lv_fault_list, "field 'lvFaultList'");
    view = finder.findRequiredView(source, R.id.fab_fault, "field 'fab_fault'");
    target.fab_fault = finder.castView(view, R.id.fab_fault, "field 'fab_fault'");
  }

  /**
   * After unbind the activity must not use these fields until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tv_bank_name = null;
    target.lvFaultList = null;
    target.fab_fault = null;
  }
}
