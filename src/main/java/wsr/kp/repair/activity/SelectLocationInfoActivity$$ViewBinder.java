/*
 * Binds the four views that the activity marks with @Bind. bind looks up each view by resource id
 * in the source and casts it into the matching field of the target. unbind sets the same four
 * fields back to null so the activity no longer holds the views.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;

public class SelectLocationInfoActivity$$ViewBinder<T extends wsr.kp.repair.activity.SelectLocationInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout that lacks one of these ids makes findRequiredView fail, and the quoted field name
    // appears in its message.
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.lst_part, "field 'lstPart'");
    target.lstPart = finder.castView(view, wsr.kp.R.id.lst_part, "field 'lstPart'");
    view = finder.findRequiredView(source, wsr.kp.R.id.lst_position_type, "field 'lstPositionType'");
    target.lstPositionType = finder.castView(view, wsr.kp.R.id.lst_position_type, "field 'lstPositionType'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lstPart = null;
    target.lstPositionType = null;
  }
}
