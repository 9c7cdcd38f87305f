/*
 * Wires ReportDetailsActivity's view fields to the views in its layout through ButterKnife, and
 * clears them again. bind() looks up each id in turn with findRequiredView, which throws with the
 * quoted field description when a view is missing, and then casts the view into the target's
 * field. The image grid also gets an item-click listener that forwards its arguments to the
 * activity's itemGuardInChargeClick. unbind() nulls the same eleven fields, so the activity stops
 * holding its views.
 */
package wsr.kp.manager.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

public class ReportDetailsActivity$$ViewBinder<T extends ReportDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view variable is reused for every lookup, and each find is followed at once by its
    // cast.
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_content_title, "field 'tvContentTitle'");
    target.tvContentTitle = finder.castView(view, wsr.kp.R.id.tv_content_title, "field 'tvContentTitle'");
    view = finder.findRequiredView(source, wsr.kp.R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, wsr.kp.R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, wsr.kp.R.id.layout_content, "field 'layoutContent'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_describe_title, "field 'tvDescribeTitle'");
    target.tvDescribeTitle = finder.castView(view, wsr.kp.R.id.tv_describe_title, "field 'tvDescribeTitle'");
    view = finder.findRequiredView(source, wsr.kp.R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, wsr.kp.R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_describe, "field 'layoutDescribe'");
    target.layoutDescribe = finder.castView(view, wsr.kp.R.id.layout_describe, "field 'layoutDescribe'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tv_situation, "field 'tvSituation'");
    target.tvSituation = finder.castView(view, wsr.kp.R.id.tv_situation, "field 'tvSituation'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = finder.findRequiredView(source, wsr.kp.R.id.grid_img, "field 'gridImg' and method 'itemGuardInChargeClick'");
    // The cast into the grid field happens before the listener is attached to the same view.
    target.gridImg = finder.castView(view, wsr.kp.R.id.grid_img, "field 'gridImg'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3
        ) {
          // Parent, clicked view, position and row id are passed through unchanged.
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, wsr.kp.R.id.layout_situation, "field 'layoutSituation'");
    target.layoutSituation = finder.castView(view, wsr.kp.R.id.layout_situation, "field 'layoutSituation'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvContentTitle = null;
    target.etContent = null;
    target.layoutContent = null;
    target.tvDescribeTitle = null;
    target.etDescribe = null;
    target.layoutDescribe = null;
    target.tvSituation = null;
    target.gridImg = null;
    target.layoutSituation = null;
  }
}
