/*
 * Copies three views from the inflated layout into the fragment's fields by id, casting each to
 * the field's type, and sets those fields back to null on unbind. Each lookup is required, so a
 * layout without one of these ids fails to bind, and the quoted field name labels that failure.
 */
package wsr.kp.repair.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class ControllerMyOrderFragment$$ViewBinder<T extends wsr.kp.repair.fragment.ControllerMyOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fixer_receiver_list, "field 'fixerReceiverList'");
    target.fixerReceiverList = finder.castView(view, R.id.fixer_receiver_list, "field 'fixerReceiverList'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.fixerReceiverList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
