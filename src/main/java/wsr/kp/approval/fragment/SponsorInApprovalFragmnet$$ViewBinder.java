/*
 * Looks up the in-approval page's list, refresh layout and error layout, stores them in the
 * target's fields, and clears them on unbind. The list also gets an item-click listener that
 * forwards every tap, with its position and id, to the target's itemGuardInChargeClick. Every
 * lookup is required and fails with the given field description when its id is missing.
 */
package wsr.kp.approval.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SponsorInApprovalFragmnet$$ViewBinder<T extends wsr.kp.approval.fragment.SponsorInApprovalFragmnet> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_sequence, "field 'listSequence' and method 'itemGuardInChargeClick'");
    target.listSequence = finder.castView(view, R.id.list_sequence, "field 'listSequence'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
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

  @Override
  public void unbind(T target) {
    target.listSequence = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
