/*
 * ButterKnife view binder for InstallerFragment. bind finds each required view in source, casts it
 * into the matching fragment field, and attaches a click listener to the service, security,
 * knowledge and topic icons that calls onUiClick. unbind sets the same nine fields back to null.
 * findRequiredView fails with the given description when an id is missing from the inflated
 * layout, so the layout, the @Bind fields and this class must change together.
 */
package wsr.kp.platform.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type parameter accepts InstallerFragment or a subclass, so one binder serves both.
 */
public class InstallerFragment$$ViewBinder<T extends InstallerFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// ivTop gets no listener; it is only looked up and stored.
		view = finder.findRequiredView(source, R.id.ivTop, "field 'ivTop'");
		target.ivTop = finder.castView(view, R.id.ivTop, "field 'ivTop'");
		view = finder.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onUiClick'");
		target.ivService = finder.castView(view, R.id.iv_service, "field 'ivService'");
		// DebouncingOnClickListener ignores clicks that arrive right after another before its
		// reset runs, so a quick double tap cannot send two permission requests or open two
		// activities.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onUiClick(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.iv_security, "field 'ivSecurity' and method 'onUiClick'");
		target.ivSecurity = finder.castView(view, R.id.iv_security, "field 'ivSecurity'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onUiClick(clickedView);
			}
		});
		// The red marker and the "new" badges are bound without listeners; the fragment only
		// changes their visibility.
		view = finder.findRequiredView(source, R.id.iv_security_red, "field 'ivSecurityRed'");
		target.ivSecurityRed = finder.castView(view, R.id.iv_security_red, "field 'ivSecurityRed'");
		view = finder.findRequiredView(source, R.id.img_security_new, "field 'imgSecurityNew'");
		target.imgSecurityNew = finder.castView(view, R.id.img_security_new, "field 'imgSecurityNew'");
		// Like the service and security icons, the knowledge icon forwards the clicked view to
		// onUiClick, which tells the icons apart by id.
		view = finder.findRequiredView(source, R.id.iv_knowledge, "field 'ivKnowledge' and method 'onUiClick'");
		target.ivKnowledge = finder.castView(view, R.id.iv_knowledge, "field 'ivKnowledge'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onUiClick(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.img_knowledge_new, "field 'imgKnowledgeNew'");
		target.imgKnowledgeNew = finder.castView(view, R.id.img_knowledge_new, "field 'imgKnowledgeNew'");
		view = finder.findRequiredView(source, R.id.iv_topic, "field 'ivTopic' and method 'onUiClick'");
		target.ivTopic = finder.castView(view, R.id.iv_topic, "field 'ivTopic'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onUiClick(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.img_topic_new, "field 'imgTopicNew'");
		target.imgTopicNew = finder.castView(view, R.id.img_topic_new, "field 'imgTopicNew'");
	}

	/**
	 * Clears every field that bind set, so the fragment keeps no view references after its view is
	 * gone; any field added to bind must also be cleared here.
	 */
	@Override public void unbind(T target) {
		target.ivTop = null;
		target.ivService = null;
		target.ivSecurity = null;
		target.ivSecurityRed = null;
		target.imgSecurityNew = null;
		target.ivKnowledge = null;
		target.imgKnowledgeNew = null;
		target.ivTopic = null;
		target.imgTopicNew = null;
	}
}
