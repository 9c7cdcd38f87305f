/*
 * Wires PublishTopicActivity's widgets and listeners to the layout views through ButterKnife. bind
 * looks up each required view by id, casts it into the matching field and attaches listeners. Item
 * clicks on both grids go to onPicItemClick, which tells them apart by the parent's id. Clicks on
 * the at-name ripple, the publish text and the back image all go to uiClick. unbind nulls the same
 * eight fields so the activity stops holding the views.
 */
package wsr.kp.topic.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.andexert.library.RippleView;

import wsr.kp.R;

public class PublishTopicActivity$$ViewBinder<T extends PublishTopicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it and call back into it on each
   * click. findRequiredView fails with an error naming the quoted field when an id is absent from
   * source, so every listed view must exist in the layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_topic_title, "field 'etTopicTitle'");
    target.etTopicTitle = finder.castView(view, R.id.et_topic_title, "field 'etTopicTitle'");
    view = finder.findRequiredView(source, R.id.et_topic_content, "field 'etTopicContent'");
    target.etTopicContent = finder.castView(view, R.id.et_topic_content, "field 'etTopicContent'");
    view = finder.findRequiredView(source, R.id.grid_topic_img, "field 'gridTopicImg' and method 'onPicItemClick'");
    target.gridTopicImg = finder.castView(view, R.id.grid_topic_img, "field 'gridTopicImg'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.grid_at_people, "field 'gridAtPeople' and method 'onPicItemClick'");
    target.gridAtPeople = finder.castView(view, R.id.grid_at_people, "field 'gridAtPeople'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_at_man, "field 'tvAtMan'");
    target.tvAtMan = finder.castView(view, R.id.tv_at_man, "field 'tvAtMan'");
    view = finder.findRequiredView(source, R.id.rv_topic_at_name, "field 'rvTopicAtName' and method 'uiClick'");
    target.rvTopicAtName = finder.castView(view, R.id.rv_topic_at_name, "field 'rvTopicAtName'");
    // DebouncingOnClickListener is ButterKnife's click wrapper meant to drop rapid repeat clicks;
    // the clicks it passes on arrive through doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'uiClick'");
    target.tvPublish = finder.castView(view, R.id.tv_publish, "field 'tvPublish'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.report_title_back, "field 'reportTitleBack' and method 'uiClick'");
    target.reportTitleBack = finder.castView(view, R.id.report_title_back, "field 'reportTitleBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.uiClick(p0);
        }
      });
  }

  /**
   * Clears the same eight fields bind set, so nothing here keeps a reference to the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.etTopicTitle = null;
    target.etTopicContent = null;
    target.gridTopicImg = null;
    target.gridAtPeople = null;
    target.tvAtMan = null;
    target.rvTopicAtName = null;
    target.tvPublish = null;
    target.reportTitleBack = null;
  }
}
