/*
 * Connects five clickable layouts of MaintenanceReportFragment to its onUiClick method. Each view
 * is found by id in the source and given a DebouncingOnClickListener, which ignores further clicks
 * until the current one has been dispatched. The tapped view is then passed on, so onUiClick can
 * branch on its id.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class MaintenanceReportFragment$$ViewBinder<T extends MaintenanceReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same pattern repeats for each id, and p0 is the clicked view forwarded unchanged.
    view = finder.findRequiredView(source, R.id.layout_response, "method 'onUiClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_band_report, "method 'onUiClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_service, "method 'onUiClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_risk, "method 'onUiClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_polling, "method 'onUiClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  /**
   * Nothing is cleared because no fields were assigned; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
  }
}
