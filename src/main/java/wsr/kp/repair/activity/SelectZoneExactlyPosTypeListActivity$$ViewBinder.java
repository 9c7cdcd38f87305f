/*
 * Binds the toolbar, the location list and the empty-state layout of the location picker to its
 * fields by view id. findRequiredView fails with the quoted field name when an id is absent from
 * the layout, and unbind clears all three fields.
 */
package wsr.kp.repair.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class SelectZoneExactlyPosTypeListActivity$$ViewBinder<T extends SelectZoneExactlyPosTypeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lst_zone_post_type, "field 'lstZonePostType'");
    target.lstZonePostType = finder.castView(view, R.id.lst_zone_post_type, "field 'lstZonePostType'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Clearing the fields drops the target's view references.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lstZonePostType = null;
    target.errorLayout = null;
  }
}
