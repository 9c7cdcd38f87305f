/*
 * Wires RecordFragment's layout to its fields and handlers. bind looks up each view by id in the
 * source, casts it to the field's type and stores it on the target. It also hooks the two filter
 * layouts to onUiClick and the list's item clicks to onPicItemClick. unbind clears the same eight
 * fields so the fragment no longer holds the views.
 */
package wsr.kp.routingInspection.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class RecordFragment$$ViewBinder<T extends RecordFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing, and the quoted text names the field or method in
   * that error. The same view object both fills the field and receives any listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.layout_status, "field 'layoutStatus' and method 'onUiClick'");
    target.layoutStatus = finder.castView(view, R.id.layout_status, "field 'layoutStatus'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onUiClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onUiClick'");
    target.layoutTime = finder.castView(view, R.id.layout_time, "field 'layoutTime'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onUiClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_select, "field 'layoutSelect'");
    target.layoutSelect = finder.castView(view, R.id.layout_select, "field 'layoutSelect'");
    view = finder.findRequiredView(source, R.id.list, "field 'list' and method 'onPicItemClick'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.layoutStatus = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.layoutSelect = null;
    target.list = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
