/*
 * Lists the items of one inspection document and shows the state recorded locally for each. For
 * every row it looks up a DisposeInfo in the local database by three keys: the document id given
 * at construction, the row's item id and the current account. It then maps the qualified and
 * handled flags to a status label and colour, and hides the status when there is no record. Item
 * names get a full-width colon appended.
 */
package wsr.kp.routingInspection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.greendao.DisposeInfo;
import wsr.kp.common.utils.UserAccountUtils;
import wsr.kp.routingInspection.config.RoutingInspectionConstantsConfig;
import wsr.kp.routingInspection.db.DisposeDbHelper;
import wsr.kp.routingInspection.entity.response.InspectionItemListEntity;

public class ConfirmOperateAdatper extends BGAAdapterViewAdapter<InspectionItemListEntity.ResultEntity.ListEntity> {
    /**
     * Fixed for the adapter's lifetime and used by every lookup, so a different document needs a
     * new adapter.
     */
    private int inspectionDocumentId;

    public ConfirmOperateAdatper(Context context,int inspectionDocumentId) {
        super(context, R.layout.item_ri_confirm_operate_item);
        this.inspectionDocumentId=inspectionDocumentId;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, InspectionItemListEntity.ResultEntity.ListEntity model) {
        viewHolderHelper.getTextView(R.id.tv_name);
        TextView tvStatus=viewHolderHelper.getTextView(R.id.tv_status);
        DisposeDbHelper disposeDbHelper= DisposeDbHelper.getInstance();
        DisposeInfo disposeInfo;
        // The query runs on every bind, so scrolling re-reads the database and picks up any
        // records saved since the row was last bound.
        disposeInfo=disposeDbHelper.getDispose(inspectionDocumentId,model.getInspectionItemId(), UserAccountUtils.getAccount());
        if(disposeInfo==null){
            tvStatus.setVisibility(View.GONE);
        }else {
            tvStatus.setVisibility(View.VISIBLE);
            // Qualified wins regardless of the handled flag. An unqualified record splits on
            // handled yes or no, and any other combination hides the status.
            if (disposeInfo.getIsQualified().intValue() == RoutingInspectionConstantsConfig.QUALIFIED_YES) {
                tvStatus.setText("正常");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.textcolor3));
            } else if (disposeInfo.getIsQualified().intValue() == RoutingInspectionConstantsConfig.QUALIFIED_NO && disposeInfo.getIsDeal().intValue() == RoutingInspectionConstantsConfig.DEAL_YES) {
                tvStatus.setText("异常已处理");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.exception_has_deal));
            } else if (disposeInfo.getIsQualified().intValue() == RoutingInspectionConstantsConfig.QUALIFIED_NO && disposeInfo.getIsDeal().intValue() == RoutingInspectionConstantsConfig.DEAL_NO) {
                tvStatus.setText("异常未处理");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.exception_has_not_deal));
            }else {
                tvStatus.setVisibility(View.GONE);
            }
        }
        viewHolderHelper.setText(R.id.tv_name,model.getInspectionItemName()+"：");
    }
}
