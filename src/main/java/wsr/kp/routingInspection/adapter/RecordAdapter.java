/*
 * Binds inspection record entries to item_ri_record rows. It fills organization name, model name,
 * inspection number and creation time through resource format strings, then sets the status
 * button's background color and label from the entry's status code.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.widget.Button;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.routingInspection.config.RoutingInspectionIntentConfig;
import wsr.kp.routingInspection.entity.response.InspectionListRecordEntity;

public class RecordAdapter extends BGAAdapterViewAdapter<InspectionListRecordEntity.ResultEntity.ListEntity> {

    public RecordAdapter(Context context) {
        super(context, R.layout.item_ri_record);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, InspectionListRecordEntity.ResultEntity.ListEntity model) {

        Button btnStatus=helper.getView(R.id.btn_status);
        // Each of these resource strings is a format pattern; the setText calls below pass the
        // matching model field as its argument.
        String inspcetionNo=mContext.getResources().getString(R.string.ri_inspection_no);
        mContext.getResources().getString(R.string.ri_inspection_document_id);
        String createTime=mContext.getResources().getString(R.string.ri_create_inspection_time);
        String modelName=mContext.getResources().getString(R.string.ri_inspection_model_name);
        helper.setText(R.id.tv_name, model.getOrganizationName());
        helper.setText(R.id.tv_model, String.format(modelName, model.getModelName()));
        helper.setText(R.id.tv_number,  String.format(inspcetionNo, model.getInspectionNo()));
        helper.setText(R.id.tv_time, String.format(createTime, model.getCreateInspectionTime()));
        int status=model.getStatus();
        // Only the six status constants are handled; any other value matches no case and leaves
        // the button's text and background as they already are.
        switch (status) {
            case RoutingInspectionIntentConfig.NOT_START://未开始
                btnStatus.setBackgroundResource(R.color.bgcolor8);
                btnStatus.setText("未开始");
                break;
            case RoutingInspectionIntentConfig.WORKING://进行中
                btnStatus.setBackgroundResource(R.color.bgcolor9);
                btnStatus.setText("进行中");
                break;
            case RoutingInspectionIntentConfig.WORK_NORMAL://运行正常
                btnStatus.setBackgroundResource(R.color.bgcolor10);
                btnStatus.setText("运行正常");
                break;
            case RoutingInspectionIntentConfig.WORK_WRONG://运行异常
                btnStatus.setBackgroundResource(R.color.bgcolor11);
                btnStatus.setText("运行异常");
                break;
            case RoutingInspectionIntentConfig.WORK_CANCEL://已取消
                btnStatus.setBackgroundResource(R.color.bgcolor12);
                btnStatus.setText("已取消");
                break;
            // A transfer here is shown with bgcolor3, a color that none of the other status cases
            // in this switch uses.
            case RoutingInspectionIntentConfig.WORK_TRANSFER://转检
                btnStatus.setBackgroundResource(R.color.bgcolor3);
                btnStatus.setText("转检");
                break;
        }
    }
}
