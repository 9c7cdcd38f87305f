/*
 * Connects each view that MainActivity binds with @Bind to its field, and clears those fields
 * again. bind looks up each id in the source view, casts it to the field's type and stores it on
 * the target. unbind sets the same fields to null. bind must run before the activity reads any of
 * these fields, and nothing may use them after unbind.
 */
package wsr.kp.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;

import wsr.kp.R;
import wsr.kp.common.widget.ViewPagerExpand;

public class MainActivity$$ViewBinder<T extends wsr.kp.platform.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the string names the
    // field for the error message, so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.rbHomePage, "field 'rbHomePage'");
    target.rbHomePage = finder.castView(view, R.id.rbHomePage, "field 'rbHomePage'");
    view = finder.findRequiredView(source, R.id.rbCollect, "field 'rbCollect'");
    target.rbCollect = finder.castView(view, R.id.rbCollect, "field 'rbCollect'");
    view = finder.findRequiredView(source, R.id.rbMe, "field 'rbMe'");
    target.rbMe = finder.castView(view, R.id.rbMe, "field 'rbMe'");
    view = finder.findRequiredView(source, R.id.tab_group, "field 'mTabGroup'");
    target.mTabGroup = finder.castView(view, R.id.tab_group, "field 'mTabGroup'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.view_pager2, "field 'mViewPager2'");
    target.mViewPager2 = finder.castView(view, R.id.view_pager2, "field 'mViewPager2'");
    view = finder.findRequiredView(source, R.id.ivTop, "field 'mIvTop'");
    target.mIvTop = finder.castView(view, R.id.ivTop, "field 'mIvTop'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'");
    target.imgLeft = finder.castView(view, R.id.img_left, "field 'imgLeft'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.shift, "field 'shift'");
    target.shift = finder.castView(view, R.id.shift, "field 'shift'");
    view = finder.findRequiredView(source, R.id.rv_group, "field 'rvGroup'");
    target.rvGroup = finder.castView(view, R.id.rv_group, "field 'rvGroup'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the activity's references to its views, so any use of them
    // after unbind fails with a NullPointerException.
    target.rbHomePage = null;
    target.rbCollect = null;
    target.rbMe = null;
    target.mTabGroup = null;
    target.mViewPager = null;
    target.mViewPager2 = null;
    target.mIvTop = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.shift = null;
    target.rvGroup = null;
  }
}
