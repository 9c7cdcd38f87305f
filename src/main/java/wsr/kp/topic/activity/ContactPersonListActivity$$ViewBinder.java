/*
 * Binds ContactPersonListActivity's views and handlers: bind looks up each required view by id,
 * casts it into the matching target field, and wires the list's item clicks and the search
 * button's clicks to the activity's onItemClick and uiClick. unbind clears those fields again.
 */
package wsr.kp.topic.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class ContactPersonListActivity$$ViewBinder<T extends ContactPersonListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent from the layout,
    // so bind stops at the first missing view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.filter_edit_sort, "field 'mClearEditText'");
    target.mClearEditText = finder.castView(view, R.id.filter_edit_sort, "field 'mClearEditText'");
    // This one lookup serves both the lvSort field and the item-click handler, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.lv_sort, "field 'lvSort' and method 'onItemClick'");
    target.lvSort = finder.castView(view, R.id.lv_sort, "field 'lvSort'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.sort_list_dialog, "field 'sortListDialog'");
    target.sortListDialog = finder.castView(view, R.id.sort_list_dialog, "field 'sortListDialog'");
    view = finder.findRequiredView(source, R.id.sort_list_side_bar, "field 'sortListSideBar'");
    target.sortListSideBar = finder.castView(view, R.id.sort_list_side_bar, "field 'sortListSideBar'");
    view = finder.findRequiredView(source, R.id.btn_net_search, "field 'btnNetSearch' and method 'uiClick'");
    target.btnNetSearch = finder.castView(view, R.id.btn_net_search, "field 'btnNetSearch'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // rapid taps on the search button call uiClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.mClearEditText = null;
    target.lvSort = null;
    target.sortListDialog = null;
    target.sortListSideBar = null;
    target.btnNetSearch = null;
  }
}
