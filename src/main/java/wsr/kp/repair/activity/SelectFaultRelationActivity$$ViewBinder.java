/*
 * Connects SelectFaultRelationActivity's fields to the views in its layout and routes item taps
 * from its four fault lists to one handler. bind looks up each required view by id in the source,
 * casts it to the field's type and stores it on the target. The four ListViews also get an
 * item-click listener that forwards to listItemClick. unbind clears those same seven fields so the
 * target no longer holds its views.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectFaultRelationActivity$$ViewBinder<T extends SelectFaultRelationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description string when the id is missing from the
    // layout, so every view here must exist.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description names both the field and the click method, because this one view feeds the
    // field and the listener added below.
    view = finder.findRequiredView(source, R.id.list_type_fault, "field 'listViewType' and method 'listItemClick'");
    target.listViewType = finder.castView(view, R.id.list_type_fault, "field 'listViewType'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.listItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.list_dev_fault, "field 'listViewDev' and method 'listItemClick'");
    target.listViewDev = finder.castView(view, R.id.list_dev_fault, "field 'listViewDev'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.listItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.list_desc_fault, "field 'listViewDesc' and method 'listItemClick'");
    target.listViewDesc = finder.castView(view, R.id.list_desc_fault, "field 'listViewDesc'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.listItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.list_reason_fault, "field 'listViewReason' and method 'listItemClick'");
    target.listViewReason = finder.castView(view, R.id.list_reason_fault, "field 'listViewReason'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.listItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_handle_select_fault_top, "field 'layout_handle_select_fault_top'");
    target.layout_handle_select_fault_top = finder.castView(view, R.id.layout_handle_select_fault_top, "field 'layout_handle_select_fault_top'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.listViewType = null;
    target.listViewDev = null;
    target.listViewDesc = null;
    target.listViewReason = null;
    target.layout_handle_select_fault_top = null;
    target.appbar = null;
  }
}
