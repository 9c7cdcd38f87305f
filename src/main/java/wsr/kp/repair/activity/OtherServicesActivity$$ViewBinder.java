/*
 * Binds the activity's views and click handlers. bind looks up each view by id in the given
 * source, casts it into the matching field on the target, and gives the three clickable text views
 * a listener that forwards to the target's shared uiClick method. unbind clears the same six
 * fields, so they are only usable between the two calls.
 */
package wsr.kp.repair.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class OtherServicesActivity$$ViewBinder<T extends OtherServicesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The description names both the field and the method, so an error about a missing view
    // reports every use of that id.
    view = finder.findRequiredView(source, R.id.tv_sao_yi_sao, "field 'tvSaoYiSao' and method 'uiClick'");
    target.tvSaoYiSao = finder.castView(view, R.id.tv_sao_yi_sao, "field 'tvSaoYiSao'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap runs
    // uiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_equipment, "field 'tvNewEquipment' and method 'uiClick'");
    target.tvNewEquipment = finder.castView(view, R.id.tv_new_equipment, "field 'tvNewEquipment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
    // The image view gets no listener, because it is bound only so the activity can hide it.
    view = finder.findRequiredView(source, R.id.iv_new_equipment, "field 'ivNewEquipment'");
    target.ivNewEquipment = finder.castView(view, R.id.iv_new_equipment, "field 'ivNewEquipment'");
    view = finder.findRequiredView(source, R.id.tv_historical_document_query, "field 'tvHistoricalDocumentQuery' and method 'uiClick'");
    target.tvHistoricalDocumentQuery = finder.castView(view, R.id.tv_historical_document_query, "field 'tvHistoricalDocumentQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uiClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to views from the layout it was bound
    // to.
    target.toolbar = null;
    target.appbar = null;
    target.tvSaoYiSao = null;
    target.tvNewEquipment = null;
    target.ivNewEquipment = null;
    target.tvHistoricalDocumentQuery = null;
  }
}
