/*
 * Connects MySendTopicListActivity's seven view fields to its inflated layout through ButterKnife.
 * bind looks up each view by resource id in the source, casts it to the field's declared type and
 * stores it on the target. unbind clears the same fields so the activity no longer holds its
 * views. bind must run after the layout is in place, because every lookup is required and the
 * description string names the field in the failure raised when an id is absent.
 */
package wsr.kp.topic.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class MySendTopicListActivity$$ViewBinder<T extends wsr.kp.topic.activity.MySendTopicListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lsv_topic, "field 'lsvTopic'");
    target.lsvTopic = finder.castView(view, R.id.lsv_topic, "field 'lsvTopic'");
    view = finder.findRequiredView(source, R.id.layout_topic_title, "field 'layoutTopicTitle'");
    target.layoutTopicTitle = finder.castView(view, R.id.layout_topic_title, "field 'layoutTopicTitle'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.btn_publish_topic, "field 'btnPublishTopic'");
    target.btnPublishTopic = finder.castView(view, R.id.btn_publish_topic, "field 'btnPublishTopic'");
    view = finder.findRequiredView(source, R.id.tv_search_freedom_topic, "field 'tvSearchFreedomTopic'");
    target.tvSearchFreedomTopic = finder.castView(view, R.id.tv_search_freedom_topic, "field 'tvSearchFreedomTopic'");
  }

  /**
   * Nulls exactly the fields bind set, in the same order, so a field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.lsvTopic = null;
    target.layoutTopicTitle = null;
    target.errorLayout = null;
    target.rlLvRefresh = null;
    target.btnPublishTopic = null;
    target.tvSearchFreedomTopic = null;
  }
}
