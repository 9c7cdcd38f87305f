/*
 * Connects MainCustomerActivity's annotated fields to the views in its layout and routes their
 * events back to the activity. bind looks up each view by id in the given source, casts it to the
 * field's type and stores it on the target. The status, time, back and search views also get a
 * click listener that calls onUiClick, which tells them apart by id, and the inspection list gets
 * an item-click listener that calls onPicItemClick. unbind clears the same twelve fields.
 */
package wsr.kp.routingInspection.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainCustomerActivity$$ViewBinder<T extends MainCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, wsr.kp.R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_status, "field 'layoutStatus' and method 'onUiClick'");
    target.layoutStatus = finder.castView(view, wsr.kp.R.id.layout_status, "field 'layoutStatus'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap on a filter header reaches onUiClick once rather than building two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, wsr.kp.R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_time, "field 'layoutTime' and method 'onUiClick'");
    target.layoutTime = finder.castView(view, wsr.kp.R.id.layout_time, "field 'layoutTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_select, "field 'layoutSelect'");
    target.layoutSelect = finder.castView(view, wsr.kp.R.id.layout_select, "field 'layoutSelect'");
    view = finder.findRequiredView(source, wsr.kp.R.id.iv_back, "field 'ivBack' and method 'onUiClick'");
    target.ivBack = finder.castView(view, wsr.kp.R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, wsr.kp.R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, wsr.kp.R.id.view_line, "field 'viewLine'");
    // view_line is stored as a plain View, so it is assigned without the cast used for the typed
    // fields.
    target.viewLine = view;
    // The list view is cast to AdapterView below so that its item clicks, with parent, row view,
    // position and id, reach onPicItemClick unchanged.
    view = finder.findRequiredView(source, wsr.kp.R.id.lv_start_inspection, "field 'lvStartInspection' and method 'onPicItemClick'");
    target.lvStartInspection = finder.castView(view, wsr.kp.R.id.lv_start_inspection, "field 'lvStartInspection'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, wsr.kp.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_edit_search, "field 'layoutEditSearch' and method 'onUiClick'");
    target.layoutEditSearch = finder.castView(view, wsr.kp.R.id.layout_edit_search, "field 'layoutEditSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  /**
   * unbind only nulls the fields; the listeners attached in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.layoutStatus = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.layoutSelect = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.lvStartInspection = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.layoutEditSearch = null;
  }
}
