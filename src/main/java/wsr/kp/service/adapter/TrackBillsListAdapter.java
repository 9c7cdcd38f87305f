/*
 * Shows the tracking steps of a repair order, one ResultEntity per row. Each row picks one info
 * block in a fixed priority order: exception, then receive, start, arrive and finish. It puts that
 * block's time in tv_type and its description in tv_address. The receive and finish steps show
 * fixed string resources in place of a description.
 */
package wsr.kp.service.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.service.entity.response.SingleWxInfoEntity;

public class TrackBillsListAdapter extends BGAAdapterViewAdapter<SingleWxInfoEntity.ResultEntity> {

    private Context context;

    public TrackBillsListAdapter(Context context) {
        super(context, R.layout.sv_item_track_bills_list);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int i, SingleWxInfoEntity.ResultEntity model) {
        // An exception block takes precedence, so the other blocks of that entry are not shown.
        if (model.getException_info() != null) {
            viewHolderHelper.setText(R.id.tv_type, model.getException_info().getClosetime())
                    .setText(R.id.tv_address, model.getException_info().getClosetreason());
        } else {
            // Only the first non-null block in this chain is shown, even when an entry has
            // several.
            if (model.getReceive_info() != null) {
                viewHolderHelper.setText(R.id.tv_type, model.getReceive_info().getReceive_time())
                        .setText(R.id.tv_address, mContext.getResources().getString(R.string.str_accepted_repair));
            } else if (model.getStart_info() != null) {
                viewHolderHelper.setText(R.id.tv_type, model.getStart_info().getGps_time())
                        .setText(R.id.tv_address, model.getStart_info().getAddrdesc());
            } else if (model.getArrive_info() != null) {
                viewHolderHelper.setText(R.id.tv_type, model.getArrive_info().getGps_time())
                        .setText(R.id.tv_address, model.getArrive_info().getAddrdesc());
            } else if (model.getFinish_info() != null) {
                viewHolderHelper.setText(R.id.tv_type, model.getFinish_info().getFinishtime())
                        .setText(R.id.tv_address, mContext.getResources().getString(R.string.fault_repaired));
            }
        }
    }

}
