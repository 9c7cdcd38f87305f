/*
 * Connects an activity's toolbar, engineer list and error layout fields to views found in a source
 * through ButterKnife's Finder, and clears all three fields again on unbind.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class SelectEngineerActivity$$ViewBinder<T extends wsr.kp.repair.activity.SelectEngineerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and cast to its field's type; the quoted field name goes
    // into the failure message if the view is absent.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lst_engineer, "field 'lstEngineer'");
    target.lstEngineer = finder.castView(view, R.id.lst_engineer, "field 'lstEngineer'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.lstEngineer = null;
    target.errorLayout = null;
  }
}
