/*
 * Wires each view field of FixDetailsActivity to its widget in the inflated layout and releases
 * those references later. bind runs first: for every field it looks up the view by its R.id
 * through the finder, casts it to the field's declared type and stores it on the target. unbind
 * then sets the same twenty-four fields back to null. The activity's code reads these fields only
 * after bind has run, so every R.id used here must exist in the layout with a matching widget
 * type.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The type parameter lets one binder serve FixDetailsActivity or any subclass, since it only
 * touches fields that FixDetailsActivity declares.
 */
public class FixDetailsActivity$$ViewBinder<T extends FixDetailsActivity>
implements ButterKnife.ViewBinder<T>
{

  /**
   * source is the object the finder searches for views, and target receives the results; the two
   * may be the same activity. Each pair of steps below follows one pattern, and the quoted field
   * name is used only to describe the field in the finder's error message.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // findRequiredView fails with an exception rather than returning null when the id is absent,
    // so a layout missing any of these ids stops binding at that field.
    view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView checks the found view against the field's type, so a widget of the wrong class in
    // the layout fails here instead of later at a field access.
    target.toolbar = ((Toolbar)finder.castView(view, R.id.toolbar, "field 'toolbar'"));
    view = (View)finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = ((AppBarLayout)finder.castView(view, R.id.appbar, "field 'appbar'"));
    view = (View)finder.findRequiredView(source, R.id.tv_title_2, "field 'tvTitle2'");
    target.tvTitle2 = ((TextView)finder.castView(view, R.id.tv_title_2, "field 'tvTitle2'"));
    view = (View)finder.findRequiredView(source, R.id.tv_base_info, "field 'tvBaseInfo'");
    target.tvBaseInfo = ((TextView)finder.castView(view, R.id.tv_base_info, "field 'tvBaseInfo'"));
    view = (View)finder.findRequiredView(source, R.id.tv_orderNumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = ((TextView)finder.castView(view, R.id.tv_orderNumber, "field 'tvOrderNumber'"));
    view = (View)finder.findRequiredView(source, R.id.tv_orderTime, "field 'tvOrderTime'");
    target.tvOrderTime = ((TextView)finder.castView(view, R.id.tv_orderTime, "field 'tvOrderTime'"));
    view = (View)finder.findRequiredView(source, R.id.tv_organizationName, "field 'tvOrganizationName'");
    target.tvOrganizationName = ((TextView)finder.castView(view, R.id.tv_organizationName, "field 'tvOrganizationName'"));
    view = (View)finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = ((TextView)finder.castView(view, R.id.tv_address, "field 'tvAddress'"));
    view = (View)finder.findRequiredView(source, R.id.tv_proposer, "field 'tvProposer'");
    target.tvProposer = ((TextView)finder.castView(view, R.id.tv_proposer, "field 'tvProposer'"));
    view = (View)finder.findRequiredView(source, R.id.tv_fault_type, "field 'tvFaultType'");
    target.tvFaultType = ((TextView)finder.castView(view, R.id.tv_fault_type, "field 'tvFaultType'"));
    view = (View)finder.findRequiredView(source, R.id.tv_engineer, "field 'tvEngineer'");
    target.tvEngineer = ((TextView)finder.castView(view, R.id.tv_engineer, "field 'tvEngineer'"));
    view = (View)finder.findRequiredView(source, R.id.tv_arrived_time, "field 'tvArrivedTime'");
    target.tvArrivedTime = ((TextView)finder.castView(view, R.id.tv_arrived_time, "field 'tvArrivedTime'"));
    view = (View)finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'");
    target.tvFinishTime = ((TextView)finder.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'"));
    view = (View)finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'");
    target.tvFix = ((TextView)finder.castView(view, R.id.tv_fix, "field 'tvFix'"));
    // The three fix lists and the image grid are bound as the project's ScrollView-specific list
    // and grid widgets, so the layout must declare those exact classes, not a plain ListView or
    // GridView.
    view = (View)finder.findRequiredView(source, R.id.lst_repair_fixs, "field 'lstRepairFixs'");
    target.lstRepairFixs = ((ListViewForScrollView)finder.castView(view, R.id.lst_repair_fixs, "field 'lstRepairFixs'"));
    view = (View)finder.findRequiredView(source, R.id.lst_line_fixs, "field 'lstLineFixs'");
    target.lstLineFixs = ((ListViewForScrollView)finder.castView(view, R.id.lst_line_fixs, "field 'lstLineFixs'"));
    view = (View)finder.findRequiredView(source, R.id.lst_other_fixs, "field 'lstOtherFixs'");
    target.lstOtherFixs = ((ListViewForScrollView)finder.castView(view, R.id.lst_other_fixs, "field 'lstOtherFixs'"));
    view = (View)finder.findRequiredView(source, R.id.layout_cutout, "field 'layoutCutout'");
    target.layoutCutout = ((LinearLayout)finder.castView(view, R.id.layout_cutout, "field 'layoutCutout'"));
    view = (View)finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = ((ScrollView)finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'"));
    // errorLayout is bound like any other field; the activity switches it between its loading,
    // error and hidden states while the requests run.
    view = (View)finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = ((EmptyLayout)finder.castView(view, R.id.error_layout, "field 'errorLayout'"));
    view = (View)finder.findRequiredView(source, R.id.grid_fix_img, "field 'gridFixImg'");
    target.gridFixImg = ((GridViewForScrollView)finder.castView(view, R.id.grid_fix_img, "field 'gridFixImg'"));
    view = (View)finder.findRequiredView(source, R.id.tv_enclosure_title, "field 'tvEnclosureTitle'");
    target.tvEnclosureTitle = ((TextView)finder.castView(view, R.id.tv_enclosure_title, "field 'tvEnclosureTitle'"));
    view = (View)finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = ((TextView)finder.castView(view, R.id.tv_price, "field 'tvPrice'"));
    view = (View)finder.findRequiredView(source, R.id.layout_price, "field 'layoutPrice'");
    target.layoutPrice = ((LinearLayout)finder.castView(view, R.id.layout_price, "field 'layoutPrice'"));
  }

  /**
   * unbind clears exactly the fields that bind set, in the same order, so the activity no longer
   * holds its views. Any field read after this point is null.
   */
  public void unbind(T target)
  {
    target.toolbar = null;
    target.appbar = null;
    target.tvTitle2 = null;
    target.tvBaseInfo = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvOrganizationName = null;
    target.tvAddress = null;
    target.tvProposer = null;
    target.tvFaultType = null;
    target.tvEngineer = null;
    target.tvArrivedTime = null;
    target.tvFinishTime = null;
    target.tvFix = null;
    target.lstRepairFixs = null;
    target.lstLineFixs = null;
    target.lstOtherFixs = null;
    target.layoutCutout = null;
    target.layoutScroll = null;
    target.errorLayout = null;
    target.gridFixImg = null;
    target.tvEnclosureTitle = null;
    target.tvPrice = null;
    target.layoutPrice = null;
  }
}
