/*
 * Binds the six views of the other-service detail screen into the target activity's
 * package-visible fields and sets the same fields back to null on unbind. Each lookup passes the
 * finder a label naming the field, so a view missing from the layout or of the wrong type is
 * reported against that field at bind time. The target's fields are only usable between bind and
 * unbind.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class MaintenandeItemOtherActivity$$ViewBinder<T extends wsr.kp.service.activity.MaintenandeItemOtherActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every field follows the same two steps, a required lookup by id and then a cast to the
     * field's declared type, with one local reused to hold the view.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.tv_fault_type, "field 'tvFaultType'");
        target.tvFaultType = finder.castView(view, R.id.tv_fault_type, "field 'tvFaultType'");
        view = finder.findRequiredView(source, R.id.tv_other_fault_type, "field 'tvOtherFaultType'");
        target.tvOtherFaultType = finder.castView(view, R.id.tv_other_fault_type, "field 'tvOtherFaultType'");
        view = finder.findRequiredView(source, R.id.tv_other_service_desc, "field 'tvOtherServiceDesc'");
        target.tvOtherServiceDesc = finder.castView(view, R.id.tv_other_service_desc, "field 'tvOtherServiceDesc'");
        view = finder.findRequiredView(source, R.id.layout_fg_pie, "field 'layoutFgPie'");
        target.layoutFgPie = finder.castView(view, R.id.layout_fg_pie, "field 'layoutFgPie'");
    }

    @Override public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.tvFaultType = null;
        target.tvOtherFaultType = null;
        target.tvOtherServiceDesc = null;
        target.layoutFgPie = null;
    }
}
