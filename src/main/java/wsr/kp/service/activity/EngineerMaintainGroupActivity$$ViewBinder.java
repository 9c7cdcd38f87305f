/*
 * Generated ButterKnife binder for EngineerMaintainGroupActivity that fills its nine @Bind fields:
 * the content frame, five TabViews, the tab RadioGroup, the RippleView and the report button. It
 * clears them again on unbind. Binding must happen before the activity registers listeners on
 * tabGroup or btnReportFixCenter.
 */
package wsr.kp.service.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.andexert.library.RippleView;

import wsr.kp.R;
import wsr.kp.platform.widget.TabView;

public class EngineerMaintainGroupActivity$$ViewBinder<T extends wsr.kp.service.activity.EngineerMaintainGroupActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * For each field, the view is found by id with findRequiredView, then castView converts it to
	 * the field's type; the quoted name only labels the error raised for a missing or mistyped
	 * view.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
		target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
		view = finder.findRequiredView(source, R.id.rbMyBx, "field 'rbMyBx'");
		target.rbMyBx = finder.castView(view, R.id.rbMyBx, "field 'rbMyBx'");
		view = finder.findRequiredView(source, R.id.rbMyJd, "field 'rbMyJd'");
		target.rbMyJd = finder.castView(view, R.id.rbMyJd, "field 'rbMyJd'");
		view = finder.findRequiredView(source, R.id.rbMiddle, "field 'rbMiddle'");
		target.rbMiddle = finder.castView(view, R.id.rbMiddle, "field 'rbMiddle'");
		view = finder.findRequiredView(source, R.id.rbMyXj, "field 'rbMyXj'");
		target.rbMyXj = finder.castView(view, R.id.rbMyXj, "field 'rbMyXj'");
		view = finder.findRequiredView(source, R.id.rbMyFw, "field 'rbMyFw'");
		target.rbMyFw = finder.castView(view, R.id.rbMyFw, "field 'rbMyFw'");
		// tabGroup is the RadioGroup whose checked-change listener the activity uses to switch
		// fragments, so it must be bound before that listener is set.
		view = finder.findRequiredView(source, R.id.tab_group, "field 'tabGroup'");
		target.tabGroup = finder.castView(view, R.id.tab_group, "field 'tabGroup'");
		view = finder.findRequiredView(source, R.id.rv_group, "field 'rvGroup'");
		target.rvGroup = finder.castView(view, R.id.rv_group, "field 'rvGroup'");
		view = finder.findRequiredView(source, R.id.btn_report_fix_center, "field 'btnReportFixCenter'");
		target.btnReportFixCenter = finder.castView(view, R.id.btn_report_fix_center, "field 'btnReportFixCenter'");
	}

	/**
	 * Nulls every field that bind filled, matching bind's list one for one, so the activity stops
	 * referencing its views.
	 */
	@Override
	public void unbind(T target) {
		target.idContent = null;
		target.rbMyBx = null;
		target.rbMyJd = null;
		target.rbMiddle = null;
		target.rbMyXj = null;
		target.rbMyFw = null;
		target.tabGroup = null;
		target.rvGroup = null;
		target.btnReportFixCenter = null;
	}
}
