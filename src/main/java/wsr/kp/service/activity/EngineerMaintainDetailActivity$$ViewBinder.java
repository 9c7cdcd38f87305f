/*
 * Connects EngineerMaintainDetailActivity's view fields and its one onClick handler to the views
 * of the inflated screen. bind looks up each id in source through the supplied Finder, casts the
 * view to the field's declared type and stores it on the target. Five of those views, the two
 * phone icons, the current-address label, the accept button and the menu icon, also get a click
 * listener that forwards to target.onClick. unbind clears the same fields in the same order. bind
 * must run after the layout exists and before any activity code reads the fields, and unbind
 * leaves every field null.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;

public class EngineerMaintainDetailActivity$$ViewBinder<T extends wsr.kp.service.activity.EngineerMaintainDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds in declaration order, reusing the one local view for every lookup. findRequiredView
     * throws with the quoted description when an id is missing from source, and castView throws
     * when the found view is not the field's type. So a layout change that drops or retypes any of
     * these ids fails at bind time, naming the field, instead of surfacing later as a null or a
     * cast error deep in the activity.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The toolbar is bound first. The activity's initUI installs it as the action bar and
        // resetAcceptButton retitles it, so both rely on this field being set.
        view = finder.findRequiredView(source, wsr.kp.R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, wsr.kp.R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, wsr.kp.R.id.appbar, "field 'appbar'");
        target.appbar = finder.castView(view, wsr.kp.R.id.appbar, "field 'appbar'");
        // Each order detail row is bound as a name label plus a content view. fillData writes the
        // order codes, customer name, time, faults, description and contacts into the content
        // views, and switches the time label's text by schedule type.
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_bxcode_name, "field 'tvFixerBxcodeName'");
        target.tvFixerBxcodeName = finder.castView(view, wsr.kp.R.id.tv_fixer_bxcode_name, "field 'tvFixerBxcodeName'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_bxcode_content, "field 'tvFixerBxcodeContent'");
        target.tvFixerBxcodeContent = finder.castView(view, wsr.kp.R.id.tv_fixer_bxcode_content, "field 'tvFixerBxcodeContent'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_wxcode_name, "field 'tvFixerWxcodeName'");
        target.tvFixerWxcodeName = finder.castView(view, wsr.kp.R.id.tv_fixer_wxcode_name, "field 'tvFixerWxcodeName'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_wxcode_content, "field 'tvFixerWxcodeContent'");
        target.tvFixerWxcodeContent = finder.castView(view, wsr.kp.R.id.tv_fixer_wxcode_content, "field 'tvFixerWxcodeContent'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_website_name, "field 'tvFixerWebsiteName'");
        target.tvFixerWebsiteName = finder.castView(view, wsr.kp.R.id.tv_fixer_website_name, "field 'tvFixerWebsiteName'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_website_content, "field 'tvFixerWebsiteContent'");
        target.tvFixerWebsiteContent = finder.castView(view, wsr.kp.R.id.tv_fixer_website_content, "field 'tvFixerWebsiteContent'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_time_name, "field 'tvFixerTimeName'");
        target.tvFixerTimeName = finder.castView(view, wsr.kp.R.id.tv_fixer_time_name, "field 'tvFixerTimeName'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_time_content, "field 'tvFixerTimeContent'");
        target.tvFixerTimeContent = finder.castView(view, wsr.kp.R.id.tv_fixer_time_content, "field 'tvFixerTimeContent'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_reason_name, "field 'tvFixerReasonName'");
        target.tvFixerReasonName = finder.castView(view, wsr.kp.R.id.tv_fixer_reason_name, "field 'tvFixerReasonName'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_reason_content, "field 'tvFixerReasonContent'");
        target.tvFixerReasonContent = finder.castView(view, wsr.kp.R.id.tv_fixer_reason_content, "field 'tvFixerReasonContent'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_detail_name, "field 'tvFixerDetailName'");
        target.tvFixerDetailName = finder.castView(view, wsr.kp.R.id.tv_fixer_detail_name, "field 'tvFixerDetailName'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_detail_content, "field 'tvFixerDetailContent'");
        target.tvFixerDetailContent = finder.castView(view, wsr.kp.R.id.tv_fixer_detail_content, "field 'tvFixerDetailContent'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_reporter_name, "field 'tvFixerReporterName'");
        target.tvFixerReporterName = finder.castView(view, wsr.kp.R.id.tv_fixer_reporter_name, "field 'tvFixerReporterName'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_reporter_content, "field 'tvFixerReporterContent'");
        target.tvFixerReporterContent = finder.castView(view, wsr.kp.R.id.tv_fixer_reporter_content, "field 'tvFixerReporterContent'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_reporter_phone, "field 'tvFixerReporterPhone'");
        target.tvFixerReporterPhone = finder.castView(view, wsr.kp.R.id.tv_fixer_reporter_phone, "field 'tvFixerReporterPhone'");
        // The reporter phone icon is both a field and a click target, which is why the description
        // names the field and the method. A missing id is reported against both uses at once.
        view = finder.findRequiredView(source, wsr.kp.R.id.iv_fixer_reporter, "field 'ivFixerReporter' and method 'onClick'");
        target.ivFixerReporter = finder.castView(view, wsr.kp.R.id.iv_fixer_reporter, "field 'ivFixerReporter'");
        // DebouncingOnClickListener ignores repeated clicks in quick succession. This keeps a
        // double tap from running onClick twice, which matters most for the accept button, where
        // each run can send a network request.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // Passes the clicked view on, so the activity's single onClick can branch
                        // on its id.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_relation_name, "field 'tvFixerRelationName'");
        target.tvFixerRelationName = finder.castView(view, wsr.kp.R.id.tv_fixer_relation_name, "field 'tvFixerRelationName'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_relation_content, "field 'tvFixerRelationContent'");
        target.tvFixerRelationContent = finder.castView(view, wsr.kp.R.id.tv_fixer_relation_content, "field 'tvFixerRelationContent'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_fixer_relation_phone, "field 'tvFixerRelationPhone'");
        target.tvFixerRelationPhone = finder.castView(view, wsr.kp.R.id.tv_fixer_relation_phone, "field 'tvFixerRelationPhone'");
        // The contact phone icon is wired the same way; the activity dials the number shown in
        // tvFixerRelationPhone when it is tapped.
        view = finder.findRequiredView(source, wsr.kp.R.id.iv_fixer_relation, "field 'ivFixerRelation' and method 'onClick'");
        target.ivFixerRelation = finder.castView(view, wsr.kp.R.id.iv_fixer_relation, "field 'ivFixerRelation'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // A text label is made clickable here: tapping the current-address line makes the activity
        // spin it and restart location updates.
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_current_address_name, "field 'tvCurrentAddressName' and method 'onClick'");
        target.tvCurrentAddressName = finder.castView(view, wsr.kp.R.id.tv_current_address_name, "field 'tvCurrentAddressName'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The accept button drives every step transition in the activity (accept, depart, arrive,
        // repair, upload). Its debounced listener limits duplicate requests from fast repeated
        // taps.
        view = finder.findRequiredView(source, wsr.kp.R.id.btn_fixer_accept, "field 'btnFixerAccept' and method 'onClick'");
        target.btnFixerAccept = finder.castView(view, wsr.kp.R.id.btn_fixer_accept, "field 'btnFixerAccept'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Step rows 1 to 5 each bind a circle, a time and an address view. The activity's result*
        // methods fill the time and address of rows 1 to 4 from the order's sub-records.
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_circle_step_1, "field 'tvStep1'");
        target.tvStep1 = finder.castView(view, wsr.kp.R.id.tv_engineer_circle_step_1, "field 'tvStep1'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_deal_step_time_1, "field 'tvStepTime1'");
        target.tvStepTime1 = finder.castView(view, wsr.kp.R.id.tv_engineer_deal_step_time_1, "field 'tvStepTime1'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_deal_step_address_1, "field 'tvStepAddress1'");
        target.tvStepAddress1 = finder.castView(view, wsr.kp.R.id.tv_engineer_deal_step_address_1, "field 'tvStepAddress1'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_detail_close, "field 'tvDetailClose'");
        target.tvDetailClose = finder.castView(view, wsr.kp.R.id.tv_detail_close, "field 'tvDetailClose'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_circle_step_2, "field 'tvStep2'");
        target.tvStep2 = finder.castView(view, wsr.kp.R.id.tv_engineer_circle_step_2, "field 'tvStep2'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_deal_step_time_2, "field 'tvStepTime2'");
        target.tvStepTime2 = finder.castView(view, wsr.kp.R.id.tv_engineer_deal_step_time_2, "field 'tvStepTime2'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_deal_step_address_2, "field 'tvStepAddress2'");
        target.tvStepAddress2 = finder.castView(view, wsr.kp.R.id.tv_engineer_deal_step_address_2, "field 'tvStepAddress2'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_detail_finish, "field 'tvDetailFinish'");
        target.tvDetailFinish = finder.castView(view, wsr.kp.R.id.tv_detail_finish, "field 'tvDetailFinish'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_circle_step_3, "field 'tvStep3'");
        target.tvStep3 = finder.castView(view, wsr.kp.R.id.tv_engineer_circle_step_3, "field 'tvStep3'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_deal_step_time_3, "field 'tvStepTime3'");
        target.tvStepTime3 = finder.castView(view, wsr.kp.R.id.tv_engineer_deal_step_time_3, "field 'tvStepTime3'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_deal_step_address_3, "field 'tvStepAddress3'");
        target.tvStepAddress3 = finder.castView(view, wsr.kp.R.id.tv_engineer_deal_step_address_3, "field 'tvStepAddress3'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_circle_step_4, "field 'tvStep4'");
        target.tvStep4 = finder.castView(view, wsr.kp.R.id.tv_engineer_circle_step_4, "field 'tvStep4'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_deal_step_time_4, "field 'tvStepTime4'");
        target.tvStepTime4 = finder.castView(view, wsr.kp.R.id.tv_engineer_deal_step_time_4, "field 'tvStepTime4'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_deal_step_address_4, "field 'tvStepAddress4'");
        target.tvStepAddress4 = finder.castView(view, wsr.kp.R.id.tv_engineer_deal_step_address_4, "field 'tvStepAddress4'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_circle_step_5, "field 'tvStep5'");
        target.tvStep5 = finder.castView(view, wsr.kp.R.id.tv_engineer_circle_step_5, "field 'tvStep5'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_deal_step_time_5, "field 'tvStepTime5'");
        target.tvStepTime5 = finder.castView(view, wsr.kp.R.id.tv_engineer_deal_step_time_5, "field 'tvStepTime5'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_engineer_deal_step_address_5, "field 'tvStepAddress5'");
        target.tvStepAddress5 = finder.castView(view, wsr.kp.R.id.tv_engineer_deal_step_address_5, "field 'tvStepAddress5'");
        // layoutScroll and layoutClick are the two containers whose visibility the activity swaps
        // after a successful accept reply.
        view = finder.findRequiredView(source, wsr.kp.R.id.layout_scroll, "field 'layoutScroll'");
        target.layoutScroll = finder.castView(view, wsr.kp.R.id.layout_scroll, "field 'layoutScroll'");
        view = finder.findRequiredView(source, wsr.kp.R.id.layout_click, "field 'layoutClick'");
        target.layoutClick = finder.castView(view, wsr.kp.R.id.layout_click, "field 'layoutClick'");
        // The menu icon opens the activity's popup menu. That popup only exists while the order
        // status is 3 or lower; for higher statuses initStep hides this icon.
        view = finder.findRequiredView(source, wsr.kp.R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
        target.ivMenu = finder.castView(view, wsr.kp.R.id.iv_menu, "field 'ivMenu'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Bound without castView because the field is declared as a plain View, so any view type
        // carrying this id is accepted.
        view = finder.findRequiredView(source, wsr.kp.R.id.line_bottom, "field 'lineBottom'");
        target.lineBottom = view;
        // The step layouts are bound from 5 down to 1. The order has no effect since each lookup
        // is independent; the activity's initData collects them into stepItems as 1 to 5.
        view = finder.findRequiredView(source, wsr.kp.R.id.layout_5, "field 'layout5'");
        target.layout5 = finder.castView(view, wsr.kp.R.id.layout_5, "field 'layout5'");
        view = finder.findRequiredView(source, wsr.kp.R.id.layout_4, "field 'layout4'");
        target.layout4 = finder.castView(view, wsr.kp.R.id.layout_4, "field 'layout4'");
        view = finder.findRequiredView(source, wsr.kp.R.id.layout_3, "field 'layout3'");
        target.layout3 = finder.castView(view, wsr.kp.R.id.layout_3, "field 'layout3'");
        view = finder.findRequiredView(source, wsr.kp.R.id.layout_2, "field 'layout2'");
        target.layout2 = finder.castView(view, wsr.kp.R.id.layout_2, "field 'layout2'");
        view = finder.findRequiredView(source, wsr.kp.R.id.layout_1, "field 'layout1'");
        target.layout1 = finder.castView(view, wsr.kp.R.id.layout_1, "field 'layout1'");
        view = finder.findRequiredView(source, wsr.kp.R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, wsr.kp.R.id.tv_address, "field 'tvAddress'");
    }

    /**
     * Nulls all 51 fields in the order bind set them. Click listeners attached in bind stay on the
     * views, and any activity code that reads a field afterwards gets null.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.appbar = null;
        target.tvFixerBxcodeName = null;
        target.tvFixerBxcodeContent = null;
        target.tvFixerWxcodeName = null;
        target.tvFixerWxcodeContent = null;
        target.tvFixerWebsiteName = null;
        target.tvFixerWebsiteContent = null;
        target.tvFixerTimeName = null;
        target.tvFixerTimeContent = null;
        target.tvFixerReasonName = null;
        target.tvFixerReasonContent = null;
        target.tvFixerDetailName = null;
        target.tvFixerDetailContent = null;
        target.tvFixerReporterName = null;
        target.tvFixerReporterContent = null;
        target.tvFixerReporterPhone = null;
        target.ivFixerReporter = null;
        target.tvFixerRelationName = null;
        target.tvFixerRelationContent = null;
        target.tvFixerRelationPhone = null;
        target.ivFixerRelation = null;
        target.tvCurrentAddressName = null;
        target.btnFixerAccept = null;
        target.tvStep1 = null;
        target.tvStepTime1 = null;
        target.tvStepAddress1 = null;
        target.tvDetailClose = null;
        target.tvStep2 = null;
        target.tvStepTime2 = null;
        target.tvStepAddress2 = null;
        target.tvDetailFinish = null;
        target.tvStep3 = null;
        target.tvStepTime3 = null;
        target.tvStepAddress3 = null;
        target.tvStep4 = null;
        target.tvStepTime4 = null;
        target.tvStepAddress4 = null;
        target.tvStep5 = null;
        target.tvStepTime5 = null;
        target.tvStepAddress5 = null;
        target.layoutScroll = null;
        target.layoutClick = null;
        target.ivMenu = null;
        target.lineBottom = null;
        target.layout5 = null;
        target.layout4 = null;
        target.layout3 = null;
        target.layout2 = null;
        target.layout1 = null;
        target.tvAddress = null;
    }
}
