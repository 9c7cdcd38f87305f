/*
 * Binds the approval main screen's views from the inflated layout onto the activity's fields, and
 * wires the center button's click to the activity's click handler. Each view is looked up by id in
 * the source, so bind must run after the layout exists. unbind clears the same six fields.
 */
package wsr.kp.approval.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andexert.library.RippleView;

import wsr.kp.R;
import wsr.kp.platform.widget.TabView;

public class ApprovalMainActivity$$ViewBinder<T extends ApprovalMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once with an error naming the field if the id is absent. castView
    // fails the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.rb_my_start, "field 'rbMyStart'");
    target.rbMyStart = finder.castView(view, R.id.rb_my_start, "field 'rbMyStart'");
    view = finder.findRequiredView(source, R.id.rb_my_approval, "field 'rbMyApproval'");
    target.rbMyApproval = finder.castView(view, R.id.rb_my_approval, "field 'rbMyApproval'");
    view = finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
    target.tabGroup = finder.castView(view, R.id.tab_group, "field 'tabGroup'");
    view = finder.findRequiredView(source, R.id.rv_group, "field 'rvGroup'");
    target.rvGroup = finder.castView(view, R.id.rv_group, "field 'rvGroup'");
    view = finder.findRequiredView(source, R.id.btn_approval_center, "field 'btnApprovalCenter' and method 'uiClick'");
    target.btnApprovalCenter = finder.castView(view, R.id.btn_approval_center, "field 'btnApprovalCenter'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one quick
    // double tap does not start the create screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields keeps the activity from holding its views after unbinding.
    target.idContent = null;
    target.rbMyStart = null;
    target.rbMyApproval = null;
    target.tabGroup = null;
    target.rvGroup = null;
    target.btnApprovalCenter = null;
  }
}
