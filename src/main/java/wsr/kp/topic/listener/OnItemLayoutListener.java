/*
 * Callback for a tap on a whole topic list row, given the row position, its BGAViewHolderHelper
 * and that row's VariousTopicListEntity item.
 */
package wsr.kp.topic.listener;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.topic.entity.response.VariousTopicListEntity;

public interface OnItemLayoutListener {


    /**
     * 点击item
     * @param position
     * @param helper
     * @param infoList
     */
    void OnItemLayoutListener(int position, BGAViewHolderHelper helper, VariousTopicListEntity.ResultEntity.InfoListEntity infoList);

}
