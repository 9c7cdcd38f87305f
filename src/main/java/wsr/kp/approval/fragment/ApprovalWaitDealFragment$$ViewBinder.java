/*
 * Wires ApprovalWaitDealFragment to its layout. bind looks up the list, the refresh layout and the
 * empty/error layout inside source, stores them in the target's fields and routes list item taps
 * to the fragment's click handler. unbind clears those fields again.
 */
package wsr.kp.approval.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

/**
 * ButterKnife 生成
 */
public class ApprovalWaitDealFragment$$ViewBinder<T extends ApprovalWaitDealFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent from
    // the layout, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.list_sequence, "field 'listSequence' and method 'itemGuardInChargeClick'");
    target.listSequence = finder.castView(view, R.id.list_sequence, "field 'listSequence'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields stops the fragment from keeping its old views alive after they are torn
    // down.
    target.listSequence = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
