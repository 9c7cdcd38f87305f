/*
 * Wires AccountValidityActivity: bind looks up the toolbar, app bar, phone-type spinner, phone
 * input and confirm button by id, stores each in the target's matching field, and sends
 * confirm-button clicks to onUiClick; unbind nulls all five fields.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class AccountValidityActivity$$ViewBinder<T extends AccountValidityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.spiner, "field 'spiner'");
    target.spiner = finder.castView(view, R.id.spiner, "field 'spiner'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // The description names both the field and the method because a missing btn_confirm leaves
    // both unbound.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onUiClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // Rapid repeat clicks are suppressed before they reach onUiClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.spiner = null;
    target.etPhone = null;
    target.btnConfirm = null;
  }
}
