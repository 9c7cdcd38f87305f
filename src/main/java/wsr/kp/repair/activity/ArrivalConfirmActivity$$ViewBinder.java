/*
 * Wires the arrival-confirmation screen's views into its activity. Each id is looked up with
 * findRequiredView, which throws if the layout lacks that view; the view is then cast to the
 * field's type and stored on the target. The arrive button and both photo icons also get a
 * debouncing click listener that forwards to the activity's single onUiClick handler, so that one
 * method tells the three apart by view id. unbind clears every stored field.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class ArrivalConfirmActivity$$ViewBinder<T extends ArrivalConfirmActivity> implements ButterKnife.ViewBinder<T> {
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
    // The description names both the field and the method, so a missing view's error message
    // mentions each of them.
    view = finder.findRequiredView(source, R.id.btn_arrive, "field 'btnArrive' and method 'onUiClick'");
    target.btnArrive = finder.castView(view, R.id.btn_arrive, "field 'btnArrive'");
    // A debouncing listener ignores a further click that arrives before it re-enables itself, so a
    // quick double tap on arrive reaches onUiClick once and starts one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onUiClick'");
    target.imgSelect = finder.castView(view, R.id.img_select, "field 'imgSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onUiClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped; the click listeners set in bind stay on the views.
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
