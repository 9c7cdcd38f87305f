/*
 * Connects SubmitEvaluateActivity's seven view fields to views in its layout and releases them
 * again. bind takes each id from the source, where findRequiredView stops with an error naming the
 * field if the view is absent, then castView fits the view to the field's type. unbind nulls the
 * same seven fields so the activity no longer holds the views.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SubmitEvaluateActivity$$ViewBinder<T extends SubmitEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses the same id for find and cast, so a layout that lacks an id fails when
   * binding rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.rat_speed, "field 'ratSpeed'");
    target.ratSpeed = finder.castView(view, R.id.rat_speed, "field 'ratSpeed'");
    view = finder.findRequiredView(source, R.id.rat_fix, "field 'ratFix'");
    target.ratFix = finder.castView(view, R.id.rat_fix, "field 'ratFix'");
    view = finder.findRequiredView(source, R.id.rat_service, "field 'ratService'");
    target.ratService = finder.castView(view, R.id.rat_service, "field 'ratService'");
    view = finder.findRequiredView(source, R.id.et_evaluate, "field 'etEvaluate'");
    target.etEvaluate = finder.castView(view, R.id.et_evaluate, "field 'etEvaluate'");
    view = finder.findRequiredView(source, R.id.btn_evatulate, "field 'btnEvatulate'");
    target.btnEvatulate = finder.castView(view, R.id.btn_evatulate, "field 'btnEvatulate'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.ratSpeed = null;
    target.ratFix = null;
    target.ratService = null;
    target.etEvaluate = null;
    target.btnEvatulate = null;
  }
}
