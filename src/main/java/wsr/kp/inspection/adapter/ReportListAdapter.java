/*
 * Renders inspection report rows with name, location, checkers, submit time, responsible person
 * and check date, plus a status icon chosen from the report's pass flag. Each labelled field is
 * built by inserting the value into a string resource with String.format.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.entity.response.InspectReportListEntity;

public class ReportListAdapter extends BGAAdapterViewAdapter<InspectReportListEntity.ResultEntity.ReportListEntity> {
    public ReportListAdapter(Context context) {
        super(context, R.layout.item_report_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, InspectReportListEntity.ResultEntity.ReportListEntity taskListBean) {
        bgaViewHolderHelper.setText(R.id.tv_name,taskListBean.getReportName());
        bgaViewHolderHelper.setText(R.id.tv_location,taskListBean.getLocation());
        // Each of these resource strings acts as a format pattern whose placeholder is filled with
        // the entity value.
        bgaViewHolderHelper.setText(R.id.tv_duty_apart, String.format(mContext.getString(R.string.project_beneficiaries),taskListBean.getCheckMen()));
        bgaViewHolderHelper.setText(R.id.tv_submit_time, String.format(mContext.getString(R.string.task_submit_time),taskListBean.getSubmitTime()));
        bgaViewHolderHelper.setText(R.id.tv_duty_man, String.format(mContext.getString(R.string.person_in_charge),taskListBean.getCheckMan()));
        bgaViewHolderHelper.setText(R.id.tv_check_time, String.format(mContext.getString(R.string.task_check_time), taskListBean.getCheckDate()));

        // Only the two InspectionConfig outcomes map to icons. REPORT_SUCCESS selects the success
        // drawable and REPORT_FAIL selects the error drawable.
        if(taskListBean.getPass()== InspectionConfig.REPORT_SUCCESS){
            bgaViewHolderHelper.setImageResource(R.id.icon_title, R.drawable.report_list_status_success);
        }else if(taskListBean.getPass()==InspectionConfig.REPORT_FAIL){
            bgaViewHolderHelper.setImageResource(R.id.icon_title,R.drawable.report_list_status_error);
        }

    }
}
