/*
 * Finds the four view fields of a SelectEnginnerActivity by resource id, casts them to their
 * declared types, and nulls them on unbind. It also installs the list's item-click listener. That
 * listener passes every tap to the activity's onPicItemClick with the same four arguments, so the
 * activity needs no listener setup of its own.
 */
package wsr.kp.routingInspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

public class SelectEnginnerActivity$$ViewBinder<T extends SelectEnginnerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lv_tech_list, "field 'lvTechList' and method 'onPicItemClick'");
    target.lvTechList = finder.castView(view, R.id.lv_tech_list, "field 'lvTechList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Only the field references are cleared; the list keeps the click listener installed in bind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvTechList = null;
    target.errorLayout = null;
  }
}
