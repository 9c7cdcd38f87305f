/*
 * Declares a callback for a branch list row: it receives the row position, that row's view holder
 * helper and the trunk entry bound to it.
 */
package wsr.kp.inspection.listener;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.inspection.entity.response.BranchTrunkListEntity;

public interface OnItemSelectBranchListener {

    void setOnItemSelectBranchListener(int position, BGAViewHolderHelper helper, BranchTrunkListEntity.ResultEntity.TrunkListEntity trunkListEntity);
}
