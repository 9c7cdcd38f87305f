/*
 * Lists check items with their basis text and a status button whose label, background and text
 * colour follow the item's qualified code. The code is compared against three InspectionConfig
 * result constants.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.widget.Button;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.inspection.config.InspectionConfig;
import wsr.kp.inspection.entity.response.ReportItemListEntity;

public class ReportCheckDetailAdapter extends BGAAdapterViewAdapter<ReportItemListEntity.ResultBean.TaskListBean> {
    public ReportCheckDetailAdapter(Context context) {
        super(context, R.layout.item_report_check_detail);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, ReportItemListEntity.ResultBean.TaskListBean taskListBean) {
        bgaViewHolderHelper.setText(R.id.tv_name,taskListBean.getCheckBasis());

        // The button serves as a status badge; its text and look are rewritten here on each bind.
        Button btnStatus=bgaViewHolderHelper.getView(R.id.btn_status);

        // Good gets the pass label and style. Not good gets the fail label with white text. Not
        // started gets the abandoned label. Colours are resolved through the base adapter's
        // mContext.
        int status=taskListBean.getQualified();

        if(status== InspectionConfig.CHECK_RESULT_GOOD){
            btnStatus.setText("合格");
            btnStatus.setBackgroundResource(R.drawable.shape_chart_background8);
            btnStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor8));
        }else if(status== InspectionConfig.CHECK_RESULT_NOT_GOOD){
            btnStatus.setText("不合格");
            btnStatus.setBackgroundResource(R.drawable.shape_chart_background14);
            btnStatus.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if(status== InspectionConfig.CHECK_RESULT_NOT_START){
            btnStatus.setText("弃检");
            btnStatus.setBackgroundResource(R.drawable.shape_chart_background21);
            btnStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor18));
        }
    }

}
