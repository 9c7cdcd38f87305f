/*
 * Binds inspection records to rows with customer, time, card number, document id and a status
 * label. The status integer picks both the text colour and the label text.
 */
package wsr.kp.service.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.GetInspectionListRecordEntity;

public class PollingRecordAdapter extends BGAAdapterViewAdapter<GetInspectionListRecordEntity.ResultBean.ListBean> {

    public PollingRecordAdapter(Context context) {
        super(context, R.layout.item_polling_record_layout);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, GetInspectionListRecordEntity.ResultBean.ListBean listBean) {
        bgaViewHolderHelper.setText(R.id.tv_name, listBean.getCustomname());
        bgaViewHolderHelper.setText(R.id.tv_type, listBean.getCreateInspectionTime());
        // Concatenating with "" turns numeric fields into strings, because setText with an int
        // would otherwise be treated as a resource id.
        bgaViewHolderHelper.setText(R.id.tv_cardno, "" + listBean.getInspectionNo());
        bgaViewHolderHelper.setText(R.id.tv_liuno, "" + listBean.getInspectionDocumentId());
        TextView tvStatus = (TextView) bgaViewHolderHelper.getView(R.id.tv_status);
        // Statuses 1–3 are blue and 4 is red. Every other value, including 0, is grey_black.
        if (listBean.getStatus() == 1 || listBean.getStatus() == 2 || listBean.getStatus() == 3) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.blue_1));
        } else if (listBean.getStatus() == 4) {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.grey_black));
        }
        // The status value is used directly as the index into inspection_status_name, so status 0
        // takes the first entry and status 4 the fifth.
        bgaViewHolderHelper.setText(R.id.tv_status, mContext.getResources().getStringArray(R.array.inspection_status_name)[listBean.getStatus()]);
    }
}
