/*
 * Callback for a long press on a topic list row, given the row position, its BGAViewHolderHelper
 * and that row's VariousTopicListEntity item.
 */
package wsr.kp.topic.listener;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.topic.entity.response.VariousTopicListEntity;

public interface OnItemLongLayoutListener {

    /**
     * 长按item
     * @param position
     * @param helper
     * @param infoList
     */
    void OnItemLongLayoutListener(int position, BGAViewHolderHelper helper, VariousTopicListEntity.ResultEntity.InfoListEntity infoList);
}
