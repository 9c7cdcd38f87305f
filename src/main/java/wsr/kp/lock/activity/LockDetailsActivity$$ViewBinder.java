/*
 * ButterKnife binder that ties the eight view fields of LockDetailsActivity to the views with the
 * matching ids. bind finds each id in the source with findRequiredView, which fails if the view is
 * absent. It then casts the view to the field's declared type and stores it. unbind sets the same
 * eight fields back to null. LockDetailsActivity.onCreate triggers this binding through
 * ButterKnife.bind(this).
 */
package wsr.kp.lock.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class LockDetailsActivity$$ViewBinder<T extends LockDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_zone, "field 'tvZone'");
    target.tvZone = finder.castView(view, R.id.tv_zone, "field 'tvZone'");
    view = finder.findRequiredView(source, R.id.grd_zone, "field 'grdZone'");
    target.grdZone = finder.castView(view, R.id.grd_zone, "field 'grdZone'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    target.ivEmpty = finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
    view = finder.findRequiredView(source, R.id.lst_lock_record, "field 'lstLockRecord'");
    target.lstLockRecord = finder.castView(view, R.id.lst_lock_record, "field 'lstLockRecord'");
    view = finder.findRequiredView(source, R.id.layout_convert, "field 'layoutConvert'");
    target.layoutConvert = finder.castView(view, R.id.layout_convert, "field 'layoutConvert'");
    view = finder.findRequiredView(source, R.id.hsv_convert, "field 'hsvConvert'");
    target.hsvConvert = finder.castView(view, R.id.hsv_convert, "field 'hsvConvert'");
    view = finder.findRequiredView(source, R.id.tv_day_record, "field 'tvDayRecord'");
    target.tvDayRecord = finder.castView(view, R.id.tv_day_record, "field 'tvDayRecord'");
  }

  /**
   * Must clear exactly the fields bind assigned; afterwards every bound view field of the activity
   * reads null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvZone = null;
    target.grdZone = null;
    target.ivEmpty = null;
    target.lstLockRecord = null;
    target.layoutConvert = null;
    target.hsvConvert = null;
    target.tvDayRecord = null;
  }
}
