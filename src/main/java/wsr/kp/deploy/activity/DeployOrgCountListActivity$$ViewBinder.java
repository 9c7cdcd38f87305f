/*
 * Attaches the activity's views and listeners. bind looks up each view in source by resource id,
 * casts it to the field's declared type and stores it on the target. It also hangs click listeners
 * on the three tab layouts and an item-click listener on the organization list. unbind sets the
 * same nineteen fields back to null. bind must run before the activity reads any of these fields.
 */
package wsr.kp.deploy.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wang.avi.AVLoadingIndicatorView;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

public class DeployOrgCountListActivity$$ViewBinder<T extends DeployOrgCountListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description string when the id is not in
   * source. So a layout lacking any of these ids stops binding, and the message names the field or
   * method that broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each pair of lines reassigns it and then casts it into
    // the next field.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_org_undeploy, "field 'tvOrgUndeploy'");
    target.tvOrgUndeploy = (TextView) finder.castView(view, R.id.tv_org_undeploy, "field 'tvOrgUndeploy'");
    view = finder.findRequiredView(source, R.id.tv_org_undeploy_count, "field 'tvOrgUndeployCount'");
    target.tvOrgUndeployCount = (TextView) finder.castView(view, R.id.tv_org_undeploy_count, "field 'tvOrgUndeployCount'");
    // The same tab layout is both a field and a click target, which is why its description names
    // the field and the method 'uiClick'.
    view = finder.findRequiredView(source, R.id.layout_org_undeploy, "field 'layoutOrgUndeploy' and method 'uiClick'");
    target.layoutOrgUndeploy = (RelativeLayout) finder.castView(view, R.id.layout_org_undeploy, "field 'layoutOrgUndeploy'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // The clicked view is passed through unchanged so uiClick can switch on its id to tell the
      // three tabs apart.
      @Override public void doClick(View view) {
        target.uiClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_org_delay_deploy, "field 'tvOrgDelayDeploy'");
    target.tvOrgDelayDeploy = (TextView) finder.castView(view, R.id.tv_org_delay_deploy, "field 'tvOrgDelayDeploy'");
    view = finder.findRequiredView(source, R.id.tv_org_delay_deploy_count, "field 'tvOrgDelayDeployCount'");
    target.tvOrgDelayDeployCount = (TextView) finder.castView(view, R.id.tv_org_delay_deploy_count, "field 'tvOrgDelayDeployCount'");
    view = finder.findRequiredView(source, R.id.layout_org_delay_deploy, "field 'layoutOrgDelayDeploy' and method 'uiClick'");
    target.layoutOrgDelayDeploy = (RelativeLayout) finder.castView(view, R.id.layout_org_delay_deploy, "field 'layoutOrgDelayDeploy'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.uiClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_org_deployed, "field 'tvOrgDeployed'");
    target.tvOrgDeployed = (TextView) finder.castView(view, R.id.tv_org_deployed, "field 'tvOrgDeployed'");
    view = finder.findRequiredView(source, R.id.tv_org_deployed_count, "field 'tvOrgDeployedCount'");
    target.tvOrgDeployedCount = (TextView) finder.castView(view, R.id.tv_org_deployed_count, "field 'tvOrgDeployedCount'");
    view = finder.findRequiredView(source, R.id.layout_org_deployed, "field 'layoutOrgDeployed' and method 'uiClick'");
    target.layoutOrgDeployed = (RelativeLayout) finder.castView(view, R.id.layout_org_deployed, "field 'layoutOrgDeployed'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.uiClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.cursor_under_line, "field 'cursorUnderLine'");
    target.cursorUnderLine = (ImageView) finder.castView(view, R.id.cursor_under_line, "field 'cursorUnderLine'");
    view = finder.findRequiredView(source, R.id.layout_org_center_deploy_top, "field 'layoutOrgCenterDeployTop'");
    target.layoutOrgCenterDeployTop = (LinearLayout) finder.castView(view, R.id.layout_org_center_deploy_top, "field 'layoutOrgCenterDeployTop'");
    // The list is bound both as a field and as the source of item clicks for onItemClick.
    view = finder.findRequiredView(source, R.id.lv_org_deploy, "field 'lvOrgDeploy' and method 'onItemClick'");
    target.lvOrgDeploy = (ListViewForScrollView) finder.castView(view, R.id.lv_org_deploy, "field 'lvOrgDeploy'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Only the position p2 is forwarded. The activity uses it as an index into its currently
      // shown list, so that list must match the rows the adapter displays.
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.srl_org_center_deploy_layout, "field 'srlOrgCenterDeployLayout'");
    target.srlOrgCenterDeployLayout = (SwipeRefreshLayout) finder.castView(view, R.id.srl_org_center_deploy_layout, "field 'srlOrgCenterDeployLayout'");
    view = finder.findRequiredView(source, R.id.layout_deploy_count, "field 'layoutDeployCount'");
    target.layoutDeployCount = (RelativeLayout) finder.castView(view, R.id.layout_deploy_count, "field 'layoutDeployCount'");
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'pbLoading'");
    target.pbLoading = (AVLoadingIndicatorView) finder.castView(view, R.id.pb_loading, "field 'pbLoading'");
    view = finder.findRequiredView(source, R.id.tv_loading_msg, "field 'tvLoadingMsg'");
    target.tvLoadingMsg = (TextView) finder.castView(view, R.id.tv_loading_msg, "field 'tvLoadingMsg'");
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = (RelativeLayout) finder.castView(view, R.id.ll_loading, "field 'llLoading'");
  }

  /**
   * Only the fields are set to null here; nothing in this method touches the listeners that bind
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvOrgUndeploy = null;
    target.tvOrgUndeployCount = null;
    target.layoutOrgUndeploy = null;
    target.tvOrgDelayDeploy = null;
    target.tvOrgDelayDeployCount = null;
    target.layoutOrgDelayDeploy = null;
    target.tvOrgDeployed = null;
    target.tvOrgDeployedCount = null;
    target.layoutOrgDeployed = null;
    target.cursorUnderLine = null;
    target.layoutOrgCenterDeployTop = null;
    target.lvOrgDeploy = null;
    target.srlOrgCenterDeployLayout = null;
    target.layoutDeployCount = null;
    target.pbLoading = null;
    target.tvLoadingMsg = null;
    target.llLoading = null;
  }
}
