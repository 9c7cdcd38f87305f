/*
 * Binds the list fragment's views by id and clears them again on unbind. Each view is looked up as
 * required and cast to its field's type. The back icon and the title text both send clicks to the
 * fragment's onUiClick, which tells them apart by view id.
 */
package wsr.kp.repair.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.service.widget.KaolaSpinner;

public class CheckOtherEngineerMaintainListFragment$$ViewBinder<T extends CheckOtherEngineerMaintainListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error raised when the id is missing from the layout or
    // the cast does not fit.
    view = finder.findRequiredView(source, R.id.report_fix_title_back, "field 'reportFixTitleBack' and method 'onUiClick'");
    target.reportFixTitleBack = (ImageView) finder.castView(view, R.id.report_fix_title_back, "field 'reportFixTitleBack'");
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a quick double tap calls onUiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    // tv_title is stored in the field named tvBankList. The fragment puts the picked engineer's
    // name into it in onActivityResult.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvBankList' and method 'onUiClick'");
    target.tvBankList = (TextView) finder.castView(view, R.id.tv_title, "field 'tvBankList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_start_inspection, "field 'checkOtherListview'");
    target.checkOtherListview = (ListView) finder.castView(view, R.id.lv_start_inspection, "field 'checkOtherListview'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = (KaolaSpinner) finder.castView(view, R.id.spinner, "field 'spinner'");
    view = finder.findRequiredView(source, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    target.layoutReportFixTitle = (RelativeLayout) finder.castView(view, R.id.layout_report_fix_title, "field 'layoutReportFixTitle'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // No cast is needed because viewLine is declared as a plain View.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.reportFixTitleBack = null;
    target.tvBankList = null;
    target.checkOtherListview = null;
    target.rlLvRefresh = null;
    target.spinner = null;
    target.layoutReportFixTitle = null;
    target.viewLine = null;
    target.errorLayout = null;
  }
}
