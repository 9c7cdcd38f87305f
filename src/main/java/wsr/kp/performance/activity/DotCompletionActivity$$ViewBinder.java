/*
 * Binds DotCompletionActivity's six view fields (toolbar, app bar, time label and its container,
 * pie chart and list) to the views with matching ids in the source, and nulls them on unbind.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

public class DotCompletionActivity$$ViewBinder<T extends DotCompletionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws with the quoted field description if the id is
   * not in the layout. castView then assigns the view to the field's declared type, such as
   * PieChart or ListViewForScrollView, so the layout returned by getLayoutId must contain all six
   * ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layoutTime'");
    view = finder.findRequiredView(source, R.id.pie_dot_completion, "field 'pieDotCompletion'");
    target.pieDotCompletion = finder.castView(view, R.id.pie_dot_completion, "field 'pieDotCompletion'");
    view = finder.findRequiredView(source, R.id.lst_tab_dot_completion, "field 'lstTabDotCompletion'");
    target.lstTabDotCompletion = finder.castView(view, R.id.lst_tab_dot_completion, "field 'lstTabDotCompletion'");
  }

  /**
   * Drops every view reference held by the target, so the views are no longer reachable through
   * the activity's fields.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.pieDotCompletion = null;
    target.lstTabDotCompletion = null;
  }
}
