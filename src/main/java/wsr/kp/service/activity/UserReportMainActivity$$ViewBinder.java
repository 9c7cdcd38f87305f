/*
 * Binds the report screen's two tab buttons, the tab group, the fragment container and the center
 * button into UserReportMainActivity by id. bind looks up each view as required and casts it to
 * its field type, and unbind nulls all five fields.
 */
package wsr.kp.service.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import wsr.kp.R;

public class UserReportMainActivity$$ViewBinder<T extends wsr.kp.service.activity.UserReportMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These ids must match the @Bind annotations on the activity's fields, since each required
    // lookup fails if its view is missing.
    view = finder.findRequiredView(source, R.id.rbMyBx, "field 'rbMyBx'");
    target.rbMyBx = (RadioButton) finder.castView(view, R.id.rbMyBx, "field 'rbMyBx'");
    view = finder.findRequiredView(source, R.id.rbBxList, "field 'rbBxList'");
    target.rbBxList = (RadioButton) finder.castView(view, R.id.rbBxList, "field 'rbBxList'");
    view = finder.findRequiredView(source, R.id.tab_group, "field 'mTabGroup'");
    target.mTabGroup = (RadioGroup) finder.castView(view, R.id.tab_group, "field 'mTabGroup'");
    view = finder.findRequiredView(source, R.id.id_content, "field 'content'");
    target.content = (FrameLayout) finder.castView(view, R.id.id_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.btn_report_fix_center, "field 'btnCenter'");
    target.btnCenter = (Button) finder.castView(view, R.id.btn_report_fix_center, "field 'btnCenter'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the bound views.
    target.rbMyBx = null;
    target.rbBxList = null;
    target.mTabGroup = null;
    target.content = null;
    target.btnCenter = null;
  }
}
