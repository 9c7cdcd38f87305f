/*
 * ButterKnife binder that fills the four view fields of TopicDraftListActivity from the inflated
 * layout and clears them again. bind looks each view up by id in the source, casts it to the
 * field's type and assigns it, and unbind resets the same fields to null so the activity stops
 * referencing those views.
 */
package wsr.kp.topic.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;

public class TopicDraftListActivity$$ViewBinder<T extends wsr.kp.topic.activity.TopicDraftListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so a missing
    // view is reported when binding runs rather than surfacing later as a null field.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.lvDraftList, "field 'lvDraftList'");
    target.lvDraftList = (ListView) finder.castView(view, R.id.lvDraftList, "field 'lvDraftList'");
    view = (View) finder.findRequiredView(source, R.id.rlRefresh, "field 'rlRefresh'");
    target.rlRefresh = (BGARefreshLayout) finder.castView(view, R.id.rlRefresh, "field 'rlRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Must null exactly the fields that bind assigned.
    target.toolbar = null;
    target.appbar = null;
    target.lvDraftList = null;
    target.rlRefresh = null;
  }
}
