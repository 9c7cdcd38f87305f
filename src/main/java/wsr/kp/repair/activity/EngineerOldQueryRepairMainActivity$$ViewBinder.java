/*
 * Binds EngineerOldQueryRepairMainActivity's two tab buttons, the tab group and the content
 * container to its layout, and nulls them on unbind. Each view is found by id in source and cast
 * to the field type. Between bind and unbind the fields hold live views.
 */
package wsr.kp.repair.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import wsr.kp.R;

public class EngineerOldQueryRepairMainActivity$$ViewBinder<T extends EngineerOldQueryRepairMainActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id or a view of another type makes the finder fail, citing the quoted field
        // description.
        View view = (View) finder.findRequiredView(source, R.id.rb_history_maintenance, "field 'rbHistoryMaintenance'");
        target.rbHistoryMaintenance = (RadioButton) finder.castView(view, R.id.rb_history_maintenance, "field 'rbHistoryMaintenance'");
        view = (View) finder.findRequiredView(source, R.id.rb_engineer_query, "field 'rbEngineerQuery'");
        target.rbEngineerQuery = (RadioButton) finder.castView(view, R.id.rb_engineer_query, "field 'rbEngineerQuery'");
        view = (View) finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
        target.tabGroup = (RadioGroup) finder.castView(view, R.id.tab_group, "field 'tabGroup'");
        view = (View) finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
        target.idContent = (FrameLayout) finder.castView(view, R.id.id_content, "field 'idContent'");
    }

    /**
     * Afterwards the four fields are null until the next bind.
     */
    public void unbind(T target) {
        target.rbHistoryMaintenance = null;
        target.rbEngineerQuery = null;
        target.tabGroup = null;
        target.idContent = null;
    }
}
