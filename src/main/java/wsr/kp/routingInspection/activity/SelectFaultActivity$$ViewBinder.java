/*
 * Assigns the four view fields of a SelectFaultActivity from the views with matching resource ids,
 * casting each to its declared type, and sets them back to null on unbind. No listeners are
 * registered here; the activity attaches its own floating-button and toolbar handlers.
 */
package wsr.kp.routingInspection.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectFaultActivity$$ViewBinder<T extends SelectFaultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Once this runs the activity's view fields are null, so handlers that touch them must not run
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tv_bank_name = null;
    target.lvFaultList = null;
    target.fab_fault = null;
  }
}
