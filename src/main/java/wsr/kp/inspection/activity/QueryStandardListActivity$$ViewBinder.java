/*
 * Connects the activity's fields to the views in its inflated layout and wires up click handling.
 * bind looks up each of seven ids in source through the Finder, casts the view to the field's type
 * and stores it on the target. The start-time row, the end-time row and the query button also get
 * a click listener that passes the tapped view to target.onUiClick, which tells them apart by id.
 * unbind sets the same seven fields back to null.
 */
package wsr.kp.inspection.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class QueryStandardListActivity$$ViewBinder<T extends QueryStandardListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is the text ButterKnife's Finder puts in its error when a required id
    // is missing from the layout, so a missing view fails during bind rather than later as a null
    // field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edt_standard_title, "field 'edtStandardTitle'");
    target.edtStandardTitle = finder.castView(view, R.id.edt_standard_title, "field 'edtStandardTitle'");
    view = finder.findRequiredView(source, R.id.tv_standard_query_start_time, "field 'tvStandardQueryStartTime'");
    target.tvStandardQueryStartTime = finder.castView(view, R.id.tv_standard_query_start_time, "field 'tvStandardQueryStartTime'");
    view = finder.findRequiredView(source, R.id.layout_standard_query_start_time, "field 'layoutStandardQueryStartTime' and method 'onUiClick'");
    target.layoutStandardQueryStartTime = finder.castView(view, R.id.layout_standard_query_start_time, "field 'layoutStandardQueryStartTime'");
    // The listener goes on the same view just stored in the field; DebouncingOnClickListener
    // collapses taps that arrive in quick succession into one doClick, so one burst of taps does
    // not open the picker or start the query more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_standard_query_end_time, "field 'tvStandardQueryEndTime'");
    target.tvStandardQueryEndTime = finder.castView(view, R.id.tv_standard_query_end_time, "field 'tvStandardQueryEndTime'");
    view = finder.findRequiredView(source, R.id.layout_standard_query_end_time, "field 'layoutStandardQueryEndTime' and method 'onUiClick'");
    target.layoutStandardQueryEndTime = finder.castView(view, R.id.layout_standard_query_end_time, "field 'layoutStandardQueryEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_query_standard, "field 'btnQueryStandard' and method 'onUiClick'");
    target.btnQueryStandard = finder.castView(view, R.id.btn_query_standard, "field 'btnQueryStandard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.toolbar = null;
    target.edtStandardTitle = null;
    target.tvStandardQueryStartTime = null;
    target.layoutStandardQueryStartTime = null;
    target.tvStandardQueryEndTime = null;
    target.layoutStandardQueryEndTime = null;
    target.btnQueryStandard = null;
  }
}
