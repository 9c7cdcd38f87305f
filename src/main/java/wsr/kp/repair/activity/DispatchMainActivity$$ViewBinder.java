/*
 * Attaches DispatchMainActivity's five view fields to the views of its inflated layout and
 * detaches them again. bind looks up each id in source through the finder and casts the view to
 * the field's declared type. unbind sets the same five fields back to null, so they hold views
 * only between the two calls.
 */
package wsr.kp.repair.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import wsr.kp.R;

public class DispatchMainActivity$$ViewBinder<T extends DispatchMainActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView and castView fail with an error carrying the quoted field description
        // when an id is missing or its view has another type. The layout must therefore contain
        // all five ids with exactly these widget types.
        View view = (View) finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
        target.idContent = (FrameLayout) finder.castView(view, R.id.id_content, "field 'idContent'");
        view = (View) finder.findRequiredView(source, R.id.rb_pending_repair, "field 'rbPendingRepair'");
        target.rbPendingRepair = (RadioButton) finder.castView(view, R.id.rb_pending_repair, "field 'rbPendingRepair'");
        view = (View) finder.findRequiredView(source, R.id.rb_repair_query, "field 'rbRepairQuery'");
        target.rbRepairQuery = (RadioButton) finder.castView(view, R.id.rb_repair_query, "field 'rbRepairQuery'");
        view = (View) finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
        target.tabGroup = (RadioGroup) finder.castView(view, R.id.tab_group, "field 'tabGroup'");
        view = (View) finder.findRequiredView(source, R.id.btn_repair_center, "field 'btnRepairCenter'");
        target.btnRepairCenter = (Button) finder.castView(view, R.id.btn_repair_center, "field 'btnRepairCenter'");
    }

    /**
     * Once this runs, any use of these fields throws a NullPointerException until bind runs again.
     */
    public void unbind(T target) {
        target.idContent = null;
        target.rbPendingRepair = null;
        target.rbRepairQuery = null;
        target.tabGroup = null;
        target.btnRepairCenter = null;
    }
}
