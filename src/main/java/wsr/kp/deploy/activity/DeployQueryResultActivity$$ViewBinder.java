/*
 * Binds the result screen's fifteen views onto DeployQueryResultActivity's fields. bind looks each
 * id up in the source through the finder, casts it to the field's declared type and stores it.
 * unbind sets the same fifteen fields back to null. No click listeners are installed here, so the
 * result screen reacts only to its own network callbacks and to the widgets' built-in behaviour.
 */
package wsr.kp.deploy.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class DeployQueryResultActivity$$ViewBinder<T extends wsr.kp.deploy.activity.DeployQueryResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If any id is missing from the source, or its view has another type,
   * the finder fails with a message quoting the field before the activity can use any of them.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The single view variable is reused for every lookup. Each field is assigned from it right
    // away, so the order of the pairs does not matter as long as each cast follows its own lookup.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.tv_deploy_result_branch, "field 'tvDeployResultBranch'");
    target.tvDeployResultBranch = (TextView) finder.castView(view, R.id.tv_deploy_result_branch, "field 'tvDeployResultBranch'");
    view = (View) finder.findRequiredView(source, R.id.tv_deploy_result_day_type, "field 'tvDeployResultDayType'");
    target.tvDeployResultDayType = (TextView) finder.castView(view, R.id.tv_deploy_result_day_type, "field 'tvDeployResultDayType'");
    view = (View) finder.findRequiredView(source, R.id.tv_query_date, "field 'tvQueryDate'");
    target.tvQueryDate = (TextView) finder.castView(view, R.id.tv_query_date, "field 'tvQueryDate'");
    // The general deploy time and the general disarmed time each bind a text view and its
    // enclosing layout as separate fields with separate ids.
    view = (View) finder.findRequiredView(source, R.id.tv_deploy_result_general_deploy_time, "field 'tvDeployResultGeneralDeployTime'");
    target.tvDeployResultGeneralDeployTime = (TextView) finder.castView(view, R.id.tv_deploy_result_general_deploy_time, "field 'tvDeployResultGeneralDeployTime'");
    view = (View) finder.findRequiredView(source, R.id.layout_deploy_result_general_deploy_time, "field 'layoutDeployResultGeneralDeployTime'");
    target.layoutDeployResultGeneralDeployTime = (LinearLayout) finder.castView(view, R.id.layout_deploy_result_general_deploy_time, "field 'layoutDeployResultGeneralDeployTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_deploy_result_general_disarmed_time, "field 'tvDeployResultGeneralDisarmedTime'");
    target.tvDeployResultGeneralDisarmedTime = (TextView) finder.castView(view, R.id.tv_deploy_result_general_disarmed_time, "field 'tvDeployResultGeneralDisarmedTime'");
    view = (View) finder.findRequiredView(source, R.id.layout_deploy_result_general_disarmed_time, "field 'layoutDeployResultGeneralDisarmedTime'");
    target.layoutDeployResultGeneralDisarmedTime = (LinearLayout) finder.castView(view, R.id.layout_deploy_result_general_disarmed_time, "field 'layoutDeployResultGeneralDisarmedTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_deploy_result_host_title, "field 'tvDeployResultHostTitle'");
    target.tvDeployResultHostTitle = (TextView) finder.castView(view, R.id.tv_deploy_result_host_title, "field 'tvDeployResultHostTitle'");
    // The list and its swipe-refresh container are bound separately; the list only gets an adapter
    // once a reply has been parsed.
    view = (View) finder.findRequiredView(source, R.id.lv_deploy_result, "field 'lvDeployResult'");
    target.lvDeployResult = (ListView) finder.castView(view, R.id.lv_deploy_result, "field 'lvDeployResult'");
    view = (View) finder.findRequiredView(source, R.id.srl_query_deploy_result, "field 'srlQueryDeployResult'");
    target.srlQueryDeployResult = (SwipeRefreshLayout) finder.castView(view, R.id.srl_query_deploy_result, "field 'srlQueryDeployResult'");
    view = (View) finder.findRequiredView(source, R.id.layout_query_deploy_content, "field 'layoutQueryDeployContent'");
    target.layoutQueryDeployContent = (RelativeLayout) finder.castView(view, R.id.layout_query_deploy_content, "field 'layoutQueryDeployContent'");
    // This label carries the loading and error text and is emptied once data has been shown.
    view = (View) finder.findRequiredView(source, R.id.tv_query_deploy_result_loading, "field 'tvQueryDeployResultLoading'");
    target.tvQueryDeployResultLoading = (TextView) finder.castView(view, R.id.tv_query_deploy_result_loading, "field 'tvQueryDeployResultLoading'");
    view = (View) finder.findRequiredView(source, R.id.root_layout_query_deploy_result, "field 'rootLayoutQueryDeployResult'");
    target.rootLayoutQueryDeployResult = (RelativeLayout) finder.castView(view, R.id.root_layout_query_deploy_result, "field 'rootLayoutQueryDeployResult'");
  }

  /**
   * Clears exactly the fields bind set. A field added to bind also needs a null here, or the
   * activity keeps holding that view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvDeployResultBranch = null;
    target.tvDeployResultDayType = null;
    target.tvQueryDate = null;
    target.tvDeployResultGeneralDeployTime = null;
    target.layoutDeployResultGeneralDeployTime = null;
    target.tvDeployResultGeneralDisarmedTime = null;
    target.layoutDeployResultGeneralDisarmedTime = null;
    target.tvDeployResultHostTitle = null;
    target.lvDeployResult = null;
    target.srlQueryDeployResult = null;
    target.layoutQueryDeployContent = null;
    target.tvQueryDeployResultLoading = null;
    target.rootLayoutQueryDeployResult = null;
  }
}
