/*
 * Fills one row of a work-sheet list from a ListEntity model, using the item layout given to the
 * base adapter. The row's status code picks the icon and the label prefix: waiting sheets show
 * their source, while in-progress and finished sheets show their event. Waiting and in-progress
 * sheets may have a non-empty specified processing time. It is shown as a clock time when
 * DateUtils says it falls today and as month-day otherwise, in red when DateUtils.compareDate
 * returns 1 and in gray for any other result. Finished sheets and sheets without a time hide that
 * text.
 */
package wsr.kp.operationManagement.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.Date;

import wsr.kp.R;
import wsr.kp.common.utils.DateUtils;
import wsr.kp.operationManagement.config.OperationManagementConfig;
import wsr.kp.operationManagement.entity.response.WorkSheetListEntity;

/**
 * 调度管理-工单列表适配器
 */
public class WorkSheetListAdapter extends BGAAdapterViewAdapter<WorkSheetListEntity.ResultEntity.ListEntity> {

    /**
     * Kept so the processing-time text can resolve its color resources.
     */
    private Context context;

    /**
     * Binds the adapter to the om_item_worksheet layout, so every view ID looked up in fillData
     * must exist in that layout.
     */
    public WorkSheetListAdapter(Context context) {
        super(context, R.layout.om_item_worksheet);
        this.context = context;
    }

    /**
     * Called by the base adapter for each row it shows. Only the three status codes from
     * OperationManagementConfig are handled; for any other value only the customer name is set.
     */
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position,
                            WorkSheetListEntity.ResultEntity.ListEntity model) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        helper.setText(R.id.tv_custom_name, model.getCustomName());
        TextView tv_latest_processing_time = helper.getView(R.id.tv_latest_processing_time);
        int workSheetStatus = model.getWorkSheetStatus();
        String specifiedProcessingTime = model.getSpecifiedProcessingTime();
        // Status 1 (WAIT_HANDLE): the label shows where the sheet came from rather than its event.
        if (workSheetStatus == OperationManagementConfig.WAIT_HANDLE) {
            helper.setText(R.id.tv_single_source,
                    mContext.getString(R.string.worksheet_source) + model.getWorkSheetFrom());
            iv_icon.setBackgroundResource(R.drawable.ic_handle);
            // A null or empty time hides the text, so the substring calls below only run on a
            // non-empty string.
            if (specifiedProcessingTime != null && !specifiedProcessingTime.equals("")) {
                tv_latest_processing_time.setVisibility(View.VISIBLE);
                // Compares the current moment with the specified time. The three branches below
                // differ only in text color: 1 gives red, and -1 or any other value gives gray.
                int isNotOvertime = DateUtils.compareDate(new Date(), specifiedProcessingTime);
                // 未超时
                if (isNotOvertime == 1) {
                    // For a string laid out as yyyy-MM-dd HH:mm, index 11 onward is the HH:mm
                    // part, so a time due today shows only its clock time.
                    if (DateUtils.isToday(specifiedProcessingTime)) {
                        tv_latest_processing_time
                                .setText(specifiedProcessingTime.substring(11, specifiedProcessingTime.length()));
                    } else {
                        // Characters 5 to 9 are the MM-dd part, so a time on another day shows its
                        // month and day; a string shorter than 10 characters makes substring
                        // throw.
                        tv_latest_processing_time.setText(specifiedProcessingTime.substring(5, 10));
                    }
                    tv_latest_processing_time.setTextColor(context.getResources().getColor(R.color.pale_red_topic));
                } else if (isNotOvertime == -1) {
                    if (DateUtils.isToday(specifiedProcessingTime)) {
                        tv_latest_processing_time
                                .setText(specifiedProcessingTime.substring(11, specifiedProcessingTime.length()));
                    } else {
                        tv_latest_processing_time.setText(specifiedProcessingTime.substring(5, 10));
                    }
                    tv_latest_processing_time.setTextColor(context.getResources().getColor(R.color.t_gray));
                } else {
                    if (DateUtils.isToday(specifiedProcessingTime)) {
                        tv_latest_processing_time
                                .setText(specifiedProcessingTime.substring(11, specifiedProcessingTime.length()));
                    } else {
                        tv_latest_processing_time.setText(specifiedProcessingTime.substring(5, 10));
                    }
                    tv_latest_processing_time.setTextColor(context.getResources().getColor(R.color.t_gray));
                }
            } else {
                tv_latest_processing_time.setVisibility(View.GONE);
            }
        } else if (workSheetStatus == OperationManagementConfig.HAVE_IN_HAND) {
            // Status 2 (HAVE_IN_HAND): the label switches to the event class, and the time is
            // formatted and colored the same way as for waiting sheets.
            helper.setText(R.id.tv_single_source, mContext.getString(R.string.event_class) + model.getEvent());
            iv_icon.setBackgroundResource(R.drawable.ic_have_hand);
            if (specifiedProcessingTime != null && !specifiedProcessingTime.equals("")) {
                tv_latest_processing_time.setVisibility(View.VISIBLE);
                int isNotOvertime = DateUtils.compareDate(new Date(), specifiedProcessingTime);
                // 未超时
                if (isNotOvertime == 1) {
                    if (DateUtils.isToday(specifiedProcessingTime)) {
                        tv_latest_processing_time
                                .setText(specifiedProcessingTime.substring(11, specifiedProcessingTime.length()));
                    } else {
                        tv_latest_processing_time.setText(specifiedProcessingTime.substring(5, 10));
                    }
                    tv_latest_processing_time.setTextColor(context.getResources().getColor(R.color.pale_red_topic));
                } else if (isNotOvertime == -1) {
                    if (DateUtils.isToday(specifiedProcessingTime)) {
                        tv_latest_processing_time
                                .setText(specifiedProcessingTime.substring(11, specifiedProcessingTime.length()));
                    } else {
                        tv_latest_processing_time.setText(specifiedProcessingTime.substring(5, 10));
                    }
                    tv_latest_processing_time.setTextColor(context.getResources().getColor(R.color.t_gray));
                } else {
                    if (DateUtils.isToday(specifiedProcessingTime)) {
                        tv_latest_processing_time
                                .setText(specifiedProcessingTime.substring(11, specifiedProcessingTime.length()));
                    } else {
                        tv_latest_processing_time.setText(specifiedProcessingTime.substring(5, 10));
                    }
                    tv_latest_processing_time.setTextColor(context.getResources().getColor(R.color.t_gray));
                }
            } else {
                tv_latest_processing_time.setVisibility(View.GONE);
            }
        } else if (workSheetStatus == OperationManagementConfig.HANDLE_FINISH) {
            // Status 3 (HANDLE_FINISH): a finished sheet shows no processing time, so the text is
            // hidden whatever value is stored.
            iv_icon.setBackgroundResource(R.drawable.ic_completed);
            helper.setText(R.id.tv_single_source, mContext.getString(R.string.event_class) + model.getEvent());
            tv_latest_processing_time.setVisibility(View.GONE);
        }
    }
}
