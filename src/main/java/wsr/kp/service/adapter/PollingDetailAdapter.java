/*
 * Binds inspection items to rows that show the exception description, the item name and a coloured
 * status text. The status is chosen from two flags: is_dispose first, then is_exception.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.greendao.InspectionItemInfo;

public class PollingDetailAdapter extends BGAAdapterViewAdapter<InspectionItemInfo> {

    public PollingDetailAdapter(Context context) {
        super(context, R.layout.item_polling_detail_layout);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, InspectionItemInfo bean) {
        bgaViewHolderHelper.setText(R.id.tv_item_desc, bean.getException_desc());
        bgaViewHolderHelper.setText(R.id.tv_name, bean.getInspection_item_desc());
        TextView tvStatus = ((TextView) bgaViewHolderHelper.getView(R.id.tv_status));
        String status = "";
        // The order of the checks matters. An item with both flags set to 1 shows "normal", and
        // only items with neither flag set to 1 show the red "unhandled" text.
        if (bean.getIs_dispose() == 1) {
            status = mContext.getResources().getString(R.string.normal);
            // The colour is set on every branch so a recycled row never keeps the previous item's
            // colour.
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.light_blue));
        } else if (bean.getIs_exception() == 1) {
            status = mContext.getString(R.string.exception_handling);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.light_blue));
        } else {
            status = mContext.getString(R.string.unhandled_exception);
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        bgaViewHolderHelper.setText(R.id.tv_status, status);
    }
}
