/*
 * Connects the assistant-engineer selection screen's views to its fields and its confirm image to
 * its click handler. bind looks up each of the five views by resource id with findRequiredView,
 * which fails with the quoted field description if a view is missing, then casts it into the
 * matching field. unbind clears the same five fields, so the activity stops holding the views.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class SelectAssistantEngineerActivity$$ViewBinder<T extends SelectAssistantEngineerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // One lookup serves both the imgMenuOk field and the click listener, so the description names
    // both for the error message.
    view = finder.findRequiredView(source, R.id.img_menu_ok, "field 'imgMenuOk' and method 'onClick'");
    target.imgMenuOk = finder.castView(view, R.id.img_menu_ok, "field 'imgMenuOk'");
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_tech_list, "field 'lvTechList'");
    target.lvTechList = finder.castView(view, R.id.lv_tech_list, "field 'lvTechList'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order.
    target.toolbar = null;
    target.imgMenuOk = null;
    target.appbar = null;
    target.lvTechList = null;
    target.errorLayout = null;
  }
}
