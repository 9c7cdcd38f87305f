/*
 * Wires the views of the report-detail screen into the fields of a UserReportDetailActivity and
 * routes five of them to its onUiClick handler. ButterKnife calls bind once the layout is in place
 * and passes a Finder that knows how to search the given source. Each field is looked up by its
 * R.id, cast to the field's declared type and stored on the target. unbind later clears the same
 * fields so the activity no longer holds the views. The ids and field names come in pairs that do
 * not always share a stem, so the pairing here decides which widget each field points at.
 */
package wsr.kp.service.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wsr.kp.R;

/**
 * The type parameter lets this binder serve UserReportDetailActivity or any subclass of it. Every
 * field it assigns is declared on that class and is reached directly, so those fields cannot be
 * private and must stay in this package.
 */
public class UserReportDetailActivity$$ViewBinder<T extends UserReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds every view field in one pass, top to bottom. The first id not found in source stops the
   * pass with an error from findRequiredView, and the fields after it stay unset. target is final
   * because the anonymous click listeners below capture it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; each click listener is attached to it right after the
    // matching castView, while it still holds that view.
    View view;
    // The third argument is only text for the error raised when the id is missing or the view has
    // the wrong type; it names the field so the failure points at the right declaration.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_reportNumber, "field 'tvReportNumber'");
    target.tvReportNumber = finder.castView(view, R.id.tv_reportNumber, "field 'tvReportNumber'");
    view = finder.findRequiredView(source, R.id.tv_fixNumber, "field 'tvFixNumber'");
    target.tvFixNumber = finder.castView(view, R.id.tv_fixNumber, "field 'tvFixNumber'");
    // tv_organizationName is bound to the field tvOrderTime, and tv_order_time_name to
    // tvOrderTimeName; the activity writes an order time and its label into these, whatever the
    // ids say.
    view = finder.findRequiredView(source, R.id.tv_organizationName, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_organizationName, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_time_name, "field 'tvOrderTimeName'");
    target.tvOrderTimeName = finder.castView(view, R.id.tv_order_time_name, "field 'tvOrderTimeName'");
    view = finder.findRequiredView(source, R.id.tv_addressName, "field 'tvAddressName'");
    target.tvAddressName = finder.castView(view, R.id.tv_addressName, "field 'tvAddressName'");
    view = finder.findRequiredView(source, R.id.tv_fixReason, "field 'tvFixReason'");
    target.tvFixReason = finder.castView(view, R.id.tv_fixReason, "field 'tvFixReason'");
    view = finder.findRequiredView(source, R.id.tv_fixDetails, "field 'tvFixDetails'");
    target.tvFixDetails = finder.castView(view, R.id.tv_fixDetails, "field 'tvFixDetails'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    // The five numbered step rows map as step 1 to the Close fields, 2 to Finish, 3 to Arrive, 4
    // to Start and 5 to Accept; for example tv_engineer_circle_step_3 becomes tvTitleImageArrive.
    // Each step has a circle, a time, an address and a layout, and steps 1 and 2 also have a
    // detail link.
    view = finder.findRequiredView(source, R.id.tv_engineer_circle_step_1, "field 'tvTitleImageClose'");
    target.tvTitleImageClose = finder.castView(view, R.id.tv_engineer_circle_step_1, "field 'tvTitleImageClose'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_time_1, "field 'tvTimeClose'");
    target.tvTimeClose = finder.castView(view, R.id.tv_engineer_deal_step_time_1, "field 'tvTimeClose'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_address_1, "field 'tvAddressClose'");
    target.tvAddressClose = finder.castView(view, R.id.tv_engineer_deal_step_address_1, "field 'tvAddressClose'");
    // The description names both the field and onUiClick because this id is stored in a field and
    // also carries a click handler.
    view = finder.findRequiredView(source, R.id.tv_detail_close, "field 'tvDetailClose' and method 'onUiClick'");
    target.tvDetailClose = finder.castView(view, R.id.tv_detail_close, "field 'tvDetailClose'");
    // DebouncingOnClickListener, from ButterKnife, drops a further click that comes before the
    // previous one has been handled, so a quick double tap reaches onUiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onUiClick tells the views apart by p0.getId(), so one handler serves all five routed
        // views.
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_step_1, "field 'layoutClose'");
    target.layoutClose = finder.castView(view, R.id.layout_step_1, "field 'layoutClose'");
    view = finder.findRequiredView(source, R.id.tv_engineer_circle_step_2, "field 'tvTitleImageFinish'");
    target.tvTitleImageFinish = finder.castView(view, R.id.tv_engineer_circle_step_2, "field 'tvTitleImageFinish'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_time_2, "field 'tvTimeFinish'");
    target.tvTimeFinish = finder.castView(view, R.id.tv_engineer_deal_step_time_2, "field 'tvTimeFinish'");
    view = finder.findRequiredView(source, R.id.tv_engineer_deal_step_address_2, "field 'tvAddressFinish'");
    target.tvAddressFinish = finder.castView(view, R.id.tv_engineer_deal_step_address_2, "field 'tvAddressFinish'");
    view = finder.findRequiredView(source, R.id.tv_detail_finish, "field 'tvDetailFinish' and method 'onUiClick'");
    target.tvDetailFinish = finder.castView(view, R.id.tv_detail_finish, "field 'tvDetailFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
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
    // btnEvatulate gets no listener here; the activity attaches its own in initEvaluate, depending
    // on the evaluation state.
    view = finder.findRequiredView(source, R.id.btn_evatulate, "field 'btnEvatulate'");
    target.btnEvatulate = finder.castView(view, R.id.btn_evatulate, "field 'btnEvatulate'");
    view = finder.findRequiredView(source, R.id.tv_exception_reason, "field 'tvException'");
    target.tvException = finder.castView(view, R.id.tv_exception_reason, "field 'tvException'");
    view = finder.findRequiredView(source, R.id.layout_exception, "field 'layoutException'");
    target.layoutException = finder.castView(view, R.id.layout_exception, "field 'layoutException'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
    view = finder.findRequiredView(source, R.id.tv_reportNumber_name, "field 'tvReportNumberName'");
    target.tvReportNumberName = finder.castView(view, R.id.tv_reportNumber_name, "field 'tvReportNumberName'");
    view = finder.findRequiredView(source, R.id.tv_fixNumber_name, "field 'tvFixNumberName'");
    target.tvFixNumberName = finder.castView(view, R.id.tv_fixNumber_name, "field 'tvFixNumberName'");
    view = finder.findRequiredView(source, R.id.tv_addressName_name, "field 'tvAddressNameName'");
    target.tvAddressNameName = finder.castView(view, R.id.tv_addressName_name, "field 'tvAddressNameName'");
    view = finder.findRequiredView(source, R.id.tv_fixReason_name, "field 'tvFixReasonName'");
    target.tvFixReasonName = finder.castView(view, R.id.tv_fixReason_name, "field 'tvFixReasonName'");
    view = finder.findRequiredView(source, R.id.tv_fixDetails_name, "field 'tvFixDetailsName'");
    target.tvFixDetailsName = finder.castView(view, R.id.tv_fixDetails_name, "field 'tvFixDetailsName'");
    view = finder.findRequiredView(source, R.id.layout_reporter, "field 'layoutReporter'");
    target.layoutReporter = finder.castView(view, R.id.layout_reporter, "field 'layoutReporter'");
    // tv_proposer is bound to tvReporterName; the reporter block groups this name with the
    // reporter phone text and its call icon.
    view = finder.findRequiredView(source, R.id.tv_proposer, "field 'tvReporterName'");
    target.tvReporterName = finder.castView(view, R.id.tv_proposer, "field 'tvReporterName'");
    view = finder.findRequiredView(source, R.id.tv_reporter_phone, "field 'tvReporterPhone'");
    target.tvReporterPhone = finder.castView(view, R.id.tv_reporter_phone, "field 'tvReporterPhone'");
    // Each of the three phone icons (reporter, engineer, duty) gets the same debounced routing to
    // onUiClick, which reads the number from the matching phone text view.
    view = finder.findRequiredView(source, R.id.iv_reporter_phone, "field 'ivReporterPhone' and method 'onUiClick'");
    target.ivReporterPhone = finder.castView(view, R.id.iv_reporter_phone, "field 'ivReporterPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    // layoutEnginner is the block the activity hides when user_type is 1, which also hides the
    // engineer name, phone and icon inside it.
    view = finder.findRequiredView(source, R.id.layout_enginner, "field 'layoutEnginner'");
    target.layoutEnginner = finder.castView(view, R.id.layout_enginner, "field 'layoutEnginner'");
    view = finder.findRequiredView(source, R.id.tv_engineer_name, "field 'tvEngineerName'");
    target.tvEngineerName = finder.castView(view, R.id.tv_engineer_name, "field 'tvEngineerName'");
    view = finder.findRequiredView(source, R.id.tv_engineer_phone, "field 'tvEngineerPhone'");
    target.tvEngineerPhone = finder.castView(view, R.id.tv_engineer_phone, "field 'tvEngineerPhone'");
    view = finder.findRequiredView(source, R.id.iv_engineer_phone, "field 'ivEngineerPhone' and method 'onUiClick'");
    target.ivEngineerPhone = finder.castView(view, R.id.iv_engineer_phone, "field 'ivEngineerPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_duty, "field 'layoutDuty'");
    target.layoutDuty = finder.castView(view, R.id.layout_duty, "field 'layoutDuty'");
    view = finder.findRequiredView(source, R.id.tv_duty_name, "field 'tvDutyName'");
    target.tvDutyName = finder.castView(view, R.id.tv_duty_name, "field 'tvDutyName'");
    view = finder.findRequiredView(source, R.id.tv_duty_phone, "field 'tvDutyPhone'");
    target.tvDutyPhone = finder.castView(view, R.id.tv_duty_phone, "field 'tvDutyPhone'");
    view = finder.findRequiredView(source, R.id.iv_duty_phone, "field 'ivDutyPhone' and method 'onUiClick'");
    target.ivDutyPhone = finder.castView(view, R.id.iv_duty_phone, "field 'ivDutyPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUiClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, in the same order, so the activity stops referencing the
   * views. The click listeners stay attached to the views themselves and are not removed here.
   */
  @Override
  public void unbind(T target) {
    // After this, any activity code that touches these fields finds null, so callbacks that arrive
    // after unbind cannot use them.
    target.toolbar = null;
    target.tvReportNumber = null;
    target.tvFixNumber = null;
    target.tvOrderTime = null;
    target.tvOrderTimeName = null;
    target.tvAddressName = null;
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
    target.tvException = null;
    target.layoutException = null;
    target.layoutScroll = null;
    target.tvReportNumberName = null;
    target.tvFixNumberName = null;
    target.tvAddressNameName = null;
    target.tvFixReasonName = null;
    target.tvFixDetailsName = null;
    target.layoutReporter = null;
    target.tvReporterName = null;
    target.tvReporterPhone = null;
    target.ivReporterPhone = null;
    target.layoutEnginner = null;
    target.tvEngineerName = null;
    target.tvEngineerPhone = null;
    target.ivEngineerPhone = null;
    target.layoutDuty = null;
    target.tvDutyName = null;
    target.tvDutyPhone = null;
    target.ivDutyPhone = null;
  }
}
