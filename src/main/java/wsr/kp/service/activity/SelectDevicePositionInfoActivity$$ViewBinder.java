/*
 * Binds the position screen's toolbar, app bar and two lists to its fields and releases them. bind
 * finds each id in the source, casts the view to the field's type and assigns it. Each id is
 * required, so a layout lacking one makes binding fail with a message naming the field. unbind
 * nulls the same four fields.
 */
package wsr.kp.service.activity;

import android.view.View;

import wsr.kp.R;

public class SelectDevicePositionInfoActivity$$ViewBinder<T extends wsr.kp.service.activity.SelectDevicePositionInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lst_part, "field 'lstPart'");
    target.lstPart = finder.castView(view, R.id.lst_part, "field 'lstPart'");
    view = finder.findRequiredView(source, R.id.lst_position_type, "field 'lstPositionType'");
    target.lstPositionType = finder.castView(view, R.id.lst_position_type, "field 'lstPositionType'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lstPart = null;
    target.lstPositionType = null;
  }
}
