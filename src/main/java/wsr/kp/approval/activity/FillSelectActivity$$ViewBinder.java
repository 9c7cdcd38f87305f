/*
 * Looks up the toolbar, app bar and result list in the given source and casts each onto the
 * matching field of a FillSelectActivity. It also sends list row taps to the activity's
 * onPicItemClick, and unbind clears the same three fields.
 */
package wsr.kp.approval.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class FillSelectActivity$$ViewBinder<T extends FillSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout
    // bound here must contain all three ids.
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
          // All four listener arguments pass through unchanged, so p2 is the row position the
          // activity uses to fetch its adapter item.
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
