/*
 * Binds ProviderPhoneListActivity's contact ListView, its EmptyLayout state view and its toolbar
 * from the layout by id, and nulls the same three fields in unbind. findRequiredView throws when
 * an id is missing, and castView throws when the view is not of the field's type.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class ProviderPhoneListActivity$$ViewBinder<T extends wsr.kp.service.activity.ProviderPhoneListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_phone_repair_list, "field 'lv_phone_repair_list'");
    target.lv_phone_repair_list = finder.castView(view, R.id.lv_phone_repair_list, "field 'lv_phone_repair_list'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.lv_phone_repair_list = null;
    target.errorLayout = null;
    target.toolbar = null;
  }
}
