/*
 * Finds the toolbar, tab indicator and view pager for CustomDeviceInfoActivity by id, casts each
 * to its field type and stores it on the target. unbind nulls the same three fields.
 */
package wsr.kp.service.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.approval.view.AppViewPagerIndicator;

public class CustomDeviceInfoActivity$$ViewBinder<T extends CustomDeviceInfoActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = (AppViewPagerIndicator) finder.castView(view, R.id.indicator, "field 'indicator'");
        view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.indicator = null;
        target.viewpager = null;
    }
}
