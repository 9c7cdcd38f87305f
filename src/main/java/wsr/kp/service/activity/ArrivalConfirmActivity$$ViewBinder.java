/*
 * Wires the arrival-confirmation screen's views into an ArrivalConfirmActivity. bind finds each
 * required view by id and casts it into its field. On the arrive button and both image views it
 * also attaches a debouncing click listener that forwards to onUiClick. unbind nulls all seven
 * fields, and any id missing from the layout makes bind fail instead of leaving a field null.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class ArrivalConfirmActivity$$ViewBinder<T extends ArrivalConfirmActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder and source decide where the lookups happen, so the same code serves whichever root
   * view or activity the caller passes in.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_maintenance_engineer, "field 'tvMaintenanceEngineer'");
    target.tvMaintenanceEngineer = finder.castView(view, R.id.tv_maintenance_engineer, "field 'tvMaintenanceEngineer'");
    view = finder.findRequiredView(source, R.id.tv_assistant_engineer, "field 'tvAssistantEngineer'");
    target.tvAssistantEngineer = finder.castView(view, R.id.tv_assistant_engineer, "field 'tvAssistantEngineer'");
    view = finder.findRequiredView(source, R.id.current_location, "field 'currentLocation'");
    target.currentLocation = finder.castView(view, R.id.current_location, "field 'currentLocation'");
    view = finder.findRequiredView(source, R.id.btn_arrive, "field 'btnArrive' and method 'onUiClick'");
    target.btnArrive = finder.castView(view, R.id.btn_arrive, "field 'btnArrive'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    // The two image views act as click targets too: onUiClick routes img_select to the camera and
    // img_delete to clearing the photo, telling them apart by id.
    view = finder.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onUiClick'");
    target.imgSelect = finder.castView(view, R.id.img_select, "field 'imgSelect'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onUiClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
  }

  /**
   * The listeners stay on their views; only the references held by the activity are dropped.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvMaintenanceEngineer = null;
    target.tvAssistantEngineer = null;
    target.currentLocation = null;
    target.btnArrive = null;
    target.imgSelect = null;
    target.imgDelete = null;
  }
}
