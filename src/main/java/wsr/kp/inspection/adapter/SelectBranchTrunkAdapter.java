/*
 * Lists trunk entries with a name and a check mark, and hands taps to the constructing context,
 * which must implement OnItemSelectBranchListener. fillData draws each row from the model's
 * checked flag. A tap passes the position, row helper and model to the listener, which can call
 * upData to mark that row directly.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import wsr.kp.R;
import wsr.kp.inspection.entity.response.BranchTrunkListEntity;
import wsr.kp.inspection.listener.OnItemSelectBranchListener;

public class SelectBranchTrunkAdapter extends BGAAdapterViewAdapter<BranchTrunkListEntity.ResultEntity.TrunkListEntity> {

    private OnItemSelectBranchListener layoutListener;

    public SelectBranchTrunkAdapter(Context context) {
        super(context, R.layout.su_item_select_branch_trunk);
        // The listener is the constructing context itself; a context that does not implement the
        // interface fails here with a ClassCastException.
        layoutListener=(OnItemSelectBranchListener)context;
    }


    @Override
    protected void fillData(final BGAViewHolderHelper bgaViewHolderHelper, final int position, final BranchTrunkListEntity.ResultEntity.TrunkListEntity model) {

        // A new holder is made on every bind and never stored; it only groups the two views that
        // setData writes to.
        final SelectBranchTrunkAdapter.ViewHolder holder = new SelectBranchTrunkAdapter.ViewHolder();
        holder.tv_item_branch_trunk=bgaViewHolderHelper.getView(R.id.tv_item_branch_trunk);
        holder.img_select_branch_trunk=bgaViewHolderHelper.getView(R.id.img_select_branch_trunk);
        setData(position,holder,model);
        bgaViewHolderHelper.getView(R.id.layout_branch_trunk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and model are captured as finals, so the listener gets the values
                // from the bind that installed this handler.
                layoutListener.setOnItemSelectBranchListener(position,bgaViewHolderHelper,model);
            }
        });
    }
    private void setData(final int position, SelectBranchTrunkAdapter.ViewHolder holder,BranchTrunkListEntity.ResultEntity.TrunkListEntity model) {

        holder.tv_item_branch_trunk.setText(model.getTrunkName());
        // INVISIBLE hides the tick but keeps its space, so the name text does not shift between
        // states.
        if(model.getChecked()){
            holder.img_select_branch_trunk.setVisibility(View.VISIBLE);
            holder.img_select_branch_trunk.setBackgroundResource(R.drawable.icon_checked);
        }else{
            holder.img_select_branch_trunk.setVisibility(View.INVISIBLE);
        }
    }

    public void upData(int itemIndex, ListView mListView,BranchTrunkListEntity.ResultEntity.TrunkListEntity model, BGAViewHolderHelper viewHolderHelper_item,List<BranchTrunkListEntity.ResultEntity.TrunkListEntity> list) {
        List<BranchTrunkListEntity.ResultEntity.TrunkListEntity> list_info =list;
        // Work proceeds only when itemIndex is at or after the first visible row. With first
        // visible 3, index 5 gives 2 and continues, while index 1 gives -2 and nothing changes.
        int visibleFirstPosi = mListView.getFirstVisiblePosition() + 0;
        if (itemIndex - visibleFirstPosi >= 0) {
            SelectBranchTrunkAdapter.ViewHolder holder = new SelectBranchTrunkAdapter.ViewHolder();
            holder.img_select_branch_trunk = (ImageView) viewHolderHelper_item.getView(R.id.img_select_branch_trunk);
            holder.tv_item_branch_trunk = (TextView) viewHolderHelper_item.getView(R.id.tv_item_branch_trunk);
            // 刷新view
            for (int i=0;i<list_info.size();i++) {
                if (itemIndex == i) {
                    holder.img_select_branch_trunk.setVisibility(View.VISIBLE);
                    holder.img_select_branch_trunk.setBackgroundResource(R.drawable.icon_checked);
                    break;
                } else {
                    holder.img_select_branch_trunk.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public List<BranchTrunkListEntity.ResultEntity.TrunkListEntity> getData() {

        return super.getData();
    }



    static private class ViewHolder {
        ImageView img_select_branch_trunk;
        TextView tv_item_branch_trunk;
    }
}
