/*
 * Wires the picture viewer's toolbar, app bar, pager and page-number label to views in its layout,
 * and nulls them again on unbind. Each id is looked up as a required view and cast to the field's
 * declared type, so a missing view fails at bind time rather than later.
 */
package wsr.kp.message.activity;

import android.view.View;

import butterknife.ButterKnife;

public class ShowBigPictureShowActivity$$ViewBinder<T extends wsr.kp.message.activity.ShowBigPictureShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, wsr.kp.R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, wsr.kp.R.id.img_page, "field 'imgPage'");
    target.imgPage = finder.castView(view, wsr.kp.R.id.img_page, "field 'imgPage'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.viewpager = null;
    target.imgPage = null;
  }
}
