/*
 * View binder for PlanFragment. bind finds the list, the refresh layout and the empty/error layout
 * in the source and stores them in the fragment's package-visible fields. It also routes list item
 * clicks to onPicItemClick. unbind clears those three fields; the fragment's ButterKnife.unbind
 * call in onDestroyView reaches it.
 */
package wsr.kp.routingInspection.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.routingInspection.widget.InspectionEmptyLayout;

public class PlanFragment$$ViewBinder<T extends PlanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description text names the field and
    // method so that the failure points at the right member.
    view = finder.findRequiredView(source, R.id.lv_start_inspection, "field 'lvStartInspection' and method 'onPicItemClick'");
    target.lvStartInspection = finder.castView(view, R.id.lv_start_inspection, "field 'lvStartInspection'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The arguments are passed through in the same order: parent, clicked row view, position
          // and row id.
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the destroyed views; the click
    // listener set in bind stays on the ListView itself.
    target.lvStartInspection = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
