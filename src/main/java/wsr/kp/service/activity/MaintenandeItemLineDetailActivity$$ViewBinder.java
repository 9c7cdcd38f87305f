/*
 * Looks up each of the eight views the line-fault detail screen needs in the given source and
 * stores it in the matching package-visible field of the target activity, then clears those same
 * fields on unbind. Every lookup goes through the finder with a label naming the field, so a view
 * that is missing or of the wrong type is reported at bind time against that field rather than
 * showing up later as a null dereference. Bind must run before the activity touches any of these
 * fields, and after unbind they are all null again.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class MaintenandeItemLineDetailActivity$$ViewBinder<T extends wsr.kp.service.activity.MaintenandeItemLineDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is first found as a plain View and then cast by the same id to the field's
     * declared type; the reused local only carries the view between those two calls.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.tv_fault_type, "field 'tvFaultType'");
        target.tvFaultType = finder.castView(view, R.id.tv_fault_type, "field 'tvFaultType'");
        view = finder.findRequiredView(source, R.id.tv_line_fault_type, "field 'tvLineFaultType'");
        target.tvLineFaultType = finder.castView(view, R.id.tv_line_fault_type, "field 'tvLineFaultType'");
        view = finder.findRequiredView(source, R.id.tv_line_fault_device, "field 'tvLineFaultDevice'");
        target.tvLineFaultDevice = finder.castView(view, R.id.tv_line_fault_device, "field 'tvLineFaultDevice'");
        view = finder.findRequiredView(source, R.id.tv_line_fault_desc, "field 'tvLineFaultDesc'");
        target.tvLineFaultDesc = finder.castView(view, R.id.tv_line_fault_desc, "field 'tvLineFaultDesc'");
        view = finder.findRequiredView(source, R.id.tv_fault_isok, "field 'tvFaultIsok'");
        target.tvFaultIsok = finder.castView(view, R.id.tv_fault_isok, "field 'tvFaultIsok'");
        view = finder.findRequiredView(source, R.id.layout_fg_pie, "field 'layoutFgPie'");
        target.layoutFgPie = finder.castView(view, R.id.layout_fg_pie, "field 'layoutFgPie'");
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.tvFaultType = null;
        target.tvLineFaultType = null;
        target.tvLineFaultDevice = null;
        target.tvLineFaultDesc = null;
        target.tvFaultIsok = null;
        target.layoutFgPie = null;
    }
}
