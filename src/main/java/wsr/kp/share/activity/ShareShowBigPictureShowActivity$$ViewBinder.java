/*
 * Connects ShareShowBigPictureShowActivity's four annotated view fields to its layout. bind finds
 * each required view by id, casts it to the field's type and assigns it, failing with the quoted
 * field description when a view is missing. unbind sets the four fields back to null, so they are
 * valid only between the two calls.
 */
package wsr.kp.share.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ShareShowBigPictureShowActivity$$ViewBinder<T extends wsr.kp.share.activity.ShareShowBigPictureShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.img_page, "field 'imgPage'");
    target.imgPage = finder.castView(view, R.id.img_page, "field 'imgPage'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.viewpager = null;
    target.imgPage = null;
  }
}
