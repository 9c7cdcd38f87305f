/*
 * Binds the toolbar and the QR ImageView of QrCodeActivity. bind finds each id as a required view,
 * failing when the layout lacks it, and casts it into its field. unbind nulls both fields again.
 */
package wsr.kp.platform.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class QrCodeActivity$$ViewBinder<T extends QrCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qr_code, "field 'ivQrCode'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivQrCode = null;
  }
}
