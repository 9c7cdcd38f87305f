/*
 * Lists locally saved topic drafts with their title, content and save time. A draft's attached
 * files are stored as one semicolon-separated string, and only the first path is shown as a
 * thumbnail.
 */
package wsr.kp.topic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import wsr.kp.R;
import wsr.kp.common.greendao.Topic;

/**
 * 类说明：话题草稿箱适配器
 */
public class TopicDraftListAdapter extends BGAAdapterViewAdapter<Topic> {

    public TopicDraftListAdapter(Context context) {
        super(context, R.layout.t_item_topic_draft);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, Topic model) {
        String topicTitle = model.getTopicTitle();
        String topicContent = model.getTopicContent();
        String saveDate = model.getSaveDate();
        String paths = model.getFilePath();

        viewHolderHelper.setText(R.id.tv_title, topicTitle)
                .setText(R.id.tv_content, topicContent)
                .setText(R.id.tv_save_time, saveDate);
        // A null or empty path string means the draft has no attachment, so the thumbnail is
        // hidden.
        if (paths != null && !paths.isEmpty()) {
            // Visibility is set on both branches because rows are recycled and may come back from
            // a draft whose visibility differed.
            viewHolderHelper.getView(R.id.iv_upload).setVisibility(View.VISIBLE);
            // Only the first entry is shown, so "a.jpg;b.jpg" displays "a.jpg".
            String path = paths.split(";")[0];
            ImageView v = (ImageView) viewHolderHelper.getView(R.id.iv_upload);
            Picasso.with(mContext)
                    .load(path)
                    .error(R.drawable.default_error)
                    .placeholder(R.drawable.ic_big_empty)
                    .into(v);
        } else {
            viewHolderHelper.getView(R.id.iv_upload).setVisibility(View.GONE);
        }
    }
}
