/*
 * Binds the repair-type screen's root LinearLayout (id layout_) into its layout field on bind and
 * clears it on unbind.
 */
package wsr.kp.repair.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectCustomerRepairTypeActivity$$ViewBinder<T extends SelectCustomerRepairTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_, "field 'layout'");
  }

  @Override
  public void unbind(T target) {
    // Drops the only view this binder set.
    target.layout = null;
  }
}
