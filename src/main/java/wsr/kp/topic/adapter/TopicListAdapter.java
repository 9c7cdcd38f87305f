/*
 * Binds the plain topic list rows: title, sponsor, comment count and publish date, plus a marker
 * when the topic mentions the current user.
 */
package wsr.kp.topic.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.common.utils.StringUtils;
import wsr.kp.topic.entity.response.VariousTopicListEntity;

/**
 * 类说明：话题列表适配器
 */
public class TopicListAdapter extends BGAAdapterViewAdapter<VariousTopicListEntity.ResultEntity.InfoListEntity> {

    public TopicListAdapter(Context context) {
        super(context, R.layout.t_item_topic_list);
    }


    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, VariousTopicListEntity.ResultEntity.InfoListEntity model) {
        String topicTitle = model.getTopicTitle();
        String sponsor = model.getSponsor();
        int numberComment = model.getNumberComment();
        String pubDate = model.getPubDate();
        int atMet = model.getAtMe();
        BGAViewHolderHelper helper = viewHolderHelper.setText(R.id.tvTopicTitle, topicTitle);
        // An empty sponsor is shown as the placeholder "(无)".
        if (StringUtils.isEmpty(sponsor)) {
            sponsor = "(无)";
        }
        helper.setText(R.id.tvSponsor, sponsor)
                .setText(R.id.tvNumberComment, "" + numberComment)
                .setText(R.id.tvPubDate, pubDate);
        // An atMe value of 0 hides the marker while keeping its space. Any other value shows it.
        if (atMet == 0) {
            viewHolderHelper.getView(R.id.ivAtMe).setVisibility(View.INVISIBLE);
        } else {
            viewHolderHelper.getView(R.id.ivAtMe).setVisibility(View.VISIBLE);
        }
    }
}
