/*
 * Looks up each view that the settings screen needs by resource id in the given source and stores
 * it, cast to the field's declared type, on the matching field of the target activity. unbind sets
 * those same fields back to null, so the activity no longer holds the views after teardown. bind
 * has to run before the activity touches any of these fields. Every lookup goes through
 * findRequiredView, so a layout that lacks one of these ids makes bind fail with the quoted field
 * description, rather than leaving that field null.
 */
package wsr.kp.platform.activity;

import android.view.View;

public class SettingActivity$$ViewBinder<T extends wsr.kp.platform.activity.SettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for every lookup. Each pair of statements first finds the view
   * by id, then casts it to the field's type; castView fails, naming the field, if the view found
   * is of an incompatible class.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvChangePwd, "field 'rvChangePwd'");
    target.rvChangePwd = finder.castView(view, wsr.kp.R.id.rvChangePwd, "field 'rvChangePwd'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvAccountBind, "field 'rvAccountBind'");
    target.rvAccountBind = finder.castView(view, wsr.kp.R.id.rvAccountBind, "field 'rvAccountBind'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvShowBarcode, "field 'rvShowBarcode'");
    target.rvShowBarcode = finder.castView(view, wsr.kp.R.id.rvShowBarcode, "field 'rvShowBarcode'");
    // Ids written with underscores are stored on fields with different spellings, for example
    // iv_new_version goes to ivNewVersion and tv_switch goes to tvSwitch. Renaming a field
    // therefore means changing the quoted description here as well as the assignment.
    view = finder.findRequiredView(source, wsr.kp.R.id.iv_new_version, "field 'ivNewVersion'");
    target.ivNewVersion = finder.castView(view, wsr.kp.R.id.iv_new_version, "field 'ivNewVersion'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvCheckVersion, "field 'rvCheckVersion'");
    target.rvCheckVersion = finder.castView(view, wsr.kp.R.id.rvCheckVersion, "field 'rvCheckVersion'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvAbout, "field 'rvAbout'");
    target.rvAbout = finder.castView(view, wsr.kp.R.id.rvAbout, "field 'rvAbout'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvAppStatusBar, "field 'rvAppStatusBar'");
    target.rvAppStatusBar = finder.castView(view, wsr.kp.R.id.rvAppStatusBar, "field 'rvAppStatusBar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvExit, "field 'rvExit'");
    target.rvExit = finder.castView(view, wsr.kp.R.id.rvExit, "field 'rvExit'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tvBindAccount, "field 'tvBindAccount'");
    target.tvBindAccount = finder.castView(view, wsr.kp.R.id.tvBindAccount, "field 'tvBindAccount'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvHowToUpdate, "field 'rvHowToUpdate'");
    target.rvHowToUpdate = finder.castView(view, wsr.kp.R.id.rvHowToUpdate, "field 'rvHowToUpdate'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_how_to_update, "field 'tvHowToUpdate'");
    target.tvHowToUpdate = finder.castView(view, wsr.kp.R.id.tv_how_to_update, "field 'tvHowToUpdate'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_app_show_status_bar, "field 'tvAppShowStatusBar'");
    target.tvAppShowStatusBar = finder.castView(view, wsr.kp.R.id.tv_app_show_status_bar, "field 'tvAppShowStatusBar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvMsgNotice, "field 'rvMsgNotice'");
    target.rvMsgNotice = finder.castView(view, wsr.kp.R.id.rvMsgNotice, "field 'rvMsgNotice'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvlanguage, "field 'rvlanguage'");
    target.rvlanguage = finder.castView(view, wsr.kp.R.id.rvlanguage, "field 'rvlanguage'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvQRcode, "field 'rvQRcode'");
    target.rvQRcode = finder.castView(view, wsr.kp.R.id.rvQRcode, "field 'rvQRcode'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvGestureUnlock, "field 'rvGestureUnlock'");
    target.rvGestureUnlock = finder.castView(view, wsr.kp.R.id.rvGestureUnlock, "field 'rvGestureUnlock'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_switch, "field 'tvSwitch'");
    target.tvSwitch = finder.castView(view, wsr.kp.R.id.tv_switch, "field 'tvSwitch'");
  }

  /**
   * Clears the same nineteen fields that bind assigns; any field added to bind needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.rvChangePwd = null;
    target.rvAccountBind = null;
    target.rvShowBarcode = null;
    target.ivNewVersion = null;
    target.rvCheckVersion = null;
    target.rvAbout = null;
    target.rvAppStatusBar = null;
    target.rvExit = null;
    target.tvBindAccount = null;
    target.rvHowToUpdate = null;
    target.tvHowToUpdate = null;
    target.tvAppShowStatusBar = null;
    target.rvMsgNotice = null;
    target.rvlanguage = null;
    target.rvQRcode = null;
    target.rvGestureUnlock = null;
    target.tvSwitch = null;
  }
}
