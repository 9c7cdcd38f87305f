/*
 * Finds the toolbar, app bar, pager and page label in the source by id and stores each on the
 * target's matching field; unbind sets the same four fields back to null. The lookups are
 * required, so a layout missing any of these ids makes bind fail instead of leaving a field null.
 */
package wsr.kp.platform.activity;

import android.view.View;

public class ShowBigPictureShowActivity$$ViewBinder<T extends wsr.kp.platform.activity.ShowBigPictureShowActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, wsr.kp.R.id.viewpager, "field 'viewpager'");
    // The img_page id is stored on imgPage, the "current/total" label that the activity rewrites
    // while paging.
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
