/*
 * Fills the six view fields of RobotInfoActivity from a view hierarchy and clears them again. bind
 * must run before the activity touches those fields. unbind nulls the same fields so the activity
 * stops holding the views.
 */
package wsr.kp.chat.robot;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;

public class RobotInfoActivity$$ViewBinder<T extends wsr.kp.chat.robot.RobotInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair looks up a view by id in source and casts it to the field's type. findRequiredView
   * fails with the quoted field description when the id is absent, and castView reports that
   * description when the type does not match.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.t_item_civAvatar, "field 'tItemCivAvatar'");
    target.tItemCivAvatar = finder.castView(view, wsr.kp.R.id.t_item_civAvatar, "field 'tItemCivAvatar'");
    view = finder.findRequiredView(source, wsr.kp.R.id.rvPortrait, "field 'rvPortrait'");
    target.rvPortrait = finder.castView(view, wsr.kp.R.id.rvPortrait, "field 'rvPortrait'");
    view = finder.findRequiredView(source, wsr.kp.R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, wsr.kp.R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, wsr.kp.R.id.id_flow_like, "field 'mFlowLayoutLike'");
    target.mFlowLayoutLike = finder.castView(view, wsr.kp.R.id.id_flow_like, "field 'mFlowLayoutLike'");
    view = finder.findRequiredView(source, wsr.kp.R.id.id_flow_hate, "field 'mFlowLayoutHate'");
    target.mFlowLayoutHate = finder.castView(view, wsr.kp.R.id.id_flow_hate, "field 'mFlowLayoutHate'");
  }

  /**
   * Clears exactly the six fields bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tItemCivAvatar = null;
    target.rvPortrait = null;
    target.tvName = null;
    target.mFlowLayoutLike = null;
    target.mFlowLayoutHate = null;
  }
}
