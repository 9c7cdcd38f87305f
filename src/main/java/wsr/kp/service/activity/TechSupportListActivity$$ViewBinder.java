/*
 * Binds the technician-list screen's views into TechSupportListActivity. bind looks up each
 * required view by id in the given source, casts it to the field's type and stores it on the
 * target. unbind clears the same four fields, so the activity no longer holds the views.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class TechSupportListActivity$$ViewBinder<T extends wsr.kp.service.activity.TechSupportListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is what the finder reports if the id is missing or the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.lv_tech_list, "field 'lvTechList'");
    target.lvTechList = (ListView) finder.castView(view, R.id.lv_tech_list, "field 'lvTechList'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  @Override
  public void unbind(T target) {
    target.lvTechList = null;
    target.toolbar = null;
    target.errorLayout = null;
    target.appbar = null;
  }
}
