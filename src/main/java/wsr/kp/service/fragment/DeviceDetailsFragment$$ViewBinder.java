/*
 * Binds the five view fields of a DeviceDetailsFragment from its inflated layout and clears them
 * again. bind looks up each id with findRequiredView, which fails rather than return null when the
 * id is absent, then casts the view to the field's declared type. unbind sets every field back to
 * null so the fragment keeps no views once its layout is gone.
 */
package wsr.kp.service.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;

public class DeviceDetailsFragment$$ViewBinder<T extends DeviceDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears only in the error raised when this id is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_responsible_person, "field 'tvResponsiblePerson'");
    target.tvResponsiblePerson = finder.castView(view, R.id.tv_responsible_person, "field 'tvResponsiblePerson'");
    view = finder.findRequiredView(source, R.id.tv_empty_device, "field 'tvEmptyDevice'");
    target.tvEmptyDevice = finder.castView(view, R.id.tv_empty_device, "field 'tvEmptyDevice'");
    view = finder.findRequiredView(source, R.id.lv_device, "field 'lvDevice'");
    target.lvDevice = finder.castView(view, R.id.lv_device, "field 'lvDevice'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
  }

  /**
   * Any field left out here would keep its view alive after the fragment's view is destroyed.
   */
  @Override public void unbind(T target) {
    target.tvAddress = null;
    target.tvResponsiblePerson = null;
    target.tvEmptyDevice = null;
    target.lvDevice = null;
    target.rlLvRefresh = null;
  }
}
