/*
 * Connects AnswerActivity's views and handlers by id. bind resolves each required view from source
 * and casts it into its target field. It also forwards item clicks on list_sequence to
 * itemGuardInChargeClick, clicks on btn_sure to uiClick, and clicks on error_layout to onClick.
 * unbind nulls the seven fields but does not remove the listeners from the views.
 */
package wsr.kp.chat.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

public class AnswerActivity$$ViewBinder<T extends wsr.kp.chat.activity.AnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.web_content, "field 'webContent'");
    target.webContent = finder.castView(view, R.id.web_content, "field 'webContent'");
    // The description names both the field and the method, so an error about a missing view
    // reports which binding needed it.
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
    view = finder.findRequiredView(source, R.id.lv_chat_recommend, "field 'lvChatRecommend'");
    target.lvChatRecommend = finder.castView(view, R.id.lv_chat_recommend, "field 'lvChatRecommend'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'uiClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so one quick double tap starts FeedbackActivity only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.uiClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout' and method 'onClick'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The target's onClick takes no arguments, so the clicked view is not passed on.
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.appbar = null;
    target.webContent = null;
    target.listSequence = null;
    target.lvChatRecommend = null;
    target.btnSure = null;
    target.errorLayout = null;
  }
}
