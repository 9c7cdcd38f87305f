/*
 * Renders work-sheet chat messages: each row shows the sender's avatar, name, text, a shortened
 * send time and an optional attached image. The avatar URL is the avatar base plus the sender id.
 * The image URL is the server address plus the message's relative URL. Tapping the image opens the
 * full-size viewer with that URL in a one-item list.
 */
package wsr.kp.operationManagement.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import wsr.kp.R;
import wsr.kp.operationManagement.entity.response.WorkSheetChatListEntity;
import wsr.kp.platform.activity.ShowBigPictureShowActivity;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.utils.PlatformUserInfoUtils;

public class HandleCommentAdapter extends BGAAdapterViewAdapter<WorkSheetChatListEntity.ResultEntity.ListEntity> {
    private Context context;
    private  Boolean isOperationManagement = false;
    public HandleCommentAdapter(Context context) {
        super(context, R.layout.om_item_handle_comment);
        this.context = context;
        isOperationManagement = PlatformUserInfoUtils.isHasOperationManagement();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, final int position, final WorkSheetChatListEntity.ResultEntity.ListEntity model) {
        CircleImageView t_civAvatar = helper.getView(R.id.t_civAvatar);
        // If the avatar fails to load, Picasso falls back to the default comment drawable.
        String avatar_url = PlatformUrlConfig.Avatar_URL()+model.getSenderId();

        Picasso.with(context)
                .load(avatar_url)
                .error(R.drawable.ic_default_comment)
                .into(t_civAvatar);
        helper.setText(R.id.tv_author, model.getSenderName());
        helper.setText(R.id.tv_comment_content,model.getInfo());
        // Keeps the first 16 characters of the send time; a shorter string throws
        // StringIndexOutOfBoundsException, so the server value must have at least 16.
        helper.setText(R.id.tv_comment_time,model.getSendTime().substring(0,16));

        //显示图片
        final ImageView iv_comment_img = helper.getView(R.id.iv_comment_img);
        Picasso.with(mContext)
                .load(PlatformUrlConfig.IP()+model.getUrl())
                .placeholder(R.color.bg_grey)
                .into(iv_comment_img);
        // An empty relative URL means there is no attachment, so the view is hidden; the load
        // above is issued either way.
        if (!model.getUrl().equals("")){
            iv_comment_img.setVisibility(View.VISIBLE);
        }else {
            iv_comment_img.setVisibility(View.GONE);
        }

        // The list is built anew for each row and holds just this message's full image URL.
        final List<String> list = new ArrayList<>();
        //储存全部的原图地址
        list.add(PlatformUrlConfig.IP()+model.getUrl());
        //点击图片查看大图
        iv_comment_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowBigPictureShowActivity.class);
                //通过传入intent带入点击具体的图片的下标
                intent.putExtra("img_position", position);
                // The cast holds because list is created as an ArrayList just above.
                intent.putStringArrayListExtra("urls", (ArrayList<String>) list);
                context.startActivity(intent);
            }
        });
    }


}
