/*
 * Binds the toolbar, app bar, prompt text, code input and two buttons of ValiditySMSCodeActivity.
 * Clicks on both buttons are routed to the activity's onUiClick, which tells them apart by view
 * id. unbind clears every bound field.
 */
package wsr.kp.platform.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class ValiditySMSCodeActivity$$ViewBinder<T extends ValiditySMSCodeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
        target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.btn_recept, "field 'btnRecept' and method 'onUiClick'");
        target.btnRecept = finder.castView(view, R.id.btn_recept, "field 'btnRecept'");
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // being dispatched, so a quick double tap reaches onUiClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
        // The confirm button shares the same handler; the view passed as p0 carries the id that
        // selects the branch.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onUiClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onUiClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind remain on the views.
        target.toolbar = null;
        target.appbar = null;
        target.textView8 = null;
        target.etPhone = null;
        target.btnRecept = null;
        target.btnConfirm = null;
    }
}
