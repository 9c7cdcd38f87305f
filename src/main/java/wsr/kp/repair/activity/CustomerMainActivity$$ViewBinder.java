/*
 * Looks up each of CustomerMainActivity's seven bound views by resource id in the given source,
 * casts it to its field's declared type and stores it on the target; unbind nulls the same seven
 * fields. The content container, the three tab buttons, the radio group, the ripple wrapper and
 * the repair button are all required. If any id is missing from the layout, or a view has an
 * unexpected type, ButterKnife raises an error that names the quoted field. The activity's
 * initParams relies on tabGroup and fabRepair already being assigned here.
 */
package wsr.kp.repair.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;

import wsr.kp.R;

public class CustomerMainActivity$$ViewBinder<T extends CustomerMainActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of calls first resolves the view and then casts it. An error therefore points at the
   * first field that fails, and fields later in the list are left unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = (FrameLayout) finder.castView(view, R.id.id_content, "field 'idContent'");
    view = (View) finder.findRequiredView(source, R.id.rb_my_repair, "field 'rbMyRepair'");
    target.rbMyRepair = (RadioButton) finder.castView(view, R.id.rb_my_repair, "field 'rbMyRepair'");
    view = (View) finder.findRequiredView(source, R.id.rb_my_confirm, "field 'rbMyConfirm'");
    target.rbMyConfirm = (RadioButton) finder.castView(view, R.id.rb_my_confirm, "field 'rbMyConfirm'");
    view = (View) finder.findRequiredView(source, R.id.rb_repair_from, "field 'rbRepairFrom'");
    target.rbRepairFrom = (RadioButton) finder.castView(view, R.id.rb_repair_from, "field 'rbRepairFrom'");
    view = (View) finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
    target.tabGroup = (RadioGroup) finder.castView(view, R.id.tab_group, "field 'tabGroup'");
    view = (View) finder.findRequiredView(source, R.id.rv_group, "field 'rvGroup'");
    target.rvGroup = (RippleView) finder.castView(view, R.id.rv_group, "field 'rvGroup'");
    view = (View) finder.findRequiredView(source, R.id.fab_repair, "field 'fabRepair'");
    target.fabRepair = (Button) finder.castView(view, R.id.fab_repair, "field 'fabRepair'");
  }

  /**
   * After this runs, any listener that still touches fabRepair or tabGroup would meet null, so
   * unbinding belongs at the end of the activity's view lifetime.
   */
  @Override public void unbind(T target) {
    target.idContent = null;
    target.rbMyRepair = null;
    target.rbMyConfirm = null;
    target.rbRepairFrom = null;
    target.tabGroup = null;
    target.rvGroup = null;
    target.fabRepair = null;
  }
}
