/*
 * Generated ButterKnife binder that fills the seven @Bind view fields of a DeviceDetailsActivity
 * from its layout and clears them again. bind must run before the activity touches those fields,
 * and unbind leaves them all null.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;

public class DeviceDetailsActivity$$ViewBinder<T extends wsr.kp.service.activity.DeviceDetailsActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Each view is first looked up by id with findRequiredView and then cast to the field's
	 * declared type by castView. The quoted field name is only the label used in the failure
	 * message when the id is absent or of the wrong type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
		target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
		view = finder.findRequiredView(source, R.id.tv_brand_type, "field 'tvBrandType'");
		target.tvBrandType = finder.castView(view, R.id.tv_brand_type, "field 'tvBrandType'");
		view = finder.findRequiredView(source, R.id.tv_device_type, "field 'tvDeviceType'");
		target.tvDeviceType = finder.castView(view, R.id.tv_device_type, "field 'tvDeviceType'");
		view = finder.findRequiredView(source, R.id.lst_device_type, "field 'lstDeviceType'");
		target.lstDeviceType = finder.castView(view, R.id.lst_device_type, "field 'lstDeviceType'");
		view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
		target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
		view = finder.findRequiredView(source, R.id.tv_empty_specification, "field 'tvEmptySpecification'");
		target.tvEmptySpecification = finder.castView(view, R.id.tv_empty_specification, "field 'tvEmptySpecification'");
	}

	/**
	 * Sets every field that bind filled back to null, in the same order, so the target no longer
	 * holds references to its views.
	 */
	@Override
	public void unbind(T target) {
		target.toolbar = null;
		target.appbar = null;
		target.tvBrandType = null;
		target.tvDeviceType = null;
		target.lstDeviceType = null;
		target.rlLvRefresh = null;
		target.tvEmptySpecification = null;
	}
}
