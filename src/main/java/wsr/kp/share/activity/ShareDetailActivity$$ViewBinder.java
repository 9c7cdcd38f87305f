/*
 * Binds the activity's views for ButterKnife: bind looks up each view by resource id in the
 * source, casts it to the field's type and stores it on the target, and unbind clears the same
 * fields. Each field is looked up on its own, so the order of the lookups does not matter. bind
 * must run once the layout holding these ids exists, and unbind pairs with it when the views are
 * released.
 */
package wsr.kp.share.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.CustomerScrollView;
import wsr.kp.common.widget.ListViewForScrollView;

public class ShareDetailActivity$$ViewBinder<T extends wsr.kp.share.activity.ShareDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every pair of calls follows one pattern. findRequiredView fails with an error naming the
   * quoted field if the id is not found in the source, and castView fails with the same
   * description if the view is not of the field's type. A layout missing any of these fourteen ids
   * stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.tv_detail_title, "field 'tvDetailTitle'");
    target.tvDetailTitle = (TextView) finder.castView(view, R.id.tv_detail_title, "field 'tvDetailTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_detail_time, "field 'tvDetailTime'");
    target.tvDetailTime = (TextView) finder.castView(view, R.id.tv_detail_time, "field 'tvDetailTime'");
    view = (View) finder.findRequiredView(source, R.id.tv_detail_name, "field 'tvDetailName'");
    target.tvDetailName = (TextView) finder.castView(view, R.id.tv_detail_name, "field 'tvDetailName'");
    view = (View) finder.findRequiredView(source, R.id.tv_detail_content, "field 'tvDetailContent'");
    target.tvDetailContent = (TextView) finder.castView(view, R.id.tv_detail_content, "field 'tvDetailContent'");
    view = (View) finder.findRequiredView(source, R.id.lst_some_img, "field 'lstSomeImg'");
    target.lstSomeImg = (ListViewForScrollView) finder.castView(view, R.id.lst_some_img, "field 'lstSomeImg'");
    view = (View) finder.findRequiredView(source, R.id.lst_some_video, "field 'lstSomeVideo'");
    target.lstSomeVideo = (ListViewForScrollView) finder.castView(view, R.id.lst_some_video, "field 'lstSomeVideo'");
    view = (View) finder.findRequiredView(source, R.id.img_sofa, "field 'imgSofa'");
    target.imgSofa = (ImageView) finder.castView(view, R.id.img_sofa, "field 'imgSofa'");
    view = (View) finder.findRequiredView(source, R.id.lsv_share_comment, "field 'lsvShareComment'");
    target.lsvShareComment = (ListViewForScrollView) finder.castView(view, R.id.lsv_share_comment, "field 'lsvShareComment'");
    view = (View) finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = (CustomerScrollView) finder.castView(view, R.id.scroll, "field 'scroll'");
    view = (View) finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = (BGARefreshLayout) finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = (View) finder.findRequiredView(source, R.id.edt_t_comment, "field 'edtTComment'");
    target.edtTComment = (EditText) finder.castView(view, R.id.edt_t_comment, "field 'edtTComment'");
    view = (View) finder.findRequiredView(source, R.id.img_send_comment, "field 'imgSendComment'");
    target.imgSendComment = (Button) finder.castView(view, R.id.img_send_comment, "field 'imgSendComment'");
    // The field name and the id differ here: the id layout_authority fills the field
    // layoutSendTopicMessage, and the description string carries the field name so errors point at
    // the field.
    view = (View) finder.findRequiredView(source, R.id.layout_authority, "field 'layoutSendTopicMessage'");
    target.layoutSendTopicMessage = (LinearLayout) finder.castView(view, R.id.layout_authority, "field 'layoutSendTopicMessage'");
  }

  /**
   * Nulls each of the fourteen fields set in bind, so the target holds no references to the views
   * once they are released.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvDetailTitle = null;
    target.tvDetailTime = null;
    target.tvDetailName = null;
    target.tvDetailContent = null;
    target.lstSomeImg = null;
    target.lstSomeVideo = null;
    target.imgSofa = null;
    target.lsvShareComment = null;
    target.scroll = null;
    target.rlLvRefresh = null;
    target.edtTComment = null;
    target.imgSendComment = null;
    target.layoutSendTopicMessage = null;
  }
}
