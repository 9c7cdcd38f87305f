/*
 * Lists the items of one inspection document with the result recorded locally for each. Every bind
 * looks up a DisposeInfo by the constructor's document id, the row's item id and the current
 * account. A found record sets the status text, its colour and the sign icon from its qualified
 * and handled flags; when there is no record, the status text is hidden. The item name is shown
 * without a trailing colon.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.greendao.DisposeInfo;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.routingInspection.config.RoutingInspectionConstantsConfig;
import wsr.kp.routingInspection.db.DisposeDbHelper;
import wsr.kp.routingInspection.entity.response.InspectionItemListEntity;

public class InspectionItemAdapter extends BGAAdapterViewAdapter<InspectionItemListEntity.ResultEntity.ListEntity> {

    /**
     * Set once in the constructor and used for every row's lookup.
     */
    private int inspectionDocumentId;


    public InspectionItemAdapter(Context context,int inspectionDocumentId) {
        super(context, R.layout.item_ri_inspection_item);
        this.inspectionDocumentId=inspectionDocumentId;
    }



    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, InspectionItemListEntity.ResultEntity.ListEntity model) {
        viewHolderHelper.getTextView(R.id.tv_name);
        TextView tvStatus=viewHolderHelper.getTextView(R.id.tv_status);
        ImageView imgSign=viewHolderHelper.getImageView(R.id.img_sign);
        DisposeDbHelper disposeDbHelper= DisposeDbHelper.getInstance();
        DisposeInfo disposeInfo;
        // Because the query runs on each bind, a result saved while the list is open shows up once
        // the row is bound again.
        disposeInfo=disposeDbHelper.getDispose(inspectionDocumentId,model.getInspectionItemId(), UserAccountUtils.getAccount());
        if(disposeInfo==null){
            tvStatus.setVisibility(View.GONE);
        }else {
            tvStatus.setVisibility(View.VISIBLE);
            // Qualified takes precedence over the handled flag. For unqualified records, handled
            // yes and handled no pick different text, colour and icon.
            if (disposeInfo.getIsQualified().intValue() == RoutingInspectionConstantsConfig.QUALIFIED_YES) {
                tvStatus.setText("正常");
                imgSign.setImageResource(R.drawable.ic_no_ex);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor3));
            } else if (disposeInfo.getIsQualified().intValue() == RoutingInspectionConstantsConfig.QUALIFIED_NO && disposeInfo.getIsDeal().intValue() == RoutingInspectionConstantsConfig.DEAL_YES) {
                tvStatus.setText("异常已处理");
                imgSign.setImageResource(R.drawable.ic_ex_handle);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.exception_has_deal));
            } else if (disposeInfo.getIsQualified().intValue() == RoutingInspectionConstantsConfig.QUALIFIED_NO && disposeInfo.getIsDeal().intValue() == RoutingInspectionConstantsConfig.DEAL_NO) {
                tvStatus.setText("异常未处理");
                imgSign.setImageResource(R.drawable.ic_ex);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.exception_has_not_deal));
            }else {
                // Any other flag combination hides the text but leaves the sign icon as it was.
                tvStatus.setVisibility(View.GONE);
            }
        }
        viewHolderHelper.setText(R.id.tv_name,model.getInspectionItemName());
    }

}
