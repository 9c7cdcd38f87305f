/*
 * Binds comment entities to item_comment_list rows: content and time text, a sender avatar loaded
 * with Picasso, and a name line that shows the receiver when there is one. Taps on the row layout
 * and on the avatar are reported as child clicks, so the hosting list can tell which part was
 * tapped.
 */
package wsr.kp.common.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.common.entity.response.VariousCategoryCommentListEntity;
import wsr.kp.common.utils.StringUtils;

public class CommentAdapter extends BGAAdapterViewAdapter<VariousCategoryCommentListEntity.ResultEntity.CommentListEntity> {

    public CommentAdapter(Context context) {
        super(context, R.layout.item_comment_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, VariousCategoryCommentListEntity.ResultEntity.CommentListEntity model) {

        String content = model.getContent();
        String pubDate = model.getPubDate();
        String senderName = model.getSenderName();
        String receiverName = model.getReceiverName();

        viewHolderHelper.setText(R.id.tv_comment_content, content)
                .setText(R.id.tv_comment_time, pubDate);

        //头像
        CircleImageView img_view = viewHolderHelper.getView(R.id.t_item_civAvatar);
        // The avatar URL is the avatar base URL with the sender id appended, and the default
        // avatar shows until the image has loaded.
        Picasso.with(mContext)
                .load(AlarmUrlConfig.Avatar_URL() + model.getSenderId())
                .placeholder(R.drawable.ic_avatar_default)
                .into(img_view);

        // A reply reads as sender@receiver, for example "A@B"; an empty receiver leaves only the
        // sender name.
        if (StringUtils.isEmpty(receiverName)) {
            viewHolderHelper.setText(R.id.tv_comment_name, senderName);
        } else {
            viewHolderHelper.setText(R.id.tv_comment_name, senderName + "@" + receiverName);
        }


    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {

        viewHolderHelper.setItemChildClickListener(R.id.layout_comment_item);
        viewHolderHelper.setItemChildClickListener(R.id.t_item_civAvatar);
    }
}
