/*
 * Binds the six view fields of MyPendingRepairFragment from a layout source and clears them again.
 * bind looks up each id as a required view and casts it to the field's declared type. unbind nulls
 * the same six fields, so the fragment holds no views between onDestroyView and the next bind.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class MyPendingRepairFragment$$ViewBinder<T extends MyPendingRepairFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source, and the quoted description
    // names the field in that error. A layout without any one of these ids therefore fails at bind
    // time, not later as a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lst_customer_confirm, "field 'lstCustomerConfirm'");
    target.lstCustomerConfirm = finder.castView(view, R.id.lst_customer_confirm, "field 'lstCustomerConfirm'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qr_code, "field 'ivQrCode'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here. A field added to bind must also be nulled here, or
    // the fragment keeps the old view tree.
    target.toolbar = null;
    target.appbar = null;
    target.lstCustomerConfirm = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.ivQrCode = null;
  }
}
