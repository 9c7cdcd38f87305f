/*
 * Lists the news articles of a robot reply inside a chat row and opens each article's detail page
 * when its row is tapped.
 */
package wsr.kp.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import wsr.kp.R;
import wsr.kp.chat.robot.entity.response.TuLingNewsEntity;

/**
 * (新闻)建议列表适配器
 */
public class SuggestNewsAdapter extends BGAAdapterViewAdapter<TuLingNewsEntity.ListEntity> {

    public SuggestNewsAdapter(Context context) {
        super(context, R.layout.item_ch_suggest);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final TuLingNewsEntity.ListEntity entity) {
        bgaViewHolderHelper.setText(R.id.tv_number, (i + 1) + " ");
        // The number gets a trailing space, so position 0 shows "1 ", and only the article text is
        // shown as content.
        bgaViewHolderHelper.setText(R.id.tv_content, entity.getArticle());
        // The listener sits on the whole row view and is replaced on each bind, so a recycled row
        // opens, through ACTION_VIEW, the detail URL of the article it now shows.
        bgaViewHolderHelper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(entity.getDetailurl());
                intent.setData(content_url);
                mContext.startActivity(intent);
            }
        });
    }
}
