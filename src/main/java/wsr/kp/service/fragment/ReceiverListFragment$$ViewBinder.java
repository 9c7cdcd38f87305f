/*
 * Wires ReceiverListFragment's annotated view fields to the views of its layout for ButterKnife.
 * bind finds each required view by id, casts it to the field's type and stores it. The menu and
 * add icons also get click listeners that forward to the fragment's uiClick. unbind clears the
 * same six fields, so the fragment holds no view after its view is destroyed.
 */
package wsr.kp.service.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ReceiverListFragment$$ViewBinder<T extends wsr.kp.service.fragment.ReceiverListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // inflated layout, so every id here must exist in the layout.
    view = (View) finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, wsr.kp.R.id.fixer_receiver_list, "field 'fixerListView'");
    target.fixerListView = finder.castView(view, wsr.kp.R.id.fixer_receiver_list, "field 'fixerListView'");
    view = (View) finder.findRequiredView(source, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, wsr.kp.R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = (View) finder.findRequiredView(source, wsr.kp.R.id.iv_menu, "field 'ivMenu' and method 'uiClick'");
    target.ivMenu = finder.castView(view, wsr.kp.R.id.iv_menu, "field 'ivMenu'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts only one uiClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, wsr.kp.R.id.report_fix_title_add, "field 'reportFixTitleAdd' and method 'uiClick'");
    target.reportFixTitleAdd = finder.castView(view, wsr.kp.R.id.report_fix_title_add, "field 'reportFixTitleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.fixerListView = null;
    target.rlLvRefresh = null;
    target.ivMenu = null;
    target.reportFixTitleAdd = null;
  }
}
