/*
 * Lists question responses as pf_item_inbox rows showing the question text, a reply-date label
 * with the ask time, and a preview of the first answer only when an answer exists. Tapping the row
 * opens InboxDetailsActivity with the whole response entity attached.
 */
package wsr.kp.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.message.activity.InboxDetailsActivity;
import wsr.kp.platform.entity.response.QuestionResponseListEntity;

public class InboxListAdapter extends BGAAdapterViewAdapter<QuestionResponseListEntity.ResultEntity.ResponseListEntity> {
    private Context context;

    public InboxListAdapter(Context context) {
        super(context, R.layout.pf_item_inbox);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, final QuestionResponseListEntity.ResultEntity.ResponseListEntity responseListEntity) {
        LinearLayout layout_answer = (LinearLayout) bgaViewHolderHelper.getView(R.id.layout_answer);
        bgaViewHolderHelper.setText(R.id.tv_desc, responseListEntity.getDesc());
        // The ask time is cut to its first 16 characters, so for a "yyyy-MM-dd HH:mm:ss" value the
        // seconds are dropped.
        bgaViewHolderHelper.setText(R.id.tv_pubTime, context.getResources().getString(R.string.reply_date) + responseListEntity.getAskTime().substring(0, 16));
        // Visibility is set in both branches because a reused row may still show the answer area
        // from an earlier item; a null or empty answer list hides it with GONE so it takes no
        // space.
        if (responseListEntity.getAnswerList() != null && responseListEntity.getAnswerList().size() != 0) {
            layout_answer.setVisibility(View.VISIBLE);
            // Appending an empty string makes a null name or answer show as the text "null"
            // instead of passing null to setText.
            bgaViewHolderHelper.setText(R.id.tv_name, responseListEntity.getAnswerList().get(0).getName() + "");
            bgaViewHolderHelper.setText(R.id.tv_answer, responseListEntity.getAnswerList().get(0).getAnswer() + "");
        } else {
            layout_answer.setVisibility(View.GONE);
        }

        bgaViewHolderHelper.getView(R.id.layout_item_inbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InboxDetailsActivity.class);
                // The whole entity goes into the intent, so its class must be Serializable or
                // Parcelable for putExtra to accept it.
                intent.putExtra("responseListEntity", responseListEntity);
                context.startActivity(intent);
            }
        });
    }
}
