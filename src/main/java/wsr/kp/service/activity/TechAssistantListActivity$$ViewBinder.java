/*
 * Binds the tech assistant list screen's four views into the activity's fields and sends taps on
 * the floating submit button to its no-argument onClick(). bind looks up each required view by id,
 * casts it and stores it, and unbind clears the same four fields.
 */
package wsr.kp.service.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class TechAssistantListActivity$$ViewBinder<T extends TechAssistantListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_tech_list, "field 'lv_tech_list'");
    target.lv_tech_list = finder.castView(view, R.id.lv_tech_list, "field 'lv_tech_list'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.fab_submit, "field 'fabSubmit' and method 'onClick'");
    target.fabSubmit = finder.castView(view, R.id.fab_submit, "field 'fabSubmit'");
    // The clicked view is dropped because the target's onClick takes no argument; this is the only
    // view given a listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.lv_tech_list = null;
    target.errorLayout = null;
    target.fabSubmit = null;
  }
}
