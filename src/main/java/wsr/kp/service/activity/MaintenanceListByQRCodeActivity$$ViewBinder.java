/*
 * Binds eighteen views of the QR-code maintenance screen to the activity's fields and routes taps
 * on two header tabs into onUiClick. bind finds each view by id under source and casts it to its
 * field's type. It also gives tv_lately_repair and tv_device_details a DebouncingOnClickListener
 * that hands the tapped view to target.onUiClick. unbind nulls all eighteen fields but leaves the
 * click listeners on the views. bind must come before the activity touches any bound field.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;
import wsr.kp.service.widget.SimpleBxSummaryLineLayout;

public class MaintenanceListByQRCodeActivity$$ViewBinder<T extends MaintenanceListByQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every field
    // assigned here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description names both the field and the click method, because this view serves both
    // uses and a lookup failure should report both.
    view = finder.findRequiredView(source, R.id.tv_lately_repair, "field 'tvLatelyRepair' and method 'onUiClick'");
    target.tvLatelyRepair = finder.castView(view, R.id.tv_lately_repair, "field 'tvLatelyRepair'");
    // DebouncingOnClickListener ignores repeated taps that arrive before it re-enables itself, so
    // a fast double tap on the tab runs onUiClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          // target is final so the anonymous listener can reach the activity. p0 is the tapped
          // view, whose id onUiClick switches on to pick the tab.
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_red_left, "field 'viewRedLeft'");
    // The field is a plain View, so the found view is stored without a cast.
    target.viewRedLeft = view;
    view = finder.findRequiredView(source, R.id.layout_brand_type_statistics, "field 'layoutBrandTypeStatistics'");
    target.layoutBrandTypeStatistics = finder.castView(view, R.id.layout_brand_type_statistics, "field 'layoutBrandTypeStatistics'");
    view = finder.findRequiredView(source, R.id.tv_device_details, "field 'tvDeviceDetails' and method 'onUiClick'");
    target.tvDeviceDetails = finder.castView(view, R.id.tv_device_details, "field 'tvDeviceDetails'");
    // Same forwarding as the first tab. Both listeners call the one onUiClick, which tells them
    // apart only by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_red_right, "field 'viewRedRight'");
    target.viewRedRight = view;
    view = finder.findRequiredView(source, R.id.layout_type_fault, "field 'layoutTypeFault'");
    target.layoutTypeFault = finder.castView(view, R.id.layout_type_fault, "field 'layoutTypeFault'");
    view = finder.findRequiredView(source, R.id.layout_tab, "field 'layoutTab'");
    target.layoutTab = finder.castView(view, R.id.layout_tab, "field 'layoutTab'");
    view = finder.findRequiredView(source, R.id.smp_layout, "field 'smpLayout'");
    target.smpLayout = finder.castView(view, R.id.smp_layout, "field 'smpLayout'");
    view = finder.findRequiredView(source, R.id.lv_lately_repair, "field 'lvLatelyRepair'");
    target.lvLatelyRepair = finder.castView(view, R.id.lv_lately_repair, "field 'lvLatelyRepair'");
    // Cast to BGARefreshLayout. The activity later registers itself as this layout's delegate.
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'");
    target.tvDeviceName = finder.castView(view, R.id.tv_device_name, "field 'tvDeviceName'");
    // tv_device_address is cast to the field's declared LinearLayout type, so the layout must hold
    // a LinearLayout under that id.
    view = finder.findRequiredView(source, R.id.tv_device_address, "field 'tvDeviceAddress'");
    target.tvDeviceAddress = finder.castView(view, R.id.tv_device_address, "field 'tvDeviceAddress'");
    view = finder.findRequiredView(source, R.id.lst_tab_device, "field 'lstTabDevice'");
    target.lstTabDevice = finder.castView(view, R.id.lst_tab_device, "field 'lstTabDevice'");
    // errorLayout and errorLayoutDevice are separate EmptyLayouts: the first shows state for the
    // repair tab, the second for the device tab.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.error_layout_device, "field 'errorLayoutDevice'");
    target.errorLayoutDevice = finder.castView(view, R.id.error_layout_device, "field 'errorLayoutDevice'");
    view = finder.findRequiredView(source, R.id.tv_device, "field 'tvDevice'");
    target.tvDevice = finder.castView(view, R.id.tv_device, "field 'tvDevice'");
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared. The listeners from bind stay attached to the views they were
    // set on.
    target.toolbar = null;
    target.tvLatelyRepair = null;
    target.viewRedLeft = null;
    target.layoutBrandTypeStatistics = null;
    target.tvDeviceDetails = null;
    target.viewRedRight = null;
    target.layoutTypeFault = null;
    target.layoutTab = null;
    target.smpLayout = null;
    target.lvLatelyRepair = null;
    target.rlLvRefresh = null;
    target.tvDeviceName = null;
    target.tvDeviceAddress = null;
    target.lstTabDevice = null;
    target.errorLayout = null;
    target.tvAddress = null;
    target.errorLayoutDevice = null;
    target.tvDevice = null;
  }
}
