/*
 * Connects the views of the password-reset screen to a ResetPwdActivity's fields and sends clicks
 * on the confirm button to its uiClick. bind looks up each id in the source, casts the view to the
 * field's type and stores it on the target. unbind clears the same seven fields, but the click
 * listener stays on the button.
 */
package wsr.kp.platform.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class ResetPwdActivity$$ViewBinder<T extends wsr.kp.platform.activity.ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is missing, so the layout must
    // contain every id used in this method.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.layout_modify_new_pwd, "field 'layoutModifyNewPwd'");
    target.layoutModifyNewPwd = finder.castView(view, R.id.layout_modify_new_pwd, "field 'layoutModifyNewPwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'");
    target.etNewPwdAgain = finder.castView(view, R.id.et_new_pwd_again, "field 'etNewPwdAgain'");
    view = finder.findRequiredView(source, R.id.layout_modify_new_pwd_again, "field 'layoutModifyNewPwdAgain'");
    target.layoutModifyNewPwdAgain = finder.castView(view, R.id.layout_modify_new_pwd_again, "field 'layoutModifyNewPwdAgain'");
    view = finder.findRequiredView(source, R.id.btn_modify_confirm, "field 'btnModifyConfirm' and method 'uiClick'");
    target.btnModifyConfirm = finder.castView(view, R.id.btn_modify_confirm, "field 'btnModifyConfirm'");
    // The debouncing listener ignores further clicks until the main thread runs its posted reset,
    // so a quick double tap runs the checks in uiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.etNewPwd = null;
    target.layoutModifyNewPwd = null;
    target.etNewPwdAgain = null;
    target.layoutModifyNewPwdAgain = null;
    target.btnModifyConfirm = null;
  }
}
