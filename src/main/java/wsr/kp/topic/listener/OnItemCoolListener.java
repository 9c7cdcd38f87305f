/*
 * Callback for the cool action on a topic list row, receiving the row position, its
 * BGAViewHolderHelper and that row's item.
 */
package wsr.kp.topic.listener;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.topic.entity.response.VariousTopicListEntity;

public interface OnItemCoolListener {

	/**
	 * 点赞
	 * @param position
	 * @param helper
	 * @param infoList
	 */
	void OnItemCoolListener(int position, BGAViewHolderHelper helper, VariousTopicListEntity.ResultEntity.InfoListEntity infoList);
}
