/*
 * Binds the list, refresh layout and empty layout of an ApprovalFinishDealFragment to its fields,
 * and routes list item clicks to the fragment's itemGuardInChargeClick. unbind clears the same
 * three fields, so the fragment holds no views after teardown.
 */
package wsr.kp.approval.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class ApprovalFinishDealFragment$$ViewBinder<T extends ApprovalFinishDealFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text names the field and the method in the error raised when this view is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.list_sequence, "field 'listSequence' and method 'itemGuardInChargeClick'");
    target.listSequence = finder.castView(view, R.id.list_sequence, "field 'listSequence'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // Forwards the click arguments unchanged; the fragment uses the position to index its
          // adapter.
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.listSequence = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
