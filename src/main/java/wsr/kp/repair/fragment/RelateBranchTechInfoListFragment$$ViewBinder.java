/*
 * Wires the technician list, toolbar, error layout and app bar of a
 * RelateBranchTechInfoListFragment layout into that fragment's fields by resource id. unbind nulls
 * the same four fields, so each binding added to bind needs a matching line there.
 */
package wsr.kp.repair.fragment;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class RelateBranchTechInfoListFragment$$ViewBinder <T extends RelateBranchTechInfoListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // A missing id or a view of the wrong type makes these calls fail, naming the quoted
        // field.
        view = finder.findRequiredView(source, R.id.lv_tech_list, "field 'lvTechList'");
        target.lvTechList = finder.castView(view, R.id.lv_tech_list, "field 'lvTechList'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    }

    @Override
    public void unbind(T target) {
        target.lvTechList = null;
        target.toolbar = null;
        target.errorLayout = null;
        target.appbar = null;
    }
}
