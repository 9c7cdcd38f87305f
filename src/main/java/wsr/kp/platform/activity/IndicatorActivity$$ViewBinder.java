/*
 * Binds the intro pager and start button to the target activity and routes button clicks to its
 * uiClick method. The click goes through a debouncing listener, so rapid repeat taps don't each
 * trigger it. unbind nulls both fields.
 */
package wsr.kp.platform.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import wsr.kp.R;

public class IndicatorActivity$$ViewBinder<T extends IndicatorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.btnStartApp, "field 'btnStartApp' and method 'uiClick'");
    target.btnStartApp = (Button) finder.castView(view, R.id.btnStartApp, "field 'btnStartApp'");
    // The listener is set on the found view itself, so it stays attached after unbind clears the
    // field.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.uiClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.btnStartApp = null;
  }
}
