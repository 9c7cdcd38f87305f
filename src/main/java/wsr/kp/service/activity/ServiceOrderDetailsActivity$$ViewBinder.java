/*
 * Binds ServiceOrderDetailsActivity's toolbar and image view by required id, casting each into the
 * target's field. unbind sets both fields back to null.
 */
package wsr.kp.service.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ServiceOrderDetailsActivity$$ViewBinder<T extends ServiceOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // findRequiredView fails with this description if the layout has no such image id.
    view = finder.findRequiredView(source, R.id.img_service_order_details, "field 'imgServiceOrderDetails'");
    target.imgServiceOrderDetails = finder.castView(view, R.id.img_service_order_details, "field 'imgServiceOrderDetails'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.imgServiceOrderDetails = null;
  }
}
