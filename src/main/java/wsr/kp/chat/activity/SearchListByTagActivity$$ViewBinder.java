/*
 * Binds the tag-search screen's eight views to fields of the target and clears them again on
 * unbind. bind finds each view id in the source and casts it to the field's declared type. The FAQ
 * list is the one view that also gets behaviour: an item-click listener that calls the target's
 * itemGuardInChargeClick.
 */
package wsr.kp.chat.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import wsr.kp.R;
import wsr.kp.common.widget.EmptyLayout;

public class SearchListByTagActivity$$ViewBinder<T extends SearchListByTagActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the layout has no view with the id, ButterKnife reports an error
    // naming the quoted field instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.et_chat_search, "field 'etChatSearch'");
    target.etChatSearch = finder.castView(view, R.id.et_chat_search, "field 'etChatSearch'");
    view = finder.findRequiredView(source, R.id.btn_chat_search, "field 'btnChatSearch'");
    target.btnChatSearch = finder.castView(view, R.id.btn_chat_search, "field 'btnChatSearch'");
    view = finder.findRequiredView(source, R.id.lv_chat_search, "field 'lvChatSearch'");
    target.lvChatSearch = finder.castView(view, R.id.lv_chat_search, "field 'lvChatSearch'");
    view = finder.findRequiredView(source, R.id.list_sequence, "field 'listSequence' and method 'itemGuardInChargeClick'");
    target.listSequence = finder.castView(view, R.id.list_sequence, "field 'listSequence'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.itemGuardInChargeClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    target.rlLvRefresh = finder.castView(view, R.id.rl_lv_refresh, "field 'rlLvRefresh'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields assigned in bind, so the target holds no view references after
    // unbinding.
    target.toolbar = null;
    target.appbar = null;
    target.etChatSearch = null;
    target.btnChatSearch = null;
    target.lvChatSearch = null;
    target.listSequence = null;
    target.rlLvRefresh = null;
    target.errorLayout = null;
  }
}
