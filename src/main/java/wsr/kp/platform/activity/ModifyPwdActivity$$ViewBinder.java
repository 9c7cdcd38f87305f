/*
 * Connects the views of the password-change screen to a ModifyPwdActivity's fields and sends
 * clicks on the confirm button to its uiClick method. bind looks up each id in the given source,
 * casts the view to the field's type and stores it on the target. unbind clears the same nine
 * fields so the activity no longer holds its views. bind needs a source whose layout already
 * contains every id used here, and unbind leaves the click listener in place.
 */
package wsr.kp.platform.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class ModifyPwdActivity$$ViewBinder<T extends wsr.kp.platform.activity.ModifyPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is not found in source, so a
    // layout without any one of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'");
    target.etOldPwd = finder.castView(view, R.id.et_old_pwd, "field 'etOldPwd'");
    view = finder.findRequiredView(source, R.id.layout_modify_old_pwd, "field 'layoutModifyOldPwd'");
    target.layoutModifyOldPwd = finder.castView(view, R.id.layout_modify_old_pwd, "field 'layoutModifyOldPwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.layout_modify_new_pwd, "field 'layoutModifyNewPwd'");
    target.layoutModifyNewPwd = finder.castView(view, R.id.layout_modify_new_pwd, "field 'layoutModifyNewPwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'");
    target.etNewPwdAgain = finder.castView(view, R.id.et_new_pwd_again, "field 'etNewPwdAgain'");
    view = finder.findRequiredView(source, R.id.layout_modify_new_pwd_again, "field 'layoutModifyNewPwdAgain'");
    target.layoutModifyNewPwdAgain = finder.castView(view, R.id.layout_modify_new_pwd_again, "field 'layoutModifyNewPwdAgain'");
    // The description names both the field and the click method because this one view serves both,
    // and the listener is attached to the view found here.
    view = finder.findRequiredView(source, R.id.btn_modify_confirm, "field 'btnModifyConfirm' and method 'uiClick'");
    target.btnModifyConfirm = finder.castView(view, R.id.btn_modify_confirm, "field 'btnModifyConfirm'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a quick double tap reaches uiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind; the button keeps its listener.
    target.toolbar = null;
    target.appbar = null;
    target.etOldPwd = null;
    target.layoutModifyOldPwd = null;
    target.etNewPwd = null;
    target.layoutModifyNewPwd = null;
    target.etNewPwdAgain = null;
    target.layoutModifyNewPwdAgain = null;
    target.btnModifyConfirm = null;
  }
}
