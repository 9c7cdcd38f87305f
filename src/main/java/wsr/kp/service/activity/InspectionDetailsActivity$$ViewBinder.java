/*
 * Binds the inspection details screen's views to the matching fields of an
 * InspectionDetailsActivity instance, and clears them again. bind looks up each view by resource
 * id in the given source, casts it to the field's type and stores it on the target. For the submit
 * button it also installs the click handler that forwards to the activity's onClick. unbind sets
 * the same fields back to null, so bind must run first and unbind pairs with it.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type parameter lets the same binder serve InspectionDetailsActivity or any subclass, with
 * every assignment going straight to the target's package-visible fields.
 */
public class InspectionDetailsActivity$$ViewBinder<T extends wsr.kp.service.activity.InspectionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value lives only from its findRequiredView to the
    // castView that follows.
    View view;
    // findRequiredView fails with an exception naming the quoted description if the id is absent
    // from the layout, so a layout change that drops any of these ids breaks binding at startup
    // rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the field's declared type, here Toolbar; a view of
    // another type in the layout makes it fail with the same description in the message.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title_2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_base_info, "field 'tvBaseInfo'");
    target.tvBaseInfo = finder.castView(view, R.id.tv_base_info, "field 'tvBaseInfo'");
    view = finder.findRequiredView(source, R.id.tv_website_name, "field 'tvWebsiteName'");
    target.tvWebsiteName = finder.castView(view, R.id.tv_website_name, "field 'tvWebsiteName'");
    view = finder.findRequiredView(source, R.id.layout_1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout_1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.tv_random_name, "field 'tvRandomName'");
    target.tvRandomName = finder.castView(view, R.id.tv_random_name, "field 'tvRandomName'");
    view = finder.findRequiredView(source, R.id.layout_3, "field 'layout3'");
    target.layout3 = finder.castView(view, R.id.layout_3, "field 'layout3'");
    view = finder.findRequiredView(source, R.id.tv_polling_starttime, "field 'tvPollingStarttime'");
    target.tvPollingStarttime = finder.castView(view, R.id.tv_polling_starttime, "field 'tvPollingStarttime'");
    view = finder.findRequiredView(source, R.id.layout_4, "field 'layout4'");
    target.layout4 = finder.castView(view, R.id.layout_4, "field 'layout4'");
    view = finder.findRequiredView(source, R.id.tv_polling_endtime, "field 'tvPollingEndtime'");
    target.tvPollingEndtime = finder.castView(view, R.id.tv_polling_endtime, "field 'tvPollingEndtime'");
    view = finder.findRequiredView(source, R.id.layout_5, "field 'layout5'");
    target.layout5 = finder.castView(view, R.id.layout_5, "field 'layout5'");
    view = finder.findRequiredView(source, R.id.tv_polling_engineer, "field 'tvPollingEngineer'");
    target.tvPollingEngineer = finder.castView(view, R.id.tv_polling_engineer, "field 'tvPollingEngineer'");
    view = finder.findRequiredView(source, R.id.layout_6, "field 'layout6'");
    target.layout6 = finder.castView(view, R.id.layout_6, "field 'layout6'");
    view = finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'");
    target.tvFix = finder.castView(view, R.id.tv_fix, "field 'tvFix'");
    view = finder.findRequiredView(source, R.id.list_scroll, "field 'listScroll'");
    target.listScroll = finder.castView(view, R.id.list_scroll, "field 'listScroll'");
    view = finder.findRequiredView(source, R.id.layout_cutout, "field 'layoutCutout'");
    target.layoutCutout = finder.castView(view, R.id.layout_cutout, "field 'layoutCutout'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
    // The description names both the field and the click method, because this one view is required
    // for two bindings.
    view = finder.findRequiredView(source, R.id.btn_points_submit, "field 'btnPointsSubmit' and method 'onClick'");
    target.btnPointsSubmit = finder.castView(view, R.id.btn_points_submit, "field 'btnPointsSubmit'");
    // ButterKnife's debouncing listener lets repeated taps in quick succession reach the handler
    // only once, which keeps a double tap from sending two submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped button itself is passed on, and the activity's onClick switches on its id to
        // choose the action.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name_address, "field 'tvNameAddress'");
    target.tvNameAddress = finder.castView(view, R.id.tv_name_address, "field 'tvNameAddress'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_started, "field 'tvStarted'");
    target.tvStarted = finder.castView(view, R.id.tv_started, "field 'tvStarted'");
    view = finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress'");
    target.layoutAddress = finder.castView(view, R.id.layout_address, "field 'layoutAddress'");
    view = finder.findRequiredView(source, R.id.tv_inspection_no, "field 'tvInspectionNo'");
    target.tvInspectionNo = finder.castView(view, R.id.tv_inspection_no, "field 'tvInspectionNo'");
    view = finder.findRequiredView(source, R.id.layout_7, "field 'layout7'");
    target.layout7 = finder.castView(view, R.id.layout_7, "field 'layout7'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the activity stop holding on to its view tree once the views
    // are gone.
    target.toolbar = null;
    target.appbar = null;
    target.tvTitle2 = null;
    target.tvBaseInfo = null;
    target.tvWebsiteName = null;
    target.layout1 = null;
    target.tvRandomName = null;
    target.layout3 = null;
    target.tvPollingStarttime = null;
    target.layout4 = null;
    target.tvPollingEndtime = null;
    target.layout5 = null;
    target.tvPollingEngineer = null;
    target.layout6 = null;
    target.tvFix = null;
    target.listScroll = null;
    target.layoutCutout = null;
    target.layoutScroll = null;
    // Only the field is cleared; the click listener set in bind stays attached to the button view.
    target.btnPointsSubmit = null;
    target.tvNameAddress = null;
    target.tvAddress = null;
    target.tvStarted = null;
    target.layoutAddress = null;
    target.tvInspectionNo = null;
    target.layout7 = null;
    target.tvTitle = null;
  }
}
