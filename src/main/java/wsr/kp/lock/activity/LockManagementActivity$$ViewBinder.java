/*
 * ButterKnife binder for LockManagementActivity. bind finds each of the five ids in the source,
 * requiring it to exist, casts it to the field's declared type and assigns it. unbind sets the
 * same five fields back to null. The quoted field names appear only in the error raised when a
 * view is missing or has the wrong type.
 */
package wsr.kp.lock.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class LockManagementActivity$$ViewBinder<T extends LockManagementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_locked_number, "field 'tvLockedNumber'");
    target.tvLockedNumber = finder.castView(view, R.id.tv_locked_number, "field 'tvLockedNumber'");
    view = finder.findRequiredView(source, R.id.tv_unlocked_number, "field 'tvUnlockedNumber'");
    target.tvUnlockedNumber = finder.castView(view, R.id.tv_unlocked_number, "field 'tvUnlockedNumber'");
    view = finder.findRequiredView(source, R.id.lst_lock, "field 'lstLock'");
    target.lstLock = finder.castView(view, R.id.lst_lock, "field 'lstLock'");
    view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");
  }

  /**
   * Clears exactly the five fields bind set; the activity must not use its views after this.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvLockedNumber = null;
    target.tvUnlockedNumber = null;
    target.lstLock = null;
    target.errorLayout = null;
  }
}
