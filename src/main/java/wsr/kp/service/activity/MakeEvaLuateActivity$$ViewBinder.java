/*
 * Binds the evaluation screen's toolbar, app bar, three rating bars, comment box and submit button
 * into the target activity's package-visible fields, and resets those fields to null on unbind.
 * Each view is fetched as required and then cast to its field type, with a label naming the field,
 * so a missing or mismatched view is reported at bind time. The activity can only use these fields
 * after bind has run.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import wsr.kp.R;

public class MakeEvaLuateActivity$$ViewBinder<T extends wsr.kp.service.activity.MakeEvaLuateActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The three rat_* ids fill the RatingBar fields whose truncated values become rate1 to rate3
     * in the submitted evaluation request.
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
