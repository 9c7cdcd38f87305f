/*
 * Wires the views of OperateActivity's layout into its fields and hooks two of them to its handler
 * methods. bind runs once the content view exists. For each id it asks the ButterKnife Finder for
 * the view, casts it to the field's type and stores it on the activity. It also attaches an
 * item-click listener to the photo grid and a click listener to the confirm button. unbind sets
 * the same fields back to null so the activity stops holding the views.
 */
package wsr.kp.routingInspection.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.GridViewForScrollView;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The type parameter lets the same binder serve OperateActivity or a subclass of it. The fields
 * and methods it touches must be visible from this package because they are written and called
 * directly on the target.
 */
public class OperateActivity$$ViewBinder<T extends wsr.kp.routingInspection.activity.OperateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, here the activity's view hierarchy. Each lookup uses
   * findRequiredView, so an id absent from the layout stops binding with an error quoting the
   * description string. castView reports a view of the wrong type the same way, so every field
   * below needs a matching view of a compatible class in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_standard_title, "field 'tvStandardTitle'");
    target.tvStandardTitle = finder.castView(view, R.id.tv_standard_title, "field 'tvStandardTitle'");
    view = finder.findRequiredView(source, R.id.layout_standard, "field 'layoutStandard'");
    target.layoutStandard = finder.castView(view, R.id.layout_standard, "field 'layoutStandard'");
    view = finder.findRequiredView(source, R.id.radio_qualified_yes, "field 'radioQualifiedYes'");
    target.radioQualifiedYes = finder.castView(view, R.id.radio_qualified_yes, "field 'radioQualifiedYes'");
    view = finder.findRequiredView(source, R.id.radio_qualified_no, "field 'radioQualifiedNo'");
    target.radioQualifiedNo = finder.castView(view, R.id.radio_qualified_no, "field 'radioQualifiedNo'");
    view = finder.findRequiredView(source, R.id.group_qualified, "field 'groupQualified'");
    target.groupQualified = finder.castView(view, R.id.group_qualified, "field 'groupQualified'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    target.tvDescribeTitle = finder.castView(view, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.layout_describe, "field 'layoutDescribe'");
    target.layoutDescribe = finder.castView(view, R.id.layout_describe, "field 'layoutDescribe'");
    view = finder.findRequiredView(source, R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = finder.castView(view, R.id.tv_situation, "field 'tvSituation'");
    // The grid is both stored in a field and given a listener, so its description names both
    // bindings and an error says which one failed.
    view = finder.findRequiredView(source, R.id.grid_img, "field 'gridImg' and method 'itemGuardInChargeClick'");
    target.gridImg = finder.castView(view, R.id.grid_img, "field 'gridImg'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The position is passed through unchanged. The activity uses it to pick the tapped cell
          // from its picture adapter, where the last cell may be the 'add' tile rather than a
          // stored photo.
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_situation, "field 'layoutSituation'");
    target.layoutSituation = finder.castView(view, R.id.layout_situation, "field 'layoutSituation'");
    view = finder.findRequiredView(source, R.id.radio_deal_yes, "field 'radioDealYes'");
    target.radioDealYes = finder.castView(view, R.id.radio_deal_yes, "field 'radioDealYes'");
    view = finder.findRequiredView(source, R.id.radio_deal_not, "field 'radioDealNot'");
    target.radioDealNot = finder.castView(view, R.id.radio_deal_not, "field 'radioDealNot'");
    view = finder.findRequiredView(source, R.id.group_deal, "field 'groupDeal'");
    target.groupDeal = finder.castView(view, R.id.group_deal, "field 'groupDeal'");
    view = finder.findRequiredView(source, R.id.layout_deal, "field 'layoutDeal'");
    target.layoutDeal = finder.castView(view, R.id.layout_deal, "field 'layoutDeal'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'uiClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a fast double tap on confirm reaches uiClick once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // uiClick receives the button itself and switches on its id, so this listener is the
          // route into the save dialog.
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_hide, "field 'layoutHide'");
    target.layoutHide = finder.castView(view, R.id.layout_hide, "field 'layoutHide'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.lv_standard, "field 'lvStandard'");
    target.lvStandard = finder.castView(view, R.id.lv_standard, "field 'lvStandard'");
  }

  /**
   * Clears each field that bind assigned, in the same order. Any use of these view fields after
   * this point sees null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvStandardTitle = null;
    target.layoutStandard = null;
    target.radioQualifiedYes = null;
    target.radioQualifiedNo = null;
    target.groupQualified = null;
    target.layoutTitle = null;
    target.tvDescribeTitle = null;
    target.etDescribe = null;
    target.layoutDescribe = null;
    target.tvSituation = null;
    target.gridImg = null;
    target.layoutSituation = null;
    target.radioDealYes = null;
    target.radioDealNot = null;
    target.groupDeal = null;
    target.layoutDeal = null;
    target.btnConfirm = null;
    target.layoutHide = null;
    target.scrollView = null;
    target.lvStandard = null;
  }
}
