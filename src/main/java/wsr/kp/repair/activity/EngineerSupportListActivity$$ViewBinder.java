/*
 * Binds the four views of the engineer support list screen into the activity's fields by resource
 * id, and clears those fields again on unbind.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class EngineerSupportListActivity$$ViewBinder<T extends EngineerSupportListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup uses findRequiredView, so a layout without one of these ids makes bind throw
    // instead of leaving a field null; the quoted field name labels that error.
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
    // Nulling every bound field on unbind lets the activity drop its view references.
    target.lvTechList = null;
    target.toolbar = null;
    target.errorLayout = null;
    target.appbar = null;
  }
}
