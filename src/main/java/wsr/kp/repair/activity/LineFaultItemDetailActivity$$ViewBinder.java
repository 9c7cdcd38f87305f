/*
 * Connects the line-fault detail screen's layout to its activity. bind looks up each required view
 * by resource id in source and casts it into the matching field of the target, and unbind clears
 * the same five fields. bind must run before the activity reads any of these fields.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class LineFaultItemDetailActivity$$ViewBinder<T extends wsr.kp.repair.activity.LineFaultItemDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout missing any of these ids stops binding at that field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_line_fault_name, "field 'tvLineFaultName'");
        target.tvLineFaultName = finder.castView(view, R.id.tv_line_fault_name, "field 'tvLineFaultName'");
        view = finder.findRequiredView(source, R.id.tv_line_dev_fault, "field 'tvLineDevFault'");
        target.tvLineDevFault = finder.castView(view, R.id.tv_line_dev_fault, "field 'tvLineDevFault'");
        view = finder.findRequiredView(source, R.id.tv_line_fault_desc, "field 'tvLineFaultDesc'");
        target.tvLineFaultDesc = finder.castView(view, R.id.tv_line_fault_desc, "field 'tvLineFaultDesc'");
        view = finder.findRequiredView(source, R.id.tv_is_repair, "field 'tvIsRepair'");
        target.tvIsRepair = finder.castView(view, R.id.tv_is_repair, "field 'tvIsRepair'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each reference drops the target's hold on its views, so any field read after
        // unbinding is null.
        target.toolbar = null;
        target.tvLineFaultName = null;
        target.tvLineDevFault = null;
        target.tvLineFaultDesc = null;
        target.tvIsRepair = null;
    }
}
