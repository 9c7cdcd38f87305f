/*
 * Looks up each of the eight views that CreateInspectionActivity's bound fields need in the given
 * source, casts each one to its field's type and stores it on the target. unbind clears the same
 * eight fields. bind needs the layout to be in place, because every lookup is required, and unbind
 * drops the view references so they are not held past the screen's lifetime.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;
import wsr.kp.common.widget.sortlistview.ClearEditText;
import wsr.kp.common.widget.sortlistview.SideBar;

public class CreateInspectionActivity$$ViewBinder<T extends CreateInspectionActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
        view = (View) finder.findRequiredView(source, R.id.sortlist_filter_edit, "field 'sortlist_filter_edit'");
        target.sortlist_filter_edit = (ClearEditText) finder.castView(view, R.id.sortlist_filter_edit, "field 'sortlist_filter_edit'");
        view = (View) finder.findRequiredView(source, R.id.sortlist_listview, "field 'sortlist_listview'");
        target.sortlist_listview = (ListView) finder.castView(view, R.id.sortlist_listview, "field 'sortlist_listview'");
        view = (View) finder.findRequiredView(source, R.id.sortlist_dialog, "field 'sortlist_dialog'");
        target.sortlist_dialog = (TextView) finder.castView(view, R.id.sortlist_dialog, "field 'sortlist_dialog'");
        view = (View) finder.findRequiredView(source, R.id.sortlist_sidrbar, "field 'sortlist_sidrbar'");
        target.sortlist_sidrbar = (SideBar) finder.castView(view, R.id.sortlist_sidrbar, "field 'sortlist_sidrbar'");
        view = (View) finder.findRequiredView(source, R.id.list_framelayout, "field 'list_framelayout'");
        target.list_framelayout = (FrameLayout) finder.castView(view, R.id.list_framelayout, "field 'list_framelayout'");
        view = (View) finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.errorLayout = (EmptyLayout) finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.sortlist_filter_edit = null;
        target.sortlist_listview = null;
        target.sortlist_dialog = null;
        target.sortlist_sidrbar = null;
        target.list_framelayout = null;
        target.errorLayout = null;
    }
}
