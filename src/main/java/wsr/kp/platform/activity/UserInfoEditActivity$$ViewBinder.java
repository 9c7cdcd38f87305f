/*
 * Binds the toolbar and the email and intro edit texts of UserInfoEditActivity from its layout,
 * and clears those fields again on unbind.
 */
package wsr.kp.platform.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import wsr.kp.R;

public class UserInfoEditActivity$$ViewBinder<T extends UserInfoEditActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, so the layout must contain all three
        // views.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
        target.etEmail = finder.castView(view, R.id.etEmail, "field 'etEmail'");
        view = finder.findRequiredView(source, R.id.etIntro, "field 'etIntro'");
        target.etIntro = finder.castView(view, R.id.etIntro, "field 'etIntro'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views once they are unbound.
        target.toolbar = null;
        target.etEmail = null;
        target.etIntro = null;
    }
}
