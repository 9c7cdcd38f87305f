/*
 * Binds the four views of BrandDetailsListActivity's layout to its fields by resource id, and
 * clears those fields again on unbind.
 */
package wsr.kp.service.activity;

import android.view.View;

import wsr.kp.R;

public class BrandDetailsListActivity$$ViewBinder<T extends wsr.kp.service.activity.BrandDetailsListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description if the id is
   * absent from source. castView then casts the view to the field's declared type, so a layout or
   * type mismatch shows up here at bind time.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_brand_details, "field 'lv_brand_details'");
    target.lv_brand_details = finder.castView(view, R.id.lv_brand_details, "field 'lv_brand_details'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Nulling the fields drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lv_brand_details = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
