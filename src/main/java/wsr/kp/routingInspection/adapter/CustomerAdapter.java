/*
 * Fills one inspection record row. The branch name is set directly, while the inspection number,
 * document id and creation time are each inserted into a format string from resources. The status
 * button is coloured by the record's status code.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.routingInspection.config.RoutingInspectionIntentConfig;
import wsr.kp.routingInspection.entity.response.InspectionListRecordEntity;

public class CustomerAdapter extends BGAAdapterViewAdapter<InspectionListRecordEntity.ResultEntity.ListEntity> {


    public CustomerAdapter(Context context) {
        super(context, R.layout.item_ri_customer);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, InspectionListRecordEntity.ResultEntity.ListEntity model) {
        String inspectionNo=mContext.getString(R.string.ri_inspection_no);
        String inspectionDocumentId=mContext.getString(R.string.ri_inspection_document_id);
        String createInspectionTime=mContext.getString(R.string.ri_create_inspection_time);
        viewHolderHelper.setText(R.id.tv_name, model.getOrganizationName());
        viewHolderHelper.setText(R.id.tv_inspection_no, String.format(inspectionNo, model.getInspectionNo()));
        // The document id is turned into a String with String.valueOf before formatting, so its
        // format string takes a string argument.
        viewHolderHelper.setText(R.id.tv_inspection_document_id,String.format(inspectionDocumentId,String.valueOf(model.getInspectionDocumentId())));
        viewHolderHelper.setText(R.id.tv_time, String.format(createInspectionTime,model.getCreateInspectionTime()));
        // The status view is cast to Button, so btn_status in the layout must be a Button.
        Button btnStatus = (Button) viewHolderHelper.getView(R.id.btn_status);
        // Not started and in progress share red, while normal, exception and cancelled each get
        // their own colour. A status that matches no case leaves the background untouched.
        switch (model.getStatus()){
            case RoutingInspectionIntentConfig.NOT_START:
                btnStatus.setBackgroundColor(Color.RED);
                break;
            case RoutingInspectionIntentConfig.WORKING:
                btnStatus.setBackgroundColor(Color.RED);
                break;
            case RoutingInspectionIntentConfig.WORK_NORMAL:
                btnStatus.setBackgroundColor(Color.parseColor("#a5d13d"));
                break;
            case RoutingInspectionIntentConfig.WORK_WRONG:
                btnStatus.setBackgroundColor(Color.parseColor("#ffb424"));
                break;
            case RoutingInspectionIntentConfig.WORK_CANCEL:
                btnStatus.setBackgroundColor(Color.parseColor("#c9cad3"));
                break;
        }
    }
}
