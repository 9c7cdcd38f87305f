/*
 * Binds the toolbar and the other-fault list to the target activity's fields by view id, and
 * clears both fields again on unbind.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectOtherFaultActivity$$ViewBinder<T extends SelectOtherFaultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_other_fault, "field 'lvOtherFault'");
    target.lvOtherFault = finder.castView(view, R.id.lv_other_fault, "field 'lvOtherFault'");
  }

  /**
   * Nulls both view fields so the target holds no view references after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lvOtherFault = null;
  }
}
