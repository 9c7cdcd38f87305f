/*
 * Renders each answer to a question as a pf_item_answer row: the answerer's name, a reply-date
 * label followed by the answer time, the answer text, and a circular avatar that Picasso loads
 * from an avatar URL built from the answer's PId.
 */
package wsr.kp.message.adapter;

import android.content.Context;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import wsr.kp.R;
import wsr.kp.platform.config.PlatformUrlConfig;
import wsr.kp.platform.entity.response.QuestionResponseListEntity;

public class InboxDetailsItemAdapter extends BGAAdapterViewAdapter<QuestionResponseListEntity.ResultEntity.ResponseListEntity.AnswerListEntity> {
    private Context context;

    public InboxDetailsItemAdapter(Context context) {
        super(context, R.layout.pf_item_answer);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, QuestionResponseListEntity.ResultEntity.ResponseListEntity.AnswerListEntity answerListEntity) {
        bgaViewHolderHelper.setText(R.id.tv_name, answerListEntity.getName());
        // Only the first 16 characters of pubTime are shown, which for a "yyyy-MM-dd HH:mm:ss"
        // value drops the seconds; a shorter string makes substring throw.
        bgaViewHolderHelper.setText(R.id.tv_pubTime, context.getResources().getString(R.string.reply_date) + answerListEntity.getPubTime().substring(0, 16));
        bgaViewHolderHelper.setText(R.id.tv_answer, answerListEntity.getAnswer());
        CircleImageView circleImageView = (CircleImageView) bgaViewHolderHelper.getImageView(R.id.t_item_civAvatar);
        String url = PlatformUrlConfig.Avatar_URL() + answerListEntity.getPId();
        // Picasso shows avatar_default while the download runs, then scales the image to 35 by 35
        // pixels with centerCrop so it fills the circle without distortion.
        Picasso.with(context).load(url).placeholder(R.drawable.avatar_default).resize(35, 35).centerCrop().into(circleImageView);
    }
}
