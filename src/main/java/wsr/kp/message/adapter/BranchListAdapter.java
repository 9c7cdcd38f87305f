/*
 * Lists the undeployed branches of a brief deploy response, one msg_item_branch row per entry,
 * filling only the branch-name text; the base adapter creates the rows and calls fillData for each
 * position.
 */
package wsr.kp.message.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.message.entity.response.SingleBriefDeployInfoEntity;

public class BranchListAdapter extends BGAAdapterViewAdapter<SingleBriefDeployInfoEntity.ResultEntity.UnDeployBranchListEntity> {

    public BranchListAdapter(Context context) {
        super(context, R.layout.msg_item_branch);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, SingleBriefDeployInfoEntity.ResultEntity.UnDeployBranchListEntity unDeployBranchListEntity) {
        // Only the branch name is read from the entity; the position argument is ignored.
        bgaViewHolderHelper.setText(R.id.tv_branch_name, unDeployBranchListEntity.getBranchName());
    }

}
