/*
 * Connects FixActivity's view fields to the views in its layout by resource id, and sends clicks
 * on seven of those views to the activity's onUiClick. bind runs every lookup in order. A required
 * view that is missing makes ButterKnife fail with the quoted field description. unbind sets all
 * 26 fields back to null, so the activity stops holding views after it is unbound. Each clickable
 * view is wrapped in a DebouncingOnClickListener, which ignores a click that arrives right after
 * another one.
 */
package wsr.kp.repair.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class FixActivity$$ViewBinder<T extends FixActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides whether source is an Activity or a View. Each pair of calls first looks up the
   * view by id and then casts it to the declared type of the target field. The single local view
   * is reused, so a listener is always attached to the view that was just assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout. The string is used only to name the
    // field, or the field and method, in that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts to the field's declared type. A layout element of a different class fails
    // here instead of at first use.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_engineer_name, "field 'tvEngineerName'");
    target.tvEngineerName = finder.castView(view, R.id.tv_engineer_name, "field 'tvEngineerName'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    // This view is both a field and a click source, so its description names the field and
    // onUiClick.
    view = finder.findRequiredView(source, R.id.img_add_engineer_assistant, "field 'imgAddEngineerAssistant' and method 'onUiClick'");
    target.imgAddEngineerAssistant = finder.castView(view, R.id.img_add_engineer_assistant, "field 'imgAddEngineerAssistant'");
    // Every listener forwards the clicked view to the same onUiClick. That method tells the views
    // apart by view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_engineer_assistant, "field 'tvEngineerAssistant'");
    target.tvEngineerAssistant = finder.castView(view, R.id.tv_engineer_assistant, "field 'tvEngineerAssistant'");
    view = finder.findRequiredView(source, R.id.img_change, "field 'imgChange'");
    target.imgChange = finder.castView(view, R.id.img_change, "field 'imgChange'");
    // The layout_change_tech row gets the same forwarding listener as the add-assistant icon. Both
    // open the engineer picker in onUiClick.
    view = finder.findRequiredView(source, R.id.layout_change_tech, "field 'layoutChangeTech' and method 'onUiClick'");
    target.layoutChangeTech = finder.castView(view, R.id.layout_change_tech, "field 'layoutChangeTech'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_add_wx_record, "field 'imgAddWxRecord' and method 'onUiClick'");
    target.imgAddWxRecord = finder.castView(view, R.id.img_add_wx_record, "field 'imgAddWxRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wx_record, "field 'tvWxRecord'");
    target.tvWxRecord = finder.castView(view, R.id.tv_wx_record, "field 'tvWxRecord'");
    view = finder.findRequiredView(source, R.id.tv_whether_repair, "field 'tvWhetherRepair'");
    target.tvWhetherRepair = finder.castView(view, R.id.tv_whether_repair, "field 'tvWhetherRepair'");
    // layout_whether_repair, img_add_wx_record and ll_order_time_layout also forward to onUiClick.
    // None of them has its own case there, so they reach the default branch.
    view = finder.findRequiredView(source, R.id.layout_whether_repair, "field 'layoutWhetherRepair' and method 'onUiClick'");
    target.layoutWhetherRepair = finder.castView(view, R.id.layout_whether_repair, "field 'layoutWhetherRepair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.list_wx_record, "field 'listWxRecord'");
    target.listWxRecord = finder.castView(view, R.id.list_wx_record, "field 'listWxRecord'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.ll_order_time_layout, "field 'llOrderTimeLayout' and method 'onUiClick'");
    target.llOrderTimeLayout = finder.castView(view, R.id.ll_order_time_layout, "field 'llOrderTimeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select, "field 'select'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
    view = finder.findRequiredView(source, R.id.btn_continue_add_records, "field 'btnContinueAddRecords' and method 'onUiClick'");
    target.btnContinueAddRecords = finder.castView(view, R.id.btn_continue_add_records, "field 'btnContinueAddRecords'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onUiClick'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    // gridFixImg, listWxRecord and scrollFix are cast to the widget classes declared in
    // FixActivity, such as GridViewForScrollView. A plain GridView in the layout would fail the
    // cast.
    view = finder.findRequiredView(source, R.id.grid_fix_img, "field 'gridFixImg'");
    target.gridFixImg = finder.castView(view, R.id.grid_fix_img, "field 'gridFixImg'");
    view = finder.findRequiredView(source, R.id.fix_pos, "field 'fixPos'");
    target.fixPos = finder.castView(view, R.id.fix_pos, "field 'fixPos'");
    view = finder.findRequiredView(source, R.id.scroll_fix, "field 'scrollFix'");
    target.scrollFix = finder.castView(view, R.id.scroll_fix, "field 'scrollFix'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edtPrice'");
    target.edtPrice = finder.castView(view, R.id.edt_price, "field 'edtPrice'");
    view = finder.findRequiredView(source, R.id.layout_price, "field 'layoutPrice'");
    target.layoutPrice = finder.castView(view, R.id.layout_price, "field 'layoutPrice'");
    view = finder.findRequiredView(source, R.id.iv_price, "field 'ivPrice'");
    target.ivPrice = finder.castView(view, R.id.iv_price, "field 'ivPrice'");
  }

  /**
   * Clears every field bind assigned, in the same order, so that views are not reachable through
   * the activity afterwards. The click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvEngineerName = null;
    target.textView3 = null;
    target.imgAddEngineerAssistant = null;
    target.tvEngineerAssistant = null;
    target.imgChange = null;
    target.layoutChangeTech = null;
    target.imgAddWxRecord = null;
    target.tvWxRecord = null;
    target.tvWhetherRepair = null;
    target.layoutWhetherRepair = null;
    target.line = null;
    target.listWxRecord = null;
    target.tvOrderTime = null;
    target.llOrderTimeLayout = null;
    target.select = null;
    target.btnContinueAddRecords = null;
    target.btnComplete = null;
    target.gridFixImg = null;
    target.fixPos = null;
    target.scrollFix = null;
    target.tvPrice = null;
    target.edtPrice = null;
    target.layoutPrice = null;
    target.ivPrice = null;
  }
}
