/*
 * Wires the activity's layout views into its fields and attaches its click handlers, as
 * ButterKnife does for the @Bind, @OnClick and @OnItemClick annotations on the activity. bind
 * looks up each view by resource id, casts it into the matching field, and gives each clickable
 * view a DebouncingOnClickListener that forwards to onUiClick. The picture grid instead gets an
 * item listener that forwards to onPicItemClick. unbind nulls every field that bind set, so a
 * binding added to or removed from one method must be mirrored in the other.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

public class FixActivity$$ViewBinder<T extends wsr.kp.service.activity.FixActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the source has no view with the given id, so every id used here
   * must exist in the inflated layout; the quoted description only feeds that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_engineer_name, "field 'tv_engineer_name'");
    target.tv_engineer_name = finder.castView(view, R.id.tv_engineer_name, "field 'tv_engineer_name'");
    // This view is both a field and a click source, so its listener must be attached before the
    // shared local view is reassigned to the next lookup.
    view = finder.findRequiredView(source, R.id.img_add_engineer_assistant, "field 'img_add_engineer_assistant' and method 'onUiClick'");
    target.img_add_engineer_assistant = finder.castView(view, R.id.img_add_engineer_assistant, "field 'img_add_engineer_assistant'");
    // A DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it,
    // so a quick double tap reaches onUiClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // All seven click sources share onUiClick, which tells them apart by the clicked view's
          // id.
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_engineer_assistant, "field 'tv_engineer_assistant'");
    target.tv_engineer_assistant = finder.castView(view, R.id.tv_engineer_assistant, "field 'tv_engineer_assistant'");
    view = finder.findRequiredView(source, R.id.img_add_wx_record, "field 'img_add_wx_record' and method 'onUiClick'");
    target.img_add_wx_record = finder.castView(view, R.id.img_add_wx_record, "field 'img_add_wx_record'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wx_record, "field 'tv_wx_record'");
    target.tv_wx_record = finder.castView(view, R.id.tv_wx_record, "field 'tv_wx_record'");
    view = finder.findRequiredView(source, R.id.list_wx_record, "field 'list_wx_record'");
    target.list_wx_record = finder.castView(view, R.id.list_wx_record, "field 'list_wx_record'");
    view = finder.findRequiredView(source, R.id.tv_whether_repair, "field 'tv_whether_repair'");
    target.tv_whether_repair = finder.castView(view, R.id.tv_whether_repair, "field 'tv_whether_repair'");
    view = finder.findRequiredView(source, R.id.layout_whether_repair, "field 'layout_whether_repair' and method 'onUiClick'");
    target.layout_whether_repair = finder.castView(view, R.id.layout_whether_repair, "field 'layout_whether_repair'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_continue_add_records, "field 'btn_continue_add_records' and method 'onUiClick'");
    target.btn_continue_add_records = finder.castView(view, R.id.btn_continue_add_records, "field 'btn_continue_add_records'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onUiClick'");
    target.btn_complete = finder.castView(view, R.id.btn_complete, "field 'btn_complete'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time'");
    target.tv_order_time = finder.castView(view, R.id.tv_order_time, "field 'tv_order_time'");
    view = finder.findRequiredView(source, R.id.ll_order_time_layout, "field 'll_order_time_layout' and method 'onUiClick'");
    target.ll_order_time_layout = finder.castView(view, R.id.ll_order_time_layout, "field 'll_order_time_layout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_change, "field 'img_change'");
    target.img_change = finder.castView(view, R.id.img_change, "field 'img_change'");
    view = finder.findRequiredView(source, R.id.layout_change_tech, "field 'layout_change_tech' and method 'onUiClick'");
    target.layout_change_tech = finder.castView(view, R.id.layout_change_tech, "field 'layout_change_tech'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
    view = finder.findRequiredView(source, R.id.fix_pos, "field 'fix_pos'");
    target.fix_pos = finder.castView(view, R.id.fix_pos, "field 'fix_pos'");
    view = finder.findRequiredView(source, R.id.grid_topic_img, "field 'gridTopicImg' and method 'onPicItemClick'");
    // The grid gets an item-click listener rather than a plain click listener; the cast to
    // AdapterView holds because grid_topic_img is bound as a GridView.
    target.gridTopicImg = finder.castView(view, R.id.grid_topic_img, "field 'gridTopicImg'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          // Passes all four item arguments through unchanged, so onPicItemClick receives the grid
          // as parent and the tapped cell's position.
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
  }

  /**
   * Clears only the field references; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tv_engineer_name = null;
    target.img_add_engineer_assistant = null;
    target.tv_engineer_assistant = null;
    target.img_add_wx_record = null;
    target.tv_wx_record = null;
    target.list_wx_record = null;
    target.tv_whether_repair = null;
    target.layout_whether_repair = null;
    target.btn_continue_add_records = null;
    target.btn_complete = null;
    target.tv_order_time = null;
    target.ll_order_time_layout = null;
    target.img_change = null;
    target.layout_change_tech = null;
    target.line = null;
    target.fix_pos = null;
    target.gridTopicImg = null;
  }
}
