/*
 * Connects each view field of DetailsActivity to its view in the layout, wires two listeners, and
 * later clears those fields again. bind looks up every id through the Finder in a fixed order. It
 * casts each view to the field's declared type and assigns it on the target. For layout_3 and
 * list_scroll it also installs listeners that forward to the activity's onUiClick and
 * itemPersonInChargeClick. unbind sets every field assigned in bind back to null, so bind must run
 * before the activity touches any of these fields.
 */
package wsr.kp.routingInspection.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * T is bounded by DetailsActivity so that the field assignments and the two handler calls resolve
 * against that class. For that reason the bound fields must stay visible to this class in the same
 * package and cannot be private.
 */
public class DetailsActivity$$ViewBinder<T extends wsr.kp.routingInspection.activity.DetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if any id is missing from source, findRequiredView fails and reports
   * the quoted field description, so the layout must contain all of these ids. The single local
   * view is reused for each lookup, which is why each listener is attached right after its own
   * lookup and before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the field's declared type, so a layout view of the wrong
    // type fails here during binding rather than at some later use.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title_2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_base_info, "field 'tvBaseInfo'");
    target.tvBaseInfo = finder.castView(view, R.id.tv_base_info, "field 'tvBaseInfo'");
    view = finder.findRequiredView(source, R.id.tv_organization_name, "field 'tvOrganizationName'");
    target.tvOrganizationName = finder.castView(view, R.id.tv_organization_name, "field 'tvOrganizationName'");
    view = finder.findRequiredView(source, R.id.layout_1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout_1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.tv_inspection_no, "field 'tvInspectionNo'");
    target.tvInspectionNo = finder.castView(view, R.id.tv_inspection_no, "field 'tvInspectionNo'");
    view = finder.findRequiredView(source, R.id.layout_2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout_2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.tv_inspection_documentid, "field 'tvInspectionDocumentid'");
    target.tvInspectionDocumentid = finder.castView(view, R.id.tv_inspection_documentid, "field 'tvInspectionDocumentid'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    // The description names both the field and the click method, because this one view feeds both.
    view = finder.findRequiredView(source, R.id.layout_3, "field 'layout3' and method 'onUiClick'");
    target.layout3 = finder.castView(view, R.id.layout_3, "field 'layout3'");
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled.
    // Each accepted click passes the clicked view to onUiClick, which checks its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_inspection_time, "field 'tvStartInspectionTime'");
    target.tvStartInspectionTime = finder.castView(view, R.id.tv_start_inspection_time, "field 'tvStartInspectionTime'");
    view = finder.findRequiredView(source, R.id.layout_4, "field 'layout4'");
    target.layout4 = finder.castView(view, R.id.layout_4, "field 'layout4'");
    view = finder.findRequiredView(source, R.id.tv_end_inspection_time, "field 'tvEndInspectionTime'");
    target.tvEndInspectionTime = finder.castView(view, R.id.tv_end_inspection_time, "field 'tvEndInspectionTime'");
    view = finder.findRequiredView(source, R.id.tv_engineer_name, "field 'tvEngineerName'");
    target.tvEngineerName = finder.castView(view, R.id.tv_engineer_name, "field 'tvEngineerName'");
    view = finder.findRequiredView(source, R.id.layout_5, "field 'layout5'");
    target.layout5 = finder.castView(view, R.id.layout_5, "field 'layout5'");
    view = finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'");
    target.tvFix = finder.castView(view, R.id.tv_fix, "field 'tvFix'");
    view = finder.findRequiredView(source, R.id.list_scroll, "field 'listScroll' and method 'itemPersonInChargeClick'");
    // The plain View is cast to AdapterView to register item clicks, so the list_scroll view must
    // be an AdapterView. All four item-click arguments go unchanged to itemPersonInChargeClick,
    // which uses the position to pick the adapter row.
    target.listScroll = finder.castView(view, R.id.list_scroll, "field 'listScroll'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.itemPersonInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_summary, "field 'tvSummary'");
    target.tvSummary = finder.castView(view, R.id.tv_summary, "field 'tvSummary'");
    view = finder.findRequiredView(source, R.id.tv_inspection_summary, "field 'tvInspectionSummary'");
    target.tvInspectionSummary = finder.castView(view, R.id.tv_inspection_summary, "field 'tvInspectionSummary'");
    view = finder.findRequiredView(source, R.id.layout_cutout, "field 'layoutCutout'");
    target.layoutCutout = finder.castView(view, R.id.layout_cutout, "field 'layoutCutout'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.layout_record, "field 'layoutRecord'");
    target.layoutRecord = finder.castView(view, R.id.layout_record, "field 'layoutRecord'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
  }

  /**
   * Only the field references are cleared. The listeners set in bind stay attached to the views,
   * and their handler calls still reach the target they captured.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvTitle = null;
    target.tvTitle2 = null;
    target.tvBaseInfo = null;
    target.tvOrganizationName = null;
    target.layout1 = null;
    target.textView4 = null;
    target.tvInspectionNo = null;
    target.layout2 = null;
    target.tvInspectionDocumentid = null;
    target.tvOrderNumber = null;
    target.layout3 = null;
    target.tvStartInspectionTime = null;
    target.layout4 = null;
    target.tvEndInspectionTime = null;
    target.tvEngineerName = null;
    target.layout5 = null;
    target.tvFix = null;
    target.listScroll = null;
    target.tvSummary = null;
    target.tvInspectionSummary = null;
    target.layoutCutout = null;
    target.layoutScroll = null;
    target.errorLayout = null;
    target.layoutRecord = null;
    target.tvLocation = null;
    target.layoutLocation = null;
  }
}
