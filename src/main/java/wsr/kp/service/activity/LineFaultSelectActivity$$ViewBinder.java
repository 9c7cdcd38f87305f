/*
 * Binds LineFaultSelectActivity's toolbar and fault list view in bind, requiring both ids to be in
 * the layout, and clears both references in unbind.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class LineFaultSelectActivity$$ViewBinder<T extends LineFaultSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The field lvFaultList is looked up under the id lv_line_fault, so the error text quotes the
    // field name rather than the id.
    view = finder.findRequiredView(source, R.id.lv_line_fault, "field 'lvFaultList'");
    target.lvFaultList = finder.castView(view, R.id.lv_line_fault, "field 'lvFaultList'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lvFaultList = null;
  }
}
