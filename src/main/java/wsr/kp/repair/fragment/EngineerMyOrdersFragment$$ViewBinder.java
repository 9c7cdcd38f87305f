/*
 * Attaches the six view fields of an EngineerMyOrdersFragment, including its toolbar, list,
 * refresh layout and EmptyLayout, to views found in the given source, and clears them again. bind
 * calls findRequiredView for each id and then castView to narrow the view to the field's declared
 * type. The quoted field name is used in the error ButterKnife raises when a view is absent or of
 * the wrong type. unbind nulls the same six fields so that no view references outlive the layout.
 */
package wsr.kp.repair.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class EngineerMyOrdersFragment$$ViewBinder<T extends wsr.kp.repair.fragment.EngineerMyOrdersFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup, and every pair of lines finishes assigning one
    // field before the next id is searched.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.report_fix_title_add, "field 'reportFixTitleAdd'");
    target.reportFixTitleAdd = finder.castView(view, R.id.report_fix_title_add, "field 'reportFixTitleAdd'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view = finder.findRequiredView(source, R.id.fixer_receiver_list, "field 'fixerReceiverList'");
    target.fixerReceiverList = finder.castView(view, R.id.fixer_receiver_list, "field 'fixerReceiverList'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    // The EmptyLayout is a custom widget class and is narrowed the same way as the framework
    // views.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls the same set of fields that bind assigned; any field added to bind needs a
    // matching line here.
    target.toolbar = null;
    target.reportFixTitleAdd = null;
    target.ivMenu = null;
    target.fixerReceiverList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
