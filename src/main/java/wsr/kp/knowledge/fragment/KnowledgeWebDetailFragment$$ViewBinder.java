/*
 * Wires the fragment's view fields to the views of an inflated layout and releases them again.
 * bind looks up each view id through the ButterKnife finder, casts it to the field's type and
 * assigns it directly. Direct assignment works because the binder sits in the fragment's package
 * and the fields are package-private. unbind clears the same seven fields.
 */
package wsr.kp.knowledge.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wsr.kp.R;

public class KnowledgeWebDetailFragment$$ViewBinder<T extends wsr.kp.knowledge.fragment.KnowledgeWebDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids fails the
   * bind instead of leaving that field null. The quoted field name is the description used when it
   * fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    // castView gets the same id and description, so a view of the wrong type is reported against
    // this field.
    target.webview = (WebView) finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.srl_web_security_detail, "field 'srl_web_security_detail'");
    target.srl_web_security_detail = (SwipeRefreshLayout) finder.castView(view, R.id.srl_web_security_detail, "field 'srl_web_security_detail'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
    target.tvSize = (TextView) finder.castView(view, R.id.tv_size, "field 'tvSize'");
    view = finder.findRequiredView(source, R.id.btn_attachment, "field 'btnAttachment'");
    target.btnAttachment = (Button) finder.castView(view, R.id.btn_attachment, "field 'btnAttachment'");
    view = finder.findRequiredView(source, R.id.layout_attachment, "field 'layoutAttachment'");
    target.layoutAttachment = (LinearLayout) finder.castView(view, R.id.layout_attachment, "field 'layoutAttachment'");
    view = finder.findRequiredView(source, R.id.iv_attachment, "field 'ivAttachment'");
    target.ivAttachment = (ImageView) finder.castView(view, R.id.iv_attachment, "field 'ivAttachment'");
  }

  /**
   * Nulling the bound fields drops the fragment's references to the old view hierarchy. They stay
   * null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.webview = null;
    target.srl_web_security_detail = null;
    target.tvName = null;
    target.tvSize = null;
    target.btnAttachment = null;
    target.layoutAttachment = null;
    target.ivAttachment = null;
  }
}
