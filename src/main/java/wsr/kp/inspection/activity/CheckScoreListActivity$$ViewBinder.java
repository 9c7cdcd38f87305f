/*
 * Binds the eight view fields of CheckScoreListActivity to views in its layout and releases them
 * again. bind looks up each id under the given source, casts the view to the field's type and
 * stores it on the target; unbind clears the same fields, so both methods must list the same
 * fields as the activity's @Bind annotations.
 */
package wsr.kp.inspection.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class CheckScoreListActivity$$ViewBinder<T extends CheckScoreListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each view is stored in its field before the
    // next lookup overwrites it.
    View view;
    // A required lookup fails if the id is missing from the layout, and the quoted field name says
    // which field could not be bound in that error.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.tv_average_score, "field 'tvAverageScore'");
    target.tvAverageScore = (TextView) finder.castView(view, R.id.tv_average_score, "field 'tvAverageScore'");
    view = (View) finder.findRequiredView(source, R.id.tv_highest_score, "field 'tvHighestScore'");
    target.tvHighestScore = (TextView) finder.castView(view, R.id.tv_highest_score, "field 'tvHighestScore'");
    view = (View) finder.findRequiredView(source, R.id.tv_minimum_score, "field 'tvMinimumScore'");
    target.tvMinimumScore = (TextView) finder.castView(view, R.id.tv_minimum_score, "field 'tvMinimumScore'");
    view = (View) finder.findRequiredView(source, R.id.layout_check_score, "field 'layoutCheckScore'");
    target.layoutCheckScore = (LinearLayout) finder.castView(view, R.id.layout_check_score, "field 'layoutCheckScore'");
    view = (View) finder.findRequiredView(source, R.id.lst_check_score, "field 'lstCheckScore'");
    target.lstCheckScore = (ListView) finder.castView(view, R.id.lst_check_score, "field 'lstCheckScore'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.tvAverageScore = null;
    target.tvHighestScore = null;
    target.tvMinimumScore = null;
    target.layoutCheckScore = null;
    target.lstCheckScore = null;
    target.errorLayout = null;
    target.rlLvRefresh = null;
  }
}
