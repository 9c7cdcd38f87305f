/*
 * Binds the arrival details screen's toolbar, app bar and image view to its activity fields by id;
 * findRequiredView fails if any of them is absent from the layout. unbind sets the three fields
 * back to null, and no click handlers are attached.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ArrivalDetailsActivity$$ViewBinder<T extends ArrivalDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.iv_arrival, "field 'ivArrival'");
    target.ivArrival = finder.castView(view, R.id.iv_arrival, "field 'ivArrival'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.ivArrival = null;
  }
}
