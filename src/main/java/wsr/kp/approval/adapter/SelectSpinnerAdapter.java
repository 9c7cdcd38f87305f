/*
 * Supplies spinner rows for option entries, putting each entry's content text in the row's name
 * view. It holds no selection state, so the chosen item is tracked only by the spinner that uses
 * it.
 */
package wsr.kp.approval.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.approval.entity.response.MultiDataListEntity;

public class SelectSpinnerAdapter extends BGAAdapterViewAdapter<MultiDataListEntity.ResultEntity.ListEntity> {
    public SelectSpinnerAdapter(Context context) {
        super(context, R.layout.item_select_spinner);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MultiDataListEntity.ResultEntity.ListEntity model) {
        helper.setText(R.id.tv_name,model.getContent());
    }
}
