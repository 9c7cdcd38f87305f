/*
 * Binds each answer of a reply thread to a pf_item_answer row. Each row shows the responder name,
 * the reply time after a localized label, and the answer text. A circular avatar is loaded by
 * Picasso from PlatformUrlConfig.Avatar_URL() with the answer's PId appended.
 */
package wsr.kp.platform.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.response.QuestionResponseListEntity;

/**
 * 回复信件明细适配器
 */

public class InboxDetailsItemAdapter extends BGAAdapterViewAdapter<QuestionResponseListEntity.ResultEntity.ResponseListEntity.AnswerListEntity> {

    private Context context;

    public InboxDetailsItemAdapter(Context context) {
        super(context, R.layout.pf_item_answer);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, QuestionResponseListEntity.ResultEntity.ResponseListEntity.AnswerListEntity answerListEntity) {
        bgaViewHolderHelper.setText(R.id.tv_name, answerListEntity.getName());
        // substring(0, 16) keeps the first 16 characters, so "yyyy-MM-dd HH:mm:ss" becomes
        // "yyyy-MM-dd HH:mm". A null time, or one shorter than 16 characters, throws.
        bgaViewHolderHelper.setText(R.id.tv_pubTime, context.getResources().getString(R.string.reply_date) + answerListEntity.getPubTime().substring(0, 16));
        bgaViewHolderHelper.setText(R.id.tv_answer, answerListEntity.getAnswer());
        CircleImageView imageView = (CircleImageView) bgaViewHolderHelper.getImageView(R.id.t_item_civAvatar);
        String url = PlatformUrlConfig.Avatar_URL() + answerListEntity.getPId();
        // Loads through the base adapter's mContext rather than the stored context field.
        // avatar_default shows until the download finishes, and stays if it fails.
        Picasso.with(mContext)
                .load(url)
                .placeholder(R.drawable.avatar_default)
                .into(imageView);
    }
}
