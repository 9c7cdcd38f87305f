/*
 * Wires the add-parts screen's views into an AddPartsActivity. bind looks up each view by resource
 * id and casts it into the matching field. For the four buttons it also installs a click listener
 * that forwards to onUiClick, and unbind nulls every field that bind set. bind must run once the
 * layout exists, because each lookup is required and fails outright if the id is absent rather
 * than leaving a null field behind.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.common.widget.ListViewForScrollView;

public class AddPartsActivity$$ViewBinder<T extends AddPartsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings name the field and, for buttons, the bound method; the finder reports
   * them when a lookup or cast fails. The single local view is reused for each id in turn, so each
   * listener attaches to the view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.edt_part_name, "field 'edtPartName'");
    target.edtPartName = finder.castView(view, R.id.edt_part_name, "field 'edtPartName'");
    view = finder.findRequiredView(source, R.id.edt_part_model, "field 'edtPartModel'");
    target.edtPartModel = finder.castView(view, R.id.edt_part_model, "field 'edtPartModel'");
    view = finder.findRequiredView(source, R.id.btn_add_parts, "field 'btnAddParts' and method 'onUiClick'");
    target.btnAddParts = finder.castView(view, R.id.btn_add_parts, "field 'btnAddParts'");
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a quick double tap
    // on the add button does not append the same part twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // All four buttons share onUiClick, which tells them apart only by the id of the view
          // passed in as p0.
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onUiClick'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lst_parts, "field 'lstParts'");
    target.lstParts = finder.castView(view, R.id.lst_parts, "field 'lstParts'");
    view = finder.findRequiredView(source, R.id.btn_reduce_part, "field 'btnReducePart' and method 'onUiClick'");
    target.btnReducePart = finder.castView(view, R.id.btn_reduce_part, "field 'btnReducePart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_part_count, "field 'tvPartCount'");
    target.tvPartCount = finder.castView(view, R.id.tv_part_count, "field 'tvPartCount'");
    view = finder.findRequiredView(source, R.id.btn_add_part, "field 'btnAddPart' and method 'onUiClick'");
    target.btnAddPart = finder.castView(view, R.id.btn_add_part, "field 'btnAddPart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onUiClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.edtPartName = null;
    target.edtPartModel = null;
    target.btnAddParts = null;
    target.btnComplete = null;
    target.lstParts = null;
    target.btnReducePart = null;
    target.tvPartCount = null;
    target.btnAddPart = null;
  }
}
