/*
 * Wires AccountBindingActivity: bind looks up the toolbar and the rvBindingStart ripple view by
 * id, stores both in the target, and routes clicks on rvBindingStart to uiClick; unbind nulls the
 * two fields.
 */
package wsr.kp.platform.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andexert.library.RippleView;

import wsr.kp.R;

public class AccountBindingActivity$$ViewBinder<T extends AccountBindingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rvBindingStart, "field 'rvBindingStart' and method 'uiClick'");
    target.rvBindingStart = finder.castView(view, R.id.rvBindingStart, "field 'rvBindingStart'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling uiClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.rvBindingStart = null;
  }
}
