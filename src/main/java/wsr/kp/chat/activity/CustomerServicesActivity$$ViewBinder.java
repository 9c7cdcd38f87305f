/*
 * Connects the customer-service screen's views to its fields. bind finds the toolbar, app bar,
 * list, refresh layout and error layout by resource id in the source, casts each one to its
 * field's type and stores it on the activity. unbind sets all five fields back to null.
 */
package wsr.kp.chat.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class CustomerServicesActivity$$ViewBinder<T extends wsr.kp.chat.activity.CustomerServicesActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, naming the quoted field in its
    // message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.list_sequence, "field 'listSequence'");
    target.listSequence = finder.castView(view, R.id.list_sequence, "field 'listSequence'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override 
  public void unbind(T target) {
    // Clearing the fields lets the activity drop its references to the views once unbinding
    // happens.
    target.toolbar = null;
    target.appbar = null;
    target.listSequence = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
