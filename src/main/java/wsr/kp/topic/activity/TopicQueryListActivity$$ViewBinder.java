/*
 * Connects each view field of TopicQueryListActivity to its view in the layout, then releases
 * those fields again. bind looks up every id in source through the ButterKnife finder, casts the
 * view to the field's declared type and stores it on the target. unbind sets the same nine fields
 * back to null. bind can only succeed after the layout holding these ids has been inflated.
 */
package wsr.kp.topic.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class TopicQueryListActivity$$ViewBinder<T extends wsr.kp.topic.activity.TopicQueryListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids stops the bind with an error
    // instead of leaving a null field. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.report_title_back, "field 'reportTitleBack'");
    // castView converts the found view to the type of the target field, so a layout view of
    // another class fails here rather than later.
    target.reportTitleBack = finder.castView(view, R.id.report_title_back, "field 'reportTitleBack'");
    view = finder.findRequiredView(source, R.id.edt_query_topic, "field 'edt_query_topic'");
    target.edt_query_topic = finder.castView(view, R.id.edt_query_topic, "field 'edt_query_topic'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
    view = finder.findRequiredView(source, R.id.lsv_topic, "field 'lsvTopic'");
    target.lsvTopic = finder.castView(view, R.id.lsv_topic, "field 'lsvTopic'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.tv_topic_query_title, "field 'tvTopicQueryTitle'");
    target.tvTopicQueryTitle = finder.castView(view, R.id.tv_topic_query_title, "field 'tvTopicQueryTitle'");
    view = finder.findRequiredView(source, R.id.img_t_search, "field 'imgTSearch'");
    target.imgTSearch = finder.castView(view, R.id.img_t_search, "field 'imgTSearch'");
    view = finder.findRequiredView(source, R.id.img_t_edt_search, "field 'imgTEdtSearch'");
    target.imgTEdtSearch = finder.castView(view, R.id.img_t_edt_search, "field 'imgTEdtSearch'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views while the activity object
    // itself may still be alive.
    target.reportTitleBack = null;
    target.edt_query_topic = null;
    target.layoutTitle = null;
    target.lsvTopic = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
    target.tvTopicQueryTitle = null;
    target.imgTSearch = null;
    target.imgTEdtSearch = null;
  }
}
