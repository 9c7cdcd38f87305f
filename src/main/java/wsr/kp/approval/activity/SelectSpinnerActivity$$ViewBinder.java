/*
 * Finds the toolbar, app bar and result list in the given source and casts each onto the matching
 * field of a SelectSpinnerActivity. It also wires list row taps to the activity's onPicItemClick,
 * and unbind sets those three fields back to null.
 */
package wsr.kp.approval.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class SelectSpinnerActivity$$ViewBinder<T extends SelectSpinnerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is not in the layout, so
    // all three ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.lst_query_result_list, "field 'lstQueryResultList' and method 'onPicItemClick'");
    target.lstQueryResultList = finder.castView(view, R.id.lst_query_result_list, "field 'lstQueryResultList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The arguments are passed through untouched, so p2 is the tapped row position that the
          // activity looks up in its adapter.
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.lstQueryResultList = null;
  }
}
