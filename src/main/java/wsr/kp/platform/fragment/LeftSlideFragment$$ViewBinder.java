/*
 * Connects the fragment's eleven view fields to views in its layout and releases them again.
 * LeftSlideFragment calls bind from onCreateView, which looks up each id in the source view, casts
 * it to the field's declared type and assigns it. It calls unbind from onDestroyView, which sets
 * the same eleven fields back to null.
 */
package wsr.kp.platform.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import wsr.kp.R;
import wsr.kp.common.widget.ViewPagerExpand;

public class LeftSlideFragment$$ViewBinder<T extends wsr.kp.platform.fragment.LeftSlideFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * The field assignments are independent, so their order does not matter. Each one needs its id
   * to exist in the inflated layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent. The quoted text names the field in that
    // error, so a missing view is reported by field rather than by a bare id.
    view = finder.findRequiredView(source, R.id.view_pager_top, "field 'viewPagerTop'");
    target.viewPagerTop = finder.castView(view, R.id.view_pager_top, "field 'viewPagerTop'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.img_middle, "field 'imgMiddle'");
    target.imgMiddle = finder.castView(view, R.id.img_middle, "field 'imgMiddle'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.shift, "field 'shift'");
    target.shift = finder.castView(view, R.id.shift, "field 'shift'");
    view = finder.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    target.layoutTop = finder.castView(view, R.id.layout_top, "field 'layoutTop'");
    view = finder.findRequiredView(source, R.id.vp_horizontal, "field 'vpHorizontal'");
    target.vpHorizontal = finder.castView(view, R.id.vp_horizontal, "field 'vpHorizontal'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.iv_middle, "field 'ivMiddle'");
    target.ivMiddle = finder.castView(view, R.id.iv_middle, "field 'ivMiddle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.iv_china, "field 'ivChina'");
    target.ivChina = finder.castView(view, R.id.iv_china, "field 'ivChina'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the fragment's references to the destroyed view tree. Any access
    // to these fields before the next bind sees null.
    target.viewPagerTop = null;
    target.imgLeft = null;
    target.imgMiddle = null;
    target.imgRight = null;
    target.shift = null;
    target.layoutTop = null;
    target.vpHorizontal = null;
    target.ivLeft = null;
    target.ivMiddle = null;
    target.ivRight = null;
    target.ivChina = null;
  }
}
