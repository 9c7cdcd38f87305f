/*
 * Binds MainFragment's thirteen ImageView fields to views found in an inflated layout and sends
 * taps on nine of them to the fragment's single onUiClick handler. bind must run after the layout
 * exists and before any field is read. unbind clears the fields so the fragment no longer holds
 * the old views.
 */
package wsr.kp.platform.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * T is bounded by MainFragment so the binder can write the fragment's package-private fields
 * directly, and one binder serves any MainFragment subclass.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what finder searches. findRequiredView fails with an error naming the quoted field
   * and method when an id is absent, so every layout MainFragment may inflate must contain all
   * thirteen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each id: it is looked up, cast into the field, and only then
    // given a listener, so the listener goes on the exact view the field now holds.
    view = finder.findRequiredView(source, R.id.iv_alarm, "field 'ivAlarm' and method 'onUiClick'");
    target.ivAlarm = finder.castView(view, R.id.iv_alarm, "field 'ivAlarm'");
    // DebouncingOnClickListener keeps one enabled flag for all its instances, so after one tile
    // tap, a tap on any tile is dropped until the main thread re-enables clicks. Each listener
    // passes the tapped view so onUiClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_deploy, "field 'ivDeploy' and method 'onUiClick'");
    target.ivDeploy = finder.castView(view, R.id.iv_deploy, "field 'ivDeploy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_security, "field 'ivSecurity' and method 'onUiClick'");
    target.ivSecurity = finder.castView(view, R.id.iv_security, "field 'ivSecurity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_knowledge, "field 'ivKnowledge' and method 'onUiClick'");
    target.ivKnowledge = finder.castView(view, R.id.iv_knowledge, "field 'ivKnowledge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_topic, "field 'ivTopic' and method 'onUiClick'");
    target.ivTopic = finder.castView(view, R.id.iv_topic, "field 'ivTopic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onUiClick'");
    target.ivService = finder.castView(view, R.id.iv_service, "field 'ivService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_securitypolice, "field 'ivSecuritypolice' and method 'onUiClick'");
    target.ivSecuritypolice = finder.castView(view, R.id.iv_securitypolice, "field 'ivSecuritypolice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_inspectionsupervision, "field 'ivInspectionsupervision' and method 'onUiClick'");
    target.ivInspectionsupervision = finder.castView(view, R.id.iv_inspectionsupervision, "field 'ivInspectionsupervision'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_defend, "field 'ivDefend' and method 'onUiClick'");
    target.ivDefend = finder.castView(view, R.id.iv_defend, "field 'ivDefend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    // The last four views get no listener; MainFragment only toggles their visibility.
    view = finder.findRequiredView(source, R.id.iv_security_red, "field 'ivSecurityRed'");
    target.ivSecurityRed = finder.castView(view, R.id.iv_security_red, "field 'ivSecurityRed'");
    view = finder.findRequiredView(source, R.id.img_security_new, "field 'imgSecurityNew'");
    target.imgSecurityNew = finder.castView(view, R.id.img_security_new, "field 'imgSecurityNew'");
    view = finder.findRequiredView(source, R.id.img_knowledge_new, "field 'imgKnowledgeNew'");
    target.imgKnowledgeNew = finder.castView(view, R.id.img_knowledge_new, "field 'imgKnowledgeNew'");
    view = finder.findRequiredView(source, R.id.img_topic_new, "field 'imgTopicNew'");
    target.imgTopicNew = finder.castView(view, R.id.img_topic_new, "field 'imgTopicNew'");
  }

  /**
   * Clears the thirteen field references in the same order bind set them; the click listeners
   * attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.ivAlarm = null;
    target.ivDeploy = null;
    target.ivSecurity = null;
    target.ivKnowledge = null;
    target.ivTopic = null;
    target.ivService = null;
    target.ivSecuritypolice = null;
    target.ivInspectionsupervision = null;
    target.ivDefend = null;
    target.ivSecurityRed = null;
    target.imgSecurityNew = null;
    target.imgKnowledgeNew = null;
    target.imgTopicNew = null;
  }
}
