/*
 * Renders the inbox list of asked questions. Each row shows the description, the ask time and,
 * only when answers exist, a preview of the first answer. Tapping a row opens
 * InboxDetailsActivity, with the whole question entity passed under the "responseListEntity"
 * extra.
 */
package wsr.kp.platform.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.platform.activity.InboxDetailsActivity;
import wsr.kp.platform.entity.response.QuestionResponseListEntity;

/**
 * 我的信箱适配器
 */

public class InboxListAdapter extends BGAAdapterViewAdapter<QuestionResponseListEntity.ResultEntity.ResponseListEntity> {

    private Context context;

    public InboxListAdapter(Context context) {
        super(context, R.layout.pf_item_inbox);
        this.context = context;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final QuestionResponseListEntity.ResultEntity.ResponseListEntity responseListEntity) {
        LinearLayout linearLayout = (LinearLayout) bgaViewHolderHelper.getView(R.id.layout_answer);
        bgaViewHolderHelper.setText(R.id.tv_desc, responseListEntity.getDesc());
        // Trims the ask time to its first 16 characters ("yyyy-MM-dd HH:mm"); a shorter or null
        // value throws.
        bgaViewHolderHelper.setText(R.id.tv_pubTime, context.getResources().getString(R.string.reply_date) + responseListEntity.getAskTime().substring(0, 16));
        // A null list and an empty list both hide the answer block. Both branches set visibility,
        // so a recycled row never keeps the previous item's state.
        if (responseListEntity.getAnswerList() == null || responseListEntity.getAnswerList().size() == 0) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            // Only the first answer is previewed. Concatenating with "" turns a null name or
            // answer into the text "null".
            bgaViewHolderHelper.setText(R.id.tv_name, "" + responseListEntity.getAnswerList().get(0).getName());
            bgaViewHolderHelper.setText(R.id.tv_answer, "" + responseListEntity.getAnswerList().get(0).getAnswer());
        }
        // A new listener is attached on every bind and captures this row's entity, so a recycled
        // view opens the item it currently shows.
        bgaViewHolderHelper.getView(R.id.layout_item_inbox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InboxDetailsActivity.class);
                // Passing the entity as an extra requires it to be Serializable or Parcelable for
                // this putExtra overload to compile.
                intent.putExtra("responseListEntity", responseListEntity);
                context.startActivity(intent);
            }
        });
    }
}
