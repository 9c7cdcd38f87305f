/*
 * Callback for the comment action on a topic list row, given the row position, its
 * BGAViewHolderHelper and that row's VariousTopicListEntity item.
 */
package wsr.kp.topic.listener;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.topic.entity.response.VariousTopicListEntity;

public interface OnItemCommentListener {


    /**
     * 评论
     * @param position
     * @param helper
     * @param infoList
     */
    void OnItemCommentListener(int position, BGAViewHolderHelper helper, VariousTopicListEntity.ResultEntity.InfoListEntity infoList);

}
