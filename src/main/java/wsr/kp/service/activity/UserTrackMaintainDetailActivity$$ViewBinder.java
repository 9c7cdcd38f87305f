/*
 * Copies the views of UserTrackMaintainDetailActivity's layout into that activity's fields and
 * clears them again. bind looks up each view by resource id in the given source through the
 * ButterKnife finder, casts it to the field's declared type and assigns it. unbind sets the same
 * 38 fields back to null. bind must run before the activity touches any of these fields, and after
 * unbind every one of them is null again, so calls on them would throw NullPointerException.
 */
package wsr.kp.service.activity;

import android.view.View;

import butterknife.ButterKnife;

import wsr.kp.R;

/**
 * The type bound lets T be the activity or any subclass of it. The fields it writes have no access
 * modifier in the activity, so this class has to sit in the same package to reach them.
 */
public class UserTrackMaintainDetailActivity$$ViewBinder<T extends wsr.kp.service.activity.UserTrackMaintainDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches for each id. findRequiredView fails with an exception
   * naming the quoted field when the id is absent, and castView fails when the view's class
   * doesn't match the field type. A layout change that drops or retypes one of these ids therefore
   * breaks binding here rather than later.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for every lookup, and each pair of lines finds one id and
    // stores it. The quoted text only describes the field in error messages and need not match the
    // id name.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_reportNumber, "field 'tvReportNumber'");
    target.tvReportNumber = finder.castView(view, R.id.tv_reportNumber, "field 'tvReportNumber'");
    view = finder.findRequiredView(source, R.id.tv_fixNumber, "field 'tvFixNumber'");
    target.tvFixNumber = finder.castView(view, R.id.tv_fixNumber, "field 'tvFixNumber'");
    // The id and the field name differ here: tv_organizationName fills tvOrderTime, and the
    // activity writes a time into it, so renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.tv_organizationName, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_organizationName, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_time_name, "field 'tvOrderTimeName'");
    target.tvOrderTimeName = finder.castView(view, R.id.tv_order_time_name, "field 'tvOrderTimeName'");
    view = finder.findRequiredView(source, R.id.tv_addressName, "field 'tvAddressName'");
    target.tvAddressName = finder.castView(view, R.id.tv_addressName, "field 'tvAddressName'");
    // Likewise tv_reporter_phone fills tvEngineerName, which the activity fills with the
    // engineer's name, while the phone number goes to tv_engineerPhone below.
    view = finder.findRequiredView(source, R.id.tv_reporter_phone, "field 'tvEngineerName'");
    target.tvEngineerName = finder.castView(view, R.id.tv_reporter_phone, "field 'tvEngineerName'");
    view = finder.findRequiredView(source, R.id.tv_fixReason, "field 'tvFixReason'");
    target.tvFixReason = finder.castView(view, R.id.tv_fixReason, "field 'tvFixReason'");
    view = finder.findRequiredView(source, R.id.tv_fixDetails, "field 'tvFixDetails'");
    target.tvFixDetails = finder.castView(view, R.id.tv_fixDetails, "field 'tvFixDetails'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The five status groups use step-numbered ids in reverse order of progress: step_1 binds the
    // close views, step_2 finish, step_3 arrive, step_4 start and step_5 accept. Each group has a
    // circle, a time, an address text and a container layout.
    view = finder.findRequiredView(source, R.id.tv_engineer_circle_step_1, "field 'tvTitleImageClose'");
    target.tvTitleImageClose = finder.castView(view, R.id.tv_engineer_circle_step_1, "field 'tvTitleImageClose'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_time_1, "field 'tvTimeClose'");
    target.tvTimeClose = finder.castView(view, R.id.tv_engineer_deal_step_time_1, "field 'tvTimeClose'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_address_1, "field 'tvAddressClose'");
    target.tvAddressClose = finder.castView(view, R.id.tv_engineer_deal_step_address_1, "field 'tvAddressClose'");
    // Only the close and finish groups have a detail text; the arrive, start and accept groups
    // have none.
    view = finder.findRequiredView(source, R.id.tv_detail_close, "field 'tvDetailClose'");
    target.tvDetailClose = finder.castView(view, R.id.tv_detail_close, "field 'tvDetailClose'");
    // castView assigns this view to a RelativeLayout field, so the layout must declare
    // layout_step_1 as a RelativeLayout or a subclass.
    view = finder.findRequiredView(source, R.id.layout_step_1, "field 'layoutClose'");
    target.layoutClose = finder.castView(view, R.id.layout_step_1, "field 'layoutClose'");
    view = finder.findRequiredView(source, R.id.tv_engineer_circle_step_2, "field 'tvTitleImageFinish'");
    target.tvTitleImageFinish = finder.castView(view, R.id.tv_engineer_circle_step_2, "field 'tvTitleImageFinish'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_time_2, "field 'tvTimeFinish'");
    target.tvTimeFinish = finder.castView(view, R.id.tv_engineer_deal_step_time_2, "field 'tvTimeFinish'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_address_2, "field 'tvAddressFinish'");
    target.tvAddressFinish = finder.castView(view, R.id.tv_engineer_deal_step_address_2, "field 'tvAddressFinish'");
    view = finder.findRequiredView(source, R.id.tv_detail_finish, "field 'tvDetailFinish'");
    target.tvDetailFinish = finder.castView(view, R.id.tv_detail_finish, "field 'tvDetailFinish'");
    view = finder.findRequiredView(source, R.id.layout_step_2, "field 'layoutFinish'");
    target.layoutFinish = finder.castView(view, R.id.layout_step_2, "field 'layoutFinish'");
    view = finder.findRequiredView(source, R.id.tv_engineer_circle_step_3, "field 'tvTitleImageArrive'");
    target.tvTitleImageArrive = finder.castView(view, R.id.tv_engineer_circle_step_3, "field 'tvTitleImageArrive'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_time_3, "field 'tvTimeArrive'");
    target.tvTimeArrive = finder.castView(view, R.id.tv_engineer_deal_step_time_3, "field 'tvTimeArrive'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_address_3, "field 'tvAddressArrive'");
    target.tvAddressArrive = finder.castView(view, R.id.tv_engineer_deal_step_address_3, "field 'tvAddressArrive'");
    view = finder.findRequiredView(source, R.id.layout_step_3, "field 'layoutArrive'");
    target.layoutArrive = finder.castView(view, R.id.layout_step_3, "field 'layoutArrive'");
    view = finder.findRequiredView(source, R.id.tv_engineer_circle_step_4, "field 'tvTitleImageStart'");
    target.tvTitleImageStart = finder.castView(view, R.id.tv_engineer_circle_step_4, "field 'tvTitleImageStart'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_time_4, "field 'tvTimeStart'");
    target.tvTimeStart = finder.castView(view, R.id.tv_engineer_deal_step_time_4, "field 'tvTimeStart'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_address_4, "field 'tvAddressStart'");
    target.tvAddressStart = finder.castView(view, R.id.tv_engineer_deal_step_address_4, "field 'tvAddressStart'");
    view = finder.findRequiredView(source, R.id.layout_step_4, "field 'layoutStart'");
    target.layoutStart = finder.castView(view, R.id.layout_step_4, "field 'layoutStart'");
    view = finder.findRequiredView(source, R.id.tv_engineer_circle_step_5, "field 'tvTitleImageAccept'");
    target.tvTitleImageAccept = finder.castView(view, R.id.tv_engineer_circle_step_5, "field 'tvTitleImageAccept'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_time_5, "field 'tvTimeAccept'");
    target.tvTimeAccept = finder.castView(view, R.id.tv_engineer_deal_step_time_5, "field 'tvTimeAccept'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_address_5, "field 'tvAddressAccept'");
    target.tvAddressAccept = finder.castView(view, R.id.tv_engineer_deal_step_address_5, "field 'tvAddressAccept'");
    view = finder.findRequiredView(source, R.id.layout_step_5, "field 'layoutAccept'");
    target.layoutAccept = finder.castView(view, R.id.layout_step_5, "field 'layoutAccept'");
    // The remaining views are the evaluation button, the phone text and call button, the exception
    // text and its container, and the scroll view that the activity toggles against that
    // container.
    view = finder.findRequiredView(source, R.id.btn_evatulate, "field 'btnEvatulate'");
    target.btnEvatulate = finder.castView(view, R.id.btn_evatulate, "field 'btnEvatulate'");
    view = finder.findRequiredView(source, R.id.tv_engineerPhone, "field 'tvEngineerPhone'");
    target.tvEngineerPhone = finder.castView(view, R.id.tv_engineerPhone, "field 'tvEngineerPhone'");
    view = finder.findRequiredView(source, R.id.btn_reporter_phone, "field 'btnTrackPhone'");
    target.btnTrackPhone = finder.castView(view, R.id.btn_reporter_phone, "field 'btnTrackPhone'");
    view = finder.findRequiredView(source, R.id.tv_exception_reason, "field 'tvException'");
    target.tvException = finder.castView(view, R.id.tv_exception_reason, "field 'tvException'");
    view = finder.findRequiredView(source, R.id.layout_exception, "field 'layoutException'");
    target.layoutException = finder.castView(view, R.id.layout_exception, "field 'layoutException'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
  }

  /**
   * Clears fields in the same order they were bound. A field added to bind also has to be nulled
   * here, or the target keeps holding that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvReportNumber = null;
    target.tvFixNumber = null;
    target.tvOrderTime = null;
    target.tvOrderTimeName = null;
    target.tvAddressName = null;
    target.tvEngineerName = null;
    target.tvFixReason = null;
    target.tvFixDetails = null;
    target.appbar = null;
    target.tvTitleImageClose = null;
    target.tvTimeClose = null;
    target.tvAddressClose = null;
    target.tvDetailClose = null;
    target.layoutClose = null;
    target.tvTitleImageFinish = null;
    target.tvTimeFinish = null;
    target.tvAddressFinish = null;
    target.tvDetailFinish = null;
    target.layoutFinish = null;
    target.tvTitleImageArrive = null;
    target.tvTimeArrive = null;
    target.tvAddressArrive = null;
    target.layoutArrive = null;
    target.tvTitleImageStart = null;
    target.tvTimeStart = null;
    target.tvAddressStart = null;
    target.layoutStart = null;
    target.tvTitleImageAccept = null;
    target.tvTimeAccept = null;
    target.tvAddressAccept = null;
    target.layoutAccept = null;
    target.btnEvatulate = null;
    target.tvEngineerPhone = null;
    target.btnTrackPhone = null;
    target.tvException = null;
    target.layoutException = null;
    target.layoutScroll = null;
  }
}
