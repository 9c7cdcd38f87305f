/*
 * Binds the four view fields of FaultInfoDetailsListActivity. bind looks each one up by id in the
 * source and casts it into the matching field on the target. unbind clears those same fields.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class FaultInfoDetailsListActivity$$ViewBinder<T extends FaultInfoDetailsListActivity>
implements ButterKnife.ViewBinder<T> {
  
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.lv_brand_details, "field 'lv_brand_details'");
    target.lv_brand_details = (ListView) finder.castView(view, R.id.lv_brand_details, "field 'lv_brand_details'");
    view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override 
  public void unbind(T target) {
    target.toolbar = null;
    target.lv_brand_details = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
