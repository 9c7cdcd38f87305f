/*
 * Wires SponsorApprovalEndFragment to its layout. bind finds the list, the refresh layout, the
 * empty/error layout, the status label, the arrow and the two filter containers inside source, and
 * stores each in the target's field. It then routes list item taps and taps on the status filter
 * bar to the fragment's handlers, and unbind clears every field it set.
 */
package wsr.kp.approval.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

/**
 * ButterKnife 生成
 */
public class SponsorApprovalEndFragment$$ViewBinder<T extends SponsorApprovalEndFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the field and method if the id is missing,
    // so the fragment never receives a null view here.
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
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName'");
    target.tvTypeName = finder.castView(view, R.id.tv_type_name, "field 'tvTypeName'");
    view = finder.findRequiredView(source, R.id.icon_popu_arrow, "field 'iconPopuArrow'");
    target.iconPopuArrow = finder.castView(view, R.id.icon_popu_arrow, "field 'iconPopuArrow'");
    view = finder.findRequiredView(source, R.id.layout_approval_type, "field 'layoutApprovalType' and method 'onUiClick'");
    target.layoutApprovalType = finder.castView(view, R.id.layout_approval_type, "field 'layoutApprovalType'");
    // ButterKnife's DebouncingOnClickListener drops a second click arriving before the first has
    // been handled, so a fast double tap reaches onUiClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
    target.layoutReportFixSelect = finder.castView(view, R.id.layout_report_fix_select, "field 'layoutReportFixSelect'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the old views be released once the fragment's view is torn down.
    target.listSequence = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.tvTypeName = null;
    target.iconPopuArrow = null;
    target.layoutApprovalType = null;
    target.layoutReportFixSelect = null;
  }
}
