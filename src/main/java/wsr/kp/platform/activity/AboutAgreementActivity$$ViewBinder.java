/*
 * Binds the toolbar and the agreement WebView of AboutAgreementActivity to its fields. bind looks
 * each id up as a required view and casts it to the field type. unbind sets both fields back to
 * null, so the views are no longer held.
 */
package wsr.kp.platform.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class AboutAgreementActivity$$ViewBinder<T extends AboutAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.wv_agreement, "field 'wvAgreement'");
    target.wvAgreement = finder.castView(view, R.id.wv_agreement, "field 'wvAgreement'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.wvAgreement = null;
  }
}
