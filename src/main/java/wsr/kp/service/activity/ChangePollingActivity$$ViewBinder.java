/*
 * Binds the seven view fields of ChangePollingActivity to views looked up by id in the given
 * source, and clears them again. bind finds each id as a required view and casts it to the type of
 * the matching field. unbind sets every one of those fields back to null, so the activity stops
 * holding the views.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ChangePollingActivity$$ViewBinder<T extends wsr.kp.service.activity.ChangePollingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails at bind time if the layout lacks the id, and the quoted field name
    // is the description the finder reports in that failure.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.sortlist_listview, "field 'sortlistListview'");
    target.sortlistListview = finder.castView(view, R.id.sortlist_listview, "field 'sortlistListview'");
    view = finder.findRequiredView(source, R.id.sortlist_dialog, "field 'sortlistDialog'");
    target.sortlistDialog = finder.castView(view, R.id.sortlist_dialog, "field 'sortlistDialog'");
    view = finder.findRequiredView(source, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    target.sortlistSidrbar = finder.castView(view, R.id.sortlist_sidrbar, "field 'sortlistSidrbar'");
    view = finder.findRequiredView(source, R.id.list_framelayout, "field 'listFramelayout'");
    target.listFramelayout = finder.castView(view, R.id.list_framelayout, "field 'listFramelayout'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Clears exactly the fields that bind assigned, so both methods must be kept in step when a
   * bound field is added or removed.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.sortlistListview = null;
    target.sortlistDialog = null;
    target.sortlistSidrbar = null;
    target.listFramelayout = null;
    target.errorLayout = null;
  }
}
