/*
 * Binds the line-fault entry form's views to its activity. bind resolves each of the eleven
 * required ids in source and casts the found view to the type of the matching target field, and
 * unbind sets the same eleven fields back to null. The activity's initUI and initListener
 * dereference these fields, so bind has to have completed before they run.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class LineFaultRecordActivity$$ViewBinder<T extends wsr.kp.repair.activity.LineFaultRecordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view and then casts it. A missing id or a view of the wrong type
        // fails with the quoted field name, so the error names the field rather than the id.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
        view = finder.findRequiredView(source, R.id.tv_line_fix_name, "field 'tvLineFixName'");
        target.tvLineFixName = finder.castView(view, R.id.tv_line_fix_name, "field 'tvLineFixName'");
        view = finder.findRequiredView(source, R.id.tv_faults, "field 'tvFaults'");
        target.tvFaults = finder.castView(view, R.id.tv_faults, "field 'tvFaults'");
        view = finder.findRequiredView(source, R.id.layout_faults, "field 'layoutFaults'");
        target.layoutFaults = finder.castView(view, R.id.layout_faults, "field 'layoutFaults'");
        view = finder.findRequiredView(source, R.id.et_link_device, "field 'etLinkDevice'");
        target.etLinkDevice = finder.castView(view, R.id.et_link_device, "field 'etLinkDevice'");
        view = finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
        target.etDesc = finder.castView(view, R.id.et_desc, "field 'etDesc'");
        // The two radio buttons and their group are bound separately; the activity decides the
        // repaired state from the buttons' checked flags, not from the group.
        view = finder.findRequiredView(source, R.id.radio_fixed, "field 'radioFixed'");
        target.radioFixed = finder.castView(view, R.id.radio_fixed, "field 'radioFixed'");
        view = finder.findRequiredView(source, R.id.radio_not_fix, "field 'radioNotFix'");
        target.radioNotFix = finder.castView(view, R.id.radio_not_fix, "field 'radioNotFix'");
        view = finder.findRequiredView(source, R.id.group_isfix, "field 'groupIsfix'");
        target.groupIsfix = finder.castView(view, R.id.group_isfix, "field 'groupIsfix'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is cleared here, leaving the activity with no view
        // references after unbinding.
        target.toolbar = null;
        target.appbar = null;
        target.tvLineFixName = null;
        target.tvFaults = null;
        target.layoutFaults = null;
        target.etLinkDevice = null;
        target.etDesc = null;
        target.radioFixed = null;
        target.radioNotFix = null;
        target.groupIsfix = null;
        target.btnSubmit = null;
    }
}
