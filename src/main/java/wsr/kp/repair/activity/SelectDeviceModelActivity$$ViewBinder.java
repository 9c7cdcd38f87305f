/*
 * Binds the six view fields of SelectDeviceModelActivity to views in its inflated layout, matching
 * each field to a layout id, and clears them again on unbind. bind looks each view up by id and
 * casts it to the field's declared type. unbind sets the same fields to null so the activity no
 * longer holds the views.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class SelectDeviceModelActivity$$ViewBinder<T extends SelectDeviceModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, with the quoted field
    // description in the message, so a layout missing any of these six ids stops binding.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_model, "field 'lvModel'");
    target.lvModel = finder.castView(view, R.id.lv_model, "field 'lvModel'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.btn_add_model, "field 'btnAddModel'");
    target.btnAddModel = finder.castView(view, R.id.btn_add_model, "field 'btnAddModel'");
    view = finder.findRequiredView(source, R.id.edt_screen, "field 'edtScreen'");
    target.edtScreen = finder.castView(view, R.id.edt_screen, "field 'edtScreen'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind assigned; a field added to bind must also be cleared here.
    target.toolbar = null;
    target.appbar = null;
    target.lvModel = null;
    target.errorLayout = null;
    target.btnAddModel = null;
    target.edtScreen = null;
  }
}
