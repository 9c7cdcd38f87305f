/*
 * Fills the toolbar, app bar, tab indicator and pager fields of RepairInfoListByQRCodeActivity
 * from the bound layout, and clears them on unbind.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.AppViewPagerIndicator;

public class RepairInfoListByQRCodeActivity$$ViewBinder<T extends RepairInfoListByQRCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field label if the id is missing from the layout, and
        // castView checks that the view matches the field's declared type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the four fields drops the activity's references to its views, so none may be
        // used after unbind.
        target.toolbar = null;
        target.appbar = null;
        target.indicator = null;
        target.viewpager = null;
    }
}
