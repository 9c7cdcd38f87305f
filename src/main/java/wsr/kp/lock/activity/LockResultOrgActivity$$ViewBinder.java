/*
 * Binds the three view fields of LockResultOrgActivity from its layout and clears them again. bind
 * looks up each view by id as required and casts it to the field's type, and the quoted field name
 * is what ButterKnife reports if a view is missing. unbind nulls the same fields.
 */
package wsr.kp.lock.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class LockResultOrgActivity$$ViewBinder<T extends wsr.kp.lock.activity.LockResultOrgActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lst_result_organization, "field 'lstResultOrganization'");
    target.lstResultOrganization = finder.castView(view, R.id.lst_result_organization, "field 'lstResultOrganization'");
    view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");
  }

  /**
   * After this the toolbar, list and error layout are null, so no handler may touch them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lstResultOrganization = null;
    target.errorLayout = null;
  }
}
