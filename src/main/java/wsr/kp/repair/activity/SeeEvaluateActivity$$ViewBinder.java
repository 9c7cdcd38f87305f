/*
 * Attaches the toolbar, app bar, three rating bars and result text view of the evaluation screen
 * to its fields, and clears them on unbind. Each id is looked up with findRequiredView, which
 * fails with the quoted field text if the view is absent, and castView then converts the view to
 * the field's type.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SeeEvaluateActivity$$ViewBinder<T extends SeeEvaluateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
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

    @Override
    public void unbind(T target) {
        // Setting every field to null lets the views be released once the screen is unbound.
        target.toolbar = null;
        target.appbar = null;
        target.ratSpeed = null;
        target.ratFix = null;
        target.ratService = null;
        target.tvFixresult = null;
    }
}
