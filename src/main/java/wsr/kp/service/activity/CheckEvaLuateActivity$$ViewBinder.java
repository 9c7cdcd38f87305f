/*
 * Binds the six view fields of CheckEvaLuateActivity, namely the toolbar, the app bar, three
 * rating bars and a result text, to views found by id in the given source. unbind sets each of
 * those fields back to null. Every lookup is a required one, so the layout must contain all six
 * ids.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class CheckEvaLuateActivity$$ViewBinder<T extends wsr.kp.service.activity.CheckEvaLuateActivity> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.tv_fixresult, "field 'tvFixresult'");
    target.tvFixresult = finder.castView(view, R.id.tv_fixresult, "field 'tvFixresult'");
  }

  /**
   * Nulls the same six fields bind set, so the activity no longer references its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.ratSpeed = null;
    target.ratFix = null;
    target.ratService = null;
    target.tvFixresult = null;
  }
}
