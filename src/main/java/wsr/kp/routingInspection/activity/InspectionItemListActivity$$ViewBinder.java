/*
 * Binds the views of InspectionItemListActivity's layout to its annotated fields and wires its
 * click handlers. bind looks up each id in source through the Finder, requires the view to exist,
 * casts it to the field's type and stores it on the target. The two buttons forward debounced
 * clicks to onUiClick, and the list forwards item clicks to itemGuardInChargeClick. unbind clears
 * the same fourteen fields, so the activity stops holding references to the views.
 */
package wsr.kp.routingInspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

public class InspectionItemListActivity$$ViewBinder<T extends InspectionItemListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field and any method, and findRequiredView uses it
   * in the exception it throws when the id is absent from source. A missing view therefore fails
   * binding at once instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view is reused for each lookup, so each cast and listener below applies only
    // to the view found just before it.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onUiClick'");
    target.btnStart = (Button) finder.castView(view, R.id.btn_start, "field 'btnStart'");
    // DebouncingOnClickListener suppresses a second click that arrives right after the first. This
    // keeps a double tap from opening the start dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = (View) finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = (RelativeLayout) finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = (View) finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine and viewLine2 are declared as plain View, so the found view is stored without
    // castView.
    target.viewLine = view;
    view = (View) finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = (TextView) finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view = (View) finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = view;
    view = (View) finder.findRequiredView(source, R.id.list, "field 'list' and method 'itemGuardInChargeClick'");
    target.list = (ListView) finder.castView(view, R.id.list, "field 'list'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemGuardInChargeClick(p0, p1, p2, p3);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (InspectionEmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = (View) finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = (EditText) finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onUiClick'");
    target.btnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // Both buttons share onUiClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_comment, "field 'layoutComment'");
    target.layoutComment = (LinearLayout) finder.castView(view, R.id.layout_comment, "field 'layoutComment'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.btnStart = null;
    target.tvAddress = null;
    target.layoutTitle = null;
    target.viewLine = null;
    target.tvProject = null;
    target.viewLine2 = null;
    target.list = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.etDescribe = null;
    target.btnConfirm = null;
    target.layoutComment = null;
  }
}
