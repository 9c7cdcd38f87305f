/*
 * Wires the fragment's layout views to its fields and event methods through ButterKnife's
 * ViewBinder contract. bind looks up each view by resource id in source and casts it into the
 * matching field of target. It also routes clicks on the two summary layouts to onViewClicked, and
 * item clicks on the list to itemGuardInChargeClick. unbind later clears the same fields.
 */
package wsr.kp.performance.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class BranchOfficeResultFragment$$ViewBinder<T extends wsr.kp.performance.fragment.BranchOfficeResultFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error built from the quoted description when an id is absent,
   * so every view listed here must exist in the inflated layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_not_finish_num, "field 'layoutNotFinishNum'");
    target.layoutNotFinishNum = finder.castView(view, R.id.layout_not_finish_num, "field 'layoutNotFinishNum'");
    view = finder.findRequiredView(source, R.id.tv_unfinish, "field 'tvUnfinish'");
    target.tvUnfinish = finder.castView(view, R.id.tv_unfinish, "field 'tvUnfinish'");
    // One lookup serves both the field and the click listener, so the description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.layout_un_finish, "field 'layoutUnFinish' and method 'onViewClicked'");
    target.layoutUnFinish = finder.castView(view, R.id.layout_un_finish, "field 'layoutUnFinish'");
    // DebouncingOnClickListener drops further taps that follow a handled one in quick succession,
    // so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_finish_num, "field 'layoutFinishNum'");
    target.layoutFinishNum = finder.castView(view, R.id.layout_finish_num, "field 'layoutFinishNum'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view = finder.findRequiredView(source, R.id.layout_finish, "field 'layoutFinish' and method 'onViewClicked'");
    target.layoutFinish = finder.castView(view, R.id.layout_finish, "field 'layoutFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish_percent, "field 'tvFinishPercent'");
    target.tvFinishPercent = finder.castView(view, R.id.tv_finish_percent, "field 'tvFinishPercent'");
    view = finder.findRequiredView(source, R.id.lv_num, "field 'lvNum' and method 'itemGuardInChargeClick'");
    // The view is cast to AdapterView to reach setOnItemClickListener. The list, row view,
    // position and id are passed on to itemGuardInChargeClick unchanged.
    target.lvNum = finder.castView(view, R.id.lv_num, "field 'lvNum'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemGuardInChargeClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.iv_un_finish, "field 'ivUnFinish'");
    target.ivUnFinish = finder.castView(view, R.id.iv_un_finish, "field 'ivUnFinish'");
    view = finder.findRequiredView(source, R.id.iv_finish, "field 'ivFinish'");
    target.ivFinish = finder.castView(view, R.id.iv_finish, "field 'ivFinish'");
  }

  @Override
  public void unbind(T target) {
    target.layoutNotFinishNum = null;
    target.tvUnfinish = null;
    target.layoutUnFinish = null;
    target.layoutFinishNum = null;
    target.tvFinish = null;
    target.layoutFinish = null;
    target.tvFinishPercent = null;
    target.lvNum = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.ivUnFinish = null;
    target.ivFinish = null;
  }
}
