/*
 * Fills each row of a reply list with the sender's avatar, name, reply content and post time from
 * one list entry. The BGA base adapter inflates a_item_dispose_list and hands fillData a view
 * helper and the model for each position, so row reuse is handled there.
 */
package wsr.kp.alarm.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;
import wsr.kp.alarm.entity.response.AlarmPreplanListEntity;
import wsr.kp.platform.config.PlatformUrlConfig;

public class AlarmPreplanAdapter extends BGAAdapterViewAdapter<AlarmPreplanListEntity.ResultEntity.ListEntity> {
    public AlarmPreplanAdapter(Context context) {
        super(context, R.layout.a_item_dispose_list);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, AlarmPreplanListEntity.ResultEntity.ListEntity model) {

        // The avatar URL is Avatar_URL() followed by the sender's pid; a failed load shows
        // ic_avatar_default.
        CircleImageView img_view = (CircleImageView) bgaViewHolderHelper.getView(R.id.t_item_civAvatar);

        // 头像
        Picasso.with(mContext).load(PlatformUrlConfig.Avatar_URL() + model.getSenderPid()).error(R.drawable.ic_avatar_default).into(img_view);

        // 发件人
        bgaViewHolderHelper.setText(R.id.tv_item_senderName, model.getSenderName());

        // 回复内容(方案内容)
        bgaViewHolderHelper.setText(R.id.tv_item_content, model.getContent());

        // 回复发布时间
        bgaViewHolderHelper.setText(R.id.tv_item_postTime, model.getPostTime());
    }
}
