/*
 * Binds the message details screen's toolbar, app bar, web view and swipe-refresh layout to the
 * activity's fields by resource id, and clears those four fields on unbind. Each lookup is
 * required, so a layout lacking any of these ids makes bind throw instead of leaving a field null.
 */
package wsr.kp.message.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ImportantMessageDetailsActivity$$ViewBinder<T extends ImportantMessageDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.web_important_details, "field 'webImportantDetails'");
    target.webImportantDetails = (WebView) finder.castView(view, R.id.web_important_details, "field 'webImportantDetails'");
    view = finder.findRequiredView(source, R.id.srl_important_layout, "field 'srlImportantLayout'");
    target.srlImportantLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_important_layout, "field 'srlImportantLayout'");
  }

  /**
   * Nulling the fields means the activity stops referencing these views after unbind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.webImportantDetails = null;
    target.srlImportantLayout = null;
  }
}
