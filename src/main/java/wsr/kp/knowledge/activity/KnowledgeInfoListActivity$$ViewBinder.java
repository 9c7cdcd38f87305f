/*
 * Looks up three required views in the source by resource id, casts each to the type of its
 * activity field and stores it there. unbind sets those same fields back to null.
 */
package wsr.kp.knowledge.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.RefreshableListView;

public class KnowledgeInfoListActivity$$ViewBinder<T extends KnowledgeInfoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The listview_security id fills the field listviewKnowledge, so a rename on either side must
    // keep this pairing.
    view = finder.findRequiredView(source, R.id.listview_security, "field 'listviewKnowledge'");
    target.listviewKnowledge = finder.castView(view, R.id.listview_security, "field 'listviewKnowledge'");
    view = finder.findRequiredView(source, R.id.tv_refresh_loading, "field 'tv_refresh_loading'");
    target.tv_refresh_loading = finder.castView(view, R.id.tv_refresh_loading, "field 'tv_refresh_loading'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listviewKnowledge = null;
    target.tv_refresh_loading = null;
  }
}
