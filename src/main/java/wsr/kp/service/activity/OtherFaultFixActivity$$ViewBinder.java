/*
 * Binds the seven view fields of OtherFaultFixActivity from its layout by resource id and clears
 * them again. bind finds each id with findRequiredView, which throws when the id is absent from
 * the inflated layout, then casts the found view to the field's declared type. unbind sets the
 * same seven fields back to null so the activity stops holding the views. The two methods cover
 * the same fields, so a newly bound field needs a line in both.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class OtherFaultFixActivity$$ViewBinder<T extends wsr.kp.service.activity.OtherFaultFixActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument only names the field in the exception message raised when the id is
    // missing or the cast to the field's type fails.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_other_name, "field 'tvOtherName'");
    target.tvOtherName = finder.castView(view, R.id.tv_other_name, "field 'tvOtherName'");
    view = finder.findRequiredView(source, R.id.tv_other_service, "field 'tvOtherService'");
    target.tvOtherService = finder.castView(view, R.id.tv_other_service, "field 'tvOtherService'");
    view = finder.findRequiredView(source, R.id.layout_other_service, "field 'layoutOtherService'");
    target.layoutOtherService = finder.castView(view, R.id.layout_other_service, "field 'layoutOtherService'");
    view = finder.findRequiredView(source, R.id.et_service_desc, "field 'etServiceDesc'");
    target.etServiceDesc = finder.castView(view, R.id.et_service_desc, "field 'etServiceDesc'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Must be called only after bind, and must mirror its field list so that no view reference
    // outlives the layout.
    target.toolbar = null;
    target.appbar = null;
    target.tvOtherName = null;
    target.tvOtherService = null;
    target.layoutOtherService = null;
    target.etServiceDesc = null;
    target.btnSubmit = null;
  }
}
