/*
 * Binds the four views of the engineer-selection screen into the activity's package-visible fields
 * by resource id, and routes item clicks on the engineer list to the activity's onPicItemClick.
 * Every lookup is required, so a layout missing any of these ids fails while bind runs. bind must
 * run before the activity touches these fields, and unbind clears the same four fields again.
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

public class SelectTransferEngineerActivity$$ViewBinder<T extends wsr.kp.routingInspection.activity.SelectTransferEngineerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    // The lookup message names both the field and the click method, since a missing list would
    // break both.
    view = (View) finder.findRequiredView(source, R.id.lv_tech_list, "field 'lvTechList' and method 'onPicItemClick'");
    target.lvTechList = (ListView) finder.castView(view, R.id.lv_tech_list, "field 'lvTechList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // All four click arguments are passed through unchanged; the activity's handler uses
          // only the position.
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (InspectionEmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lvTechList = null;
    target.errorLayout = null;
  }
}
