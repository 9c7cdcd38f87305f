/*
 * Binds BarcodeActivity's toolbar and barcode image from the layout and routes a long press on the
 * image to uiClick, whose boolean result tells Android whether the press was consumed; unbind
 * clears both fields.
 */
package wsr.kp.platform.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class BarcodeActivity$$ViewBinder<T extends BarcodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ivBarcode, "field 'ivBarcode' and method 'uiClick'");
    target.ivBarcode = finder.castView(view, R.id.ivBarcode, "field 'ivBarcode'");
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.uiClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivBarcode = null;
  }
}
