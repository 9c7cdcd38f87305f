/*
 * Draws problem rows whose header icon, label and label colour depend on the problem type: waiting
 * for rectification, waiting for review, or rectified, matched against three InspectionConfig
 * constants. Below the header, each row shows the item name and publish date.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.entity.response.ReportProblemListEntity;

public class ReportProblemListAdapter extends BGAAdapterViewAdapter<ReportProblemListEntity.ResultBean.TaskListBean> {
    public ReportProblemListAdapter(Context context) {
        super(context, R.layout.item_report_problem_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, ReportProblemListEntity.ResultBean.TaskListBean taskListBean) {
        // The title TextView is fetched once and then used for both its text and its colour.
        TextView tvTitleName =bgaViewHolderHelper.getTextView(R.id.tv_title_name);

        // Each recognised type sets the icon background, label text and colour together. The
        // constants are tested in order and the first match wins.
        int status=taskListBean.getProblemType();
        if(status== InspectionConfig.PROBLEM_WAIT_REFORM){
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_title, R.drawable.icon_wait_update);
            tvTitleName.setText("待整改");
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.textcolor9));
        }else if(status== InspectionConfig.PROBLEM_WAIT_REVIEW){
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_title, R.drawable.icon_review_update);
            tvTitleName.setText("待复查");
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.textcolor10));
        }else if(status== InspectionConfig.PROBLEM_HAS_REFORM){
            bgaViewHolderHelper.setBackgroundRes(R.id.iv_title, R.drawable.icon_report_updated);
            tvTitleName.setText("已整改");
            tvTitleName.setTextColor(mContext.getResources().getColor(R.color.textcolor8));
        }


        // Name and date are set for every row, whatever its type.
        bgaViewHolderHelper.setText(R.id.tv_name,taskListBean.getItemName());

        bgaViewHolderHelper.setText(R.id.tv_time,taskListBean.getPubDate());
    }
}
