/*
 * Binds the five views of the scan-login failure screen into a LoginFailureForScanBarcodeActvity.
 * It routes btn_complete clicks through a debouncing listener to onViewClicked, which takes no
 * view argument. unbind nulls the same five fields.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class LoginFailureForScanBarcodeActvity$$ViewBinder<T extends LoginFailureForScanBarcodeActvity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws when its id is missing from the source; the quoted text names the
   * field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.<AppBarLayout>castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.iv_allow_to_login, "field 'ivAllowToLogin'");
    target.ivAllowToLogin = finder.<ImageView>castView(view, R.id.iv_allow_to_login, "field 'ivAllowToLogin'");
    view = finder.findRequiredView(source, R.id.tv_allow_to_login, "field 'tvAllowToLogin'");
    target.tvAllowToLogin = finder.<TextView>castView(view, R.id.tv_allow_to_login, "field 'tvAllowToLogin'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = finder.<Button>castView(view, R.id.btn_complete, "field 'btnComplete'");
    // Attached to btn_complete, the view just cast into btnComplete, so repeated fast taps are
    // debounced before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.ivAllowToLogin = null;
    target.tvAllowToLogin = null;
    target.btnComplete = null;
  }
}
