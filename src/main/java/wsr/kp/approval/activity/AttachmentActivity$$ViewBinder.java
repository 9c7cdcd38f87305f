/*
 * Binds the toolbar, app bar and image grid onto the attachment screen. Grid item taps are
 * forwarded to the activity's item handler with the parent, cell, position and row id. unbind
 * clears the three fields.
 */
package wsr.kp.approval.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class AttachmentActivity$$ViewBinder<T extends AttachmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.grid_img, "field 'gridImg' and method 'itemGuardInChargeClick'");
    target.gridImg = finder.castView(view, R.id.grid_img, "field 'gridImg'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemGuardInChargeClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.gridImg = null;
  }
}
