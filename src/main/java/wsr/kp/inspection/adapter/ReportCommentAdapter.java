/*
 * Fills comment rows with the sender's round avatar, name, content and publish time. Picasso loads
 * the avatar asynchronously from a URL built from the alarm module's avatar base plus the sender
 * id.
 */
package wsr.kp.inspection.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;
import wsr.kp.alarm.config.AlarmUrlConfig;
import wsr.kp.inspection.entity.response.ReportCommentListEntity;

public class ReportCommentAdapter extends BGAAdapterViewAdapter<ReportCommentListEntity.ResultBean.CommentListBean> {


    public ReportCommentAdapter(Context context) {
        super(context, R.layout.item_report_comment);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, ReportCommentListEntity.ResultBean.CommentListBean commentListBean) {
        CircleImageView img_view= bgaViewHolderHelper.getView(R.id.iv_civAvatar);
        // The sender id is appended directly to the base string with no separator added here. The
        // default avatar shows while loading and again if the load fails.
        Picasso.with(mContext)
                .load(AlarmUrlConfig.Avatar_URL() + commentListBean.getSenderId())
                .placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default)
                .into(img_view);
        bgaViewHolderHelper.setText(R.id.tv_author,commentListBean.getSenderName());
        bgaViewHolderHelper.setText(R.id.tv_comment,commentListBean.getContent());
        bgaViewHolderHelper.setText(R.id.tv_time,commentListBean.getPubDate());
    }
}
