/*
 * Attaches the profile screen's views to the fields of a UserInfoActivity. bind looks up nine
 * views by id and casts each into its field, and only the avatar image gets a click listener.
 * unbind nulls those same nine fields.
 */
package wsr.kp.platform.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'uiClick'");
    target.ivUserAvatar = finder.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'");
    // Debounced, so a quick double tap on the avatar opens the image picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The activity's uiClick takes no argument, so the clicked view is dropped.
        target.uiClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvOrg, "field 'tvOrg'");
    target.tvOrg = finder.castView(view, R.id.tvOrg, "field 'tvOrg'");
    view = finder.findRequiredView(source, R.id.tvMail, "field 'tvMail'");
    target.tvMail = finder.castView(view, R.id.tvMail, "field 'tvMail'");
    view = finder.findRequiredView(source, R.id.tvIntro, "field 'tvIntro'");
    target.tvIntro = finder.castView(view, R.id.tvIntro, "field 'tvIntro'");
    view = finder.findRequiredView(source, R.id.svUserInfo, "field 'svUserInfo'");
    target.svUserInfo = finder.castView(view, R.id.svUserInfo, "field 'svUserInfo'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    // The email row is bound as a field only; no click handling is attached to it here.
    view = finder.findRequiredView(source, R.id.rvEmail, "field 'rvEmail'");
    target.rvEmail = finder.castView(view, R.id.rvEmail, "field 'rvEmail'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ivUserAvatar = null;
    target.tvName = null;
    target.tvOrg = null;
    target.tvMail = null;
    target.tvIntro = null;
    target.svUserInfo = null;
    target.errorLayout = null;
    target.rvEmail = null;
  }
}
