/*
 * Binds the toolbar and two buttons of an EngineerServiceFragment and hooks both buttons to that
 * fragment's onClick. Each view is looked up with findRequiredView and cast to its field type.
 * unbind nulls the three fields but does not remove the click listeners.
 */
package wsr.kp.service.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class EngineerServiceFragment$$ViewBinder<T extends EngineerServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The message names both the field and the method, since this one view feeds both.
    view = finder.findRequiredView(source, R.id.btn_msg_center, "field 'btnMsgCenter' and method 'onClick'");
    target.btnMsgCenter = finder.castView(view, R.id.btn_msg_center, "field 'btnMsgCenter'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_general_set, "field 'btnGeneralSet' and method 'onClick'");
    target.btnGeneralSet = finder.castView(view, R.id.btn_general_set, "field 'btnGeneralSet'");
    // The same handler serves both buttons; the fragment tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.btnMsgCenter = null;
    target.btnGeneralSet = null;
  }
}
