/*
 * Wires the login screen's views into a LoginActivity. bind looks up each required view by id in
 * the source and casts it into the matching target field. It also hooks four clickable views to
 * the target's onUiClick through debouncing listeners. unbind clears the same nine fields so the
 * activity stops holding the views.
 */
package wsr.kp.platform.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from the source, so the layout must contain every
   * id used here. The quoted strings only name the field or method in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etAccount, "field 'etAccount'");
    target.etAccount = finder.<EditText>castView(view, R.id.etAccount, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = finder.<EditText>castView(view, R.id.etPwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onUiClick'");
    target.btnLogin = finder.<Button>castView(view, R.id.btnLogin, "field 'btnLogin'");
    // The listener goes on the same view that was just cast into btnLogin.
    // DebouncingOnClickListener drops repeat clicks that come in quick succession. p0 is the
    // clicked view, which onUiClick uses to tell the four views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ckRememberPwd, "field 'ckRememberPwd'");
    target.ckRememberPwd = finder.<CheckBox>castView(view, R.id.ckRememberPwd, "field 'ckRememberPwd'");
    view = finder.findRequiredView(source, R.id.iv_del_account, "field 'ivDelAccount' and method 'onUiClick'");
    target.ivDelAccount = finder.<ImageView>castView(view, R.id.iv_del_account, "field 'ivDelAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_del_pwd, "field 'ivDelPwd' and method 'onUiClick'");
    target.ivDelPwd = finder.<ImageView>castView(view, R.id.iv_del_pwd, "field 'ivDelPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sb_progress, "field 'sbProgress'");
    target.sbProgress = finder.<SeekBar>castView(view, R.id.sb_progress, "field 'sbProgress'");
    view = finder.findRequiredView(source, R.id.sliding_block, "field 'slidingBlock'");
    target.slidingBlock = finder.<TextView>castView(view, R.id.sliding_block, "field 'slidingBlock'");
    // tv_forget gets only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_forget, "method 'onUiClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  /**
   * Nulls each bound field; the click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.etAccount = null;
    target.etPwd = null;
    target.btnLogin = null;
    target.toolbar = null;
    target.ckRememberPwd = null;
    target.ivDelAccount = null;
    target.ivDelPwd = null;
    target.sbProgress = null;
    target.slidingBlock = null;
  }
}
