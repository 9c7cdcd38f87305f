/*
 * Binds the views of UpdatePointsBasedActivity's layout to the activity's fields and routes their
 * events to the activity's handler methods. bind looks up each view by resource id, casts it to
 * the field's declared type and stores it. It attaches an item-click listener to the list and
 * click listeners to the back area and the submit button. unbind clears the same fields so the
 * activity stops holding the views.
 */
package wsr.kp.inspection.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type bound lets this binder write the activity's package-level fields and call its handler
 * methods directly.
 */
public class UpdatePointsBasedActivity$$ViewBinder<T extends wsr.kp.inspection.activity.UpdatePointsBasedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in the inflated layout,
    // so a renamed id shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList' and method 'itemPersonInChargeClick'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // All four listener arguments are passed on unchanged; the handler only uses the
          // position.
          target.itemPersonInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.inspection_taskitemslist_iv_arrow_left, "field 'inspectionTaskitemslistIvArrowLeft'");
    target.inspectionTaskitemslistIvArrowLeft = finder.castView(view, R.id.inspection_taskitemslist_iv_arrow_left, "field 'inspectionTaskitemslistIvArrowLeft'");
    view = finder.findRequiredView(source, R.id.layout_left, "field 'layoutLeft' and method 'uiClick'");
    target.layoutLeft = finder.castView(view, R.id.layout_left, "field 'layoutLeft'");
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // been dispatched, so a quick double tap runs uiClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.inspection_taskitemslist_tv_head_title, "field 'inspectionTaskitemslistTvHeadTitle'");
    target.inspectionTaskitemslistTvHeadTitle = finder.castView(view, R.id.inspection_taskitemslist_tv_head_title, "field 'inspectionTaskitemslistTvHeadTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'uiClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The submit button shares uiClick with the back area; uiClick tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    // This view and the ones after it are only stored in fields; no listener is attached.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'layoutRight'");
    target.layoutRight = finder.castView(view, R.id.layout_right, "field 'layoutRight'");
    view = finder.findRequiredView(source, R.id.layout_taskitems_head, "field 'layoutTaskitemsHead'");
    target.layoutTaskitemsHead = finder.castView(view, R.id.layout_taskitems_head, "field 'layoutTaskitemsHead'");
    view = finder.findRequiredView(source, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    target.tvDescribeTitle = finder.castView(view, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.layout_describe, "field 'layoutDescribe'");
    target.layoutDescribe = finder.castView(view, R.id.layout_describe, "field 'layoutDescribe'");
  }

  @Override
  public void unbind(T target) {
    // Each of the ten fields set in bind is cleared here, listeners aside.
    target.lvList = null;
    target.inspectionTaskitemslistIvArrowLeft = null;
    target.layoutLeft = null;
    target.inspectionTaskitemslistTvHeadTitle = null;
    target.btnSubmit = null;
    target.layoutRight = null;
    target.layoutTaskitemsHead = null;
    target.tvDescribeTitle = null;
    target.etDescribe = null;
    target.layoutDescribe = null;
  }
}
