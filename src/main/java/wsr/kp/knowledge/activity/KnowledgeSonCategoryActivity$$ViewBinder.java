/*
 * Binds the views of a KnowledgeSonCategoryActivity layout to the activity's fields, and clears
 * those fields again. bind looks up each view by its resource id in the given source through the
 * ButterKnife Finder. unbind then sets the same thirteen fields to null, so the two methods have
 * to be kept listing the same fields.
 */
package wsr.kp.knowledge.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class KnowledgeSonCategoryActivity$$ViewBinder<T extends KnowledgeSonCategoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails at bind time, naming the quoted field
   * description, when the id is absent from the source, so no field is silently left null.
   * castView then converts the found view to the field's declared type; a view of a different
   * class also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRadioGroup_content, "field 'mRadioGroup_content'");
    target.mRadioGroup_content = finder.castView(view, R.id.mRadioGroup_content, "field 'mRadioGroup_content'");
    view = finder.findRequiredView(source, R.id.mColumnHorizontalScrollView, "field 'mColumnHorizontalScrollView'");
    target.mColumnHorizontalScrollView = finder.castView(view, R.id.mColumnHorizontalScrollView, "field 'mColumnHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.shade_left, "field 'shade_left'");
    target.shade_left = finder.castView(view, R.id.shade_left, "field 'shade_left'");
    view = finder.findRequiredView(source, R.id.shade_right, "field 'shade_right'");
    target.shade_right = finder.castView(view, R.id.shade_right, "field 'shade_right'");
    view = finder.findRequiredView(source, R.id.rl_column, "field 'rl_column'");
    target.rl_column = finder.castView(view, R.id.rl_column, "field 'rl_column'");
    view = finder.findRequiredView(source, R.id.button_more_columns, "field 'button_more_columns'");
    target.button_more_columns = finder.castView(view, R.id.button_more_columns, "field 'button_more_columns'");
    view = finder.findRequiredView(source, R.id.ll_more_columns, "field 'll_more_columns'");
    target.ll_more_columns = finder.castView(view, R.id.ll_more_columns, "field 'll_more_columns'");
    view = finder.findRequiredView(source, R.id.category_line, "field 'category_line'");
    // category_line is declared as a plain View, so the found view is stored without a cast.
    target.category_line = view;
    view = finder.findRequiredView(source, R.id.listView_knowledge, "field 'listView_knowledge'");
    target.listView_knowledge = finder.castView(view, R.id.listView_knowledge, "field 'listView_knowledge'");
    view = finder.findRequiredView(source, R.id.toast_conten, "field 'toast_conten'");
    target.toast_conten = finder.castView(view, R.id.toast_conten, "field 'toast_conten'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragment_layout'");
    target.fragment_layout = finder.castView(view, R.id.fragment_layout, "field 'fragment_layout'");
    view = finder.findRequiredView(source, R.id.layout_activity_knowledge, "field 'layout_activity_knowledge'");
    target.layout_activity_knowledge = finder.castView(view, R.id.layout_activity_knowledge, "field 'layout_activity_knowledge'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Drops every bound view reference, so the activity no longer holds its views; any code reading
   * these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.mRadioGroup_content = null;
    target.mColumnHorizontalScrollView = null;
    target.shade_left = null;
    target.shade_right = null;
    target.rl_column = null;
    target.button_more_columns = null;
    target.ll_more_columns = null;
    target.category_line = null;
    target.listView_knowledge = null;
    target.toast_conten = null;
    target.fragment_layout = null;
    target.layout_activity_knowledge = null;
    target.toolbar = null;
  }
}
