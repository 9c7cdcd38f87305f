/*
 * Connects DateSomeBranchActivity's four view fields to the views with matching ids in the given
 * source, and clears them again on unbind.
 */
package wsr.kp.performance.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class DateSomeBranchActivity$$ViewBinder<T extends DateSomeBranchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which throws with the quoted field description
   * when the view is absent. castView then assigns the view to the field's declared type, so the
   * layout must contain all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lst_branch, "field 'lstBranch'");
    target.lstBranch = finder.castView(view, R.id.lst_branch, "field 'lstBranch'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Sets every bound field back to null, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lstBranch = null;
    target.errorLayout = null;
  }
}
