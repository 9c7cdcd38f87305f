/*
 * Binds the views of the maintenance-upload screen into the activity's fields, wires its three
 * click handlers, and later releases those references. bind finds each view by id in the given
 * source, casts it to the field's type and stores it. For the submit button, the error layout and
 * the sign button it also installs a debouncing listener that forwards to the activity's uiClick
 * or onClick. unbind nulls the same 29 fields that bind sets, so it is meant to follow bind.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.ListViewForScrollView;

/**
 * The type bound lets the binder write the activity's fields directly, which only works because
 * those fields are package-visible and this class sits in the same package.
 */
public class EngineerUploadMaintainActivity$$ViewBinder<T extends wsr.kp.service.activity.EngineerUploadMaintainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. findRequiredView fails for a missing id
    // instead of returning null, and the quoted text names the field (and any handler) in that
    // failure message.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the field's declared type and reports the same id and
    // description if the view has another type.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title_2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_base_info, "field 'tvBaseInfo'");
    target.tvBaseInfo = finder.castView(view, R.id.tv_base_info, "field 'tvBaseInfo'");
    view = finder.findRequiredView(source, R.id.layout_1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout_1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.layout_2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout_2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.layout_3, "field 'layout3'");
    target.layout3 = finder.castView(view, R.id.layout_3, "field 'layout3'");
    view = finder.findRequiredView(source, R.id.layout_4, "field 'layout4'");
    target.layout4 = finder.castView(view, R.id.layout_4, "field 'layout4'");
    view = finder.findRequiredView(source, R.id.layout_5, "field 'layout5'");
    target.layout5 = finder.castView(view, R.id.layout_5, "field 'layout5'");
    view = finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'");
    target.tvFix = finder.castView(view, R.id.tv_fix, "field 'tvFix'");
    view = finder.findRequiredView(source, R.id.list_scroll, "field 'listScroll'");
    target.listScroll = finder.castView(view, R.id.list_scroll, "field 'listScroll'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // The description also names uiClick because this one view both fills btnSubmit and carries
    // the click binding declared on that method.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'uiClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click
        // has been handled, which guards the submit action against quick repeat taps.
        @Override
        public void doClick(View view) {
          // target is final so the anonymous listener can capture it; the clicked view is passed
          // on so uiClick can check its id.
          target.uiClick(view);
        }
      });
    // The id tv_orderNumber fills a field named tvBxcode; id and field name differ, so search by
    // id when tracing this view in the layout.
    view = finder.findRequiredView(source, R.id.tv_orderNumber, "field 'tvBxcode'");
    target.tvBxcode = finder.castView(view, R.id.tv_orderNumber, "field 'tvBxcode'");
    view = finder.findRequiredView(source, R.id.tv_wxcode, "field 'tvWxcode'");
    target.tvWxcode = finder.castView(view, R.id.tv_wxcode, "field 'tvWxcode'");
    view = finder.findRequiredView(source, R.id.tv_webname, "field 'tvWebname'");
    target.tvWebname = finder.castView(view, R.id.tv_webname, "field 'tvWebname'");
    // Likewise tv_proposer fills tvReporterName.
    view = finder.findRequiredView(source, R.id.tv_proposer, "field 'tvReporterName'");
    target.tvReporterName = finder.castView(view, R.id.tv_proposer, "field 'tvReporterName'");
    view = finder.findRequiredView(source, R.id.tv_engineer, "field 'tvEngineer'");
    target.tvEngineer = finder.castView(view, R.id.tv_engineer, "field 'tvEngineer'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
    view = finder.findRequiredView(source, R.id.layout_cutout, "field 'layoutCutout'");
    target.layoutCutout = finder.castView(view, R.id.layout_cutout, "field 'layoutCutout'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    target.layoutBottom = finder.castView(view, R.id.layout_bottom, "field 'layoutBottom'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The error layout and the sign button both route to the one onClick method, which branches on
    // the view id.
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout' and method 'onClick'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // Same pattern as the error layout: the button is stored in btnSign and its clicks go to
    // onClick.
    view = finder.findRequiredView(source, R.id.btnSign, "field 'btnSign' and method 'onClick'");
    target.btnSign = finder.castView(view, R.id.btnSign, "field 'btnSign'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_sign, "field 'ivSign'");
    target.ivSign = finder.castView(view, R.id.iv_sign, "field 'ivSign'");
    view = finder.findRequiredView(source, R.id.tv_bx_time, "field 'tvBxTime'");
    target.tvBxTime = finder.castView(view, R.id.tv_bx_time, "field 'tvBxTime'");
    view = finder.findRequiredView(source, R.id.tv_reporter_type, "field 'tvReporterType'");
    target.tvReporterType = finder.castView(view, R.id.tv_reporter_type, "field 'tvReporterType'");
    view = finder.findRequiredView(source, R.id.tv_arrived_time, "field 'tvArrivedTime'");
    target.tvArrivedTime = finder.castView(view, R.id.tv_arrived_time, "field 'tvArrivedTime'");
    view = finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'");
    target.tvFinishTime = finder.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the view tree. The listeners set in
    // bind stay on the views themselves and are not removed here.
    target.toolbar = null;
    target.appbar = null;
    target.tvTitle2 = null;
    target.tvBaseInfo = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
    target.tvFix = null;
    target.listScroll = null;
    target.tvSubmit = null;
    target.btnSubmit = null;
    target.tvBxcode = null;
    target.tvWxcode = null;
    target.tvWebname = null;
    target.tvReporterName = null;
    target.tvEngineer = null;
    target.layoutScroll = null;
    target.layoutCutout = null;
    target.layoutBottom = null;
    target.tvTitle = null;
    target.errorLayout = null;
    target.btnSign = null;
    target.ivSign = null;
    target.tvBxTime = null;
    target.tvReporterType = null;
    target.tvArrivedTime = null;
    target.tvFinishTime = null;
  }
}
