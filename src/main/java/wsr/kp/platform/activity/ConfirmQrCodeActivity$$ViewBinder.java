/*
 * Attaches the confirm screen's six views to a ConfirmQrCodeActivity, and routes clicks on its two
 * buttons to the activity's onUiClick. unbind clears the same six fields. bind needs a view tree
 * that already holds every id, because each lookup is a required one.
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

public class ConfirmQrCodeActivity$$ViewBinder<T extends ConfirmQrCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails bind when the id is absent and puts the quoted field description in
    // the error message. An optional view would need a different lookup here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.iv_allow_to_login, "field 'ivAllowToLogin'");
    target.ivAllowToLogin = finder.castView(view, R.id.iv_allow_to_login, "field 'ivAllowToLogin'");
    view = finder.findRequiredView(source, R.id.tv_allow_to_login, "field 'tvAllowToLogin'");
    target.tvAllowToLogin = finder.castView(view, R.id.tv_allow_to_login, "field 'tvAllowToLogin'");
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onUiClick'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    // The debouncing listener ignores a quick second tap, so a double tap on complete does not
    // send two confirm requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUiClick(view);
      }
    });
    // Both buttons call the same handler, and the activity tells them apart by view id. Each
    // button here needs its own listener.
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onUiClick'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUiClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the activity keeps no view references after teardown. Any field
    // used after unbind is null.
    target.toolbar = null;
    target.appbar = null;
    target.ivAllowToLogin = null;
    target.tvAllowToLogin = null;
    target.btnComplete = null;
    target.btnCancle = null;
  }
}
