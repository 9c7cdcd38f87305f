/*
 * Wires the views of a SelectTimeActivity to its fields through ButterKnife's binder contract.
 * bind looks up each id in the given source through the finder, casts the found view to the
 * field's declared type and stores it on the target. unbind sets the same nine fields back to
 * null. bind has to run before the activity uses any of these fields.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectTimeActivity$$ViewBinder<T extends SelectTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is the required lookup, so a layout without this id makes the finder fail
    // with a message built from the field description string.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.report_radio_day, "field 'reportRadioDay'");
    target.reportRadioDay = (RadioButton) finder.castView(view, R.id.report_radio_day, "field 'reportRadioDay'");
    view = (View) finder.findRequiredView(source, R.id.report_radio_week, "field 'reportRadioWeek'");
    target.reportRadioWeek = (RadioButton) finder.castView(view, R.id.report_radio_week, "field 'reportRadioWeek'");
    view = (View) finder.findRequiredView(source, R.id.report_radio_mouth, "field 'reportRadioMouth'");
    target.reportRadioMouth = (RadioButton) finder.castView(view, R.id.report_radio_mouth, "field 'reportRadioMouth'");
    view = (View) finder.findRequiredView(source, R.id.report_radio_group_time, "field 'reportRadioGroupTime'");
    target.reportRadioGroupTime = (RadioGroup) finder.castView(view, R.id.report_radio_group_time, "field 'reportRadioGroupTime'");
    view = (View) finder.findRequiredView(source, R.id.report_tv_result, "field 'reportTvResult'");
    target.reportTvResult = (TextView) finder.castView(view, R.id.report_tv_result, "field 'reportTvResult'");
    view = (View) finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = (LinearLayout) finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    // viewLine is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    view = (View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here, so the target stops holding its views; adding
    // a binding in bind needs a matching line here.
    target.toolbar = null;
    target.appbar = null;
    target.reportRadioDay = null;
    target.reportRadioWeek = null;
    target.reportRadioMouth = null;
    target.reportRadioGroupTime = null;
    target.reportTvResult = null;
    target.layoutTitle = null;
    target.viewLine = null;
  }
}
