/*
 * Looks up MainTabActivity's views by id in the given source, casts each one and stores it in the
 * matching field of the target. It also gives the robot image a debouncing click listener that
 * calls the target's onUiClick. unbind nulls the same five fields, so the target keeps no view
 * references after it runs.
 */
package wsr.kp.platform.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;
import wsr.kp.platform.widget.TabView;

public class MainTabActivity$$ViewBinder<T extends MainTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error. So a layout missing any of these five ids cannot be bound.
    view = finder.findRequiredView(source, R.id.fg_main, "field 'mFgMain'");
    target.mFgMain = finder.castView(view, R.id.fg_main, "field 'mFgMain'");
    view = finder.findRequiredView(source, R.id.tab_group, "field 'mTabGroup'");
    target.mTabGroup = finder.castView(view, R.id.tab_group, "field 'mTabGroup'");
    view = finder.findRequiredView(source, R.id.rbHomePage, "field 'rbHomePage'");
    target.rbHomePage = finder.castView(view, R.id.rbHomePage, "field 'rbHomePage'");
    view = finder.findRequiredView(source, R.id.rbMe, "field 'rbMe'");
    target.rbMe = finder.castView(view, R.id.rbMe, "field 'rbMe'");
    view = finder.findRequiredView(source, R.id.ivRobot, "field 'ivRobot' and method 'onUiClick'");
    target.ivRobot = finder.castView(view, R.id.ivRobot, "field 'ivRobot'");
    // The listener goes on the view already found for ivRobot, the same object stored in the
    // field. Rapid repeat taps are debounced before they reach onUiClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUiClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mFgMain = null;
    target.mTabGroup = null;
    target.rbHomePage = null;
    target.rbMe = null;
    target.ivRobot = null;
  }
}
