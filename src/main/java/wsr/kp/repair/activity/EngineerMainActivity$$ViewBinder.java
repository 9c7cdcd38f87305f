/*
 * Links EngineerMainActivity's five view fields to the matching views in its layout and releases
 * them later. bind resolves each id from source through the finder and casts it to the field's
 * type. unbind nulls the same fields, so they are valid only while bound.
 */
package wsr.kp.repair.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import wsr.kp.R;

public class EngineerMainActivity$$ViewBinder<T extends EngineerMainActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails, with an error naming the quoted field, if the id is missing or the
        // view's type differs from the cast. The engineer layout must provide all five.
        View view = (View) finder.findRequiredView(source, R.id.rb_my_repair, "field 'rbMyRepair'");
        target.rbMyRepair = (RadioButton) finder.castView(view, R.id.rb_my_repair, "field 'rbMyRepair'");
        view = (View) finder.findRequiredView(source, R.id.rb_my_orders, "field 'rbMyOrders'");
        target.rbMyOrders = (RadioButton) finder.castView(view, R.id.rb_my_orders, "field 'rbMyOrders'");
        view = (View) finder.findRequiredView(source, R.id.btn_repair_center, "field 'btnRepairCenter'");
        target.btnRepairCenter = (Button) finder.castView(view, R.id.btn_repair_center, "field 'btnRepairCenter'");
        view = (View) finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
        target.tabGroup = (RadioGroup) finder.castView(view, R.id.tab_group, "field 'tabGroup'");
        view = (View) finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
        target.idContent = (FrameLayout) finder.castView(view, R.id.id_content, "field 'idContent'");
    }

    /**
     * After this call every bound field is null, and touching one throws a NullPointerException.
     */
    public void unbind(T target) {
        target.rbMyRepair = null;
        target.rbMyOrders = null;
        target.btnRepairCenter = null;
        target.tabGroup = null;
        target.idContent = null;
    }
}
