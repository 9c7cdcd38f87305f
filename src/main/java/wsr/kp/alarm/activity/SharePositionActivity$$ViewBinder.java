/*
 * Looks up the toolbar, app bar and map view in source by id, casts each one to its field type and
 * stores it on the SharePositionActivity target; unbind sets those three fields back to null.
 */
package wsr.kp.alarm.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;

import wsr.kp.R;

/**
 * <p>Title:SharePositionActivity$$ViewBinder.java </p>
 *
 */
public class SharePositionActivity$$ViewBinder<T extends SharePositionActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        // A missing mapView id makes findRequiredView throw, so the layout must contain it.
        view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.mapView = null;
    }
}
