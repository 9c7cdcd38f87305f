/*
 * Wires the query screen's five views into the activity's fields and clears them again. bind looks
 * up each view by id in source, failing with the quoted field name if one is absent, and then
 * casts it to the field's type. unbind nulls the same five fields so the target no longer holds
 * the views.
 */
package wsr.kp.knowledge.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class KnowledgeBaseQueryActivity$$ViewBinder<T extends wsr.kp.knowledge.activity.KnowledgeBaseQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_search_knowledge, "field 'edit_search_knowledge'");
    target.edit_search_knowledge = finder.castView(view, R.id.edit_search_knowledge, "field 'edit_search_knowledge'");
    view = finder.findRequiredView(source, R.id.btn_search_knowledge, "field 'btn_search_knowledge'");
    target.btn_search_knowledge = finder.castView(view, R.id.btn_search_knowledge, "field 'btn_search_knowledge'");
    view = finder.findRequiredView(source, R.id.search_knowledge_list, "field 'search_knowledge_list'");
    target.search_knowledge_list = finder.castView(view, R.id.search_knowledge_list, "field 'search_knowledge_list'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  @Override
  public void unbind(T target) {
    // Must cover every field that bind sets, or a view added there would stay referenced after
    // unbind.
    target.edit_search_knowledge = null;
    target.btn_search_knowledge = null;
    target.search_knowledge_list = null;
    target.toolbar = null;
    target.appbar = null;
  }
}
