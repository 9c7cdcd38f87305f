/*
 * Looks up each of ControllerMainActivity's five bound views by resource id in the given source
 * and stores it in the matching field of the target; unbind later sets every one of those fields
 * back to null. For each view the Finder first fetches it with findRequiredView, then castView
 * converts it to the field's declared type. The quoted field text is what ButterKnife puts in the
 * error it raises when a required id is missing or the view has the wrong type.
 */
package wsr.kp.repair.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;

import wsr.kp.R;

public class ControllerMainActivity$$ViewBinder<T extends ControllerMainActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The fields are assigned in a fixed order, and all of them are set before the activity's
   * listeners read them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rb_repair_query, "field 'rbRepairQuery'");
    target.rbRepairQuery = (RadioButton) finder.castView(view, R.id.rb_repair_query, "field 'rbRepairQuery'");
    view = (View) finder.findRequiredView(source, R.id.rb_order_maintenance, "field 'rbOrderMaintenance'");
    target.rbOrderMaintenance = (RadioButton) finder.castView(view, R.id.rb_order_maintenance, "field 'rbOrderMaintenance'");
    view = (View) finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
    target.tabGroup = (RadioGroup) finder.castView(view, R.id.tab_group, "field 'tabGroup'");
    view = (View) finder.findRequiredView(source, R.id.rv_group, "field 'rvGroup'");
    target.rvGroup = (RippleView) finder.castView(view, R.id.rv_group, "field 'rvGroup'");
    view = (View) finder.findRequiredView(source, R.id.btn_repair_center, "field 'btnRepairCenter'");
    target.btnRepairCenter = (Button) finder.castView(view, R.id.btn_repair_center, "field 'btnRepairCenter'");
  }

  /**
   * Dropping the references lets the activity's views be collected after unbinding, and any later
   * use of these fields meets null.
   */
  @Override public void unbind(T target) {
    target.rbRepairQuery = null;
    target.rbOrderMaintenance = null;
    target.tabGroup = null;
    target.rvGroup = null;
    target.btnRepairCenter = null;
  }
}
