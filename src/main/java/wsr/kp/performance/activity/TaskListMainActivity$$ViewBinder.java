/*
 * Attaches the task list screen's views to the fields of a TaskListMainActivity target by resource
 * id, casting each to the field's declared type. It also routes clicks on the two tab layouts to
 * the target's onUiClick. bind must run before the activity touches any of these fields, and a
 * required id missing from the source fails the bind rather than leaving a null field. unbind sets
 * every bound field back to null, so the views cannot be used through the target after that.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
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

public class TaskListMainActivity$$ViewBinder<T extends TaskListMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field for the error message raised when the id is missing or
    // the view has the wrong type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_current_task, "field 'tvCurrentTask'");
    target.tvCurrentTask = finder.castView(view, R.id.tv_current_task, "field 'tvCurrentTask'");
    view = finder.findRequiredView(source, R.id.view_red_left, "field 'viewRedLeft'");
    // viewRedLeft is declared as a plain View, so the found view is stored without a cast.
    target.viewRedLeft = view;
    // The description names both the field and the method because this one view feeds the field
    // and carries the click handler.
    view = finder.findRequiredView(source, R.id.layout_current_task, "field 'layoutCurrentTask' and method 'onUiClick'");
    target.layoutCurrentTask = finder.castView(view, R.id.layout_current_task, "field 'layoutCurrentTask'");
    // The debouncing listener drops rapid repeated clicks, so a double tap on a tab does not start
    // two reloads through onUiClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_history_task, "field 'tvHistoryTask'");
    target.tvHistoryTask = finder.castView(view, R.id.tv_history_task, "field 'tvHistoryTask'");
    view = finder.findRequiredView(source, R.id.view_red_right, "field 'viewRedRight'");
    target.viewRedRight = view;
    view = finder.findRequiredView(source, R.id.layout_history_task, "field 'layoutHistoryTask' and method 'onUiClick'");
    target.layoutHistoryTask = finder.castView(view, R.id.layout_history_task, "field 'layoutHistoryTask'");
    // Same click path as the current-task tab; onUiClick tells the two apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_tab, "field 'layoutTab'");
    target.layoutTab = finder.castView(view, R.id.layout_tab, "field 'layoutTab'");
    view = finder.findRequiredView(source, R.id.lv_task_list, "field 'lvTaskList'");
    target.lvTaskList = finder.castView(view, R.id.lv_task_list, "field 'lvTaskList'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Clears exactly the fields that bind assigned, which lets the activity's views be released once
   * the target stops using them.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvCurrentTask = null;
    target.viewRedLeft = null;
    target.layoutCurrentTask = null;
    target.tvHistoryTask = null;
    target.viewRedRight = null;
    target.layoutHistoryTask = null;
    target.layoutTab = null;
    target.lvTaskList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
