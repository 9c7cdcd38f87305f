/*
 * Binds the brand and device type screen's views to its fields and releases them again. bind looks
 * up each of the six ids in the source, casts the found view to the field's type and assigns it.
 * unbind sets the same six fields back to null so the activity no longer holds the views.
 */
package wsr.kp.service.activity;

import android.view.View;

import wsr.kp.R;

public class SelectDeviceBrandInfoActivity$$ViewBinder<T extends wsr.kp.service.activity.SelectDeviceBrandInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if the layout lacks one of these ids, the finder fails with a message
   * naming the field, so the layout must contain all six.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_part, "field 'tvPart'");
    target.tvPart = finder.castView(view, R.id.tv_part, "field 'tvPart'");
    view = finder.findRequiredView(source, R.id.lst_part, "field 'lstPart'");
    target.lstPart = finder.castView(view, R.id.lst_part, "field 'lstPart'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.lst_position_type, "field 'lstPositionType'");
    target.lstPositionType = finder.castView(view, R.id.lst_position_type, "field 'lstPositionType'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvPart = null;
    target.lstPart = null;
    target.tvType = null;
    target.lstPositionType = null;
  }
}
