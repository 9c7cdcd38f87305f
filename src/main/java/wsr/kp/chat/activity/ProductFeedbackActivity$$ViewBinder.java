/*
 * Wires the feedback screen's views into its fields. bind looks up each view id in the source,
 * casts it to the field's type and stores it on the target, and unbind sets those same seven
 * fields back to null. Only the image grid also gets a listener, which forwards item clicks to the
 * target's onPicItemClick.
 */
package wsr.kp.chat.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import wsr.kp.R;

public class ProductFeedbackActivity$$ViewBinder<T extends ProductFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so
    // every listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.et_describe, "field 'etDescribe'");
    target.etDescribe = finder.castView(view, R.id.et_describe, "field 'etDescribe'");
    view = finder.findRequiredView(source, R.id.grid_img, "field 'gridImg' and method 'onPicItemClick'");
    target.gridImg = finder.castView(view, R.id.grid_img, "field 'gridImg'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onPicItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.radio_product, "field 'radioProduct'");
    target.radioProduct = finder.castView(view, R.id.radio_product, "field 'radioProduct'");
    view = finder.findRequiredView(source, R.id.radio_complain, "field 'radioComplain'");
    target.radioComplain = finder.castView(view, R.id.radio_complain, "field 'radioComplain'");
    view = finder.findRequiredView(source, R.id.radio_other, "field 'radioOther'");
    target.radioOther = finder.castView(view, R.id.radio_other, "field 'radioOther'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.etDescribe = null;
    target.gridImg = null;
    target.radioProduct = null;
    target.radioComplain = null;
    target.radioOther = null;
  }
}
