/*
 * Connects MainTechnicianActivity's annotated fields to the tab indicator, pager, back button,
 * title, add button and search box in its layout. bind finds each view by id, casts it to the
 * field's type and stores it on the target. The back button, add button and search box also get a
 * debounced click listener that forwards the tapped view to onUiClick, which tells them apart by
 * id. unbind clears the six fields but leaves the listeners on the views.
 */
package wsr.kp.routingInspection.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainTechnicianActivity$$ViewBinder<T extends MainTechnicianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, so the
    // layout must contain every id listed here.
    view = finder.findRequiredView(source, wsr.kp.R.id.Indicator, "field 'indicator'");
    target.indicator = finder.castView(view, wsr.kp.R.id.Indicator, "field 'indicator'");
    view = finder.findRequiredView(source, wsr.kp.R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, wsr.kp.R.id.viewpager, "field 'viewpager'");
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
    view = finder.findRequiredView(source, wsr.kp.R.id.fab_add, "field 'fabAdd' and method 'onUiClick'");
    target.fabAdd = finder.castView(view, wsr.kp.R.id.fab_add, "field 'fabAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_edit_search, "field 'layoutEditSearch' and method 'onUiClick'");
    target.layoutEditSearch = finder.castView(view, wsr.kp.R.id.layout_edit_search, "field 'layoutEditSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.indicator = null;
    target.viewpager = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.fabAdd = null;
    target.layoutEditSearch = null;
  }
}
