/*
 * Copies seven views from a SearchReportsActivity's layout into its fields and wires the confirm
 * button to the activity's click handler. Each id is looked up as a required view and cast to the
 * field's type, so a view that is absent or of the wrong type fails during bind. unbind sets every
 * bound field to null, but it does not remove the click listener that bind put on the button.
 */
package wsr.kp.manager.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class SearchReportsActivity$$ViewBinder<T extends SearchReportsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    target.tvDescribeTitle = finder.castView(view, R.id.tv_describe_title, "field 'tvDescribeTitle'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.layout_describe, "field 'layoutDescribe'");
    target.layoutDescribe = finder.castView(view, R.id.layout_describe, "field 'layoutDescribe'");
    // The button is both a bound field and a click source, so the same view is first cast into the
    // field and then given a listener.
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'uiClick'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    // doClick passes the clicked view on to uiClick, which switches on that view's id to pick the
    // action.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_submit, "field 'layoutSubmit'");
    target.layoutSubmit = finder.castView(view, R.id.layout_submit, "field 'layoutSubmit'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.tvDescribeTitle = null;
    target.etDescribe = null;
    target.layoutDescribe = null;
    target.btnComplete = null;
    target.layoutSubmit = null;
  }
}
