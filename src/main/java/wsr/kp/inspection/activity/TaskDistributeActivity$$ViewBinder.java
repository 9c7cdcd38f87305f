/*
 * Looks up each view of the distribution screen by id and stores it in the activity's matching
 * field. Taps on cancel, back, submit and the status bar are routed to uiClick, and the list's
 * item taps and long presses go to the two item handlers. unbind clears the view fields only.
 */
package wsr.kp.inspection.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class TaskDistributeActivity$$ViewBinder<T extends TaskDistributeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and its message names both the field and the
    // method.
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'uiClick'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'");
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely, so a
    // fast double tap calls uiClick once; uiClick tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'uiClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    // layoutLeft, layoutRight and layoutHead are stored without any listener.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'layoutLeft'");
    target.layoutLeft = finder.castView(view, R.id.layout_left, "field 'layoutLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'uiClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_right, "field 'layoutRight'");
    target.layoutRight = finder.castView(view, R.id.layout_right, "field 'layoutRight'");
    view = finder.findRequiredView(source, R.id.layout_head, "field 'layoutHead'");
    target.layoutHead = finder.castView(view, R.id.layout_head, "field 'layoutHead'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.layout_status, "field 'layoutStatus' and method 'uiClick'");
    target.layoutStatus = finder.castView(view, R.id.layout_status, "field 'layoutStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    // The view is cast to AdapterView to attach the item listeners, so lv_list must be an
    // AdapterView subclass.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList', method 'itemGuardInChargeClick', and method 'itemClickLong'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.itemGuardInChargeClick(p0, p1, p2, p3);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The long-press result from itemClickLong is returned as is; true marks the press as
        // consumed.
        return target.itemClickLong(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Nulling the fields drops the activity's references to the views; listeners already set on the
   * views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.btnCancle = null;
    target.ivBack = null;
    target.layoutLeft = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.layoutRight = null;
    target.layoutHead = null;
    target.tvStatus = null;
    target.layoutStatus = null;
    target.lvList = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
